/*
 * Binds a country-code selection layout to a SelectCountryCode model: executeBindings wires three
 * click callbacks to the model, shows the loading layout's view type and sets the list's
 * selection. setInfo observes the model as the single local field, and onFieldChange turns the
 * model's property ids into bits of mDirtyFlags. executeBindings masks those bits so each view
 * update runs only when a bit it depends on is set. Click callbacks are small reusable stub
 * objects that hold the current model and forward to it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.sdaccountkey.R;

public class FragmentSelectCountryCodeBindingImpl extends FragmentSelectCountryCodeBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * waveSideBar has an id but no binding expressions, so it takes slot 4, after the four views
     * with expressions in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.waveSideBar, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading layout in slot 2; its view type and button-1 listener come from the model.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.LoadingLayout mboundView2;

    /**
     * Each stub is created on first use in executeBindings and reused afterwards; setValue points
     * it at the current model.
     */
    private OnClickCallbackImpl mInfoButton1ClickComSdoBenderBindingOnClickCallback;
    private IOnItemClickImpl mInfoOnItemClickComSdoBenderBindingIOnItemClick;
    private OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentSelectCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSelectCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the model at index 0.
        super(bindingComponent, root, 1
                , (com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview.PinnedHeaderListView) bindings[3]
                , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
                , (com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pinnedHeaderListView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8; since 0x8 is in every mask below, all three view
            // updates run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 262 is the model's variable id here; other ids return false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.SelectCountryCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.SelectCountryCode Info) {
        // Moves the observer from the old model to the new one before storing it.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.SelectCountryCode) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.SelectCountryCode Info, int fieldId) {
        // Field id 0 sets 0x1, which every mask includes, so all values are reread; id 623 sets
        // 0x2 and id 480 sets 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 623) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 480) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickCallbackImpl infoButton1ClickComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.business.login.SelectCountryCode info = mInfo;
        IOnItemClickImpl infoOnItemClickComSdoBenderBindingIOnItemClick = null;
        // With no model these stay 0 and are still pushed to the views when their bits are set.
        int infoSelection = 0;
        int infoViewType = 0;
        OnClickCallbackImpl1 infoFinishComSdoBenderBindingOnClickCallback = null;

        // Masks: 0xb (0x8, 0x2, 0x1) rereads viewType, 0xd (0x8, 0x4, 0x1) rereads selection, and
        // 0x9 (0x8, 0x1) rebuilds listeners. For example, a field 623 change leaves only 0x2 set:
        // 0x2 & 0xb is nonzero, but 0x2 & 0xd and 0x2 & 0x9 are zero, so only showView runs.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {
                        if (info != null) {
                            // read info.viewType
                            infoViewType = info.getViewType();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (info != null) {
                            // read info.selection
                            infoSelection = info.getSelection();
                        }
                }
                // With info null, the three listener locals stay null, so the views receive null
                // listeners.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (info != null) {
                            // read info.button1Click
                            infoButton1ClickComSdoBenderBindingOnClickCallback = ((mInfoButton1ClickComSdoBenderBindingOnClickCallback == null) ? (mInfoButton1ClickComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoButton1ClickComSdoBenderBindingOnClickCallback).setValue(info);
                            // read info.onItemClick
                            infoOnItemClickComSdoBenderBindingIOnItemClick = ((mInfoOnItemClickComSdoBenderBindingIOnItemClick == null) ? (mInfoOnItemClickComSdoBenderBindingIOnItemClick = new IOnItemClickImpl()) : mInfoOnItemClickComSdoBenderBindingIOnItemClick).setValue(info);
                            // read info.finish
                            infoFinishComSdoBenderBindingOnClickCallback = ((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info);
                        }
                }

        }
        // Uses the same 0x9 mask as the reads, so listeners are set only when the model is
        // replaced or on a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

            LoadingLayoutBindingAdapter.setButton1ClickListener(this.mboundView2, infoButton1ClickComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.Adapter.setOnItemClick(this.pinnedHeaderListView, infoOnItemClickComSdoBenderBindingIOnItemClick);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            LoadingLayoutBindingAdapter.showView(this.mboundView2, infoViewType);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.pinnedHeaderListView.setSelection(infoSelection);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.login.SelectCountryCode value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one that
         * forwards to nothing.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.login.SelectCountryCode value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Forwards to the model stored by the latest setValue.
            this.value.button1Click();
        }
    }
    public static class IOnItemClickImpl implements com.mirovik.bender.binding.IOnItemClick{
        private com.mirovik.sdaccountkey.business.login.SelectCountryCode value;
        public IOnItemClickImpl setValue(com.mirovik.sdaccountkey.business.login.SelectCountryCode value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void click(int p0) {
            // Passes the clicked position straight to the model.
            this.value.onItemClick(p0);
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.login.SelectCountryCode value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.login.SelectCountryCode value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Installed as the title bar's left button listener.
            this.value.finish();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
