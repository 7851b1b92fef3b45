/*
 * Shows a list of privilege items and opens the one tapped according to its type. Depending on the
 * type, it launches an installed app, asks for a ticket before opening an app, or opens a page
 * through one of two activities. initContent runs once the views are bound: it shows a loading
 * dialog, requests data from dataService and attaches a GameListAdapter backed by privilegeItems.
 * onResume and each switch to being visible request data again, but the loading flag blocks every
 * request after the first while it stays true. Taps reach handleItemClick through
 * ItemClickHandler, which holds the fragment only weakly.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.openapi.GetSndaTicketActivity;
import com.mirovik.sdaccountkey.business.model.NavigationModel;
import com.mirovik.sdaccountkey.business.model.PrivilegeInfo;
import com.mirovik.sdaccountkey.business.service.api.AccountService;
import com.mirovik.sdaccountkey.business.service.api.NoticeLoader;
import com.mirovik.sdaccountkey.business.service.api.game.GameService;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecommendFragment
    extends BaseFragment
{

    static final String TAG4 = RecommendNewHomeFragment.class.getSimpleName();

    AccountService appService;
    NoticeLoader dataService;
    GameService privilegeService;

    protected ListView listView;
    protected LinearLayout dotsLayout;
    protected ViewPager pager;

    List items;
    GameListAdapter adapter;

    Thread loadThread;
    
    final ArrayList pendingItems = new ArrayList(0);

    ImageLoader imageLoader = ImageLoader.getInstance();

    final List loadedList = new ArrayList(0);
    /**
     * The adapter in initContent is built on this same list object, so the rows are drawn from
     * whatever it holds.
     */
    final List privilegeItems = new ArrayList(0);

    // -----------------------------------------------------------------------------------
    // Loading
    // -----------------------------------------------------------------------------------

    boolean loading = false;
    /**
     * Built once with this fragment and reused as the body of loadThread in startLoading.
     */
    private Runnable loadRunnable = new LoadRunnable(this);

    Boolean resumed = true;

    Handler uiHandler = new UiHandler(this);

    private GameItemListener itemClickListener = new ItemClickHandler(this);

    /**
     * Dispatches on item.getType() and ignores a null item. Types 2 and 5 need the item's package
     * to be installed. Types 3 and 6 open a URL through CommonNavigationActivity_. Type 4 and
     * every type not handled above open CommonHtmlContainerActivity_. In every branch that uses a
     * title, a fixed default title replaces an empty name.
     */
    private void handleItemClick(PrivilegeInfo item)
    {
        if (item == null)
            return;
        switch (item.getType())
        {
        case 2://应用程序
        {
            // The click is reported before the install check, so it counts even when the app is
            // missing.
            new StatisticsReporter(getActivity()).report("Privilege_OpenApp", item.getId() + "", "", "");
            boolean isInstalled = isPackageInstalled(item.getPackageName());
            if (isInstalled)
            {
                AppLauncher.launch(getActivity(), item.getPackageName());
            }
            else
            {
                // The toast tells the user that the app is not installed.
                ToastUtil.show(getActivity(), "您还没有安装此应用");
            }
            break;
        }
        case 3://网页
        {
            NavigationModel navigationModel = new NavigationModel();
            navigationModel.setAction("ghome_openUrlByOsBrowser");
            // Type 3 sends item.getUrl() with accountType "2", while type 6 sends getPluginUrl()
            // with accountType "1". Apart from that the two branches are identical.
            navigationModel.getParams().put("encodeUrl", item.getUrl());
            if (StringUtils.isNotEmpty(item.getName()))
            {
                navigationModel.getParams().put("pageTitle", item.getName());
            }
            else
            {
                navigationModel.getParams().put("pageTitle", "专属特权");
            }
            navigationModel.getParams().put("accountType", "2");
            navigationModel.getParams().put("appId", item.getAppId() + "");
            Intent intent = new Intent(getActivity(), CommonNavigationActivity_.class);
            intent.putExtra("navigationModel", navigationModel);
            startActivity(intent);
            break;
        }
        case 4:
        {
            Intent intent = new Intent(getActivity(), CommonHtmlContainerActivity_.class);
            // Type 4 sends accountType as the int 1. The default branch sends the int 2 and
            // otherwise the same extras.
            intent.putExtra("accountType", 1);
            intent.putExtra("appId", item.getAppId());
            intent.putExtra("plugin_url", item.getPluginUrl());
            if (StringUtils.isNotEmpty(item.getName()))
            {
                intent.putExtra("plugin_name", item.getName());
            }
            else
            {
                intent.putExtra("plugin_name", "专属特权");
            }
            startActivity(intent);
            break;
        }
        case 5:
        {
            // Makes the same report and install check as type 2. Instead of launching the app
            // directly, it starts GetSndaTicketActivity for a result with request code 30004 and
            // an empty app signature.
            new StatisticsReporter(getActivity()).report("Privilege_OpenApp", item.getId() + "", "", "");
            boolean isInstalled = isPackageInstalled(item.getPackageName());
            if (isInstalled)
            {
                try
                {
                    Intent intent = new Intent(getActivity(), GetSndaTicketActivity.class);
                    intent.putExtra("plugin_pid", item.getAppId());
                    intent.putExtra("plugin_package_name", item.getPackageName());
                    intent.putExtra("plugin_app_sign", "");
                    startActivityForResult(intent, 30004);
                }
                catch (Exception e)
                {
                    // Any exception thrown while starting the ticket activity is shown to the user
                    // as a toast with its text, not rethrown.
                    ToastUtil.show(getActivity(), "获取票据异常:" + e.toString());
                }
            }
            else
            {
                ToastUtil.show(getActivity(), "您还没有安装此应用");
            }
            break;
        }
        case 6:
        {
            NavigationModel navigationModel = new NavigationModel();
            navigationModel.setAction("ghome_openUrlByOsBrowser");
            navigationModel.getParams().put("encodeUrl", item.getPluginUrl());
            if (StringUtils.isNotEmpty(item.getName()))
            {
                navigationModel.getParams().put("pageTitle", item.getName());
            }
            else
            {
                navigationModel.getParams().put("pageTitle", "专属特权");
            }
            navigationModel.getParams().put("accountType", "1");
            navigationModel.getParams().put("appId", item.getAppId() + "");
            Intent intent = new Intent(getActivity(), CommonNavigationActivity_.class);
            intent.putExtra("navigationModel", navigationModel);
            startActivity(intent);
            break;
        }
        // Every type other than 2 through 6 ends up here.
        default:
        {
            Intent intent = new Intent(getActivity(), CommonHtmlContainerActivity_.class);
            intent.putExtra("accountType", 2);
            intent.putExtra("appId", item.getAppId());
            intent.putExtra("plugin_url", item.getPluginUrl());
            if (StringUtils.isNotEmpty(item.getName()))
            {
                intent.putExtra("plugin_name", item.getName());
            }
            else
            {
                intent.putExtra("plugin_name", "专属特权");
            }
            startActivity(intent);
            break;
        }
        }
    }

    /**
     * Returns true only when the package manager returns info for the name. A null name gives
     * false without any lookup. Any exception from getPackageInfo, such as an unknown name, leaves
     * packageInfo null and also gives false.
     */
    private boolean isPackageInstalled(String packageNames)
    {
        boolean isInstalled = false;

        if (packageNames != null)
        {
            PackageInfo packageInfo = null;

            try
            {
                packageInfo = getActivity().getPackageManager().getPackageInfo(packageNames, 0);
            }
            catch (Exception e)
            {
            }
            if (packageInfo == null)
            {
                isInstalled = false;
            }
            else
            {
                isInstalled = true;
            }
        }
        return isInstalled;
    }

    /**
     * The fragment is held through a WeakReference, so the listener held by the adapter does not
     * keep the fragment alive. Once the fragment has been collected, clicks are silently dropped,
     * and long clicks are ignored in all cases.
     */
    static final class ItemClickHandler
        implements GameItemListener
    {
        WeakReference<RecommendFragment> activityReference;

        public ItemClickHandler(RecommendFragment context)
        {
            activityReference = new WeakReference<RecommendFragment>(context);
        }

        @Override
        public void onItemClick(PrivilegeInfo item)
        {
            if (activityReference != null)
            {
                RecommendFragment activity = activityReference.get();
                if (activity != null)
                {
                    activity.handleItemClick(item);
                }
            }
        }

        @Override
        public void onItemLongClick(PrivilegeInfo item)
        {
        }

    }

    /**
     * loadThread is started only the first time. While the field is non-null, later calls do
     * nothing, so this method starts at most one thread running loadRunnable.
     */
    final void startLoading()
    {
        if (loadedList == null || loadedList.size() < 0)
            return;
        if (loadThread == null)
        {
            loadThread = new Thread(loadRunnable);
            loadThread.start();
        }
    }

    /**
     * loading is set before the call. While it stays true, later calls from initContent, onResume
     * and setUserVisibleHint return without sending a new request. load receives a null first
     * argument and a DataCallback bound to this fragment.
     */
    private void requestData()
    {
        if (loading)
            return;
        loading = true;
        dataService.load(null, new DataCallback(this));
    }

    protected void initContent()
    {
        // The dialog goes up before the request is sent, so it covers the time spent waiting for
        // data.
        showDialogLoading("正在加载...");
        requestData();

        adapter = new GameListAdapter(getActivity(), privilegeItems, true);
        adapter.setItemListener(itemClickListener);
        listView.setAdapter(adapter);

        // The pager gets a touch listener bound to this fragment.
        pager.setOnTouchListener(new TouchListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated has bound the views, so listView is already set here.
        listView.setFocusable(false);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The request is made before resumed is set, and it is subject to the loading flag.
        requestData();
        resumed = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // A switch to being visible requests data (subject to the loading flag) and reports a page
        // view. A switch to hidden does nothing beyond the super call.
        if (isVisibleToUser)
        {
            requestData();
            new StatisticsReporter(getActivity()).report("Recommend_Homepage");
        }
    }

}
