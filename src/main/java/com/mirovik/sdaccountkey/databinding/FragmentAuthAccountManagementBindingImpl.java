/*
 * Keeps a screen's views in step with an AuthAccountManagement model: two tab labels, a loading
 * layout, a title bar, a recycler list and a to-top button. Setting the model, or a change in any
 * of its observable fields, sets bits in the shared mDirtyFlags word under the object lock.
 * requestRebind then leads to executeBindings, which takes and clears those bits and updates only
 * the views whose mask overlaps them. Tab clicks reach the model through _internalCallbackOnClick.
 * Reload and finish clicks go through two small callback holders that are reused across rebinds.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authmanagement.AuthAccountManagement;
import com.mirovik.sdaccountkey.auth.authmanagement.AuthListAccount;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentAuthAccountManagementBindingImpl extends FragmentAuthAccountManagementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id manage_tab is placed in slot 7 of the bindings array, which the private
        // constructor passes on as the LinearLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manage_tab, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingLayout mboundView4;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoReloadComSdoBenderBindingOnClickCallback;
    @Nullable
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;
    // listeners
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    // Dirty Flag
    private long mDirtyFlags = -1L;
    public FragmentAuthAccountManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, which the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthAccountManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots; updateRegistration uses ids 0 to 4
        // for tabSelected, the model, viewType, accountList and listOver20.
        super(bindingComponent, root, 5, (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (TitleBar) bindings[1]
            , (ImageView) bindings[6]
            );
        // Tags are cleared after lookup, so they are no longer on the views once binding starts.
        this.accountManageAuth.setTag(null);
        this.accountManageBeauth.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LoadingLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titlebar.setTag(null);
        this.toTopBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No field observer sets 0x40, and every mask tested in executeBindings includes
                // it. A full invalidate therefore refreshes every view and also runs the one-time
                // setup guarded by 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 262 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (262 == variableId) {
            setInfo((AuthAccountManagement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AuthAccountManagement Info) {
        // Slot 1 watches the model object itself, and passing a new model moves that registration
        // off the previous one.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 is in every executeBindings mask, so a new model re-reads all model-driven
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot. Returning true after a bit is set lets the
        // base class request a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoTabSelected((ObservableInt) object, fieldId);
            case 1 :
                return onChangeInfo((AuthAccountManagement) object, fieldId);
            case 2 :
                return onChangeInfoViewType((ObservableInt) object, fieldId);
            case 3 :
                return onChangeInfoAccountList((ObservableArrayList<AuthListAccount>) object, fieldId);
            case 4 :
                return onChangeInfoListOver20((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTabSelected(ObservableInt InfoTabSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeInfo(AuthAccountManagement Info, int fieldId) {
        // Field 0 marks the whole model as changed (0x2). Field 297 sets 0x20, which only the 0x6a
        // mask contains, so just the list and its item binding are refreshed.
        if (fieldId == 0) {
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
    private boolean onChangeInfoViewType(ObservableInt InfoViewType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeInfoAccountList(ObservableArrayList<AuthListAccount> InfoAccountList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeInfoListOver20(ObservableBoolean InfoListOver20, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int InfoTabSelectedGet = 0;
        boolean infoListOver20Boolean = false;
        OnItemBind<AuthListAccount> itemBinding = null;
        int InfoViewTypeGet = 0;
        int infoListOver20BooleanViewVISIBLEViewGONE = 0;
        int infoTabSelectedBeautyShowColor = 0;
        int infoTabSelectedGetIntegerAuthShowColor = 0;
        ObservableArrayList InfoAccountList = null;
        boolean infoTabSelected = false;
        boolean infoTabSelectedGetInteger = false;
        OnClickCallbackImpl InfoReloadComSdoBenderBindingOnClickCallback = null;
        OnClickCallbackImpl1 InfoFinishComSdoBenderBindingOnClickCallback = null;
        AuthAccountManagement Info = mInfo;
        ObservableInt InfoTabSelected = null;
        ObservableInt InfoViewType = null;
        ObservableBoolean InfoListOver20 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x43 is full invalidate, model, or tabSelected. Example: tabSelected becomes 1,
            // so bit 0x1 matches; the beauth tab gets most_important and the auth tab gets white.
            // Any value other than 0 or 1, or a null model, leaves both tabs white.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (Info != null) {
                        // read Info.tabSelected
                        InfoTabSelected = Info.tabSelected;
                    }
                    // Runs even when InfoTabSelected is null, so a model swap drops the listener
                    // on the old model's field.
                    updateRegistration(0, InfoTabSelected);


                    if (InfoTabSelected != null) {
                        // read Info.tabSelected.get()
                        InfoTabSelectedGet = InfoTabSelected.get();
                    }


                    // read Info.tabSelected.get() == 1
                    infoTabSelected = ((InfoTabSelectedGet) == (1));
                    // read Info.tabSelected.get() == 0
                    infoTabSelectedGetInteger = ((InfoTabSelectedGet) == (0));
                if((dirtyFlags & 0x43L) != 0) {
                    if(infoTabSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(infoTabSelectedGetInteger) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read Info.tabSelected.get() == 1 ? @color/most_important : @color/white
                    infoTabSelectedBeautyShowColor = ((infoTabSelected) ? (getColorFromResource(accountManageBeauth, R.color.most_important)) : (getColorFromResource(accountManageBeauth, R.color.white)));
                    // read Info.tabSelected.get() == 0 ? @color/most_important : @color/white
                    infoTabSelectedGetIntegerAuthShowColor = ((infoTabSelectedGetInteger) ? (getColorFromResource(accountManageAuth, R.color.most_important)) : (getColorFromResource(accountManageAuth, R.color.white)));
            }

            // Mask 0x46 is full invalidate, model, or viewType. A null model or field passes 0 to
            // LoadingLayoutBindingAdapter.showView.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (Info != null) {
                        // read Info.viewType
                        InfoViewType = Info.viewType;
                    }
                    updateRegistration(2, InfoViewType);


                    if (InfoViewType != null) {
                        // read Info.viewType.get()
                        InfoViewTypeGet = InfoViewType.get();
                    }
            }

            // Mask 0x6a adds bit 0x20, so a field-297 change on the model re-reads accountList and
            // itemBinding without touching the other views.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (Info != null) {
                        // read Info.accountList
                        InfoAccountList = Info.accountList;
                        // read Info.itemBinding
                        itemBinding = Info.getItemBinding();
                    }
                    updateRegistration(3, InfoAccountList);
            }

            // Mask 0x52 is full invalidate, model, or listOver20. A null model or field counts as
            // false, which hides the to-top button with GONE.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (Info != null) {
                        // read Info.listOver20
                        InfoListOver20 = Info.listOver20;
                    }
                    updateRegistration(4, InfoListOver20);


                    if (InfoListOver20 != null) {
                        // read Info.listOver20.get()
                        infoListOver20Boolean = InfoListOver20.get();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(infoListOver20Boolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Info.listOver20.get() ? View.VISIBLE : View.GONE
                    infoListOver20BooleanViewVISIBLEViewGONE = ((infoListOver20Boolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Only a new model or a full invalidate rebuilds the callbacks. With a null model both
            // stay null, and the adapters are given null listeners.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (Info != null) {
                        // read Info::reload
                        InfoReloadComSdoBenderBindingOnClickCallback = ((mInfoReloadComSdoBenderBindingOnClickCallback == null) ? (mInfoReloadComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoReloadComSdoBenderBindingOnClickCallback).setValue(Info);
                    }


                    if (Info != null) {
                        // read Info::finish
                        InfoFinishComSdoBenderBindingOnClickCallback = ((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(Info);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindingAdapter.setBackground(this.accountManageAuth, Converters.convertColorToDrawable(infoTabSelectedGetIntegerAuthShowColor));
            ViewBindingAdapter.setBackground(this.accountManageBeauth, Converters.convertColorToDrawable(infoTabSelectedBeautyShowColor));
        }
        // Only invalidateAll sets 0x40, so the click listeners and the removal of the item
        // animator are applied on the first bind and on each full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.accountManageAuth.setOnClickListener(mCallback1);
            this.accountManageBeauth.setOnClickListener(mCallback2);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView4, InfoReloadComSdoBenderBindingOnClickCallback);
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, InfoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            LoadingLayoutBindingAdapter.showView(this.mboundView4, InfoViewTypeGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // The item binding is wrapped by BindingCollectionAdapters.toItemBinding. The last
            // three arguments are left null.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), InfoAccountList, null, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.toTopBtn.setVisibility(infoListOver20BooleanViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is the auth tab and calls showAuthList; sourceId 2 is the beauth tab and
        // calls showBeAuthList.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Info.showAuthList()
                AuthAccountManagement info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                // Reading mInfo into a local and checking it means a click with no model bound
                // does nothing.
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {



                    info.showAuthList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Info.showBeAuthList()
                AuthAccountManagement info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {



                    info.showBeAuthList();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements OnClickCallback {
        private AuthAccountManagement value;
        /**
         * Returns null for a null model so the binding hands out no callback. The field is still
         * overwritten.
         */
        public OnClickCallbackImpl setValue(AuthAccountManagement value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls reload on the model from the latest setValue; executeBindings only calls
            // setValue with a non-null model.
            this.value.reload();
        }
    }
    public static class OnClickCallbackImpl1 implements OnClickCallback {
        private AuthAccountManagement value;
        public OnClickCallbackImpl1 setValue(AuthAccountManagement value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls finish on the model from the latest setValue.
            this.value.finish();
        }
    }
}
