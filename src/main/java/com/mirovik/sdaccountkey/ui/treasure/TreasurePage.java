/*
 * Routes navigation requests from the discovery list page by target name. Scanning (after camera
 * permission), one-step login, the help page, opening a link in the system browser and launching
 * another app are handled here. Every other target is passed to the parent FuncPage's goPage. The
 * host activity and fragment are read through the inherited wrActivity and wrFragment references.
 */
package com.mirovik.sdaccountkey.ui.treasure;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.PermissionTool;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.mirovik.sdaccountkey.ui.treasure.func.FuncPage;
import com.shengqugames.permission.PermissionInfo;
import com.shengqugames.permission.PermissionUtil;
import com.shengqugames.permission.ResultCallBack;

import java.util.List;

/**
 * 发现列表页
 *
 */
public class TreasurePage extends FuncPage {

    public TreasurePage(BaseActivity mActivity) {
        super(mActivity);
    }

    public TreasurePage(Fragment mFragment) {
        super(mFragment);
    }

    @Override
    protected void goPage(String targetPage, Object data, ICallback callback) {
        if ("Scan".equals(targetPage)) {// 扫一扫
            // Scanning starts only after the camera permission is granted; a refusal opens the
            // settings dialog, which requires the activity to be a FragmentActivity.
            PermissionUtil.with(wrActivity.get()).add(Manifest.permission.CAMERA).request(new ResultCallBack() {
                @Override
                public void onGrantedAll() {
                    GGuanJiaApi.scan((Activity) wrActivity.get());
                }

                @Override
                public void onNotAgree(List<PermissionInfo> permissionInfoList) {
                    PermissionTool.showSettingsDialog((FragmentActivity) wrActivity.get());
                }
            });
        } else if ("OneStepLogin".equals(targetPage)) {// 一键扫码登录
            GGuanJiaApi.oneStepLogin(wrActivity.get());
        } else if ("Help".equals(targetPage)) {// 新手指南
            // The help URL comes from the asynchronous config query under the key
            // "app_module_help"; if no item is returned, nothing is opened.
            AppConfigManager.getInstance().queryAppConfig("app_module_help", item -> {
                if (item != null) {
                    goUrlWithParams(item.value, "新手帮助");
                }
            });
        } else if ("AdViewByBrowser".equals(targetPage)) {//通过系统浏览器，访问广告
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Assumes data is non-null; its string form is parsed as the URI that the browser
            // opens.
            Uri content_url = Uri.parse(data.toString());
            intent.setData(content_url);
            wrActivity.get().startActivity(intent);
        } else if ("OpenApp".equals(targetPage)) { //启动其它应用
            SchemeUtil.goOther(wrActivity.get(), (String) data);
        } else {
            if ("SafeLoginLog".equals(targetPage)) {
                // The unread-state reset is sent without waiting: super.goPage runs immediately
                // after, whether or not the request succeeds.
                GGuanJiaServerApi.setUnReadLogMessage(wrFragment.get(), new AbstractReqCallback<Void>() {
                    @Override
                    protected void onSuccess(Void result) {
                        // 这里只负责将未读消息的状态清除
                    }
                });
            }
            super.goPage(targetPage, data, callback);
        }
    }

    /**
     * Deliberately empty, so safety-dialog requests have no effect on this page.
     */
    @Override
    public void showSafeDialog(int action, Object data, ICallback callback) {
        // 发现列表页无此操作，因此这里直接置空
    }
}
