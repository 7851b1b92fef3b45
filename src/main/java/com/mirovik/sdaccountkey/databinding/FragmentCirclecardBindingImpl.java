/*
 * Binds one CircleCardViewModel, plus its circleInfoViewModel and circleAdminViewModel, onto the
 * fragment_circlecard views, and routes four view clicks back to the item. Changes arrive through
 * setItem or through onFieldChange from the three observed objects in registration slots 0, 1 and
 * 2. Each change ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the properties whose masks overlap them, and writes
 * the results to the views. Bit 0x8000, set by invalidateAll, is in every mask, so the first pass
 * after construction writes every view and attaches the click listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing the Listener lets each com.mirovik.sdaccountkey.generated.callback.OnClickListener
 * call _internalCallbackOnClick with its own source id.
 */
public class FragmentCirclecardBindingImpl extends FragmentCirclecardBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds sends five id-only views to slots 15 to 19
        // of the bindings array. executeBindings never writes to those views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.followcountText, 15);
        sViewsWithIds.put(R.id.seperateline, 16);
        sViewsWithIds.put(R.id.post, 17);
        sViewsWithIds.put(R.id.leftArrow, 18);
        sViewsWithIds.put(R.id.leftArrow2, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These private views sit in slots 1 and 4 to 14 and are written only by executeBindings.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Each listener pairs this binding with a source id: 147 has id 1, 148 has 2, 149 has 3 and
     * 150 has 4. That id chooses the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback147;

    public FragmentCirclecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 20-slot array, indices 0 to 19. Slot 0 is the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCirclecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots for the item, circleInfoViewModel and
        // circleAdminViewModel, matching the three cases in onFieldChange. Slots 2 and 3 become
        // the public circleLogo and followcount, which are bound like the private views.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            );
        // Clears the tag on each bound view that mapBindings located through it.
        this.circleLogo.setTag(null);
        this.followcount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback149 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback147 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings also attaches the listeners created
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the field's initial -1L with 0x8000 alone. 0x8000
                // is enough because every mask in executeBindings contains it.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id of the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.CircleCardViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CircleCardViewModel Item) {
        // Moves the slot-0 observer onto the new item first, so its later property changes arrive
        // through onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask that depends on the item, so a new item refreshes all bound
            // values. Only the 0x8000-only listener block is skipped.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that variable 295, the item, has changed.
        notifyPropertyChanged(295);
        // Schedules executeBindings to consume the bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true means a dirty bit was recorded and
        // lets the base class request a rebind. False means the field id is not one this layout
        // reads.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.CircleCardViewModel) object, fieldId);
            case 1 :
                return onChangeItemCircleInfoViewModel((com.mirovik.sdaccountkey.business.circle.CircleInfoViewModel) object, fieldId);
            case 2 :
                return onChangeItemCircleAdminViewModel((com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, a full refresh. Field 297 sets 0x8, which only the itemBinding read and
     * the two list adapters use. Field 1 sets 0x10, which only the accept mask 0x8011 contains, so
     * it just swaps the icon on mboundView12.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.CircleCardViewModel Item, int fieldId) {
        // field id 0 marks the whole object as changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x2, which every circleInfoViewModel mask contains. Each other id sets one bit
     * that drives one view: 77 gives 0x20 for mboundView1, 78 gives 0x40 for circleLogo, 130 gives
     * 0x80 for followcount, 134 gives 0x100 for mboundView4, 75 gives 0x200 for mboundView5, and
     * 79 gives 0x400 for mboundView14.
     */
    private boolean onChangeItemCircleInfoViewModel(com.mirovik.sdaccountkey.business.circle.CircleInfoViewModel ItemCircleInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x4. 326 sets 0x800 for masterCount, which drives mboundView7's text and
     * mboundView8's visibility. 327 sets 0x1000 for masterList on mboundView8. 215 sets 0x2000 for
     * godCount on mboundView10 and mboundView11. 216 sets 0x4000 for godList on mboundView11.
     */
    private boolean onChangeItemCircleAdminViewModel(com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel ItemCircleAdminViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A change that arrives during this
        // pass sets fresh bits and requests another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item or a sub-model is null: null
        // strings, counts of 0 that make both lists GONE, and accept false, which shows
        // icon_world_off.
        java.lang.String itemCircleInfoViewModelCircleImgback = null;
        // mItem is read once, so the whole pass uses one item even if setItem runs meanwhile.
        com.mirovik.sdaccountkey.business.circle.CircleCardViewModel Item = mItem;
        int itemMasterCount = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemItemBinding = null;
        com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel itemCircleAdminViewModel = null;
        com.mirovik.sdaccountkey.business.circle.CircleInfoViewModel itemCircleInfoViewModel = null;
        java.lang.String itemCircleInfoViewModelCountPostSee = null;
        int javaLangStringItemGodCount = 0;
        boolean itemAccept = false;
        int itemMasterListViewVISIBLEItemMasterCountGreaterThan0ViewGONE = 0;
        java.lang.String javaLangStringItemGodCount1 = null;
        boolean itemMasterCountGreaterThan0 = false;
        boolean itemGodCountGreaterThan0 = false;
        java.lang.String itemCircleInfoViewModelCircleLogo = null;
        int itemGodListViewVISIBLEItemGodCountGreaterThan0ViewGONE = 0;
        java.lang.String itemCircleInfoViewModelCircleName = null;
        java.lang.String javaLangStringItemMasterCount1 = null;
        java.lang.String itemCircleInfoViewModelCircleDesc = null;
        android.graphics.drawable.Drawable itemAcceptImageViewAndroidDrawableIconWorldOnImageViewAndroidDrawableIconWorldOff = null;
        java.lang.String itemCircleInfoViewModelCountFollowSee = null;
        java.util.ArrayList itemCircleAdminViewModelMasterList = null;
        java.util.ArrayList itemCircleAdminViewModelGodList = null;

        // 0xd00d is 0x8000|0x4000|0x1000|0x8|0x4|0x1. itemBinding feeds both list adapters, so it
        // is re-read whenever either list, the admin model, itemBinding or the item changes.
        if ((dirtyFlags & 0xd00dL) != 0) {

                if (Item != null) {
                    // read Item.itemBinding
                    itemItemBinding = Item.getItemBinding();
                }
        }
        // 0x87e3 joins 0x8000, the whole-item bit 0x1, the whole-info bit 0x2 and all six info
        // field bits, 0x20 to 0x400.
        if ((dirtyFlags & 0x87e3L) != 0) {

                if (Item != null) {
                    // read Item.circleInfoViewModel
                    itemCircleInfoViewModel = Item.circleInfoViewModel;
                }
                // Re-points observer slot 1 at whatever circleInfoViewModel the item now holds, so
                // its changes reach onFieldChange case 1.
                updateRegistration(1, itemCircleInfoViewModel);


                // Each inner mask is 0x8000|0x3 plus one field bit. For example, 0x8023 adds 0x20
                // from field 77 and guards circle_imgback.
                if (((dirtyFlags & 0x8023L) != 0) && itemCircleInfoViewModel != null) {
                    // read Item.circleInfoViewModel.circleImgback
                    itemCircleInfoViewModelCircleImgback = itemCircleInfoViewModel.getCircle_imgback();
                }
                if (((dirtyFlags & 0x8103L) != 0) && itemCircleInfoViewModel != null) {
                    // read Item.circleInfoViewModel.countPostSee
                    itemCircleInfoViewModelCountPostSee = itemCircleInfoViewModel.getCount_post_see();
                }
                if (((dirtyFlags & 0x8403L) != 0) && itemCircleInfoViewModel != null) {
                    // read Item.circleInfoViewModel.circleName
                    itemCircleInfoViewModelCircleName = itemCircleInfoViewModel.getCircle_name();
                }
                if (((dirtyFlags & 0x8083L) != 0) && itemCircleInfoViewModel != null) {
                    // read Item.circleInfoViewModel.countFollowSee
                    itemCircleInfoViewModelCountFollowSee = itemCircleInfoViewModel.getCount_follow_see();
                }
                if (((dirtyFlags & 0x8043L) != 0) && itemCircleInfoViewModel != null) {
                    // read Item.circleInfoViewModel.circleLogo
                    itemCircleInfoViewModelCircleLogo = itemCircleInfoViewModel.getCircle_logo();
                }
                if (((dirtyFlags & 0x8203L) != 0) && itemCircleInfoViewModel != null) {
                    // read Item.circleInfoViewModel.circleDesc
                    itemCircleInfoViewModelCircleDesc = itemCircleInfoViewModel.getCircle_desc();
                }
        }
        // 0x8011 covers the item and field 1. With accept true, icon_world_on is loaded using
        // mboundView12's context; otherwise icon_world_off is loaded.
        if ((dirtyFlags & 0x8011L) != 0) {

                if (Item != null) {
                    // read Item.accept
                    itemAccept = Item.isAccept();
                }
            if((dirtyFlags & 0x8011L) != 0) {
                if(itemAccept) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read itemAccept ? @drawable/icon_world_on : @drawable/icon_world_off
                itemAcceptImageViewAndroidDrawableIconWorldOnImageViewAndroidDrawableIconWorldOff = itemAccept ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_world_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.icon_world_off);
        }
        // 0xf80d joins 0x8000, the admin field bits 0x800 to 0x4000, 0x8, 0x4 and 0x1.
        if ((dirtyFlags & 0xf80dL) != 0) {

                if (Item != null) {
                    // read Item.circleAdminViewModel
                    itemCircleAdminViewModel = Item.circleAdminViewModel;
                }
                // Re-points observer slot 2 at the current circleAdminViewModel, feeding
                // onFieldChange case 2.
                updateRegistration(2, itemCircleAdminViewModel);


                // For example, a masterCount of 3 gives the text "3" and VISIBLE, while 0 gives
                // "0" and GONE for mboundView8.
                if (((dirtyFlags & 0x8805L) != 0)) {

                        if (itemCircleAdminViewModel != null) {
                            // read Item.circleAdminViewModel.masterCount
                            itemMasterCount = itemCircleAdminViewModel.getMasterCount();
                        }


                        // read Item.circleAdminViewModel.masterCount > 0
                        itemMasterCountGreaterThan0 = (itemMasterCount) > (0);
                    if((dirtyFlags & 0x8805L) != 0) {
                        if(itemMasterCountGreaterThan0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read Item.circleAdminViewModel.masterCount > 0 ? View.VISIBLE : View.GONE
                        itemMasterListViewVISIBLEItemMasterCountGreaterThan0ViewGONE = ((itemMasterCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read ("")+(Item.circleAdminViewModel.masterCount)
                        javaLangStringItemMasterCount1 = ("")+(itemMasterCount);
                }
                // 0xc00d includes 0x8, so a new itemBinding also re-reads godList and the adapter
                // is rebuilt with both.
                if (((dirtyFlags & 0xc00dL) != 0)) {

                        if (itemCircleAdminViewModel != null) {
                            // read Item.circleAdminViewModel.godList
                            itemCircleAdminViewModelGodList = itemCircleAdminViewModel.getGodList();
                        }
                }
                // This works the same way as masterCount. A godCount of 0 hides mboundView11 and
                // shows "0" on mboundView10.
                if (((dirtyFlags & 0xa005L) != 0)) {

                        if (itemCircleAdminViewModel != null) {
                            // read Item.circleAdminViewModel.godCount
                            javaLangStringItemGodCount = itemCircleAdminViewModel.getGodCount();
                        }


                        // read Item.circleAdminViewModel.godCount > 0
                        itemGodCountGreaterThan0 = (javaLangStringItemGodCount) > (0);
                    if((dirtyFlags & 0xa005L) != 0) {
                        if(itemGodCountGreaterThan0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read Item.circleAdminViewModel.godCount > 0 ? View.VISIBLE : View.GONE
                        itemGodListViewVISIBLEItemGodCountGreaterThan0ViewGONE = ((itemGodCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read ("")+(Item.circleAdminViewModel.godCount)
                        javaLangStringItemGodCount1 = ("")+(javaLangStringItemGodCount);
                }
                // 0x900d pairs masterList's bit 0x1000 with 0x8, so mboundView8's adapter is
                // rebuilt when either changes.
                if (((dirtyFlags & 0x900dL) != 0)) {

                        if (itemCircleAdminViewModel != null) {
                            // read Item.circleAdminViewModel.masterList
                            itemCircleAdminViewModelMasterList = itemCircleAdminViewModel.getMasterList();
                        }
                }
        }
        // Each write below uses the same mask as its read above, so a view is only written with a
        // value read in this pass. For example, field 78 sets 0x40, which passes 0x8043 and loads
        // the new circle_logo into circleLogo.
        if ((dirtyFlags & 0x8043L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.circleLogo, itemCircleInfoViewModelCircleLogo);
        }
        if ((dirtyFlags & 0x8083L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followcount, itemCircleInfoViewModelCountFollowSee);
        }
        if ((dirtyFlags & 0x8023L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView1, itemCircleInfoViewModelCircleImgback);
        }
        if ((dirtyFlags & 0xa005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringItemGodCount1);
            // Visibility follows godCount > 0 and is written together with the count text.
            this.mboundView11.setVisibility(itemGodListViewVISIBLEItemGodCountGreaterThan0ViewGONE);
        }
        // This block runs only when 0x8000 is set, after invalidateAll, so listeners and the null
        // item animators are applied once rather than on every change.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView11.setItemAnimator(null);
            this.mboundView12.setOnClickListener(mCallback149);
            this.mboundView13.setOnClickListener(mCallback150);
            this.mboundView6.setOnClickListener(mCallback147);
            this.mboundView8.setItemAnimator(null);
            this.mboundView9.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0xc00dL) != 0) {

            // mboundView11 gets the shared itemBinding with godList. The three remaining arguments
            // are passed as null.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView11, itemItemBinding, itemCircleAdminViewModelGodList, null, null, null);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // The drawable was chosen from accept earlier in this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, itemAcceptImageViewAndroidDrawableIconWorldOnImageViewAndroidDrawableIconWorldOff);
        }
        if ((dirtyFlags & 0x8403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemCircleInfoViewModelCircleName);
        }
        if ((dirtyFlags & 0x8103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCircleInfoViewModelCountPostSee);
        }
        if ((dirtyFlags & 0x8203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCircleInfoViewModelCircleDesc);
        }
        if ((dirtyFlags & 0x8805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringItemMasterCount1);
            // Visibility follows masterCount > 0 and is written with mboundView7's text.
            this.mboundView8.setVisibility(itemMasterListViewVISIBLEItemMasterCountGreaterThan0ViewGONE);
        }
        if ((dirtyFlags & 0x900dL) != 0) {

            // mboundView8 uses the same itemBinding as mboundView11 but with masterList.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView8, itemItemBinding, itemCircleAdminViewModelMasterList, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case reads mItem into
        // a local once and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleCardViewModel Item = mItem;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {




                    // A click on mboundView6, with id 1, calls getMasterList on the item.
                    Item.getMasterList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleCardViewModel Item = mItem;
                // Item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {




                    // A click on mboundView9, with id 2, calls getGodList on the item.
                    Item.getGodList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleCardViewModel Item = mItem;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {




                    // A click on mboundView12, with id 3, calls acceptTopicNotification. The icon
                    // only changes after the item reports field 1 or 0, which sets bit 0x10 or
                    // 0x1.
                    Item.acceptTopicNotification();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleCardViewModel Item = mItem;



                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {




                    // A click on mboundView13, with id 4, calls finish on the item.
                    Item.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
