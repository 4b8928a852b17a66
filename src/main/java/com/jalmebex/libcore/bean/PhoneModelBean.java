/*
 * Mutable call plan shared by whoever holds the instance: setters change single fields, and
 * setDefault puts every field back at once in place, so every holder sees the reset. Setters store
 * any value with no range check, so an int outside its list is kept as is and must be handled
 * where it is read.
 */
package com.jalmebex.libcore.bean;

/**
 * The home screen's call plan: inputs, switches and the picked item of each list.
 */
public class PhoneModelBean {
    private String phoneNum;
    private String phoneName;
    private boolean callIn;
    private boolean plld;
    private boolean mnld;
    private boolean receiveCall;
    private boolean ldjt;
    private boolean ldtxStatr;
    private boolean sfxlState;
    private boolean sfzdState;
    private boolean callFail;
    private int callAtTimeType;
    private int callInTimeType;
    private int callCardType;
    private int xlTimeType;
    private int reCallNum;
    private int callSpaceTime;

    /**
     * Runs setDefault so a new object and a reset one start from the same values; a new field
     * needs its default set there.
     */
    public PhoneModelBean() {
        setDefault();
    }

    /**
     * One incoming call to one number in 5 seconds, answered, 10~60 s long, on the default card,
     * ringing and vibrating, no redial.
     */
    public void setDefault() {
        // Empty strings, not null, so a fresh plan's number and name can be read without a null
        // check.
        phoneNum = "";
        phoneName = "";
        callIn = true;
        plld = true;
        mnld = true;
        receiveCall = false;
        ldjt = true;
        ldtxStatr = false;
        sfxlState = true;
        sfzdState = true;
        callFail = false;
        // Every int goes back to 0, which together with the switches above gives the plan this
        // method's comment describes; reCallNum 0 matches its no redial.
        callAtTimeType = 0;
        callInTimeType = 0;
        callCardType = 0;
        xlTimeType = 0;
        reCallNum = 0;
        callSpaceTime = 0;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public boolean isCallIn() {
        return callIn;
    }

    public void setCallIn(boolean callIn) {
        this.callIn = callIn;
    }

    public boolean isPlld() {
        return plld;
    }

    public void setPlld(boolean plld) {
        this.plld = plld;
    }

    public boolean isMnld() {
        return mnld;
    }

    public void setMnld(boolean mnld) {
        this.mnld = mnld;
    }

    public boolean isReceiveCall() {
        return receiveCall;
    }

    public void setReceiveCall(boolean receiveCall) {
        this.receiveCall = receiveCall;
    }

    public boolean isLdjt() {
        return ldjt;
    }

    /**
     * Spelled setLDJT while the getter is isLdjt; callers must use this exact name.
     */
    public void setLDJT(boolean ldjt) {
        this.ldjt = ldjt;
    }

    public boolean isLdtxStatr() {
        return ldtxStatr;
    }

    public void setLdtxStatr(boolean ldtxStatr) {
        this.ldtxStatr = ldtxStatr;
    }

    public boolean isSfxlState() {
        return sfxlState;
    }

    public void setSfxlState(boolean sfxlState) {
        this.sfxlState = sfxlState;
    }

    public boolean isSfzdState() {
        return sfzdState;
    }

    public void setSfzdState(boolean sfzdState) {
        this.sfzdState = sfzdState;
    }

    public boolean isCallFail() {
        return callFail;
    }

    public void setCallFail(boolean callFail) {
        this.callFail = callFail;
    }

    public int getCallAtTimeType() {
        return callAtTimeType;
    }

    /**
     * Stores the value unchecked, like every setter here; no other field changes with it.
     */
    public void setCallAtTimeType(int callAtTimeType) {
        this.callAtTimeType = callAtTimeType;
    }

    public int getCallInTimeType() {
        return callInTimeType;
    }

    public void setCallInTimeType(int callInTimeType) {
        this.callInTimeType = callInTimeType;
    }

    public int getCallCardType() {
        return callCardType;
    }

    public void setCallCardType(int callCardType) {
        this.callCardType = callCardType;
    }

    public int getXlTimeType() {
        return xlTimeType;
    }

    public void setXlTimeType(int xlTimeType) {
        this.xlTimeType = xlTimeType;
    }

    public int getReCallNum() {
        return reCallNum;
    }

    public void setReCallNum(int reCallNum) {
        this.reCallNum = reCallNum;
    }

    public int getCallSpaceTime() {
        return callSpaceTime;
    }

    public void setCallSpaceTime(int callSpaceTime) {
        this.callSpaceTime = callSpaceTime;
    }
}
