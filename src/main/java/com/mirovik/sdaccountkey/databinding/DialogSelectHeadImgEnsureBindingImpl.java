/*
 * Binds a SelectHeadImgEnsure view model to the head-image dialog. It loads getHeadUrl() into
 * userImg through the Fresco adapter, sends back-icon clicks to cancel() and sends button clicks
 * to ensure(). All pending work lives in the mDirtyFlags bit mask: 0x1 marks a new or wholly
 * changed model, 0x2 one changed property, and 0x4 a full invalidation. Setters and change
 * callbacks set bits under the object lock and request a rebind. executeBindings later takes and
 * clears the mask and applies only the parts the set bits cover.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class DialogSelectHeadImgEnsureBindingImpl extends DialogSelectHeadImgEnsureBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has no bound expression, so it is found by id and stored at index 4; the other
        // views are found through their layout tags.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectHeadImgEnsureBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-slot array, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectHeadImgEnsureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        // Clearing the binding tags frees the views' tags for other use once the views have been
        // located.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.userImg.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback398 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback397 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing loses nothing. 0x4 passes both the 0x7 and the
                // 0x4 tests in executeBindings, so the next pass redoes both the image and the
                // listeners.
                mDirtyFlags = 0x4L;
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
        // 622 is the id routed to setViewModel; any other id returns false.
        if (622 == variableId) {
            setViewModel((com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure ViewModel) {
        // Moves the change observer in slot 0 from the old model to the new one; null just removes
        // it.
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
                return onChangeViewModel((com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure ViewModel, int fieldId) {
        // Field id 0 means all properties changed and sets 0x1, while id 233 sets 0x2. Both bits
        // fall under the 0x7 test that re-reads headUrl. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadUrl = null;
        com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the URL stays null, and setFrescoUrl is still called with null.
                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadUrl = viewModel.getHeadUrl();
                }
        }
        // Listeners are attached only on full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback397);
            this.mboundView3.setOnClickListener(mCallback398);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel sets 0x1. Then 0x1 & 0x7 is 1, so the image reloads, but 0x1 &
            // 0x4 is 0, so the listeners are left alone.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, viewModelHeadUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so the null check and the call see the
        // same object. With no model the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.ensure();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mirovik.sdaccountkey.business.me.myedit.SelectHeadImgEnsure viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // Listeners
    // callback field
    @Nullable
    private final android.view.View.OnClickListener mCallback397;
    // callback field
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
}
