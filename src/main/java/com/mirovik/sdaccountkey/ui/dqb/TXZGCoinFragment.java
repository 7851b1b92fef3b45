/*
 * Shows the points-wallet screen: the balance, today's task list, linked accounts and a sliding
 * side menu. onCreate builds mAq and the BalanceController, onCreateView wires the views through
 * initViews, and each onResume reloads the balance, tasks and menu. dealTaskOfTodayResult turns a
 * task-list response into `list` and posts OPT_TYPE_QUERY_TASK to mHandler, which every adapter
 * also receives. Tapping a task stores it in selectedTaskOfTodayRecord and launches a plugin with
 * request code 10. onActivityResult then takes the plugin's ticket and opens that task's detail
 * URL. skipRecal makes the onResume after that launch skip the balance query once.
 */
package com.mirovik.sdaccountkey.ui.dqb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.AppHelper;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.core.TicketManager;
import com.mirovik.sdaccountkey.core.constant.ErrorCodes;
import com.mirovik.sdaccountkey.core.event.EventParams;
import com.mirovik.sdaccountkey.core.event.EventTask;
import com.mirovik.sdaccountkey.core.event.EventTracker;
import com.mirovik.sdaccountkey.core.net.BalanceController;
import com.mirovik.sdaccountkey.core.net.HttpRequest;
import com.mirovik.sdaccountkey.core.net.TaskOfTodayRecord;
import com.mirovik.sdaccountkey.ui.BaseFragment;
import com.mirovik.sdaccountkey.ui.CommonNavigationActivity;
import com.mirovik.sdaccountkey.ui.TXZCommenWebviewActivity;
import com.mirovik.sdaccountkey.ui.accountManage.TXZMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.plugin.launcher.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.model.PluginInfo;
import com.mirovik.sdaccountkey.util.StringUtils;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.AutoLoginCallBack;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的点券
 */
public class TXZGCoinFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, AutoLoginCallBack {
    static final String TAG = TXZGCoinFragment.class.getSimpleName();

    /**
     * 获点DIP比例
     */
    private float scale;

    /**
     * 未读消息个数TextView
     */
    private TextView mMsgCountTextView;

    /**
     * 未读消息标示
     */
    private ImageView mIvNewMsgSign;

    /**
     * 点券总量
     */
    TextView mGCoinBalanceTextView;

    /**
     * 账户列表
     */
    List accountList;

    /**
     * 充值
     */
    private RelativeLayout mRechargeRelativeLayout;

    /**
     * 转账
     */
    private RelativeLayout mTransferAccountRelativeLayout;

    /**
     * 点券设置
     */
    private ImageView gcoinSettingImageView;

    /**
     * 滚动主界面
     */
    private ScrollView mScrollView;

    /**
     * 今日任务列表
     */
    private ListView mTaskOfTodayListView;

    /**
     * 账户列表
     */
    private ListView mAccountListView;

    /**
     * SlideMenu
     */
    private ListView slidingListView;

    /**
     * 账户列表更多按钮
     */
    private TextView mAccountMoreTextView;

    private static final int OPT_TYPE_GET_AWARD = 4;

    public static final int OPT_TYPE_SLIDING_MENU_ITEM = 8;

    /**
     * 任务操作类型：领取奖励
     */
    public static final int OPT_TYPE_OBAIN_REWARD = 0;

    /**
     * 账户操作类型：转账
     */
    public static final int OPT_TYPE_ACCOUNT_TRANSFER = 5;

    /**
     * 账户操作类型：充值
     */
    public static final int OPT_TYPE_ACCOUNT_RECHARGE = 6;

    /**
     * 点券宝任务列表Adapter
     */
    TaskAdapter mAdapter;

    /**
     * 今日任务数据列表
     */
    List list;

    /**
     * Created at construction, before onCreateView, so every adapter built in initViews gets a
     * non-null handler; dealTaskOfTodayResult also posts OPT_TYPE_QUERY_TASK to it.
     */
    Handler mHandler = new MessageHandler(this);

