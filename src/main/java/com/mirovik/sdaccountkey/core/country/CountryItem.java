package com.mirovik.sdaccountkey.core.country;

/** A country or region of the pickers: its name and dialling code, its row, section and section letter. */
public class CountryItem {
    private String name;
    private String code;
    private int position;
    private int section;
    private String letter;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getSection() { return section; }
    public void setSection(int section) { this.section = section; }
    public String getLetter() { return letter; }
    public void setLetter(String letter) { this.letter = letter; }
}
