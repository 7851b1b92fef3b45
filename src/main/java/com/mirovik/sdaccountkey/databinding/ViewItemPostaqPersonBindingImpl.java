/*
 * Binds one post list row to a PostItemFunc. setItem and the property-change callbacks set bits in
 * a dirty-flag mask, and requestRebind schedules executeBindings. executeBindings snapshots and
 * clears the mask, reads only the item properties whose bits are set, and pushes them into the
 * row's text, color, image, visibility and image-grid views. Three click listeners created in the
 * constructor route through _internalCallbackOnClick by source id to the item's navigation
 * methods. The mask is the shared state, and the methods that touch it after construction do so
 * under the instance lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ViewItemPostaqPersonBindingImpl extends ViewItemPostaqPersonBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 12 and 13 in the bindings
        // array. The private constructor passes them to the base class as its third and fourth
        // view arguments. sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_money2, 12);
        sViewsWithIds.put(R.id.give_textview, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are referenced only by this class and are named by their slot in the bindings
     * array; the views the base class keeps as public fields are passed through super instead.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each listener wraps this object with a source id (mCallback99 is 1, mCallback100 is 2,
     * mCallback101 is 3), and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback101;

    public ViewItemPostaqPersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array, indices 0 through 13, which
        // covers the largest slot used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewItemPostaqPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the item at 0 and its reply image view
        // model at 1, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its tag cleared after it is captured, and setRootTag then tags the
        // root with this binding.
        this.accountMoney2.setTag(null);
        this.comment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView2.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last, after every view field and listener is assigned, so the first
        // executeBindings never sees an unset field. It also replaces the all-ones initial mask
        // with 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit. Every test in executeBindings includes it, so it
                // forces all properties to be read, and it is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Re-registering local field 0 moves the change listener onto this item, so its later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item as changed. Every property test in executeBindings
            // contains it, so all item-derived views refresh.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the item variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object: 0 is the item and 1 is its reply image view
        // model. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
            case 1 :
                return onChangeItemReplySmallImagesViewModel((com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headimg
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // lastUpdateTime
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // amount
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hasRead
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // span
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // adoptedCommentContentText
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // replyHasImage
        else if (fieldId == 443) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // replySmallImagesViewModel
        else if (fieldId == 445) {
            // This property shares bit 0x2 with changes made inside the view model itself.
            // Swapping the view model and mutating it both lead to re-reading it and refreshing
            // mboundView9.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // adoptedCommentNickname
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // countReplySee
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReplySmallImagesViewModel(com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel ItemReplySmallImagesViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) from the nested view model is handled;
        // property-specific changes inside it return false.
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
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAdoptedCommentNickname = null;
        com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel itemReplySmallImagesViewModel = null;
        int itemReplyImageVisibility = 0;
        java.lang.String itemNickName = null;
        java.lang.String itemCountReplySee = null;
        java.lang.String itemLastUpdateTime = null;
        android.text.SpannableString itemAdoptedCommentContentText = null;
        android.text.SpannableString itemSpan = null;
        int itemAmountVisibility = 0;
        int colorItemHasReadTextView2FontGrey3FontBlack = 0;
        java.lang.String itemHeadimg = null;
        java.lang.String itemAmountAndroidStringValueOf = null;
        int colorItemHasReadMboundView7FontGrey3FontBlack = 0;
        // Reading mItem once keeps the whole pass on one item even if setItem runs meanwhile.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;

        // 0x1fff covers all thirteen bits set from outside this method; the higher bits are only
        // set inside this method.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // read Item.adoptedCommentNickname
                itemAdoptedCommentNickname = ((dirtyFlags & 0x1401L) != 0 && (item) != null) ? item.getAdoptedCommentNickname() : null;
                // read Item.adoptedCommentContentText
                itemAdoptedCommentContentText = ((dirtyFlags & 0x1101L) != 0 && (item) != null) ? item.getAdoptedCommentContentText() : null;
            // Re-registering local field 1 whenever the item or its view model changes keeps the
            // listener on the current nested object. A null item registers null.
            if ((dirtyFlags & 0x1003L) != 0) {
                // read Item.replySmallImagesViewModel
                itemReplySmallImagesViewModel = ((item) != null) ? item.getReplySmallImagesViewModel() : null;
                updateRegistration(1, itemReplySmallImagesViewModel);
            }
            // A null item reads as having no reply image, so mboundView8 becomes GONE.
            if ((dirtyFlags & 0x1201L) != 0) {
                // read Item.replyHasImage
                boolean itemReplyHasImage = ((item) != null) ? item.isReplyHasImage() : false;
                if((dirtyFlags & 0x1201L) != 0) {
                    if(itemReplyHasImage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read Item.replyHasImage ? View.VISIBLE : View.GONE
                itemReplyImageVisibility = ((itemReplyHasImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                // read Item.nickName
                itemNickName = ((item) != null) ? item.getNickName() : null;
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                // read Item.lastUpdateTime
                itemLastUpdateTime = ((item) != null) ? item.getLastUpdateTime() : null;
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                // read Item.span
                itemSpan = ((item) != null) ? item.getSpan() : null;
            }
            // Read state picks the text color for both mboundView7 and textView2. A read item
            // gives font_grey3; an unread item or a null item gives font_black. Each color is
            // resolved against its own view.
            if ((dirtyFlags & 0x1041L) != 0) {
                // read Item.hasRead
                boolean itemHasRead = ((item) != null) ? item.isHasRead() : false;
                if((dirtyFlags & 0x1041L) != 0) {
                    if(itemHasRead) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read Item.hasRead ? font_grey3 : font_black
                colorItemHasReadMboundView7FontGrey3FontBlack = ((itemHasRead) ? (getColorFromResource(this.mboundView7, R.color.font_grey3)) : (getColorFromResource(this.mboundView7, R.color.font_black)));
                colorItemHasReadTextView2FontGrey3FontBlack = ((itemHasRead) ? (getColorFromResource(this.textView2, R.color.font_grey3)) : (getColorFromResource(this.textView2, R.color.font_black)));
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                // read Item.headimg
                itemHeadimg = ((item) != null) ? item.getHeadimg() : null;
            }
            // The amount is shown as its decimal string, and zero hides mboundView4. Example:
            // amount 5 gives text "5" and VISIBLE; amount 0, or a null item, gives "0" and GONE.
            if ((dirtyFlags & 0x1021L) != 0) {
                // read Item.amount
                int itemAmount = ((item) != null) ? item.getAmount() : 0;
                itemAmountAndroidStringValueOf = ("" + itemAmount);
                // read Item.amount == 0
                boolean itemAmountIntZero = itemAmount == 0;
                if((dirtyFlags & 0x1021L) != 0) {
                    if(itemAmountIntZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read Item.amount == 0 ? View.GONE : View.VISIBLE
                itemAmountVisibility = ((itemAmountIntZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                // read Item.countReplySee
                itemCountReplySee = ((item) != null) ? item.getCountReplySee() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountMoney2, itemAmountAndroidStringValueOf);
            this.mboundView4.setVisibility(itemAmountVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemCountReplySee);
        }
        // Listeners are attached only on a full refresh because they never change; updates of
        // single properties skip this block.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback99);
            this.userImg.setOnClickListener(mCallback100);
            this.usernameTv.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemAdoptedCommentNickname);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.mboundView7.setTextColor(colorItemHasReadMboundView7FontGrey3FontBlack);
            this.textView2.setTextColor(colorItemHasReadTextView2FontGrey3FontBlack);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // The content and the color of mboundView7 are driven by different bits (0x100 and
            // 0x40), so either can refresh without the other.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView7, itemAdoptedCommentContentText, null);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.mboundView8.setVisibility(itemReplyImageVisibility);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            this.mboundView9.setValue(itemReplySmallImagesViewModel);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemSpan);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // The avatar URL is handed to a Fresco-based adapter for the SimpleDraweeView userImg;
            // a null item passes a null URL.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is a tap on the row root, 2 on userImg, 3 on
        // usernameTv. Each case reads mItem once and ignores the tap when no item is bound.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.gotoPostDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.gotoPersonInfoHead();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.gotoPersonInfoName();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
