/*
 * Turns a navigation string of the form funcSign or funcSign?key=value&key=value into a function
 * sign plus a map of URL-decoded parameters, and checks that sign against two fixed whitelists.
 * The string constructor does all the parsing once. After that, getFuncSign and getParamsMap
 * expose the result, and the two chk methods look the sign up in static sets. Those sets are
 * filled once in the static block and shared by all instances, so a sign is accepted only if it is
 * also added there. Malformed input never throws: it leaves the sign empty or drops the bad pair.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import android.util.Log;

import com.quararex.mcommon.util.StringUtil;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NavigationModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private final static String TAG = NavigationModel.class.getSimpleName();

    /**
     * Each FUNC_SIGN constant is the exact, case-sensitive text that must appear before the '?';
     * every one of them is added to the web-view set below, and only some are added to the app
     * set.
     */
    public final static String FUNC_SIGN_chgPageTitle = "ghome_chgPageTitle";
    public final static String FUNC_SIGN_getPhoneTicket = "ghome_getPhoneTicket";
    public final static String FUNC_SIGN_getSndaAccountTicket = "ghome_getSndaAccountTicket";
    public final static String FUNC_SIGN_getAppVersion = "ghome_getAppVersion";
    public final static String FUNC_SIGN_openDetailUrl = "ghome_openDetailUrl";
    public final static String FUNC_SIGN_closePage = "ghome_closePage";
    public final static String FUNC_SIGN_refreshPage = "ghome_refreshPage";
    public final static String FUNC_SIGN_selectOneSndaAccount = "ghome_selectOneSndaAccount";
    public final static String FUNC_SIGN_getStringFromClipboard = "ghome_getStringFromClipboard";
    public final static String FUNC_SIGN_setStringToClipboard = "ghome_setStringToClipboard";
    public final static String FUNC_SIGN_getPhoneUserInfo = "ghome_getPhoneUserInfo";
    public final static String FUNC_SIGN_alipay_pay = "ghome_alipay_pay";
    public final static String FUNC_SIGN_confirm_showButton = "ghome_confirm_showButton";
    public final static String FUNC_SIGN_confirm_hideButton = "ghome_confirm_hideButton";
    public final static String FUNC_SIGN_confirm_showGesturePwd = "ghome_confirm_showGesturePwd";
    public final static String FUNC_SIGN_app_chkInstalled = "ghome_app_chkInstalled";
    public final static String FUNC_SIGN_app_openApp = "ghome_app_openApp";
    public final static String FUNC_SIGN_getMobileDeviceInfo = "ghome_getMobileDeviceInfo";

    public final static String FUNC_SIGN_showPayOrderResult = "ghome_showPayOrderResult";

    public final static String FUNC_SIGN_popAppHint = "ghome_popAppHint";
    public final static String FUNC_SIGN_openPage_dianquanbao = "ghome_openPage_dianquanbao";
    public final static String FUNC_SIGN_openPage_rechargeDianquan = "ghome_openPage_rechargeDianquan";
    public final static String FUNC_SIGN_openPage_transferDianquan = "ghome_openPage_transferDianquan";
    public final static String FUNC_SIGN_openUrlByOsBrowser = "ghome_openUrlByOsBrowser";
    public final static String FUNC_SIGN_selectPhoneNumberFromContacts = "ghome_selectPhoneNumberFromContacts";
    public final static String FUNC_SIGN_shareInit = "ghome_share_initInfo";
    public final static String FUNC_SIGN_share_hideShareBtn = "ghome_share_hideShareBtn";
    public final static String FUNC_SIGN_shareOpenMenu = "ghome_share_openMenu";
    public final static String FUNC_SIGN_share_openMenuWithCallback = "ghome_share_openMenuWithCallback";


    public final static String FUNC_SIGN_shortcutInitInfo = "ghome_shortcut_initInfo";
    public final static String FUNC_SIGN_shortcutAdd = "ghome_shortcut_add";

    public final static String FUNC_SIGN_openPage_oneSndaAccountDetail = "ghome_openPage_oneSndaAccountDetail";
    public final static String FUNC_SIGN_openPage_gAskHome = "ghome_openPage_gAskHome";
    public final static String FUNC_SIGN_kick_kickGamePlayer = "ghome_kick_kickGamePlayer";
    public final static String FUNC_SIGN_openPage_sendSms = "ghome_openPage_sendSms";
    public final static String FUNC_SIGN_openPage_callPhone = "ghome_openPage_callPhone";
    public final static String FUNC_SIGN_openPage_feedback = "ghome_openPage_feedback";

    private final static String NAVIGATION_INTENT_PARAM_VALUE_PREFIX = "ghome_";

    /**
     * Whitelist for chkIsValidAppNavigation; every sign in it is also in the web-view set, so an
     * app-valid sign is always web-view-valid too.
     */
    private static final Set<String> SET_ALL_APP_FUNC_SIGN = new HashSet<String>(0);
    private static final Set<String> SET_ALL_WEB_VIEW_FUNC_SIGN = new HashSet<String>(0);

    static {
        // Runs once at class load; a new constant that is not added here makes both checks return
        // false for it.
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_openDetailUrl);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_openPage_dianquanbao);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_openPage_rechargeDianquan);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_openPage_transferDianquan);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_openPage_oneSndaAccountDetail);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_openPage_gAskHome);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_openUrlByOsBrowser);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_openPage_sendSms);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_shareInit);
        SET_ALL_APP_FUNC_SIGN.add(FUNC_SIGN_shareOpenMenu);

        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openDetailUrl);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_closePage);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_refreshPage);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_getPhoneTicket);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_getSndaAccountTicket);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_selectOneSndaAccount);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_getAppVersion);

        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_popAppHint);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openPage_dianquanbao);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openPage_rechargeDianquan);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openPage_transferDianquan);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openPage_oneSndaAccountDetail);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openPage_gAskHome);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_selectPhoneNumberFromContacts);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_chgPageTitle);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_getMobileDeviceInfo);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openUrlByOsBrowser);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_getPhoneUserInfo);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openPage_sendSms);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_shareInit);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_shareOpenMenu);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_share_hideShareBtn);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openPage_callPhone);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_share_openMenuWithCallback);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_kick_kickGamePlayer);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_alipay_pay);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_confirm_showButton);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_confirm_hideButton);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_confirm_showGesturePwd);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_app_chkInstalled);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_app_openApp);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_shortcutInitInfo);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_shortcutAdd);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_openPage_feedback);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_getStringFromClipboard);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_setStringToClipboard);
        SET_ALL_WEB_VIEW_FUNC_SIGN.add(FUNC_SIGN_showPayOrderResult);
    }

    /**
     * Stays empty when parsing returns early, and neither set contains the empty string, so both
     * checks then return false.
     */
    private String funcSign = "";
    /**
     * Keys are kept raw and values URL-decoded; a key repeated in one string keeps the value of
     * its last occurrence.
     */
    private final Map<String, String> paramsMap = new HashMap<String, String>(0);

    /**
     * Leaves both the sign and the map empty; the sign can be set later with setFuncSign and the
     * map filled through getParamsMap.
     */
    public NavigationModel() {
    }

    /***
     Parses "funcSign" or "funcSign?key=value&key=value" with URL-encoded values,
     e.g. ghome_openDetailUrl?detailurl=https%3A%2F%2Fwww.baidu.com
     */
    public NavigationModel(String modelUrl) {
        // Null or empty input keeps the default empty sign.
        if (StringUtil.isEmpty(modelUrl)) {
            return;
        }

        // String.split drops trailing empty pieces, so "ghome_closePage?" yields one piece and is
        // handled as a sign with no parameters.
        String[] arrSplit = modelUrl.split("\\?");
        // Two or more '?' characters yield three or more pieces, and the whole string is rejected
        // with the sign left empty.
        if (arrSplit == null || arrSplit.length > 2) {
            return;
        }

        // func_sign
        this.funcSign = arrSplit[0];

        // get param pairs
        if (arrSplit.length == 1) {
            return;
        }

        String strParams = arrSplit[1];
        if (strParams == null) {
            return;
        }

        // Empty pieces from "&&" or a leading '&' are skipped in the loop.
        String[] pairs = strParams.split("\\&");
        if (pairs == null) {
            return;
        }

        String[] tmpStrArr = null;
        // Example: "ghome_closePage?a=1&b=x%20y&c" ends with sign ghome_closePage and map {a=1,
        // b=x y}, with c dropped.
        for (String aPair : pairs) {
            if (StringUtil.isEmpty(aPair)) {
                continue;
            }

            // Exactly one '=' is required. "c" and "c=" give one piece (the trailing empty piece
            // is dropped), and a raw '=' inside a value gives three, so all of these pairs are
            // ignored; a '=' in a value has to arrive as %3D.
            tmpStrArr = aPair.split("\\=");
            if (tmpStrArr == null || tmpStrArr.length != 2) {
                continue;
            }

            // A pair like "=x" has an empty key and is skipped.
            if (StringUtil.isEmpty(tmpStrArr[0])) {
                continue;
            }

            String valueName = tmpStrArr[1];
            // Decoding also turns '+' into a space; if it throws, for example on a broken %
            // escape, the raw text is stored instead of dropping the pair.
            try {
                valueName = URLDecoder.decode(tmpStrArr[1], "UTF-8");
            } catch (Exception e) {
                Log.e(TAG, "URLDecoder.decode(" + tmpStrArr[1] + ") exception: ", e);
            }

            this.paramsMap.put(tmpStrArr[0], valueName);
        }
    }

    public String getFuncSign() {
        return funcSign;
    }

    public void setFuncSign(String funcSign) {
        this.funcSign = funcSign;
    }

    /**
     * Returns the internal map itself, so changes made by the caller change this model.
     */
    public Map<String, String> getParamsMap() {
        return paramsMap;
    }

    /**
     * Exact set lookup of the current sign; a null set through setFuncSign gives false.
     */
    public boolean chkIsValidAppNavigation() {
        return SET_ALL_APP_FUNC_SIGN.contains(this.funcSign);
    }

    /**
     * Same lookup against the larger web-view set.
     */
    public boolean chkIsValidWebViewNavigation() {
        return SET_ALL_WEB_VIEW_FUNC_SIGN.contains(this.funcSign);
    }
}
