/*
 * Fixed once built: the constructor sets title and tag, no setter exists, and the img argument is
 * dropped without being stored.
 */
package com.jalmebex.libcore.bean;

/**
 * A list item with a title and the tag stored when it is picked; no image of it is shown.
 */
public class GridItemBean {
    private String title;
    private String tag;

    public GridItemBean(String img, String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
