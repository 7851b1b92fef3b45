/*
 * Holds one selectable area row for data binding, with the area's name and id stored in observable
 * fields by the constructor. setOnAccountCallback builds the click handler that the row layout
 * reads through getOnAccountClick. On click, the handler passes this row to the given callback and
 * only then finishes the page, so the callback's effects are in place before the screen closes.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.callback.ICallback;

public class AuthSelectAreaItemFunc extends BaseObservable {
    public ObservableField<String> area_name = new ObservableField<>();
    public ObservableField<String> area_id = new ObservableField<>();

    IPage page;
    private OnClickCallback onAccountClick;
    private ICallback<AuthSelectAreaItemFunc> onAccountClickCallback;

    public AuthSelectAreaItemFunc(IPage page, String area_name, String area_id) {
        this.page = page;
        this.area_name.set(area_name);
        this.area_id.set(area_id);
    }

    public AuthSelectAreaItemFunc setOnAccountCallback(ICallback<AuthSelectAreaItemFunc> c) {
        onAccountClick = new OnClickCallback() {
            @Override
            public void onClick() {
                c.callback(AuthSelectAreaItemFunc.this);
                page.finish();
            }
        };
        return this;
    }

    /**
     * Returns null until setOnAccountCallback has been called on this row.
     */
    public OnClickCallback getOnAccountClick() {
        return onAccountClick;
    }
}
