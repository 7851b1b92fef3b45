/*
 * Binds an AuthAccountRecord to the account-record screen. Two tab labels take their backgrounds
 * from tabSelected, a LoadingLayout follows viewType and has a reload button, a RecyclerView is
 * filled from accountRecordList and itemBinding, the title bar's left button calls finish, and a
 * to-top button is shown only while listOver20 is true. setInfo and the observable change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and reapplies only the groups of views whose bits are set.
 * Clicks on the two tab labels arrive in _internalCallbackOnClick through two listener objects
 * with source ids 1 and 2.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentAuthAccountRecordBindingImpl extends FragmentAuthAccountRecordBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // linear_layout and record_tab are looked up by id and stored in slots 7 and 8 of the
        // bindings array, matching the casts passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.record_tab, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView4;
    /**
     * Dispatches to _internalCallbackOnClick with source id 1; mCallback117 uses id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Both callback objects are created lazily on the first bind and then reused, only being
     * repointed at the current record through setValue.
     */
    private OnClickCallbackImpl mInfoReloadComSdoBenderBindingOnClickCallback;
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentAuthAccountRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAuthAccountRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching the localFieldIds 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titlebar.setTag(null);
        this.toTopBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback117 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings also attaches the tab click listeners and removes the item animator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every guard in executeBindings (0x43, 0x46, 0x6a, 0x42,
                // 0x52, 0x40), so every view group is rebound on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set; there are no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 262 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord Info) {
        // Moves the listener in registration slot 1 from the previous record to Info. Bit 0x2
        // appears in every guard except the 0x40-only one, so a new record refreshes the tabs,
        // loading state, list, buttons and to-top visibility.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 tabSelected, 1 the record, 2
        // viewType, 3 accountRecordList, 4 listOver20. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoTabSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInfo((com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord) object, fieldId);
            case 2 :
                return onChangeInfoViewType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeInfoAccountRecordList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList>) object, fieldId);
            case 4 :
                return onChangeInfoListOver20((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTabSelected(androidx.databinding.ObservableInt InfoTabSelected, int fieldId) {
        // Only a fieldId of 0 marks a change here. Bit 0x1 is tested only by the 0x43 guards, so a
        // tab switch recomputes just the two label backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord Info, int fieldId) {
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
    /**
     * Bit 0x4 reaches only the 0x46 guards, which update the LoadingLayout's shown view.
     */
    private boolean onChangeInfoViewType(androidx.databinding.ObservableInt InfoViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the 0x6a guards, which set the RecyclerView adapter again.
     */
    private boolean onChangeInfoAccountRecordList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList> InfoAccountRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the 0x52 guards, which toggle the to-top button's visibility.
     */
    private boolean onChangeInfoListOver20(androidx.databinding.ObservableBoolean InfoListOver20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change that arrives while
        // binding sets fresh bits for a later pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView2Background = 0;
        int mboundView3Background = 0;
        androidx.databinding.ObservableInt infoTabSelected = null;
        int infoTabSelectedGet = 0;
        boolean infoTabSelectedIntegerZero = false;
        boolean infoTabSelectedIntegerOne = false;
        int info_viewTypeGetViewTypeValue1 = 0;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList> infoAccountRecordList = null;
        // The record is read once per pass. Null fallbacks give tab 0, viewType 0, listOver20
        // false and null callbacks.
        com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord info = mInfo;
        androidx.databinding.ObservableInt infoViewType = null;
        androidx.databinding.ObservableBoolean infoListOver20 = null;
        boolean infoListOver20Get = false;
        int infoListOver20ToTopBtnAndroidVisibilityVISIBLEToTopBtnAndroidVisibilityGONE0 = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordList> infoItemBinding = null;
        com.mirovik.bender.binding.OnClickCallback infoReloadComSdoBenderBindingOnClickCallback = null;
        com.mirovik.bender.binding.OnClickCallback infoFinishComSdoBenderBindingOnClickCallback = null;

        // 0x7f covers all seven dirty bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: with tabSelected at 1, mboundView2 gets white and mboundView3 gets
            // most_important. A null record yields 0, which highlights the first label.
            if ((dirtyFlags & 0x43L) != 0) {
                    // read info.tabSelected
                    infoTabSelected = (info != null) ? info.tabSelected : null;
                    // Registering again on each read keeps slot 0 listening to whichever
                    // tabSelected object the current record holds.
                    updateRegistration(0, infoTabSelected);


                    // read info.tabSelected.get()
                    infoTabSelectedGet = ((infoTabSelected != null) ? infoTabSelected.get() : 0);
                    // read info.tabSelected.get() == 0
                    infoTabSelectedIntegerZero = infoTabSelectedGet == 0;
                    // read info.tabSelected.get() == 1
                    infoTabSelectedIntegerOne = infoTabSelectedGet == 1;
                if((dirtyFlags & 0x43L) != 0) {
                    if(infoTabSelectedIntegerZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(infoTabSelectedIntegerOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read info.tabSelected.get() == 0 ? @color/most_important : @color/white
                    mboundView2Background = infoTabSelectedIntegerZero ? getColorFromResource(this.mboundView2, R.color.most_important) : getColorFromResource(this.mboundView2, R.color.white);
                    // read info.tabSelected.get() == 1 ? @color/most_important : @color/white
                    mboundView3Background = infoTabSelectedIntegerOne ? getColorFromResource(this.mboundView3, R.color.most_important) : getColorFromResource(this.mboundView3, R.color.white);
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    // read info.viewType
                    infoViewType = (info != null) ? info.viewType : null;
                    // The listener in slot 2 follows the current viewType object; a missing record
                    // or field gives 0.
                    updateRegistration(2, infoViewType);


                    // read info.viewType.get()
                    info_viewTypeGetViewTypeValue1 = ((infoViewType != null) ? infoViewType.get() : 0);
            }
            if ((dirtyFlags & 0x6aL) != 0) {


                    // read info.accountRecordList
                    infoAccountRecordList = (info != null) ? info.accountRecordList : null;
                    // The list is registered in slot 3, so changes to its contents set 0x8 and
                    // cause the adapter call below to run again.
                    updateRegistration(3, infoAccountRecordList);
                    // read info.itemBinding
                    infoItemBinding = (info != null) ? info.getItemBinding() : null;
            }
            if ((dirtyFlags & 0x42L) != 0) {

                // With a null record both callback locals stay null, so the reload and back-button
                // listeners are set to null below.
                if (info != null) {
                    // read (info) -> info.reload()
                    infoReloadComSdoBenderBindingOnClickCallback = (((mInfoReloadComSdoBenderBindingOnClickCallback == null) ? (mInfoReloadComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoReloadComSdoBenderBindingOnClickCallback).setValue(info));
                    // read (info) -> info.finish()
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read info.listOver20
                    infoListOver20 = (info != null) ? info.listOver20 : null;
                    // The listener in slot 4 follows listOver20. For example, true gives
                    // View.VISIBLE and false or null gives View.GONE.
                    updateRegistration(4, infoListOver20);


                    // read info.listOver20.get()
                    infoListOver20Get = ((infoListOver20 != null) ? infoListOver20.get() : false);
                if((dirtyFlags & 0x52L) != 0) {
                    if(infoListOver20Get) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read info.listOver20.get() ? View.VISIBLE : View.GONE
                    infoListOver20ToTopBtnAndroidVisibilityVISIBLEToTopBtnAndroidVisibilityGONE0 = infoListOver20Get ? View.VISIBLE : View.GONE;
            }
        }
        // Each color int is wrapped as a drawable before it is set as the label background.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView2Background));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView3Background));
        }
        // These listeners and the null item animator never depend on the record, so they are
        // applied only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback116);
            this.mboundView3.setOnClickListener(mCallback117);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Reload button on the LoadingLayout calls info.reload(); the title bar's left button
            // calls info.finish().
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView4, infoReloadComSdoBenderBindingOnClickCallback);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, infoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The LoadingLayout is passed the raw viewType int.
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.showView(this.mboundView4, info_viewTypeGetViewTypeValue1);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // The adapter is set again with the current item binding and list whenever the record,
            // the list's contents or property 297 changes.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(infoItemBinding), infoAccountRecordList, null, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.toTopBtn.setVisibility(infoListOver20ToTopBtnAndroidVisibilityVISIBLEToTopBtnAndroidVisibilityGONE0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from mboundView2 and source 2 from mboundView3. mInfo is read when the
        // click happens, so a click with no record bound does nothing.
        switch(sourceId) {
            case 1: {
                // info != null
                boolean infoJavaLangObjectNull1 = false;
                com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord info = mInfo;



                infoJavaLangObjectNull1 = (info) != (null);
                if (infoJavaLangObjectNull1) {




                    info.showSortByTimeAuthList();
                }
                break;
            }
            case 2: {
                // info != null
                boolean infoJavaLangObjectNull0 = false;
                com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord info = mInfo;



                infoJavaLangObjectNull0 = (info) != (null);
                if (infoJavaLangObjectNull0) {




                    info.showSortByAccountAuthList();
                }
                break;
            }
        }
    }
    /**
     * setValue returns null when the record is null, so the binding adapter receives no listener
     * rather than one whose onClick would call reload on null.
     */
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }

        @Override
        public void onClick() {
            this.value.reload();
        }
    }
    /**
     * Same as OnClickCallbackImpl, but onClick calls finish on the stored record.
     */
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecord value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
