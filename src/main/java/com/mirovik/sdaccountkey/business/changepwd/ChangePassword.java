/*
 * A page with no data to load; its confirm action sends the page to the "confirm" operation with
 * no arguments.
 */
package com.mirovik.sdaccountkey.business.changepwd;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class ChangePassword extends PageWrapper {

    public static String OPERATE_NAME = "confirm";

    @Override
    protected void initData() {

    }

    public void confirmClick(String v) {
        page.go(ChangePassword.OPERATE_NAME, null, null);
    }

}
