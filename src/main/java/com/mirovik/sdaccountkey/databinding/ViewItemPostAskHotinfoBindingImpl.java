/*
 * Keeps one post row in step with a PostItemFunc item: the poster's avatar and name, four badge
 * images, the update time, the post text with a read or unread colour, a status label, and the
 * read and reply counts, plus click routing. setItem observes the item as local field 0, and
 * onChangeItem turns each property change into one bit of mDirtyFlags. executeBindings takes and
 * clears those bits under the lock. It then recomputes only the values whose mask meets them and
 * pushes each value to its view. Clicks on four views come back through _internalCallbackOnClick,
 * which calls a navigation method on whatever item is current at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

/**
 * Implementing the Listener lets the four OnClickListener objects built in the constructor call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ViewItemPostAskHotinfoBindingImpl extends ViewItemPostAskHotinfoBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is told there are no included layouts and no id-only
     * views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback372;
    @Nullable
    private final android.view.View.OnClickListener mCallback374;
    @Nullable
    private final android.view.View.OnClickListener mCallback375;
    @Nullable
    private final android.view.View.OnClickListener mCallback373;

    public ViewItemPostAskHotinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array; indices 0 to 11 are exactly the slots cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewItemPostAskHotinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item is observed, registered as
        // field 0 in setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once it has been found, so the tags used to locate
        // views do not remain on them.
        this.comment.setTag(null);
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Storing this binding on the root lets a later bind or lookup on the same view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback372 = new OnClickListener(this, 1);
        mCallback374 = new OnClickListener(this, 3);
        mCallback375 = new OnClickListener(this, 4);
        mCallback373 = new OnClickListener(this, 2);
        // Schedules the first binding pass with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending item or field bits can be dropped because
                // every view-update check in executeBindings includes 0x4000, so all values are
                // recomputed anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the only variable id this layout accepts, the same id setItem reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // applied.
        if (295 == variableId) {
            // A value that is not a PostItemFunc throws ClassCastException here.
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Registers the new item as observed local field 0 in place of the previous one, so its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new item recomputes every item-derived value.
            // Listeners are not re-attached, because that needs 0x4000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Field id 0 is handled like a new item: bit 0x1 reruns every item-derived value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 507) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change arriving during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCountReadSee = null;
        int showStatus = 0;
        boolean god = false;
        boolean itemShowStatus2 = false;
        android.graphics.drawable.Drawable mboundView10AndroidDrawableLabelWorldAdopteMboundView10AndroidDrawableLabelWorldWaitAnswer = null;
        java.lang.String itemNickName = null;
        java.lang.String itemLastUpdateTime = null;
        boolean itemIsStarter = false;
        android.text.SpannableString itemSpan = null;
        int itemIsHasReadBooleanTrueMboundView9AndroidColorFont_grey3MboundView9AndroidColorFont_black = 0;
        java.lang.String itemHeadimg = null;
        int starter = 0;
        int itemCountReadInt0 = 0;
        boolean itemIsOfficial = false;
        java.lang.String itemCountReplySee = null;
        int isCircleMaster = 0;
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item = mItem;
        boolean itemIsCircleMaster = false;
        int isOfficial = 0;
        boolean itemIsHasRead = false;
        int mboundView3AndroidViewGONE = 0;
        java.lang.String resourcesGetStringIdRead_count = null;
        boolean itemCountReadEQInt0 = false;

        // 0x7fff covers bits 0 to 14, so no value is computed unless an item bit, a field bit or
        // the full-rebind bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // With a null Item every getter is skipped and the locals keep their defaults. For
            // example, showStatus stays 0 and every boolean stays false, so all four badges become
            // GONE, the label gets label_world_adopte and the count shows read_count.
            if((dirtyFlags & 0x5001L) != 0) {

                if (Item != null) {
                    // read item.showStatus
                    showStatus = Item.getShowStatus();
                }


                // read item.showStatus == 2
                itemShowStatus2 = (showStatus) == (2);
                if(itemShowStatus2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // Example: showStatus 2 picks label_world_wait_answer. Any other value, including
                // 0 from a null item, picks label_world_adopte; the drawable is loaded from
                // mboundView10's context.
                if((dirtyFlags & 0x5001L) != 0) {

                        // read item.showStatus == 2 ? @drawable/label_world_wait_answer : @drawable/label_world_adopte
                        mboundView10AndroidDrawableLabelWorldAdopteMboundView10AndroidDrawableLabelWorldWaitAnswer = itemShowStatus2 ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.label_world_wait_answer) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.label_world_adopte);
                }
            if((dirtyFlags & 0x4005L) != 0) {


                    if (Item != null) {
                        // read item.nickName
                        itemNickName = Item.getNickName();
                    }
            }
            if((dirtyFlags & 0x4081L) != 0) {


                    if (Item != null) {
                        // read item.lastUpdateTime
                        itemLastUpdateTime = Item.getLastUpdateTime();
                    }
            }
            if((dirtyFlags & 0x4011L) != 0) {


                    if (Item != null) {
                        // read item.isOfficial
                        itemIsOfficial = Item.isOfficial();
                    }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(itemIsOfficial) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read item.isOfficial ? View.VISIBLE : View.GONE
                    isOfficial = itemIsOfficial ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x4401L) != 0) {


                    if (Item != null) {
                        // read item.span
                        itemSpan = Item.getSpan();
                    }
            }
            if((dirtyFlags & 0x4801L) != 0) {


                    if (Item != null) {
                        // read item.isHasRead
                        itemIsHasRead = Item.isHasRead();
                    }
                if((dirtyFlags & 0x4801L) != 0) {
                    if(itemIsHasRead) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read item.isHasRead ? @color/font_grey3 : @color/font_black
                    itemIsHasReadBooleanTrueMboundView9AndroidColorFont_grey3MboundView9AndroidColorFont_black = itemIsHasRead ? getColorFromResource(mboundView9, R.color.font_grey3) : getColorFromResource(mboundView9, R.color.font_black);
            }
            if((dirtyFlags & 0x4003L) != 0) {


                    if (Item != null) {
                        // read item.headimg
                        itemHeadimg = Item.getHeadimg();
                    }
            }
            if((dirtyFlags & 0x4301L) != 0) {


                    if (Item != null) {
                        // read item.countRead
                        itemCountReadInt0 = Item.getCountRead();
                    }


                    // Example: countRead 0 shows the read_count string resource; countRead 5 shows
                    // the item's countReadSee text instead.
                    itemCountReadEQInt0 = ((itemCountReadInt0) == (0));
                if((dirtyFlags & 0x4301L) != 0) {
                    if(itemCountReadEQInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            // Setting 0x8000 is what lets the check below call getCountReadSee.
                            // With a zero count it stays clear and that getter is never called.
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if((dirtyFlags & 0x4041L) != 0) {


                    if (Item != null) {
                        // read item.isStarter
                        itemIsStarter = Item.isStarter();
                    }
                if((dirtyFlags & 0x4041L) != 0) {
                    if(itemIsStarter) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read item.isStarter ? View.VISIBLE : View.GONE
                    starter = itemIsStarter ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x4021L) != 0) {


                    if (Item != null) {
                        // read item.isCircleMaster
                        itemIsCircleMaster = Item.isCircleMaster();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(itemIsCircleMaster) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read item.isCircleMaster ? View.VISIBLE : View.GONE
                    isCircleMaster = itemIsCircleMaster ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x4009L) != 0) {


                    if (Item != null) {
                        // read item.god
                        god = Item.isGod();
                    }
                if((dirtyFlags & 0x4009L) != 0) {
                    if(god) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read item.god ? View.VISIBLE : View.GONE
                    mboundView3AndroidViewGONE = god ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x6001L) != 0) {


                    if (Item != null) {
                        // read item.countReplySee
                        itemCountReplySee = Item.getCountReplySee();
                    }
            }
        }
            // This check sits outside the 0x7fff block because it tests the branch bit set just
            // above. Bit 0x8000 is only ever set at that point, so this runs only when the count
            // was recomputed this pass and is nonzero.
            if((dirtyFlags & 0x8000L) != 0) {


                    if (Item != null) {
                        // read item.countReadSee
                        itemCountReadSee = Item.getCountReadSee();
                    }
            }
            // Uses the same mask as the count read, so the text is chosen exactly when countRead
            // was recomputed. A nonzero count whose countReadSee is null leaves the text null.
            if((dirtyFlags & 0x4301L) != 0) {

                    if(itemCountReadEQInt0) {

                            // read @string/read_count
                            resourcesGetStringIdRead_count = iconSeeCount.getResources().getString(R.string.read_count);
                    }
                    else {

                            // read item.countReadSee
                            resourcesGetStringIdRead_count = itemCountReadSee;
                    }
            }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemCountReplySee);
        }
        // Listeners are attached only on a full rebind. They read mItem at click time, so swapping
        // the item never needs them set again.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.comment.setOnClickListener(mCallback375);
            this.mboundView0.setOnClickListener(mCallback372);
            this.userImg.setOnClickListener(mCallback373);
            this.usernameTv.setOnClickListener(mCallback374);
        }
        if ((dirtyFlags & 0x4301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, resourcesGetStringIdRead_count);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, mboundView10AndroidDrawableLabelWorldAdopteMboundView10AndroidDrawableLabelWorldWaitAnswer);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            this.mboundView3.setVisibility(mboundView3AndroidViewGONE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.mboundView4.setVisibility(isOfficial);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.mboundView5.setVisibility(isCircleMaster);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.mboundView6.setVisibility(starter);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSpan);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.mboundView9.setTextColor(itemIsHasReadBooleanTrueMboundView9AndroidColorFont_grey3MboundView9AndroidColorFont_black);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            // The avatar is reloaded only when headimg (bit 0x2), the item or a full rebind is
            // flagged.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;



        // Each branch reads mItem at click time. A click after setItem(null) does nothing, and
        // after a swap the new item receives the call.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item1 = mItem;


                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {



                    item1.gotoPersonInfoName();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item1 = mItem;


                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {



                    item1.clickComment2();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item1 = mItem;


                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {



                    item1.gotoPersonInfoHead();
                }
                break;
            }
            case 1: {

                // The same null guard applies to the row click, which calls gotoPostDetail2 only
                // when an item is set.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.gotoPostDetail2();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0 is the item itself, bits 1-13 its observed fields,
    // bit 14 a full rebind, higher bits record which branch each expression took
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