    /**
     * 账户个数
     */
    int accountNum;

    /**
     * 账户列表Adapter
     */
    AccountAdapter mAccountAdapter;

    /**
     * SlideMenu列表Adapter
     */
    SlidingAdapter slidingAdapter;

    /**
     * 是否显示全部账户信息
     */
    private boolean isShowAllAccount = false;

    /**
     * 任务列表上方Holder
     */
    TextView taskTitleInfo;

    /**
     * Filled from AppHelper.getPhone in onCreate; in this class it is only logged.
     */
    private String phone = "";

    /**
     * Null until the first task tap; onActivityResult ignores every result while it is still null.
     */
    private PluginInfo mPluginInfo;

    /**
     * Starts at 0; the first callBack only moves it to 1, and later callbacks open the web view.
     */
    private int ticketState = 0;

    /**
     * callBack appends the ticket to this on every call after the first, so it keeps growing
     * across calls.
     */
    private String tmpUrl = "";

    /**
     * Set just before the plugin launch in tryOpenTaskUrl and cleared by the next onResume, so
     * that resume skips the balance and total-count queries once.
     */
    private boolean skipRecal = false;

    /**
     * 当前点击的任务
     */
    TaskOfTodayRecord selectedTaskOfTodayRecord;

    /**
     * 查询任务列表
     */
    private static final int OPT_TYPE_QUERY_TASK = 3;

    private static final int OPT_TYPE_QUERY_BALANCE = 2;

    /**
     * 点券宝菜单
     */
    private static final String SLIDING_MENU = "sliding_menu";

    /**
     * 点券宝子菜单
     */
    public static final String SLIDING_SUB_MENU = "sliding_sub_menu";

    /**
     * Null until onCreate; initMenu calls it, so initMenu may only run after onCreate, which holds
     * for both initViews and onResume.
     */
    private a_2 mAq = null;

    /**
     * 余额查询控制器
     */
    private BalanceController mCtr;

    /**
     * 计算G币余额
     */
    private void calculateGCoinBalance() {
        // With no logged-in user a NOT_LOGIN message is shown and no query is made; the mCtr check
        // covers calls made before onCreate.
        if (AppHelper.getUser() == null) {
            AppHelper.showMessage(getActivity(), ErrorCodes.NOT_LOGIN, "");
        } else if (mCtr != null) {
            // BalanceCallback is handed this fragment so it can update the screen with the result.
            mCtr.queryBalance(new BalanceCallback(this));
        }
    }

