package com.jalmebex.libcore.bean;

/**
 * Message settings bound by the message page's layout.
 */
public class MsgModelBean {
}
