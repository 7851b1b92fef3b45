package com.nornetia.gameplus.chat.ui.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quararex.mcommon.xwidget.gif.GifView;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

/**
 * The views of one chat row and the message bound to it; views a row type lacks stay null.
 */
public class MessageInfoViewHolder {
    private MessageInfo data;
    private View imageClick;
    private View gifArea;
    private GifView gifView;
    private TextView gsonCancel;
    private TextView gsonConfirm;
    private ImageView imageView;
    private ImageView retryView;
    private View sendingBar;
    private ImageView sendingBarBg;
    private TextView sendingBarTxt;
    private ImageView statusView;
    private SimpleDraweeView txtIcon;
    private SpannableTextView txtMessage;
    private TextView txtUser;
    private ImageView voiceAnimView;
    private TextView voiceLong;
    private View voiceView;
    private TextView voiceContent;

    public MessageInfo getData() {
        return data;
    }

    public void setData(MessageInfo data) {
        this.data = data;
    }

    public View getImageClick() {
        return imageClick;
    }

    public void setImageClick(View imageClick) {
        this.imageClick = imageClick;
    }

    public View getGifArea() {
        return gifArea;
    }

    public void setGifArea(View gifArea) {
        this.gifArea = gifArea;
    }

    public GifView getGifView() {
        return gifView;
    }

    public void setGifView(GifView gifView) {
        this.gifView = gifView;
    }

    public TextView getGsonCancel() {
        return gsonCancel;
    }

    public void setGsonCancel(TextView gsonCancel) {
        this.gsonCancel = gsonCancel;
    }

    public TextView getGsonConfirm() {
        return gsonConfirm;
    }

    public void setGsonConfirm(TextView gsonConfirm) {
        this.gsonConfirm = gsonConfirm;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getRetryView() {
        return retryView;
    }

    public void setRetryView(ImageView retryView) {
        this.retryView = retryView;
    }

    public View getSendingBar() {
        return sendingBar;
    }

    public void setSendingBar(View sendingBar) {
        this.sendingBar = sendingBar;
    }

    public ImageView getSendingBarBg() {
        return sendingBarBg;
    }

    public void setSendingBarBg(ImageView sendingBarBg) {
        this.sendingBarBg = sendingBarBg;
    }

    public TextView getSendingBarTxt() {
        return sendingBarTxt;
    }

    public void setSendingBarTxt(TextView sendingBarTxt) {
        this.sendingBarTxt = sendingBarTxt;
    }

    public ImageView getStatusView() {
        return statusView;
    }

    public void setStatusView(ImageView statusView) {
        this.statusView = statusView;
    }

    public SimpleDraweeView getTxtIcon() {
        return txtIcon;
    }

    public void setTxtIcon(SimpleDraweeView txtIcon) {
        this.txtIcon = txtIcon;
    }

    public SpannableTextView getTxtMessage() {
        return txtMessage;
    }

    public void setTxtMessage(SpannableTextView txtMessage) {
        this.txtMessage = txtMessage;
    }

    public TextView getTxtUser() {
        return txtUser;
    }

    public void setTxtUser(TextView txtUser) {
        this.txtUser = txtUser;
    }

    public ImageView getVoiceAnimView() {
        return voiceAnimView;
    }

    public void setVoiceAnimView(ImageView voiceAnimView) {
        this.voiceAnimView = voiceAnimView;
    }

    public TextView getVoiceLong() {
        return voiceLong;
    }

    public void setVoiceLong(TextView voiceLong) {
        this.voiceLong = voiceLong;
    }

    public View getVoiceView() {
        return voiceView;
    }

    public void setVoiceView(View voiceView) {
        this.voiceView = voiceView;
    }

    public TextView getVoiceContent() {
        return voiceContent;
    }

    public void setVoiceContent(TextView voiceContent) {
        this.voiceContent = voiceContent;
    }
}
