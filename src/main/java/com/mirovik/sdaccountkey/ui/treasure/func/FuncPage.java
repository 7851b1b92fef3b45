/*
 * Routes a tapped function item to its destination. goPage casts the data to ItemFuncNew and
 * switches on its URL open type: an in-app web view, the system browser, another app by package
 * name, or an in-app screen picked by menu code. Every target is launched against the activity in
 * wrActivity, which is inherited from AbstractPageImpl. The page name and callback passed to
 * goPage are not used.
 */
package com.mirovik.sdaccountkey.ui.treasure.func;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.auth.index.AuthIndexFragment;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.treasure.ItemFuncNew;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;

public class FuncPage extends AbstractPageImpl {

    public FuncPage(BaseActivity activity) {
        super(activity);
    }

    public FuncPage(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected void goPage(String page, Object data, ICallback callback) {

        // The data must be an ItemFuncNew; any other type throws ClassCastException here.
        ItemFuncNew item = (ItemFuncNew) data;
        // 0: web view, 1: browser, 2: inside the app, 3: another app
        switch (item.getUrlOpenType()) {
            case 0:
                openWebView(item.getUrl());
                break;
            case 1:
                openBrowser(item.getUrl());
                break;
            case 3:
                openOutSideApp(item.getUrl());
                break;
            case 2:
                openInsideApp(item.getMenuCode(), item.getDownloadUrl());
                break;
        }
    }

    private void openInsideApp(String menuCode, String downloadUrl) {
        // A switch on a String throws NullPointerException when menuCode is null. An unknown code
        // matches no case and opens nothing.
        switch (menuCode) {
            case "TreasureEditCommonFunc"://个性化定制
                TreasureEditCommonFuncFragment.go(wrActivity.get());
                break;
            case "SafeLoginLog"://操作记录
                GGuanJiaApi.loginLog(wrActivity.get());
                break;
            case "SafeDeviceProctection":
                GGuanJiaApi.deviceProtection(wrActivity.get());
                break;
            case "SafeAccountLock":
                GGuanJiaApi.accountSafe(wrActivity.get());// 锁定账号
                break;
            case "SafeGameLock":
                GGuanJiaApi.gameLockProtection(wrActivity.get());//游戏锁定
                break;
            case "SafeLoginProctection":
                GGuanJiaApi.loginPlaceProtection(wrActivity.get());//异地防护
                break;
            case "SafeConsumeProtection":
                GGuanJiaApi.consumptionProtection(wrActivity.get());//消费提醒
                break;
            case "SafeAccountManagement"://账号管理
                GGuanJiaApi.accountManage(wrActivity.get());
                break;
            case "SafeAccountScan"://账号检测
                GGuanJiaApi.accountExamination(wrActivity.get());
                break;
            case "SafeAuthLogin"://授权登录
                AuthIndexFragment.go(wrActivity.get());
                break;
            case "PushMessageLogin":
                GGuanJiaApi.oneStepLogin(wrActivity.get());
                break;
            case "SafeDealDetail"://交易明细
                GGuanJiaApi.transactionDetail(wrActivity.get());
                break;
            case "SafeRecharge"://充值
                GGuanJiaApi.recharge(wrActivity.get());
                break;
            case "SafeThirdPassword"://第三方密码管理
                GGuanJiaApi.thirdPassword(wrActivity.get());
                break;
            case "SafeTransfer"://转账
                GGuanJiaApi.transferMoney(wrActivity.get());
                break;
        }
    }


    private void openWebView(String url) {
        // Web-view opening is delegated to the inherited goUrl.
        goUrl(url);
    }

    private void openBrowser(String url) {
        OpenUtil.openBrowser(wrActivity.get(), url);
    }

    /**
     * For open type 3, the item's url field is read as a package name, not a web address.
     */
    private void openOutSideApp(String packageName) {
        OpenUtil.openOutSideAppByPgName(wrActivity.get(), packageName);
    }


}
