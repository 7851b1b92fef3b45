/*
 * Hosts the treasure tab: a TreasureViewModel feeds the bound list and routes user actions as
 * strings to the FuncPage subclass created in onCreateView. That subclass handles scanning, login,
 * help, links and refresh completion itself and passes the rest to FuncPage. Pull-to-refresh asks
 * the view model for fresh data, and the spinner stops when the view model sends
 * "refresh_complete" back. EventBus events trigger refreshes, a validation flag update and a
 * post-login refresh. Coming back to the tab, by resume or by unhiding, reloads data, except on
 * the very first such call.
 */
package com.mirovik.sdaccountkey.ui.treasure;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.treasure.TreasureViewModel;
import com.mirovik.sdaccountkey.business.treasure.func.Refresh;
import com.mirovik.sdaccountkey.business.treasure.func.Validation;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.PermissionTool;
import com.mirovik.sdaccountkey.common.widget.refresh.DYRefreshHeader;
import com.mirovik.sdaccountkey.databinding.FragmentTreasureBinding;
import com.mirovik.sdaccountkey.model.gguanjia.LoginRsp;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.mirovik.sdaccountkey.ui.treasure.func.FuncPage;
import com.shengqugames.permission.PermissionInfo;
import com.shengqugames.permission.PermissionUtil;
import com.shengqugames.permission.ResultCallBack;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreasureFragment extends BaseFragment {

    private TreasureViewModel info;

    /**
     * Holds the last onHiddenChanged value so that onResume does not reload while the fragment is
     * hidden.
     */
    private boolean isHidden = false;

    /**
     * Lets reloadData ignore its first call, which is the onResume that follows creation.
     */
    private boolean isFirstLoad = true;

    public TreasureViewModel getInfo() {
        return info;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTreasureBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treasure, container, false);

        info = new TreasureViewModel();
        info.init(new FuncPage(this) {
            @Override
            protected void goPage(String action, Object t, ICallback callback) {
                if ("Scan".equals(action)) {
                    scan();
                } else if ("OneStepLogin".equals(action)) {
                    GGuanJiaApi.oneStepLogin(wrActivity.get());
                } else if ("Help".equals(action)) {
                    // The help entry is looked up by key; when the config returns no item, the tap
                    // simply does nothing.
                    AppConfigManager.getInstance().queryAppConfig("app_module_help", item -> {
                        if (item != null) {
                            goUrlWithParams(item.value, "新手帮助");
                        }
                    });
                } else if ("AdViewByBrowser".equals(action)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // t must be non-null, or toString throws; its text is parsed as the URI for
                    // the VIEW intent.
                    intent.setData(Uri.parse(t.toString()));
                    startActivity(intent);
                } else if ("OpenApp".equals(action)) {
                    // t is cast to String, so any other payload type throws ClassCastException.
                    SchemeUtil.goOther(wrActivity.get(), (String) t);
                } else if ("refresh_complete".equals(action)) {
                    binding.refreshLayout.finishRefresh();
                } else if ("SafeLoginLog".equals(action)) {
                    // The unread-log request is fired without waiting and its result is ignored;
                    // the default handling then runs at once.
                    GGuanJiaServerApi.setUnReadLogMessage(wrFragment.get(), new AbstractReqCallback<Void>() {

                        @Override
                        protected void onSuccess(Void data) {}
                    });
                    super.goPage(action, t, callback);
                } else {
                    super.goPage(action, t, callback);
                }
            }
        });
        binding.setInfo(info);
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new DYRefreshHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Starts the reload; the header keeps spinning until the view model dispatches
                // refresh_complete to goPage above.
                info.initPromotionGold();
            }
        });
        // Called only after info is assigned, because refresh and onGGuanjiaValidation below use
        // info without a null check.
        enableEventBus();
        return binding.getRoot();
    }

    /**
     * With no thread mode given, EventBus delivers these on the posting thread; onLoginGGuanJia is
     * instead forced onto the main thread.
     */
    @Subscribe
    public void refresh(Refresh refresh) {
        info.refresh();
    }

    @Subscribe
    public void onGGuanjiaValidation(Validation validation) {
        info.setBoxValidation(validation.isGguanjiaValidation());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The flag is stored before reloading so that a later onResume sees the current
        // visibility.
        this.isHidden = hidden;
        if (!isHidden) {
            reloadData();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume while hidden skips the reload; unhiding later triggers it through
        // onHiddenChanged instead.
        if (!isHidden) {
            reloadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        info.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGGuanJia(LoginRsp loginRsp) {
        if (info != null) {
            info.afterLoginGGuanJiaRefresh();
        }
    }

    private void reloadData() {
        // Example: the fragment is created and resumed, and this first call clears the flag and
        // returns; the next resume or unhide calls info.reloadData.
        if (isFirstLoad) {
            isFirstLoad = false;
            return;
        }
        if (info != null) {
            info.reloadData();
        }
    }

    private void scan() {
        // Camera permission is requested with a description string. Scanning starts only when
        // every requested permission is granted; otherwise PermissionTool.showSettingsDialog runs.
        PermissionUtil.with(getActivity()).add(Manifest.permission.CAMERA).setPermissionDescription("相机权限：用于识别二维码").request(new ResultCallBack() {
            @Override
            public void onGrantedAll() {
                GGuanJiaApi.scan(getActivity());
            }

            @Override
            public void onNotAgree(List<PermissionInfo> list) {
                PermissionTool.showSettingsDialog(getActivity());
            }
        });
    }
}
