package com.mirovik.sdaccountkey.model;

/** One login-history record: field two is the game's app id, field eight the game's name. */
public class StringFieldHolder {
    private String fieldTwo = "";
    private String fieldEight = "";

    public String getFieldTwo() {
        return fieldTwo;
    }

    public void setFieldTwo(String fieldTwo) {
        this.fieldTwo = fieldTwo;
    }

    public String getFieldEight() {
        return fieldEight;
    }

    public void setFieldEight(String fieldEight) {
        this.fieldEight = fieldEight;
    }
}
