/*
 * Shows the account's login history in a list and lets the user kick the account out of a listed
 * game. onCreate binds the ListView to an adapter over the shared records list. onResume shows a
 * loading dialog and either loads the game list first through RefreshCallback or calls
 * refreshList, which asks GameListManager to query history with this activity as the
 * ObjectConsumer. onResult parses the JSON reply into LoginRecord objects in records and posts
 * message 1 to the handler. onClick checks the tapped record's game id against the game map and
 * then opens either a kick confirmation or a notice dialog; deleteRecord sends the kick and posts
 * message 7.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.api.points.GameListManager;
import com.mirovik.sdaccountkey.api.points.KickGameRequest;
import com.mirovik.sdaccountkey.data.contact.LoginRecord;
import com.mirovik.sdaccountkey.ui.ObjectConsumer;
import com.mirovik.sdaccountkey.util.phone.PhoneUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录记录Activity
 */
public class TXZLoginRecordActivity extends BaseActivity implements ObjectConsumer {

    /**
     * Shared instance set in onCreate; it supplies the game-id map, the notice text and the
     * history query.
     */
    private GameListManager accountManager;
    private ListView recordListView;
    /**
     * Value of the "loginrecordEntryFlag" extra; stays null when the intent has no extras.
     */
    private String entryFlag;
    /**
     * Raw list of LoginRecord. It is the same object the adapter holds, so it is always cleared
     * and refilled rather than replaced.
     */
    List records;
    LoginRecordAdapter adapter;
    private Context context;

    private Drawable drawable = null;
    // 记录条数
    private int recordCount;

    /**
     * Messages sent here: 1 when the record query has finished, 6 when the game list is ready, and
     * 7 with arg1 set to the list position of a record just kicked offline.
     */
    Handler handler = new MessageHandler(this);

    /**
     * The game map is restored from cache when absent, so onClick can later look up game ids. The
     * history query gets true only when this screen was opened with the notice entry flag.
     */
    final void refreshList() {
        if (accountManager.getGameNameById() == null) {
            accountManager.loadCachedGameList();
        }

        // The null check comes first because compareTo on a null entryFlag would throw; compareTo
        // returns 0 only for an exact match.
        if (entryFlag != null && 0 == entryFlag.compareTo("loginrecordEntryNoticeFlag")) {
            accountManager.queryLoginHistory(this, true);
        } else {
            accountManager.queryLoginHistory(this, false);
        }
    }

    // 将账号从对应游戏中踢下线，并通知界面刷新
    static void deleteRecord(TXZLoginRecordActivity activity, int position) {
        // The position must still index records. The same position is then sent in message 7
        // so the list can be refreshed.
        KickGameRequest.kickFromGame(activity, null, ((LoginRecord) activity.records.get(position)).gameId,
                ((LoginRecord) activity.records.get(position)).areaId,
                ((LoginRecord) activity.records.get(position)).sndaId);
        Message message = activity.handler.obtainMessage(7);
        message.arg1 = position;
        activity.handler.sendMessage(message);
    }

