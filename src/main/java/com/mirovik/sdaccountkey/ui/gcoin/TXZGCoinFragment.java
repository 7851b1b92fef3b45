/*
 * Fragment screen with a point balance area, a list of today's tasks, a collapsible list of
 * accounts and a side menu whose content is fetched from a URL. Network answers return through
 * callback objects, and the list rows and their buttons post typed messages (the OPT_TYPE
 * constants) to the shared mHandler. Every resume runs calculateGCoinBalance and the activity's
 * total count query unless skipRecal is set, then reloads the tasks and the side menu. Opening a
 * task launches a plugin with request code 10. onActivityResult then takes the ticket that comes
 * back and opens the task's detail page.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.api.account.YaoshiApi;
import com.mirovik.sdaccountkey.api.points.BatchQueryHelper;
import com.mirovik.sdaccountkey.api.points.RecordInfo;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import com.mirovik.sdaccountkey.ui.TXZCommenWebviewActivity;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.TicketProvider;
import com.mirovik.sdaccountkey.util.log.AppLogger;
import com.mirovik.sdaccountkey.util.report.LogUtils;
import com.mirovik.sdaccountkey.util.report.ReportTask;
import com.quararex.whq.android.util.StringUtils;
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

public class TXZGCoinFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, AutoLoginCallBack {

	static final String TAG = TXZGCoinFragment.class.getSimpleName();
	TextView mGCoinBalanceTextView;
	TextView taskTitleInfo;
	/**
	 * Toggled by the account_more click. When true, getShowAccountList returns the whole list;
	 * when false, it returns only the first two entries.
	 */
	private boolean isShowAllAccount= false;
	/**
	 * Read by onClick: when it is 0, the recharge and transfer panels show the bind-account dialog
	 * instead.
	 */
	int accountNum;
	private ScrollView mScrollView;
	TaskAdapter mAdapter;
	AccountAdapter mAccountAdapter;
	private ListView mTaskOfTodayListView;
	private ListView mAccountListView;
	private TextView mAccountMoreTextView;
	private ListView slidingListView;
	SlidingMenuAdapter slidingAdapter;
	private RelativeLayout mRechargeRelativeLayout;
	private RelativeLayout mTransferAccountRelativeLayout;
	private TextView mMsgCountTextView;
	private ImageView mIvNewMsgSign;
	private ImageView gcoinSettingImageView;
	/**
	 * Task chosen last by tryOpenTaskUrl. onActivityResult reads its detail URL and id after the
	 * plugin returns, so it must still be set at that point.
	 */
	RecordInfo selectedTaskOfTodayRecord;
	private PluginInfo mPluginInfo;
	private BatchQueryHelper mCtr;
	
	// 更多操作类型
	public static final int OPT_TYPE_OBAIN_REWARD = 0; // 领取奖励
	private static final int OPT_TYPE_QUERY_BALANCE = 2; // 查询余额
	private static final int OPT_TYPE_QUERY_TASK = 3; // 任务
	private static final int OPT_TYPE_GET_AWARD = 4; // 领取奖励
	/**
	 * Public because the account row listeners put these values in Message.what.
	 */
	public static final int OPT_TYPE_ACCOUNT_TRANSFER = 5; // 账号转账
	public static final int OPT_TYPE_ACCOUNT_RECHARGE = 6; // 账号充值
	public static final int OPT_TYPE_SLIDING_MENU_ITEM = 8;// 侧边栏设置一级菜单
	public static final String SLIDING_SUB_MENU = "sliding_sub_menu";// 侧边栏设置二级菜单中可用点券宝的接口
	
	/**
	 * One handler is shared by the task, account and side-menu adapters, so all their row messages
	 * arrive in one place.
	 */
	Handler mHandler = new TXZGCoinMessageHandler(this);
	
	/**
	 * Set from the display density in onCreateView; it is only logged, in getShowAccountList.
	 */
	private float scale = 0;

	private static final String SLIDING_MENU = "sliding_menu";

	/**
	 * Today's tasks, rebuilt by dealTaskOfTodayResult; it stays null until the first response with
	 * rs 0 arrives.
	 */
	List list;
	/**
	 * Full account list; getShowAccountList decides how much of it is displayed.
	 */
	List accountList;// 多账号list
	
	private a_2 mAq = null;

	@Override
	public void onAttach(Activity activity) {
		Log.d(TAG, "onAttach start ...");
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		super.onCreate(savedInstanceState);
		// These helpers are made here, before onCreateView, because initViews calls initMenu,
		// which uses mAq, and onResume reaches mCtr through calculateGCoinBalance.
		mAq = new a_2(getActivity());
		OpenAPI.init(getActivity());
		phone = AppHelper.getPhone();
		Log.i(TAG, "phone num [" + phone + "]");
		this.mCtr = new BatchQueryHelper(getActivity());

	}
	
	public void reloadUserData() {
		Log.d(TAG, "reloadUserData");
		calculateGCoinBalance();
	}

	/**
	 * Parses the task response into RecordInfo items: value 1 is taskId (-1 if absent), 2
	 * taskName, 3 taskStatus, 4 taskType, 5 detailUrl, 6 getAwardUrl, 7 buttonText. Only rs 0
	 * replaces list, and a JSONException partway through keeps the items parsed before it.
	 * Whatever list holds afterwards, message 3 (OPT_TYPE_QUERY_TASK) is sent if it is non-empty,
	 * so a non-zero rs with an earlier non-empty list still sends that list. A null jsonRet does
	 * nothing.
	 */
	final void dealTaskOfTodayResult(int rs, String verboseInfo,
			JSONObject jsonRet) {
		Log.d(TAG, "dealTaskOfTodayResult start ...");
		if (jsonRet != null) {
			Log.d(TAG, "dealTaskOfTodayResult json[" + jsonRet + "]");
			try {
				if (rs == 0) {
					JSONArray jsonArr = jsonRet.getJSONArray("list");
					if (jsonArr != null) {
						list = new ArrayList();
						RecordInfo item = null;
						JSONObject json = null;
						int len = jsonArr.length();
						for (int i = 0; i < len; i++) {
							item = new RecordInfo();
							json = jsonArr.getJSONObject(i);
							item.setIntValue1(json.optInt("taskId", -1));
							item.setText2(json.optString("taskName", ""));
							item.setIntValue3(json.optInt("taskStatus", 0));
							json.optInt("dq", 0);
							item.setIntValue4(json.optInt("taskType", 0));
							item.setText5(json.optString("detailUrl", ""));
							item.setText6(json.optString("getAwardUrl", ""));
							item.setText7(json.optString("buttonText", "领取奖励"));
							list.add(item);
						}
					}
				}
			} catch (JSONException e) {
				Log.e(TAG, "Exception  error: ", e);
			} finally {
				if (list != null && list.size() != 0) {
					mHandler.sendEmptyMessage(3);
				}
			}
		}
	}

	/**
	 * Returns early when chkNetworkValid fails. Otherwise it asks mCtr for a batch query, whose
	 * result arrives in AccountListCallback.
	 */
	private void calculateGCoinBalance() {

		boolean networkOK = chkNetworkValid();
		if (!networkOK) {
			return;
		}
		if (mCtr != null) {
			mCtr.queryBatch(new AccountListCallback(this));
		}
	}
	
	/**
	 * Stays 0 until the first auto-login callback. That first callback only sets it to 1; every
	 * later one extends tmpUrl and starts the web view activity.
	 */
	private int ticketState=0;
	private String tmpUrl="";
	@Override
	public void callBack(int code, String msg, String ticket) {
			Log.d(TAG, TAG+ " woa callback :" + code + ":" + msg);
			if(ticketState==0){
				ticketState=1;
			}else{
				// Adds the ticket with & when tmpUrl already has a query, or starts a query with ?
				// otherwise; for example "a?x=1" becomes "a?x=1&st=T&source=V", and an empty
				// tmpUrl becomes "?st=T&source=V".
				if(tmpUrl.contains("?")){
					tmpUrl=tmpUrl+"&st="+ticket+"&source="+AppHelper.getVersionName();
				}else{
					tmpUrl=tmpUrl+"?st="+ticket+"&source="+AppHelper.getVersionName();
				}
				Intent i=new Intent();
				i.setClass(getActivity(), TXZCommenWebviewActivity.class);
				i.putExtra("url", "http://m.ku6.com/show/Jqwl1Ywm2ahBtu1MnZO8AQ...html");
				i.putExtra("orientation",Configuration.ORIENTATION_LANDSCAPE);
				i.putExtra("isfullscreen", true);
				i.putExtra("title", "点券宝");
				startActivity(i);
				
			}
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView start ...");
		scale = getActivity().getResources().getDisplayMetrics().density;
		final View v = inflater.inflate(R.layout.txz_gcoin_fragment, null);
		// initViews casts the host to TXZMainActivity to reach its sliding menu, so this fragment
		// only works inside that activity.
		initViews(v);
		return v;
	}

	@Override
	public void onResume() {
		Log.d(TAG, "onResume start ...");
		super.onResume();
		// tryOpenTaskUrl sets skipRecal, so the resume after the task plugin skips one refresh.
		// The flag is then cleared, and the next resume refreshes again.
		if(!skipRecal){
			calculateGCoinBalance();
			((TXZMainActivity)getActivity()).queryTotalCount();
		}else{
			skipRecal=false;
		}
		// The task list and side menu are requested on every resume, including the one after the
		// plugin returns.
		loadTaskOfTodayListView();
		initMenu();
	}
	
	/**
	 * Enables the setting button and passes true to the sliding menu. setSliding checks this
	 * button's enabled state, so the two stay in step.
	 */
	public void enableSliding(){
		gcoinSettingImageView.setEnabled(true);
		((TXZMainActivity) getActivity()).getSlidingMenu().a(true);
	}
	
	private void disableSliding() {
		gcoinSettingImageView.setEnabled(false);
		((TXZMainActivity) getActivity()).getSlidingMenu().a(false);
	}

	/**
	 * 载入今日任务数据
	 */
	private void loadTaskOfTodayListView() {
		Log.d(TAG, "loadTaskOfTodayListView start ...");
		// Without login info no request is made and list keeps its old value. Otherwise the
		// answer, requested with apiVersion 2, arrives in TaskResultCallback.
		if (null != AppHelper.getLoginInfo()) {
			Map setting=new HashMap();
			setting.put("apiVersion", "2");
			YaoshiApi ysAPI = new YaoshiApi(getActivity());
			ysAPI.queryTaskList(setting, new TaskResultCallback(this));
		}
	}

	/**
	 * 初始化面板上组件
	 */
	private void initViews(View view) {
		mTitleTextView = (TextView) view.findViewById(R.id.title);
		mTitleTextView.setVisibility(View.VISIBLE);
		mTitleTextView.setText("点券宝");

		mMsgCountTextView = (TextView) view.findViewById(R.id.tv_new_msg_total);
		mMsgCountTextView.setBackgroundResource(R.drawable.icon_new_msg_bg);
		mMsgCountTextView.setTextColor(Color.WHITE);
		mMsgCountTextView.setPadding(6, 1, 6, 1);

		gcoinSettingImageView = (ImageView) view
				.findViewById(R.id.ib_gcoin_setting_btn);
		gcoinSettingImageView.setImageResource(R.drawable.ic_gcoin_setting);
		gcoinSettingImageView.setVisibility(View.VISIBLE);
		gcoinSettingImageView.setOnClickListener(new SettingClickListener(this));

		mScrollView = (ScrollView) view.findViewById(R.id.sv);
		mGCoinBalanceTextView = (TextView) view.findViewById(R.id.tv_gcoins);
		mGCoinBalanceTextView.setText("--");

		mRechargeRelativeLayout = (RelativeLayout) view
				.findViewById(R.id.rl_recharge);
		// The fragment itself listens for clicks, and onClick tells the views apart by id.
		mRechargeRelativeLayout.setOnClickListener(this);

		mTransferAccountRelativeLayout = (RelativeLayout) view
				.findViewById(R.id.rl_transferaccounts);
		mTransferAccountRelativeLayout.setOnClickListener(this);

		mTaskOfTodayListView = (ListView) view
				.findViewById(R.id.gcoin_task_item_list);
		// list and accountList are usually still null at this point. AccountAdapter turns a null
		// list into an empty one, and the account data arrives later through setAccounts.
		mAdapter = new TaskAdapter(getActivity(), list, mHandler);
		mTaskOfTodayListView.setAdapter(mAdapter);
		mTaskOfTodayListView.setOnItemClickListener(this);
		
		mAccountListView=(ListView)view.findViewById(R.id.gcoin_account_item_list);//初始化多账号列表
		mAccountAdapter=new AccountAdapter(getActivity(), accountList,mHandler);
		mAccountListView.setAdapter(mAccountAdapter);
		
		mAccountMoreTextView=(TextView)view.findViewById(R.id.account_more);//初始化更多账号按钮
		mAccountMoreTextView.setOnClickListener(this);
		

		taskTitleInfo = (TextView) view.findViewById(R.id.gcoin_task_item_info);

		// The side-menu JSON cached in GlobalSettings decides whether sliding starts enabled. Text
		// that fails to parse counts as an empty array, which disables sliding.
		JSONArray arr = null;
		try {
			arr = new JSONArray(GlobalSettings.getString2(SLIDING_MENU, ""));
		} catch (JSONException e) {
			arr = new JSONArray();
			e.printStackTrace();
		}
		if(arr.length()==0){
			disableSliding();
		}else{
			((TXZMainActivity) getActivity()).enableCoinSliding();
		}
		
		slidingAdapter = new SlidingMenuAdapter(getActivity(), arr, mHandler);
		// The side list lives in the activity's sliding menu, not in this fragment's layout.
		slidingListView = (ListView) ((TXZMainActivity) getActivity())
				.getSlidingMenu().findViewById(R.id.sliding_listview);
		slidingListView.setAdapter(slidingAdapter);

		mIvNewMsgSign = (ImageView) view.findViewById(R.id.iv_new_msg);
		
		// initMenu runs here and again on each onResume.
		initMenu();
	}
	
	/**
	 * Returns the part of accountList to display and updates the more-toggle to match. A null list
	 * gives a new empty list. Up to two entries are returned whole and the toggle is hidden. Above
	 * two, the toggle is shown, and isShowAllAccount chooses between the full list and subList(0,
	 * 2). For example, 5 accounts while collapsed gives entries 0 and 1 with the text 展开更多.
	 * subList returns a view backed by accountList, not a copy.
	 */
	final List getShowAccountList(){
		Log.d("scale", scale+"");
		if(accountList==null){
			return new ArrayList();
		}else{
			if(accountList.size()>2){
				mAccountMoreTextView.setVisibility(View.VISIBLE);
				if(isShowAllAccount){
					mAccountMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_offen_flod, 0);
					mAccountMoreTextView.setText("收起更多");
					return accountList;	
				}else{
					mAccountMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_offen_open, 0);
					mAccountMoreTextView.setText("展开更多");
					return accountList.subList(0, 2);
				}
			}else{
				mAccountMoreTextView.setVisibility(View.GONE);
			}
		}
		return accountList;
	}

	/**
	 * Requests the side menu as a JSONArray. The ticket from TicketProvider is URL-encoded and
	 * joined with ? or & depending on whether the URL already has a query, and the version is
	 * appended after it. If encoding fails, no request is made. The log line hides the ticket by
	 * replacing the exact params text.
	 */
	private void initMenu() {
		String ticket = TicketProvider.getTicket(null, 959);
		try {
			ticket = URLEncoder.encode(ticket, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			return;
		}
		String url = "http://wallet.example/Async/AttachFun.ashx?method=pointmanage";
		url += url.indexOf("?") >= 0 ? "&" : "?";
		String params = "ticket=" + ticket;
		url += params + "&version=" + AppHelper.getVersionName();
		Log.d(TAG, url.replace(params, "ticket=***"));
		mAq.a(url, JSONArray.class, new SlidingMenuCallback(this));
	}

	public void scroll2Top() {
		if (mScrollView != null) {
			mScrollView.smoothScrollTo(0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		Log.d(TAG, "onClick start ...");
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_recharge: {
			if(accountNum==0){
				showNoAccountHit();
			}else{
				doRecharge("");
			}
			break;
		}
		case R.id.rl_transferaccounts: {
			if(accountNum==0){
				showNoAccountHit();
			}else{
				doTransferAccounts("");
			}
			break;
		}
		case R.id.account_more:{
			
			// The flag is flipped first so getShowAccountList returns the other view; the adapter
			// then gets that list and redraws.
			isShowAllAccount=!isShowAllAccount;
			
			mAccountAdapter.setAccounts(getShowAccountList());
			mAccountAdapter.notifyDataSetChanged();
			break;
		}
		default:
			break;
		}
	}
	
	final void showNoAccountHit(){
		showSimpleContentDialog("提示", "您还未绑定通行证账号，请先绑定。",  new AccountClickListener(this), new DialogCancelListener(this));
	}
	
	/**
	 * Opens the navigation activity with a protocol string ending in sndaId. The panel clicks pass
	 * an empty string, which gives "...?sndaId=".
	 */
	final void doRecharge(String sndaId) {
		getActivity();
		AppLogger.logEvent("充值按钮");
		AkApplication.getInstance().trackEvent("点券宝", "充值");
		Intent i = new Intent(getActivity(),
				CommonNavigationActivity_.class);
		i.putExtra("protocolStr",
				"ghome_openPage_rechargeDianquan?sndaId="+sndaId);
		startActivity(i);
	}

	final void doTransferAccounts(String sndaId) {
		getActivity();
		AppLogger.logEvent("转账按钮");
		AkApplication.getInstance().trackEvent("点券宝", "转账");
		Intent i = new Intent(getActivity(),
				CommonNavigationActivity_.class);
		i.putExtra("protocolStr",
				"ghome_openPage_transferDianquan?sndaId="+sndaId);
		startActivity(i);
	}
	
	final void doAccount() {
		Intent i=new Intent();
		i.setClass(getActivity(), TXZMultiAccountMgrActivity.class);
		startActivity(i);
	}

	/**
	 * A count above 0 shows the new-message mark, and 0 or less hides it. mIvNewMsgSign is only
	 * set in initViews, so this needs the view to exist.
	 */
	public void setUnreadMsg(int count) {
		if (count > 0) {
			mIvNewMsgSign.setVisibility(View.VISIBLE);
		} else {
			mIvNewMsgSign.setVisibility(View.GONE);
		}
	}

	private String phone = "";

	/**
	 * 文字列表打开网页任务链接
	 */
	private void tryOpenTaskUrl(RecordInfo item) {
		// Stores the task, builds a fixed PluginInfo whose summary is "task-" plus the task id
		// (for example task-12), sets skipRecal and launches the plugin with request code 10, the
		// code onActivityResult checks. A null item does nothing.
		if (null != item) {
			selectedTaskOfTodayRecord = item;
			Log.i(TAG, "current selected task of today record task id["
					+ selectedTaskOfTodayRecord.getIntValue1() + "]");
			Log.i(TAG, "current selected task of today record detail url["
					+ selectedTaskOfTodayRecord.getText5() + "]");
			Log.i(TAG, "current selected task of today record getawrad url["
					+ selectedTaskOfTodayRecord.getText6() + "]");
			mPluginInfo = new PluginInfo();
			mPluginInfo.setSortOrder(991000466);
			mPluginInfo.setPriority(2);
			mPluginInfo.setCategory("");
			mPluginInfo.setTitle("领取");
			mPluginInfo.setRank(10000);
			mPluginInfo.setIconUrl("");
			mPluginInfo.setSize(1);
			mPluginInfo.setNew(false);
			mPluginInfo
					.setEnglishName("http://plugins.example/plugin/index.php");
			mPluginInfo.setDescription("");
			mPluginInfo.setRankName("");
			mPluginInfo.setPlatform(1);
			mPluginInfo.setLevel(0);
			mPluginInfo.setVersion("1.0");
			mPluginInfo.setMode(3);
			mPluginInfo.setSummary("task-"
					+ selectedTaskOfTodayRecord.getIntValue1());
			skipRecal=true;
			
			PluginLauncher.launchPlugin(getActivity(), mPluginInfo, 10);
		}
	}
	
	/**
	 * Set just before the plugin launch and cleared by the next onResume.
	 */
	private boolean skipRecal=false;

	/**
	 * An empty URL opens nothing. Otherwise the ticket and version are appended, for example
	 * "u?a=1" becomes "u?a=1&st=T&source=V", and the whole URL is URL-encoded into the protocol
	 * string. If encoding throws, the activity still starts, but without protocolStr.
	 */
	private void realOpenTaskUrl(String realUrl, String ticket) {
		if (!StringUtils.isEmpty(realUrl)) {
			realUrl += realUrl.indexOf("?") >= 0 ? "&" : "?";
			realUrl += "st=" + ticket + "&source=" + AppHelper.getVersionName();
			Log.i(TAG, "url: " + realUrl.replace("st=" + ticket, "st=***"));
			Intent i = new Intent(getActivity(),
					CommonNavigationActivity_.class);
			if (selectedTaskOfTodayRecord != null) {
				i.putExtra("share_tag", "task-"
						+ selectedTaskOfTodayRecord.getIntValue1());
			}
			try {
				i.putExtra("protocolStr",
						"ghome_openDetailUrl?encodeUrl="
								+ URLEncoder.encode(realUrl, "UTF-8")
								+ "&pageTitle=任务介绍");
			} catch (Exception e) {
				Log.e(TAG, " URLEncoder.encode(" + realUrl.replace("st=" + ticket, "st=***") + ") exception: ", e);
			}
			startActivity(i);
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// A row opens only when its task has a non-empty detail URL.
		if (list != null && list.size() != 0) {
			RecordInfo item = mAdapter.getTaskItem(position);
			if (!StringUtils.isEmpty(item.getText5())) {
				tryOpenTaskUrl(item);
			}
		}
	}

	/**
	 * Reached from the handler for a row's reward message. msg.obj must be a RecordInfo, and a
	 * null obj is ignored.
	 */
	final void obtainReward(Message msg) {
		Log.d(TAG, "obtainReward start ...");
		if (msg.obj != null) {
			AkApplication.getInstance().trackEvent("点券宝", "点击今日任务");
			tryOpenTaskUrl((RecordInfo) msg.obj);
		}
	}

	final void showSetting() {
		((TXZMainActivity) getActivity()).getSlidingMenu().f();
	}
	
	/**
	 * 插件返回后用取得的票据打开任务详情页
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {
		Log.d(TAG, "onActivityResult start ...result code:" + resultCode);
		// Acts only on request code 10 with a result, after tryOpenTaskUrl has set mPluginInfo.
		// Code 9000 logs desc and stops. Code -10241612 shows desc and carries on, as does every
		// other code. The method then opens the detail page with the st extra and sends report 232
		// with the task id and detail URL. A result with no extras does nothing.
		if (mPluginInfo != null && requestCode == 10 && result != null) {
			String desc = "";
			Bundle extras = result.getExtras();
			if (extras != null) {
				int codeInt = extras.getInt("code");
				desc = extras.getString("desc");
				switch (codeInt) {
				case -10241612:
					AppHelper.showMessage(getActivity(), desc);
					break;
				case 9000:
				    Log.i(TAG, desc);
					return;
				default:

					break;
				}
				String ticket = extras.getString("st");
				Log.i(TAG, "robin =============== ticket received [ " + (ticket != null) + "]");
				realOpenTaskUrl(selectedTaskOfTodayRecord
						.getText5(), ticket);
				new ReportTask(
						"232",
						LogUtils.buildParams("" + selectedTaskOfTodayRecord.getIntValue1(), selectedTaskOfTodayRecord
								.getText5()))
						.execute();
			}

		}
	}
	
	/**
	 * Starts an OpenAPI auto-login with this fragment as the AutoLoginCallBack, so the outcome
	 * arrives in callBack.
	 */
	private void queryPluginTicket(){
		OpenAPI.init(getActivity());
		OpenAPI.mobileAutoLogin(this, false, "293",getActivity(),null);
	}
	
	/**
	 * The ticket is requested only when login info exists.
	 */
	private void initWebView() {
		Log.d(TAG, "initWebView start ...");
		if (null != AppHelper.getLoginInfo()) {
			queryPluginTicket();
		}
	}
	
	/**
	 * The target URL is encoded into the protocol string. If encoding fails, the activity still
	 * starts, but without protocolStr.
	 */
	private void viewUnreadMsg() {
		Intent i = new Intent(getActivity(),
				CommonNavigationActivity_.class);
		try {
			i.putExtra("protocolStr",
					"ghome_openDetailUrl?encodeUrl="
							+ URLEncoder.encode("http://wallet.example/enter.aspx?target=%2ftransfer%2fgiftbox.aspx", "UTF-8")
							+ "&pageTitle=待收款项&accountType=2&appId=0");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		startActivity(i);
	}
	
	/**
	 * Passes true to the sliding menu only while the setting button is enabled, which
	 * disableSliding turns off when the cached menu is empty.
	 */
	public void setSliding() {
		if(gcoinSettingImageView!=null&&gcoinSettingImageView.isEnabled()){
			((TXZMainActivity) getActivity())
				.getSlidingMenu().a(true);
		}
	}

}
