package com.mirovik.sdaccountkey.core.model.country;

import org.json.JSONObject;

/**
 * A country, region or city a login may come from: its name and code, its type (0 domestic, 1
 * abroad), its state (1 when it is among the account's permitted places) and, once sorted into a
 * letter-indexed list, its letter, section and position.
 */
public class CityItem implements java.io.Serializable {

    private String name;
    private String code;
    private int type;
    private int state;
    private String letter;
    private int sectionIndex;
    private int position;

    public CityItem() {
    }

    public CityItem(String name, String code, int type) {
        this.name = name;
        this.code = code;
        this.type = type;
        this.state = type;
    }

    public static CityItem fromJson(JSONObject json) {
        CityItem c = new CityItem(json.optString("name"), json.optString("code"), json.optInt("type"));
        c.state = json.optInt("state");
        return c;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
