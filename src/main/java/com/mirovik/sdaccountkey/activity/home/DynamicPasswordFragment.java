/*
 * Shows a rotating one-time password as six character images, with a countdown wheel for the
 * 30-second period measured from server time. refreshPassword reads the current password from the
 * shared static DynamicKeyManager, redraws the images when a new period starts, when forced, or
 * until all six have been drawn, and updates the wheel. It then starts a 100 ms timer, whose task
 * is built with this fragment. Resume and becoming the visible page rebuild the key manager and
 * redraw; pause and hiding stop the timer. Separate handlers open help content, request a fresh
 * key and play a one-time expand animation.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.service.account.AccountRepository;
import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenter;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.core.navigation.entry.AccountEntry;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkPwdSwapData;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;
import com.mirovik.sdaccountkey.util.app.AppInstallChecker;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;
import com.quararex.whq.android.view.progressWheel.ProgressWheel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class DynamicPasswordFragment extends BaseFragment {

	/**
	 * Appended to the whole seconds shown on the wheel, such as 24".
	 */
	private final String quote = "\"";
	
	private final int digitCount = 6;
	
	/**
	 * The six digit images are bound by the subclass; each may be null and is checked before use.
	 */
	protected ImageView digitImage1;
	
	protected ImageView digitImage2;
	
	protected ImageView digitImage3;
	
	protected ImageView digitImage4;
	
	protected ImageView digitImage5;
	
	protected ImageView digitImage6;
	
	protected LinearLayout passwordPanel;
	
	protected ProgressWheel progressWheel;
	
	protected TextView helpText;
	
	protected TextView titleLabel;

	protected ImageView expandArrow;
	
	protected ImageView collapseIcon;
	
	protected AccountRepository accountRepository;
	
	/**
	 * Whole seconds left (tenths/10) at the previous refresh. A larger value on the next call
	 * means a new period has begun.
	 */
	private int lastSeconds;
	
	ScanPresenter keyLoader;
	
	protected AccountEntry helpEntry;
	
    /**
     * Static, so it is shared by every instance; onDestroy resets it so the animation plays once
     * per activity life.
     */
    private static boolean animationPlayed = false;

	/**
	 * Replaced with a new manager each time initKeyManager runs, so callers of getKeyManager see
	 * the latest one.
	 */
	public static DynamicKeyManager dynamicKeyManager = null;

	/**
	 * Maps each password character to its image; 'I' and 'O' have no entry, so those characters
	 * leave their slot unchanged. Lookups with a char are autoboxed to Character and match these
	 * keys.
	 */
	private static final Map charToImageRes = new HashMap(0);
	
	/**
	 * Becomes true only when the sixth image is set, and forces redraws until then.
	 */
	private boolean digitsFilled;
	
	static {
		charToImageRes.put('A', R.drawable.img_digit_aa);
		charToImageRes.put('B', R.drawable.img_digit_bb);
		charToImageRes.put('C', R.drawable.img_digit_cc);
		charToImageRes.put('D', R.drawable.img_digit_dd);
		charToImageRes.put('E', R.drawable.img_digit_ee);
		charToImageRes.put('F', R.drawable.img_digit_ff);
		charToImageRes.put('G', R.drawable.img_digit_gg);
		charToImageRes.put('H', R.drawable.img_digit_hh);
		charToImageRes.put('J', R.drawable.img_digit_jj);
		charToImageRes.put('K', R.drawable.img_digit_kk);
		charToImageRes.put('L', R.drawable.img_digit_ll);
		charToImageRes.put('M', R.drawable.img_digit_mm);
		charToImageRes.put('N', R.drawable.img_digit_nn);
		charToImageRes.put('P', R.drawable.img_digit_pp);
		charToImageRes.put('Q', R.drawable.img_digit_qq);
		charToImageRes.put('R', R.drawable.img_digit_rr);
		charToImageRes.put('S', R.drawable.img_digit_ss);
		charToImageRes.put('T', R.drawable.img_digit_tt);
		charToImageRes.put('U', R.drawable.img_digit_uu);
		charToImageRes.put('V', R.drawable.img_digit_vv);
		charToImageRes.put('W', R.drawable.img_digit_ww);
		charToImageRes.put('X', R.drawable.img_digit_xx);
		charToImageRes.put('Y', R.drawable.img_digit_yy);
		charToImageRes.put('Z', R.drawable.img_digit_zz);
	}

	public static void setKeyManager(DynamicKeyManager keyManager){
		dynamicKeyManager = keyManager;
	}

	/**
	 * Redraws when forced, when the digits are incomplete, or on a period rollover. For example, 1
	 * tenth left gives lastSeconds 0, and the next period starts at 300 tenths, so 30 > 0 triggers
	 * a redraw.
	 */
	void refreshPassword(boolean forced){
		int seconds = computeRemainingSeconds();
		if (forced || ((seconds/10) > lastSeconds) || (!digitsFilled)){
			
			AkDkPwdSwapData swapData = dynamicKeyManager.getPwdSwapData();
			// Returns before lastSeconds, the wheel and the timer are updated, so nothing is
			// scheduled while no usable password exists.
			if(swapData == null || swapData.pwdlen < 4)
				return;
			
			// Only positions 0 to 5 have images; further characters are read but not shown.
			for(int i = 0; i < swapData.pwdlen; i++){
				char c = (char) swapData.danamicpwd[i];
				Integer res = (Integer) charToImageRes.get(c);
				if(res != null){
					switch(i){
					case 0:
						if(digitImage1 != null)
							digitImage1.setImageResource(res);
						break;
					case 1:
						if(digitImage2 != null)
							digitImage2.setImageResource(res);
						break;
					case 2:
						if(digitImage3 != null)
							digitImage3.setImageResource(res);
						break;
					case 3:
						if(digitImage4 != null)
							digitImage4.setImageResource(res);
						break;
					case 4:
						if(digitImage5 != null)
							digitImage5.setImageResource(res);
						break;
					case 5:
						if(digitImage6 != null){
							digitImage6.setImageResource(res);
							digitsFilled = true;
						}
						break;
					}
				}
			}
			
			if (getActivity() != null) {
				// Broadcast after each redraw so other components can request the new password.
				Intent intent = new Intent("com.mirovik.akaccountkey.widget.REQUEST_PWD");
				getActivity().sendBroadcast(intent);
			}
		}
		
		lastSeconds = seconds/10;
		
		if(progressWheel != null){
			// With 247 tenths left the wheel shows 24" and its progress is 360*247/300 = 296 after
			// integer division.
			progressWheel.setText( (seconds/10) + quote );
			progressWheel.setProgress( (360 * seconds/300));
		}
		
		//开启定时器刷新密码
		startRefresh();
	}
	  
	public static DynamicKeyManager getKeyManager(){
		return dynamicKeyManager;
	}

	/**
	 * Called by the subclass after views are bound; the wheel counts down anticlockwise from the
	 * top.
	 */
	protected void setupViews(){
		showHelp();
		initKeyManager();

		progressWheel.setClockwiseDraw(false);
		progressWheel.setBeginDegree(-90);
	}

    DisplayImageOptions defaultImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.log_np)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .displayer(new SimpleBitmapDisplayer())
            .cacheInMemory(false)
            .cacheOnDisc(true)
            .build();

    DisplayImageOptions alternateImageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.logo_alt)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .displayer(new SimpleBitmapDisplayer())
            .cacheInMemory(false)
            .cacheOnDisc(true)
            .build();

	protected void onHelpClicked(){
		AkApplication.getDbHelper().logEvent("登录", "进入“动态密码”帮助");
		// A blank URL does nothing, so none of the open types below is tried.
		if( StringUtils.isBlank(helpEntry.getUrl()) )
			return;
		
		// open type: 2 = installed app, 1 = web page, 0 = local html container
		if (helpEntry.getOpenType() == 2) {
			if (!AppInstallChecker.isInstalled(helpEntry.getUrl(), getActivity())) {
				ToastUtil.show(getActivity(), "您还没有安装此应用");
				return;
			}
			AppLauncher.launch(getActivity(), helpEntry.getUrl());
		}else if (helpEntry.getOpenType() == 1) {
			// Account type 0 opens the URL with a plain VIEW intent; other types go through the
			// navigation command with a page title, using a default title when none is set.
			if (helpEntry.getAccountType() == 0) {
				Intent access = new Intent("android.intent.action.VIEW",Uri.parse(helpEntry.getUrl()));
				startActivity(access);
			} else {
				NavigationModel navigationModel = new NavigationModel();
				navigationModel.setCommand("ghome_openUrlByOsBrowser");
				navigationModel.getParams().put("encodeUrl", helpEntry.getUrl());
				
				if(StringUtils.isNotBlank(helpEntry.getTitle()))
					navigationModel.getParams().put("pageTitle", helpEntry.getTitle());
				else
					navigationModel.getParams().put("pageTitle", "动态密码帮助");
				
				navigationModel.getParams().put("accountType", helpEntry.getAccountType()+"");
				Intent it = new Intent(getActivity(), CommonNavigationActivity_.class);
				it.putExtra("navigationModel", navigationModel);
				startActivity(it);
			}
		}else if (helpEntry.getOpenType() == 0) {
			Intent intent = new Intent(getActivity(), CommonHtmlContainerActivity_.class);
            intent.putExtra("accountType", helpEntry.getAccountType());
			intent.putExtra("plugin_url", helpEntry.getUrl());
			if(StringUtils.isNotBlank(helpEntry.getTitle()))
				intent.putExtra("plugin_name", helpEntry.getTitle());
			else
				intent.putExtra("plugin_name", "动态密码帮助");
			startActivity(intent);
		}
	}
	
	/**
	 * Shows a loading dialog and sends a request using the current manager's keyInfo;
	 * RefreshCallback receives the result.
	 */
	protected void refreshKey(){
		AkApplication.getDbHelper().logEvent("登录", "刷新动态密码");

		showDialogLoading(getResources().getString(R.string.loading));
		DynamicPrefixRequest pkr = new DynamicPrefixRequest(dynamicKeyManager.keyInfo, getActivity());

		pkr.execute(new RefreshCallback(this));
	}
	
	/**
	 * The first call per activity slides the panel out, and ExpandAnimationListener takes over
	 * with the expand and arrow animations. Later calls just show the panel and help text and play
	 * the arrow.
	 */
	void toggleExpand() {
		Animation collapse = AnimationUtils.loadAnimation(getActivity(), R.anim.card_left_out);
		Animation expand = AnimationUtils.loadAnimation(getActivity(), R.anim.card_left_in);
		Animation downArrow = AnimationUtils.loadAnimation(getActivity(), R.anim.pwd_toggle_arrow);

		if (animationPlayed) {
			passwordPanel.setVisibility(View.VISIBLE);
			helpText.setVisibility(View.VISIBLE);
			expandArrow.startAnimation(downArrow);
		} else {
			animationPlayed = true;
			if(passwordPanel != null){
				passwordPanel.startAnimation(collapse);
			}
			collapse.setAnimationListener(new ExpandAnimationListener(this, expand, downArrow));
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		//animation should be run once on each activity life
		animationPlayed = false;
	}
	
	@Override
	public void onPause() {
		stopRefresh();
		super.onPause();
	}
	 
	@Override
	public void onResume(){
		super.onResume();
		refreshVisibleState();
	}
	 
	/**
	 * Rebuilds the key manager, draws the password without forcing when it is ready, and sets the
	 * title from the prefix preference.
	 */
	private void refreshVisibleState() {
		initKeyManager();
		if(dynamicKeyManager != null){
			if(dynamicKeyManager.isReady())
				refreshPassword(false);
			if(SettingsStore.get("ak_dk_prefix_enable_pref", false, getActivity())){
				if(titleLabel != null)
					titleLabel.setText("前缀＋动态密码");
			}else{
				if(titleLabel != null)
					titleLabel.setText("动态密码");
			}
		}
	}
	
	void initKeyManager() {
		dynamicKeyManager = new DynamicKeyManager(getActivity());
		dynamicKeyManager.init();
	}

	@Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can make the page current before it is attached (opening on this page); onResume
        // shows it then.
        if (isVisibleToUser && getActivity() != null) {
            AkApplication.getDbHelper().logEvent("登录", "点击“动态密码”页签");
            refreshVisibleState();

            toggleExpand();
        } else {
            // Hidden pages stop ticking, so only the visible page updates the wheel.
            stopRefresh();
        }
    }
	
	/**
	 * Without a logged-in user a fixed hint is shown; otherwise keyLoader fetches content through
	 * KeyLoadCallback.
	 */
	private void showHelp() {
		if(AppInfo.getUserInfo() == null)
			helpText.setText("怎么使用动态密码？\r\n戳我！！");  
		else{
			keyLoader.request(new KeyLoadCallback(this));
		}
	}
	
	private RefreshTask refreshTask = null;
	private Timer refreshTimer = null;
	
	/**
	 * Cancelled timers cannot be reused, so both fields are set to null and startRefresh later
	 * builds a fresh timer.
	 */
	private void stopRefresh() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer.purge();
			refreshTimer = null;
		}
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
	}
	
	private void startRefresh(){
		// The null check makes repeated calls from refreshPassword keep one timer, ticking every
		// 100 ms.
		if(refreshTimer == null){
			refreshTimer = new Timer();
			refreshTask = new RefreshTask(this);
			refreshTimer.schedule(refreshTask, 100, 100);
		}
	}
	
	// tenths of a second left in the current 30-second password period
	private int computeRemainingSeconds(){
		
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(AppInfo.getServerTimeMillis());
		
		int seconds = cal.get(Calendar.SECOND);
		int millisec = cal.get(Calendar.MILLISECOND);
		// Milliseconds into the current 30 s period. For example, second 47 and 250 ms give 47250
		// % 30000 = 17250, so 300 - 172 = 128 tenths are left. The result ranges from 1 to 300.
		int ts = ( seconds * 1000 + millisec )  % 30000 ;

		return 300 - (ts/100);
	}

	/**
	 * Handler built with this fragment when the instance is constructed.
	 */
	Handler uiHandler = new PasswordHandler(this);

}
