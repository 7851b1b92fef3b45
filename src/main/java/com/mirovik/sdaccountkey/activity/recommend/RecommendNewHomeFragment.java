/*
 * A home screen fragment with a banner pager, four category entries and a game list; the generated
 * subclass binds the views and then calls initViews, which starts the privilege load, attaches the
 * list adapter and registers touch, pre-draw and scroll listeners. onScroll moves the four entry
 * views between topContainer and stickyContainer around stickyOffset, so the category bar pins to
 * the top once the page scrolls past it. loadData is reached from initViews, onResume and
 * setUserVisibleHint, and the loading flag keeps those calls from sending overlapping requests.
 * handleItemClick turns a tapped PrivilegeInfo into an app launch, a system-browser navigation, an
 * embedded web page or a ticket request, depending on its type.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.openapi.GetSndaTicketActivity;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;
import com.mirovik.sdaccountkey.core.net.service.AccountService;
import com.mirovik.sdaccountkey.core.service.api.NoticeLoader;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.mirovik.sdaccountkey.util.view.PinnedScrollView;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PinnedScrollView calls onScroll with the current vertical offset, and that offset drives the
 * pinned category bar.
 */
public class RecommendNewHomeFragment extends BaseFragment implements PinnedScrollView.OnScrollListener {
	static final String TAG5 = RecommendNewHomeFragment.class.getSimpleName();
	protected ScrollView scrollBody; // 内容滚动视图
	protected FrameLayout bannerFrame; // 广告视图布局框架
	protected ViewPager bannerPager; // 广告页视图
	protected LinearLayout bannerContainer; //广告容器
	protected PinnedScrollView scrollView; // 可固定分类栏的滚动视图
	protected LinearLayout topContainer; // 标题栏
	protected LinearLayout stickyContainer; // 粘贴在顶部的标题栏
	protected LinearLayout mobileEntry; // 手游
	protected LinearLayout pcEntry; // 端游
	protected LinearLayout seriesEntry; // 游戏系列
	protected LinearLayout assistantEntry; // 游戏助手
	protected ListView listView; // 游戏列表
	
	NoticeLoader privilegeService;
	AccountService accountService;
	GameService seriesService;
	
	/**
	 * The scrollY threshold used by onScroll. Until it is assigned it is 0, so any scrollY of 0 or
	 * more counts as past the bar.
	 */
	int stickyOffset;
	/**
	 * Set the first time startLoaderThread runs. While it is non-null, later calls start no second
	 * thread.
	 */
	Thread loaderThread;
	final ArrayList pendingItems = new ArrayList(0);
	ImageLoader imageLoader = ImageLoader.getInstance();
	final List banners = new ArrayList(0);
	List items;
	final List gameList = new ArrayList(0);
	GameListAdapter listAdapter;
	/**
	 * loadData sends a request only while this is false, and it sets the flag before sending, so
	 * the three callers cannot stack requests until it is reset.
	 */
	boolean loading = false;
	private Runnable loaderTask = new LoadBannersTask(this);
	Boolean resumed = true;
	Handler handler = new UiHandler(this);
	
