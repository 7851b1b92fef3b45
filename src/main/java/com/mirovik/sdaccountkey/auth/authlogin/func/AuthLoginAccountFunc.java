/*
 * Binds one selectable account row: the display name is observable so a layout refreshes when it
 * changes, while sndaid, pt and strCode2x are plain strings carried for whoever handles the click.
 * getOnAccountClick returns null until setOnAccountCallback has been called.
 */
package com.mirovik.sdaccountkey.auth.authlogin.func;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;

public class AuthLoginAccountFunc extends BaseObservable {
	public ObservableField<String> displayName = new ObservableField<>();
	public String sndaid;
	public String pt;
	private String strCode2x;
	/**
	 * Sets pt and strCode2x to empty strings, whereas the three-argument constructor leaves
	 * strCode2x null.
	 */
	public AuthLoginAccountFunc(String name, String sndaid) {
		displayName.set(name);
		this.sndaid = sndaid;
		pt = "";
		strCode2x = "";
	}

	public AuthLoginAccountFunc(String name, String pt, String sndaid) {
		displayName.set(name);
		this.sndaid = sndaid;
		this.pt = pt;
	}
	public AuthLoginAccountFunc(String name, String pt, String sndaid,String strCode2x) {
		displayName.set(name);
		this.pt = pt;
		this.sndaid = sndaid;
		this.strCode2x = strCode2x;
	}
	/**
	 * Wraps the callback in an OnClickCallback that hands this same account object back. Returns
	 * this so the call can be chained straight after a constructor.
	 */
	public AuthLoginAccountFunc setOnAccountCallback(ICallback<AuthLoginAccountFunc> callback) {
		onAccountClick = new OnClickCallback() {
			@Override
			public void onClick() {
				callback.callback(AuthLoginAccountFunc.this);
			}
		};
        return this;
	}

	public OnClickCallback getOnAccountClick() {
		return onAccountClick;
	}

	private ICallback<AuthLoginAccountFunc> onAccountClickCallback;
    private OnClickCallback onAccountClick;

	public ObservableField<String> getDisplayName() {
		return displayName;
	}

	/**
	 * Replaces the ObservableField object itself, so a binding still holding the old field object
	 * sees no change.
	 */
	public void setDisplayName(ObservableField<String> displayName) {
		this.displayName = displayName;
	}

	public String getPt() {
		return pt;
	}

	public void setPt(String pt) {
		this.pt = pt;
	}

	public String getSndaid() {
		return sndaid;
	}

	public void setSndaid(String sndaid) {
		this.sndaid = sndaid;
	}

	public String getStrCode2x() {
		return strCode2x;
	}

	public void setStrCode2x(String strCode2x) {
		this.strCode2x = strCode2x;
	}
}
