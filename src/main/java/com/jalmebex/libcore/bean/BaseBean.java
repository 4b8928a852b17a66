/*
 * Holds code, msg and data behind getters only, with T as the type of data; no setter exists, so
 * the values come only from reflection.
 */
package com.jalmebex.libcore.bean;

/**
 * Envelope of every server answer: code 1 is success, any other code comes with a message.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
