package com.mirovik.sdaccountkey.activity.common.menu;

import android.view.View;

/**
 * One button of the bottom pop-up menu: its text, its look (1 blue, 2 grey; other types are not
 * shown) and what a tap does.
 */
public class BottomMenuItem {
    private String text;
    private int type;
    private View.OnClickListener listener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