	/**
	 * Handed to listAdapter in initViews, so taps on list items arrive here through the adapter.
	 */
	private GameItemListener itemListener = new ItemActionListener(this);
	/**
	 * A null privilege does nothing. Types 2 and 5 need an installed package. Types 3 and 6 go
	 * through CommonNavigationActivity_ with a "ghome_openUrlByOsBrowser" model. Type 4 and any
	 * unlisted type, such as 0 or 1, open CommonHtmlContainerActivity_ and differ only in
	 * accountType (1 versus 2).
	 */
	void handleItemClick(PrivilegeInfo privilege) {
		if(privilege != null){
			switch (privilege.getType()) {
				case 2: // 启动已安装的应用
					// The statistic is reported before the install check, so a tap on a missing
					// app is still counted.
					new StatisticsReporter(getActivity()).report("Privilege_OpenApp",""+privilege.getId(),"","");
					// Without the package the method returns after the toast, which also skips the
					// break.
					if(!isPackageInstalled(privilege.getPackageName())){
						ToastUtil.show(getActivity(), "您还没有安装此应用");
						return;
					}
					AppLauncher.launchApp(getActivity(), privilege.getPackageName());
					break;
				case 3: { // 直接跳转到外部浏览器
					// 调用浏览器
					NavigationModel model = new NavigationModel();
					model.setCommand("ghome_openUrlByOsBrowser");
					model.getParams().put("encodeUrl", privilege.getUrl());
					if(StringUtils.isNotEmpty(privilege.getName())){
						model.getParams().put("pageTitle", privilege.getName());
					}else{
						model.getParams().put("pageTitle", "专属特权");
					}							
					// Here accountType is the string "2"; case 6 sends "1" through the same
					// navigation path.
					model.getParams().put("accountType","2");
					// An empty or null appId falls back to "293". For example, appId "" gives
					// params appId="293", while "101" is passed through as "101".
					if(StringUtils.isNotEmpty(privilege.getAppId()))
					{
						model.getParams().put("appId",privilege.getAppId()+"");
					}else{
						model.getParams().put("appId","293");
					}
					
					Intent intent = new Intent(getActivity(), CommonNavigationActivity_.class);
					intent.putExtra("navigationModel", model);
					startActivity(intent);
					break;
				}
				case 4: { // 在内置网页中打开
					Intent fangbianmiyao = new Intent(getActivity(), CommonHtmlContainerActivity_.class);
					// This is an int extra, unlike the string accountType in the navigation
					// params.
					fangbianmiyao.putExtra("accountType", 1);
					fangbianmiyao.putExtra("appId", privilege.getAppId());
					fangbianmiyao.putExtra("plugin_url", privilege.getUrl());
					if(StringUtils.isNotEmpty(privilege.getName()))
						fangbianmiyao.putExtra("plugin_name", privilege.getName());
					else
						fangbianmiyao.putExtra("plugin_name", "专属特权");

					startActivity(fangbianmiyao);
					break;
				}
				case 5: // 获取票据后启动已安装的应用
					new StatisticsReporter(getActivity()).report("Privilege_OpenApp",""+privilege.getId(),"","");
					if(!isPackageInstalled(privilege.getPackageName())){
						ToastUtil.show(getActivity(), "您还没有安装此应用");
						return;
					}
					// Any exception while building or starting the ticket activity is shown to the
					// user as a toast with its text, so nothing is thrown to the caller.
					try{
					Intent sndaSdkIntent = new Intent(getActivity(),GetSndaTicketActivity.class);
					sndaSdkIntent.putExtra("plugin_pid", privilege.getAppId());
					sndaSdkIntent.putExtra("plugin_package_name", privilege.getPackageName());
					// The signature extra is always sent empty.
					sndaSdkIntent.putExtra("plugin_app_sign", "");
					// The result comes back through onActivityResult carrying request code 30004.
					startActivityForResult(sndaSdkIntent, 30004);
					}catch(Exception e){
						ToastUtil.show(getActivity(), "获取票据异常:"+e.toString());
					}					
					break;
				case 6: {
					// 调用浏览器
					NavigationModel model1 = new NavigationModel();
					model1.setCommand("ghome_openUrlByOsBrowser");
					model1.getParams().put("encodeUrl", privilege.getUrl());
					if(StringUtils.isNotEmpty(privilege.getName())){
						model1.getParams().put("pageTitle", privilege.getName());
					}else{
						model1.getParams().put("pageTitle", "专属特权");
					}							
					model1.getParams().put("accountType","1");
					// Unlike case 3 there is no fallback here: string concatenation turns a null
					// appId into the text "null".
					model1.getParams().put("appId",""+privilege.getAppId());
				
					Intent intent = new Intent(getActivity(), CommonNavigationActivity_.class);
					intent.putExtra("navigationModel", model1);
					startActivity(intent);
					break;
				}
				default: {
					Intent htmlIntent = new Intent(getActivity(), CommonHtmlContainerActivity_.class);
					htmlIntent.putExtra("accountType", 2);
					htmlIntent.putExtra("appId", privilege.getAppId());
					htmlIntent.putExtra("plugin_url", privilege.getUrl());
					if(StringUtils.isNotEmpty(privilege.getName()))
						htmlIntent.putExtra("plugin_name", privilege.getName());
					else
						htmlIntent.putExtra("plugin_name", "专属特权");

					startActivity(htmlIntent);
				}	
				break;
			}
		}
		
	}
	// 判断程序是否已安装
	private boolean isPackageInstalled(String packageName){
		// Returns false for a null name, and also when getPackageInfo throws (for example
		// NameNotFoundException for an absent package), because the exception is swallowed and app
		// stays null.
		boolean installed = false;
	    if (packageName != null) {
	    PackageInfo app = null;
	    try {
	      app = getActivity().getPackageManager().getPackageInfo(packageName, 0);
	    } catch (Exception e) {
	      // no op;
	    }
	    if (app != null) {
	      installed = true;
	    }
	    }
	    return installed;		
	}
	
	final void startLoaderThread() {
		// banners is final and non-null and a size is never negative, so in practice only the
		// loaderThread null check decides whether a thread starts.
		if (banners != null && banners.size() >= 0 && loaderThread == null) {
			loaderThread = new Thread(loaderTask);
			loaderThread.start();
		}
	}
	
	private void loadData() {
		if (!loading) {
			loading = true;
			// The loading flag is already set, so any call that comes in before the request is
			// handled is ignored.
			privilegeService.loadPrivileges(null, new PrivilegeCallback(this));
		}
	}
	
