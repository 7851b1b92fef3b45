/*
 * Keeps two checkable items mutually exclusive: select1 or select2 checks one item, unchecks the
 * other, then reports the chosen item to an optional callback, and getCheckedItem reads the state
 * back.
 */
package com.mirovik.sdaccountkey.business.common;

import com.mirovik.sdaccountkey.common.callback.ICallback;

/**
 * RadioButton选中切换帮助类。
 * <p>专用于两个单选按钮之间的切换</p>
 */
public class RadioInTwo<T> {
    private ItemChecked<T> item1;
    private ItemChecked<T> item2;
    private ICallback<ItemChecked<T>> onItemClickCallback;

    /**
     * 构造方法
     * @param item1 第一个单选项目
     * @param item2 第二个单选项目
     * @param onItemClickCallback 选中回调事件
     */
    public RadioInTwo(ItemChecked<T> item1, ItemChecked<T> item2,ICallback<ItemChecked<T>> onItemClickCallback){
        this.item1=item1;
        this.item2 = item2;
        this.onItemClickCallback = onItemClickCallback;
    }

    /**
     * 选中第一个项目
     */
    public void select1(){
        item1.setChecked( true);
        item2.setChecked( false);
        // The callback runs only after both flags are updated, so a listener that calls
        // getCheckedItem sees the new selection.
        if(this.onItemClickCallback!=null){
            this.onItemClickCallback.callback(item1);
        }
    }

    /**
     * 选中第二个项目
     */
    public void select2(){
        item2.setChecked( true);
        item1.setChecked( false);
        if(this.onItemClickCallback!=null){
            this.onItemClickCallback.callback(item2);
        }
    }

    public ItemChecked<T> getItem1() {
        return item1;
    }

    public ItemChecked<T> getItem2() {
        return item2;
    }

    public ItemChecked<T> getCheckedItem(){
        // item1 is returned if both items are checked, and null means neither is checked.
        if(item1.isChecked()){
            return item1;
        }else if(item2.isChecked()){
            return item2;
        }else{
            return null;
        }
    }
}
