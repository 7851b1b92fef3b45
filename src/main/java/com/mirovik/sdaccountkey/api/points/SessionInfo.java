/*
 * Plain mutable holder of nine strings, each starting as the empty string rather than null. All
 * nine have setters but only text2 and text8 have getters, so the other values can be stored but
 * not read back through this class. Setters store whatever they are given, null included.
 */
package com.mirovik.sdaccountkey.api.points;

public final class SessionInfo {
    private String text1 = "";
    private String text2 = "";
    private String text3 = "";
    private String text4 = "";
    private String text5 = "";
    private String text6 = "";
    private String text7 = "";
    private String text8 = "";
    private String text9 = "";

    public final String getText2() {
        return text2;
    }

    public final void setText1(String value) {
        text1 = value;
    }

    public final String getText8() {
        return text8;
    }

    public final void setText2(String value) {
        text2 = value;
    }

    public final void setText3(String value) {
        text3 = value;
    }

    public final void setText4(String value) {
        text4 = value;
    }

    public final void setText5(String value) {
        text5 = value;
    }

    public final void setText6(String value) {
        text6 = value;
    }

    public final void setText7(String value) {
        text7 = value;
    }

    public final void setText8(String value) {
        text8 = value;
    }

    public final void setText9(String value) {
        text9 = value;
    }
}
