/*
 * Turns route names received by goPage into actions. Most routes open a fragment with the
 * InitResponse they carry, while the error, success and implicit-confirm routes hand their data to
 * the AuthPagerWrapper given at construction. The needVerify flag is read once, in the
 * constructor, and reaches only the account-choosing page.
 */
package com.mirovik.sdaccountkey.openapi.ui;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.model.cloudGame.AuthActionResponse;
import com.mirovik.sdaccountkey.model.cloudGame.InitResponse;
import com.mirovik.sdaccountkey.openapi.ui.account.ChooseAccountFragment;
import com.mirovik.sdaccountkey.openapi.ui.area.ChooseAreaFragment;
import com.mirovik.sdaccountkey.openapi.ui.certification.CertificationFragment;
import com.mirovik.sdaccountkey.openapi.ui.confirm.AuthConfirmFragment;
import com.mirovik.sdaccountkey.openapi.ui.game.ChooseGameFragment;
import com.mirovik.sdaccountkey.openapi.ui.init.AuthInit;

public abstract class AuthPageImpl extends AbstractPageImpl {
    private boolean needVerify;
    private AuthPagerWrapper authPagerWrapper = null;

    public AuthPageImpl(Fragment fragment, AuthPagerWrapper authPagerWrapper) {
        super(fragment);
        this.authPagerWrapper = authPagerWrapper;
        // needVerify stays false unless the wrapper is an AuthInit.
        if (authPagerWrapper instanceof AuthInit) {
            needVerify = ((AuthInit) authPagerWrapper).needVerify();
        }
    }

    /**
     * The type of data depends on the route: InitResponse for page routes, String for
     * CloudGameError and AuthActionResponse for CloudGameSuccess. A mismatch throws
     * ClassCastException, and an unknown route does nothing.
     */
    @Override
    protected void goPage(String route, Object data, ICallback callback) {
        //choose Account
        if ("CloudGameChooseAccount".equals(route)) {
            InitResponse initResponse = (InitResponse) data;
            ChooseAccountFragment.go(wrActivity.get(), initResponse, needVerify);
        } else if ("CloudGameConfirm".equals(route)) {
            AuthConfirmFragment.go(wrActivity.get(), (InitResponse) data);
        } else if ("CloudGameChooseArea".equals(route)) {
            ChooseAreaFragment.go(wrActivity.get(), (InitResponse) data);
        } else if ("CloudGameChooseGame".equals(route)) {
            ChooseGameFragment.go(wrActivity.get(), (InitResponse) data);
        } else if ("CloudGameError".equals(route)) {
            authPagerWrapper.errorCancel((String) data);
        } else if ("CloudGameSuccess".equals(route)) {
            // Only the authorization field of the response is passed on.
            AuthActionResponse actionResponse = (AuthActionResponse) data;
            authPagerWrapper.authSuccess(actionResponse.authorization);
        } else if ("CloudGameConfirmImplicitly".equals(route)) {
            // Confirmation goes to the wrapper, which sends a network request instead of opening a
            // page.
            InitResponse initResponse = (InitResponse) data;
            authPagerWrapper.comfirmImplicitly(initResponse);
        } else if ("CloudGameCertification".equals(route)) {
            CertificationFragment.go(wrActivity.get(), (InitResponse) data);
        }
    }
}
