/*
 * Keeps a circle home page layout in step with a CircleHomePageViewModel and a BannerPageAdapter,
 * and routes taps on its views back to the view model. Setters and observed-property callbacks OR
 * bits into the shared mDirtyFlags long while holding the instance lock. executeBindings then
 * takes a copy of those bits, clears them, reads only the model values whose bits are set, and
 * writes to the views that use them under the same masks. Nested observables are re-registered on
 * every pass, so a change inside the model also sets bits: the banner list, the circle info, the
 * type info and the type info's list. The constructor calls invalidateAll, and only that
 * full-rebind bit attaches the twelve click listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel;
import com.mirovik.sdaccountkey.business.circle.CircleInfoViewModel;
import com.mirovik.sdaccountkey.business.home.BannerPageAdapter;
import com.mirovik.sdaccountkey.business.home.BannerViewModel;
import com.mirovik.sdaccountkey.business.home.TypeViewModel;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The binding for the circle home page layout. It also acts as the click listener target: every
 * callback field forwards its numeric source id to _internalCallbackOnClick.
 */
public class FragmentCirclehomepageBindingImpl extends FragmentCirclehomepageBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to fixed slots 26 to 36 of the 37-slot
     * bindings array, so mapBindings can put them where the constructor expects them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 25 belong to views that carry bound expressions and are located by their
        // tags. The puts below fill the remaining slots 26 to 36.
        sViewsWithIds.put(R.id.fakeView, 26);
        sViewsWithIds.put(R.id.ptrFrameLayout, 27);
        sViewsWithIds.put(R.id.sticky_layout, 28);
        sViewsWithIds.put(R.id.followcountText, 29);
        sViewsWithIds.put(R.id.seperateline, 30);
        sViewsWithIds.put(R.id.post, 31);
        sViewsWithIds.put(R.id.ll_rank, 32);
        sViewsWithIds.put(R.id.tabs, 33);
        sViewsWithIds.put(R.id.viewpager, 34);
        sViewsWithIds.put(R.id.line, 35);
        sViewsWithIds.put(R.id.webview, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]. These are views the layout gives no id, kept here
     * because a value or a click is bound to them.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Each callback wraps this binding with a source id that equals the field's suffix minus 337.
     * For example, mCallback346 carries id 9 and mCallback338 carries id 1.
     * _internalCallbackOnClick switches on that id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback346;

    @NonNull
    private final android.view.View.OnClickListener mCallback338;

    @NonNull
    private final android.view.View.OnClickListener mCallback342;

    @NonNull
    private final android.view.View.OnClickListener mCallback347;

    @NonNull
    private final android.view.View.OnClickListener mCallback343;

    @NonNull
    private final android.view.View.OnClickListener mCallback339;

    @NonNull
    private final android.view.View.OnClickListener mCallback348;

    @NonNull
    private final android.view.View.OnClickListener mCallback344;

    @NonNull
    private final android.view.View.OnClickListener mCallback340;

    @NonNull
    private final android.view.View.OnClickListener mCallback349;

    @NonNull
    private final android.view.View.OnClickListener mCallback345;

    @NonNull
    private final android.view.View.OnClickListener mCallback341;

    /**
     * Bits 0x1 to 0x80000 each mark one changed input, and 0x100000 means rebind everything.
     * Starting at -1 leaves every bit set until the constructor's invalidateAll replaces the value
     * with 0x100000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 37-slot array, indexes 0 to 36, in the order
     * the private constructor casts from.
     */
    public FragmentCirclehomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observable slots, 0 to 4, that
     * updateRegistration and onFieldChange use. The views that have ids are handed to the
     * superclass fields by their array index.
     */
    private FragmentCirclehomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[9]
            , (thirdpart.com.viewpagerindicator.CirclePageIndicator) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[27]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[30]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[25]
            , (com.mirovik.sdaccountkey.ui.common.widget.HeaderViewPager) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.mirovik.sdaccountkey.ui.common.widget.SlideDisableViewPager) bindings[34]
            , (com.mirovik.sdaccountkey.common.x5WebView.X5WebView) bindings[36]
            );
        // Clearing each bound view's tag removes the markers that mapBindings used to find it,
        // leaving the tag free for other use.
        this.circleExperience.setTag(null);
        this.circlePageIndicator.setTag(null);
        this.detail.setTag(null);
        this.followcount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.menuView.setTag(null);
        this.postBtn.setTag(null);
        this.rlBanner.setTag(null);
        this.search.setTag(null);
        this.simpleDraweeView.setTag(null);
        this.titleBar.setTag(null);
        this.titleBarText.setTag(null);
        this.topback.setTag(null);
        this.tvCircleName.setTag(null);
        this.viewPager1.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback346 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 9);
        mCallback338 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback342 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback347 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 10);
        mCallback343 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback339 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback348 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 11);
        mCallback344 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mCallback340 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback349 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 12);
        mCallback345 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 8);
        mCallback341 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass. Without it the listener block, which is gated only on bit
        // 0x100000, would never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so any nonzero dirty bit is the only sign of pending
        // work.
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
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel) variable);
        }
        else if (53 == variableId) {
            setBannerPageAdapter((BannerPageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item) {
        // Moves observation slot 0 to the new item. After this, property changes on the item
        // arrive at onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask that reads from the item, so a new item refreshes all
            // item-derived views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setBannerPageAdapter(@Nullable BannerPageAdapter BannerPageAdapter) {
        this.mBannerPageAdapter = BannerPageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel) object, fieldId);
            case 1 :
                return onChangeItemBannerList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.BannerViewModel>) object, fieldId);
            case 2 :
                return onChangeItemCircleInfoViewModel((com.mirovik.sdaccountkey.business.circle.CircleInfoViewModel) object, fieldId);
            case 3 :
                return onChangeItemTypeInfoTypeList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel>) object, fieldId);
            case 4 :
                return onChangeItemTypeInfo((com.mirovik.sdaccountkey.business.home.TypeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole item changed and marks 0x1. Each other property id maps to the bit
     * of the block that reads it. For example, 523 sets 0x80, which gates the sort text. 52 shares
     * bit 0x2 with the banner list, and 587 shares 0x10 with type info, so replacing those
     * references reruns the block that registers them.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 587) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 523) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported for the banner list sets 0x2. That bit reruns the banner block, which
     * recomputes the size-based visibilities and the offscreen page limit.
     */
    private boolean onChangeItemBannerList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.BannerViewModel> ItemBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which every circle-info mask contains. Each other id sets a bit owned by
     * one view. For example, 78 sets 0x800, which refreshes only the logo, and 513 sets 0x80000,
     * which refreshes the signed button's color and background.
     */
    private boolean onChangeItemCircleInfoViewModel(com.mirovik.sdaccountkey.business.circle.CircleInfoViewModel ItemCircleInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 514) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 597) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 513) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the type list contents sets 0x8, which reruns the type block and rebinds the
     * menu RecyclerView adapter and the visibility that depends on the list size.
     */
    private boolean onChangeItemTypeInfoTypeList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel> ItemTypeInfoTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 588 on the type info maps to 0x8, the same bit as the list's own changes, so a
     * replaced list gets re-registered and re-read just like an edited one.
     */
    private boolean onChangeItemTypeInfo(com.mirovik.sdaccountkey.business.home.TypeViewModel ItemTypeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 588) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleHomePageViewModel Item = mItem;
        BannerPageAdapter bannerPageAdapter = mBannerPageAdapter;
        int ItemCircleInfoViewModelExperienceProgress = 0;
        int ItemCircleInfoViewModelSignedTextColor = 0;
        int ItemBannerListSize = 0;
        int ItemTypeInfoTypeListSizeViewVISIBLEViewGONE = 0;
        int ItemBannerListSizeGreaterThan0ViewVISIBLEViewGONE = 0;
        int ItemBannerListSizeEquals0ViewGONEViewVISIBLE = 0;
        int circlePageIndicatorVisibility = 0;
        int ItemLoadCompleteViewGONEViewVISIBLE = 0;
        ItemBinding ItemItemBinding = null;
        ObservableList ItemTypeInfoTypeList = null;
        Drawable ItemCircleInfoViewModelSignedBackground = null;
        String ItemCircleInfoViewModelCountFollowSee = null;
        String ItemCircleInfoViewModelCountPostSee = null;
        String ItemCircleInfoViewModelUserExperienceLevelName = null;
        String ItemCircleInfoViewModelUserExperienceLevelNumberLV = null;
        String ItemCircleInfoViewModelCircleName = null;
        String ItemCircleInfoViewModelCircleLogo = null;
        String ItemCircleInfoViewModelSignedText = null;
        String ItemSortText = null;
        String ItemHolderImage = null;
        String ItemGameName = null;

        // 0x1fffdf is every input bit from 0x1 to 0x100000 except the adapter's 0x20, so a pass
        // triggered only by the adapter reads nothing from the model.
        if ((dirtyFlags & 0x1fffdfL) != 0) {

            // 0x100059 combines full rebind, item, the item-binding property bit 0x40, type info
            // 0x10 and type list 0x8. All of these can change which item binding or list the menu
            // shows.
            if ((dirtyFlags & 0x100059L) != 0) {
                TypeViewModel typeInfo = null;
                    if (Item != null) {
                        // read Item.itemBinding
                        ItemItemBinding = Item.getItemBinding();
                        // read Item.typeInfo
                        typeInfo = Item.getTypeInfo();
                    }
                // Registering type info before reading its list makes a later replacement of
                // typeInfo or of its list report back here. Doing it on every pass moves
                // observation off objects the item no longer references.
                updateRegistration(4, typeInfo);

                    if (typeInfo != null) {
                        // read Item.typeInfo.typeList
                        ItemTypeInfoTypeList = typeInfo.getTypeList();
                    }
                // Slot 3 follows the current list so that adding or removing types triggers a
                // rebind.
                updateRegistration(3, ItemTypeInfoTypeList);

                // This narrower mask leaves out 0x40: a new item binding alone cannot change
                // whether the list is empty.
                if ((dirtyFlags & 0x100019L) != 0) {
                    // read Item.typeInfo.typeList.size() > 0
                    boolean ItemTypeInfoTypeListSizeGreaterThan0 = ItemTypeInfoTypeList != null && ItemTypeInfoTypeList.size() > 0;
                    if((dirtyFlags & 0x100019L) != 0) {
                        if(ItemTypeInfoTypeListSizeGreaterThan0) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // read Item.typeInfo.typeList.size() > 0 ? View.VISIBLE : View.GONE
                    ItemTypeInfoTypeListSizeViewVISIBLEViewGONE = ((ItemTypeInfoTypeListSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // Runs for the item, for banner list changes (0x2) or for a full rebind. It is the
            // only place that registers slot 1.
            if ((dirtyFlags & 0x100003L) != 0) {
                ObservableList<BannerViewModel> ItemBannerList = null;
                    if (Item != null) {
                        // read Item.bannerList
                        ItemBannerList = Item.getBannerList();
                    }
                // Re-registering here keeps slot 1 on the list that getBannerList currently
                // returns.
                updateRegistration(1, ItemBannerList);

                    if (ItemBannerList != null) {
                        // read Item.bannerList.size()
                        ItemBannerListSize = ItemBannerList.size();
                    }
                // One size drives four outputs. Size 0 gives rlBanner GONE, mboundView16 GONE and
                // the indicator VISIBLE. Size 1 shows both containers and hides the indicator.
                // Size 3 shows all three and sets the offscreen limit to 3.
                boolean ItemBannerListSizeGreaterThan0 = ItemBannerListSize > 0;
                boolean ItemBannerListSizeEquals1 = ItemBannerListSize == 1;
                boolean ItemBannerListSizeEquals0 = ItemBannerListSize == 0;
                if((dirtyFlags & 0x100003L) != 0) {
                    if(ItemBannerListSizeGreaterThan0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x100003L) != 0) {
                    if(ItemBannerListSizeEquals1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x100003L) != 0) {
                    if(ItemBannerListSizeEquals0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read Item.bannerList.size() > 0 ? View.VISIBLE : View.GONE
                    ItemBannerListSizeGreaterThan0ViewVISIBLEViewGONE = ((ItemBannerListSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                    // read Item.bannerList.size() == 0 ? View.GONE : View.VISIBLE
                    ItemBannerListSizeEquals0ViewGONEViewVISIBLE = ((ItemBannerListSizeEquals0) ? (View.GONE) : (View.VISIBLE));
                    // read Item.bannerList.size() == 1 ? View.GONE : View.VISIBLE
                    circlePageIndicatorVisibility = ((ItemBannerListSizeEquals1) ? (View.GONE) : (View.VISIBLE));
            }

            // Runs on the item bit, on 0x200 from the load-complete property, or on a full rebind.
            if ((dirtyFlags & 0x100201L) != 0) {
                boolean ItemLoadComplete = false;
                    if (Item != null) {
                        // read Item.isLoadComplete
                        ItemLoadComplete = Item.isLoadComplete();
                    }
                if((dirtyFlags & 0x100201L) != 0) {
                    if(ItemLoadComplete) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read Item.isLoadComplete ? View.GONE : View.VISIBLE
                    ItemLoadCompleteViewGONEViewVISIBLE = ((ItemLoadComplete) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x1ff805 covers the circle-info bits 0x800 to 0x80000 plus 0x4, 0x1 and a full
            // rebind. circleInfoViewModel is read as a field, so only the item's property id 52 or
            // a whole-item change can signal that it was replaced.
            if ((dirtyFlags & 0x1ff805L) != 0) {
                CircleInfoViewModel ItemCircleInfoViewModel = null;
                    if (Item != null) {
                        // read Item.circleInfoViewModel
                        ItemCircleInfoViewModel = Item.circleInfoViewModel;
                    }
                // Slot 2 follows whichever circle info the item now holds, so that changes to its
                // individual properties reach onChangeItemCircleInfoViewModel.
                updateRegistration(2, ItemCircleInfoViewModel);
                // Each sub-block below pairs one property bit with 0x4 and 0x1. A single property
                // change reads only its own value rather than the whole circle info.
                if ((dirtyFlags & 0x102005L) != 0) {

                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.getCount_follow_see()
                            ItemCircleInfoViewModelCountFollowSee = ItemCircleInfoViewModel.getCount_follow_see();
                        }
                }
                if ((dirtyFlags & 0x140005L) != 0) {

                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.getExperienceProgress()
                            ItemCircleInfoViewModelExperienceProgress = ItemCircleInfoViewModel.getExperienceProgress();
                        }
                }
                if ((dirtyFlags & 0x120005L) != 0) {

                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.getUserExperienceLevelName()
                            ItemCircleInfoViewModelUserExperienceLevelName = ItemCircleInfoViewModel.getUserExperienceLevelName();
                        }
                }
                if ((dirtyFlags & 0x104005L) != 0) {

                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.getCount_post_see()
                            ItemCircleInfoViewModelCountPostSee = ItemCircleInfoViewModel.getCount_post_see();
                        }
                }
                // The level number defaults to 0 when there is no circle info.
                if ((dirtyFlags & 0x110005L) != 0) {
                    int ItemCircleInfoViewModelUserExperienceLevelNumber = 0;
                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.getUserExperienceLevelNumber()
                            ItemCircleInfoViewModelUserExperienceLevelNumber = ItemCircleInfoViewModel.getUserExperienceLevelNumber();
                        }

                        // read ("LV") + (Item.circleInfoViewModel.getUserExperienceLevelNumber())
                        ItemCircleInfoViewModelUserExperienceLevelNumberLV = ("LV") + (ItemCircleInfoViewModelUserExperienceLevelNumber);
                }
                if ((dirtyFlags & 0x101005L) != 0) {

                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.getCircle_name()
                            ItemCircleInfoViewModelCircleName = ItemCircleInfoViewModel.getCircle_name();
                        }
                }
                // The signed state chooses both the look and the text color of mboundView10.
                // Signed gives font_white on shape_btn4, and unsigned gives font_yellow on
                // shape_btn3. Both are resolved with mboundView10's context because that view
                // receives them.
                if ((dirtyFlags & 0x180005L) != 0) {
                    boolean ItemCircleInfoViewModelIsSigned = false;
                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.isSigned()
                            ItemCircleInfoViewModelIsSigned = ItemCircleInfoViewModel.isSigned();
                        }
                if((dirtyFlags & 0x180005L) != 0) {
                    if(ItemCircleInfoViewModelIsSigned) {
                            dirtyFlags |= 0x41000000L;
                    }
                    else {
                            dirtyFlags |= 0x20800000L;
                    }
                }
                    // read getColorFromResource(mboundView10, Item.circleInfoViewModel.isSigned() ? R.color.font_white : R.color.font_yellow)
                    ItemCircleInfoViewModelSignedTextColor = getColorFromResource(mboundView10, ((ItemCircleInfoViewModelIsSigned) ? (R.color.font_white) : (R.color.font_yellow)));
                    // read Item.circleInfoViewModel.isSigned() ? @drawable/shape_btn4 : @drawable/shape_btn3
                    ItemCircleInfoViewModelSignedBackground = ((ItemCircleInfoViewModelIsSigned) ? (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.shape_btn4)) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.shape_btn3));
                }
                if ((dirtyFlags & 0x100805L) != 0) {

                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.getCircle_logo()
                            ItemCircleInfoViewModelCircleLogo = ItemCircleInfoViewModel.getCircle_logo();
                        }
                }
                if ((dirtyFlags & 0x108005L) != 0) {

                        if (ItemCircleInfoViewModel != null) {
                            // read Item.circleInfoViewModel.getSignedText()
                            ItemCircleInfoViewModelSignedText = ItemCircleInfoViewModel.getSignedText();
                        }
                }
            }

            if ((dirtyFlags & 0x100081L) != 0) {

                    if (Item != null) {
                        // read Item.sortText
                        ItemSortText = Item.getSortText();
                    }
            }

            if ((dirtyFlags & 0x100401L) != 0) {

                    if (Item != null) {
                        // read Item.holderImage
                        ItemHolderImage = Item.getHolderImage();
                    }
            }

            if ((dirtyFlags & 0x100101L) != 0) {

                    if (Item != null) {
                        // read Item.gameName
                        ItemGameName = Item.getGameName();
                    }
            }
        }

        // The write phase reuses each read mask, so a view is touched only when one of its inputs
        // could have changed. Values left at their defaults are still written when the item is
        // null.
        if ((dirtyFlags & 0x140005L) != 0) {

            this.circleExperience.setProgress(ItemCircleInfoViewModelExperienceProgress);
        }
        if ((dirtyFlags & 0x100003L) != 0) {

            this.circlePageIndicator.setVisibility(circlePageIndicatorVisibility);
            this.mboundView16.setVisibility(ItemBannerListSizeGreaterThan0ViewVISIBLEViewGONE);
            this.rlBanner.setVisibility(ItemBannerListSizeEquals0ViewGONEViewVISIBLE);
            // Keeps every banner page alive at once: the limit equals the banner count.
            this.viewPager1.setOffscreenPageLimit(ItemBannerListSize);
        }
        // Listeners and the item animator are set only on a full rebind. That is enough because
        // each listener reads mItem when tapped, not when attached.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.detail.setOnClickListener(mCallback349);
            this.mboundView1.setOnClickListener(mCallback338);
            this.mboundView10.setOnClickListener(mCallback342);
            this.mboundView17.setOnClickListener(mCallback343);
            this.mboundView18.setOnClickListener(mCallback344);
            this.mboundView5.setOnClickListener(mCallback340);
            this.mboundView6.setOnClickListener(mCallback341);
            // A null item animator stops the menu RecyclerView from animating item changes when
            // its list updates.
            this.menuView.setItemAnimator(null);
            this.postBtn.setOnClickListener(mCallback345);
            this.search.setOnClickListener(mCallback348);
            this.titleBar.setOnClickListener(mCallback346);
            this.topback.setOnClickListener(mCallback347);
            this.tvCircleName.setOnClickListener(mCallback339);
        }
        if ((dirtyFlags & 0x102005L) != 0) {

            TextViewBindingAdapter.setText(this.followcount, ItemCircleInfoViewModelCountFollowSee);
        }
        if ((dirtyFlags & 0x100805L) != 0) {

            Adapter.setFrescoUrl(this.mboundView1, ItemCircleInfoViewModelCircleLogo);
        }
        if ((dirtyFlags & 0x180005L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView10, ItemCircleInfoViewModelSignedBackground);
            this.mboundView10.setTextColor(ItemCircleInfoViewModelSignedTextColor);
        }
        if ((dirtyFlags & 0x108005L) != 0) {

            // The same signed text labels both tap targets, mboundView10 and mboundView5. Both
            // dispatch to dailySign, through ids 5 and 3.
            TextViewBindingAdapter.setText(this.mboundView10, ItemCircleInfoViewModelSignedText);
            TextViewBindingAdapter.setText(this.mboundView5, ItemCircleInfoViewModelSignedText);
        }
        if ((dirtyFlags & 0x100019L) != 0) {

            this.mboundView12.setVisibility(ItemTypeInfoTypeListSizeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            // The content description mirrors the sort text so the label is announced. The build
            // SDK check guards that call.
            if (getBuildSdkInt() >= 4) {
                this.mboundView18.setContentDescription(ItemSortText);
            }
            TextViewBindingAdapter.setText(this.mboundView18, ItemSortText);
        }
        if ((dirtyFlags & 0x104005L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, ItemCircleInfoViewModelCountPostSee);
        }
        if ((dirtyFlags & 0x110005L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, ItemCircleInfoViewModelUserExperienceLevelNumberLV);
        }
        if ((dirtyFlags & 0x120005L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, ItemCircleInfoViewModelUserExperienceLevelName);
        }
        if ((dirtyFlags & 0x100059L) != 0) {

            // Rebinds the menu with the current item binding and type list whenever either one may
            // have changed. The three trailing nulls are passed as they stand.
            RecyclerViewBindingAdapter.setAdapter(this.menuView, ItemItemBinding, ItemTypeInfoTypeList, null, null, null);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            this.simpleDraweeView.setVisibility(ItemLoadCompleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

            Adapter.setFrescoUrl(this.simpleDraweeView, ItemHolderImage);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            TextViewBindingAdapter.setText(this.titleBarText, ItemGameName);
        }
        if ((dirtyFlags & 0x101005L) != 0) {

            TextViewBindingAdapter.setText(this.tvCircleName, ItemCircleInfoViewModelCircleName);
        }
        // Runs only when the adapter was set or on a full rebind. Changes to the banner list do
        // not re-run this indicator setup.
        if ((dirtyFlags & 0x100020L) != 0) {

            // Connects the banner pager to the adapter and to the indicator view with id
            // circlePageIndicator.
            TitleBarBingdingAdapter.setCirclePageIndicator(this.viewPager1, bannerPageAdapter, R.id.circlePageIndicator);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 9 is the title bar, through mCallback346.
            case 9: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    // Runs the item's title bar action with the item read at the moment of the
                    // tap.
                    Item.titleBarClick();
                }
                break;
            }
            // Id 1 is the circle logo mboundView1, through mCallback338.
            case 1: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.gotoCircleCard();
                }
                break;
            }
            // Id 5 is mboundView10, the signed button whose look changes with the signed state.
            case 5: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.dailySign();
                }
                break;
            }
            // Id 10 is topback, through mCallback347.
            case 10: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    // Delegates closing the page to the item's finish.
                    Item.finish();
                }
                break;
            }
            // Id 6 is mboundView17, through mCallback343.
            case 6: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.gotoAskCategory();
                }
                break;
            }
            // Id 2 is tvCircleName, the circle name text, which leads to the same circle card as
            // the logo.
            case 2: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.gotoCircleCard();
                }
                break;
            }
            // Id 7 is mboundView18, the view that shows the sort text.
            case 7: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.selectSortType();
                }
                break;
            }
            // Id 11 is the search view, through mCallback348.
            case 11: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.search();
                }
                break;
            }
            // Id 12 is the detail view, a third way to reach the circle card.
            case 12: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.gotoCircleCard();
                }
                break;
            }
            // Id 3 is mboundView5, which shows the same signed text as mboundView10 and triggers
            // the same daily sign action.
            case 3: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.dailySign();
                }
                break;
            }
            // Id 8 is postBtn, through mCallback345.
            case 8: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.selectPostType();
                }
                break;
            }
            // Id 4 is the mboundView6 layout, through mCallback341.
            case 4: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                com.mirovik.sdaccountkey.business.circle.CircleHomePageViewModel Item = mItem;


                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    // Calls rankexperience on the item. No null item reaches this point because of
                    // the check above.
                    Item.rankexperience();
                }
                break;
            }
        }
    }
}
