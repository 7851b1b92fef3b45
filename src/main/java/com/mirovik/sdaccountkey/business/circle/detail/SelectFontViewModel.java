/*
 * Backs a gear picker with positions 0 to 5. Each changeGearN handler calls changeGear, which
 * records the gear, reports it to the ICallback given at construction, and then sends the index to
 * the page under the key SelectGearChange. cancelClick closes the page. The param list must hold a
 * Boolean at index 0 and an Integer at index 1.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;

import java.util.List;

public class SelectFontViewModel extends PageWrapper {

    public int postType;
    public boolean isPostUser;
    /**
     * Never assigned here, so it stays false.
     */
    public boolean isAdmin;
    /**
     * Shows 1 until the first changeGear call.
     */
    private int currentGear = 1;
    private List<Object> listParam;
    private ICallback callback;

    public SelectFontViewModel(List<Object> param, ICallback callback) {
        listParam = param;
        // The casts unbox, so a wrong type throws ClassCastException, a null throws
        // NullPointerException, and a list shorter than two throws IndexOutOfBoundsException.
        isPostUser = (boolean) param.get(0);
        postType = (int) param.get(1);
        this.callback = callback;
    }

    @Bindable
    public int getCurrentGear() {
        return currentGear;
    }

    public void setCurrentGear(int currentGear) {
        this.currentGear = currentGear;
        notifyPropertyChanged(143);
    }

    public void cancelClick() {
        page.finish();
    }

    public void changeGear0() {
        changeGear(0);
    }

    public void changeGear1() {
        changeGear(1);
    }

    public void changeGear2() {
        changeGear(2);
    }

    public void changeGear3() {
        changeGear(3);
    }

    public void changeGear4() {
        changeGear(4);
    }

    public void changeGear5() {
        changeGear(5);
    }

    public void changeGear(int index) {
        // Order: update the bound gear, notify the caller, then inform the page.
        setCurrentGear(index);
        callback.callback(index);
        page.go("SelectGearChange", index,null);
    }


    /**
     * An empty click handler left for the layout to bind.
     */
    public void noneClick() {
    }

    @Override
    protected void initData() {

    }


}
