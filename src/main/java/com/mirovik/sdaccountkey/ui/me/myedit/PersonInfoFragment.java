package com.mirovik.sdaccountkey.ui.me.myedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo;
import com.mirovik.sdaccountkey.business.me.myedit.PersonInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.refresh.DYRefreshHeader;
import com.mirovik.sdaccountkey.databinding.FragmentPersonInfoBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;

import java.util.List;

/**
 * 个人资料: head picture, nickname, sex, signature and the real-name state, with pull-to-refresh.
 */
public class PersonInfoFragment extends BaseFragment {
    private PersonInfo personInfo;

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, PersonInfoFragment.class, new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPersonInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_info, container, false);
        personInfo = new PersonInfo();
        personInfo.init(new AbstractPageImpl(PersonInfoFragment.this) {
            @Override
            protected void goPage(String page, @Nullable Object params, ICallback callback) {
                if (PersonInfo.NICKNAME_EDIT.equals(page)) {
                    ModifyPersonInfoFragment.go(wrActivity.get(), ModifyPersonInfo.NICKNAME, callback);
                } else if (PersonInfo.SIGNATRUE_EDIT.equals(page)) {
                    ModifyPersonInfoFragment.go(wrActivity.get(), ModifyPersonInfo.SIGNATRUE, callback);
                } else if (PersonInfo.SEX_EDIT.equals(page)) {
                    SexEditFragment.go(wrActivity.get(), (Integer) params, callback);
                } else if ("RealInfoEdit".equals(page)) {
                    RealInfoFragment.go(wrActivity.get());
                } else if ("ViewImages".equals(page)) {
                    OpenUtil.chooseHeadPic(wrActivity.get());
                } else if (PersonInfo.REFRESH_END.equals(page)) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void showDialog(int what, @Nullable Object params, ICallback callback) {
                if (what == PersonInfo.HeadProtraitClick) {
                    new SelectHeadImgDialog().show(getActivity(), callback);
                }
            }
        });
        binding.setPersoninfo(personInfo);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setRefreshHeader(new DYRefreshHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> personInfo.refresh());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        personInfo.resume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != OpenUtil.REQUEST_GALLERY || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        LocalMedia localMedia = selectList.get(0);
        String path = localMedia.isCut() ? localMedia.getCutPath() : null;
        personInfo.onSelectHeadPicCallback(path != null ? path : localMedia.getPath());
    }
}
