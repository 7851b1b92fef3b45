/*
 * Static helpers for the SMS verification prompt. selectOperators shows a confirmation dialog and,
 * once confirmed, asks the server for receiving numbers. selectDialog turns that response into
 * either an operator picker or a direct SmsOperaCallback call carrying guid, number and content.
 * removeSmsLimit chains the two with an app-config lookup and then opens the system SMS sender
 * screen.
 */
package com.mirovik.sdaccountkey.business.login;

import android.text.SpannableString;

import com.mirovik.bender.binding.IOnItemClick2;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.GetReceivedSmsNumberResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;
import java.util.List;

public class SmsSelect {
    /**
     * 手机号码发送
     */
    public static void selectOperators(IPage page, String phone, int use_type, SmsOperaCallback callback) {
        SpannableString message = new SpannableString("为了你的账号安全，需要进行短信验证，您的运营商可能会对验证短信收费。");
        // The server request runs only from the confirm button. In the trailing handler, a tapped
        // span in the message gives a config key; a matching item's value is opened as a URL, and
        // a null item does nothing.
        page.showDialog(5, null, "取消", null, "立即验证", () -> {
            PvLog.onFlowEvent("Login_sendSMS_confirm");
            //选择运营商
            NetworkServiceApi.getReceivedSmsNumber(page, phone, use_type, new AbstractReqCallback<GetReceivedSmsNumberResponse>() {
                @Override
                protected void onSuccess(GetReceivedSmsNumberResponse result) {
                    selectDialog(page, result, callback);
                }

                @Override
                public void onFailure(ServiceException e) {
                    // Only the base failure handling runs, so the callback is never invoked and
                    // the caller gets no result.
                    super.onFailure(e);
                }
            });
        }, message, key -> {
            //打开配置中的链接页面
            AppConfigManager.getInstance().queryAppConfig(key, item -> {
                if (item != null) {
                    page.goUrl(item.value);
                }
            });
        });
    }

    public static void selectDialog(IPage page, GetReceivedSmsNumberResponse result, SmsOperaCallback callback) {
        List<Object> list = new ArrayList<>();
        // With a non-empty re_sms_list the user picks an operator, and that entry's resms_number
        // is combined with the response's guid and content. A null or empty list skips the picker
        // and uses received_sms_number. The cast below assumes every list item is a Telecom.
        if (result.re_sms_list != null && result.re_sms_list.size() > 0) {
            list.addAll(result.re_sms_list);

            page.showOptionDialog("请选择运营商", list, new IOnItemClick2<Object>() {
                @Override
                public void click(int position, Object data) {
                    GetReceivedSmsNumberResponse.Telecom telecom = (GetReceivedSmsNumberResponse.Telecom) data;
                    callback.callback(result.guid, telecom.resms_number, result.received_sms_content);
                }
            }, null);
        } else {
            callback.callback(result.guid, result.received_sms_number, result.received_sms_content);
        }
    }

    //解除短信限制
    public static void removeSmsLimit(final IPage page, String msg) {
        // Falls back to an empty string when there is no cached login user or its phone is null,
        // and that value is still sent to the server.
        String phone = "";
        if (Session.getCachLoginUserInfo() != null && Session.getCachLoginUserInfo().phone != null)
            phone = Session.getCachLoginUserInfo().phone;

        final String finalPhone = phone;
        page.showDialog(1, null, "取消", null, "立即发送", new OnClickCallback() {
            @Override
            public void onClick() {
                // Uses type 0. Of the callback's values only number is used; the SMS text comes
                // from the config item, not from content.
                selectOperators(page, finalPhone, 0, (guid, number, content) -> AppConfigManager.getInstance().queryAppConfig("app_sms_received_removesendtimeslimit", item -> {
                    if (item != null) {
                        String value = item.value;
                        // Keeps everything after the first comma, so "a,b,c" gives "b,c". With no
                        // comma, indexOf returns -1, the start becomes 0, and the whole value is
                        // kept.
                        String txt = item.value.substring(value.indexOf(",") + 1, value.length());
                        SmsInfo smsInfo = new SmsInfo(number, txt);
                        //跳转到短信发送
                        page.go("SendSmsSystemUI", smsInfo, null);
                    }
                }));
            }
        }, msg, null);
    }


    public interface SmsOperaCallback {
        public void callback(String guid, String number, String content);
    }
}
