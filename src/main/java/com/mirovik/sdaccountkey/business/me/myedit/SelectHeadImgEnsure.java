/*
 * Holds the default avatar picked for confirmation and exposes its original image URL to the bound
 * view. Both cancel and ensure close the page through the DISMISS route, but only ensure first
 * hands the picked image to the callback.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.DefaultHeadImgListResponse;

public class SelectHeadImgEnsure extends PageWrapper {

    public static final String DISMISS = "dismiss";
    private String headUrl; //头像URL
    private ICallback mCallback;

    private DefaultHeadImgListResponse.DefaultHeadImg defaultHeadImg;


    public SelectHeadImgEnsure(ICallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    protected void initData() {

    }


    public void cancel(){
        page.go(DISMISS);
    }

    /**
     * Call this before ensure, otherwise the callback receives null; a null argument throws here
     * when its original field is read.
     */
    public void setDefaultHeadImg(DefaultHeadImgListResponse.DefaultHeadImg defaultHeadImg){
        this.defaultHeadImg = defaultHeadImg;
        setHeadUrl(this.defaultHeadImg.original);
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        notifyPropertyChanged(233);
    }

    public void ensure(){
        mCallback.callback(defaultHeadImg);
        page.go(DISMISS);
    }
}
