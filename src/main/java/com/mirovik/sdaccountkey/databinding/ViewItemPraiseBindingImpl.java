/*
 * Binds one praise-list row to a PraiseItemViewModel. setItem stores the item, registers it for
 * property changes and sets dirty bits in mDirtyFlags, and onChangeItem turns the item's field ids
 * into narrower bits. executeBindings copies and clears those bits under the object lock, reads
 * only the item values whose masks are hit, and pushes text, visibility, the avatar URL and click
 * listeners onto the views. Clicks come back through five OnClickListener wrappers that call
 * _internalCallbackOnClick with a fixed source id, which then calls the current item. A cached
 * IMeasureLineCountListenerImpl passes measured comment line counts back into the item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing the callback Listener lets each OnClickListener wrapper built in the constructor
 * route back into _internalCallbackOnClick with its own source id.
 */
public class ViewItemPraiseBindingImpl extends ViewItemPraiseBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Only ll_for_bottom is found by resource id, and
        // mapBindings places it at index 14 of the bindings array; every other index is found from
        // the view's tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_for_bottom, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * As with the other mboundView fields, the suffix is the bindings index the view was cast
     * from. Here that is bindings[10], the SpannableTextView that shows the comment when itemTag
     * is 1.
     */
    @Nullable
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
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
    // variables
    @Nullable
    private ViewItemPraiseBindingImpl.IMeasureLineCountListenerImpl measureLineCountListener;
    // listeners
    private final android.view.View.OnClickListener mGotoReplyClickListener;
    /**
     * Each wrapper carries a fixed source id: root 1, avatar 2, name 3, reply link 4, reply button
     * 5. They are built once and attached only in a pass where bit 0x80 is dirty.
     */
    private final android.view.View.OnClickListener mUserInfoImgClickListener;
    private final android.view.View.OnClickListener mReplyClickListener;
    private final android.view.View.OnClickListener mUserNameClickListener;
    private final android.view.View.OnClickListener mItemClickListener;

    /**
     * mapBindings walks root and fills a 15-slot array, indices 0 to 14, using view tags plus
     * sViewsWithIds. It then hands that array to the private constructor.
     */
    public ViewItemPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ViewItemPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches slot 0, which setItem
        // registers. Indices 14, 2, 9, 7, 8 and 1 go to the parent's public view fields in this
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.CallTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, so the view
        // keeps no binding marker afterwards.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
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
        this.tvName.setTag(null);
        this.tvPraiseComment.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.userImg.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mGotoReplyClickListener = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mUserInfoImgClickListener = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mReplyClickListener = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mUserNameClickListener = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mItemClickListener = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // invalidateAll here schedules the first pass, which fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, which drops other pending bits. That is enough
                // because every mask in executeBindings contains 0x80, so 0x80 alone drives a full
                // rebind.
                mDirtyFlags = 0x80L;
        }
        // requestRebind only schedules the work. The views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits that onChangeItem set after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is handled, and it is routed to setItem. Any other id returns
        // false. A non-null object that is not a PraiseItemViewModel makes the cast throw
        // ClassCastException.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel Item) {
        // Registers the item as observable local field 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item-dependent mask, so a new item recomputes all item-derived
            // views. It is not in the listener-only mask, so listeners are not re-attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 295 changed.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel Item, int fieldId) {
        // Each known field id sets one bit: 0→0x1, 198→0x2, 214→0x4, 353→0x8, 72→0x10, 529→0x20,
        // 547→0x40. Returning true asks for a rebind, and unknown ids return false. For example,
        // 353 sets 0x8, which hits only mask 0x89, so only the badge in mboundView4 is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 547) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock that the setters use means bits set while
            // this pass runs stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTypeItem = null;
        int isStarterItemIsOneViewGONEViewVISIBLE = 0;
        android.text.SpannableString ItemGetCommentItem = null;
        int itemTagValue = 0;
        // mItem is read once, so every read and check below uses the same reference even if
        // setItem runs in the meantime.
        com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel Item = mItem;
        java.lang.String FrescoUrlItem = null;
        java.lang.String nickNameItem = null;
        boolean isGodItem = false;
        int ItemTextLinesInt2IntViewGONEViewVISIBLE = 0;
        java.lang.String praiseTimeItem = null;
        boolean itemTag1 = false;
        int isCircleMasterItemIsOneViewGONEViewVISIBLE = 0;
        java.lang.String circle_nameItem = null;
        boolean isOfficialItem = false;
        boolean itemTag0 = false;
        com.mirovik.sdaccountkey.databinding.ViewItemPraiseBindingImpl.IMeasureLineCountListenerImpl itemTextLinesBindingUtilsTextViewTextItemCommentMeasureLineCountListener = null;
        int isGodItemViewGONEViewVISIBLE = 0;
        int isOfficialItemViewGONEViewVISIBLE = 0;
        int itemTag0View = 0;
        int itemTag1View = 0;
        int itemTextLines = 0;
        boolean ItemIsStarter = false;
        boolean ItemIsCircleMaster = false;

        // 0xff covers the eight bits the flag mapping defines. When none is set, nothing is
        // computed here, and none of the view blocks below run either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x81 means a new item or a full invalidate, and it reads all the plain fields.
            // With a null item the strings stay null and itemTagValue stays 0.
            if ((dirtyFlags & 0x81L) != 0) {
                if (Item != null) {
                    // read Item.modelType
                    modelTypeItem = Item.modelType;
                    // read Item.itemTag
                    itemTagValue = Item.itemTag;
                    // read Item.getComment()
                    ItemGetCommentItem = Item.getComment();
                    // read Item.nickName
                    nickNameItem = Item.nickName;
                    // read Item.praiseTime
                    praiseTimeItem = Item.praiseTime;
                    // read Item.setTextLines(int)
                    if (measureLineCountListener == null) {
                        measureLineCountListener = new ViewItemPraiseBindingImpl.IMeasureLineCountListenerImpl();
                    }
                    // Points the cached listener at this item. The same instance is later passed
                    // to both comment views.
                    itemTextLinesBindingUtilsTextViewTextItemCommentMeasureLineCountListener = measureLineCountListener.setValue(Item);
                    // read Item.circle_name
                    circle_nameItem = Item.circle_name;
                }


                // read Item.itemTag == 0
                itemTag0 = (itemTagValue) == (0);
                // read Item.itemTag == 1
                itemTag1 = (itemTagValue) == (1);
                // itemTag decides which comment view is visible: 0 shows tvPraiseComment, 1 shows
                // mboundView10, and any other value hides both. A null item leaves itemTag at 0,
                // so tvPraiseComment shows with null text.
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemTag0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemTag1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read Item.itemTag == 0 ? View.VISIBLE : View.GONE
                    itemTag0View = ((itemTag0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Item.itemTag == 1 ? View.VISIBLE : View.GONE
                    itemTag1View = ((itemTag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x83 adds bit 0x2, so a change reported for the field mapped to 0x2 reloads
            // only the avatar URL.
            if ((dirtyFlags & 0x83L) != 0) {



                    if (Item != null) {
                        // read Item.frescoUrl
                        FrescoUrlItem = Item.getFrescoUrl();
                    }
            }

            if ((dirtyFlags & 0x89L) != 0) {


                    // For a null item isOfficialItem stays false, so the official badge becomes
                    // GONE.
                    if (Item != null) {
                        // read Item.official
                        isOfficialItem = Item.isOfficial();
                    }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(isOfficialItem) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                        // read Item.official ? View.VISIBLE : View.GONE
                        isOfficialItemViewGONEViewVISIBLE = ((isOfficialItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The reply link mboundView11 shows only when the measured line count is above 2: a
            // count of 3 gives VISIBLE, and 2 or 0 give GONE. Bit 0x40 lets a new count alone redo
            // this value.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (Item != null) {
                        // read Item.getTextLines()
                        itemTextLines = Item.getTextLines();
                    }

                    // read (Item.getTextLines()) > (2)
                    boolean itemTextLinesInt2 = itemTextLines > 2;
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(itemTextLinesInt2) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // read (Item.getTextLines()) > (2) ? View.VISIBLE : View.GONE
                    ItemTextLinesInt2IntViewGONEViewVISIBLE = ((itemTextLinesInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // Bit 0x20 on its own recomputes only the starter badge value. A null item gives GONE.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (Item != null) {
                        // read Item.isStarter()
                        ItemIsStarter = Item.isStarter();
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(ItemIsStarter) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                    }

                        // read Item.isStarter() ? View.VISIBLE : View.GONE
                        isStarterItemIsOneViewGONEViewVISIBLE = ((ItemIsStarter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // Bit 0x10 on its own recomputes only the circle-master badge value for mboundView5.
            if ((dirtyFlags & 0x91L) != 0) {


                    if (Item != null) {
                        // read Item.isCircleMaster()
                        ItemIsCircleMaster = Item.isCircleMaster();
                    }
                    if((dirtyFlags & 0x91L) != 0) {
                        if(ItemIsCircleMaster) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }

                        // read Item.isCircleMaster() ? View.VISIBLE : View.GONE
                        isCircleMasterItemIsOneViewGONEViewVISIBLE = ((ItemIsCircleMaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // Bit 0x4 on its own recomputes only the god badge value for mboundView3.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (Item != null) {
                        // read Item.isGod()
                        isGodItem = Item.isGod();
                    }
                    if((dirtyFlags & 0x85L) != 0) {
                        if(isGodItem) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }

                        // read Item.isGod() ? View.VISIBLE : View.GONE
                        isGodItemViewGONEViewVISIBLE = ((isGodItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only when 0x80 is set, which happens through invalidateAll.
        // setItem never sets 0x80, so swapping items keeps the same listeners, and they read mItem
        // when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mItemClickListener);
            this.mboundView11.setOnClickListener(mGotoReplyClickListener);
            this.mboundView13.setOnClickListener(mReplyClickListener);
            this.tvName.setOnClickListener(mUserNameClickListener);
            this.userImg.setOnClickListener(mUserInfoImgClickListener);
        }
        // Both comment views receive the same SpannableString and the same line-count listener.
        // Only their visibility, set from itemTag, decides which one is seen.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView10.setVisibility(itemTag1View);
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView10, ItemGetCommentItem, itemTextLinesBindingUtilsTextViewTextItemCommentMeasureLineCountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, circle_nameItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickNameItem);
            this.tvPraiseComment.setVisibility(itemTag0View);
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.tvPraiseComment, ItemGetCommentItem, itemTextLinesBindingUtilsTextViewTextItemCommentMeasureLineCountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, praiseTimeItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTypeItem);
        }
        // Applied in a separate block so that a line-count change (0x40) updates just this
        // visibility without resetting the texts.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView11.setVisibility(ItemTextLinesInt2IntViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView3.setVisibility(isGodItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView4.setVisibility(isOfficialItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView5.setVisibility(isCircleMasterItemIsOneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView6.setVisibility(isStarterItemIsOneViewGONEViewVISIBLE);
        }
        // The URL is reapplied under 0x83, so a change to bit 0x2 refreshes the image without
        // touching any text.
        if ((dirtyFlags & 0x83L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, FrescoUrlItem);
        }
    }

    /**
     * Dispatches on the source id fixed in the constructor, and the avatar (2) and the name (3)
     * both call userInfoClick. With a null item every click does nothing, and unknown ids fall
     * through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel Item = mItem;
        switch(sourceId) {
            case 1: {
                // Item != null
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {


                    Item.itemClick();
                }
                break;
            }
            case 4: {
                // Item != null
                boolean ItemJavaLangObjectNull1 = false;

                ItemJavaLangObjectNull1 = (Item) != (null);
                if (ItemJavaLangObjectNull1) {


                    Item.GotoReplyFragment();
                }
                break;
            }
            case 2: {
                // Item != null
                boolean ItemJavaLangObjectNull2 = false;

                ItemJavaLangObjectNull2 = (Item) != (null);
                if (ItemJavaLangObjectNull2) {


                    Item.userInfoClick();
                }
                break;
            }
            case 5: {
                // Item != null
                boolean ItemJavaLangObjectNull3 = false;

                ItemJavaLangObjectNull3 = (Item) != (null);
                if (ItemJavaLangObjectNull3) {


                    Item.replyClick();
                }
                break;
            }
            case 3: {
                // Item != null
                boolean ItemJavaLangObjectNull4 = false;

                ItemJavaLangObjectNull4 = (Item) != (null);
                if (ItemJavaLangObjectNull4) {


                    Item.userInfoClick();
                }
                break;
            }
        }
    }
    /**
     * Connects SpannableTextView's line-count callback to the item. One instance lives in
     * measureLineCountListener and is pointed at the current item on each pass that reads the
     * item.
     */
    public static class IMeasureLineCountListenerImpl implements com.quararex.mcommon.xwidget.spannable.SpannableTextView.IMeasureLineCountListener{
        @Nullable
        private com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel value;

        /**
         * Returns this so the result can be passed straight to the text adapter, or null when
         * value is null so no listener is passed.
         */
        public IMeasureLineCountListenerImpl setValue(@Nullable com.mirovik.sdaccountkey.business.me.message.PraiseViewModel.PraiseItemViewModel value) {
            this.value = value;

            return (value == null) ? null : this;
        }

        @Override
        public void callback(int lineCount) {
            // Forwards the count to the item last given to setValue. That item is read when the
            // callback fires, not when the pass ran.
            value.setTextLines(lineCount);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): Item
        flag 1 (0x2L): Item.frescoUrl
        flag 2 (0x4L): Item.god
        flag 3 (0x8L): Item.official
        flag 4 (0x10L): Item.isCircleMaster
        flag 5 (0x20L): Item.isStarter
        flag 6 (0x40L): Item.textLines
        flag 7 (0x80L): click listeners
    flag mapping end*/
}