    /**
     * 处理任务列表查询返回结果
     * 
     * @param json
     */
    final void dealTaskOfTodayResult(JSONObject json) {
        Log.d(TAG, "dealTaskOfTodayResult start ...");
        // A null response leaves `list` unchanged and sends no message.
        if (json != null) {
            Log.d(TAG, "dealTaskOfTodayResult json[" + json + "]");

            try {
                // A missing return_code throws JSONException, which is caught below; any nonzero
                // code leaves `list` as it was.
                int returnCode = json.getInt("return_code");
                if (returnCode == 0) {
                    // getJSONObject and getJSONArray throw when their key is missing, which also
                    // ends in the catch block.
                    JSONObject data = json.getJSONObject("data");
                    if (data != null) {
                        JSONArray taskRecordList = data.getJSONArray("list");
                        if (taskRecordList != null) {
                            // 任务列表不为空时
                            list = new ArrayList();
                            // Each array element becomes one TaskOfTodayRecord, with defaults
                            // taskId -1, status 0, type 0, empty URLs and button text "领取奖励".
                            int tLength = taskRecordList.length();
                            for (int i = 0; i < tLength; i++) {
                                TaskOfTodayRecord tR = new TaskOfTodayRecord();
                                JSONObject tmpJ = taskRecordList
                                        .getJSONObject(i);
                                tR.setTaskId(tmpJ.optInt("taskId", -1));
                                tR.setTaskName(tmpJ.optString("taskName", ""));
                                tR.setTaskStatus(tmpJ.optInt("taskStatus", 0));
                                tmpJ.optInt("dq", 0);
                                tR.setTaskType(tmpJ.optInt("taskType", 0));
                                tR.setDetailUrl(tmpJ.optString("detailUrl", ""));
                                tR.setGetAwardUrl(tmpJ.optString("getAwardUrl", ""));
                                tR.setButtonText(tmpJ.optString("buttonText", "领取奖励"));
                                list.add(tR);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // `list` is replaced before the loop, so a bad element keeps the records already
                // parsed; for example, if the third of five entries is not an object, `list` holds
                // two records and the message is still sent.
                e.printStackTrace();
            } finally {
                // 更新任务列表
                if (list != null && list.size() != 0) {
                    // An empty task array leaves `list` empty and sends no message.
                    mHandler.sendEmptyMessage(OPT_TYPE_QUERY_TASK);
                }
            }
        }
    }

    /**
     * The fragment must be hosted by TXZMainActivity because of this cast. The button's enabled
     * flag doubles as the record of whether sliding is allowed, which setSliding reads later.
     */
    private void disableSliding() {
        gcoinSettingImageView.setEnabled(false);
        ((TXZMainActivity) getActivity()).getSlidingMenu()
                .setSlidingEnabled(false);
    }

    /**
     * 显示账户管理页面
     */
    final void doAccount() {
        Intent mIntent = new Intent();
        mIntent.setClass(getActivity(), TXZMultiAccountMgrActivity.class);
        startActivity(mIntent);
    }

    /**
     * 执行充值操作
     * 
     * @param accountId
     */
    final void doRecharge(String accountId) {

        // 充值
        EventTracker.track(getActivity(), "btn_chongzhi");

        // Navigation goes through a protocol string extra; accountId is appended as the sndaId
        // value without URL encoding.
        Intent intent = new Intent(getActivity(), CommonNavigationActivity.class);
        intent.putExtra("protocolStr", "ghome_openPage_rechargeDianquan?sndaId="
                + accountId);
        startActivity(intent);

    }

    /**
     * 执行转账操作
     * 
     * @param accountId
     */
    final void doTransferAccounts(String accountId) {
        // The click is tracked before the transfer page opens.
        EventTracker.track(getActivity(), "btn_zhuanzhang");

        Intent intent = new Intent(getActivity(), CommonNavigationActivity.class);
        intent.putExtra("protocolStr",
                "ghome_openPage_transferDianquan?sndaId=" + accountId);
        startActivity(intent);

    }

    /**
     * 获得要显示的账户列表
     * 
     * @return List
     */
    final List getShowAccountList() {
        Log.d("scale", "" + scale);
        // A null account list yields an empty list.
        if (accountList == null) {
            return new ArrayList();
        } else if (accountList.size() > 2) {
            mAccountMoreTextView.setVisibility(View.VISIBLE);
            if (isShowAllAccount) {
                mAccountMoreTextView
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.icons_nav_up, 0);
                mAccountMoreTextView.setText("收起更多");
                return accountList;
            } else {
                mAccountMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0,
                        0, R.drawable.icons_nav_down, 0);
                mAccountMoreTextView.setText("展开更多");
                // subList returns a view backed by accountList, not a copy.
                return accountList.subList(0, 2);
            }
        }
        // With two or fewer accounts the button is hidden and every account is shown.
        mAccountMoreTextView.setVisibility(View.GONE);
        return accountList;
    }

    /**
     * 请求点券宝侧滑菜单
     */
    private void initMenu() {
        // If UTF-8 encoding of the ticket fails, no menu request is made.
        String preEncode = TicketManager.getTicket(null, 959);
        String menu_encode_param = "";
        try {
            menu_encode_param = URLEncoder.encode(preEncode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        String sql_request = "";
        String url = "http://wallet.example/Async/AttachFun.ashx?method=pointmanage";
        // Joins the query with '&' when the URL already has one; here this gives
        // ...?method=pointmanage&ticket=<encoded>&version=<app version>.
        if (url.indexOf("?") >= 0) {
            sql_request = url + "&";
        } else {
            sql_request = url + "?";
        }
        sql_request += "ticket=" + menu_encode_param + "&version="
                + AppHelper.getVersion();
        Log.d(TAG, url);
        // The request URL, the expected type JSONArray and a MenuCallback holding this fragment
        // are handed to mAq.
        mAq.a(sql_request, JSONArray.class, new MenuCallback(this));
    }

    /**
     * 初始化界面
     * 
     * @param view
     */
    private void initViews(View view) {
        // mTitleTextView is not declared in this class, so it comes from a superclass.
        mTitleTextView = (TextView) view.findViewById(R.id.tv_title);
        mTitleTextView.setVisibility(View.VISIBLE);
        mTitleTextView.setText("点券宝");
        mMsgCountTextView = (TextView) view.findViewById(R.id.tv_message);
        mMsgCountTextView.setBackgroundResource(R.drawable.corner);
        mMsgCountTextView.setTextColor(Color.WHITE);
        mMsgCountTextView.setPadding(6, 1, 6, 1);

        gcoinSettingImageView = (ImageView) view
                .findViewById(R.id.btn_left_navi);
        gcoinSettingImageView.setImageResource(R.drawable.btn_f_menu);

        gcoinSettingImageView.setVisibility(View.VISIBLE);
        // SettingClickListener receives this fragment so it can react to taps on the left
        // navigation button.
        gcoinSettingImageView.setOnClickListener(new SettingClickListener(
                this));

        mScrollView = (ScrollView) view.findViewById(R.id.scrollview_fragment);

        mGCoinBalanceTextView = (TextView) view.findViewById(R.id.tv_balance);
        mGCoinBalanceTextView.setText("--");

        mRechargeRelativeLayout = (RelativeLayout) view
                .findViewById(R.id.rl_recharge);
        // Both layouts and the more button route their clicks to onClick below.
        mRechargeRelativeLayout.setOnClickListener(this);
        mTransferAccountRelativeLayout = (RelativeLayout) view
                .findViewById(R.id.rl_account);
        mTransferAccountRelativeLayout.setOnClickListener(this);

        mTaskOfTodayListView = (ListView) view
                .findViewById(R.id.lv_task_of_today_list);
        // On first creation `list` and accountList are still null when the adapters are built.
        mAdapter = new TaskAdapter(getActivity(), list,
                mHandler);
        mTaskOfTodayListView.setAdapter(mAdapter);

        mTaskOfTodayListView.setOnItemClickListener(this);

        mAccountListView = (ListView) view.findViewById(R.id.lv_accounts_list);
        mAccountAdapter = new AccountAdapter(getActivity(), accountList,
                mHandler);
        mAccountListView.setAdapter(mAccountAdapter);

        mAccountMoreTextView = (TextView) view.findViewById(R.id.tv_more);
        mAccountMoreTextView.setOnClickListener(this);

        taskTitleInfo = (TextView) view.findViewById(R.id.handler_title);

        JSONArray menuArray;
        try {
            // The menu cached under SLIDING_MENU is used first; a missing or unparsable value
            // falls back to an empty array.
            menuArray = new JSONArray(Preferences.getString(SLIDING_MENU, ""));
        } catch (JSONException e1) {
            menuArray = new JSONArray();
            e1.printStackTrace();
        }
        // Sliding is enabled through the host only when a cached menu exists; otherwise the
        // settings button and the sliding menu are disabled.
        if (menuArray.length() != 0) {
            ((TXZMainActivity) getActivity()).enableSliding2();
        } else {
            disableSliding();
        }
        slidingAdapter = new SlidingAdapter(getActivity(), menuArray,
                mHandler);
        // This list view belongs to the host activity's sliding menu, not to this fragment's
        // layout.
        slidingListView = (ListView) ((TXZMainActivity) getActivity())
                .getSlidingMenu().findViewById(R.id.left_menu_list);
        slidingListView.setAdapter(slidingAdapter);

        mIvNewMsgSign = (ImageView) view.findViewById(R.id.iv_new_msg_sign);
        // A fresh menu is requested right away and again on every onResume.
        initMenu();
    }

    private void initWebView() {
        Log.d(TAG, "initWebView start ...");
        // The plugin ticket is requested only for a logged-in user.
        if (AppHelper.getUser() != null) {
            queryPluginTicket();
        }
    }

    private void loadTaskOfTodayListView() {
        Log.d(TAG, "loadTaskOfTodayListView start ...");
        // Without a logged-in user nothing is requested. The body carries apiVersion=2, and
        // TaskListCallback gets this fragment for the response.
        if (AppHelper.getUser() != null) {
            Map params = new HashMap();
            params.put("apiVersion", "2");
            new HttpRequest(this.getActivity(), 959).request(
                    "http://key.example/fk/yaoshi/dq/task/queryList", params,
                    new TaskListCallback(this));
        }
    }

    /**
     * 打开消息中携带的任务
     * 
     * @param msg
     */
    final void obtainReward(Message msg) {
        Log.d(TAG, "obtainReward start ...");
        // msg.obj must be a TaskOfTodayRecord, or the cast throws ClassCastException; a null obj
        // is ignored.
        if (msg.obj != null) {
            TaskOfTodayRecord taskRecord = (TaskOfTodayRecord) msg.obj;
            tryOpenTaskUrl(taskRecord);
        }
    }

    /**
     * 通过OpenAPI自动登录获取ticket
     */
    private void queryPluginTicket() {
        // This fragment is the AutoLoginCallBack, so the login result arrives in callBack.
        OpenAPI.init(getActivity());
        OpenAPI.mobileAutoLogin(this, false, "YOUR_APP_ID", getActivity(), null);
    }

    private void realOpenTaskUrl(String url, String ticket) {
        // An empty URL opens nothing.
        if (!StringUtils.isEmpty(url)) {
            String sql_request = "";
            if (url.indexOf("?") >= 0) {
                sql_request = url + "&";
            } else {
                sql_request = url + "?";
            }
            sql_request += "st=" + ticket + "&source="
                    + AppHelper.getVersion();
            Log.i(TAG, "url: " + url);
            Intent intent = new Intent(getActivity(),
                    CommonNavigationActivity.class);
            // The share tag follows the task selected in tryOpenTaskUrl.
            if (null != selectedTaskOfTodayRecord) {
                intent.putExtra("share_tag", "task-"
                        + selectedTaskOfTodayRecord.getTaskId());
            }
            try {
                intent.putExtra("protocolStr", "ghome_openDetailUrl?encodeUrl="
                        + URLEncoder.encode(sql_request, "UTF-8")
                        + "&pageTitle=任务介绍");
            } catch (Exception e) {
                Log.e(TAG, " URLEncoder.encode(" + url + ") exception: ", e);
            }
            startActivity(intent);
        }
    }

    final void showNoAccountHit() {
        // The confirm and cancel listeners each receive this fragment.
        showSimpleContentDialog("提示", "您还未绑定通行证账号，请先绑定。", new ConfirmListener(this),
                new CancelListener(this));
    }

    final void showSetting() {
        ((TXZMainActivity) getActivity()).getSlidingMenu().openSettings();
    }

    /**
     * 通过插件获取ticket后打开任务详情
     * 
     * @param taskRecord
     */
    private void tryOpenTaskUrl(TaskOfTodayRecord taskRecord) {
        // A null record is ignored.
        if (null != taskRecord) {
            selectedTaskOfTodayRecord = taskRecord;
            Log.i(TAG, "current selected task of today record task id["
                    + selectedTaskOfTodayRecord.getTaskId() + "]");
            Log.i(TAG, "current selected task of today record detail url["
                    + selectedTaskOfTodayRecord.getDetailUrl() + "]");
            Log.i(TAG, "current selected task of today record getawrad url["
                    + selectedTaskOfTodayRecord.getGetAwardUrl() + "]");
            // Only the share tag depends on the task; every other plugin field is fixed.
            mPluginInfo = new PluginInfo();
            mPluginInfo.setAppId(991000466);
            mPluginInfo.setType(2);
            mPluginInfo.setDescription("");
            mPluginInfo.setName("领取");
            mPluginInfo.setTimeout(10000);
            mPluginInfo.setIconUrl("");
            mPluginInfo.setStatus(1);
            mPluginInfo.setInstalled(false);
            mPluginInfo.setUrl("http://support.example/plugin/app/index.php");
            mPluginInfo.setPackageName("");
            mPluginInfo.setClassName("");
            mPluginInfo.setVersionCode(1);
            mPluginInfo.setSize(0);
            mPluginInfo.setVersionName("1.0");
            mPluginInfo.setOpenMode(3);
            mPluginInfo.setShareTag("task-" + taskRecord.getTaskId());
            // Set before the launch so that the onResume triggered by returning from the plugin
            // skips the balance query.
            skipRecal = true;
            // Request code 10 is the one onActivityResult checks for.
            PluginLauncher.launch(getActivity(), mPluginInfo, 10);
        }
    }

    private void viewUnreadMsg() {
        // The target is already percent-encoded, and the whole URL is encoded again, so "%2f"
        // reaches the protocol string as "%252f".
        Intent intent = new Intent(getActivity(), CommonNavigationActivity.class);
        try {
            intent.putExtra(
                    "protocolStr",
                    "ghome_openDetailUrl?encodeUrl="
                            + URLEncoder
                                    .encode("http://wallet.example/enter.aspx?target="
                                                    + "%2ftransfer%2fgiftbox.aspx",
                                            "UTF-8") + "&pageTitle=待收款项"
                            + "&accountType=2"
                            + "&appId=0");
        } catch (UnsupportedEncodingException e) {
            // On failure the activity still starts, without protocolStr.
            e.printStackTrace();
        }
        startActivity(intent);
    }

    @Override
    public void callBack(int arg0, String arg1, String arg2) {
        Log.d(TAG, TAG + " woa callback :" + arg0 + ":" + arg1);
        // The first callback only marks the state; it opens nothing.
        if (ticketState == 0) {
            ticketState = 1;
        } else {
            // For example, with tmpUrl empty the second callback gives "?st=X&source=V", and a
            // third appends "&st=Y&source=V".
            if (tmpUrl.contains("?")) {
                tmpUrl += "&st=" + arg2 + "&source=" + AppHelper.getVersion();
            } else {
                tmpUrl += "?st=" + arg2 + "&source=" + AppHelper.getVersion();
            }
            Intent mIntent = new Intent();
            // Opens the web view full screen with orientation 2 and a fixed url extra.
            mIntent.setClass(getActivity(), TXZCommenWebviewActivity.class);
            mIntent.putExtra("url",
                    "http://m.ku6.com/show/Jqwl1Ywm2ahBtu1MnZO8AQ...html");
            mIntent.putExtra("orientation", 2);
            mIntent.putExtra("isfullscreen", true);
            mIntent.putExtra("title", "点券宝");
            startActivity(mIntent);
        }
    }

    public void enableSliding() {
        // Counterpart of disableSliding: it re-enables both the settings button and the host's
        // sliding menu.
        gcoinSettingImageView.setEnabled(true);
        ((TXZMainActivity) getActivity()).getSlidingMenu()
                .setSlidingEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult start ...result code:" + resultCode);
        // Only results that follow a task-plugin launch (mPluginInfo set, request code 10) with
        // extras are handled; a null intent does nothing.
        if (null != mPluginInfo) {
            if (requestCode == 10) {
                if (data == null) {
                } else {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        int result_code = bundle.getInt("code");
                        String result_desc = bundle.getString("desc");
                        // Two result codes end handling here: one shows the description as a
                        // toast, the other only logs it. Any other code goes on to open the task.
                        switch (result_code) {
                        case -10241612:
                            AppHelper.showToast(getActivity(), result_desc);
                            return;
                        case 9000:
                            Log.i(TAG, result_desc);
                            return;
                        default:
                            break;
                        }

                        // The ticket is masked in the log; only whether it is null is shown.
                        String ticket = bundle.getString("st");
                        Log.i(TAG, "alex =============== ticket" + " [ "
                                + (ticket == null ? "null" : "***") + "]");
                        // selectedTaskOfTodayRecord is set together with mPluginInfo in
                        // tryOpenTaskUrl, so it is non-null here.
                        realOpenTaskUrl(
                                selectedTaskOfTodayRecord.getDetailUrl(), ticket);
                        
                        // Records event "232" with the task id and detail URL after the page is
                        // opened.
                        new EventTask("232", EventParams
                        		.build("" + selectedTaskOfTodayRecord.getTaskId(), selectedTaskOfTodayRecord.getDetailUrl()))
                        		.execute();
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach start ...");
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick start ...");
        // The base class handles the click first, then the view id picks the action here.
        super.onClick(v);
        switch (v.getId()) {
        case R.id.rl_recharge:
            // With no bound account, a prompt to bind one is shown instead of the recharge page.
            if (accountNum == 0) {
                showNoAccountHit();
                return;
            }
            doRecharge("");
            return;
        case R.id.rl_account:
            if (accountNum == 0) {
                showNoAccountHit();
                return;
            }
            doTransferAccounts("");
            return;
        case R.id.tv_more:
            // Flips between the collapsed and full account lists and rebinds the adapter.
            isShowAllAccount = !isShowAllAccount;
            mAccountAdapter.setData(getShowAccountList());
            mAccountAdapter.notifyDataSetChanged();
            return;
        default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(savedInstanceState);
        // mAq and mCtr must exist before initViews and onResume use them through initMenu and
        // calculateGCoinBalance.
        mAq = new a_2(getActivity());
        OpenAPI.init(getActivity());
        phone = AppHelper.getPhone();
        Log.i(TAG, "phone num [" + phone + "]");
        mCtr = new BalanceController(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView start ...");
        DisplayMetrics displayMetrics = getActivity().getResources()
                .getDisplayMetrics();
        // scale holds the screen density; in this class it is only logged.
        scale = displayMetrics.density;
        View view = inflater.inflate(R.layout.txz_fragment_main, null);
        initViews(view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Taps are ignored until tasks have been parsed.
        if (null == list || list.size() == 0) {
            return;
        }
        TaskOfTodayRecord taskRecord = mAdapter.getTask(position);
        // Tasks without a detail URL do nothing when tapped.
        if (!StringUtils.isEmpty(taskRecord.getDetailUrl())) {
            tryOpenTaskUrl(taskRecord);
        }
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume start ...");
        super.onResume();
        // skipRecal is used up by a single resume; the task list and menu are reloaded on every
        // resume.
        if (skipRecal) {
            skipRecal = false;
        } else {
            calculateGCoinBalance();
            ((TXZMainActivity) getActivity()).queryTotalCount();
        }
        loadTaskOfTodayListView();
        initMenu();
    }

    /**
     * 重新查询余额
     */
    public void reloadUserData() {
        Log.d(TAG, "reloadUserData");
        calculateGCoinBalance();
    }

    /**
     * 返回顶部
     */
    public void scroll2Top() {
        // The check covers calls made before the view is created.
        if (mScrollView != null) {
            mScrollView.smoothScrollTo(0, 0);
        }
    }

    public void setSliding() {
        // Sliding is re-enabled only if disableSliding has not turned off the settings button.
        if (null != gcoinSettingImageView && gcoinSettingImageView.isEnabled()) {
            ((TXZMainActivity) getActivity()).getSlidingMenu()
                    .setSlidingEnabled(true);
        }
    }

    public void setUnreadMsg(int msgCount) {
        // A zero or negative count hides the new-message mark; it must be called after initViews
        // has set mIvNewMsgSign.
        if (msgCount > 0) {
            mIvNewMsgSign.setVisibility(View.VISIBLE);
        } else {
            mIvNewMsgSign.setVisibility(View.GONE);
        }
    }
}
