/*
 * Connects the app to an external payment and wallet service. The constructor creates the service
 * with a fixed id and a login hook that gives it the current session ticket, or, when no session
 * exists, cancels and opens the login screen. pay first asks the app's backend for an order,
 * copies the returned payment fields into a PayInfo and lets the service run the payment, passing
 * its result on to the caller. wallet opens the service's home page with the activity given to the
 * constructor.
 */
package com.mirovik.sdaccountkey.service;

import android.app.Activity;
import android.text.TextUtils;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ErrorCode;
import com.mirovik.sdaccountkey.model.PayOrderResponse;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;
import com.mirovik.sdaccountkey.ui.login.LoginHelperActivity;
import com.obvaria.gbao.GBaoService;
import com.obvaria.gbao.ILogin;
import com.obvaria.gbao.PayInfo;

import java.util.HashMap;
import java.util.Map;

public class GBaoApi {
    private GBaoService gbaoService;
    private static final String GBAO_CONFIG_URL = "http://wallet.mirovik.com/gbaoInf/getGbaoCfg";

    private  Activity activity;

    public GBaoApi(Activity activity) {
        this.activity = activity;
        gbaoService = new GBaoService("991002627", new ILogin() {
            @Override
            public void login(Activity acitivity, String userId, String scopes, final com.obvaria.gbao.ICallback cb) {
                // With no user info or an empty session id, the service gets code -100 with empty
                // params. A protocol scene is then recorded and logged, and the login screen is
                // opened for the activity stored in the field, not the one passed into this hook.
                if (Session.getUserInfo() == null || TextUtils.isEmpty(Session.getUserInfo().USERSESSID)) {
                    cb.callback(-100, "登录取消", new HashMap<String, String>());
                    Map<String, String> parm = new HashMap<>();
                    parm.put("value", "daoyu_login_lost");
                    parm.put("position", "GBaoApi");
                    parm.put("setScene", "true");
                    GLog.onEvent(activity, "ProtocolScene", parm);
                    ProtocolHelper.getInstance().setScene("daoyu_login_lost");
                    LoginHelperActivity.go(activity, 1);
                    return;
                }
                Map<String, String> retParams = new HashMap<String, String>();
                retParams.put("ticket", Session.getUserInfo().USERSESSID);
                cb.callback(0, "登录成功", retParams);
            }
        });
        gbaoService.setConfig(GBAO_CONFIG_URL);
    }

    public void pay(final Activity activity, final com.mirovik.sdaccountkey.common.binding.ILogin login, final int itemId, String channelCode, int num,final ICallback callback) {
        NetworkServiceApi.payGetOrder(login, itemId, channelCode, 1, num, new AbstractReqCallback<PayOrderResponse>() {
            @Override
            protected void onSuccess(PayOrderResponse response) {
                // A missing reply or missing payment block reports code -10869702 with the message
                // ErrorCode maps to it, and the service is never called.
                if (response == null || response.return_pay == null) {
                    callback.callback(-10869702, ErrorCode.getErrorMsg(-10869702),  new HashMap<String, String>());
                    return;
                }

                PayInfo payInfo = new PayInfo();
                payInfo.orderId = response.return_pay.orderId;
                payInfo.userIdDest = response.return_pay.userIdDest;
                payInfo.orderType = response.return_pay.orderType;
                payInfo.itemType = response.return_pay.itemType;
                payInfo.payAmount = response.return_pay.payAmount;
                payInfo.itemId = response.return_pay.itemId;
                payInfo.itemDetail = response.return_pay.itemDetail;
                payInfo.subject = response.return_pay.subject;
                payInfo.quantity = response.return_pay.quantity;
                payInfo.price = response.return_pay.price;
                // The caller's callback is only invoked on this success path; a failed order
                // request goes through the base callback's own failure handling.
                gbaoService.pay(activity, payInfo, new com.obvaria.gbao.ICallback() {
                    @Override
                    public void callback(int code, String info, Map<String, String> params) {
                        callback.callback(code, info, params);
                    }
                });
            }
        });
    }

    public void wallet() {
        gbaoService.showHomePage(activity);
    }


    public interface ICallback{
        void callback(int code,String info,Map<String,String> params);
    }

}
