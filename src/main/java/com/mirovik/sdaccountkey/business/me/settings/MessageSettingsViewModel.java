package com.mirovik.sdaccountkey.business.me.settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;

/**
 * 消息提醒设置. Each switch is a preference (default on) that GGuanJiaMessage reads before it
 * notifies; isReceiveMessageOn shows whether the system lets the app notify at all.
 */
public class MessageSettingsViewModel extends PageWrapper {
    public boolean isReceiveMessageOn;
    private String receiveMessageOnTag;

    @Override
    protected void initData() {
        isReceiveMessageOn = NotificationManagerCompat.from(page.getApplicationContext()).areNotificationsEnabled();
        setReceiveMessageOnTag(isReceiveMessageOn ? "已开启" : "已关闭");
    }

    private static boolean isOn(String key) {
        return SharedPreferencesUtil.getDefault().getValue(key, true);
    }

    private void toggle(String key, int fieldId) {
        SharedPreferencesUtil.getDefault().setValue(key, !isOn(key));
        notifyPropertyChanged(fieldId);
    }

    @Bindable
    public String getReceiveMessageOnTag() {
        return receiveMessageOnTag;
    }

    public void setReceiveMessageOnTag(String receiveMessageOnTag) {
        this.receiveMessageOnTag = receiveMessageOnTag;
        notifyPropertyChanged(426);
    }

    @Bindable
    public boolean getIsSoundOn() {
        return isOn("isSoundMessageOn");
    }

    public void soundClick() {
        toggle("isSoundMessageOn", 284);
    }

    @Bindable
    public boolean getIsShakeOn() {
        return isOn("isShakeMessageOn");
    }

    public void shakeClick() {
        toggle("isShakeMessageOn", 282);
    }

    @Bindable
    public boolean getIsSysMessageOn() {
        return isOn("isSysMessageOn");
    }

    public void sysClick() {
        toggle("isSysMessageOn", 286);
    }

    @Bindable
    public boolean getIsLoginMessageOn() {
        return isOn("isLoginMessageOn");
    }

    public void loginClick() {
        toggle("isLoginMessageOn", 275);
    }

    @Bindable
    public boolean getIsPriMessageOn() {
        return isOn("isPriMessageOn");
    }

    public void priClick() {
        toggle("isPriMessageOn", 280);
    }

    @Bindable
    public boolean getIsAtOn() {
        return isOn("isAtMessageOn");
    }

    public void atClick() {
        toggle("isAtMessageOn", 267);
    }

    @Bindable
    public boolean getIsPraiseMessageOn() {
        return isOn("isPraiseMessageOn");
    }

    public void praiseClick() {
        toggle("isPraiseMessageOn", 279);
    }

    @Bindable
    public boolean getIsReplyMessageOn() {
        return isOn("isReplyMessageOn");
    }

    public void replyClick() {
        toggle("isReplyMessageOn", 281);
    }

    @Bindable
    public boolean getIsAcceptMessageOn() {
        return isOn("isAcceptMessageOn");
    }

    public void acceptClick() {
        toggle("isAcceptMessageOn", 263);
    }
}
