/*
 * Shows the country list used when adding a permitted city for login-location protection. Launched
 * through go, it reads the account id and the current permitted-city list from the intent extras
 * and passes both to CountryListVModel. The view model drives the page through goPage callbacks:
 * switching between the domestic and foreign tabs, and handing its sections to the letter side bar
 * once they are loaded. Touching a letter on the side bar scrolls the list to the first row of
 * that section.
 */
package com.mirovik.sdaccountkey.ui.account.loginplaceprotect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.StickHeaderDecoration;
import com.mirovik.sdaccountkey.databinding.ActivityLoginCityCountryListBinding;

import java.io.Serializable;
import java.util.List;

// 添加异地登录保护城市时的国家列表界面
public class LoginCityCountryListActivity extends BaseActivity {
    private ActivityLoginCityCountryListBinding mBinding;
    private CountryListVModel mViewModel;
    /**
     * Permitted cities from the extras. It stays null when the intent has no extras, and the view
     * model receives it unchanged.
     */
    protected List<LoginCityInfo> permitLoginCityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_city_country_list);

        // Without an intent there is no account to work on, so the page closes before any view
        // model is built.
        if (getIntent() == null) {
            finish();
            return;
        }
        Bundle extras = getIntent().getExtras();
        String sndaId = "";
        if (null != extras) {
            // Unchecked cast. The extra is whatever go stored under the same key.
            permitLoginCityList = (List<LoginCityInfo>) extras.getSerializable("permitLoginCityList");
            sndaId = extras.getString("sndaId");
        }
        // If there were no extras, the view model gets an empty sndaId and a null list.
        mViewModel = new CountryListVModel(sndaId, permitLoginCityList);
        mViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String key, Object data, ICallback cb) {
                // The two tab buttons are kept mutually exclusive: each click key selects one
                // button and clears the other.
                if (key.equals("clickNative")) {
                    //国内
                    mBinding.ibNative.setSelected(true);
                    mBinding.ibForeign.setSelected(false);
                } else if (key.equals("clickNation")) {
                    //国外
                    mBinding.ibNative.setSelected(false);
                    mBinding.ibForeign.setSelected(true);
                }else if (key.equals("sectionLoadFinish")){
                    // The side bar has no letters until the view model signals that its sections
                    // are ready.
                    mBinding.viewSideBar.setSections(mViewModel.sections);
                }
            }
        });
        // The domestic tab starts selected, matching the first goPage branch.
        mBinding.ibNative.setSelected(true);
        mBinding.ibForeign.setSelected(false);
        mBinding.setViewModel(mViewModel);

        // Each row's sticky header text comes from the view model's group title for that adapter
        // position.
        mBinding.recyclerView.addItemDecoration(new StickHeaderDecoration(this, Color.WHITE, Color.parseColor("#090909"), (position) -> {
            return mViewModel.getGroupTitle(position);
        }));

        mBinding.viewSideBar.setVisibility(View.VISIBLE);
        mBinding.viewSideBar.setOnTouchingLetterChangedListener((s) -> {
            // Only the first character of the touched letter is used. A result of -1 means the
            // letter has no section, so the list is not scrolled.
            int position = mViewModel.getPositionForSections(s.charAt(0));
            if (-1 != position) {
                mBinding.recyclerView.scrollToPosition(position);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static void go(final Context context, final String sndaId, final List<LoginCityInfo> permitLoginCityList) {
        Intent intent = new Intent(context, LoginCityCountryListActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs a Serializable list implementation, such as ArrayList. Otherwise it
        // throws ClassCastException before the activity starts.
        bundle.putSerializable("permitLoginCityList", (Serializable) permitLoginCityList);
        bundle.putString("sndaId", sndaId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
