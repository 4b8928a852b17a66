/*
 * Mostly fixed record: the constructors set every value except the id, and only the id, state,
 * card city and card company have setters for later change. Every value, numbers and times
 * included, is a String, so callers parse them; for example records_call_time "30" must go through
 * Integer.parseInt to become 30 seconds.
 */
package com.jalmebex.libcore.bean;

/**
 * One scheduled call as stored by RecordDao. Switch options are stored inverted: "0" on, "1" off.
 */
public class RecordsBean {
    /**
     * Null after either constructor; only setRecords_id fills it, so a record has no id until one
     * is given.
     */
    private String records_id;
    private String records_name;
    private String records_img;
    private String records_phone;
    /** CallLog type of the call: 1 incoming, 2 outgoing, 3 missed, 5 rejected. */
    private String records_type;
    /** Minutes between redials. */
    private String records_space_time;
    private String records_recall_num;
    /** Talk or ring length in seconds. */
    private String records_call_time;
    private String records_card;
    /**
     * The constructors store each switch string as given and never check that it is "0" or "1".
     */
    private String records_mnld;
    /** "" until the call screen stores "refuse" or "accept". */
    private String records_state;
    private String records_ldtx;
    private String records_sfxl;
    private String records_sfzd;
    /** Start time in epoch milliseconds. */
    private String records_time;
    /**
     * City and company of the number's card; the short constructor sets both to "", and their
     * setters fill them later.
     */
    private String records_card_city;
    private String records_card_company;

    public RecordsBean(String records_name, String records_img, String records_phone, String records_type,
                       String records_space_time, String records_recall_num, String records_call_time,
                       String records_card, String records_mnld, String records_state, String records_ldtx,
                       String records_sfxl, String records_sfzd, String records_time) {
        // Short form for records without card location: passes "" for city and company, so those
        // start empty rather than null.
        this(records_name, records_img, records_phone, records_type, records_space_time, records_recall_num,
                records_call_time, records_card, records_mnld, records_state, records_ldtx, records_sfxl,
                records_sfzd, records_time, "", "");
    }

    public RecordsBean(String records_name, String records_img, String records_phone, String records_type,
                       String records_space_time, String records_recall_num, String records_call_time,
                       String records_card, String records_mnld, String records_state, String records_ldtx,
                       String records_sfxl, String records_sfzd, String records_time,
                       String records_card_city, String records_card_company) {
        // Plain assignment in parameter order; since every parameter is a String, two swapped
        // arguments at a call site still compile and land in the wrong fields.
        this.records_name = records_name;
        this.records_img = records_img;
        this.records_phone = records_phone;
        this.records_type = records_type;
        this.records_space_time = records_space_time;
        this.records_recall_num = records_recall_num;
        this.records_call_time = records_call_time;
        this.records_card = records_card;
        this.records_mnld = records_mnld;
        this.records_state = records_state;
        this.records_ldtx = records_ldtx;
        this.records_sfxl = records_sfxl;
        this.records_sfzd = records_sfzd;
        this.records_time = records_time;
        this.records_card_city = records_card_city;
        this.records_card_company = records_card_company;
    }

    public String getRecords_id() {
        return records_id;
    }

    /**
     * The only way to set the id; it takes any string, null included, and checks nothing for
     * duplicates.
     */
    public void setRecords_id(String records_id) {
        this.records_id = records_id;
    }

    public String getRecords_name() {
        return records_name;
    }

    public String getRecords_img() {
        return records_img;
    }

    public String getRecords_phone() {
        return records_phone;
    }

    public String getRecords_type() {
        return records_type;
    }

    public String getRecords_space_time() {
        return records_space_time;
    }

    public String getRecords_recall_num() {
        return records_recall_num;
    }

    public String getRecords_call_time() {
        return records_call_time;
    }

    public String getRecords_card() {
        return records_card;
    }

    public String getRecords_mnld() {
        return records_mnld;
    }

    public String getRecords_state() {
        return records_state;
    }

    /**
     * The one call value that changes after construction, for example "" becoming "accept".
     */
    public void setRecords_state(String records_state) {
        this.records_state = records_state;
    }

    public String getRecords_ldtx() {
        return records_ldtx;
    }

    public String getRecords_sfxl() {
        return records_sfxl;
    }

    public String getRecords_sfzd() {
        return records_sfzd;
    }

    public String getRecords_time() {
        return records_time;
    }

    public String getRecords_card_city() {
        return records_card_city;
    }

    /**
     * Replaces whatever the constructor set, for example the short constructor's "".
     */
    public void setRecords_card_city(String records_card_city) {
        this.records_card_city = records_card_city;
    }

    public String getRecords_card_company() {
        return records_card_company;
    }

    public void setRecords_card_company(String records_card_company) {
        this.records_card_company = records_card_company;
    }
}
