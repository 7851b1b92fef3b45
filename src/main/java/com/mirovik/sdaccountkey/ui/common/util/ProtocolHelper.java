/*
 * Decides whether the user must accept the privacy agreement and reports the outcome to a
 * listener. check works out a scene (open, install, or one stored earlier through setScene), reads
 * the last accepted version, and asks the server for the agreement. The answer, or a failure,
 * leads to a dialog whose choice ends in one callback. Scene, version and listener are held on the
 * singleton between check and that callback, so a second check replaces the first one's listener.
 * checkConfig separately loads the protocol config and blocks with a retry dialog until it
 * arrives.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.common.widget.FullErrorDialog;
import com.mirovik.sdaccountkey.common.widget.dialog.OptionDialog;
import com.mirovik.sdaccountkey.model.AgreementResponse;
import com.mirovik.sdaccountkey.model.ProcotolConfig;
import com.mirovik.sdaccountkey.service.UtilityServerApi;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.login.PrivacyProtocolDialog;
import com.quararex.mcommon.activity.ActivityManager;
import com.quararex.mcommon.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ProtocolHelper {
    public final static String SCENE_LOGOUT = "daoyu_logout";
    public final static String SCENE_LOGIN_LOST = "daoyu_login_lost";
    public static final String SCENE_OPEN = "daoyu_open";
    public static final String SCENE_INSTALL = "daoyu_install";
    public final static String PROTOCOL_VERSION = "protocol_version";
    public final static String PROTOCOL_LAST_CONTENT = "protocol_last_content";
    public final static String PROTOCOL_LAST_SCENE = "protocol_last_scene";
    private final static String TAG = ProtocolHelper.class.getSimpleName();
    private static ProtocolHelper instance;
    /**
     * Last accepted agreement version: read from preferences in check, updated when the user
     * agrees, and sent with each query.
     */
    private int curProtocolVersion = 0;
    private String curScene;
    private ProtocolCheckListener protocolCheckListener;
    private boolean isLogin;

    private ProtocolHelper() {

    }

    public static ProtocolHelper getInstance() {
        if (instance == null) {
            synchronized (ProtocolHelper.class) {
                if (instance == null) {
                    instance = new ProtocolHelper();
                }
            }
        }
        return instance;
    }

    public void check(ProtocolCheckListener checkListener) {
        // A user counts as logged in only with cached user info carrying a non-empty session id;
        // this decides whether a failed query may be skipped.
        isLogin = Session.getCachedUserInfo() != null && !StringUtil.isEmpty(Session.getCachedUserInfo().USERSESSID);
        String lastScene = SharedPreferencesUtil.getDefault().getValue(PROTOCOL_LAST_SCENE, "null");
        // The literal "null" default marks that no scene was ever stored. For a logged-in user
        // that case is recorded as SCENE_OPEN, while a logged-out one falls through to
        // SCENE_INSTALL below.
        if (lastScene.equals("null") && isLogin) {
            setScene(SCENE_OPEN);
        }
        curScene = SharedPreferencesUtil.getDefault().getValue(PROTOCOL_LAST_SCENE, SCENE_INSTALL);

        protocolCheckListener = checkListener;
        curProtocolVersion = SharedPreferencesUtil.getDefault().getValue(PROTOCOL_VERSION, 0);
        Log.d(TAG, "check scene:" + curScene + "  currentProtocolVersion:" + curProtocolVersion);
        Map<String, String> params = new HashMap<>();
        params.put("value", curScene);
        params.put("position", "ProtocolHelper.check");
        params.put("version", String.valueOf(curProtocolVersion));
        GLog.onEvent(App.getInstance(), "ProtocolScene", params);
        queryProtocolAll();
    }

    /**
     * Changes only the stored scene, which the next check reads; returns this so the call can be
     * chained with check.
     */
    public ProtocolHelper setScene(String scene) {
        SharedPreferencesUtil.getDefault().setValue(PROTOCOL_LAST_SCENE, scene);
        return this;
    }

    private void queryProtocolAll() {
        UtilityServerApi.queryAgreement(this, curScene, curProtocolVersion, new AbstractReqCallback<AgreementResponse>(false) {
            @Override
            protected void onSuccess(final AgreementResponse response) {
                Log.d(TAG, "queryProtocolAll(" + curScene + ")  onSuccess:" + response);
                if (response == null) {
                    callbackErrorResult();
                    return;
                }
                // Status 1 means an agreement must be shown, and it is cached for reuse when a
                // later query fails. Agreeing stores its version and reports true; refusing
                // reports false and calls ActivityManager.clear. Any other status passes at once.
                if (response.status == 1) {
                    SharedPreferencesCache.getDefault().save(PROTOCOL_LAST_CONTENT, response);
                    PrivacyProtocolDialog.show(getTopActivity(), response.getMainAgreement(), () -> {
                        curProtocolVersion = response.version;
                        SharedPreferencesUtil.getDefault().setValue(PROTOCOL_VERSION, response.version);
                        callback(true);
                    }, () -> {
                        callback(false);
                        ActivityManager.getInstance().clear();
                    });

                } else {
                    callback(true);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                Log.d(TAG, "queryProtocolAll(" + curScene + ")  onFailure:" + e.getReturnMessage());
                callbackErrorResult();
            }
        });
    }

    /**
     * The current activity must be a FragmentActivity, since the dialogs here take one and the
     * cast fails otherwise.
     */
    private FragmentActivity getTopActivity() {
        return (FragmentActivity) ActivityManager.getInstance().getCurrentActivity();
    }

    private void callbackErrorResult() {
        // Logged-in users pass when the query fails. Logged-out users are shown the last cached
        // agreement. With nothing cached, they get an error dialog whose retry repeats the query
        // and whose other button reports false.
        if (isLogin) {
            callback(true);
        } else {
            AgreementResponse response = SharedPreferencesCache.getDefault().get(PROTOCOL_LAST_CONTENT, AgreementResponse.class);

            if (response != null) {
                PrivacyProtocolDialog.show(getTopActivity(), response.getMainAgreement(), () -> {
                    curProtocolVersion = response.version;
                    SharedPreferencesUtil.getDefault().setValue(PROTOCOL_VERSION, response.version);
                    callback(true);
                }, () -> {
                    callback(false);
                    ActivityManager.getInstance().clear();
                });
            } else {

                new FullErrorDialog.Builder()
                        .setPositiveClickListener(() -> {
                            queryProtocolAll();
                        })
                        .setNegativeClickListener(() -> {
                            callback(false);
                            ActivityManager.getInstance().clear();
                        }).build().show(getTopActivity());
            }
        }
    }

    private void callback(boolean isSuccess) {
        // Only curScene is cleared; the stored scene stays, so the next check reuses it.
        curScene = null;
        if (protocolCheckListener != null) {
            protocolCheckListener.result(isSuccess);
        }
    }

    public void checkConfig(ConfigCheckListener configCheckListener) {
        // A null config shows a dialog that cannot be cancelled or closed with back. Retry calls
        // checkConfig again with the same listener, so the listener only receives a non-null
        // config.
        AppConfigManager.getInstance().queryAppConfigClass("app_procotol_config", ProcotolConfig.class, procotolConfig -> {
            if (procotolConfig == null) {
                OptionDialog.build(getTopActivity(), R.layout.dialog_confirm2)
                        .text(R.id.tv_content, "网络状态异常，请重试")
                        .cancelable(false)
                        .disableBackKey(true)
                        .text(R.id.btnLeft, "退出")
                        .text(R.id.btnRight, "重试")
                        .onClickListener(R.id.btnLeft, new NoFastClickListener() {
                            @Override
                            public void onNoFastClick(View v) {
                                ActivityManager.getInstance().clear();
                            }
                        })
                        .onClickListener(R.id.btnRight, new NoFastClickListener() {
                            @Override
                            public void onNoFastClick(View v) {
                                checkConfig(configCheckListener);
                            }
                        }).show();
            } else {
                if (configCheckListener != null)
                    configCheckListener.result(procotolConfig);
            }
        });
    }

    /**
     * isAgree is true when the agreement was accepted or none had to be shown.
     */
    public interface ProtocolCheckListener {
        void result(boolean isAgree);
    }

    public interface ConfigCheckListener {
        void result(ProcotolConfig procotolConfig);
    }
}
