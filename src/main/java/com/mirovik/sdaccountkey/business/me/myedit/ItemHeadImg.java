/*
 * Bindable item wrapping one default avatar entry: copies its mark, original and small image
 * addresses into observable fields and turns a click into an ICallback call carrying this item.
 * The constructor and setCallback each build the OnClickCallback that binding reads through
 * getOnClickCallback, and the setters on mark, original and small notify binding so bound views
 * refresh.
 */
package com.mirovik.sdaccountkey.business.me.myedit;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.DefaultHeadImgListResponse;

public class ItemHeadImg extends BaseObservable {

    /**
     * Kept as passed in; the setters on the copied fields below do not write back to it.
     */
    private DefaultHeadImgListResponse.DefaultHeadImg defaultHeadImg;
    //头像标记
    private String mark;
    //头像原地址
    private String original;
    //小头像地址
    private String small;
    private OnClickCallback onClickCallback;


    public ItemHeadImg(DefaultHeadImgListResponse.DefaultHeadImg defaultHeadImg, final ICallback<ItemHeadImg> callback) {
        this.defaultHeadImg = defaultHeadImg;
        this.mark = defaultHeadImg.mark;
        this.original = defaultHeadImg.original;
        this.small = defaultHeadImg.small;
        onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(ItemHeadImg.this);
            }
        };
    }

    public DefaultHeadImgListResponse.DefaultHeadImg getDefaultHeadImg() {
        return defaultHeadImg;
    }

    /**
     * Replacing the entry does not refresh the mark, original and small copies.
     */
    public void setDefaultHeadImg(DefaultHeadImgListResponse.DefaultHeadImg defaultHeadImg) {
        this.defaultHeadImg = defaultHeadImg;
    }

    @Bindable
    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
        notifyPropertyChanged(325);
    }

    @Bindable
    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
        notifyPropertyChanged(360);
    }

    @Bindable
    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
        notifyPropertyChanged(515);
    }

    /**
     * Replaces the click handler without notifying binding, so a view that already fetched the old
     * handler keeps calling the old callback.
     */
    public void setCallback(final ICallback<ItemHeadImg> callback) {
        onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(ItemHeadImg.this);
            }
        };
    }

    public OnClickCallback getOnClickCallback() {
        return onClickCallback;
    }
}
