package com.jalmebex.libcore.bean;

/**
 * A list item with an image, a title and the tag stored when it is picked.
 */
public class GridItemBean {
    private String img;
    private String title;
    private String tag;

    public GridItemBean(String img, String title, String tag) {
        this.img = img;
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
