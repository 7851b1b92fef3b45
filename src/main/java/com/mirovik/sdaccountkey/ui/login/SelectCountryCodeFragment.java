/*
 * Shows a country-code list with section headers and a letter side bar. go passes the current
 * country name as an argument. onCreateView builds SelectCountryCode from that name, fills the
 * pinned-header list with its list and index table, and forwards side-bar letter picks to it. The
 * model is cancelled when the view is destroyed.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.SelectCountryCode;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSelectCountryCodeBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar;

/**
 * A simple {@link Fragment} subclass.
 */
public class SelectCountryCodeFragment extends BaseFragment {
    /**
     * Argument key shared by go and onCreateView.
     */
    private static final String Bundle_CountryName = "Bundle_CountryName";

    public static void go(Activity context, String countryName){
        Bundle args = new Bundle();
        args.putString(Bundle_CountryName, countryName);
        GenericFragmentActivity.start(context, SelectCountryCodeFragment.class,args);
    }

    private SelectCountryCode info;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectCountryCodeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_country_code, container, false);
        // getArguments is used without a null check, so the fragment expects to be opened through
        // go.
        info = new SelectCountryCode(getArguments().getString(Bundle_CountryName));
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String page, Object data, ICallback callback) {

            }
        });
        // The adapter is given the list and index table as they are when the view is created.
        CountryCodeAdapter adapter = new CountryCodeAdapter(info.getList(), info.getCountryIndices());
        binding.pinnedHeaderListView.setAdapter(adapter);
        binding.waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Only the first character of the side-bar label is passed, so a label "AB"
                // selects 'A'. An empty label has no first character and would throw.
                info.onSelectLetter(index.toCharArray()[0]);
            }
        });
        binding.setInfo(info);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel runs after super.onDestroyView. It relies on info having been created in
        // onCreateView.
        info.cancel();
    }
}
