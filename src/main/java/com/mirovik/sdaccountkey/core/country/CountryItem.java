package com.mirovik.sdaccountkey.core.country;

/** A country or region of the pickers (or a G问 game): its name and dialling code, its row, section, section letter and sort key. */
public class CountryItem {
    private String name;
    private String code;
    private int position;
    private int section;
    private String letter;
    private String sortKey;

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
    public String getSortKey() { return sortKey; }
    public void setSortKey(String sortKey) { this.sortKey = sortKey; }
}