    @Override
    public void onResult(Object response) {
        // Dismisses the loading dialog opened in onResume before any branch, so no path leaves it
        // showing.
        hideDialog();

        JSONObject responseObj = (JSONObject) response;

        // Old rows are dropped first. If a JSONException stops the loop, records keeps only the
        // rows parsed before it.
        records.clear();
        recordCount = 0;
        try {
            // A missing return_code throws JSONException, which is caught below and still ends
            // with message 1.
            if (responseObj.getInt("return_code") == 0) {
                JSONObject dataObj = responseObj.getJSONObject("data");
                if (!dataObj.has("LoginInfo")) {
                    // 发送登录记录查询完成消息
                    Message message = handler.obtainMessage(1);
                    message.sendToTarget();
                    return;
                }
                JSONArray jsonArray = dataObj.getJSONArray("LoginInfo");
                String logApp = "";
                long logTime = 0;
                String logCity = "";
                String ptId = "";
                String appId = "";
                String areaId = "";
                String sndaId = "";
                String a_sLogIp = "";
                int a_iLogType;
                recordCount = jsonArray.length();
                for (int i = 0; i < recordCount; ++i) {
                    JSONObject subObj = (JSONObject) jsonArray.get(i);
                    // These four keys are required: getString or getLong throws when one is
                    // missing, which ends parsing at that item.
                    logApp = subObj.getString("LogApp");
                    logTime = subObj.getLong("LogTime");
                    logCity = subObj.getString("LogCity");
                    ptId = subObj.getString("PtId");

                    // The optional keys fall back to an empty string, and LogType falls back to
                    // 106.
                    if (subObj.has("Appid")) {
                        appId = subObj.getString("Appid");
                    } else {
                        appId = "";
                    }
                    if (subObj.has("Areaid")) {
                        areaId = subObj.getString("Areaid");
                    } else {
                        areaId = "";
                    }
                    if (subObj.has("Sndaid")) {
                        sndaId = subObj.getString("Sndaid");
                    } else {
                        sndaId = "";
                    }
                    if (subObj.has("LogType")) {
                        a_iLogType = subObj.getInt("LogType");
                    } else {
                        a_iLogType = 106;
                    }
                    if (subObj.has("Clientip")) {
                        a_sLogIp = subObj.getString("Clientip");
                    } else {
                        a_sLogIp = "";
                    }

                    String loginname = "";
                    // The account shown comes from the decoded PtId, or else from the stored main
                    // phone number.
                    if (ptId != null) {
                        loginname = PhoneUtil.decodeAccount(ptId);
                    } else {
                        loginname = Preferences.getString("ak_main_phonenum", " ");
                    }
                    // Names longer than 15 characters keep their first and last 6. An 18-character
                    // name "abcdefghijklmnopqr" becomes "abcdef***mnopqr".
                    if (loginname.length() > 15) {
                        loginname = loginname.substring(0, 6) + "***"
                                + loginname.substring(loginname.length() - 6, loginname.length());
                    }
                    // 登录应用为空则显示未知
                    if (logApp == null) {
                        logApp = context.getString(R.string.txz_loginrecord_no_app);
                    }
                    // 显示地区
                    if (logCity == null) {
                        logCity = context.getString(R.string.txz_loginrecord_no_location);
                    }
                    // 将数值形式的IP转换为点分十进制字符串
                    if (a_sLogIp.length() > 0) {

                        // Clientip holds the address as one decimal number, split into four bytes
                        // from the high end. "3232235777" is 0xC0A80101, which gives 192.168.1.1.
                        long longIp = Long.parseLong(a_sLogIp);
                        StringBuffer IPTemp = new StringBuffer("");
                        IPTemp.append(String.valueOf(longIp >>> 24)).append(".")
                                .append(String.valueOf(((longIp & 0X00FFFFFF) >>> 16))).append(".")
                                .append(String.valueOf(((longIp & 0X0000FFFF) >>> 8))).append(".")
                                .append(String.valueOf((longIp & 0X000000FF)));

                        a_sLogIp = IPTemp.toString();
                    }
                    LoginRecord loginRecord = new LoginRecord();
                    loginRecord.account = loginname;
                    loginRecord.gameName = logApp;
                    loginRecord.gameId = appId;
                    loginRecord.areaId = areaId;
                    loginRecord.sndaId = sndaId;
                    SimpleDateFormat sdfTime = new SimpleDateFormat("MM月dd日  HH:mm");
                    // LogTime is in seconds, so it is multiplied by 1000 to get the milliseconds
                    // Date expects.
                    Long longLogTime = new Long(Long.parseLong(String.valueOf(logTime)));
                    longLogTime = longLogTime * 1000;
                    loginRecord.title = sdfTime.format(new Date(longLogTime));
                    loginRecord.reference = logCity;
                    loginRecord.ip = a_sLogIp;
                    // Any type above 105 is folded into 106, the same value used when LogType is
                    // absent.
                    if (a_iLogType > 105) {
                        a_iLogType = 106;
                    }
                    loginRecord.type = a_iLogType;
                    records.add(loginRecord);
                }
            } else {
                // A non-zero return_code shows the server's ErrHint, if present, sends the
                // finished message for the cleared list, and returns.
                int returnCode = responseObj.getInt("return_code");
                // errorMsg stays empty when the reply has no data object or no ErrHint.
                String errorMsg = "";
                if (responseObj.has("data")) {
                    JSONObject dataobj = responseObj.getJSONObject("data");
                    if (dataobj.has("ErrHint"))
                        errorMsg = dataobj.getString("ErrHint");
                }
                AppHelper.showReturnCodeError(context, returnCode, errorMsg);
                handler.obtainMessage(1).sendToTarget();
                return;
            }
        } catch (JSONException e) {
            // On a parse error the dialog is hidden again, and control falls through so message 1
            // still reports the finished query.
            hideDialog();
            e.printStackTrace();
        }
        // 发送登录记录查询完成消息
        Message message = handler.obtainMessage(1);
        message.sendToTarget();
    }

