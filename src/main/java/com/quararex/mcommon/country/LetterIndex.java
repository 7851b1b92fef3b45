/*
 * Pairs a first letter with the list row where its group starts, as filled by
 * CountryUtil.getCountries; the position has no setter, so it is fixed at construction.
 */
package com.quararex.mcommon.country;

public class LetterIndex {
    private char         firstLetter; // 字母
    private int          position; // 对应位置

    public LetterIndex(char firstLetter, int position) {
        this.firstLetter = firstLetter;
        this.position = position;
    }

    public char getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(char firstLetter) {
        this.firstLetter = firstLetter;
    }

    public int getPosition() {
        return position;
    };
}
