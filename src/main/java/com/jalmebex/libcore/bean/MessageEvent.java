/*
 * Immutable event built by one of two constructors; any field the chosen constructor does not set
 * stays null, so a receiver should read only the fields its form fills.
 */
package com.jalmebex.libcore.bean;

/**
 * EventBus message: target names the receiving screen or record, type and message say what
 * happened, phone and name carry a picked contact.
 */
public class MessageEvent {
    private String target;
    private String type;
    private String message;
    private String phone;
    private String name;

    /**
     * Text form: type, phone and name stay null.
     */
    public MessageEvent(String target, String message) {
        this.target = target;
        this.message = message;
    }

    /**
     * Contact form: message stays null.
     */
    public MessageEvent(String target, String type, String phone, String name) {
        this.target = target;
        this.type = type;
        this.phone = phone;
        this.name = name;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }
}
