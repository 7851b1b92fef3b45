/*
 * Binds an account-selection layout to a SelectAccountViewModel. setInfo stores the model and
 * observes it as local field 0. executeBindings reads the model's items list and item binding,
 * observes that list as local field 1, and hands both to the RecyclerView adapter. Two click
 * listeners route button presses back to the model through _internalCallbackOnClick. Changes are
 * recorded as bits in mDirtyFlags under the object's lock and consumed in one pass by
 * executeBindings. The constructor must run invalidateAll so the listener setup guarded by bit 0x8
 * happens on the first bind.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;

public class FragmentSelectAccountBindingImpl extends FragmentSelectAccountBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views with ids but no binding expressions take slots 4 and 5, after the four bound views in
     * slots 0 to 3, which gives the 6-slot array passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tipImage, 4);
        sViewsWithIds.put(R.id.tvLoginSource, 5);
    }

    /**
     * Listener with source id 2, attached to checkin; through _internalCallbackOnClick it calls
     * confirmLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    /**
     * Listener with source id 1, attached to close; through _internalCallbackOnClick it calls
     * finish.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    public FragmentSelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: the model (0) and its items list (1).
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that were used to locate the bound views so they do not remain on the
        // views.
        this.checkin.setTag(null);
        this.close.setTag(null);
        this.llSelectAccount.setTag(null);
        this.lvAccountList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits become just 0x8; 0x8 still
            // lies inside the 0xf mask, so the adapter is set as well as the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the local dirty bits are checked because this layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 262 is the variable id this binding uses for the model; any other id returns false so
        // the caller knows nothing was applied.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.login.SelectAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.login.SelectAccountViewModel Info) {
        // Registers the new model as observed field 0 before storing it, which drops the observer
        // on the previous model; passing null only unregisters.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change affects this layout and needs a rebind;
        // unknown local fields return false.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((com.mirovik.sdaccountkey.business.login.SelectAccountViewModel) object, fieldId);
            case 1:
                return onChangeInfoItems((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.login.SelectAccountViewModel.AccountItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.login.SelectAccountViewModel Info, int fieldId) {
        // Field id 0 means any property may have changed, so bit 0x1 is set; ids 297 and 302 set
        // 0x4 and 0x2, and 0x2 is the same bit an items-list change sets.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 302) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoItems(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.login.SelectAccountViewModel.AccountItem> InfoItems, int fieldId) {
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
        // Flags are taken and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and lead to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.login.SelectAccountViewModel.AccountItem> infoItems = null;
        com.mirovik.sdaccountkey.business.login.SelectAccountViewModel info = mInfo;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;

        // Every bit lies in 0xf, so any pending change rereads items and item binding; if info is
        // null both stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (info != null) {
                    // read info.items
                    infoItems = info.getItems();
                    // read info.itemBinding
                    infoItemBinding = info.getItemBinding();
                }
                // Moves the list observer to the current list on each pass; with a null list the
                // previous list is no longer observed.
                updateRegistration(1, infoItems);


        }
        // Only the 0x8 bit from invalidateAll reaches this block, so listeners are attached and
        // the item animator cleared on the first bind and after later invalidateAll calls.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkin.setOnClickListener(mCallback186);
            this.close.setOnClickListener(mCallback185);
            this.lvAccountList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit; the three trailing arguments are always null here.
            RecyclerViewBindingAdapter.setAdapter(this.lvAccountList, infoItemBinding, infoItems, null, null, null);
        }
    }

    /**
     * Dispatches on the source id given to each listener: 2 calls confirmLogin and 1 calls finish.
     * mInfo is read once into a local so the null check and the call see the same object; with no
     * model set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.login.SelectAccountViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.confirmLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.login.SelectAccountViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    info.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
