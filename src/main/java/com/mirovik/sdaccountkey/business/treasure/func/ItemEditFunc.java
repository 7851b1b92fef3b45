/*
 * Extends a treasure-box menu item with the state the edit page binds to: the name of the corner
 * icon, whether that icon is shown, and a click handler for it. Every constructor passes the menu
 * data and the item-level callback to the parent. The two constructors that take a corner-icon
 * callback, and setRightTopIconCallback, wrap that callback so a click hands this item back to the
 * caller. The setters for the two bindable properties raise a change notice so bound views redraw.
 */
package com.mirovik.sdaccountkey.business.treasure.func;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.business.treasure.ItemFuncNew;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.BaibaoxiangMenuResponse;

/**
 * Encapsulates one of the item data on treasure box that may be add/remove on Edit Page.
 *      rightTopIconName, select sign icon on edit page
 *      rightTopIconClick, click icon sign on right top
 *      topIconVisible
 */
public class ItemEditFunc extends ItemFuncNew {

    private String rightTopIconName; // select sign icon on edit page

    private boolean topIconVisible = false;

    private OnClickCallback rightTopIconClick;

    /**
     * Leaves rightTopIconClick null, so getRightTopIconClick returns null until
     * setRightTopIconCallback is called.
     */
    public ItemEditFunc(BaibaoxiangMenuResponse.BaibaoxiangMenu baibaoxiangMenu, ICallback<ItemFuncNew> callback) {
       super(baibaoxiangMenu, 0, callback);
    }

    /**
     * @param rightTopIconCallback callback on icon for Edit Page
     */
    public ItemEditFunc(BaibaoxiangMenuResponse.BaibaoxiangMenu baibaoxiangMenu, ICallback<ItemFuncNew> callback, final ICallback<ItemEditFunc> rightTopIconCallback) {
        super(baibaoxiangMenu, 0 , callback);
        // The anonymous handler captures the caller's callback and passes the enclosing item
        // rather than the handler, so the receiver knows which item was tapped.
        this.rightTopIconClick = new OnClickCallback(){
            @Override
            public void onClick() {
                rightTopIconCallback.callback(ItemEditFunc.this);
            }
        };
    }

    public ItemEditFunc(String menuCode,
                        String menuName,
                        String iconName,
                        String desc,
                        String image,
                        int status, int type,
                        ICallback<ItemFuncNew> callback,
                        final ICallback<ItemEditFunc> rightTopIconCallback) {
        super(menuCode, menuName, iconName, desc, image, status, type, 0 , callback);
        this.rightTopIconClick = new OnClickCallback(){
            @Override
            public void onClick() {
                rightTopIconCallback.callback(ItemEditFunc.this);
            }
        };
    }

    /**
     * Replaces any earlier corner-icon handler with a newly built OnClickCallback. Unlike the
     * bindable setters, it raises no change notice here.
     */
    public void setRightTopIconCallback(final ICallback<ItemEditFunc> rightTopIconCallback){
        rightTopIconClick = new OnClickCallback() {
            @Override
            public void onClick() {
                rightTopIconCallback.callback(ItemEditFunc.this);
            }
        };
    }

    @Bindable
    public String getRightTopIconName() {
        return rightTopIconName;
    }

    public void setRightTopIconName(String rightTopIconName) {
        this.rightTopIconName = rightTopIconName;
        this.notifyPropertyChanged(465);
    }

    public OnClickCallback getRightTopIconClick() {
        return rightTopIconClick;
    }

    @Bindable
    public boolean isTopIconVisible() {
        return topIconVisible;
    }

    public void setTopIconVisible(boolean topIconVisible) {
        this.topIconVisible = topIconVisible;
        this.notifyPropertyChanged(569);
    }

}
