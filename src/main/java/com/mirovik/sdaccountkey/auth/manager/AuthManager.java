/*
 * Wraps the server calls and page navigation for account authorizations, which grant another phone
 * number login rights to an account. Query and submit methods forward to NetworkServiceApi or
 * GGuanJiaServerApi with an AbstractReqCallback that turns success into code 0, "success" and the
 * response. Failures go through exceptionCallback, which passes on the server's return code and
 * message. Navigation methods fill a Bundle with BundleKey constants and open an AuthPageName page
 * through IPage.go. The shared singleton also holds the state of one SMS verification poll:
 * verifySMSCodeAuth stores the request and starts upGoingSmsCheck, which resubmits setAuth until
 * it succeeds or 60 s pass.
 */
package com.mirovik.sdaccountkey.auth.manager;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.auth.authadd.AuthGameData;
import com.mirovik.sdaccountkey.business.gguanjia.LockItem;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.AuthDetailAccountResponse;
import com.mirovik.sdaccountkey.model.AuthGameAreaResponse;
import com.mirovik.sdaccountkey.model.AuthGameListResponse;
import com.mirovik.sdaccountkey.model.GetInfoByPhoneResponse;
import com.mirovik.sdaccountkey.model.GetReceivedSmsNumberResponse;
import com.mirovik.sdaccountkey.model.QueryAuthMyListResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.ThreadUtil;
import com.brarizo.log.Log;

import java.util.ArrayList;
import java.util.List;

public class AuthManager extends BaseObservable {
    public static AuthManager instance = null;
    private static final String TAG = AuthManager.class.getName();

