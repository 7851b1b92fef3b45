/*
 * Process-wide singleton that holds the latest OpenApiReq. handleOpenApiReq sets it, and every
 * other method reads it, so a later intent replaces an earlier one. It records reqIds through
 * OpenApiDBManager so that replayed requests can be refused. It builds an OpenApiResp from the
 * stored request and delivers it by launching an activity in the caller's package. It also maps a
 * nextAction string to a page route.
 */
package com.mirovik.sdaccountkey.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.model.cloudGame.AuthActionResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.db.OpenApiDBManager;
import com.mirovik.sdaccountkey.openapi.db.ReqInfo;
import com.mirovik.sdaccountkey.openapi.model.OpenApiReq;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.quararex.mcommon.xwidget.ToastUtil;

public class OpenApiManager {

    private static OpenApiManager instance;
    /**
     * Shared state that OpenApiActivity relies on across onCreate, onNewIntent and the event
     * handlers.
     */
    private OpenApiReq openApiReq;

    private OpenApiManager() {
    }

    /**
     * Created lazily on first use; the second null check inside the lock stops two threads from
     * each building an instance.
     */
    public static OpenApiManager getInstance() {
        if (instance == null) {
            synchronized (OpenApiManager.class) {
                if (instance == null) {
                    instance = new OpenApiManager();
                }
            }
        }
        return instance;
    }

    public OpenApiReq handleOpenApiReq(Intent intent) {
        if (intent == null) {
            return null;
        }
        // Stores whatever createByBundle yields for the extras, even null, so later checks see the
        // new value.
        openApiReq = OpenApiReq.createByBundle(intent.getExtras());
        return openApiReq;
    }

    /**
     * Only the exact string "1.0.0" counts as old: "1.0.3" gives true, and a missing request or
     * version gives false.
     */
    public boolean isNewSdk() {
        if (openApiReq != null && openApiReq.sdkVersionName != null) {
            return !openApiReq.sdkVersionName.equals("1.0.0");
        }
        return false;
    }

    /**
     * With no request or reqId this returns false. An unseen reqId gets a row with isHandled 0,
     * and the insert's success is returned. A stored reqId returns true unless isHandled equals 1,
     * so a repeat after the row is marked 1 is refused.
     */
    public boolean checkIsNeedHandle(Context context) {
        if (openApiReq == null || openApiReq.reqId == null) {
            return false;
        }
        ReqInfo reqInfo = OpenApiDBManager.getInstance().queryReqInfo(context, openApiReq.reqId);
        if (reqInfo == null) {
            ReqInfo newInfo = new ReqInfo();
            newInfo.isHandled = 0;
            newInfo.reqId = openApiReq.reqId;
            newInfo.timestamp = openApiReq.timestamp;
            newInfo.clientId = openApiReq.clientId;
            newInfo.appId = openApiReq.appId;
            return OpenApiDBManager.getInstance().insertReqInfo(context, newInfo);
        } else {
            return reqInfo.isHandled != 1;
        }
    }

    public boolean handleReq(Context context) {
        if (openApiReq == null || openApiReq.reqId == null) {
            return false;
        }
        return OpenApiDBManager.getInstance().handleReqInfo(context, openApiReq.reqId);
    }

    /**
     * With no stored request, only code, errMsg and openId are filled in, and the copied fields
     * keep their defaults.
     */
    public OpenApiResp createResp(int code, String errMsg, String openId) {
        OpenApiResp resp = new OpenApiResp();
        if (openApiReq != null) {
            resp.appId = openApiReq.appId;
            resp.clientId = openApiReq.clientId;
            resp.ext = openApiReq.ext;
            resp.scope = openApiReq.scope;
            resp.reqId = openApiReq.reqId;
            resp.isInternalAuth = openApiReq.isInternalAuth;
            resp.callback = openApiReq.callback;
        }
        resp.code = code;
        resp.errMsg = errMsg;
        resp.openId = openId;
        return resp;
    }

    /**
     * The target is the caller's package plus ".dyapi.DYEntryActivity"; for example, package "a.b"
     * gives "a.b.dyapi.DYEntryActivity". NEW_TASK lets this start from a non-activity context. If
     * the caller has no such activity, the launch exception is printed and the result is dropped.
     */
    public void returnResult(Context context, OpenApiResp resp) {
        if (openApiReq == null) {
            Log.w("TAG", "openApiReq == null");
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(openApiReq.appPackageName, openApiReq.appPackageName + ".dyapi.DYEntryActivity"));
        intent.putExtras(resp.toBundle());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads nextAction from response when one is given, otherwise from initResponse. Intermediate
     * steps open their page with initResponse and return false, meaning the flow continues. The
     * two end actions return true, and an unknown action returns false without navigating.
     */
    public boolean handleActionResponse(IPage page,InitResponse initResponse, AuthActionResponse response) {
        switch (response == null ? initResponse.nextAction : response.nextAction) {
            case "choose_area": {
                page.go("CloudGameChooseArea", initResponse, null);
                break;
            }
            case "choose_account": {
                page.go("CloudGameChooseAccount", initResponse, null);
                break;
            }
            case "choose_game": {
                page.go("CloudGameChooseGame", initResponse, null);
                break;
            }
            case "set_realname": {
                page.go("CloudGameCertification", initResponse, null);
                break;
            }
            case "confirm":
                page.go("CloudGameConfirm", initResponse, null);
                break;
            case "confirm_implicitly":
                page.go("CloudGameConfirmImplicitly", initResponse, null);
                break;
            case "end_success": {
                //结束授权
                page.go("CloudGameSuccess", response, null);
                return true;
            }
            case "end_exception": {
                //首先提示
                String prompt = response == null ? "初始化错误" : ("" + response.exceptionPrompt);
                ToastUtil.showToast(prompt);
                page.go("CloudGameError", prompt, null);
                //结束授权
                return true;
            }
        }
        return false;
    }
}
