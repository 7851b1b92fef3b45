/*
 * Binds an AuthLogin object to the login screen: two tab labels whose background and click action
 * depend on tabSelected, a tip text, an account list, a title bar back button, and the visibility
 * of the tab strip and the to-top button. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask matches. Each observable read from info is registered in a numbered
 * slot (0–5), so its changes come back through onFieldChange, which maps the slot to its dirty
 * bit.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authlogin.AuthLogin;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Bit layout of mDirtyFlags: 0x1 tabSelected, 0x2 info itself, 0x4 accountList, 0x8 qrLoginTips,
 * 0x10 tabVisible, 0x20 listOver20, 0x40 info property 297, and 0x80 full refresh. Every mask
 * tested in executeBindings contains 0x80. Every mask except the one that installs the click
 * listeners also contains 0x2, so a new info re-reads every info-derived value.
 */
public class ActivityAuthLoginBindingImpl extends ActivityAuthLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tip_image to index 8 of the bindings array. That view has an id but no binding
     * expression, so it is only located and never updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tip_image, 8);
    }
    // cached wrapper that forwards title bar left clicks to info.finish()
    private OnClickCallbackImpl mInfoFinishOnClickCallback;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with
     * 0x80, so the first pass sets up every view once.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 9 views (indices 0–8) in the inflated layout and hands them as an array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAuthLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0–5) shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // The layout tags used to locate these views are cleared once the views are captured.
        this.authLoginTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.titlebar.setTag(null);
        this.toTopBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on to tell the two tab
        // labels apart.
        mCallback24 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x80 alone is enough because every
                // mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 262 is the same id that setInfo notifies. Any other id changes nothing and returns
        // false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.auth.authlogin.AuthLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.auth.authlogin.AuthLogin Info) {
        // Points slot 1 at the new object, so its property changes reach onChangeInfo instead of
        // those of the previous object.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x2 is in every data mask, so all values derived from info are re-read on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 tabSelected, 1 info, 2 accountList, 3
        // qrLoginTips, 4 tabVisible, 5 listOver20. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoTabSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInfo((com.mirovik.sdaccountkey.auth.authlogin.AuthLogin) object, fieldId);
            case 2 :
                return onChangeInfoAccountList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.model.gguanjia.Account>) object, fieldId);
            case 3 :
                return onChangeInfoQrLoginTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoTabVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInfoListOver20((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTabSelected(androidx.databinding.ObservableInt InfoTabSelected, int fieldId) {
        // fieldId 0 means the whole value changed. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.auth.authlogin.AuthLogin Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoAccountList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.model.gguanjia.Account> InfoAccountList, int fieldId) {
        // A change to the list marks 0x4, which feeds only the adapter mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoQrLoginTips(androidx.databinding.ObservableField<java.lang.String> InfoQrLoginTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTabVisible(androidx.databinding.ObservableBoolean InfoTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoListOver20(androidx.databinding.ObservableBoolean InfoListOver20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // set then marks a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // info is read once, so a setInfo made during this pass affects only the next one.
        AuthLogin info = mInfo;
        int listOver20Visibility = 0;
        ObservableBoolean infoTabVisible = null;
        ObservableField<String> infoQrLoginTips = null;
        String qrLoginTipsText = null;
        OnClickCallbackImpl infoFinishOnClickCallback = null;
        ObservableInt infoTabSelected = null;
        int infoTabSelectedValue = 0;
        boolean infoTabSelectedIs0 = false;
        ItemBinding infoItemBinding = null;
        boolean infoTabSelectedIs1 = false;
        int tabVisibleVisibility = 0;
        boolean infoListOver20Value = false;
        boolean infoTabVisibleValue = false;
        ObservableArrayList infoAccountList = null;
        ObservableBoolean infoListOver20 = null;
        int mboundView5BackgroundColor = 0;
        int mboundView4BackgroundColor = 0;

        // Example: tabSelected going from 0 to 1 sets only 0x1. 0x1 & 0x83 is non-zero, while 0x1
        // & 0xc6, 0x8a, 0x92, 0xa2 and 0x82 are all zero, so only the two tab backgrounds change:
        // the first becomes white and the second most_important.
        if ((dirtyFlags & 0x83L) != 0) {
            if (info != null) {
                // read info.tabSelected
                infoTabSelected = info.tabSelected;
            }
            // Points slot 0 at whatever observable info now holds, so changes to it come back as
            // bit 0x1.
            updateRegistration(0, infoTabSelected);

            // With info or tabSelected null the value stays 0, so the first tab label is
            // highlighted.
            if (infoTabSelected != null) {
                infoTabSelectedValue = infoTabSelected.get();
            }
            // Any value other than 0 or 1, such as 2, leaves both tab labels white.
            infoTabSelectedIs0 = infoTabSelectedValue == 0;
            infoTabSelectedIs1 = infoTabSelectedValue == 1;
            if((dirtyFlags & 0x83L) != 0) {
                if(infoTabSelectedIs0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x83L) != 0) {
                if(infoTabSelectedIs1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read (info.tabSelected == 0) ? @color/most_important : @color/white
            mboundView4BackgroundColor = ((infoTabSelectedIs0) ? (getColorFromResource(mboundView4, R.color.most_important)) : (getColorFromResource(mboundView4, R.color.white)));
            // read (info.tabSelected == 1) ? @color/most_important : @color/white
            mboundView5BackgroundColor = ((infoTabSelectedIs1) ? (getColorFromResource(mboundView5, R.color.most_important)) : (getColorFromResource(mboundView5, R.color.white)));
        }
        // 0xc6 covers a new info, a full refresh, list edits (0x4) and property 297 (0x40). The
        // list and the item binding are always read together because setAdapter takes both.
        if ((dirtyFlags & 0xc6L) != 0) {
            if (info != null) {
                // read info.accountList
                infoAccountList = info.accountList;
                // read info.itemBinding
                infoItemBinding = info.getItemBinding();
            }
            updateRegistration(2, infoAccountList);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            if (info != null) {
                // read info.qrLoginTips
                infoQrLoginTips = info.qrLoginTips;
            }
            updateRegistration(3, infoQrLoginTips);

            // A null info or a null observable leaves the tip text null.
            if (infoQrLoginTips != null) {
                qrLoginTipsText = infoQrLoginTips.get();
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {
            if (info != null) {
                // read info.tabVisible
                infoTabVisible = info.tabVisible;
            }
            updateRegistration(4, infoTabVisible);

            if (infoTabVisible != null) {
                // A missing info or tabVisible leaves the value false, so the tab strip is set to
                // GONE.
                infoTabVisibleValue = infoTabVisible.get();
            }
            if((dirtyFlags & 0x92L) != 0) {
                if(infoTabVisibleValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read info.tabVisible ? View.VISIBLE : View.GONE
            tabVisibleVisibility = ((infoTabVisibleValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            if (info != null) {
                // read info.listOver20
                infoListOver20 = info.listOver20;
            }
            updateRegistration(5, infoListOver20);

            if (infoListOver20 != null) {
                // A missing info or listOver20 leaves the value false, so the to-top button is
                // GONE.
                infoListOver20Value = infoListOver20.get();
            }
            if((dirtyFlags & 0xa2L) != 0) {
                if(infoListOver20Value) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read info.listOver20 ? View.VISIBLE : View.GONE
            listOver20Visibility = ((infoListOver20Value) ? (View.VISIBLE) : (View.GONE));
        }
        // The callback is built only when info is non-null. Otherwise infoFinishOnClickCallback
        // stays null and the title bar receives a null listener.
        if ((dirtyFlags & 0x82L) != 0 && info != null) {
            // wrap info.finish() as an OnClickCallback
            if (mInfoFinishOnClickCallback == null) {
                // One wrapper is reused across passes; setValue only retargets it at the current
                // info.
                mInfoFinishOnClickCallback = new OnClickCallbackImpl();
            }
            infoFinishOnClickCallback = mInfoFinishOnClickCallback.setValue(info);
        }
        // batch finished
        if ((dirtyFlags & 0x92L) != 0) {
            this.authLoginTab.setVisibility(tabVisibleVisibility);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qrLoginTipsText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4BackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5BackgroundColor));
        }
        // Only a full refresh installs the tab click listeners and removes the list's item
        // animator. The listeners need no rebinding when info changes because they read mInfo at
        // click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, infoItemBinding, infoAccountList, null, null, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, infoFinishOnClickCallback);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.toTopBtn.setVisibility(listOver20Visibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback23 on the first tab label, and 2 from mCallback24 on the
        // second.
        switch(sourceId) {
            case 1: {
                // Info.showMyAccount()

                com.mirovik.sdaccountkey.auth.authlogin.AuthLogin Info = mInfo;
                // Info != null
                boolean infoNotNull = false;
                // mInfo is read at click time, so a click before any setInfo, or after
                // setInfo(null), does nothing.
                infoNotNull = (Info) != (null);
                if (infoNotNull) {
                    Info.showMyAccount();
                }
                break;
            }
            case 2: {
                // Info.showAuthAccount()

                com.mirovik.sdaccountkey.auth.authlogin.AuthLogin Info = mInfo;
                // Info != null
                boolean infoNotNull = false;
                infoNotNull = (Info) != (null);
                if (infoNotNull) {
                    Info.showAuthAccount();
                }
                break;
            }
        }
    }
    /**
     * Adapts AuthLogin.finish() to the OnClickCallback that the title bar adapter takes.
     */
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.auth.authlogin.AuthLogin value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.auth.authlogin.AuthLogin value) {
            this.value = value;
            // Returns null for a null value, so no listener is handed out that would call finish()
            // on nothing.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick()  {
            this.value.finish();
        }
    }
}
