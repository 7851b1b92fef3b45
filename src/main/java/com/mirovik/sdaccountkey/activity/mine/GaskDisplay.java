package com.mirovik.sdaccountkey.activity.mine;

/**
 * How the G问 entry of the "我的" tab shows: display 1 plain, 2 with the new-answers badge; a url
 * opens G问 as a web page instead of the native screen.
 */
public class GaskDisplay {
    private int display = 1;
    private String url = "";

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