	/**
	 * All four entry views contain children with the same ids (img_category, txt_category), so
	 * each lookup runs on its own entry to reach the right icon and label.
	 */
	private void bindCategoryEntries() {
		bannerContainer.setBackgroundResource(2131427409);
		
		((ImageView) mobileEntry.findViewById(R.id.img_category)).setBackgroundResource(R.drawable.btn_category_mobile);
		((TextView) mobileEntry.findViewById(R.id.txt_category)).setText("手游");
		
		((ImageView) pcEntry.findViewById(R.id.img_category)).setBackgroundResource(R.drawable.btn_category_pc);
		((TextView) pcEntry.findViewById(R.id.txt_category)).setText("端游");
		
		((ImageView) seriesEntry.findViewById(R.id.img_category)).setBackgroundResource(R.drawable.btn_category_series);
		((TextView) seriesEntry.findViewById(R.id.txt_category)).setText("游戏系列");
		
		((ImageView) assistantEntry.findViewById(R.id.img_category)).setBackgroundResource(R.drawable.btn_category_assistant);
		((TextView) assistantEntry.findViewById(R.id.txt_category)).setText("游戏助手");
	}
	
	/**
	 * Runs from onViewChanged after every view field is bound. The loading dialog appears before
	 * the request starts, so a fast callback can dismiss it.
	 */
	protected void initViews() {
		bindCategoryEntries();
		this.showDialogLoading("正在加载...");
		loadData();
		// The adapter wraps the shared gameList, so filling that list and notifying the adapter
		// updates the screen without a new adapter.
		listAdapter = new GameListAdapter(getActivity(), gameList, true);
		listAdapter.setGameItemListener(itemListener);
		listView.setAdapter(listAdapter);
		bannerPager.setOnTouchListener(new BannerTouchListener(this));
		bannerFrame.getViewTreeObserver().addOnPreDrawListener(new LayoutReadyListener(this));
		scrollView.setOnScrollListener(this);
	}
	
	protected void openMobileGames() {
		RecommendMobileGamesActivity_.intentBuilder(getActivity()).start();
	}

	protected void openPcGames() {
		RecommendPcGamesActivity_.intentBuilder(getActivity()).start();
	}

	protected void openGameSeries() {
		AkApplication.getEventRecorder().recordEvent("推荐", "进入游戏系列");
		RecommendGameSeriesActivity_.intentBuilder(getActivity()).start();
	}
	
	protected void openAssistant() {
		RecommendGameAssistantActivity_.createIntentBuilder(getActivity()).start();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		listView.setFocusable(false);
	}
	
	/**
	 * The fragment reloads on every resume, subject to the loading guard.
	 */
	@Override public void onResume() {
		super.onResume();
		loadData();
		resumed = true;
	}
	
	@Override
	public void onScroll(int scrollY) {
		// Example: with stickyOffset 300, a scrollY of 320 moves the entries into stickyContainer
		// and a scrollY of 280 moves them back.
		if (scrollY >= stickyOffset) {
			// The parent check makes repeat callbacks no-ops. Removing before adding is required,
			// because addView throws IllegalStateException for a view that still has a parent.
			if (mobileEntry.getParent() != stickyContainer) {
				topContainer.removeView(mobileEntry);
				// Entries are appended in the order mobile, pc, series, assistant, so the bar
				// keeps that order in both containers as long as all four move together.
				stickyContainer.addView(mobileEntry);
			}
			if (pcEntry.getParent() != stickyContainer) {
				topContainer.removeView(pcEntry);
				stickyContainer.addView(pcEntry);
			}
			if (seriesEntry.getParent() != stickyContainer) {
				topContainer.removeView(seriesEntry);
				stickyContainer.addView(seriesEntry);
			}
			if (assistantEntry.getParent() != stickyContainer) {
				topContainer.removeView(assistantEntry);
				stickyContainer.addView(assistantEntry);
			}
		}
		else {
			if (mobileEntry.getParent() != topContainer) {
				stickyContainer.removeView(mobileEntry);
				topContainer.addView(mobileEntry);
			}
			if (pcEntry.getParent() != topContainer) {
				stickyContainer.removeView(pcEntry);
				topContainer.addView(pcEntry);
			}
			if (seriesEntry.getParent() != topContainer) {
				stickyContainer.removeView(seriesEntry);
				topContainer.addView(seriesEntry);
			}
			if (assistantEntry.getParent() != topContainer) {
				stickyContainer.removeView(assistantEntry);
				topContainer.addView(assistantEntry);
			}
		}
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Becoming visible triggers another guarded load and reports one page-view statistic.
		if (isVisibleToUser) {
			loadData();
			new StatisticsReporter(getActivity()).report("Recommend_Homepage");
		}
	}
}
