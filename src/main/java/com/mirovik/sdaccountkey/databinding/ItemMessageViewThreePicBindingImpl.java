/*
 * Fills the three-picture message row from a MessageItemViewModel and forwards row clicks to it.
 * setItem and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the item properties whose bits are
 * set, and writes them into the views. Observable slot 0 watches the item, and slot 1 watches the
 * item's SmallImagesViewModel, which is re-registered whenever the item or that property changes.
 * Bit 0x200 marks a full refresh and is part of every mask, so the first pass after construction
 * binds everything, including the click listener.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;

/**
 * Implements the callback listener interface so that mCallback0 can route clicks back to
 * _internalCallbackOnClick on this binding.
 */
public class ItemMessageViewThreePicBindingImpl extends ItemMessageViewThreePicBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 7, 8 and 9 of the bindings array, which the constructor
        // casts to the image container, praise icon and reply icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_show_img, 7);
        sViewsWithIds.put(R.id.news_img_praise, 8);
        sViewsWithIds.put(R.id.news_img_mess, 9);
    }
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView smallImagesView;
    /**
     * Created once in the constructor and attached to clickLayout only on passes where bit 0x200
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemMessageViewThreePicBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 10-slot array, indexes 0 to 9, one per
        // bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessageViewThreePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: the item in slot 0 and its small-images model in
        // slot 1. Bindings index 0 is the clickable root, 3 the small-images view, the rest go to
        // the superclass fields.
        super(bindingComponent, root, 2
            , (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.clickLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once its reference has been captured from the bindings
        // array.
        this.clickLayout.setTag(null);
        this.smallImagesView = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[3];
        this.smallImagesView.setTag(null);
        this.newsContentHome.setTag(null);
        this.newsMessNumb.setTag(null);
        this.newsNameLabel.setTag(null);
        this.newsPraiseNumb.setTag(null);
        this.newsTitleHome.setTag(null);
        setRootTag(root);
        mCallback0 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings fills every view and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone satisfies every mask in executeBindings, so
                // any narrower pending bits are redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any change is waiting for executeBindings.
     */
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
        // 295 is the id used here for the item variable, the same id passed to
        // notifyPropertyChanged in setItem; any other id leaves the binding unchanged and returns
        // false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item) {
        // Moves the slot-0 listener from the previous item to the new one before storing it, so
        // changes on the old item stop marking this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item-dependent mask, so a new item causes all its properties to
            // be re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches to the handler for the slot that fired; returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemSmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item, int fieldId) {
        // fieldId 0 means the whole item reported a change and is handled like a new item; every
        // other id sets only its own property bit, so a title change (0x8) re-runs just the title
        // text binding under mask 0x209.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 225) {
            // item.hasRead
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 560) {
            // item.title
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // item.contentBlank
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // item.contentSummary
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 518) {
            // item.smallImagesViewModel
            synchronized(this) {
                    // Bit 0x2 both re-registers slot 1 on the new model and refreshes
                    // smallImagesView, since both sit under mask 0x203.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 545) {
            // item.tagName
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // item.countLikeSee
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // item.countReplySee
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel ItemSmallImagesViewModel, int fieldId) {
        // Any change inside the small-images model sets the same 0x2 bit, refreshing
        // smallImagesView without touching the other views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are written
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemViewModel item = mItem;
        SmallImagesViewModel itemSmallImagesViewModel = null;
        // Defaults apply when item is null: 0 equals View.VISIBLE, and the texts stay null, so the
        // text views receive null.
        int contentVisibility = 0;
        String itemTitle = null;
        SpannableString itemContentSummary = null;
        String itemCountLikeSee = null;
        int titleColor = 0;
        String itemTagName = null;
        String itemCountReplySee = null;

        // 0x3ff covers bits 0x1 to 0x200. Each mask below is 0x200, plus 0x1, plus one property
        // bit; for example 0x211 means full refresh, new item, or item.contentBlank.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                if (item != null) {
                    itemSmallImagesViewModel = item.getSmallImagesViewModel();
                }
                // Runs even when the model is null, so slot 1 is moved off whatever model it
                // watched before.
                updateRegistration(1, itemSmallImagesViewModel);
            }
            if ((dirtyFlags & 0x211L) != 0) {
                boolean itemContentBlank = false;
                if (item != null) {
                    itemContentBlank = item.isContentBlank();
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (itemContentBlank) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A blank content hides the summary with GONE so it takes no space; a null item
                // counts as not blank and keeps it visible.
                contentVisibility = itemContentBlank ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x209L) != 0 && item != null) {
                itemTitle = item.getTitle();
            }
            if ((dirtyFlags & 0x221L) != 0 && item != null) {
                itemContentSummary = item.getContentSummary();
            }
            if ((dirtyFlags & 0x281L) != 0 && item != null) {
                itemCountLikeSee = item.getCountLikeSee();
            }
            if ((dirtyFlags & 0x205L) != 0) {
                boolean itemHasRead = false;
                if (item != null) {
                    itemHasRead = item.isHasRead();
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (itemHasRead) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Read items get font_grey3, while unread items or a null item get font_black; the
                // colour is resolved through newsTitleHome.
                titleColor = getColorFromResource(newsTitleHome, itemHasRead ? R.color.font_grey3 : R.color.font_black);
            }
            if ((dirtyFlags & 0x241L) != 0 && item != null) {
                itemTagName = item.getTagName();
            }
            if ((dirtyFlags & 0x301L) != 0 && item != null) {
                itemCountReplySee = item.getCountReplySee();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the full-refresh bit attaches the listener, since mCallback0 never changes
            // after construction.
            this.clickLayout.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.smallImagesView.setValueByType(itemSmallImagesViewModel);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Visibility and summary text both target newsContentHome but use separate masks
            // (0x211 and 0x221), so either can update alone.
            this.newsContentHome.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.newsContentHome, itemContentSummary, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsMessNumb, itemCountReplySee);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsNameLabel, itemTagName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsPraiseNumb, itemCountLikeSee);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.newsTitleHome.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitleHome, itemTitle);
        }
    }
    /**
     * sourceId is not consulted because this row has one click callback. mItem is read once into a
     * local, so a concurrent setItem(null) between the null check and the call cannot cause a
     * NullPointerException; with no item the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item = mItem;
        // item != null
        boolean Itemjava_lang_Object_null = false;



        Itemjava_lang_Object_null = (Item) != (null);
        if (Itemjava_lang_Object_null) {




            Item.itemOnClick();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass; after construction every access holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.smallImagesViewModel
        flag 2 (0x4L): item.hasRead
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item.contentBlank
        flag 5 (0x20L): item.contentSummary
        flag 6 (0x40L): item.tagName
        flag 7 (0x80L): item.countLikeSee
        flag 8 (0x100L): item.countReplySee
        flag 9 (0x200L): null
    flag mapping end*/
}
