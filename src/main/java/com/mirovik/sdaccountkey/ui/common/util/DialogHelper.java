/*
 * Static builders for the app's standard OptionDialog prompts, the share sheet, clipboard copy
 * with a custom toast, and the captcha dialog. Each prompt method inflates a layout and fills the
 * shared ids tv_content, btnLeft and btnRight, adding tv_title or a link handler where needed. It
 * then builds the dialog with cancelable(false) and wraps every button in a NoFastClickListener,
 * so taps that FastClickChecker flags as too fast never reach the caller. Callbacks may be null,
 * and the button then runs no caller code. The share sheet resolves each platform name through
 * ShareSDK and hands the ShareInfo fields to CommonMethod.share.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.CommonMethod;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.UrlClickListener;
import com.mirovik.sdaccountkey.common.widget.dialog.BaseDialogFragment;
import com.mirovik.sdaccountkey.common.widget.dialog.OptionDialog;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.login.CaptchaDialog;
import com.quararex.mcommon.xwidget.TextViewUtil;

public class DialogHelper {

    /**
     * 二次确认对话框
     *
     * @param activity         宿主Activity
     * @param content          提示内容
     * @param cancelText       取消按钮
     * @param cancelCallback   点击取消的回调
     * @param okText           确定按钮
     * @param confirmedListner 点击确定的回调
     */
    public static void confirm2(final FragmentActivity activity, CharSequence content,
                                String cancelText, final OnClickCallback cancelCallback,
                                String okText, final OnClickCallback confirmedListner) {
        // Uses dialog_confirm2 with no title. Each button forwards to its callback only when that
        // callback is non-null.
        OptionDialog.build(activity, R.layout.dialog_confirm2)
            .text(R.id.tv_content, content)
            .cancelable(false)
            .text(R.id.btnLeft, cancelText)
            .text(R.id.btnRight, okText)
            .onClickListener(R.id.btnLeft, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    if (cancelCallback != null) {
                        // OnClickCallback takes no arguments, so the caller is not told which view
                        // was tapped.
                        cancelCallback.onClick();
                    }
                }
            }).onClickListener(R.id.btnRight, new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                if (confirmedListner != null) {
                    confirmedListner.onClick();
                }
            }
        }).show();
    }

    /**
     * 重要提示信息
     *
     * @param activity         宿主activity
     * @param content          提示内容
     * @param cancelText       取消按钮
     * @param cancelCallback   点击取消的回调
     * @param okText           确定按钮
     * @param confirmedListner 点击确定的回调
     */
    public static void remind(final FragmentActivity activity, String title, CharSequence content,
                              String cancelText, final OnClickCallback cancelCallback,
                              String okText, final OnClickCallback confirmedListner) {
        // Same two-button flow as confirm2, but on dialog_confirm, which also receives a title in
        // tv_title.
        OptionDialog.build(activity, R.layout.dialog_confirm)
            // 提示内容与标题
            .text(R.id.tv_content, content)
            .text(R.id.tv_title, title)
            .cancelable(false)
            // 取消按钮
            .text(R.id.btnLeft, cancelText)
            // 确认按钮
            .text(R.id.btnRight, okText)
            .onClickListener(R.id.btnLeft, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    if (cancelCallback != null) {
                        cancelCallback.onClick();
                    }
                }
            }).onClickListener(R.id.btnRight, new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                if (confirmedListner != null) {
                    confirmedListner.onClick();
                }
            }
        }).show();
    }

    /**
     * 重要提示信息
     *
     * @param activity          宿主activity
     * @param content           提示内容
     * @param leftText          左侧按钮
     * @param leftCallback      点击左侧按钮的回调
     * @param rightText         右侧按钮
     * @param confirmedListener 点击右侧的回调
     * @param linkClickListener 点击超链接的回调
     */
    public static void confirm3(final FragmentActivity activity, CharSequence content,
                                String leftText, final OnClickCallback leftCallback,
                                String rightText, final OnClickCallback confirmedListener,
                                final UrlClickListener linkClickListener) {
        // Uses dialog_login_failed and also forwards link taps inside tv_content, with the tapped
        // URL, to linkClickListener when it is non-null. Link taps are not throttled, unlike the
        // two buttons.
        OptionDialog.build(activity, R.layout.dialog_login_failed)
            .text(R.id.tv_content, content)
            .cancelable(false)
            .text(R.id.btnLeft, leftText)
            .text(R.id.btnRight, rightText)
            .onLinkClickListener(R.id.tv_content, new TextViewUtil.OnLinkClickListener() {
                @Override
                public void onLinkClick(String url) {
                    if (linkClickListener != null) {
                        linkClickListener.onClick(url);
                    }
                }
            }).onClickListener(R.id.btnLeft, new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                if (leftCallback != null) {
                    leftCallback.onClick();
                }
            }
        }).onClickListener(R.id.btnRight, new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                if (confirmedListener != null) {
                    confirmedListener.onClick();
                }
            }
        }).show();
    }

    /**
     * 弹出对话框自定义样式
     *
     * @param activity
     * @param layoutId
     * @param content
     * @param leftText
     * @param leftListener
     * @param rightText
     * @param rightListener
     */
    public static void confirmCustomLayout(final FragmentActivity activity, int layoutId, CharSequence content,
                                           String leftText, final OnClickCallback leftListener,
                                           String rightText, final OnClickCallback rightListener) {
        // The layout comes from the caller and is filled through the same ids tv_content, btnLeft
        // and btnRight, so it is expected to declare them.
        OptionDialog.build(activity, layoutId)
            .text(R.id.tv_content, content)
            .cancelable(false)
            .text(R.id.btnLeft, leftText)
            .text(R.id.btnRight, rightText)
            .onClickListener(R.id.btnLeft, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    if (leftListener != null) {
                        leftListener.onClick();
                    }
                }
            }).onClickListener(R.id.btnRight, new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick();
                }
            }
        }).show();
    }


    /**
     * 弹出对话框只有一个按钮
     *
     * @param activity
     * @param content
     * @param leftText
     * @param leftListener
     */
    public static void confirm(final FragmentActivity activity, CharSequence content,
                               String leftText, final OnClickCallback leftListener) {
        // One-button variant of confirm2 on the same layout. btnRight is set to GONE so it takes
        // no space, and only btnLeft gets a listener.
        OptionDialog.build(activity, R.layout.dialog_confirm2)
            .text(R.id.tv_content, content)
            .cancelable(false)
            .text(R.id.btnLeft, leftText)
            .visibility(R.id.btnRight, View.GONE)
            .onClickListener(R.id.btnLeft, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    if (leftListener != null) {
                        leftListener.onClick();
                    }
                }
            }).show();
    }

    /**
     * 自定义title的对话框 只有一个按钮
     *
     * @param activity
     * @param customLayout
     * @param content
     * @param leftText
     * @param leftListener
     */
    public static void customDialogOneBtn(final FragmentActivity activity, int customLayout, CharSequence content,
                                          String leftText, final OnClickCallback leftListener) {
        // Like confirm, but on the caller's layout, which is addressed through tv_content, btnLeft
        // and btnRight.
        OptionDialog.build(activity, customLayout)
            .text(R.id.tv_content, content)
            .cancelable(false)
            .text(R.id.btnLeft, leftText)
            .visibility(R.id.btnRight, View.GONE)
            .onClickListener(R.id.btnLeft, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    if (leftListener != null) {
                        leftListener.onClick();
                    }
                }
            }).show();
    }


    /**
     * 提示信息
     *
     * @param activity
     * @param content
     * @param leftText
     * @param leftListener
     */
    public static void dialogTips(final FragmentActivity activity, CharSequence content,
                                  String leftText, final OnClickCallback leftListener) {
        // Single-button notice on dialog_login_failed. Unlike confirm3, no link listener is
        // attached to tv_content.
        OptionDialog.build(activity, R.layout.dialog_login_failed)
            .text(R.id.tv_content, content)
            .cancelable(false)
            .text(R.id.btnLeft, leftText)
            .visibility(R.id.btnRight, View.GONE)
            .onClickListener(R.id.btnLeft, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    if (leftListener != null) {
                        leftListener.onClick();
                    }
                }
            }).show();
    }

    /**
     * 隐私协议提示
     */
    public static void dialogPrivacyAgreement(final FragmentActivity activity, final OnClickCallback leftListener) {
    }

    /**
     * 分享弹窗
     *
     * @param activity
     * @param shareInfo
     */
    public static void share(final FragmentActivity activity, final ShareInfo shareInfo) {
        // Share sheet shown with DialogStyle.MATCH_BOTTOM. cancelable is not set here, so the
        // OptionDialog default applies. Five entries differ only in the ShareSDK platform name,
        // and the sixth copies shareUrl.
        OptionDialog.build(activity, R.layout.dialog_custom_sharesdk)
            .onClickListener(R.id.view_share_wechat_moments, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // Arguments run: platform name, link, title, cover image, summary, then a
                    // callback built from the activity and the page, resource id, topic name and
                    // circle id. A fresh callback is made on every tap.
                    CommonMethod.share(
                        getPlatform(WechatMoments.NAME),
                        // 分享链接
                        shareInfo.shareUrl,
                        // 分享主题
                        shareInfo.title,
                        // 默认封面
                        shareInfo.shareImageUrl,
                        // 分享文案
                        shareInfo.summary,
                        // 分享回调
                        new CommonMethod.OneKeyShareCallback(activity, shareInfo.page, shareInfo.resouceID, shareInfo.topicName, shareInfo.circle_id));
                }
            })
            .onClickListener(R.id.view_share_wechat_friends, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // Wechat friends entry; apart from the platform name it passes the same
                    // ShareInfo fields as the moments entry.
                    CommonMethod.share(
                        getPlatform(Wechat.NAME),
                        // 分享链接
                        shareInfo.shareUrl,
                        // 分享主题
                        shareInfo.title,
                        // 默认封面
                        shareInfo.shareImageUrl,
                        // 分享文案
                        shareInfo.summary,
                        // 分享回调
                        new CommonMethod.OneKeyShareCallback(activity, shareInfo.page, shareInfo.resouceID, shareInfo.topicName, shareInfo.circle_id));
                }
            })
            .onClickListener(R.id.view_share_sina_weibo, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // Sina Weibo entry, with the same arguments apart from the platform name.
                    CommonMethod.share(
                        getPlatform(SinaWeibo.NAME),
                        // 分享链接
                        shareInfo.shareUrl,
                        // 分享主题
                        shareInfo.title,
                        // 默认封面
                        shareInfo.shareImageUrl,
                        // 分享文案
                        shareInfo.summary,
                        // 分享回调
                        new CommonMethod.OneKeyShareCallback(activity, shareInfo.page, shareInfo.resouceID, shareInfo.topicName, shareInfo.circle_id));
                }
            })
            .onClickListener(R.id.view_share_qq, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // QQ entry, with the same arguments apart from the platform name.
                    CommonMethod.share(
                        getPlatform(QQ.NAME),
                        // 分享链接
                        shareInfo.shareUrl,
                        // 分享主题
                        shareInfo.title,
                        // 默认封面
                        shareInfo.shareImageUrl,
                        // 分享文案
                        shareInfo.summary,
                        // 分享回调
                        new CommonMethod.OneKeyShareCallback(activity, shareInfo.page, shareInfo.resouceID, shareInfo.topicName, shareInfo.circle_id));
                }
            })
            .onClickListener(R.id.view_share_qq_zone, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // QZone entry, with the same arguments apart from the platform name.
                    CommonMethod.share(
                        getPlatform(QZone.NAME),
                        // 分享链接
                        shareInfo.shareUrl,
                        // 分享主题
                        shareInfo.title,
                        // 默认封面
                        shareInfo.shareImageUrl,
                        // 分享文案
                        shareInfo.summary,
                        // 分享回调
                        new CommonMethod.OneKeyShareCallback(activity, shareInfo.page, shareInfo.resouceID, shareInfo.topicName, shareInfo.circle_id));
                }
            })
            .onClickListener(R.id.view_share_copy_link, new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // Copies the share link and shows the success toast without calling ShareSDK.
                    copy(activity, shareInfo.shareUrl);
                }
            })
            .dialogStyle(BaseDialogFragment.DialogStyle.MATCH_BOTTOM)
            .show();
    }

    /**
     * 复制链接
     *
     * @param context
     * @param s
     */
    public static void copy(Context context, String s) {
        // Puts s on the clipboard as a plain-text clip with a null label, replacing the previous
        // primary clip, then confirms with the custom toast.
        ClipboardManager mClipboardManager =
            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, s);
        mClipboardManager.setPrimaryClip(clipData);
        // The toast text is fixed and does not echo s.
        showToast(context, "复制成功");
    }

    public static void showToast(Context context, String msg) {
        // Inflated without a parent, so the root's layout params from the XML are not applied. The
        // message goes into toast_text.
        View view = LayoutInflater.from(context).inflate(R.layout.copy_success_toast_layout, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(msg);
        // Built with new and a custom view rather than makeText, so the inflated layout's look is
        // used. It is centered with no offset and shown for the short duration.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


    private static String getPlatform(String platform) {
        // When ShareSDK yields no Platform for the name, null is returned and passed on to
        // CommonMethod.share as the platform name.
        Platform instance = ShareSDK.getPlatform(platform);
        return instance != null ? instance.getName() : null;
    }

    public static void showCaptcha(FragmentActivity activity, Bundle bundle, ICallback callback) {
        // Reads the captcha request from the bundle under fixed keys, and the int under loginType
        // becomes purpose. Absent keys give null for strings and 0 for ints. The bundle itself
        // must not be null.
        String phone = bundle.getString("phone");
        int purpose = bundle.getInt("loginType");
        String imageUrl = bundle.getString("imageUrl");
        String captchaSession = bundle.getString("captchaSession");
        int imageType = bundle.getInt("imageType");
        String scene = bundle.getString("scene");
        // A new CaptchaDialog is created on every call and shown on the activity with the six
        // values and the callback.
        CaptchaDialog captchaDialog = new CaptchaDialog();
        captchaDialog.show(activity, phone, purpose, imageUrl, captchaSession, imageType, scene, callback);
    }

}
