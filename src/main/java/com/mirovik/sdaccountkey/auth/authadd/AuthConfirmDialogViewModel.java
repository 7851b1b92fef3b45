/*
 * Builds the confirmation dialog's warning text from the game and area names in AuthGameData,
 * highlights them with an HTML font tag, converts it with Html.fromHtml, and forwards the two
 * buttons as page keys that AuthAddConfirmDialog maps to cancel and confirm.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import android.text.Html;

import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class AuthConfirmDialogViewModel extends PageWrapper {
    public ObservableField<CharSequence> showMsg = new ObservableField<>();

    @Override
    protected void initData() {
        // The names are read once when initData runs, so later changes in the singleton do not
        // update this text.
        String content = "授权期间，被授权方将拥有该账号在<font color=#FB2A35>"
                + AuthGameData.getInstance().auth_to_game.get() +
                AuthGameData.getInstance().auth_to_game_area.get()
                + "</font>的使用权，且不受登录地保护等服务约束。同时，在游戏中可以进行元宝交易、装备交易、改变自身以及装备属性、参与活动、任务、PK等行为，请谨慎操作！";
        showMsg.set(Html.fromHtml(content));
    }


    public void cancel() {
        page.go("DialogDismiss");
    }

    public void confirm() {
        page.go("AuthAddConfirmDialog");
    }
}
