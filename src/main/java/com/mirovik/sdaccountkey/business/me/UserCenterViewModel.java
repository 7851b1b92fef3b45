/*
 * Turns taps in the user center into navigation. Most handlers pass one of the route constants to
 * page.go. The agreement handlers instead ask ProtocolHelper for its configuration and open the
 * matching URL with page.goUrl. initData is empty, so the view model keeps no state beyond these
 * route keys.
 */
package com.mirovik.sdaccountkey.business.me;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.ProcotolConfig;
import com.mirovik.sdaccountkey.ui.common.util.ProtocolHelper;

/**
 * 用户中心
 */

public class UserCenterViewModel extends PageWrapper {

    /**
     * Route keys that the hosting page matches in page.go to choose the screen to open.
     */
    public static String DEVICE_PROTECT = "device_protect";
    public static String PUSH_LOGIN = "push_login";
    public static String PERSON_INFO = "person_info";
    public static String BILL_INFO = "bill_info";
    public static String BLACK_LIST = "black_list";
    public static String SYSTEM_PERMISSIONS = "system_permissions";
    public static String DELETE_ACCOUNT = "delete_account";

    @Override
    protected void initData() {

    }

    public void deviceProtectClick(){
        page.go(DEVICE_PROTECT);
    }

    public void pushLoginClick(){
        page.go(PUSH_LOGIN);
    }
    public void personInfoClick(){
        page.go(PERSON_INFO);
    }
    public void billInfoClick(){
        page.go(BILL_INFO);
    }
    public void blackListClick(){
        page.go(BLACK_LIST);
    }
    public void systemPermissionsClick(){
        page.go(SYSTEM_PERMISSIONS);
    }

    public void privacyProtocolClick(){
        // The URL is opened only inside the config callback, and only when it is non-empty; an
        // empty privacy URL makes the tap do nothing. The three agreement handlers below follow
        // the same pattern with their own URL.
        ProtocolHelper.getInstance().checkConfig((ProcotolConfig config) -> {
            if(config.getPrivacyUrl().length() > 0){
                String url = config.getPrivacyUrl();
                page.goUrl(url);
            }
        });
    }

    public void personalPrivacyProtocolClick(){
        ProtocolHelper.getInstance().checkConfig((ProcotolConfig config) -> {
            if(config.getPersonalPrivacyUrl().length() > 0){
                String url = config.getPersonalPrivacyUrl();
                page.goUrl(url);
            }
        });
    }

    public void thirdPartyPrivacyProtocolClick(){
        ProtocolHelper.getInstance().checkConfig((ProcotolConfig config) -> {
            if(config.getThirdPartyPrivacyUrl().length() > 0){
                String url = config.getThirdPartyPrivacyUrl();
                page.goUrl(url);
            }
        });
    }

    /**
     * No deletion happens here; the tap only routes to the delete_account screen.
     */
    public void deleteAccountClick(){
        page.go(DELETE_ACCOUNT);
    }

    public void serviceProtocolClick(){
        ProtocolHelper.getInstance().checkConfig((ProcotolConfig config) -> {
            if(config.getServiceUrl().length() > 0){
                String url = config.getServiceUrl();
                page.goUrl(url);
            }
        });
    }

}
