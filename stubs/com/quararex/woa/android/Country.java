// Stand-in for the woa sign-in SDK (not the real library): a country of the area-code list.
package com.quararex.woa.android;

public class Country {
    private final String code;
    private final String name;
    private final String englishName;
    private final String isoCode;
    private final String pinyin;

    public Country(String code, String name, String englishName, String isoCode, String pinyin) {
        this.code = code;
        this.name = name;
        this.englishName = englishName;
        this.isoCode = isoCode;
        this.pinyin = pinyin;
    }

    /** The international dialling code, e.g. "86". */
    public String getCode() {
        return code;
    }
}
