/*
 * Shows a list of privileges for one game id under a banner header, and opens a tapped privilege
 * according to its numeric type. The subclass binds the views and then calls setupViews, which
 * requests privileges and banners through privilegeApi and hands it callback objects that hold
 * this activity. A tap reaches handlePrivilege, which launches an installed app, opens a URL
 * screen, or, for type 5, starts a ticket request whose result returns through onActivityResult.
 * The two privilege lists drive updateEmptyState.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.openapi.GetSndaTicketActivity;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;
import com.mirovik.sdaccountkey.core.service.api.AccountService;
import com.mirovik.sdaccountkey.core.service.api.NoticeLoader;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MinePrivilegeActivity extends BaseActivity {

	private static final String TAG = MinePrivilegeActivity.class.getSimpleName();

	protected ListView listView;

	protected LinearLayout emptyLayout;
	protected TextView emptyText;
	protected ImageView emptyIcon;

	NoticeLoader privilegeApi;
	AccountService statisticsReporter;
	PrivilegeListAdapter privilegeAdapter;
	
	/**
	 * Together with cachedPrivileges, this decides in updateEmptyState whether the list or the
	 * placeholder is shown. setupViews sets both to empty lists.
	 */
	protected List privileges = null;

	private LayoutInflater inflater;
	
	protected ViewPager viewPager;
	protected LinearLayout bannerLayout;
	/**
	 * The pattern gives a two-digit month and day around the Chinese unit characters; for example,
	 * 7 March becomes "03月07日".
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
	ImageLoader imageLoader = ImageLoader.getInstance();
	List pageItems;
	List bannerItems;
	List cachedPrivileges = null;
	/**
	 * The subclass overwrites this from the "gameid" intent extra before setupViews runs. If that
	 * extra is absent, both loads are sent with this empty string.
	 */
	protected String gameId ="";

	private void loadPrivileges() {
		privilegeApi.loadPrivileges(gameId, new AccountLockAdapter(this));
	}

	// Lets PrivilegeItemClickListener reach handlePrivilege.
	static void access$4200(MinePrivilegeActivity activity, PrivilegeInfo privilege) {
		activity.handlePrivilege(privilege);
	}

	private void loadBanners(){
		privilegeApi.loadBanners(gameId, new BannerCallback(this));
	}
	/**
	 * The placeholder is hidden first, so the list branch needs nothing more. The list stays
	 * visible when either collection holds at least one item. When both are null or empty, the
	 * list is hidden and the placeholder gets its text and icon.
	 */
	final void updateEmptyState() {
		emptyLayout.setVisibility(View.GONE);
		if ((cachedPrivileges != null && cachedPrivileges.size() > 0)
				|| (privileges != null && privileges.size() > 0)) {
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyText.setText("特权还在制造中~");
			emptyIcon.setBackgroundResource(R.drawable.def_no_privilege);
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Runs only after the subclass has bound listView and the empty views and set privilegeApi,
	 * because this method uses all of them.
	 */
	protected void setupViews() {
		initBackOfActionBar();
		initTitleOfActionBar("专属特权");
		privileges = new ArrayList(0);
		cachedPrivileges = new ArrayList(0);
		inflater = LayoutInflater.from(this);
		// Added as a list header, so the banner pager and strip scroll together with the privilege
		// rows.
		FrameLayout header =(FrameLayout)inflater.inflate(R.layout.privileges_header, null);
		listView.addHeaderView(header);
		listView.setOnItemClickListener(new PrivilegeItemClickListener(this));
		
		viewPager = (ViewPager)header.findViewById(R.id.vp);
		bannerLayout = (LinearLayout)header.findViewById(R.id.ll_hv);


		pageItems = new ArrayList();
		bannerItems = new ArrayList();
		showDialogLoading(getString(R.string.tip_loading));

		loadPrivileges();
		loadBanners();
	}
	
	
	/**
	 * Holds the privilege whose ticket request is in flight. The type 5 branch sets it just before
	 * startActivityForResult, and onActivityResult reads it back.
	 */
	PrivilegeInfo pluginInfo;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent mExtras) {
		// Only RESULT_OK with request code 30004 is handled. A missing intent or bundle finishes
		// the activity. Code 9000 logs desc and finishes, and code -10241612 shows desc as an
		// error and finishes. Any other code forwards the "st" ticket to pluginInfo's action
		// within its package, and this screen stays open.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == 30004) {
				if (mExtras == null) {
					finish();
				} else {
					Bundle mBundle = mExtras.getExtras();
					if (mBundle == null) {
						finish();
					} else {
						int code = mBundle.getInt("code");
						String desc = mBundle.getString("desc");
						if (code == 9000) {
							Log.d(TAG, desc);
							finish();
						} else if (code == -10241612) {
							AppInfo.showError(this, desc);
							finish();
						} else {
							// Hand the ticket on to the plugin's action
							String ticket = mBundle.getString("st");
							Intent intent = new Intent();
							intent.setAction(pluginInfo.getAction());
							intent.setPackage(pluginInfo.getPackageName());
							intent.putExtra("st", ticket);
							startActivity(intent);
						}
					}
				}
			}
			break;
		}
	}
	/**
	 * A null privilege is ignored. Types 3 and 6 differ only in the accountType param ("2" vs
	 * "1"). Type 4 and every unlisted type both open CommonHtmlContainerActivity_, with
	 * accountType 1 and 2 respectively.
	 */
	private void handlePrivilege(PrivilegeInfo plugin){
		if(plugin != null){
			switch (plugin.getType()){
			case 2:
				// Types 2 and 5 log the open attempt before the install check, so the attempt is
				// counted even when the not-installed toast follows.
				new StatisticsReporter(this).report("Privilege_OpenApp", "" + plugin.getId(), "", "");
				if (isPackageInstalled(plugin.getPackageName())) {
					statisticsReporter.reportAction(String.valueOf(plugin.getId()),"add",null);
					AppLauncher.launch(this,plugin.getPackageName());
				} else {
					ToastUtil.show(this,"您还没有安装此应用");
				}
				break;
			case 3:

				NavigationModel navModel = new NavigationModel();

				navModel.setAction("ghome_openUrlByOsBrowser");
				navModel.getParams().put("encodeUrl", plugin.getUrl());
				navModel.getParams().put("pageTitle", "专属特权");
				navModel.getParams().put("accountType", "2");
				navModel.getParams().put("appId", plugin.getAppId() + "");
				statisticsReporter.reportAction(String.valueOf(plugin.getId()),"add",null);
				Intent navigIntent = new Intent(this, CommonNavigationActivity_.class);
				navigIntent.putExtra("navigationModel", navModel);
				startActivity(navigIntent);
				break;
			case 4:

				Intent wapsIntent = new Intent(this,CommonHtmlContainerActivity_.class);
				wapsIntent.putExtra("accountType",1);
				wapsIntent.putExtra("appId", plugin.getAppId());
				wapsIntent.putExtra("plugin_url", plugin.getUrl());
				// An empty name falls back to the same fixed title that types 3 and 6 pass as
				// pageTitle.
				if (StringUtils.isNotEmpty(plugin.getName())) {
					wapsIntent.putExtra("plugin_name", plugin.getName());
				} else {
					wapsIntent.putExtra("plugin_name", "专属特权");
				}
				statisticsReporter.reportAction(String.valueOf(plugin.getId()),"add",null);
				startActivity(wapsIntent);
				break;
			case 5:
				new StatisticsReporter(this).report("Privilege_OpenApp", "" + plugin.getId(), "", "");
				if (isPackageInstalled(plugin.getPackageName())) {
					statisticsReporter.reportAction(String.valueOf(plugin.getId()),"add",null);
					try {
						Intent gettingTicketActivity = new Intent(this, GetSndaTicketActivity.class);

						gettingTicketActivity.putExtra("plugin_pid", plugin.getAppId());
						gettingTicketActivity.putExtra("plugin_package_name", plugin.getPackageName());
						gettingTicketActivity.putExtra("plugin_app_sign", "");
						pluginInfo = plugin;
						startActivityForResult(gettingTicketActivity, 30004);
					} catch (Exception e) {
						ToastUtil.show(this, "获取票据异常:"+ e.toString());
					}
				} else {
					ToastUtil.show(this,"您还没有安装此应用");
				}
				break;
			case 6:
				navModel = new NavigationModel();

				navModel.setAction("ghome_openUrlByOsBrowser");
				navModel.getParams().put("encodeUrl", plugin.getUrl());
				navModel.getParams().put("pageTitle", "专属特权");
				navModel.getParams().put("accountType", "1");
				navModel.getParams().put("appId", plugin.getAppId() + "");
				statisticsReporter.reportAction(String.valueOf(plugin.getId()),"add",null);
				navigIntent = new Intent(this, CommonNavigationActivity_.class);
				navigIntent.putExtra("navigationModel", navModel);
				startActivity(navigIntent);
				
				break;
			default:
				Intent defaultIntent = new Intent(this,CommonHtmlContainerActivity_.class);
				defaultIntent.putExtra("accountType",2);
				defaultIntent.putExtra("appId", plugin.getAppId());
				defaultIntent.putExtra("plugin_url", plugin.getUrl());
				if (StringUtils.isNotEmpty(plugin.getName())) {
					defaultIntent.putExtra("plugin_name", plugin.getName());
				} else {
					defaultIntent.putExtra("plugin_name", "专属特权");
				}
				statisticsReporter.reportAction(String.valueOf(plugin.getId()),"add",null);
				startActivity(defaultIntent);
				break;
			}

		}

	}
	/**
	 * Returns false for a null name. Any exception from the lookup, such as an unknown package, is
	 * swallowed and leaves packageInfo null, so the result is also false.
	 */
	private boolean isPackageInstalled(String packageName) {
		PackageInfo packageInfo = null;
		if (packageName == null)
			return false;
		try {
			packageInfo = getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
		}
		return packageInfo != null;
	}
}
