/*
 * Binds one row of a login-city protection list. It fills the row from an
 * AccountLoginCityProtectInfo item: the display name, the protection status and the number of
 * permitted cities. A tap on the row goes to LoginPlaceProtectVModel.goItemDetail. Setters record
 * what changed as bits in mDirtyFlags (0x1 view model, 0x2 item, 0x4 full refresh) and then
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * redraws only what they call for. Only the view model is registered for change callbacks, and the
 * constructor's invalidateAll is what attaches the click listener on the first pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemAccountLoginCityProtectBindingImpl extends ItemAccountLoginCityProtectBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Some views are located by resource id rather than by binding tag; bottom_line lands in
        // slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAccountLoginCityProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root, slots 1 to 3 come from binding
        // tags and slot 4 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccountLoginCityProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one change registration, which setViewModel uses for
        // the view model as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlConsumeInfo.setTag(null);
        this.tvAddressLoginCount.setTag(null);
        this.tvDispName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 alone makes the next pass rebind every
                // item-driven view and reattach the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including a 0x1 set only by a view model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids declared for this layout are accepted; any other id changes
        // nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo) variable);
        }
        else if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo Item) {
        // The item is stored without updateRegistration, so edits inside the item do not mark the
        // row dirty; only a new setItem call (bit 0x2) or invalidateAll does.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel ViewModel) {
        // Moves the local field 0 registration to the new view model, so its change callbacks
        // arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel ViewModel, int fieldId) {
        // Only the whole-object change id 0 sets bit 0x1; executeBindings reads no view model
        // value, so this just leaves a pass pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayName = null;
        boolean itemLoginCityProtected = false;
        boolean itemDisplayNameEqualsSPECIAL = false;
        int rlConsumeInfoVisibility = 0;
        java.util.List itemPermitLoginCityList = null;
        int itemPermitLoginCityListSize = 0;
        java.lang.String permitLoginCityText = null;
        java.lang.String tvAddressLoginCountText = null;
        com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo item = mItem;
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel viewModel = mViewModel;

        // Item values are read when the item changed or a full refresh is due; a null item leaves
        // the name null and the protected flag false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.loginCityProtected
                    itemLoginCityProtected = item.isLoginCityProtected();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
                // Branch bits: 0x40 when the item is protected, 0x20 otherwise; only 0x40 leads to
                // building the permitted-city text below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemLoginCityProtected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read "SPECIAL".equals(item.displayName)
            itemDisplayNameEqualsSPECIAL = (android.text.TextUtils.equals("SPECIAL", itemDisplayName));
            // TextUtils.equals accepts null, so a null display name compares unequal and does not
            // hide the row content.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDisplayNameEqualsSPECIAL) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a display name of "SPECIAL" gives View.GONE for rlConsumeInfo; any other
            // name, or null, gives View.VISIBLE.
            rlConsumeInfoVisibility = itemDisplayNameEqualsSPECIAL ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Built only for protected items; a null list is counted as size 0.
        if ((dirtyFlags & 0x40L) != 0) {

            if (item != null) {
                // read item.permitLoginCityList
                itemPermitLoginCityList = item.getPermitLoginCityList();
            }

            if (itemPermitLoginCityList != null) {
                // read item.permitLoginCityList.size()
                itemPermitLoginCityListSize = itemPermitLoginCityList.size();
            }

            // Joins a fixed prefix, the list size and a fixed suffix; for a list of three cities,
            // the middle part is "3".
            permitLoginCityText = ("\u5141\u8bb8\u5728") + (itemPermitLoginCityListSize + ("\u4E2A\u5730\u70B9\u767B\u5F55"));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Unprotected items show a fixed message, and protected ones show
                // permitLoginCityText, which is built in exactly that case because bit 0x40
                // follows itemLoginCityProtected.
                tvAddressLoginCountText = (!itemLoginCityProtected) ? "\u672a\u5f00\u542f\u4fdd\u62a4" : permitLoginCityText;
        }
        // The listener is attached only on a full refresh, and the constructor guarantees one, so
        // later item or view model changes never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlConsumeInfo.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views update together whenever the item changed, even if only one of its
            // values differs.
            this.rlConsumeInfo.setVisibility(rlConsumeInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLoginCount, tvAddressLoginCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispName, itemDisplayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirovik.sdaccountkey.business.account.loginplaceprotect.LoginPlaceProtectVModel viewModel = mViewModel;

        // Item and view model are read at tap time, so the latest ones are used; a null item is
        // still passed through when a view model exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.goItemDetail(item);
        }
    }

}
