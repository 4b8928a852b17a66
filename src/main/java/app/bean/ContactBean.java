/*
 * An immutable value holder: all four fields are set once in the constructor and only read
 * afterwards, with no checks, so any of them may be null.
 */
package app.bean;

/**
 * A phone contact as ContactReader reads it (name, phone) and as the contacts screen stores it
 * under "jsonTxlPhone", with the first letter and the whole pinyin of its name.
 */
public class ContactBean {
    private String name;
    private String phone;
    private String firstLetter;
    private String pinyin;

    /**
     * The arguments are all Strings, so swapping firstLetter and pinyin would still compile.
     */
    public ContactBean(String name, String phone, String firstLetter, String pinyin) {
        this.name = name;
        this.phone = phone;
        this.firstLetter = firstLetter;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getPinyin() {
        return pinyin;
    }
}
