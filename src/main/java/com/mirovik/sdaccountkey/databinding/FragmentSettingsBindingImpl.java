/*
 * Binds a settings screen's views to a Settings object. Each row's click goes through a numbered
 * listener into _internalCallbackOnClick, which calls the matching Settings method, and the title
 * bar's left button calls Settings.finish through OnClickCallbackImpl. setInfo and onChangeInfo
 * mark bits in mDirtyFlags, always under a lock on this. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. mInfo is the one shared model; its
 * visibility and cache-size text are read again only when a matching bit is dirty.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

/**
 * 设置Fragment
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have no binding expression but still need a field, keyed by view id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings stores the clear-cache arrow at slot 16, which the constructor casts to
        // ImageView for the base class.
        sViewsWithIds.put(R.id.iv_clear_cache_arrow, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener below carries a fixed source id; a click on any of them reaches
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mLogoutConfirmCallback;
    @Nullable
    private final android.view.View.OnClickListener mMessageSettingsCallback;
    @Nullable
    private final android.view.View.OnClickListener mCheckIsUpdateCallback;
    @Nullable
    private final android.view.View.OnClickListener mAboutUsCallback;
    @Nullable
    private final android.view.View.OnClickListener mFeedbackCallback;
    @Nullable
    private final android.view.View.OnClickListener mPasswordOfLaunchCallback;
    @Nullable
    private final android.view.View.OnClickListener mClearCacheCallback;
    @Nullable
    private final android.view.View.OnClickListener mCancelAccountCallback;
    @Nullable
    private final android.view.View.OnClickListener mHelpCallback;
    @Nullable
    private final android.view.View.OnClickListener mSetPasswordPrefixCallback;
    @Nullable
    private final android.view.View.OnClickListener mBindSocialAccountCallback;
    // title bar back button -> info.finish()
    private OnClickCallbackImpl mInfoOnClickCallback;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16: slot 1 is the title bar, slot 16
        // the arrow and the rest are the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field means one observed object: info, registered at slot 0 by setInfo and
        // matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped into its field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar.setTag(null);
        // Tags the root view so this binding can be found again from the inflated root.
        setRootTag(root);
        // listeners
        mLogoutConfirmCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 11);
        // The source ids 1 to 11 given here must match the case labels in
        // _internalCallbackOnClick; with a wrong id, the click calls the wrong Settings method.
        mMessageSettingsCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCheckIsUpdateCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 9);
        mAboutUsCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mFeedbackCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mPasswordOfLaunchCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mClearCacheCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 10);
        mCancelAccountCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 8);
        mHelpCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mSetPasswordPrefixCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mBindSocialAccountCallback = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass so that listeners and every view value are applied before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies within every mask tested in executeBindings, so it forces every block,
                // including listener wiring, which only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a property change or invalidateAll, means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 262 is accepted and sent on to setInfo; for any other id nothing is
            // stored and false is returned.
            if (262 == variableId) {
                setInfo((com.mirovik.sdaccountkey.business.me.settings.Settings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.me.settings.Settings Info) {
        // Observes the new Settings at local slot 0, so its property notifications later reach
        // onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 falls within every per-view mask except 0x10, so a new info refreshes all
            // views but does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        // Rebinding is only requested here; views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the info object, is observed; a change from any other slot is ignored and
        // not marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.me.settings.Settings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.me.settings.Settings Info, int fieldId) {
        // Field id 0 stands for the whole object and marks the same bit as setInfo, so every value
        // is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 492) {
            // Bit 0x2 meets only mask 0x13, so only the cancel-account visibility is recomputed.
            // For example, a dirty value of 0x2 gives 0x2 & 0x13 = 0x2, while 0x2 & 0x15, 0x19 and
            // 0x11 are each 0.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    // Bit 0x4 meets only mask 0x15, the update-badge visibility block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    // Bit 0x8 meets only mask 0x19, the cache-size text block.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoShowCancelAccountGetValue = 0;
        com.mirovik.sdaccountkey.business.me.settings.Settings info = mInfo;
        java.lang.String infoCacheSizeTips = null;
        boolean boxInfoShowCancelAccount = false;
        OnClickCallbackImpl infoFinishOnClickCallback = null;
        boolean infoIsNeedUpdate1 = false;
        int infoIsNeedUpdateMboundView12AndroidViewVISIBLEViewGONE = 0;

        // 0x1f is the union of every bit that needs values read from info; if no such bit is set,
        // the reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                // With a null info, isNeedUpdate stays false and the badge below is set to GONE.
                if (info != null) {
                    // read info.isNeedUpdate
                    infoIsNeedUpdate1 = info.isNeedUpdate();
                }
                    if ((dirtyFlags & 0x15L) != 0) {
                        if(infoIsNeedUpdate1) {
                                    dirtyFlags |= 0x40L;
                        }
                        else {
                                    dirtyFlags |= 0x20L;
                        }
                    }

                    // The badge is VISIBLE only when an update is needed; otherwise it is GONE and
                    // takes no layout space.
                    infoIsNeedUpdateMboundView12AndroidViewVISIBLEViewGONE = ((infoIsNeedUpdate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (info != null) {
                    // read info.cacheSizeTips
                    infoCacheSizeTips = info.getCacheSizeTips();
                }
            }

            // safeUnbox turns a null Boolean, or a null info, into false, so the cancel-account
            // row is then hidden rather than raising an exception.
            if ((dirtyFlags & 0x13L) != 0) {

                // read info.showCancelAccount
                boxInfoShowCancelAccount = androidx.databinding.ViewDataBinding.safeUnbox(info != null ? info.getShowCancelAccount() : null);
                    if ((dirtyFlags & 0x13L) != 0) {
                        if(boxInfoShowCancelAccount) {
                                    dirtyFlags |= 0x100L;
                        }
                        else {
                                    dirtyFlags |= 0x80L;
                        }
                    }

                    infoShowCancelAccountGetValue = ((boxInfoShowCancelAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x11L) != 0) {

                    // One OnClickCallbackImpl is created lazily and reused across passes; setValue
                    // returns null for a null info, which leaves the title bar with a null
                    // listener.
                    if (info != null) {
                        // read info::finish
                        infoFinishOnClickCallback = (((mInfoOnClickCallback == null) ? (mInfoOnClickCallback = new OnClickCallbackImpl()) : mInfoOnClickCallback).setValue(info));
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The cancel-account row, mboundView9, and mboundView10 always share one visibility.
            this.mboundView10.setVisibility(infoShowCancelAccountGetValue);
            this.mboundView9.setVisibility(infoShowCancelAccountGetValue);
        }
        // Listeners are set only on a full invalidation, because they call methods on the current
        // mInfo when clicked and so never need rebinding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setOnClickListener(mCheckIsUpdateCallback);
            this.mboundView13.setOnClickListener(mClearCacheCallback);
            this.mboundView15.setOnClickListener(mLogoutConfirmCallback);
            this.mboundView2.setOnClickListener(mMessageSettingsCallback);
            this.mboundView3.setOnClickListener(mBindSocialAccountCallback);
            this.mboundView4.setOnClickListener(mPasswordOfLaunchCallback);
            this.mboundView5.setOnClickListener(mSetPasswordPrefixCallback);
            this.mboundView6.setOnClickListener(mFeedbackCallback);
            this.mboundView7.setOnClickListener(mHelpCallback);
            this.mboundView8.setOnClickListener(mAboutUsCallback);
            this.mboundView9.setOnClickListener(mCancelAccountCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView12.setVisibility(infoIsNeedUpdateMboundView12AndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When info is null, a null text is passed and the cache-size label is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, infoCacheSizeTips);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The left-button listener is set through the project's title-bar binding adapter
            // rather than directly on the view.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishOnClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.mirovik.sdaccountkey.business.me.settings.Settings info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // mInfo is read once into a local so the null check and the call use the same object even
        // if setInfo runs at the same time.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {




            // Dispatches on the source id given to each listener in the constructor; when info is
            // null, or the id matches no case, the click does nothing.
            switch(sourceId) {
                case 9: {
                    // info.checkIsUpdate()
                    info.checkIsUpdate();
                    break;
                }
                case 11: {
                    // info.logoutConfirm()
                    info.logoutConfirm();
                    break;
                }
                case 7: {
                    // info.aboutUs()
                    info.aboutUs();
                    break;
                }
                case 5: {
                    // info.feedback()
                    info.feedback();
                    break;
                }
                case 3: {
                    // info.passwordOfLaunch()
                    info.passwordOfLaunch();
                    break;
                }
                case 10: {
                    // info.clearCache()
                    info.clearCache();
                    break;
                }
                case 8: {
                    // info.cancelAccount()
                    info.cancelAccount();
                    break;
                }
                case 1: {
                    // info.messageSettings()
                    info.messageSettings();
                    break;
                }
                case 6: {
                    // info.help()
                    info.help();
                    break;
                }
                case 4: {
                    // info.setPasswordPrefix()
                    info.setPasswordPrefix();
                    break;
                }
                case 2: {
                    // info.bindSocialAccount()
                    info.bindSocialAccount();
                    break;
                }
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * The Settings object that the title bar's back action calls finish on.
         */
        private com.mirovik.sdaccountkey.business.me.settings.Settings value;

        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.settings.Settings value) {
            this.value = value;
            // Returning null for a null value means no listener is installed instead of one that
            // would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Relies on setValue having stored a non-null value; the only instance handed out is
            // the one setValue returns, and it returns null for a null value.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
