/*
 * Binds one post row to a PostItemFunc: avatar and name, update time, four badge icons, the post
 * text, an adopted comment with its author and optional images, and the read and reply counts,
 * plus three click targets. setItem stores and observes the item. Each property change from the
 * item or its reply images view model is turned by onChangeItem or
 * onChangeItemReplySmallImagesViewModel into one bit of mDirtyFlags. executeBindings later takes
 * and clears those bits under the lock, calls only the getters whose mask is hit, and pushes the
 * values to the views. Clicks travel through three callback objects to _internalCallbackOnClick,
 * which reads mItem at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

/**
 * Implements the callback listener interface so the three OnClickListener objects built in the
 * constructor can hand their clicks back here, tagged with a source id.
 */
public class ViewItemPostaqHotinfoBindingImpl extends ViewItemPostaqHotinfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no views that are bound by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    /**
     * Carries source id 1 and is attached to the root layout; mCallback272 carries id 2 for the
     * avatar and mCallback273 carries id 3 for the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;

    public ViewItemPostaqHotinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 15 views of the layout into the array that the private
        // constructor below indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemPostaqHotinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the item, slot 1 observes the item's reply images
        // view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, here and for every view
        // below.
        this.comment.setTag(null);
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        this.textView2.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback273 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback271 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback272 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Sets the full refresh bit 0x20000, which nothing else sets; without it the click
        // listeners at the end of executeBindings would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits, including the all-ones start
                // value, become just 0x20000. That bit is in every mask executeBindings checks, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by a change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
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
        // Registers the new item as observed field 0, so its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new item refreshes all item-backed
            // views. Setting it under the lock keeps a concurrent executeBindings from losing it.
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable 295 as changed to observers of this binding before scheduling the
        // rebind.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item, 1 for its reply
        // images view model; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
            case 1 :
                return onChangeItemReplySmallImagesViewModel((SmallImagesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // fieldId 0 means the whole item changed, so it sets 0x1 just as setItem does; each other
        // handled id sets a single bit that only the views depending on it check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    // Example: fieldId 234 sets 0x4, which only the mask 0x20005 contains, so only
                    // headimg is read again and only userImg is reloaded.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 443) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 445) {
            synchronized(this) {
                    // fieldId 445 sets 0x2, the same bit the view model's own changes set, because
                    // both require reading replySmallImagesViewModel again and registering it
                    // anew.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Unlisted field ids return false and leave the flags untouched.
        return false;
    }
    private boolean onChangeItemReplySmallImagesViewModel(SmallImagesViewModel ItemReplySmallImagesViewModel, int fieldId) {
        // Any change reported by the view model sets 0x2, which only mask 0x20003 contains, so
        // only mboundView12 receives the view model again.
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
        // Copies and clears the flags in one locked step; a change arriving during this pass sets
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAdoptedCommentNickname = null;
        int itemHasReadTextView2Color = 0;
        int itemHasReadMboundView10Color = 0;
        // mItem is read once so every value in this pass comes from one item. With a null item,
        // the texts stay null, the badges stay GONE and both colors fall to font_black.
        PostItemFunc item = mItem;
        java.lang.String itemCountReplySee = null;
        boolean itemCountReadZero = false;
        SpannableString itemSpan = null;
        java.lang.String itemLastUpdateTime = null;
        SpannableString itemAdoptedCommentContentText = null;
        java.lang.String itemCountReadSee = null;
        java.lang.String iconSeeCountText = null;
        SmallImagesViewModel itemReplySmallImagesViewModel = null;
        java.lang.String itemHeadimg = null;
        int itemReplyHasImageViewVISIBLEViewGONE = 0;
        java.lang.String itemNickName = null;
        int itemOfficialViewVISIBLEViewGONE = 0;
        int itemGodViewVISIBLEViewGONE = 0;
        int itemStarterViewVISIBLEViewGONE = 0;
        int itemCircleMasterViewVISIBLEViewGONE = 0;

        // 0x3ffff covers bits 0x1 through 0x20000, every bit that setItem, onFieldChange or
        // invalidateAll can set; the higher bits exist only in this local copy.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each mask combines 0x20000 (full refresh), 0x1 (new item) and the bit of the one
            // field it depends on, here 0x8000 from fieldId 24.
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (item != null) {
                        // read item.adoptedCommentNickname
                        itemAdoptedCommentNickname = item.getAdoptedCommentNickname();
                    }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                    if (item != null) {
                        // read item.adoptedCommentContentText
                        itemAdoptedCommentContentText = item.getAdoptedCommentContentText();
                    }
            }
            if ((dirtyFlags & 0x20003L) != 0) {

                    if (item != null) {
                        // read item.replySmallImagesViewModel
                        itemReplySmallImagesViewModel = item.getReplySmallImagesViewModel();
                    }
                    // Registers whichever view model was just read as observed field 1, so change
                    // tracking follows a replaced view model.
                    updateRegistration(1, itemReplySmallImagesViewModel);
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                    boolean itemReplyHasImage = false;

                    if (item != null) {
                        // read item.replyHasImage
                        itemReplyHasImage = item.isReplyHasImage();
                    }
                    if((dirtyFlags & 0x24001L) != 0) {
                        if(itemReplyHasImage) {
                                // These branch bits are ORed into the local copy only and never
                                // reach mDirtyFlags.
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read itemReplyHasImage ? View.VISIBLE : View.GONE
                    itemReplyHasImageViewVISIBLEViewGONE = itemReplyHasImage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20009L) != 0) {

                    if (item != null) {
                        // read item.nickName
                        itemNickName = item.getNickName();
                    }
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (item != null) {
                        // read item.lastUpdateTime
                        itemLastUpdateTime = item.getLastUpdateTime();
                    }
            }
            if ((dirtyFlags & 0x20021L) != 0) {
                    boolean itemOfficial = false;

                    if (item != null) {
                        // read item.official
                        itemOfficial = item.isOfficial();
                    }
                    if((dirtyFlags & 0x20021L) != 0) {
                        if(itemOfficial) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read itemOfficial ? View.VISIBLE : View.GONE
                    itemOfficialViewVISIBLEViewGONE = itemOfficial ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                    if (item != null) {
                        // read item.span
                        itemSpan = item.getSpan();
                    }
            }
            // Mask 0x21001 includes 0x1000 from fieldId 225. Both text colors follow hasRead:
            // grey3 once read, black otherwise. textView2 and mboundView10 get the same color
            // through two equivalent forms.
            if ((dirtyFlags & 0x21001L) != 0) {
                    boolean itemHasRead = false;

                    if (item != null) {
                        // read item.hasRead
                        itemHasRead = item.isHasRead();
                    }
                    if((dirtyFlags & 0x21001L) != 0) {
                        if(itemHasRead) {
                                dirtyFlags |= 0xa000000L;
                        }
                        else {
                                dirtyFlags |= 0x5000000L;
                        }
                    }
                    // read itemHasRead ? @color/font_grey3 : @color/font_black
                    itemHasReadTextView2Color = itemHasRead ? getColorFromResource(textView2, R.color.font_grey3) : getColorFromResource(textView2, R.color.font_black);
                    // read itemHasRead ? @color/font_grey3 : @color/font_black
                    itemHasReadMboundView10Color = getColorFromResource(mboundView10, itemHasRead ? R.color.font_grey3 : R.color.font_black);
            }
            if ((dirtyFlags & 0x20005L) != 0) {

                    if (item != null) {
                        // read item.headimg
                        itemHeadimg = item.getHeadimg();
                    }
            }
            if ((dirtyFlags & 0x20601L) != 0) {

                    // a missing item counts as zero reads
                    itemCountReadZero = item == null || item.getCountRead() == 0;
                    // Zero reads sets 0x80000 and a nonzero count sets 0x40000; only 0x40000 leads
                    // to reading countReadSee below.
                    if((dirtyFlags & 0x20601L) != 0) {
                        if(itemCountReadZero) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                    boolean itemStarter = false;

                    if (item != null) {
                        // read item.starter
                        itemStarter = item.isStarter();
                    }
                    if((dirtyFlags & 0x20081L) != 0) {
                        if(itemStarter) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read itemStarter ? View.VISIBLE : View.GONE
                    itemStarterViewVISIBLEViewGONE = itemStarter ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                    boolean itemCircleMaster = false;

                    if (item != null) {
                        // read item.circleMaster
                        itemCircleMaster = item.isCircleMaster();
                    }
                    if((dirtyFlags & 0x20041L) != 0) {
                        if(itemCircleMaster) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read itemCircleMaster ? View.VISIBLE : View.GONE
                    itemCircleMasterViewVISIBLEViewGONE = itemCircleMaster ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                    boolean itemGod = false;

                    if (item != null) {
                        // read item.god
                        itemGod = item.isGod();
                    }
                    if((dirtyFlags & 0x20011L) != 0) {
                        if(itemGod) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // read itemGod ? View.VISIBLE : View.GONE
                    itemGodViewVISIBLEViewGONE = itemGod ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (item != null) {
                        // read item.countReplySee
                        itemCountReplySee = item.getCountReplySee();
                    }
            }
        }
        // Sits outside the 0x3ffff block because 0x40000 is set only by the branch above. A null
        // item never reaches it, since a null item counts as zero reads.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (item != null) {
                    // read item.countReadSee
                    itemCountReadSee = item.getCountReadSee();
                }
        }
        if ((dirtyFlags & 0x20601L) != 0) {

                // Example: countRead 0 shows the read_count string resource, while countRead 7
                // shows whatever countReadSee returned. Mask 0x20601 also includes 0x200 and
                // 0x400, set by field ids 119 and 120.
                iconSeeCountText = itemCountReadZero ? iconSeeCount.getResources().getString(R.string.read_count) : itemCountReadSee;
        }
        // batch finished
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.comment, itemCountReplySee);
        }
        if ((dirtyFlags & 0x20601L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.iconSeeCount, iconSeeCountText);
        }
        // Only a full refresh attaches the listeners. They read mItem when clicked, so a new item
        // needs no new listeners.
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback271);
            this.userImg.setOnClickListener(mCallback272);
            this.usernameTv.setOnClickListener(mCallback273);
        }
        // Both colors are applied together because both depend on the same hasRead bit.
        if ((dirtyFlags & 0x21001L) != 0) {
            // api target 1

            this.mboundView10.setTextColor(itemHasReadMboundView10Color);
            this.textView2.setTextColor(itemHasReadTextView2Color);
        }
        // mboundView10 gets its text here and its color above, each under its own mask, so a
        // hasRead change recolors it without resetting its text.
        if ((dirtyFlags & 0x22001L) != 0) {
            // api target 1

            SpannableTextViewBindingAdapter.setText(this.mboundView10, itemAdoptedCommentContentText, null);
        }
        // The mboundView11 container is shown only when the reply has an image; the view model
        // inside it is set separately under 0x20003.
        if ((dirtyFlags & 0x24001L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(itemReplyHasImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            // api target 1

            this.mboundView12.setValue(itemReplySmallImagesViewModel);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView13, itemAdoptedCommentNickname);
        }
        // mboundView3 to mboundView6 show the god, official, circleMaster and starter badges, each
        // hidden with GONE so it takes no space.
        if ((dirtyFlags & 0x20011L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(itemGodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(itemOfficialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(itemCircleMasterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(itemStarterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView2, itemSpan);
        }
        // Loads the avatar from headimg into the SimpleDraweeView through Adapter.setFrescoUrl.
        if ((dirtyFlags & 0x20005L) != 0) {
            // api target 1

            Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = null;

        // Source 1 is the root row and calls gotoPostDetail2; source 2 is the avatar and calls
        // gotoPersonInfoHead; source 3 is the name and calls gotoPersonInfoName. Each reads mItem
        // at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.gotoPostDetail2();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull1 = false;
                // item
                com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item1 = null;

                // item
                item1 = mItem;
                // item != null
                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {

                    item1.gotoPersonInfoHead();
                }
                break;
            }
            case 3: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.gotoPersonInfoName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
