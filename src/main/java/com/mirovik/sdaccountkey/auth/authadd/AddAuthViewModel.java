/*
 * Drives the add-authorization form and the multi-step flow behind it. The bound fields here hold
 * only the lock and agreement state. The phone number, game, area and times live in the
 * AuthGameData singleton, which the fragment and pickers also write. submit() validates those
 * values, looks up the target number with isDaoyuUser, asks for confirmation and enables the
 * static lock on the server if needed. It then runs SMS verification: fetch a guid and SMS target,
 * open the composer, ask whether the message was sent, and verify. Navigation, messages and
 * dialogs all go through the page from PageWrapper, whose idling resource is marked busy around
 * server calls.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import android.text.Html;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.auth.manager.TestIdlingResource;
import com.mirovik.sdaccountkey.business.login.SmsSelect;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.GetInfoByPhoneResponse;
import com.mirovik.sdaccountkey.model.GetReceivedSmsNumberResponse;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.util.TimeHelper;

public class AddAuthViewModel extends PageWrapper {
    public ObservableField<String> displayName = new ObservableField<>();
    public ObservableField<CharSequence> agreementText = new ObservableField<>();

    /**
     * initStaticLock fills both lock flags from the server. Any successful read sets static_lock
     * true, and static_lock_visibility is true only when the server reported 0.
     */
    public ObservableBoolean static_lock = new ObservableBoolean(false);
    public ObservableBoolean static_lock_visibility = new ObservableBoolean(); //是否显示静态锁
    /**
     * agreementClick toggles this flag and always sets submitEnable to the same value.
     */
    public ObservableBoolean is_aggreement = new ObservableBoolean(false);
    public ObservableBoolean submitEnable = new ObservableBoolean();
    /**
     * Set from the server's login lock status; submit refuses to continue while it is true.
     */
    private boolean login_lock = false;

    private String sndaid;


    /**
     * Guid returned by getSMSReceivedContent and sent by verifyUpgoingSmsCode. It stays null until
     * the SMS dialog's confirm step has succeeded.
     */
    private String mGuid;
    private String msg;

    private AuthSelectGameItemFunc curSelectGame;


    private static final String agreementUrl = "https://static.example/cdn/shouquan.html";

    /**
     * Html.fromHtml turns this into the styled text for agreementText in initData.
     */
    private static final String agreementHtml = "我已阅读并同意<font color=#1e9bea>《账号授权登录特别约定》</font>";

    /**
     * Also copies the id into the singleton, because the later server calls read auth_sndaid from
     * AuthGameData rather than from this field.
     */
    public AddAuthViewModel(String sndaid, String displayName) {
        this.sndaid = sndaid;
        this.displayName.set(displayName);
        AuthGameData.getInstance().auth_sndaid = sndaid;
    }

    @Override
    protected void initData() {
        agreementText.set(Html.fromHtml(agreementHtml));
        initStaticLock(sndaid);
    }

    /**
     * Looks up the entered phone number for the chosen game and account. On code 0 with a head
     * picture it stores the nickname and the avatar, preferring the middle size over the small one
     * and leaving the avatar unchanged if both are empty. The callback always receives the code
     * and message but a null object, and the idling resource stays busy until the caller resets
     * it.
     */
    private void isDaoyuUser(final Auth.AuthCallback callback) {
        page.getIdlingResource().setIdleState(false);

        final String phoneNumber = AuthGameData.getInstance().auth_to_num.get();
        String auth_sndaid = AuthGameData.getInstance().auth_sndaid;
        String auth_to_game_id = AuthGameData.getInstance().getAuth_to_game_id();
        AuthController.getInstance().getUserHeadPic(page, phoneNumber, auth_to_game_id, auth_sndaid, new Auth.AuthCallback<GetInfoByPhoneResponse>() {
            @Override
            public void callback(long code, String errMsg, GetInfoByPhoneResponse getInfoByPhoneResponse) {
                if (code == 0 && getInfoByPhoneResponse != null && getInfoByPhoneResponse.headpic != null) {
                    AuthGameData.getInstance().auth_to_num_nickname.set(getInfoByPhoneResponse.nickname);
                    if (StringUtil.isNotEmpty(getInfoByPhoneResponse.headpic.middle)) {
                        AuthGameData.getInstance().auth_to_num_avatar.set(getInfoByPhoneResponse.headpic.middle);
                    } else if (StringUtil.isNotEmpty(getInfoByPhoneResponse.headpic.small)) {
                        AuthGameData.getInstance().auth_to_num_avatar.set(getInfoByPhoneResponse.headpic.small);
                    }
                }
                callback.callback(code, errMsg, null);
            }
        });
    }

    /**
     * Starts two independent server reads whose callbacks may arrive in either order. A non-zero
     * code or a null value leaves the current flags as they are, which are all false after
     * construction.
     */
    private void initStaticLock(String sndaid) {
        AuthController.getInstance().getStaticLockStatus(page, sndaid, new Auth.AuthCallback<Integer>() {
            @Override
            public void callback(long code, String msg, Integer integerValue) {
                // A non-zero value hides the lock switch and 0 shows it. Either way static_lock
                // becomes true, and setStaticLockStatus later uses the visible case to decide
                // whether the lock still has to be turned on at the server.
                if (code == 0 && integerValue != null) {
                    if (integerValue != 0) {
                        static_lock_visibility.set(false);
                        static_lock.set(true);
                    } else {
                        static_lock_visibility.set(true);
                        static_lock.set(true);
                    }
                }
            }
        });

        AuthController.getInstance().getLoginLockStatus(page, sndaid, new Auth.AuthCallback<Integer>() {
            @Override
            public void callback(long code, String msg, Integer integerValue) {
                if (code == 0 && integerValue != null) {
                    if (integerValue != 0) {
                        setLogin_lock(true);
                    } else {
                        setLogin_lock(false);
                    }
                }
            }
        });
    }

    public TestIdlingResource getIdlingResource() {
        return page.getIdlingResource();
    }

    public void selectGameClick() {
        page.go("AuthGameSelect", null, null);
    }

    public void selectAreaClick() {
        // The area choice depends on the game, so an empty game name blocks the area picker.
        if (StringUtil.isEmpty(AuthGameData.getInstance().auth_to_game.get())) {
            page.showMessage("请先选择游戏");
        } else {
            page.go("AuthGameAreaSelect", null, null);
        }
    }

    public void startTimeClick() {
        page.go("AuthAddStartTime", null, null);
    }

    public void endTimeClick() {
        page.go("AuthAddEndTime", null, null);
    }


    public boolean isLogin_lock() {
        return login_lock;
    }

    public void setLogin_lock(boolean login_lock) {
        this.login_lock = login_lock;
    }

    /**
     * When the switch is visible and on, it cannot be turned off and a message explains why. When
     * it is off, it is turned on. A hidden switch that is on does nothing.
     */
    public void staticClockClick() {
        if (static_lock.get() && static_lock_visibility.get()) {
            page.showMessage("添加授权必须开启静态密码锁");
        } else if (!static_lock.get()) {
            static_lock.set(true);
        }
    }

    public void agreementClick() {
        if (!is_aggreement.get()) {
            is_aggreement.set(true);
            submitEnable.set(true);
        } else {
            is_aggreement.set(false);
            submitEnable.set(false);
        }
    }

    public void submit() {
        // The checks run in form order and stop at the first failure, so the user sees one message
        // at a time.
        if (StringUtil.isEmpty(AuthGameData.getInstance().auth_to_num.get()) || !StringUtil.isNumber(AuthGameData.getInstance().auth_to_num.get())) {
            page.showMessage("请输入正确的权限授予叨鱼手机号");
            return;
        }

        if (StringUtil.isEmpty(AuthGameData.getInstance().auth_to_game.get())) {
            page.showMessage("请选择游戏");
            return;
        }

        if (StringUtil.isEmpty(AuthGameData.getInstance().auth_to_game_area.get())) {
            page.showMessage("请选择区服");
            return;
        }

        if (StringUtil.isEmpty(AuthGameData.getInstance().auth_start_time.get())) {
            page.showMessage("请选择授权开始时间");
            return;
        }

        if (StringUtil.isEmpty(AuthGameData.getInstance().auth_end_time.get())) {
            page.showMessage("请选择授权结束时间");
            return;
        }

        // The times are compared as strings, so this is lexicographic order and matches time order
        // only while both strings share one fixed-width layout. Equal start and end times pass,
        // since only a negative result fails.
        if (AuthGameData.getInstance().auth_end_time.get().compareTo(AuthGameData.getInstance().auth_start_time.get()) < 0) {
            page.showMessage("授权开始时间应在结束时间之前");
            return;
        }

        // The end time is compared in the same way against the current time formatted by
        // TimeHelper, so an end time equal to now is accepted.
        if (AuthGameData.getInstance().auth_end_time.get().compareTo(TimeHelper.convertTimestamp(TimeHelper.getNow())) < 0) {
            page.showMessage("授权结束时间应大于当前时间");
            return;
        }

        if (!static_lock.get()) {
            page.showMessage("添加授权必须开启静态密码锁");
            return;
        }


        // login_lock is known only after the server read in initStaticLock. Until that callback
        // arrives it is false and this check passes.
        if (login_lock) {
            page.showMessage("请先关闭登录锁保护");
            return;
        }

        // The callback resets the idling resource that isDaoyuUser set busy, whatever the outcome.
        // Only code 0 leads on to the confirmation dialog.
        isDaoyuUser(new Auth.AuthCallback() {
            @Override
            public void callback(long code, String msg, Object object) {
                page.getIdlingResource().setIdleState(true);
                if (code != 0) {
                    page.showMessage(msg);
                } else {
                    authConfirm();
                }
            }
        });
    }

    /**
     * The dialog reports 0 for confirm and -1 for cancel as a boxed Integer, which the cast
     * unboxes. Cancel ends the flow here.
     */
    private void authConfirm() {
        page.go("AuthAddConfirmDialog", null, new ICallback() {
            @Override
            public void callback(Object object) {
                int status = (int) object;
                if (status == 0) {
                    setStaticLockStatus();
                }
            }
        });
    }

    /**
     * Runs when the user answers that the SMS was sent, and sends the guid from
     * getSMSReceivedContent along with the form values. Each time gets ":00" appended, so a stored
     * value ending in 10:30 goes out ending in 10:30:00. On success RefreshManager.authRefresh is
     * called and the page finishes one second later.
     */
    public void verifyUpgoingSmsCode() {
        page.showLoadingView();
        page.getIdlingResource().setIdleState(false);

        String authedPhoneNum = AuthGameData.getInstance().auth_to_num.get();
        String gameId = AuthGameData.getInstance().getAuth_to_game_id();
        String gameAreaId = AuthGameData.getInstance().auth_to_game_area_id.get();
        String start_time = AuthGameData.getInstance().auth_start_time.get() + ":00";
        String end_time = AuthGameData.getInstance().auth_end_time.get() + ":00";

        AuthController.getInstance().verifySMSCodeAuth(page, mGuid, AuthGameData.getInstance().auth_sndaid, authedPhoneNum, gameId, gameAreaId, start_time, end_time, new Auth.AuthCallback() {
            @Override
            public void callback(long code, String msg, Object object) {
                // A failure's message and the hidden loading view come from AuthManager's dialog.
                page.getIdlingResource().setIdleState(true);
                if (code == 0) {
                    page.showMessage("授权成功");
                    RefreshManager.authRefresh();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            page.finish();
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * The confirm button asks the server for the SMS target and content for this number and
     * account. On success it keeps the guid, lets SmsSelect offer a choice, opens the system
     * composer and then immediately asks whether the message was sent.
     */
    private void showUpgoingSmsDialog() {
        page.showDialog(1,
                null,
                "取消",
                null,
                "立即验证",
                new OnClickCallback() {
                    @Override
                    public void onClick() {
                        PvLog.onFlowEvent("Login_sendSMS_confirm");
                        AuthController.getInstance().getSMSReceivedContent(page, AuthGameData.getInstance().auth_to_num.get(), AuthGameData.getInstance().auth_sndaid, new Auth.AuthCallback<GetReceivedSmsNumberResponse>() {
                            @Override
                            public void callback(long result, String errMsg, GetReceivedSmsNumberResponse getReceivedSmsNumberResponse) {
                                if (0 == result) {
                                    // This must be stored before verifyUpgoingSmsCode runs,
                                    // because that method reads it from this field.
                                    mGuid = getReceivedSmsNumberResponse.guid;
                                    SmsSelect.selectDialog(page, getReceivedSmsNumberResponse, new SmsSelect.SmsOperaCallback() {
                                        @Override
                                        public void callback(String type, String phoneNumber, String content) {
                                            page.go("SendSmsSystemUI", new SmsInfo(phoneNumber, content), null);
                                            showConfirmSmsDialog();
                                        }
                                    });
                                }
                            }
                        });
                    }
                },
                "为了你的账号安全，需要进行短信验证；运营商会收取0.1元短信费，本软件不会收取任何费用",
                null);
    }

    /**
     * Only the sent answer continues to verification; the handler for the other button does
     * nothing.
     */
    public void showConfirmSmsDialog() {
        page.showDialog(3,
                R.layout.dialog_with_tips,
                null,
                "未发送",
                new OnClickCallback() {
                    @Override
                    public void onClick() {

                    }
                },
                "已发送",
                new OnClickCallback() {
                    @Override
                    public void onClick() {
                        verifyUpgoingSmsCode();
                    }
                },
                "你是否已经发送短信？",
                null);
    }

    /**
     * The visible-and-on state means the server reported the lock off (0) and the switch was
     * forced on locally. In that case the server is told to enable the lock before SMS
     * verification starts, and a failure there stops the flow. Otherwise SMS verification starts
     * directly.
     */
    private void setStaticLockStatus() {
        if (static_lock.get() && static_lock_visibility.get()) {
            AuthController.getInstance().setStaticLockStatus(page, AuthGameData.getInstance().auth_sndaid, new Auth.AuthCallback() {
                @Override
                public void callback(long code, String msg, Object object) {
                    if (code == 0) {
                        startAuth();
                    }
                }
            });
        } else {
            startAuth();
        }
    }

    private void setAuth() {
        String authedPhoneNum = AuthGameData.getInstance().auth_to_num.get();
        String gameId = AuthGameData.getInstance().getAuth_to_game_id();
        String gameAreaId = AuthGameData.getInstance().auth_to_game_area_id.get();
        String start_time = AuthGameData.getInstance().auth_start_time.get() + ":00";
        String end_time = AuthGameData.getInstance().auth_end_time.get() + ":00";
        AuthController.getInstance().setAuth(page, mGuid, AuthGameData.getInstance().auth_sndaid, authedPhoneNum, gameId, gameAreaId, start_time, end_time, new Auth.AuthCallback() {
            @Override
            public void callback(long code, String msg, Object object) {
                if (code == 0) {
                    page.showMessage("授权成功");
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            page.finish();
                        }
                    }, 3000);
                } else {
                    page.showDialog(4,
                            null,
                            "确定",
                            null,
                            null,
                            null,
                            "授权失败",
                            null);
                }
            }
        });
    }

    public void startAuth() {
        showUpgoingSmsDialog();
    }

    /**
     * Builds the agreement address from the configured static domain when the config item exists,
     * and falls back to the built-in address otherwise.
     */
    public void aggreementClick() {
        AppConfigManager.getInstance().queryAppConfig("daoyu_app_static_domain", item -> {
            if (item != null) {
                page.goUrl(item.value+"/cdn/shouquan.html");
            }else {
                page.goUrl(agreementUrl);
            }
        });
    }

}
