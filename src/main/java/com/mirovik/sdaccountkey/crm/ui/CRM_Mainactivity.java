/*
 * Builds the CRM home screen as a fragment. onCreateView inflates a layout of tappable rows and
 * gives each its icon and title, starts a game-list fetch, and reads the cached VIP level and
 * phone number from GlobalSettings. When no level is cached, it asks VipAccountApi for one.
 * onResume queries booking availability and a question review count. Replies go to callback
 * objects built with this fragment. onClick routes row taps to other activities by view id, and
 * updateTitles maps vipLevel to one of three title and subtitle pairs, so the string arrays must
 * be loaded before it runs.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.crm.service.CallFilterApi;
import com.mirovik.sdaccountkey.crm.service.CrmApiClient;
import com.mirovik.sdaccountkey.crm.service.VipAccountApi;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.network.GameListCallback;
import com.mirovik.sdaccountkey.network.GameListLoader;
import com.mirovik.sdaccountkey.util.log.AppLogger;

/**
 * onClick overrides the BaseFragment handler that setOnClickListener(this) relies on. ViewFactory
 * lets makeView supply switcher children.
 */
public class CRM_Mainactivity extends BaseFragment implements
		ViewSwitcher.ViewFactory {

    /**
     * getClass() gives the runtime class, so a subclass logs under its own name.
     */
    final String tag = getClass().getName();
	View rootView;
    private TextView titleView, subtitleView;
	private RelativeLayout activityLayout, diamondLayout,
    eventTrackLayout, onlineServiceLayout, gaskLayout;
	RelativeLayout bookingLayout;
	FragmentActivity activity;
	private String[] titles, subtitles;
	/**
	 * -1 means the level is not known yet. A level of 2 or more sends hotline taps straight to
	 * account management.
	 */
	int vipLevel = -1;
	/**
	 * Sent with the VIP and booking queries; it is an empty string when nothing is cached.
	 */
	private String phoneNumber = "";
	/**
	 * Fallback for txz_country_code; it is overwritten at the end of onCreateView.
	 */
	String countryCode = "86";
	/**
	 * Created in onCreateView and used in onResume, which runs after the view exists.
	 */
	private CrmApiClient preBookingService;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(tag, "onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Reset so a level left from an earlier view is not used before the cache is read below.
		vipLevel = -1;
		Log.i(tag, "onCreateView");
		// With a null parent, the root's XML layout params are not resolved against the container.
		rootView = inflater.inflate(R.layout.crm_mainactivity, null);
		GameListLoader loader = new GameListLoader(rootView.getContext());
        // accountListener is a field initialiser, so it already exists when this call passes it.
        loader.fetchGameList(accountListener, 2);
        // updateTitles reads indexes 0 to 2, so each array needs at least three entries.
        titles = getResources().getStringArray(R.array.crm_vip_user_title);
		subtitles = getResources().getStringArray(R.array.crm_vip_user_subtitle);
		preBookingService = new CrmApiClient(rootView.getContext());

		gaskLayout = (RelativeLayout) rootView.findViewById(R.id.crm_mainactivity_head3_layout);
		eventTrackLayout =  (RelativeLayout) rootView.findViewById(R.id.crm_mainactivity_head5_layout);
		onlineServiceLayout =  (RelativeLayout) rootView.findViewById(R.id.crm_mainactivity_head4_layout);
		diamondLayout = (RelativeLayout) rootView.findViewById(R.id.crm_mainactivity_head2_layout);
		titleView = (TextView) rootView.findViewById(R.id.crm_mainactivity_head0_text1);
		subtitleView = (TextView) rootView.findViewById(R.id.crm_mainactivity_head0_text2);
		// The row listeners all point to this fragment; onClick tells the rows apart by view id.
		diamondLayout.setOnClickListener(this);
		eventTrackLayout.setOnClickListener(this);
		gaskLayout.setOnClickListener(this);
		onlineServiceLayout.setOnClickListener(this);
		
		activityLayout = (RelativeLayout) rootView.findViewById(R.id.crm_mainactivity_head1_layout);
		// Every row uses the same item layout. Each block below therefore looks up the same child
		// ids inside its own row, sets the icon and title, and hides the diamond text.
		RelativeLayout viewHodler = activityLayout;
        ImageView iconImage = (ImageView) viewHodler.findViewById(R.id.home_user_item_icon);
        Drawable image = getResources().getDrawable(R.drawable.crm_mainactivtiy_activity_ico);
        iconImage.setImageDrawable(image);
        TextView titleText = (TextView) viewHodler.findViewById(R.id.home_user_item_title);
        titleText.setText("会员活动");
        TextView diamondView = (TextView) viewHodler.findViewById(R.id.home_user_item_diamond);
        diamondView.setVisibility(View.GONE);
        activityLayout.setOnClickListener(this);
        
      //预约大客户经理
        bookingLayout = (RelativeLayout)rootView.findViewById(R.id.crm_mainactivity_head7_layout);
        // Starts hidden and, unlike the other rows, gets no click listener here.
        bookingLayout.setVisibility(View.GONE);
        viewHodler = bookingLayout;
        iconImage = (ImageView) viewHodler.findViewById(R.id.home_user_item_icon);
        image = getResources().getDrawable(R.drawable.crm_mainactivity_precall_ico);
        iconImage.setImageDrawable(image);
        titleText = (TextView) viewHodler.findViewById(R.id.home_user_item_title);
        titleText.setText("预约大客户经理");
        diamondView = (TextView) viewHodler.findViewById(R.id.home_user_item_diamond);
        diamondView.setVisibility(View.GONE);
        
        //G问
        viewHodler = gaskLayout;
        iconImage = (ImageView) viewHodler.findViewById(R.id.home_user_item_icon);
        image = getResources().getDrawable(R.drawable.crm_mainactivtiy_gask_ico);
        iconImage.setImageDrawable(image);
        titleText = (TextView) viewHodler.findViewById(R.id.home_user_item_title);
        titleText.setText("G问社区");
        diamondView = (TextView) viewHodler.findViewById(R.id.home_user_item_diamond);
        diamondView.setVisibility(View.GONE);
        // The G问 row's hint label is kept in a field instead of a local.
        hintView = (TextView) viewHodler.findViewById(R.id.home_user_item_icon_hint);

        //客服热线
        viewHodler = diamondLayout;
        iconImage = (ImageView) viewHodler.findViewById(R.id.home_user_item_icon);
        image = getResources().getDrawable(R.drawable.crm_mainactivtiy_hotline_ico);
        iconImage.setImageDrawable(image);
        titleText = (TextView) viewHodler.findViewById(R.id.home_user_item_title);
        titleText.setText("客服热线");
        diamondView = (TextView) viewHodler.findViewById(R.id.home_user_item_diamond);
        diamondView.setVisibility(View.GONE);

        //在线客服
        viewHodler = onlineServiceLayout;
        iconImage = (ImageView) viewHodler.findViewById(R.id.home_user_item_icon);
        image = getResources().getDrawable(R.drawable.crm_mainactivtiy_onlineservice_ico);
        iconImage.setImageDrawable(image);
        titleText = (TextView) viewHodler.findViewById(R.id.home_user_item_title);
        titleText.setText("在线客服");
        diamondView = (TextView) viewHodler.findViewById(R.id.home_user_item_diamond);
        diamondView.setVisibility(View.GONE);

        //事件跟踪
        viewHodler = eventTrackLayout;
        iconImage = (ImageView) viewHodler.findViewById(R.id.home_user_item_icon);
        image = getResources().getDrawable(R.drawable.crm_mainactivtiy_eventtrack_ico);
        iconImage.setImageDrawable(image);
        titleText = (TextView) viewHodler.findViewById(R.id.home_user_item_title);
        titleText.setText("事件跟踪");
        diamondView = (TextView) viewHodler.findViewById(R.id.home_user_item_diamond);
        diamondView.setVisibility(View.GONE);

		// mTitleTextView is not declared in this class, so it is inherited from BaseFragment.
		this.mTitleTextView = (TextView) rootView.findViewById(R.id.actionbar_title);
		Log.i(tag, "initPage");
		activity = getActivity();
		// getActivity() is null when the fragment is detached. In that case vipLevel stays -1 and
		// the titles keep their layout text.
		if(activity != null){
			vipLevel = GlobalSettings.getInt2("crm_vip_level", -1);
			phoneNumber = GlobalSettings.getString2("ak_main_phonenum", "");

			// An empty phone number is still sent when none was cached.
			if (vipLevel == -1) { // VIP level not cached yet, query it
				VipAccountApi vipService = new VipAccountApi(getActivity());
				// The phone number is "" if none was cached. Titles change only once
				// VipInfoCallback handles the reply.
				vipService.queryVipByPhone(phoneNumber, new VipInfoCallback(this));
			} else {
				// A cached level sets the titles at once, with no network call.
				updateTitles();
			}
		}

		// The fallback is whatever countryCode holds: 86 on a new fragment, or the last value read
		// if the view is recreated.
		String defaultCode = countryCode;
		rootView.getContext();
		countryCode = GlobalSettings.getString2("txz_country_code", defaultCode);
		return rootView;
	}

	@Override
	public void onResume() {
		Log.d(tag, "onResume start ...");
		super.onResume();

		Log.i(tag, "initPreBooking - 请求是否可以预约");
		// Runs on every resume, sending the combined snda ids and the phone number read in
		// onCreateView. preBookingCallback handles the reply.
		preBookingService.queryDkhId(SndaIdUtils.getSndaIds(),phoneNumber, preBookingCallback);

        Log.d(tag, "onResume end ...");
        // The query appends the current game number as GameNo. NewsCountCallback handles the
        // reply. The cast requires the host activity to be a TXZMainActivity and throws
        // ClassCastException otherwise.
        StringBuilder sb = new StringBuilder();
        sb.append("http://ask.example/getwebquestionreviewcount.ashx?");
        sb.append("GameNo=");
        sb.append(AccountHelper.getGameNo());
        ((TXZMainActivity)getActivity()).getRequestHelper().a(sb.toString(), String.class, new NewsCountCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Base handling runs for every tap before the routing below.
		super.onClick(v);
		Intent intent = new Intent();
		// Ids not listed fall to default and do nothing; the cases share one Intent.
		switch (v.getId())
         {
         default:
             break;

         case R.id.crm_mainactivity_head2_layout:
         	// Below 2, including -1 while the level is unknown, a call-filter request runs
         	// instead, and OnCallFilterCallback receives the reply.
         	if(vipLevel >= 2){
             rootView.getContext();
             AppLogger.log("钻石用户点击");
             intent.setClass(rootView.getContext(), TXZMultiAccountMgrActivity.class);
             intent.putExtra("from", "crm");
             intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
             startActivity(intent);
         	}else{
        		Log.i(tag, "进入新的选择账号");
				CallFilterApi callFilterService = new CallFilterApi(this.activity);
				// Reread with a null default, so phoneNumber can become null here, unlike the
				// empty-string default in onCreateView.
				phoneNumber = GlobalSettings.getString2("ak_main_phonenum", null);
				Log.i(tag, "Account.getAccounts() = " + SndaIdUtils.getSndaIds());
				callFilterService.filterUserOnCall(SndaIdUtils.getSndaIds(), phoneNumber,new OnCallFilterCallback(this));
         	}
             break;

         case R.id.crm_mainactivity_head3_layout:
             rootView.getContext();
             AppLogger.log("G问按钮");
             intent.setClass(rootView.getContext(), GaskMainActivity_.class);
             startActivity(intent);
             break;

         case R.id.crm_mainactivity_head4_layout:
             rootView.getContext();
             AppLogger.log("在线客服按钮，用户等级：" +vipLevel);
             intent.setClass(rootView.getContext(), CRM_OnLineService.class);
             intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
             startActivity(intent);
             break;

         case R.id.crm_mainactivity_head5_layout:
             rootView.getContext();
             AppLogger.log("事件跟踪按钮");
             intent.setClass(rootView.getContext(), CRM_EventListactivity.class);
             intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
             startActivity(intent);
             break;
         // This case builds its own Intent and starts it through the view's context rather than
         // the fragment.
         case R.id.crm_mainactivity_head1_layout:
			Intent activeIntent = new Intent();
			activeIntent.setClass(rootView.getContext(), CRM_AllActiveList.class);
			activeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			rootView.getContext().startActivity(activeIntent);
			 break;
         }
	}

	/**
	 * Static entry that forwards to startPreBooking on the given fragment.
	 */
	static void handleStatusClick(CRM_Mainactivity mainActivity, int status, String sndaIds) {
		mainActivity.startPreBooking(status, sndaIds);
	}

	// Status 3 opens the booking records, any other status opens the booking manager
	void startPreBooking(int status, String sndaIds) {
		rootView.getContext();
		AppLogger.log("点击预约大客户经理按钮");
		Log.i(tag, "onClick - 点击预约大客户经理");
		Intent intent = new Intent();
		// Only the manager screen receives the sndaIds and status extras; the records screen gets
		// none.
		if (status == 3) {
			intent.setClass(rootView.getContext(), CRM_PreCalledBigClientList.class);
		} else {
			intent.setClass(rootView.getContext(), CRM_PrecalledBigClientManager.class);
			intent.putExtra("sndaIds", sndaIds);
			intent.putExtra("status", status);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public View makeView() {
		// Builds on rootView's context, so the view must already be inflated.
		ImageView i = new ImageView(rootView.getContext());
        return i;
	}

	/**
	 * Example: level 3 shows titles[1], level 7 shows titles[0], and levels 1, 0, -1 or anything
	 * above 9 show titles[2].
	 */
	final void updateTitles() {
		switch (vipLevel) {
		case 1:
			titleView.setText(titles[2]);
			subtitleView.setText(subtitles[2]);
			break;
		case 2:
		case 3:
		case 4:
			titleView.setText(titles[1]);
			subtitleView.setText(subtitles[1]);
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			titleView.setText(titles[0]);
			subtitleView.setText(subtitles[0]);
			break;
		default:
			titleView.setText(titles[2]);
			subtitleView.setText(subtitles[2]);
			break;
		}
	}


    /**
     * Built at construction, before onCreateView hands it to GameListLoader.
     */
    public GameListCallback accountListener = new LoadFinishedListener(this);
    /**
     * Receives the booking-availability reply requested in onResume.
     */
    private com.a.b.c preBookingCallback = new DkhIdCallback(this);
    TextView hintView;

}
