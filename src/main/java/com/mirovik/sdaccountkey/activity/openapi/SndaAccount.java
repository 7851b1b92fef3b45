/*
 * Data-binding model for one account entry, holding its snda_id, pt and display name as public
 * fields with matching getters and setters, and turning a typed ICallback into the click handler
 * that a bound view calls.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import androidx.databinding.BaseObservable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;

public class SndaAccount extends BaseObservable {

    public String pt;

    public String snda_id;


    public String displayname;


    public SndaAccount(String snda_id, String pt, String displayname) {
        this.snda_id = snda_id;
        this.pt = pt;
        this.displayname = displayname;
    }

    private OnClickCallback onAccountClick;

    private ICallback<SndaAccount> onAccountClickCallback;

    /**
     * Wraps c so that a click passes this account to it; getOnAccountClick returns null until this
     * is called, and the method returns this so it can be chained after the constructor.
     */
    public SndaAccount setOnAccountCallback(final ICallback<SndaAccount> c) {
        onAccountClick = new OnClickCallback() {
            @Override
            public void onClick() {
                c.callback(SndaAccount.this);
            }
        };
        return this;
    }

    public OnClickCallback getOnAccountClick(){
        return onAccountClick;
    }

    public String getSnda_id() {
        return snda_id;
    }

    public void setSnda_id(String snda_id) {
        this.snda_id = snda_id;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }
}
