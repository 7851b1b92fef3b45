/*
 * Binds the login-location protection screen to a LoginPlaceProtectCityVModel. The model's protect
 * status, allowed-place count, display name, item binding and city list are pushed into the views,
 * and three click listeners forward taps back to the model. setViewModel and onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * and refreshes only the views whose inputs changed. The bit layout is shared by all of these
 * methods, so any new input needs its own bit and an entry in every mask that reads it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ActivityAccountLoginProtectCityBindingImpl extends ActivityAccountLoginProtectCityBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries map view ids to slots in the bindings array for views found by id rather
        // than by a binding tag; slots 9 to 12 hold views that no expression updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_protect, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.iv_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback435;
    private final android.view.View.OnClickListener mCallback437;
    private final android.view.View.OnClickListener mCallback436;

    public ActivityAccountLoginProtectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12, match the highest index used below; mapBindings fills
        // them from the view tree before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLoginProtectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects, matching local field ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.CheckBox) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBarNewTitle) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Each mapped view's tag is cleared here; mboundView0 and mboundView8 are held only in
        // this class because the parent class has no fields for them.
        this.layoutLoginCity.setTag(null);
        this.loginCityDetailedCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.slipBtnProtectSwitch.setTag(null);
        this.titleBar.setTag(null);
        this.tvReSetting.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view so a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback435 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback437 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback436 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Leaves bit 0x40 pending, so the first executeBindings pass computes every value and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40, which every mask in executeBindings contains, so the
     * next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a change has not yet been applied; the read takes the same lock the
     * writers use.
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

    /**
     * Only variable id 622 is accepted and routed to setViewModel; any other id returns false so
     * the caller knows it was not handled, and a wrong object type for 622 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves local field 2's listener to the new model, stores it, marks 0x4 and requests a rebind.
     * Bit 0x4 is in all four value masks, so every bound value is recomputed; a null model leaves
     * each local at its default.
     */
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    /**
     * Routes a change by local field id: 0 is the city list, 1 the count holder and 2 the view
     * model itself; an unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelProtectCityCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with field id 0 marks 0x1, which only mask 0x65 contains, so only the adapter
     * call is redone.
     */
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 from the count holder marks 0x2, which only mask 0x46 contains, so only the count
     * label is rebuilt.
     */
    private boolean onChangeViewModelProtectCityCount(androidx.databinding.ObservableInt ViewModelProtectCityCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id the model reports to a bit: 0 to 0x4 (everything), 150 to 0x8 (display
     * name), 412 to 0x10 (protect status), 407 to 0x2 (count label, the same bit as the count
     * holder) and 297 to 0x20 (list and item binding); any other id returns false and triggers no
     * rebind.
     */
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so a change arriving during this pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: no list, no name, a
        // count of 0 and a status that is not 1.
        java.lang.String viewModelProtectCityCountCharSequence = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelItemBinding = null;
        java.lang.String viewModelDisplayName = null;
        androidx.databinding.ObservableInt viewModelProtectCityCount = null;
        int viewModelProtectCityCountInt = 0;
        int viewModelProtectStatus = 0;
        boolean viewModelProtectStatus1 = false;
        androidx.databinding.ObservableArrayList viewModelData = null;
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel viewModel = mViewModel;
        java.lang.String stringBuilderProtectCityCount = null;
        int viewModelProtectStatusViewLayoutLoginCityAndroidVisibility = 0;
        int viewModelProtectStatusViewMboundView8AndroidVisibility = 0;
        java.lang.String viewModelProtectStatusViewTvTipAndroidText = null;

        // 0x7f covers bits 0x1 through 0x40; when none is set nothing is read, and every view
        // update below is skipped as well, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x65 is 0x40, 0x20, 0x4 and 0x1, so the list and item binding are re-read after
                // a full refresh, a new model, property 297 or a list change.
                if ((dirtyFlags & 0x65L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.data
                            viewModelData = viewModel.data;
                        }
                        // Runs even for a null list, so the list listener always follows the list
                        // the model currently holds and stops watching a replaced one.
                        updateRegistration(0, viewModelData);
                }
                // 0x4c is 0x40, 0x8 and 0x4, so the display name follows only a full refresh, a
                // new model or property 150.
                if ((dirtyFlags & 0x4cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getDisplayName()
                            viewModelDisplayName = viewModel.getDisplayName();
                        }
                }
                // 0x46 is 0x40, 0x4 and 0x2: a new model, property 407 or a change in the count
                // holder.
                if ((dirtyFlags & 0x46L) != 0) {



                        // read viewModel.protectCityCount
                        viewModelProtectCityCount = (viewModel != null) ? viewModel.protectCityCount : null;
                        // Re-registers field 1 so that a replaced count holder is watched in place
                        // of the old one.
                        updateRegistration(1, viewModelProtectCityCount);


                        // With a null holder the count stays 0; with a count of 3 the label is the
                        // prefix, then 3, then the suffix.
                        if (viewModelProtectCityCount != null) {
                            // read viewModel.protectCityCount.get()
                            viewModelProtectCityCountInt = viewModelProtectCityCount.get();
                        }


                        // read ("允许登录的地点(") + (viewModel.protectCityCount.get())
                        stringBuilderProtectCityCount = ("允许登录的地点(") + (viewModelProtectCityCountInt);


                        // read (("允许登录的地点(") + (viewModel.protectCityCount.get())) + (")个")
                        viewModelProtectCityCountCharSequence = (stringBuilderProtectCityCount) + (")个");
                }
                // 0x54 is 0x40, 0x10 and 0x4; the status is compared with 1, and that one boolean
                // drives the two visibilities, the switch state and the tip text.
                if ((dirtyFlags & 0x54L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getProtectStatus()
                            viewModelProtectStatus = viewModel.getProtectStatus();
                        }


                        // read viewModel.getProtectStatus() == 1
                        viewModelProtectStatus1 = (viewModelProtectStatus) == (1);
                    if((dirtyFlags & 0x54L) != 0) {
                        if(viewModelProtectStatus1) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.getProtectStatus() == 1 ? View.VISIBLE : View.GONE
                        viewModelProtectStatusViewLayoutLoginCityAndroidVisibility = ((viewModelProtectStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.getProtectStatus() == 1 ? View.GONE : View.VISIBLE
                        viewModelProtectStatusViewMboundView8AndroidVisibility = ((viewModelProtectStatus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // tip text depends on whether protection is on
                        viewModelProtectStatusViewTvTipAndroidText = ((viewModelProtectStatus1) ? ("已开启保护，只允许在以下地点登录") : ("立即开启，设置只允许登录的地点"));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // A status of 1 shows layoutLoginCity and hides mboundView8; any other value,
            // including a null model, swaps them and leaves the switch unchecked.
            this.layoutLoginCity.setVisibility(viewModelProtectStatusViewLayoutLoginCityAndroidVisibility);
            this.mboundView8.setVisibility(viewModelProtectStatusViewMboundView8AndroidVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.slipBtnProtectSwitch, viewModelProtectStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelProtectStatusViewTvTipAndroidText);
        }
        // For example, property 412 sets 0x10, which passes the 0x54 check above but not this one,
        // so the count label stays as it is.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCityDetailedCount, viewModelProtectCityCountCharSequence);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // 0x40 appears only after invalidateAll, so turning off item animations and wiring the
            // listeners happen once per full refresh, not on each change.
            this.recyclerView.setItemAnimator(null);
            this.slipBtnProtectSwitch.setOnClickListener(mCallback436);
            this.titleBar.setLeftButtonClickListener(mCallback435);
            this.tvReSetting.setOnClickListener(mCallback437);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // toItemBinding turns the OnItemBindClass into the item binding that setAdapter takes;
            // the four trailing arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelData, null, null, null, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The second title line shows the model's display name, or null when no model is set.
            this.titleBar.setTitlesecondline(viewModelDisplayName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectCityVModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel.finish()
                if (viewModel != null) {
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                // viewModel.onLoginProtect
                if (viewModel != null) {
                    viewModel.onLoginProtect();
                }
                break;
            }
            case 3: {
                // viewModel.setProtectCity()
                if (viewModel != null) {
                    viewModel.setProtectCity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
