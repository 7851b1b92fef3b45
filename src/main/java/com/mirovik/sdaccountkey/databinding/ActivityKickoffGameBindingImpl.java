/*
 * Drives the kick-off game screen from a GameKickOff item whose fields are observables: five text
 * fields, four booleans and one int animation id. The item occupies local slot 1 and each
 * observable its own slot from 0 to 10. A change sets that slot's bit in mDirtyFlags.
 * executeBindings then re-reads only the groups whose masks match, re-registers the observables
 * currently held by the item, and writes texts, visibilities and a GIF to the views. The left and
 * right buttons forward clicks to item.confirm and item.cancel.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.business.gguanjia.GameKickOff;
import com.mirovik.sdaccountkey.common.binding.BindingAdapter;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class ActivityKickoffGameBindingImpl extends ActivityKickoffGameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * mboundView1 and this view are shown alternately by item.kicking, one VISIBLE and the other
     * GONE.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Hidden together with btnLeftFail whenever item.oneBtn is true.
     */
    @NonNull
    private final View mboundView9;
    // listeners
    private final View.OnClickListener mCallback196;
    /**
     * Id 1 goes to btnLeftFail and leads to item.confirm; id 2 (mCallback196) goes to btnRightFail
     * and leads to item.cancel.
     */
    private final View.OnClickListener mCallback195;

    public ActivityKickoffGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 11 views. The constructor casts fix their indexes: root 0, the two RelativeLayouts
        // 1 and 3, userImg 2, tvTitle 4, tvContentFail 5, ivLock 6, tvContentBelow 7, the buttons
        // 8 and 10, and the plain View 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityKickoffGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 here is the number of observable slots, matching onFieldChange cases 0 to 10, not
        // the view count.
        super(bindingComponent, root, 11
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (SimpleDraweeView) bindings[2]
            );
        this.btnLeftFail.setTag(null);
        this.btnRightFail.setTag(null);
        this.ivLock.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContentBelow.setTag(null);
        this.tvContentFail.setTag(null);
        this.tvTitle.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 2);
        mCallback195 = new OnClickListener(this, 1);
        // Runs after both callbacks are built, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so a full rebind re-reads every
                // field and also attaches the click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: id of the "item" variable
        if (295 == variableId) {
            setItem((GameKickOff) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GameKickOff Item) {
        // Slot 1 now observes the new item. Its observable fields get slots 0 and 2 to 10 later,
        // inside executeBindings.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler and the cast. The casts hold only because
        // executeBindings registers each slot with the same observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBtnLeftText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItem((GameKickOff) object, fieldId);
            case 2 :
                return onChangeItemOneBtn((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemMsgContentBelow((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemBtnRightText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemMsgContent((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemKickAnimationId((ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemShowContentBelow((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemKicking((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeItemMsgTitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeItemShowTitle((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed object changed
    private boolean onChangeItemBtnLeftText(ObservableField<String> ItemBtnLeftText, int fieldId) {
        // The observables report a set() with fieldId 0. Each handler sets only its own bit for
        // that id and ignores every other id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(GameKickOff Item, int fieldId) {
        // Only a whole-object notification from the item counts. Its bit 0x2 is in every field
        // mask, so every field is then re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOneBtn(ObservableBoolean ItemOneBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMsgContentBelow(ObservableField<String> ItemMsgContentBelow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBtnRightText(ObservableField<String> ItemBtnRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMsgContent(ObservableField<String> ItemMsgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemKickAnimationId(ObservableInt ItemKickAnimationId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowContentBelow(ObservableBoolean ItemShowContentBelow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemKicking(ObservableBoolean ItemKicking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMsgTitle(ObservableField<String> ItemMsgTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTitle(ObservableBoolean ItemShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so bits raised while binding runs are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemKickAnimationIdGet = 0;
        java.lang.String itemMsgContentBelowGet = null;
        java.lang.String itemBtnLeftTextGet = null;
        java.lang.String itemBtnRightTextGet = null;
        int itemOneBtnViewGONEViewVISIBLE = 0;
        java.lang.String itemMsgTitleGet = null;
        boolean itemOneBtnGet = false;
        int itemKickingViewGONEViewVISIBLE = 0;
        java.lang.String itemMsgContentGet = null;
        int itemShowContentBelowViewVISIBLEViewGONE = 0;
        boolean itemShowContentBelowGet = false;
        int itemShowTitleViewVISIBLEViewGONE = 0;
        boolean itemKickingGet = false;
        boolean itemShowTitleGet = false;
        int itemKickingViewVISIBLEViewGONE = 0;
        ObservableField<String> itemBtnLeftText = null;
        ObservableBoolean itemOneBtn = null;
        ObservableField<String> itemMsgContentBelow = null;
        ObservableField<String> itemBtnRightText = null;
        ObservableField<String> itemMsgContent = null;
        ObservableInt itemKickAnimationId = null;
        ObservableBoolean itemShowContentBelow = null;
        ObservableBoolean itemKicking = null;
        ObservableField<String> itemMsgTitle = null;
        ObservableBoolean itemShowTitle = null;
        GameKickOff item = mItem;

        // 0xfff covers every change bit from 0x1 up to 0x800. When none is set, no observable is
        // read.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the field's own bit, plus 0x2 (item) and 0x800 (rebind all). Example:
            // 0x803 = 0x1 | 0x2 | 0x800. A new item, a btnLeftText change or a full rebind all
            // lead to the left text being re-read.
            if ((dirtyFlags & 0x803L) != 0) {
                if (item != null) {
                    // read item.btnLeftText
                    itemBtnLeftText = item.btnLeftText;
                }
                // Registering even when the value is null drops observation of the previous item's
                // observable, so an old item no longer triggers rebinds.
                updateRegistration(0, itemBtnLeftText);

                if (itemBtnLeftText != null) {
                    // read item.btnLeftText.get()
                    itemBtnLeftTextGet = itemBtnLeftText.get();
                }
            }
            if ((dirtyFlags & 0x806L) != 0) {
                if (item != null) {
                    // read item.oneBtn
                    itemOneBtn = item.oneBtn;
                }
                updateRegistration(2, itemOneBtn);

                if (itemOneBtn != null) {
                    // read item.oneBtn.get()
                    itemOneBtnGet = itemOneBtn.get();
                }
                // Records the oneBtn outcome only in the local dirtyFlags copy. mDirtyFlags is not
                // touched here.
                if((dirtyFlags & 0x806L) != 0) {
                    if(itemOneBtnGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read item.oneBtn.get() ? View.GONE : View.VISIBLE
                itemOneBtnViewGONEViewVISIBLE = ((itemOneBtnGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x80aL) != 0) {
                if (item != null) {
                    // read item.msgContentBelow
                    itemMsgContentBelow = item.msgContentBelow;
                }
                updateRegistration(3, itemMsgContentBelow);

                if (itemMsgContentBelow != null) {
                    // read item.msgContentBelow.get()
                    itemMsgContentBelowGet = itemMsgContentBelow.get();
                }
            }
            if ((dirtyFlags & 0x812L) != 0) {
                if (item != null) {
                    // read item.btnRightText
                    itemBtnRightText = item.btnRightText;
                }
                updateRegistration(4, itemBtnRightText);

                if (itemBtnRightText != null) {
                    // read item.btnRightText.get()
                    itemBtnRightTextGet = itemBtnRightText.get();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if (item != null) {
                    // read item.msgContent
                    itemMsgContent = item.msgContent;
                }
                updateRegistration(5, itemMsgContent);

                if (itemMsgContent != null) {
                    // read item.msgContent.get()
                    itemMsgContentGet = itemMsgContent.get();
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (item != null) {
                    // read item.kickAnimationId
                    itemKickAnimationId = item.kickAnimationId;
                }
                updateRegistration(6, itemKickAnimationId);

                if (itemKickAnimationId != null) {
                    // read item.kickAnimationId.get()
                    itemKickAnimationIdGet = itemKickAnimationId.get();
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                if (item != null) {
                    // read item.showContentBelow
                    itemShowContentBelow = item.showContentBelow;
                }
                updateRegistration(7, itemShowContentBelow);

                if (itemShowContentBelow != null) {
                    // read item.showContentBelow.get()
                    itemShowContentBelowGet = itemShowContentBelow.get();
                }
                if((dirtyFlags & 0x882L) != 0) {
                    if(itemShowContentBelowGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read item.showContentBelow.get() ? View.VISIBLE : View.GONE
                itemShowContentBelowViewVISIBLEViewGONE = ((itemShowContentBelowGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (item != null) {
                    // read item.kicking
                    itemKicking = item.kicking;
                }
                updateRegistration(8, itemKicking);

                if (itemKicking != null) {
                    // read item.kicking.get()
                    itemKickingGet = itemKicking.get();
                }
                // kicking yields two opposite visibilities: true makes mboundView1 VISIBLE and
                // mboundView3 GONE, and false does the reverse.
                if((dirtyFlags & 0x902L) != 0) {
                    if(itemKickingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x902L) != 0) {
                    if(itemKickingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read item.kicking.get() ? View.GONE : View.VISIBLE
                itemKickingViewGONEViewVISIBLE = ((itemKickingGet) ? (View.GONE) : (View.VISIBLE));
                // read item.kicking.get() ? View.VISIBLE : View.GONE
                itemKickingViewVISIBLEViewGONE = ((itemKickingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                if (item != null) {
                    // read item.msgTitle
                    itemMsgTitle = item.msgTitle;
                }
                updateRegistration(9, itemMsgTitle);

                if (itemMsgTitle != null) {
                    // read item.msgTitle.get()
                    itemMsgTitleGet = itemMsgTitle.get();
                }
            }
            // showTitle controls only tvTitle's visibility. Its text comes from msgTitle under the
            // separate 0xa02 mask.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (item != null) {
                    // read item.showTitle
                    itemShowTitle = item.showTitle;
                }
                updateRegistration(10, itemShowTitle);

                if (itemShowTitle != null) {
                    // read item.showTitle.get()
                    itemShowTitleGet = itemShowTitle.get();
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(itemShowTitleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read item.showTitle.get() ? View.VISIBLE : View.GONE
                itemShowTitleViewVISIBLEViewGONE = ((itemShowTitleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Click listeners are set only on a full rebind, so field changes never reattach them.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnLeftFail.setOnClickListener(mCallback195);
            this.btnRightFail.setOnClickListener(mCallback196);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            // One visibility value drives both the left button and the divider view.
            this.btnLeftFail.setVisibility(itemOneBtnViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(itemOneBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // A null item or null btnLeftText leaves itemBtnLeftTextGet null, so the button gets
            // null text.
            TextViewBindingAdapter.setText(this.btnLeftFail, itemBtnLeftTextGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            TextViewBindingAdapter.setText(this.btnRightFail, itemBtnRightTextGet);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            this.ivLock.setVisibility(itemShowContentBelowViewVISIBLEViewGONE);
            this.tvContentBelow.setVisibility(itemShowContentBelowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.mboundView1.setVisibility(itemKickingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemKickingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            TextViewBindingAdapter.setText(this.tvContentBelow, itemMsgContentBelowGet);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            TextViewBindingAdapter.setText(this.tvContentFail, itemMsgContentGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.tvTitle.setVisibility(itemShowTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemMsgTitleGet);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // The int comes from kickAnimationId. It is 0 when the item or the field is null, and
            // that 0 is still passed to setGifImage.
            BindingAdapter.setGifImage(this.userImg, itemKickAnimationIdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        GameKickOff item = mItem;


        // sourceId 1 or 2, from the callbacks built in the constructor, chooses confirm or cancel.
        // mItem is read again inside each case, and a click made while no item is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // Right button, id 2.
                    item.cancel();
                }
                break;
            }
            case 1: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // Left button, id 1.
                    item.confirm();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.btnLeftText
        0x2L: item
        0x4L: item.oneBtn
        0x8L: item.msgContentBelow
        0x10L: item.btnRightText
        0x20L: item.msgContent
        0x40L: item.kickAnimationId
        0x80L: item.showContentBelow
        0x100L: item.kicking
        0x200L: item.msgTitle
        0x400L: item.showTitle
        0x800L: rebind all
        0x1000L / 0x2000L: item.oneBtn false / true
        0x4000L / 0x8000L, 0x10000L / 0x20000L: item.kicking false / true
        0x40000L / 0x80000L: item.showTitle false / true
        0x100000L / 0x200000L: item.showContentBelow false / true
    flag mapping end*/
}
