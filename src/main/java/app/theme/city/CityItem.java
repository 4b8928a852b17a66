/*
 * Holds one city's name with optional letter and pinyin keys; the one-argument constructor leaves
 * both keys null, so code that groups or sorts by them needs the three-argument form.
 */
package app.theme.city;

/**
 * A city row: its name, the first letter of its pinyin (the index key) and the whole pinyin (the
 * sort key).
 */
public class CityItem {
    private String name;
    private String letter;
    private String pinyin;

    public CityItem(String name) {
        this.name = name;
    }

    public CityItem(String name, String letter, String pinyin) {
        this.name = name;
        this.letter = letter;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getLetter() {
        return letter;
    }

    public String getPinyin() {
        return pinyin;
    }
}