    /**
     * Creates the instance on the first call and returns the same object after that, so the
     * verify-poll fields further down are shared by all callers of getInstance.
     */
    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    /**
     * 获取已授权账户列表
     *
     * @param callback
     */
    public void getAuthList(IPage loadingPage, final Auth.AuthCallback<AuthAccountListResponse> callback) {
        // Most query methods below follow this shape. The callback is called once, either with
        // code 0 and the response or through exceptionCallback with the server code, its message
        // and null data; a null callback drops the result.
        NetworkServiceApi.queryAuthAccountList(loadingPage, new AbstractReqCallback<AuthAccountListResponse>() {

            @Override
            protected void onSuccess(AuthAccountListResponse authAccountListResponse) {
                if (callback != null) {
                    callback.callback(0, "success", authAccountListResponse);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                // The base callback's own failure handling runs first, then the error is forwarded
                // to the caller's callback.
                super.onFailure(e);
                exceptionCallback(e, callback);
            }
        });

    }

    /**
     * 获取授权账号详情
     *
     * @param guid
     * @param callback
     */
    public void getAuthAccountDetail(final IPage page, String guid, final Auth.AuthCallback<AuthDetailAccountResponse> callback) {
        NetworkServiceApi.queryAuthAccountDetail(page, guid, new AbstractReqCallback<AuthDetailAccountResponse>() {
            @Override
            protected void onSuccess(AuthDetailAccountResponse authDetailAccountResponse) {
                if (callback != null) {
                    callback.callback(0, "success", authDetailAccountResponse);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                exceptionCallback(e, callback);

            }
        });
    }

    /**
     * 获取被授权列表
     *
     * @param iPage
     * @param callback
     */
    public void getBeAuthList(IPage iPage, final Auth.AuthCallback<AuthAccountListResponse> callback) {
        NetworkServiceApi.queryBeAuthAccountList(iPage, new AbstractReqCallback<AuthAccountListResponse>() {
            @Override
            protected void onSuccess(AuthAccountListResponse authAccountListResponse) {
                if (callback != null) {
                    callback.callback(0, "success", authAccountListResponse);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                exceptionCallback(e, callback);

            }
        });
    }


    /**
     * 游戏列表
     *
     * @param callback
     */
    public void getAuthGameList(IPage loadingPage, final Auth.AuthCallback<AuthGameListResponse> callback) {
        NetworkServiceApi.queryAuthGameList(loadingPage, new AbstractReqCallback<AuthGameListResponse>() {
            @Override
            protected void onSuccess(AuthGameListResponse authGameListResponse) {
                if (callback != null) {
                    callback.callback(0, "success", authGameListResponse);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                exceptionCallback(e, callback);
            }
        });
    }

    /**
     * 游戏区列表接口
     */
    public void getAuthGameAreaList(IPage loadingPage, String gameId, final Auth.AuthCallback<AuthGameAreaResponse> callback) {
        NetworkServiceApi.queryAuthGameAreaList(loadingPage, gameId, new AbstractReqCallback<AuthGameAreaResponse>() {
            @Override
            protected void onSuccess(AuthGameAreaResponse authGameAreaList) {
                if (callback != null) {
                    callback.callback(0, "success", authGameAreaList);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                exceptionCallback(e, callback);
            }
        });
    }

    /**
     * 启动授权流程
     */
    public void startAuth(IPage page, String user_display, String snda_id) {
        // Calls AuthGameData.destoryInstance before opening AuthAdd. The literal keys
        // "DisplayName" and "SndaId" have the same values as BundleKey.DisplayName and
        // BundleKey.SndaId, so the page can read them with those constants.
        AuthGameData.destoryInstance();
        Bundle bundle = new Bundle();
        bundle.putString("DisplayName", user_display);
        bundle.putString("SndaId", snda_id);
        page.go(AuthPageName.AuthAdd, bundle, null);

    }

    /**
     * 提交授权信息
     */
    public void setAuth(IPage iPage, String guid, String SndaId, String phoneToAuthed,
                        String gameId, String areaId, String startTime, String endTime, final Auth.AuthCallback authCallback) {
        // On success, auth lists are refreshed through RefreshManager.authRefresh and code 0 is
        // reported with null data; both steps run only when authCallback is non-null.
        NetworkServiceApi.setAuth(iPage, guid, SndaId, phoneToAuthed, gameId,
                areaId, startTime, endTime, new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void aVoid) {
                        //广播刷新授权列表页面
                        if (authCallback != null) {
                            RefreshManager.authRefresh();
                            authCallback.callback(0, "success", null);
                        }
                    }

                    @Override
                    public void onFailure(ServiceException e) {
                        super.onFailure(e);
                        exceptionCallback(e, authCallback);
                    }
                });

    }

    /**
     * 展示已授权账号详情
     */
    public void showAuthAccountDetail(IPage iPage, String guid, String gameId, String gameName, int beAuthState) {
        // The gameId argument goes under BundleKey.SndaId and gameName under
        // BundleKey.DisplayName, so the AuthDetail page reads them by those keys.
        Bundle bundle = new Bundle();
        bundle.putString(BundleKey.AuthLogIdx, guid);
        bundle.putString(BundleKey.SndaId, gameId);
        bundle.putString(BundleKey.DisplayName, gameName);
        bundle.putInt(BundleKey.BeAuthState, beAuthState);
        iPage.go(AuthPageName.AuthDetail, bundle, null);

    }


    /**
     * 展示授权记录页
     */
    public void showAuthAccountRecord(IPage iPage, String account, String gameId, String gameName) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleKey.RecordAccountTitle, account);
        bundle.putString(BundleKey.SndaId, gameId);
        bundle.putString(BundleKey.DisplayName, gameName);
        iPage.go(AuthPageName.AuthRecordAccount, bundle, null);
    }

    /**
     * 终止授权
     */
    public void terminateAuth(final IPage iPage, final String sndaid, String displayname, final String phone, final Auth.AuthCallback authCallback) {
        // Nothing is sent yet; only pressing the confirm button of this dialog runs
        // confirmTerminate. The message uses an HTML line break and shows the account's display
        // name and the phone number.
        iPage.showDialog(1, null, "取消", null, "确定", new OnClickCallback() {
            @Override
            public void onClick() {
                confirmTerminate(iPage, sndaid, phone, authCallback);
            }
        }, "请确认您的操作:<br>终止将账号: " + displayname + " 的登录权限授予用户: " + phone, null);
    }

    /**
     * 二次确认框点击确定
     */
    private void confirmTerminate(final IPage iPage, final String sndaid, String phone, final Auth.AuthCallback callback) {
        // On success this reports to the callback, refreshes auth lists, shows a message and then
        // closes the page.
        NetworkServiceApi.terminateAuth(iPage, sndaid, phone, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                if (callback != null) {
                    callback.callback(0, "success", null);
                }
                RefreshManager.authRefresh();
                iPage.showMessage("终止授权成功");
                // The page closes 3000 ms later on the UI thread, so the success message stays on
                // screen until then.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        iPage.finish();
                    }
                }, 3000);
            }

            @Override
            public void onFailure(ServiceException e) {
                // Failure shows the server's return message in a dialog and then forwards the
                // error, without calling the base failure handler.
                iPage.showDialog(4, null, "确定", null, null, null, e.getReturnMessage(), null);
                exceptionCallback(e, callback);
            }
        });
    }

    /**
     * 获取静态码锁定状态
     */
    public void getStaticLockStatus(IPage page, String sndaid, final Auth.AuthCallback<Integer> callback) {
        // Only the lock list of the first accountLock entry is read. Each item in it with lockType
        // 2 passes its flag, so several matching items mean several callbacks. A null or empty
        // response reports nothing, and failures are not forwarded because onFailure is not
        // overridden.
        GGuanJiaServerApi.getAccountLockStatus(page, sndaid, new AbstractReqCallback<AccountLockStatusResponse>() {
            @Override
            protected void onSuccess(AccountLockStatusResponse accountLockStatus) {
                if (accountLockStatus != null && accountLockStatus.accountLock != null && accountLockStatus.accountLock.size() > 0
                        && accountLockStatus.accountLock.get(0) != null
                        && accountLockStatus.accountLock.get(0).lock != null
                        && accountLockStatus.accountLock.get(0).lock.size() > 0) {
                    for (AccountLockStatusResponse.StatusItem item : accountLockStatus.accountLock.get(0).lock) {
                        if (item.lockType == 2) {
                            callback.callback(0, "success", item.flag);
                        }
                    }
                }
            }
        });

    }

    /**
     * 获取登录保护状态
     */
    public void getLoginLockStatus(IPage page, String sndaid, final Auth.AuthCallback<Integer> callback) {
        // Same walk as getStaticLockStatus, but it picks items whose lockType is 1.
        GGuanJiaServerApi.getAccountLockStatus(page, sndaid, new AbstractReqCallback<AccountLockStatusResponse>() {
            @Override
            protected void onSuccess(AccountLockStatusResponse accountLockStatus) {
                if (accountLockStatus != null && accountLockStatus.accountLock != null && accountLockStatus.accountLock.size() > 0
                        && accountLockStatus.accountLock.get(0) != null
                        && accountLockStatus.accountLock.get(0).lock != null
                        && accountLockStatus.accountLock.get(0).lock.size() > 0) {
                    for (AccountLockStatusResponse.StatusItem item : accountLockStatus.accountLock.get(0).lock) {
                        if (item.lockType == 1) {
                            callback.callback(0, "success", item.flag);
                        }
                    }
                }
            }
        });

    }

    /**
     * 设置静态码锁定状态
     */
    public void setStaticLockStatus(IPage page, String guid, final Auth.AuthCallback callback) {
        // Builds a one-element LockItem list for guid with lock types {2}, serializes it to JSON
        // and sends it with switch value 1.
        int[] locktype = new int[1];
        locktype[0] = 2;
        LockItem item = new LockItem(guid, locktype);
        List<LockItem> list = new ArrayList<LockItem>();
        list.add(item);
        GGuanJiaServerApi.setAccountSwitch(page, 1, JsonUtil.toJson(list), new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                if (callback != null) {
                    callback.callback(0, "success", null);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                exceptionCallback(e, callback);
            }
        });

    }

    /**
     * 获取我的授权记录列表
     *
     * @param page
     * @param phone
     * @param callback
     */
    public void getMyAuthRecordList(final IPage page, String phone, final Auth.AuthCallback<QueryAuthMyListResponse> callback) {
        /*点击我的授权记录，查看授权记录列表前先显示loading弹窗*/
        page.showLoadingView();
        // The loading view shown just above is hidden on both success and failure, so it cannot
        // stay up after the request ends.
        NetworkServiceApi.queryMyList(page, phone, new AbstractReqCallback<QueryAuthMyListResponse>() {
            @Override
            protected void onSuccess(QueryAuthMyListResponse queryAuthMyListResponse) {
                page.hideLoadingView();
                if (callback != null) {
                    callback.callback(0, "success", queryAuthMyListResponse);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                page.hideLoadingView();
                super.onFailure(e);
                exceptionCallback(e, callback);
            }


        });

    }

    /**
     * 获取收信内容
     *
     * @param iPage
     * @param phone
     * @param callback
     */
    public void getSMSReceivedContent(IPage iPage, String phone, String guid, final Auth.AuthCallback<GetReceivedSmsNumberResponse> callback) {
        NetworkServiceApi.getReceivedSmsNumberAuth(iPage, phone, guid, new AbstractReqCallback<GetReceivedSmsNumberResponse>() {
            @Override
            protected void onSuccess(GetReceivedSmsNumberResponse getReceivedSmsNumberResponse) {
                if (callback != null) {
                    callback.callback(0, "success", getReceivedSmsNumberResponse);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                exceptionCallback(e, callback);
            }
        });
    }


    /**
     * The log line and the callback both use the exception's return code and message; data is
     * always null on this path.
     */
    private void exceptionCallback(ServiceException e, Auth.AuthCallback callback) {
        Log.debug(TAG, "code = " + e.getReturnCode() + " , Msg = " + e.getReturnMessage());
        if (callback != null) {
            callback.callback(e.getReturnCode(), e.getReturnMessage(), null);
        }
    }


    /**
     * Retry window in milliseconds, counted from the verify call. For example, a failure at 59 s
     * schedules another try, while a failure at 60 s or later ends the poll.
     */
    private static final int VerifyTimeOut = 60000;
    /**
     * The verify methods write these fields and upGoingSmsCheck reads them. A new verify call
     * overwrites them and ends any poll that is still running.
     */
    private long upGoingSmsCheckStartTimeMillis;
    private int upGoingSmsCheckGeneration;
    private IPage upGoingPage;
    private String upGoingGuid;//授权ID
    private String sndaid;
    private String areaid;
    private String gameid;
    private String phoneToAuthed;
    private String startTime;
    private String endTime;
    private Auth.AuthCallback upGoingCallback;
    /**
     * Sends setAuth with the stored fields. On failure it runs itself again after 2000 ms until
     * VerifyTimeOut has passed, so a verification started at t=0 keeps retrying about every 2 s
     * plus request time until near t=60 s.
     */
    private Runnable upGoingSmsCheck = new Runnable() {
        @Override
        public void run() {
            // The generation is captured before the request, so a response can tell whether a
            // newer verify call has replaced this poll.
            final int generation = upGoingSmsCheckGeneration;
            // Marks the page's idling resource as busy before the request goes out.
            upGoingPage.getIdlingResource().setIdleState(false);
            NetworkServiceApi.setAuth(upGoingPage, upGoingGuid, sndaid, phoneToAuthed, gameid, areaid, startTime, endTime, new AbstractReqCallback<Void>(false) {
                @Override
                protected void onSuccess(Void aVoid) {
                    // Responses from a replaced poll are ignored, so they neither report success
                    // nor schedule retries.
                    if (generation != upGoingSmsCheckGeneration) {
                        return;
                    }
                    if (upGoingCallback != null) {
                        upGoingCallback.callback(0, "success", aVoid);
                    }
                }

                @Override
                public void onFailure(ServiceException e) {
                    if (generation != upGoingSmsCheckGeneration) {
                        return;
                    }
                    // Checks the elapsed time against the start stamp set by the verify call, not
                    // against the start of this single request.
                    if (System.currentTimeMillis() - upGoingSmsCheckStartTimeMillis < VerifyTimeOut) {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checks the generation again when the delayed task runs, because
                                // a new verify call during the 2000 ms wait must stop this chain.
                                if (generation == upGoingSmsCheckGeneration) {
                                    upGoingSmsCheck.run();
                                }
                            }
                        }, 2000);
                    } else {
                        // On timeout the loading view is hidden, the last server message is shown
                        // in a dialog and the error goes to upGoingCallback.
                        upGoingPage.hideLoadingView();
                        upGoingPage.showDialog(4, null, "确定", null, null, null, e.getReturnMessage(), null);
                        exceptionCallback(e, upGoingCallback);
                    }
                }
            });

        }
    };

    @Deprecated
    public void verifySMSCode(IPage page, String phone, String guid, Auth.AuthCallback callback) {
        // Only the page, callback and guid are updated here. sndaid, phoneToAuthed, gameid, areaid
        // and the times stay as last stored by verifySMSCodeAuth, or null if that was never
        // called.
        upGoingSmsCheckGeneration++;
        upGoingSmsCheckStartTimeMillis = System.currentTimeMillis();
        upGoingPage = page;
        upGoingCallback = callback;
        upGoingGuid = guid;
        ThreadUtil.runOnUiThread(upGoingSmsCheck);
    }

    /**
     * 校验短信验证码
     *
     * @param page
     * @param guid
     * @param sndaid
     * @param phoneToAuthed
     * @param gameid
     * @param areaid
     * @param startTime
     * @param endTime
     * @param callback
     */
    public void verifySMSCodeAuth(IPage page, String guid, String sndaid, String phoneToAuthed, String gameid, String areaid, String startTime, String endTime,
                                  Auth.AuthCallback callback) {
        // Increasing the generation before storing the new fields makes any running poll drop its
        // pending responses and retries.
        upGoingSmsCheckGeneration++;
        upGoingSmsCheckStartTimeMillis = System.currentTimeMillis();
        upGoingPage = page;
        upGoingCallback = callback;
        this.upGoingGuid = guid;
        this.sndaid = sndaid;
        this.phoneToAuthed = phoneToAuthed;
        this.gameid = gameid;
        this.areaid = areaid;
        this.startTime = startTime;
        this.endTime = endTime;
        ThreadUtil.runOnUiThread(upGoingSmsCheck);
    }

    public void verifySMSCode4Test(IPage page, String userSndaID, String smsCode, Auth.AuthCallback callback) {
        // Sends the user id and SMS code to the test endpoint; there is no polling and the shared
        // verify fields are not touched.
        NetworkServiceApi.serverSmsTest(page, userSndaID, smsCode, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                if (callback != null) {
                    callback.callback(0, "success", aVoid);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                exceptionCallback(e, callback);
            }
        });
    }

    /**
     * 通过手机号获取用户头像和盛大ID
     *
     * @param page
     * @param area
     * @param phone
     * @param sndaId
     * @param callback
     */
    public void getUserHeadPic(IPage page, String area, String phone, String sndaId, final Auth.AuthCallback<GetInfoByPhoneResponse> callback) {
        // Unlike most methods here, failure skips super.onFailure and only forwards the code and
        // message to the callback.
        NetworkServiceApi.getInfoByPhone(page, area, phone, sndaId, new AbstractReqCallback<GetInfoByPhoneResponse>() {
            @Override
            protected void onSuccess(GetInfoByPhoneResponse getInfoByPhoneResponse) {
                if (callback != null) {
                    callback.callback(0, "success", getInfoByPhoneResponse);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                exceptionCallback(e, callback);
            }
        });
    }
}
