/*
 * Lets the user pick a sex from two radio items and saves the choice to the server. initData
 * checks the item that matches the sexType given to the constructor. done or modifyData then reads
 * the checked item, takes nickname and signature from the cached personal info so they are sent
 * unchanged, and calls modifyInfo. On success the caller's callback gets the chosen label once,
 * the cache is updated with the new tag, and the page closes.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.business.common.ItemChecked;
import com.mirovik.sdaccountkey.business.common.RadioInTwo;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.ModifyModel;
import com.mirovik.sdaccountkey.model.PersonalInfo;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.xwidget.ToastUtil;

public class SexEditInfo extends PageWrapper{
    private RadioInTwo<Integer> sex; //性别
    private int sexType;
    private String nickname;
    private String signature;

    private ICallback mCallback;

    @Override
    protected void initData() {
        // 按传入的性别类型设置选中项
        sex = new RadioInTwo<>(
                new ItemChecked<>(false, "男", 1),
                new ItemChecked<>(false, "女", 0),
                new com.mirovik.sdaccountkey.common.callback.ICallback<ItemChecked<Integer>>() {
                    @Override
                    public void callback(ItemChecked<Integer> itemChecked) {
                        //切换监听回调
                    }
                });
        // Tag 1 is the first item and tag 0 the second. Any other sexType leaves both items
        // unchecked, so modifyData stops at its toast until the user picks one.
        sex.getItem1().setChecked(sexType == 1);
        sex.getItem2().setChecked(sexType == 0);
    }

    public SexEditInfo(int sexType,ICallback mCallback) {
        this.sexType = sexType;
        this.mCallback = mCallback;
    }

    public void done(String sex){
        modifyData();
    }

    @Bindable
    public RadioInTwo<Integer> getSex() {
        return sex;
    }

    public void setSex(RadioInTwo<Integer> sex) {
        this.sex = sex;
        notifyPropertyChanged(482);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(351);
    }

    public void modifyData() {

        if (this.sex.getCheckedItem() == null) {
            ToastUtil.showToast("请选择一个性别");
            return;
        }

        // Without a cached record, nickname and signature keep their current values, which are
        // null unless they were set earlier.
        PersonalInfo personInfo = SharedPreferencesCache.getDefault()
                .get("persondatanicjname", PersonalInfo.class);

        if (personInfo != null){
            nickname = personInfo.nickname;
            signature = personInfo.sign_str;
        }

        NetworkServiceApi.modifyInfo(this.page.getTag(), null, null,
                this.nickname, this.sex.getCheckedItem().getTag(),
                this.signature,
                new AbstractReqCallback<ModifyModel>(this.page) {
                    @Override
                    protected void onSuccess(ModifyModel data) {
                        if (mCallback != null) {
                            mCallback.callback(sex.getCheckedItem().getText());
                            // Clearing the callback means a repeated success on this instance
                            // skips both the callback and the cache write, while the toast and
                            // finish still run.
                            mCallback = null;
                            if (personInfo != null) {
                                // Writes the numeric tag into the same cached object that supplied
                                // nickname and signature; for example, picking the second item
                                // writes 0.
                                personInfo.sex = sex.getCheckedItem().getTag();
                                SharedPreferencesCache.getDefault()
                                        .save("persondatanicjname", personInfo);
                            }
                        }
                        ToastUtil.showToast("修改成功！");
                        page.finish();
                    }
                });
    }



}
