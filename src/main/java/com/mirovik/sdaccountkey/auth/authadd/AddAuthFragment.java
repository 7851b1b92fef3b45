/*
 * Hosts the add-authorization screen. go() packs the display name and id into a Bundle and opens
 * this fragment inside a generic activity. onCreateView reads them back, builds an
 * AddAuthViewModel and binds it together with the shared AuthGameData singleton. The view model
 * asks for navigation by string key, and the anonymous page implementation maps each key to a game
 * or area picker, a time picker, the confirm dialog or the system SMS composer. The time pickers
 * write straight into the singleton, so the bound layout updates without going through the view
 * model.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.manager.TestIdlingResource;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentAddAuthBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;

public class AddAuthFragment extends BaseFragment {
    AddAuthViewModel info;

    /**
     * Both keys here must match the ones read back in onCreateView. The activity receives this
     * fragment class together with its arguments.
     */
    public static void go(Activity activity, String displayName, String sndaId) {
        Bundle args = new Bundle();
        args.putString("DisplayName", displayName);
        args.putString("SndaId", sndaId);
        GenericFragmentActivity.start(activity, AddAuthFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentAddAuthBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_auth, container, false);

        String sndaId, displayName;

        // Without arguments both values fall back to empty strings, so on this path neither the
        // view model nor the singleton's auth_sndaid gets null.
        if (getArguments() != null) {
            sndaId = getArguments().getString("SndaId");
            displayName = getArguments().getString("DisplayName");
        } else {
            sndaId = "";
            displayName = "";
        }

        info = new AddAuthViewModel(sndaId, displayName);
        binding.setAuthinfo(info);

        // A key that matches none of the branches does nothing.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String to, Object extra, ICallback result) {
                if ("AuthGameSelect".equals(to)) {
                    AuthSelectGameFragment.go(wrActivity.get());
                } else if ("AuthGameAreaSelect".equals(to)) {
                    AuthSelectAreaFragment.go(wrActivity.get());
                } else if ("AuthAddStartTime".equals(to)) {
                    new AddAuthTimePicker(wrActivity.get(), new TimeCallback() {
                        @Override
                        public void callback(String time) {
                            AuthGameData.getInstance().auth_start_time.set(time);
                        }
                    });
                } else if ("AuthAddEndTime".equals(to)) {
                    new AddAuthTimePicker(wrActivity.get(), new TimeCallback() {
                        @Override
                        public void callback(String time) {
                            AuthGameData.getInstance().auth_end_time.set(time);
                        }
                    });
                } else if ("AuthAddConfirmDialog".equals(to)) {
                    // The result callback comes from the view model, and the dialog passes it 0 on
                    // confirm or -1 on cancel.
                    new AuthAddConfirmDialog().show(wrActivity.get(), result);
                } else if ("SendSmsSystemUI".equals(to)) {
                    // This key expects an SmsInfo as extra; the cast fails on any other type.
                    SmsInfo smsInfo = ((SmsInfo) extra);
                    OpenUtil.openSms(wrActivity.get(), smsInfo.getPhone(), smsInfo.getSmsContent());
                }
            }
        });
        binding.setData(AuthGameData.getInstance());
        return binding.getRoot();
    }

    @Override
    protected String getPageName() {
        return "添加授权";
    }

    public AddAuthViewModel getViewModel() {
        return info;
    }

    /**
     * Only valid after onCreateView has assigned info; before that, info is null.
     */
    public TestIdlingResource getIdlingResource() {
        return info.getIdlingResource();
    }
}
