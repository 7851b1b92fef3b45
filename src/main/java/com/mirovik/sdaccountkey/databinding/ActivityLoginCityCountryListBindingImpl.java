/*
 * Keeps the country-list screen's views in step with a CountryListVModel. setViewModel,
 * invalidateAll and the observable-change handlers only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads just the
 * view-model values whose masks are hit, and writes them to the views. Three observable slots are
 * tracked: 0 is the view model's data list, 1 its recentLoginList, and 2 the view model itself.
 * Clicks come back through seven OnClickListener objects, each created with a source id that picks
 * the view-model method to call.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Acts as the Listener for its own OnClickListener objects, so each click returns to
 * _internalCallbackOnClick with the id that listener was built with.
 */
public class ActivityLoginCityCountryListBindingImpl extends ActivityLoginCityCountryListBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression or listener take slots 14 to 18 of the bindings
        // array. The constructor reads slots 0 to 13 for the root and for the views that do carry
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LlselCountry, 14);
        sViewsWithIds.put(R.id.tvDialog, 15);
        sViewsWithIds.put(R.id.viewSideBar, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.layoutBottomBar, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The seven callbacks are built once in the constructor and attached only in the 0x800 pass of
     * executeBindings. The number in each name is not its source id: mCallback229 through
     * mCallback235 carry ids 1 through 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;

    public ActivityLoginCityCountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 19-slot bindings array, one slot per index the next constructor reads, and
        // fills it from the root's tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCityCountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching slots 0, 1 and 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (com.mirovik.sdaccountkey.ui.common.widget.SideBarTow) bindings[16]
            );
        // Clears the layout tags that were used to find these views, since the mapping is
        // complete.
        this.btnLoginProtectConfirm.setTag(null);
        this.ibForeign.setTag(null);
        this.ibNative.setTag(null);
        this.layoutLoginCity.setTag(null);
        this.loginCityRecord.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.rlLoginCityContainer1.setTag(null);
        this.rlLoginCityContainer2.setTag(null);
        this.rlLoginCityContainer3.setTag(null);
        this.titleBar.setTag(null);
        this.tvCityName1.setTag(null);
        this.tvCityName2.setTag(null);
        this.tvCityName3.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback233 = new OnClickListener(this, 5);
        mCallback229 = new OnClickListener(this, 1);
        mCallback234 = new OnClickListener(this, 6);
        mCallback230 = new OnClickListener(this, 2);
        mCallback235 = new OnClickListener(this, 7);
        mCallback231 = new OnClickListener(this, 3);
        mCallback232 = new OnClickListener(this, 4);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is part of every mask tested in
                // executeBindings. It is also the only bit that attaches the click listeners and
                // clears the item animator.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a property change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 622 is the id this binding uses for its viewModel variable. Any other id changes nothing
        // and returns false. For 622, an object that is not a CountryListVModel throws
        // ClassCastException at the cast.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel ViewModel) {
        // Moves slot 2's listener to the new view model before storing it, so property changes on
        // the previous one no longer reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every read mask, so a new view model makes every value be re-read and
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelRecentLoginList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo> ViewModelData, int fieldId) {
        // Only field id 0 is handled. Bit 0x1 appears only in mask 0xa05, so a change to the data
        // list rebinds just the RecyclerView adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentLoginList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo> ViewModelRecentLoginList, int fieldId) {
        // Bit 0x2 appears only in mask 0x806, so a change to the recent-login list recomputes just
        // the recent-city visibilities from its new size.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel ViewModel, int fieldId) {
        // Field id 0, a change reported for all properties, is treated like a new view model
        // (0x4). Every other listed id sets one bit that selects a single block. For example, 475
        // sets 0x8, which lies in mask 0x80c, so only tvCityName1's selected state is refreshed.
        // Ids not listed return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 475) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 431) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 476) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 477) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 296) {
            // Bit 0x200 shares mask 0xa05 with the data list, so a new item-bind class also
            // rebuilds the adapter.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 408) {
            // Bit 0x400 is matched only by mask 0xc04, which rewrites the confirm button's text
            // from getProtectCount.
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
        // Copying and clearing under the lock means bits set by another thread during this pass
        // survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: false, null and 0. They leave the cities
        // unselected, the texts null, the adapter without items and every recent-city view GONE.
        boolean viewModelSelect1 = false;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo> viewModelData = null;
        int viewModelRecentLoginListSize = 0;
        java.lang.String viewModelRecentCityName3 = null;
        java.lang.String viewModelRecentCityName1 = null;
        boolean viewModelSelect3 = false;
        boolean viewModelSelect2 = false;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBindClass = null;
        int viewModelRecentLoginListSizeIsContainer1ViewVisibility8ViewVisibility0 = 0;
        int viewModelRecentLoginListSizeIsContainer3ViewVisibility8ViewVisibility0 = 0;
        int viewModelRecentLoginListSizeIsContainer2ViewVisibility8ViewVisibility0 = 0;
        java.lang.String viewModelProtectCount = null;
        java.lang.String viewModelRecentCityName2 = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo> viewModelRecentLoginList = null;
        // Read once, so every access below uses the same instance.
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel viewModel = mViewModel;

        // 0xfff covers bits 0 to 11, which are all the bits set outside this method.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read mask combines 0x800 (full pass), 0x4 (new view model) and the bit of the
            // property it reads, here 0x8 for select1.
            if ((dirtyFlags & 0x80cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select1
                        viewModelSelect1 = viewModel.isSelect1();
                    }
            }
            if ((dirtyFlags & 0x884L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select3
                        viewModelSelect3 = viewModel.isSelect3();
                    }
            }
            if ((dirtyFlags & 0xa05L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.getItemBindClass
                        viewModelItemBindClass = viewModel.getItemBindClass();
                    }
                    // Points slot 0's listener at the current list, or at nothing when it is null,
                    // so a replaced list is observed and the old one is not.
                    updateRegistration(0, viewModelData);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.protectCount
                        viewModelProtectCount = viewModel.getProtectCount();
                    }


            }
            if ((dirtyFlags & 0x824L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentCityName2
                        viewModelRecentCityName2 = viewModel.getRecentCityName2();
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select2
                        viewModelSelect2 = viewModel.isSelect2();
                    }
            }
            // Size thresholds decide the recent-city rows. A size of 0, which includes a null
            // list, hides them all. Size 1 shows container 1 with the two header layouts, size 2
            // adds container 2, and 3 or more shows all three.
            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentLoginList
                        viewModelRecentLoginList = viewModel.recentLoginList;
                    }
                    // Watching this list means adding or removing an entry sets bit 0x2 and reruns
                    // this block.
                    updateRegistration(1, viewModelRecentLoginList);

                    if (viewModelRecentLoginList != null) {
                        // read viewModel.recentLoginList.size()
                        viewModelRecentLoginListSize = viewModelRecentLoginList.size();
                    }
                    boolean viewModelRecentLoginListSizeInt2 = viewModelRecentLoginListSize > 2;
                    boolean viewModelRecentLoginListSizeInt1 = viewModelRecentLoginListSize > 1;
                    boolean viewModelRecentLoginListSizeInt0 = viewModelRecentLoginListSize > 0;
                if((dirtyFlags & 0x806L) != 0) {
                    if(viewModelRecentLoginListSizeInt2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x806L) != 0) {
                    if(viewModelRecentLoginListSizeInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x806L) != 0) {
                    if(viewModelRecentLoginListSizeInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // For a size of 2, the >0 and >1 tests hold and >2 fails, so containers 1 and
                    // 2 are VISIBLE and container 3 is GONE.
                    viewModelRecentLoginListSizeIsContainer1ViewVisibility8ViewVisibility0 = viewModelRecentLoginListSizeInt0?View.VISIBLE:View.GONE;
                    viewModelRecentLoginListSizeIsContainer3ViewVisibility8ViewVisibility0 = viewModelRecentLoginListSizeInt2?View.VISIBLE:View.GONE;
                    viewModelRecentLoginListSizeIsContainer2ViewVisibility8ViewVisibility0 = viewModelRecentLoginListSizeInt1?View.VISIBLE:View.GONE;
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentCityName3
                        viewModelRecentCityName3 = viewModel.getRecentCityName3();
                    }
            }
            if ((dirtyFlags & 0x814L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentCityName1
                        viewModelRecentCityName1 = viewModel.getRecentCityName1();
                    }
            }
        }

        // Runs only on invalidateAll's bit, so the listeners and the null item animator are set
        // after construction and not on each property change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnLoginProtectConfirm.setOnClickListener(mCallback235);
            this.ibForeign.setOnClickListener(mCallback231);
            this.ibNative.setOnClickListener(mCallback230);
            // A null animator turns off item change animations for the country list.
            this.recyclerView.setItemAnimator(null);
            this.titleBar.setLeftButtonClickListener(mCallback229);
            this.tvCityName1.setOnClickListener(mCallback232);
            this.tvCityName2.setOnClickListener(mCallback233);
            this.tvCityName3.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoginProtectConfirm, viewModelProtectCount);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            // layoutLoginCity and loginCityRecord use the same size > 0 result as container 1.
            this.layoutLoginCity.setVisibility(viewModelRecentLoginListSizeIsContainer1ViewVisibility8ViewVisibility0);
            this.loginCityRecord.setVisibility(viewModelRecentLoginListSizeIsContainer1ViewVisibility8ViewVisibility0);
            this.rlLoginCityContainer1.setVisibility(viewModelRecentLoginListSizeIsContainer1ViewVisibility8ViewVisibility0);
            this.rlLoginCityContainer2.setVisibility(viewModelRecentLoginListSizeIsContainer2ViewVisibility8ViewVisibility0);
            this.rlLoginCityContainer3.setVisibility(viewModelRecentLoginListSizeIsContainer3ViewVisibility8ViewVisibility0);
        }
        if ((dirtyFlags & 0xa05L) != 0) {

            // Builds the adapter binding from the view model's item-bind class and uses the data
            // list as its items; the four trailing arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo>toItemBinding(viewModelItemBindClass), viewModelData, null, null, null, null);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            this.tvCityName1.setSelected(viewModelSelect1);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName1, viewModelRecentCityName1);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName2, viewModelRecentCityName2);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            this.tvCityName2.setSelected(viewModelSelect2);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.tvCityName3.setSelected(viewModelSelect3);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName3, viewModelRecentCityName3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.CountryListVModel viewModel = mViewModel;



        // sourceId is the id the clicked OnClickListener was built with. The view model is read
        // once, and each case does nothing when it is null, so a click before setViewModel is
        // ignored.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 4, 5 and 6 pass 0, 1 and 2, the position of the tapped recent city,
                    // tvCityName1 to tvCityName3.
                    viewModel.onRecentProtectClick(1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from the title bar's left button.
                    viewModel.finish();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecentProtectClick(2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from ibNative and id 3 from ibForeign, which calls clickNation.
                    viewModel.clickNative();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 7 comes from the confirm button, whose text is the protect count.
                    viewModel.confirmPermissionCity();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickNation();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRecentProtectClick(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel.recentLoginList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.select1
        flag 4 (0x10L): viewModel.recentCityName1
        flag 5 (0x20L): viewModel.recentCityName2
        flag 6 (0x40L): viewModel.select2
        flag 7 (0x80L): viewModel.select3
        flag 8 (0x100L): viewModel.recentCityName3
        flag 9 (0x200L): viewModel.itemBindClass
        flag 10 (0x400L): viewModel.protectCount
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.recentLoginList.size() > 1 ? View.VISIBLE : View.GONE (false)
        flag 13 (0x2000L): viewModel.recentLoginList.size() > 1 ? View.VISIBLE : View.GONE (true)
        flag 14 (0x4000L): viewModel.recentLoginList.size() > 0 ? View.VISIBLE : View.GONE (false)
        flag 15 (0x8000L): viewModel.recentLoginList.size() > 0 ? View.VISIBLE : View.GONE (true)
        flag 16 (0x10000L): viewModel.recentLoginList.size() > 2 ? View.VISIBLE : View.GONE (false)
        flag 17 (0x20000L): viewModel.recentLoginList.size() > 2 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
