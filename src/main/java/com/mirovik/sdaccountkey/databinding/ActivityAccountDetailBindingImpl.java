/*
 * Binds an AccountDetailViewModel to the account detail layout. It shows the view model's name,
 * balance and static-lock state, and sends five clicks back to the view model. A change reaches
 * the views in two steps. First, setViewModel or onChangeViewModel sets bits in mDirtyFlags under
 * the object lock and requests a rebind. Later, executeBindings takes and clears those bits and
 * updates only the views whose bits were set. Clicks travel the other way: numbered callbacks lead
 * into _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that each of the five click callbacks built in the
 * constructor can call back into this object with its own numeric id.
 */
public class ActivityAccountDetailBindingImpl extends ActivityAccountDetailBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get binding slots 10 to 32, after slots 0
        // to 9, which hold the bound views. mapBindings fills a 33-slot array using this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountinfo_scroll_view_layout, 10);
        sViewsWithIds.put(R.id.ll_accounts_inspection, 11);
        sViewsWithIds.put(R.id.tv_titlename_1, 12);
        sViewsWithIds.put(R.id.rl_change, 13);
        sViewsWithIds.put(R.id.gray, 14);
        sViewsWithIds.put(R.id.color, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.rl_rate, 17);
        sViewsWithIds.put(R.id.account_rate, 18);
        sViewsWithIds.put(R.id.inspection_again, 19);
        sViewsWithIds.put(R.id.rl_security_mode, 20);
        sViewsWithIds.put(R.id.tv_protected_days, 21);
        sViewsWithIds.put(R.id.rl_no_rate, 22);
        sViewsWithIds.put(R.id.inspection_again_two, 23);
        sViewsWithIds.put(R.id.static_key_block_txt_layout, 24);
        sViewsWithIds.put(R.id.static_key_block_title, 25);
        sViewsWithIds.put(R.id.ll_btns, 26);
        sViewsWithIds.put(R.id.static_pwd_set_txt_layout, 27);
        sViewsWithIds.put(R.id.static_pwd_set_title, 28);
        sViewsWithIds.put(R.id.static_pwd_set_btn, 29);
        sViewsWithIds.put(R.id.rl_locks, 30);
        sViewsWithIds.put(R.id.security_switch_btn, 31);
        sViewsWithIds.put(R.id.btn_unbind, 32);
    }
    /**
     * Dirty bits, traced from the masks in executeBindings: 0x1 means the view model was replaced
     * or all its properties changed, 0x2 is the name, 0x4 the balance, 0x8 the static lock and
     * 0x10 a full invalidation. The constructor's invalidateAll overwrites this all-ones start
     * value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback209;
    /**
     * Each callback keeps the source id it was built with: 207 has 1, 208 has 2, 209 has 3, 210
     * has 4 and 211 has 5. _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback208;
    private final View.OnClickListener mCallback211;

    public ActivityAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 33, the number of binding slots (indices 0 to 32), so mapBindings can place every
        // view with an id or a bound expression into the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model itself is observed, in slot 0 of
        // updateRegistration. The array slots are passed in the order of the base class's fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on each of the ten views with binding expressions (slots 0 to 9);
        // setRootTag then tags the root with this binding.
        this.accountName.setTag(null);
        this.ivLeftbtn1.setTag(null);
        this.layoutRoot.setTag(null);
        // The base class has no public field for slot 9, so its LinearLayout is kept here for the
        // listener set in executeBindings.
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlSecuritySwitch.setTag(null);
        this.staticKeyBlockBtn.setTag(null);
        this.staticKeyBlockLayout.setTag(null);
        this.staticpwdSetLayout.setTag(null);
        this.tvDq.setTag(null);
        this.tvStaticKeyBlockDis.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new OnClickListener(this, 5);
        mCallback209 = new OnClickListener(this, 3);
        mCallback207 = new OnClickListener(this, 1);
        mCallback210 = new OnClickListener(this, 4);
        mCallback208 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it in. Because 0x10 falls inside every read mask
                // (0x13, 0x15, 0x19), the next executeBindings re-reads all three properties and
                // also reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings, including the 0x10 bit from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 622 belongs to this layout. Any other id returns false, which tells the
        // caller the variable was not accepted.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.account.detail.AccountDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.account.detail.AccountDetailViewModel ViewModel) {
        // Moves the observer in local field slot 0 from the previous view model to this one, so
        // later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three read masks, so a new view model refreshes the name, balance
            // and lock state. It does not reattach the listeners, which read mViewModel at click
            // time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; an event from any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.account.detail.AccountDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.account.detail.AccountDetailViewModel ViewModel, int fieldId) {
        // Each known field id sets the bit for the view it affects: 0 sets 0x1 (every property),
        // 343 sets 0x2 (name), 49 sets 0x4 (balance) and 530 sets 0x8 (lock state). Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 530) {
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
            // The flags are read and cleared inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        boolean viewModelStaticLock = false;
        java.lang.String viewModelBalance = null;
        java.lang.String staticLockLabel = null;
        com.mirovik.sdaccountkey.business.account.detail.AccountDetailViewModel viewModel = mViewModel;

        // 0x1f covers every input bit. For example, dirtyFlags 0x4 (balance changed) passes this
        // test, fails 0x19 and 0x13, and passes 0x15. So only getBalance is called and only tvDq
        // is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // With a null view model the lock state stays false, so the button is
                    // unselected and the label falls back to the disabled text; the name and
                    // balance stay null.
                    if (viewModel != null) {
                        // read viewModel.staticLock
                        viewModelStaticLock = viewModel.getStaticLock();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStaticLock) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.staticLock ? enabled text : disabled text
                    staticLockLabel = ((viewModelStaticLock) ? ("已开启,禁止静态密码登录") : ("开启后,静态密码不允许登录"));
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The name is written only when bit 0x1, 0x2 or 0x10 is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, viewModelName);
        }
        // Listeners are attached only on full invalidation, because their targets never change;
        // replacing the view model does not require reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivLeftbtn1.setOnClickListener(mCallback207);
            this.mboundView9.setOnClickListener(mCallback211);
            this.rlSecuritySwitch.setOnClickListener(mCallback210);
            this.staticKeyBlockLayout.setOnClickListener(mCallback208);
            this.staticpwdSetLayout.setOnClickListener(mCallback209);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button's selection and the descriptive label always change together, from the
            // same lock value.
            this.staticKeyBlockBtn.setSelected(viewModelStaticLock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaticKeyBlockDis, staticLockLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDq, viewModelBalance);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mirovik.sdaccountkey.business.account.detail.AccountDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Maps the constructor's source ids to view model actions: 1 (back icon) calls finish, 2
        // (static key block layout) calls onSwitchStaticPwdClick, 3 (static password layout) calls
        // onChangePwdClick, 4 (security switch) calls onAccountLockClick and 5 (slot-9 layout)
        // calls onModifyRealNameClick. Each click is ignored when no view model is set.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onModifyRealNameClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangePwdClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finish();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAccountLockClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchStaticPwdClick();
                }
                break;
            }
        }
    }

}
