/*
 * Keeps the private-message list screen's views in step with a PrivateViewModel. Setting the view
 * model registers it for property changes. Each change sets a bit in a dirty-flag word shared
 * under a lock. executeBindings then snapshots and clears those bits, re-reads only the affected
 * properties, and pushes them to the title bar, loading layout, edit-mode views, select-all icon
 * and person RecyclerView. Two click listeners made in the constructor route to
 * _internalCallbackOnClick, and two reusable holders forward title-bar clicks to the view model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMessagePrivateBindingImpl
        extends FragmentMessagePrivateBinding
        implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings sees no included layouts and no views that are found only by
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private IOnClickWithStringImpl mInfoEditClickComSdoBenderBindingIOnClickWithString;
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentMessagePrivateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 9 tagged views into an array indexed 0 to 8, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMessagePrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the view model and slot 1 is its
        // person list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag was only needed to find it during mapping, so it is cleared once the
        // field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.personList.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback240 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // This runs after both callbacks exist, because the full-rebind pass attaches them to
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x100 is the full-rebind bit and every mask
            // tested in executeBindings contains it, so all bindings run on the next pass.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is queued, whether from invalidation, a new view
            // model or a property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 262 is handled; any other id leaves everything unchanged and returns
        // false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.me.message.PrivateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.message.PrivateViewModel Info) {
        // Observes the new view model as local field 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x1 is part of every info-derived mask, so a new view model refreshes all of
            // them, but not the listener-only 0x100 block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is registered in executeBindings, not here, because the list is read from the
        // view model during binding.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.message.PrivateViewModel) object, fieldId);
            case 1:
                return onChangeInfoPersonItems((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.message.PrivateViewModel.PersonItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.message.PrivateViewModel Info, int fieldId) {
        // Field id 0 is the all-properties notification and is treated like a new view model. Each
        // other id sets exactly one bit, and true tells the base class to schedule a rebind. An
        // unknown id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 461) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 374) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change on the list arrives with field id 0 and sets 0x2, which lies only in mask 0x123,
     * so just the RecyclerView adapter is re-set.
     */
    private boolean onChangeInfoPersonItems(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.message.PrivateViewModel.PersonItem> InfoPersonItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that lands during binding sets fresh
        // bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoViewType = 0;
        java.lang.String infoRightBtnText = null;
        boolean infoIsAll = false;
        boolean infoEditEnable = false;
        com.mirovik.sdaccountkey.business.me.message.PrivateViewModel infoEditClick = null;
        IOnClickWithStringImpl infoEditClickComSdoBenderBindingIOnClickWithString = null;
        int androidxDatabindingViewDataBindingSafeUnboxInfoIsEditModeViewVISIBLEViewGONE = 0;
        boolean infoIsEditMode = false;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableMboundView7ContextInfoIsAllR = null;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.me.message.PrivateViewModel.PersonItem> infoPersonItems = null;
        com.mirovik.sdaccountkey.business.me.message.PrivateViewModel infoFinish = null;
        OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;
        ItemBinding<com.mirovik.sdaccountkey.business.me.message.PrivateViewModel.PersonItem> infoItemBinding = null;
        // mInfo is read once so every property in this pass comes from the same instance, even if
        // setInfo runs meanwhile.
        com.mirovik.sdaccountkey.business.me.message.PrivateViewModel info = mInfo;

        // 0x1ff covers bits 0 to 8. If none of them is set, the reads are skipped and each local
        // keeps its default.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is info, info.all or a full rebind. For example, if only info.all
            // changed, the dirty flags are 0x80, so this block runs while the 0x105 text block
            // does not.
            if (((dirtyFlags & 0x181L) != 0)) {
                // When info is null, infoIsAll stays false, so the unchecked drawable is shown.
                if (info != null) {
                    // read info.all
                    infoIsAll = info.isAll();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(infoIsAll) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The drawable is resolved through the ImageView's own context, so it follows that
                // view's theme.
                if(infoIsAll) {
                        AppCompatResourcesGetDrawableMboundView7ContextInfoIsAllR = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_me_sex_choosed);
                }
                else {
                        AppCompatResourcesGetDrawableMboundView7ContextInfoIsAllR = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_me_sex__unchecked);
                }
            }
            // With a null info the text becomes null. The same holds below: editEnable stays false
            // and viewType stays 0.
            if (((dirtyFlags & 0x105L) != 0)) {
                if (info != null) {
                    // read info.rightBtnText
                    infoRightBtnText = info.getRightBtnText();
                }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                if (info != null) {
                    // read info.editEnable
                    infoEditEnable = info.isEditEnable();
                }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                if (info != null) {
                    // read info.viewType
                    infoViewType = info.getViewType();
                }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                if (info != null) {
                    // read info.isEditMode()
                    infoIsEditMode = info.isEditMode();
                }
                // Bits 0x400 and 0x200 are set only on the local copy and are never stored back
                // into mDirtyFlags.
                if((dirtyFlags & 0x141L) != 0) {
                    if(infoIsEditMode) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A single visibility value, VISIBLE in edit mode and GONE otherwise, is shared by
                // mboundView4 and mboundView5.
                androidxDatabindingViewDataBindingSafeUnboxInfoIsEditModeViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(infoIsEditMode) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x101L) != 0)) {
                // Both title-bar handlers target the same view model instance.
                if (info != null) {
                    // read info::edit
                    infoEditClick = info;
                    // read info::finish
                    infoFinish = info;
                }


                // Each holder is created on first use and then only retargeted, so the title bar
                // keeps receiving the same listener object across rebinds.
                if (infoEditClick != null) {
                    // read (info::edit)::editClick
                    infoEditClickComSdoBenderBindingIOnClickWithString = ((mInfoEditClickComSdoBenderBindingIOnClickWithString == null) ? (mInfoEditClickComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl()) : mInfoEditClickComSdoBenderBindingIOnClickWithString).setValue(infoEditClick);
                }

                if (infoFinish != null) {
                    // read (info::finish)::finish
                    infoFinishComSdoBenderBindingOnClickCallback = ((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(infoFinish);
                }
            }
            if (((dirtyFlags & 0x123L) != 0)) {
                if (info != null) {
                    // read info.personItems
                    infoPersonItems = info.getPersonItems();
                    // read info.itemBinding
                    infoItemBinding = info.getItemBinding();
                }
                // Whatever list was read is registered as local field 1, so later mutations reach
                // onChangeInfoPersonItems. With a null info the list is null.
                updateRegistration(1, infoPersonItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {
            // The loading layout chooses which child to show from viewType. It is 0 when info is
            // null.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.showView(this.mboundView2, infoViewType);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInfoIsEditModeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInfoIsEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These do not depend on the view model, so they are applied only on a full rebind.
            this.mboundView6.setOnClickListener(mCallback240);
            this.mboundView8.setOnClickListener(mCallback241);
            // A null animator disables item change animations on the person list.
            this.personList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, AppCompatResourcesGetDrawableMboundView7ContextInfoIsAllR);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            // The list and its item layout binding are passed together, so a change in either one
            // re-creates the adapter setup.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.personList, infoItemBinding, infoPersonItems, null, null, null);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // When info is null, both listener arguments are null.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBar, infoEditClickComSdoBenderBindingIOnClickWithString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // This is applied on a rightBtnText change, a new view model or a full rebind, per
            // mask 0x105.
            this.titleBar.setRightButtonText(infoRightBtnText);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.titleBar.setRightButtonClickable(infoEditEnable);
        }
    }

    // click handlers: 1 = mboundView6 (select all), 2 = mboundView8 (delete)
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // mInfo is read at click time, so a click arriving after the view model is cleared does
        // nothing.
        switch (sourceId) {
            case 1: {
                com.mirovik.sdaccountkey.business.me.message.PrivateViewModel info = mInfo;
                if (info != null) {
                    info.allClick();
                }
                break;
            }
            case 2: {
                com.mirovik.sdaccountkey.business.me.message.PrivateViewModel info = mInfo;
                if (info != null) {
                    info.delClick();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.me.message.PrivateViewModel value;
        /**
         * It returns null for a null target, so a caller using the result never gets a holder with
         * no view model.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.message.PrivateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Called by the title bar's left button once this holder is attached in
            // executeBindings.
            this.value.finish();
        }
    }

    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString {
        private com.mirovik.sdaccountkey.business.me.message.PrivateViewModel value;
        /**
         * Same contract as OnClickCallbackImpl.setValue: a null target yields null.
         */
        public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.me.message.PrivateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void click(String input) {
            // The string from the title bar's right button is handed on unchanged to editClick.
            this.value.editClick(input);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback241;
    /**
     * Final fields are assigned in the constructor before invalidateAll, so they are non-null for
     * the first full rebind.
     */
    private final View.OnClickListener mCallback240;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.personItems
        flag 2 (0x4L): info.rightBtnText
        flag 3 (0x8L): info.editEnable
        flag 4 (0x10L): info.viewType
        flag 5 (0x20L): info.itemBinding
        flag 6 (0x40L): info.editMode
        flag 7 (0x80L): info.all
        flag 8 (0x100L): full rebind
        flag 9 (0x200L) / 10 (0x400L): info.isEditMode() ? View.VISIBLE : View.GONE
        flag 11 (0x800L) / 12 (0x1000L): info.all ? @drawable/icon_me_sex_choosed : @drawable/icon_me_sex__unchecked
    flag mapping end*/
}
