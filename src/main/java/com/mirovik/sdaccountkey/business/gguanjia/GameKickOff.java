/*
 * Drives a dialog that kicks an account's game session offline and shows the outcome. initData
 * picks one of three start states from the GameMsg and fromType: a one-button notice when kickoff
 * is 0, a two-button kick prompt when fromType is 1, or an immediate kick otherwise. confirm runs
 * a shared runnable that calls the kick service and retries 2 seconds after each failure until a
 * third failure. Success, final failure and one specific return code each switch the observable
 * fields to a result layout and request account locks. The kickResult and kickPage flags only
 * choose which analytics events confirm and cancel log.
 */
package com.mirovik.sdaccountkey.business.gguanjia;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.qihoo360.replugin.RePlugin;
import com.mirovik.bender.ipc.IpcV2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class GameKickOff extends PageWrapper {

    private static final String TAG = GameKickOff.class.getCanonicalName();
    /**
     * The bound layout reads these public observable fields; the init and result methods rewrite
     * them to switch between the prompt and result states.
     */
    public ObservableBoolean showTitle = new ObservableBoolean(false);
    public ObservableBoolean showContentBelow = new ObservableBoolean(false);
    public ObservableBoolean oneBtn = new ObservableBoolean(false);
    public ObservableBoolean kicking = new ObservableBoolean(false);
    public ObservableField<String> btnLeftText = new ObservableField<>();
    public ObservableField<String> btnRightText = new ObservableField<>();
    public ObservableField<String> msgContent = new ObservableField<>();
    public ObservableField<String> msgContentBelow = new ObservableField<>();
    public ObservableInt kickAnimationId = new ObservableInt(0);
    public ObservableField<String> msgTitle = new ObservableField<>();
    private String msgBelow = "\u4e3a\u4e86\u60a8\u7684\u8d22\u4ea7\u5b89\u5168\uff0c\u8bf7\u60a8\u53ca\u65f6\u767b\u5f55\u6e38\u620f\u3002";
    private String msgCommon = "\u53e8\u9c7c\u5f00\u542f\u4e86\u8be5\u8d26\u53f7\u767b\u5f55\u9501\u548c\u70b9\u5238\u9501\u3002\u60a8\u53ef\u4ee5\u5230 \u767e\u5b9d\u7bb1>\u8d26\u53f7\u9501 \u4e2d\u5173\u95ed\u767b\u5f55\u9501\u548c\u70b9\u5238\u9501\u3002";
    /**
     * Both result messages end with msgCommon.
     */
    private String msgSuccess = "\u4e3a\u4e86\u4fdd\u969c\u60a8\u7684\u8d22\u4ea7\u5b89\u5168\uff0c" + msgCommon;
    private String msgFail = "\u8e22\u4eba\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002" + msgCommon;

    private int fromType;
    private GameMsg gameMsg;
    private boolean kickResult;
    private boolean kickPage;

    public GameKickOff(GameMsg gameMsg, int fromType) {
        this.gameMsg = gameMsg;
        this.fromType = fromType;
    }

    @Override
    protected void initData() {
        kickAnimationId.set(R.drawable.kickoff);
        // A null gameMsg skips the notice branch, and kickoff 0 takes precedence over fromType.
        if (gameMsg != null && gameMsg.getKickoff() == 0) {
            initPushWithoutKick();
        }else if (1 == fromType) {
            initPush();
        }else {
            initLog();
        }
    }

    public void confirm() {
        kicking.set(true);
        kickGameOff();
    }

    private void initPushWithoutKick() {
        setKickPage(false);
        showTitle.set(false);
        oneBtn.set(true);
        btnRightText.set("\u77e5\u9053\u4e86");
        msgContent.set(gameMsg.getMsg());
    }

    private void initPush() {
        setKickPage(true);
        showTitle.set(false);
        oneBtn.set(false);
        btnLeftText.set("\u8e22\u4e0b\u7ebf");
        btnRightText.set("\u53d6\u6d88");
        msgContent.set(gameMsg.getMsg());
    }

    private void initLog() {
        setKickPage(false);
        // Skips the prompt and kicks at once; kickResult is still false here, so kickGameOff logs
        // Kick_fail_retry.
        confirm();
    }

    public void kickSuccess() {
        setKickPage(false);
        setKickResult(true);
        showTitle.set(true);
        oneBtn.set(true);
        showContentBelow.set(true);
        btnRightText.set("\u77e5\u9053\u4e86");
        msgTitle.set("\u8e22\u4eba\u6210\u529f");
        msgContent.set(msgSuccess);
        msgContentBelow.set(msgBelow);
        lockAccount();
    }

    public void kickFail() {
        setKickPage(false);
        setKickResult(false);
        showTitle.set(true);
        // Keeps two buttons, unlike the success and not-online states, which show one.
        oneBtn.set(false);
        showContentBelow.set(true);
        btnLeftText.set("\u91cd\u8bd5");
        btnRightText.set("\u786e\u5b9a");
        msgTitle.set("\u8e22\u4eba\u5931\u8d25");
        msgContent.set(msgFail);
        msgContentBelow.set(msgBelow);
        lockAccount();
    }

    public void kickGameNotOnline(String msg) {
        setKickPage(false);
        showTitle.set(true);
        oneBtn.set(true);
        showContentBelow.set(true);
        btnRightText.set("\u77e5\u9053\u4e86");
        msgTitle.set("\u8e22\u4eba\u5931\u8d25");
        // The server's return message is placed ahead of msgCommon, joined by one separator
        // character.
        msgContent.set(msg+"\u3002"+msgCommon);
        msgContentBelow.set(msgBelow);
        lockAccount();
    }

    /**
     * One runnable instance is reused for every attempt, so tryCount persists across retries and
     * is reset only after success or after the final failure.
     */
    private Runnable runnable = new Runnable() {
        int tryCount = 0;

        @Override
        public void run() {
            tryCount++;
            NetworkServiceApi.kickOffGame(new Object(), gameMsg.getGameId(), gameMsg.getAreaId(), gameMsg.getServerId(), gameMsg.getSndaId(), new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void response) {
                    // The UI update is posted on the UI thread with a 2000 ms delay after the
                    // server reports success.
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PvLog.onEvent("Kick_success");
                            kicking.set(false);
                            kickSuccess();
                            tryCount = 0;
                            //通知插件成功
                            IpcV2.sendRequestToPlugin(RePlugin.fetchContext("jiguanjiareplugin"), 15, 0, null);
                        }
                    }, 2000L);
                }

                @Override
                public void onFailure(ServiceException e) {
                    PvLog.onEvent("Kick_Fail");
                    // This return code ends retrying at once and shows the server's message
                    // through kickGameNotOnline; no plugin request is sent on this path.
                    if (e.getReturnCode() == -10315916L) {
                        kicking.set(false);
                        kickGameNotOnline(e.getReturnMessage());
                    } else {
                        // tryCount is incremented before each call, so failures 1 and 2 schedule a
                        // rerun 2 s later and the third failure goes to kickFail: three calls in
                        // all.
                        if (tryCount < 3) {
                            ThreadUtil.runOnUiThread(runnable, 2000L);
                        } else {
                            kicking.set(false);
                            kickFail();
                            tryCount = 0;
                            //通知插件失败
                            IpcV2.sendRequestToPlugin(RePlugin.fetchContext("jiguanjiareplugin"), 15, -1, null);
                        }
                    }
                }
            });
        }
    };


    private void kickGameOff() {
        // kickResult is false before any result and after a failure, so both the first kick and a
        // retry log this event.
        if (!isKickResult()) {
            PvLog.onEvent("Kick_fail_retry");
        }
        if (isKickPage()) {
            PvLog.onEvent("Kick_button_push");
        }
        ThreadUtil.runOnUiThread(runnable);
    }

    private void lockAccount() {
        // Requests lock types 1 and 3 for the message's account, serialized as a one-element JSON
        // list of LockItem.
        int[] lockType = {1, 3};
        LockItem item = new LockItem(gameMsg.getSndaId(), lockType);
        List<LockItem> list = new ArrayList<>();
        list.add(item);
        String jsonStr = JsonUtil.toJson(list);
        GGuanJiaServerApi.setAccountSwitch(page, 1, jsonStr, new AbstractReqCallback<Void>() {
            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
            }

            @Override
            protected void onSuccess(Void response) {

            }
        });
    }

    public void cancel() {
        // Kick_fail_confirm is logged when closing without a successful kick; Confirm_button only
        // while the kick prompt is showing.
        if (!isKickResult()) {
            PvLog.onEvent("Kick_fail_confirm");
        }
        if (isKickPage()) {
            PvLog.onEvent("Confirm_button");
        }
        page.finish();
    }

    public boolean isKickResult() {
        return kickResult;
    }

    public void setKickResult(boolean kickResult) {
        this.kickResult = kickResult;
    }

    public boolean isKickPage() {
        return kickPage;
    }

    public void setKickPage(boolean kickPage) {
        this.kickPage = kickPage;
    }
}
