/*
 * Keeps a fixed lookup table from menu code strings to Func entries, each holding the code, a
 * Chinese display name and an image path. The static initializer fills the table once, when the
 * class is first used, so App.getInstance() must already return the running application at that
 * moment. get is the only way to read the table, and it hands back the stored Func object itself.
 * A caller that changes that object through a setter therefore changes what every later lookup
 * sees.
 */
package com.mirovik.sdaccountkey.business.treasure;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;

import java.util.HashMap;
import java.util.Map;

public class FuncMap {
    /**
     * Each key equals the menuCode of the Func stored under it, so a Func looked up by code
     * reports that same code. Spellings such as "SafeLoginProctection" must be matched exactly as
     * written here.
     */
    private static final Map<String, Func> map = new HashMap<>(10);

    private static String getImagePath(int resourceId) {
        return "res://" + App.getInstance().getPackageName() + "/" + resourceId;
    }

    static {
        // Each entry's image path is computed here, at class load, so it holds the package name
        // read at that time.
        map.put("SafeAccountManagement",
                new Func("SafeAccountManagement", "账号管理", getImagePath(R.drawable.icon_box_topmenu_account_management)));
        map.put("SafeAccountLock", new Func("SafeAccountLock","账号锁",  getImagePath(R.drawable.icon_box_topmenu_account_lock)));
        map.put("SafeRecharge", new Func("SafeRecharge","充值",  getImagePath(R.drawable.icon_box_topmenu_recharge)));
        map.put("SafeTransfer", new Func("SafeTransfer","转账",  getImagePath(R.drawable.icon_box_topmenu_transfer)));
        map.put("SafeLoginLog", new Func("SafeLoginLog","登录日志",  getImagePath(R.drawable.icon_box_topmenu_log)));
        map.put("SafeAccountScan", new Func("SafeAccountScan","账号体检",  getImagePath(R.drawable.icon_box_topmenu_account_experience)));
        map.put("SafeDealDetail", new Func("SafeDealDetail","交易明细",  getImagePath(R.drawable.icon_box_topmenu_transaction_detail)));
        map.put("SafeLoginProctection", new Func("SafeLoginProctection","登录地保护",  getImagePath(R.drawable.icon_box_topmenu_landing_protection)));
        map.put("SafeConsumeProtection", new Func("SafeConsumeProtection","消费保护",  getImagePath(R.drawable.icon_box_topmenu_consumer_protection)));
        map.put("SafeDeviceProctection", new Func("SafeDeviceProctection","设备保护",  getImagePath(R.drawable.icon_box_topmenu_equipment_protection)));
        map.put("SafeGameLock", new Func("SafeGameLock","游戏锁",  getImagePath(R.drawable.icon_box_topmenu_games_protection)));
        map.put("SafeAuthLogin", new Func("SafeAuthLogin","登录授权",  getImagePath(R.drawable.icon_box_topmenu_auth_login)));
        map.put("PushMessageLogin", new Func("PushMessageLogin","一键登录",  getImagePath(R.drawable.icon_box_topmenu_one_step_login)));
    }

    /**
     * 根据标签获取数据对象
     * @param code 标签
     * @return 数据对象
     */
    public static Func get(String code) {
        // Returns null for any code that the static block did not put in the table, including a
        // null code, so callers must check the result before use.
        return map.get(code);
    }

    public static class Func {
        private String menuCode;
        private String menuName;
        private String menuLogo;

        public Func(String menuCode, String menuName, String menuLogo) {
            this.menuCode = menuCode;
            this.menuName = menuName;
            this.menuLogo = menuLogo;
        }

        public String getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(String menuCode) {
            this.menuCode = menuCode;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuLogo() {
            return menuLogo;
        }

        public void setMenuLogo(String menuLogo) {
            this.menuLogo = menuLogo;
        }
    }
}
