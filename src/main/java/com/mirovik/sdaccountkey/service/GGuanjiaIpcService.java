/*
 * Registers IpcV2 handlers that answer plugin requests by calling network APIs and sending the
 * outcome back to the plugin. Each public method registers one handler under an integer message
 * id, and nothing is handled until that method has run. A handler issues one asynchronous request,
 * and its callback calls IpcV2.sendRequestToPlugin with a plugin context from
 * RePlugin.fetchContext, a reply id and a payload, usually the text "0" or "1". Every reply uses
 * the "jiguanjiareplugin" context except the one in removeSilenceStatus.
 */
package com.mirovik.sdaccountkey.service;

import com.qihoo360.replugin.RePlugin;
import com.mirovik.bender.ipc.ICallback;
import com.mirovik.bender.ipc.IHandler;
import com.mirovik.bender.ipc.IpcV2;
import com.mirovik.sdaccountkey.business.gguanjia.RechargeAdInfo;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.AdListResponse;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.AuthStatusResponse;
import com.mirovik.sdaccountkey.model.QueryAuthMyListResponse;
import com.mirovik.sdaccountkey.model.gguanjia.VerifyRealNameInit;
import com.mirovik.sdaccountkey.ui.gguanjia.realNameVerify.RealNameVerifyFragment;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.L;

import java.util.ArrayList;
import java.util.List;

public class GGuanjiaIpcService {
    private static final String TAG = "com.mirovik.sdaccountkey.service.GGuanjiaIpcService";

