/*
 * Holds one selectable game row for data binding, with its id, name and logo stored in observable
 * fields by the constructor. setOnAccountCallback builds the click handler that the row layout
 * reads through getOnAccountClick. On click, the handler hands this row to the given callback and
 * then finishes the page, so the selection is stored before the screen closes.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.callback.ICallback;

public class AuthSelectGameItemFunc extends BaseObservable {
    public ObservableField<String> game_id = new ObservableField<>();
    public ObservableField<String> game_name = new ObservableField<>();
    public ObservableField<String> game_logo = new ObservableField<>();
    public ObservableInt isfollow = new ObservableInt();
    public ObservableField<String> game_name_initial = new ObservableField<>();    //界面用 游戏名称首字母

    IPage page;
    private OnClickCallback onAccountClick;
    private ICallback<AuthSelectGameItemFunc> onAccountClickCallback;

    /**
     * The constructor leaves isfollow at 0 and game_name_initial at null; only the id, name and
     * logo are filled.
     */
    public AuthSelectGameItemFunc(IPage page, String game_id, String game_name, String game_logo) {
        this.page = page;
        this.game_id.set(game_id);
        this.game_name.set(game_name);
        this.game_logo.set(game_logo);
    }

    public AuthSelectGameItemFunc setOnAccountCallback(ICallback<AuthSelectGameItemFunc> c) {
        onAccountClick = new OnClickCallback() {
            @Override
            public void onClick() {
                c.callback(AuthSelectGameItemFunc.this);
                page.finish();
            }
        };
        return this;
    }

    /**
     * Null until setOnAccountCallback has been called on this row.
     */
    public OnClickCallback getOnAccountClick() {
        return onAccountClick;
    }
}
