/*
 * Main screen built as a side-scrolling container. Its two children are a transparent placeholder
 * view and a tab host root (tabRoot) with five activity-backed tabs: account_login 0, plugincenter
 * 1, home 2, msg_center 3, set 4. Launch extras choose the first tab and the notify, widget and
 * plugin flags, and onNewIntent switches tabs later. onResume keeps the push service connected,
 * performs a pending exit or restart from LoginStateManager and redraws the message badge. The
 * back key closes the side menu, or else needs two presses before the process is killed. The
 * static horizontalScroll, backPressCount, pluginOpened and screenWidthDp are shared with other
 * classes.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.login.LoginStateManager;
import com.mirovik.sdaccountkey.service.AkConnectService;

import java.util.Timer;

public class AkMainTabActivity extends ActivityGroup
{
	Context context;
	/**
	 * Overwritten by the "tab" extra whenever the launch intent carries any extras.
	 */
	int initialTab =2; //默认显示home标签
	//是否因通知而跳转
	private boolean notifyFlag=false;
	//是否因小部件而跳转
	private boolean widgetFlag=false;
	private Timer shineTimer = null;
	private ShineTask shineTask = null;
	boolean shineActive = false;
	private RelativeLayout menuButton;

	public RelativeLayout pluginTab;
	public RelativeLayout pluginPanel;
	
    Drawable bgNormal = null;
    Drawable bgSelected = null;
    private Drawable  tabBackground = null;
    Handler handler = new MainTabHandler(this);
    
    final void setMenuShine(boolean flag)
    {
    	if(flag)
    	{
    		// Starts only while the "ak_menu_shine" preference is false. Any earlier task and
    		// timer are cancelled first, so at most one timer runs.
    		if(!PreferenceUtil.getBoolean("ak_menu_shine"))
    		{
    			if(shineTask != null)
    			{
    				shineTask.cancel();
    				shineTask = null;
    			}
    			if(shineTimer != null)
    			{
    				shineTimer.cancel();
    				shineTimer = null;
    			}
    			shineTask = new ShineTask(this);
    			shineTimer = new Timer();
    			// Runs ShineTask immediately and then every 500 ms on the Timer's own background
    			// thread, not the UI thread.
    			shineTimer.schedule(shineTask, 0, 500);
    		}
    	}
    	else
    	{
    		if(shineTask != null)
			{
				shineTask.cancel();
				shineTask = null;
			}
			if(shineTimer != null)
			{
				shineTimer.cancel();
				shineTimer = null;
			}
    	}
    }
    
    static boolean pluginOpened = false;
    public static boolean isPluginOpened()
    {
    	return pluginOpened;
    }
	/**
	 * 获取要激活的tab
	 */
	public final int getInitialTab() {
		return initialTab;
	}
	/**
	 * 重置激活tab为首页
	 */
	public final void resetTab() {
		// Index 2 is the "home" tab.
		this.initialTab = 2;
	}



	public final boolean isNotifyFlag() {
		return notifyFlag;
	}
	/**
	 * 清除通知标志位
	 */
	public final void clearNotifyFlag() {
		this.notifyFlag = false;
	}
	/**
	 * Screen width in dp from onCreate. For example, 1080 px at density 3.0 gives 360.
	 */
	public static int screenWidthDp = 0;
	/**
	 * Static, so it refers to the view of the most recently created instance.
	 */
	public static MyHorizontalScrollView horizontalScroll;
	public FrameLayout contentFrame;
	RelativeLayout leftMenu;
	private View tabRoot;
	private TabHost tabHost;
	public static int backPressCount = 0;
	@Override
	public boolean dispatchKeyEvent(android.view.KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			 // With the side menu open, Back closes it and returns without calling super, so
			 // default back handling doesn't run.
			 if(horizontalScroll.isLeftShown()){
	        		horizontalScroll.clickLeftButton();
	        		backPressCount = 0;
	        		return false;
			 }else{
				  // to the top
				  if(backPressCount == 0) {
					  backPressCount++;
					  Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
					  return false;
				  } else { // exit the app
					  if(event.getAction() == KeyEvent.ACTION_DOWN) {
						 // Ends the process at once without finishing the activities.
						 Process.killProcess(Process.myPid());
					  }
				  }
			 }
		}
		
		return super.dispatchKeyEvent(event);
	}
	
	public RelativeLayout msgCenterTab;
	public TextView msgBadge;
	public RelativeLayout msgTabLayout;
	public Drawable indicatorBackground;

	public final void clearMsgBadge()
	{
		// Resets the stored count to 0 and restores the indicator background captured in onCreate.
		PreferenceUtil.setMsgCount(0);
    	msgTabLayout.setBackgroundDrawable(indicatorBackground);
		msgBadge.setText("");
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main_tab_forscrollview);
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidthDp = (int) (metrics.widthPixels / metrics.density);
		
		//获取参数
		  Bundle bundle = getIntent().getExtras();
		 if(bundle != null) {
			 // getInt returns 0 when extras exist without "tab", so such launches open
			 // account_login, not home.
			 initialTab = bundle.getInt("tab");
			 if(bundle.containsKey("notify")){
			 
			      notifyFlag = bundle.getBoolean("notify");
			 }
			 if(bundle.containsKey("widget")){
				 widgetFlag = bundle.getBoolean("widget");
				 
			 }

		 }
		 
		 bgNormal = getResources().getDrawable(R.drawable.ak_tab_background);
		 
		backPressCount = 0;
		context = this;

		horizontalScroll = (MyHorizontalScrollView) findViewById(R.id.main_horizontal_scroll); 
		contentFrame = (FrameLayout) findViewById(R.id.bottom_layer_content);
        menuButton = (RelativeLayout) findViewById(R.id.header_left_menu_button);
        menuButton.setOnClickListener(new MenuButtonClickListener(this));
        
        ((RelativeLayout)findViewById(R.id.tab_game)).setOnClickListener(new AccountTabClickListener(this));
        ((RelativeLayout)findViewById(R.id.tab_authorize)).setOnClickListener(new PluginTabClickListener(this));
        ((RelativeLayout)findViewById(R.id.tab_home)).setOnClickListener(new HomeTabClickListener(this));
        ((RelativeLayout)findViewById(R.id.tab_mine)).setOnClickListener(new MsgTabClickListener(this));
		
        // Inflated without a parent. It is later handed to horizontalScroll.initViews as the
        // second child.
        tabRoot = LayoutInflater.from(context).inflate(R.layout.activity_main_tabhost, null);
        tabBackground = getResources().getDrawable(R.drawable.ak_title_bg);

		LinearLayout l = (LinearLayout) tabRoot.findViewById(R.id.main_content);
		l.setBackgroundDrawable(tabBackground);
		
		leftMenu = (RelativeLayout) tabRoot.findViewById(R.id.side_menu_plain);
        tabHost = (TabHost) tabRoot.findViewById(R.id.main_tabhost);
		// Intent-backed tabs need setup with the LocalActivityManager before addTab.
		tabHost.setup(getLocalActivityManager());
		 pluginPanel = (RelativeLayout) tabRoot.findViewById(R.id.plugin_panel);
		bgSelected = pluginPanel.getBackground();

		// The TabWidget is found by position, as child 1 of the tab host's first LinearLayout, so
		// the tabhost layout must keep that order.
		TabWidget tw = (TabWidget) ((LinearLayout) tabHost.getChildAt(0)).getChildAt(1);
		RelativeLayout accountIndicator = (RelativeLayout)LayoutInflater.from(this)
				.inflate(R.layout.ak_game_indicator_layout, tw, false);

        tabHost.addTab(tabHost.newTabSpec("account_login")
                .setIndicator(accountIndicator)
                .setContent(new Intent(this, AkMultiAccountMgrActivity.class)));
        
		tw = (TabWidget) ((LinearLayout) tabHost.getChildAt(0)).getChildAt(1);
		RelativeLayout pluginIndicator = (RelativeLayout)LayoutInflater.from(this)
				.inflate(R.layout.ak_authorize_indicator_layout, tw, false);
		// The plugin and message indicators both use the id plugin_indicator_layout, each looked
		// up inside its own indicator layout.
		pluginTab =  (RelativeLayout) pluginIndicator.findViewById(R.id.plugin_indicator_layout);

        tabHost.addTab(tabHost.newTabSpec("plugincenter").setIndicator(pluginIndicator)
                .setContent(new Intent(this, AkPluginCenter.class)));
        
        tw = (TabWidget) ((LinearLayout) tabHost.getChildAt(0)).getChildAt(1);
		RelativeLayout rrIndicator = (RelativeLayout)LayoutInflater.from(this)
				.inflate(R.layout.ak_home_indicator_layout, tw, false);
        
        tabHost.addTab(tabHost.newTabSpec("home")
        .setIndicator(rrIndicator)
		.setContent(new Intent(this , AkHomeTabActivity.class)));

        tw = (TabWidget) ((LinearLayout) tabHost.getChildAt(0)).getChildAt(1);
        msgCenterTab = (RelativeLayout)LayoutInflater.from(this)
				.inflate(R.layout.ak_mine_indicator_layout, tw, false);
        msgBadge = (TextView) msgCenterTab.findViewById(R.id.mine_msg_badge);
        msgTabLayout = (RelativeLayout) msgCenterTab.findViewById(R.id.plugin_indicator_layout);
        // Captured so clearMsgBadge and onResume can restore the badge-less look.
        indicatorBackground = msgTabLayout.getBackground();
        
        tabHost.addTab(tabHost.newTabSpec("msg_center")
        .setIndicator(msgCenterTab)
        .setContent(new Intent(this, AkMsgCenter.class)));
        
        tw = (TabWidget) ((LinearLayout) tabHost.getChildAt(0)).getChildAt(1);
        RelativeLayout settingIndicator = (RelativeLayout)LayoutInflater.from(this)
				.inflate(R.layout.ak_setting_indicator_layout, tw, false);
        
        tabHost.addTab(tabHost.newTabSpec("set")
                .setIndicator(settingIndicator)
                .setContent(new Intent(this, AkSettingActivity.class)));
        
        //设置当前页面
		tabHost.setCurrentTab(initialTab );
		// Registered after the first setCurrentTab, so that initial selection isn't reported to
		// TabChangeListener2.
		tabHost.setOnTabChangedListener(new TabChangeListener2(this));
		
        MenuTouchListener listener = new MenuTouchListener(horizontalScroll, menuButton);
        ((RelativeLayout) tabRoot.findViewById(R.id.side_menu_toggle)).setOnClickListener(listener);
        tabRoot.setOnClickListener(listener);
        // setOnClickListener makes a view clickable, so clickability must be switched off after
        // it. The other order would leave tabRoot clickable.
        tabRoot.setClickable(false);
        ((RelativeLayout) tabRoot.findViewById(R.id.side_menu_action)).setOnClickListener(new ExtraClickListener(this));
        
        View view = new View(this);
        // 0x000000 has a zero alpha byte, so the placeholder is fully transparent rather than
        // black.
        view.setBackgroundColor(0x000000);
        
        View[] children = new View[] {view, tabRoot};        
        horizontalScroll.initViews(children, new ScrollCallback(), contentFrame, tabRoot);
        horizontalScroll.isClickMenu = false;
        tabHost.setCurrentTab(initialTab);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancels the timer so ShineTask stops after the activity is destroyed.
		setMenuShine(false);
		
		if(tabBackground != null) {
			tabBackground.setCallback(null);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d("AkMainTabActivity", "onNewIntent");
		if(intent!=null&&intent.getExtras()!=null){
		    Bundle bundle = intent.getExtras();  
		   // A missing "tab" key among other extras yields 0, the account_login tab.
		   int tab = bundle.getInt("tab");  
		   tabHost.setCurrentTab(tab); 
		}else{
			// Without any extras the home tab is shown.
			tabHost.setCurrentTab(2); 
		}

		
	}
	@Override
	protected void onPause() {
    	// The pending animation is applied once and then cleared, and only when both ids are
    	// non-zero.
    	if(ActivityHelper.enterAnim != 0 && ActivityHelper.exitAnim != 0)
    	{
      		overridePendingTransition(ActivityHelper.enterAnim, ActivityHelper.exitAnim) ;
    		ActivityHelper.clearPendingAnim();
    	}
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		Log.d("AkMainTabActivity", "onResume");
		
				backPressCount = 0;
		
		/**重新连接**/
		AkConnectService mService = AkConnectService.getInstance();
		if(mService!=null){
			// A reconnect is attempted only when a service instance already exists.
			mService.ensureConnected();
		}
		/**需要退出时清除状态，重启进程或回到首个页面**/
		if(LoginStateManager.getInstance(context).needsExit()) {
			
			// Both branches clear all three flags before leaving, so a later resume won't repeat
			// the exit.
			if(LoginStateManager.getInstance(context).needsRestart()) {
				LoginStateManager.getInstance(context).setNeedsExit(false);
				LoginStateManager.getInstance(context).setNeedsRestart(false);
				LoginStateManager.getInstance(context).setPendingLogin(false);

				finish();
				Process.killProcess(Process.myPid());
			} else {
				LoginStateManager.getInstance(context).setNeedsExit(false);
				LoginStateManager.getInstance(context).setNeedsRestart(false);
				LoginStateManager.getInstance(context).setPendingLogin(false);
				
				finish();
				startActivity(new Intent(context, AkFirstActivity.class));
			}
		}
		int msgcnt = PreferenceUtil.getInt("msg_newmsg_count", 0);
		Log.d("AkMainTabActivity", "msg:"+msgcnt);
		if(msgcnt > 0)
    	{
    		// Counts 1 to 9 show the digit, 10 and above show "N" (for example, 12 gives "N"), and
    		// 0 or less clears the badge.
    		if(msgcnt <= 9)
    		{
    			msgTabLayout.setBackgroundResource(R.drawable.ak_tab_title_background_countbg);
    			msgBadge.setText(Integer.toString(msgcnt));
    		}
    		else
    		{
    			msgTabLayout.setBackgroundResource(R.drawable.ak_tab_title_background_countbg);
    			msgBadge.setText("N");
    		}
    	}
    	else
    	{
    		msgTabLayout.setBackgroundDrawable(indicatorBackground);
    		msgBadge.setText("");
    	}
		// getIntent() still returns the launching intent, since onNewIntent doesn't replace it, so
		// a "plugin" extra from launch is re-applied on every resume.
		Bundle bundle = getIntent().getExtras();
		if(bundle != null&&bundle.containsKey("plugin")) {
			leftMenu.setVisibility(View.VISIBLE);
			contentFrame.setVisibility(View.VISIBLE);
			setMenuShine(true);
			// Static, so the opened state is visible through isPluginOpened() from other classes.
			pluginOpened = true;
			horizontalScroll.initPosition();
		}
	}
	
}