    /**
     * 初始广告信息
     */
    public static void initPayAd() {
        // Handler 12 receives the ad type as an Integer and forwards it to queryAdList.
        IpcV2.register(12, new IHandler<Integer>() {
            @Override
            public void process(Integer localProcessorMessenger, ICallback iCallback) {
                // A new object is created for each request and passed as the first argument of the
                // API call; the other handlers do the same.
                Object callbackObj = new Object();
                L.d(TAG, "AdType = " + localProcessorMessenger);
                NetworkServiceApi.queryAdList(callbackObj, localProcessorMessenger,
                        new AbstractReqCallback<AdListResponse>() {
                            @Override
                            protected void onSuccess(AdListResponse response) {
                                if (response != null) {
                                    List<RechargeAdInfo> list = new ArrayList<>();
                                    // Each AdInfo is wrapped in a RechargeAdInfo and the list goes
                                    // out under id 16. A null response or a null or empty ad list
                                    // sends nothing, and since there is no onFailure override,
                                    // this code also sends nothing when the request fails.
                                    if (response.ad_data_list != null && response.ad_data_list.size() > 0) {
                                        for (AdListResponse.AdInfo adInfo : response.ad_data_list) {
                                            list.add(new RechargeAdInfo(adInfo));
                                        }
                                        IpcV2.sendRequestToPlugin(
                                                RePlugin.fetchContext("jiguanjiareplugin"),
                                                16, list, null);
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * 检测单个账号的验证状态
     */
    public static void checkSingleAccoutAuthStatus() {
        // Handler 21 takes an account id string, which is passed to getUserAuthStatus, and replies
        // under id 22.
        IpcV2.register(21, new IHandler<String>() {
            @Override
            public void process(String sndaId, ICallback callback) {
                Object callbackObj = new Object();
                NetworkServiceApi.getUserAuthStatus(callbackObj, sndaId,
                        new AbstractReqCallback<AuthStatusResponse>() {
                            @Override
                            protected void onSuccess(AuthStatusResponse response) {
                                if (response != null) {
                                    // The status is sent as text, e.g. a status of 1 becomes "1";
                                    // a failed request replies "0" instead, while a null response
                                    // sends nothing.
                                    IpcV2.sendRequestToPlugin(
                                            RePlugin.fetchContext("jiguanjiareplugin"),
                                            22, response.beauth_status + "", null);
                                }
                            }

                            @Override
                            public void onFailure(ServiceException e) {
                                super.onFailure(e);
                                IpcV2.sendRequestToPlugin(
                                        RePlugin.fetchContext("jiguanjiareplugin"),
                                        22, "0", null );
                            }
                        });
            }
        });
    }

    public static void checkAllAccountAuthStatus() {
        // Handler 19 fetches the auth account list and replies under id 20.
        IpcV2.register(19, new IHandler<String>() {
            @Override
            public void process(String mainAccount, ICallback callback) {
                Object callbackObj = new Object();
                NetworkServiceApi.queryAuthAccountList4Check(callbackObj,
                        new AbstractReqCallback<AuthAccountListResponse>() {
                            @Override
                            protected void onSuccess(AuthAccountListResponse response) {
                                if (response != null && response.data_list != null) {
                                    // The reply is "1" as soon as any account has beauth_status 1,
                                    // otherwise "0". For statuses [0, 2, 1] the loop stops at the
                                    // third and sends "1", and an empty list sends "0". A null
                                    // response or null list sends nothing, and a failure sends
                                    // "0".
                                    boolean validStatus = false;
                                    for (AuthAccountListResponse.AuthAccount account : response.data_list) {
                                        if (account.beauth_status == 1) {
                                            validStatus = true;
                                            break;
                                        }
                                    }
                                    IpcV2.sendRequestToPlugin(
                                            RePlugin.fetchContext("jiguanjiareplugin"),
                                            20, validStatus ? "1" : "0", null);
                                }
                            }

                            @Override
                            public void onFailure(ServiceException e) {
                                super.onFailure(e);
                                IpcV2.sendRequestToPlugin(
                                        RePlugin.fetchContext("jiguanjiareplugin"),
                                        20, "0", null);
                            }
                        });
            }
        });
    }

    /**
     * 删除无感实名申请记录
     */
    public static void removeSilenceStatus() {
        IpcV2.register(26, new IHandler<String>() {
            @Override
            public void process(final String data, ICallback iCallback) {
                Object callBackObj = new Object();
                GGuanJiaServerApi.removeSilenceCheck(callBackObj, data, new AbstractReqCallback<VerifyRealNameInit>() {
                    @Override
                    protected void onSuccess(VerifyRealNameInit verifyRealNameInit) {
                        if (verifyRealNameInit != null) {
                            verifyRealNameInit.sndaId = data;
                            RealNameVerifyFragment.start(ActivityManager.getInstance().getCurrentActivity(), verifyRealNameInit);
                        }
                    }

                    @Override
                    public void onFailure(ServiceException e) {
                        super.onFailure(e);
                        // Only negative return codes go back to the plugin, under the
                        // "com.mirovik.box" context, as text, e.g. -3 becomes "-3"; other failures
                        // send nothing.
                        if (e.getReturnCode() < 0) {
                            IpcV2.sendRequestToPlugin(
                                    RePlugin.fetchContext("com.mirovik.box"),
                                    27, "" + e.getReturnCode(), null);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查看无感实名申请记录
     */
    public static void checkAuthRecord() {
        // Handler 23 asks for the auth record list and replies under id 24.
        IpcV2.register(23, new IHandler<String>() {
            @Override
            public void process(String mainAccount, ICallback callback) {
                Object callbackObj = new Object();
                NetworkServiceApi.queryMyList4check(callbackObj, "", new AbstractReqCallback<QueryAuthMyListResponse>() {
                    @Override
                    protected void onSuccess(QueryAuthMyListResponse response) {
                        // The reply is "0" only when the response exists and its list is null or
                        // empty. A non-empty list, a null response and a failed request all reply
                        // "1": a list of two records sends "1", and an empty list sends "0".
                        if (response != null && (response.data_list == null || response.data_list.size() == 0)) {
                            IpcV2.sendRequestToPlugin(
                                    RePlugin.fetchContext("jiguanjiareplugin"),
                                    24, "0", null);
                        } else {
                            IpcV2.sendRequestToPlugin(
                                    RePlugin.fetchContext("jiguanjiareplugin"),
                                    24, "1", null);
                        }
                    }

                    @Override
                    public void onFailure(ServiceException e) {
                        super.onFailure(e);
                        IpcV2.sendRequestToPlugin(
                                RePlugin.fetchContext("jiguanjiareplugin"),
                                24, "1", null);
                    }
                });
            }
        });
    }

}