    @Override
    protected void getParameters() {
        super.getParameters();
        Bundle extras = getIntent().getExtras();
        // Extras may be null when the activity is started without any.
        if (null != extras) {
            entryFlag = extras.getString("loginrecordEntryFlag");
        }
    }

    /**
     * position must index records. The kick is offered only for games present in the game map. For
     * any other game, a dialog shows the fixed text, followed by a blank line and the manager's
     * notice when that notice is non-empty.
     */
    public void onClick(int position) {
        Map gameList = accountManager.getGameNameById();
        String appid = ((LoginRecord) records.get(position)).gameId;
        if (gameList != null && gameList.containsKey(appid)) {
            final String appName = ((LoginRecord) records.get(position)).gameName;
            showSimpleContentDialog(
                    "提示",
                    "下线功能试用中，欢迎优先体验。"
                            + "\n"
                            + "您确定将账号"
                            + ((LoginRecord) records.get(position)).account
                            + "从"
                            + appName + "中踢下线吗？", "确定", "取消", new ConfirmClickListener(this, position),
                    new CloseDialogListener(this));
        } else {
            String msg = accountManager.getNotice();
            String msgall = context.getResources().getString(R.string.txz_loginrecord_show_app);
            showOneBtnDialog("提示", msg.length() > 0 ? msgall + "\r\n\r\n" + msg : msgall,
                    new DismissDialogListener(this));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.txz_loginrecord_main);
        // Set before any query is made, because onResult uses context to read strings and show
        // errors.
        context = this;
        getParameters();
        // The adapter is given this same list object, and onResult refills it in place.
        records = new ArrayList();
        recordCount = 0;
        accountManager = GameListManager.getInstance(context);

        // 初始化ActivityBar
        initBackOfActionBar();

        initTitleOfActionBar(getString(R.string.txz_loginrecord_header));

        recordListView = (ListView) findViewById(R.id.txz_loginrecord_ListView);
        // The adapter receives the same records list, so later refills change what it shows.
        adapter = new LoginRecordAdapter(this, records);
        recordListView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This dialog is dismissed by hideDialog in onResult.
        showDialogLoading("登录记录查询中，请稍候...");

        // Runs on every return to the foreground. When the game map is missing and can be fetched,
        // it is fetched first through RefreshCallback. Otherwise records load at once.
        if (accountManager.getGameNameById() == null && accountManager.isGameListMissing()) {
            accountManager.loadGameList(new RefreshCallback(this));
        } else {
            refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any open dialog before the window goes away.
        hideDialog();

        if (drawable != null) {
            // Clearing the callback stops the drawable from keeping a reference to a view of this
            // activity.
            drawable.setCallback(null);
        }

        super.onDestroy();
    }
}
