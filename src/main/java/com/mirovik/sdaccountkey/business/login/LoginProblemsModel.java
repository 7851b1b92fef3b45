/*
 * A page wrapper with an empty initData, so nothing is loaded when it initialises.
 */
package com.mirovik.sdaccountkey.business.login;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class LoginProblemsModel extends PageWrapper {

    @Override
    protected void initData() {
    }

}
