/*
 * Binds the transfer screen's views to a TransferViewModel. It copies the sender name, receiver
 * name, balance and coupon input text into views, writes edits of the input field back into
 * mInputCoupon, and forwards clicks to the view model. setViewModel and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits,
 * clears them and refreshes just the views whose bits are set. Bit 0x20 marks a full rebind, and
 * only that bit attaches the click listeners and the text watcher.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.mirovik.sdaccountkey.R;

public class ActivityTransferBindingImpl extends ActivityTransferBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener, com.mirovik.sdaccountkey.generated.callback.OnClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are mapped here to bindings-array slots 9 to
        // 12. The constructor reads them from those indices, so a slot number must match the index
        // used there.
        sViewsWithIds.put(R.id.ll_coin_account, 9);
        sViewsWithIds.put(R.id.view_line3_next, 10);
        sViewsWithIds.put(R.id.iv_roll_out, 11);
        sViewsWithIds.put(R.id.tv_notice_account, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final com.mirovik.bender.binding.OnClickCallback mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    // listeners
    private InverseBindingListener etRollOutandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change that the watcher attached in executeBindings reports. It copies
        // the current text of etRollOut into viewModel.mInputCoupon, which is how user input
        // reaches the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInputCoupon.get()
            //         is viewModel.mInputCoupon.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRollOut);
            // localize variables for thread safety
            com.mirovik.sdaccountkey.business.transfer.TransferViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInputCoupon != null
            boolean viewModelMInputCouponJavaLangObjectNull = false;



            // mViewModel was read into a local first, so a view model swapped in during this call
            // cannot be null between the check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInputCouponJavaLangObjectNull = (viewModel.mInputCoupon) != (null);
                if (viewModelMInputCouponJavaLangObjectNull) {




                    // Setting the field fires a change that comes back through onFieldChange slot
                    // 0 as bit 0x1, and the next rebind writes the same text to etRollOut.
                    // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
                    viewModel.mInputCoupon.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x20.
     */
    private  long mDirtyFlags = -1L;

    public ActivityTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the size of the bindings array, slots 0 to 12, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 watches mInputCoupon and slot 1 watches the
        // view model, matching the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.btNextTransfer.setTag(null);
        this.etRollOut.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mineGcoinRechargeActivity.setTag(null);
        this.titleBar.setTag(null);
        this.tvAccountCoinAccount.setTag(null);
        this.tvBalanceAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback276 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Source ids decide the action: 2 calls chooseSender, 3 calls chooseReceiver and 4 calls
        // onNextClick through _internalCallbackOnClick. OnClickCallback id 1 calls finish through
        // _internalCallbackOnClick1.
        mCallback277 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback274 = new com.mirovik.sdaccountkey.generated.callback.OnClickCallback(this, 1);
        mCallback275 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20 so that the first executeBindings attaches every listener and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops pending bits. Nothing is lost because
                // 0x20 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no included child bindings, so only its own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 622: viewModel
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.transfer.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.transfer.TransferViewModel ViewModel) {
        // Registering before the field is stored moves the slot-1 observer from the old view model
        // to the new one, so changes in a replaced view model stop arriving.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every read mask, so a new view model re-reads all four values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(622);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot from updateRegistration, and fieldId is the property
        // id the observed object reported.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInputCoupon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mirovik.sdaccountkey.business.transfer.TransferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInputCoupon(androidx.databinding.ObservableField<java.lang.String> ViewModelMInputCoupon, int fieldId) {
        // Only fieldId 0, a whole-object change, is treated as a change of the coupon text. Other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.transfer.TransferViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x2 and re-reads everything. The masks send 481 (0x4) only to senderName,
        // 49 (0x8) only to balance and 428 (0x10) only to receiverName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 481) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 428) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding runs sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSenderName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMInputCoupon = null;
        java.lang.CharSequence viewModelBalance = null;
        com.mirovik.sdaccountkey.business.transfer.TransferViewModel viewModel = mViewModel;
        java.lang.String viewModelReceiverName = null;
        java.lang.String viewModelMInputCouponGet = null;

        // 0x3f covers every bit, so a full rebind or any change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: fieldId 481 sets only 0x4. 0x4 & 0x26 is nonzero while 0x32, 0x23 and
                // 0x2a do not match, so only senderName is read and only tvAccountCoinAccount is
                // updated.
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.senderName
                            viewModelSenderName = viewModel.getSenderName();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.receiverName
                            viewModelReceiverName = viewModel.getReceiverName();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mInputCoupon
                            viewModelMInputCoupon = viewModel.mInputCoupon;
                        }
                        // Runs even when the value is null, so the slot-0 observer always follows
                        // the current view model's field or is dropped.
                        updateRegistration(0, viewModelMInputCoupon);


                        // A null field leaves the text null, and that null is passed on to
                        // etRollOut.
                        if (viewModelMInputCoupon != null) {
                            // read viewModel.mInputCoupon.get()
                            viewModelMInputCouponGet = viewModelMInputCoupon.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.balance
                            viewModelBalance = viewModel.getBalance();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The click callbacks read mViewModel when clicked, so they are attached once, on a
            // full rebind, and survive view model swaps.
            this.btNextTransfer.setOnClickListener(mCallback277);
            // Only the inverse listener is passed and the three other hooks are null. Every text
            // change therefore reaches mInputCoupon and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRollOut, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRollOutandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback275);
            this.mboundView6.setOnClickListener(mCallback276);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, mCallback274);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRollOut, viewModelMInputCouponGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReceiverName);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountCoinAccount, viewModelSenderName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceAccount, viewModelBalance);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model at click time makes every case a no-op. An id not listed here does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.transfer.TransferViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseReceiver();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.transfer.TransferViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.transfer.TransferViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseSender();
                }
                break;
            }
        }
    }
    /**
     * Only one OnClickCallback exists, id 1, so sourceId is not checked and every call leads to
     * finish.
     */
    @Override
    public final void _internalCallbackOnClick1(int sourceId ) {
        // localize variables for thread safety
        com.mirovik.sdaccountkey.business.transfer.TransferViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }
    }
}
