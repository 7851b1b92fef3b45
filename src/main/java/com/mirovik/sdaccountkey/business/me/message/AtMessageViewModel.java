/*
 * Holds two tab badge flags and routes taps to two sub-pages by key. The flags are read from
 * GGuanJiaMessage's counters once, at construction, and are true when the count is above 0. After
 * that they change only through their setters, which notify the binding.
 */
package com.mirovik.sdaccountkey.business.me.message;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.service.GGuanJiaMessage;

/**
 * @我的
 */

public class AtMessageViewModel extends PageWrapper {

    public static final String PAGE_REPLY_AT = "pageReplyAt";

    @Override
    protected void initData() {

    }

    public static final String PAGE_POST_AT = "pagePostAt";

    @Bindable
    public boolean getDot1Visible() {
        return dot1Visible;
    }

    public void setDot1Visible(boolean dot1Visible) {
        this.dot1Visible = dot1Visible;
        notifyPropertyChanged(151);
    }

    @Bindable
    public boolean getDot2Visible() {
        return dot2Visible;
    }

    public void setDot2Visible(boolean dot2Visible) {
        this.dot2Visible = dot2Visible;
        notifyPropertyChanged(152);
    }

    /**
     * Example: an atRemarkMessageCount of 3 shows the first dot, and 0 hides it.
     */
    private boolean dot1Visible = GGuanJiaMessage.atRemarkMessageCount > 0;
    private boolean dot2Visible = GGuanJiaMessage.atPostMessageCount > 0;

    public void postAtClick(){
        page.go(PAGE_POST_AT);
    }

    public void replyAtClick(){
        page.go(PAGE_REPLY_AT);
    }
}
