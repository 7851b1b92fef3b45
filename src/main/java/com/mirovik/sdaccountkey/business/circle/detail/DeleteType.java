package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;

/**
 * One delete reason row. A tap toggles isSelected and hands the item to the callback set by
 * onReasonSelect, which keeps the choice single.
 */
public class DeleteType extends BaseObservable {
    public int type;
    public String desc;
    public boolean isSelected;
    private OnClickCallback onReasonSelect;

    public DeleteType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
        notifyPropertyChanged(478);
    }

    public void onReasonSelect(final ICallback<DeleteType> callback) {
        this.onReasonSelect = new OnClickCallback() {
            @Override
            public void onClick() {
                setSelected(!isSelected);
                if (callback != null) {
                    callback.callback(DeleteType.this);
                }
            }
        };
    }

    public OnClickCallback getOnReasonSelect() {
        return onReasonSelect;
    }
}
