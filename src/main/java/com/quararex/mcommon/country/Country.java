/*
 * Mutable holder of five string fields for one country, set together by the constructor and
 * afterwards read or replaced one at a time through paired getters and setters; nothing is
 * validated, so nulls or empty strings are stored as given.
 */
package com.quararex.mcommon.country;

public class Country {
    private String countryCode;
    private String countryName;
    private String brief;
    private String enName;
    private String hotLevel;

    /**
     * Argument order differs from field order: the third argument is the English name and the
     * fourth is the brief.
     */
    public Country(String cCode, String cName, String enName, String brief, String hotLevel) {
        this.countryCode = cCode;
        this.countryName = cName;
        this.brief = brief;
        this.enName = enName;
        this.hotLevel = hotLevel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getBrief() {
        return brief;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnName() {
        return enName;
    }

    public void setHotLevel(String hotLevel) {
        this.hotLevel = hotLevel;
    }

    public String getHotLevel() {
        return hotLevel;
    }
}
