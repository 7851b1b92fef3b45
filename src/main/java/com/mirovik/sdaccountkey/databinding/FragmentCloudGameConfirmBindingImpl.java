/*
 * Binds an AuthConfirm object to a confirm layout. Three TextViews show its title, account display
 * and app name; the close image calls finish and the ensure button calls clickConfirm. setInfo
 * registers the object, so its property-change events come back through onFieldChange, which maps
 * each property id to its own dirty bit. executeBindings takes and clears the bits under the
 * binding's lock, reads only the getters whose bits are set and rewrites only those text views.
 * The click listeners are attached once and read the current info at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentCloudGameConfirmBindingImpl extends FragmentCloudGameConfirmBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // fakeView and line carry no bound values, so they are located by view id. Slots 6 and 7
        // follow the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fakeView, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public FragmentCloudGameConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are six tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCloudGameConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the info object.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.btnEnsure.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback134 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // A full invalidation makes the first pass attach the listeners and fill every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask executeBindings tests (0x1f, 0x13, 0x15, 0x19), so
                // overwriting pending bits loses nothing.
                mDirtyFlags = 0x10L;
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
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.openapi.ui.confirm.AuthConfirm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.openapi.ui.confirm.AuthConfirm Info) {
        // Registering the object as local field 0 sends its property changes back through
        // onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is part of all three text masks, so a new object refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.openapi.ui.confirm.AuthConfirm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.openapi.ui.confirm.AuthConfirm Info, int fieldId) {
        // fieldId is a property id of the observable; 0 means every property changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property id sets one bit, so a single changed property rewrites a single text
            // view. Ids without a case return false and set nothing.
            case 560: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during this pass lead to
            // another pass.
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.openapi.ui.confirm.AuthConfirm Info = mInfo;
        java.lang.String infoAppName = null;
        java.lang.String infoTitle = null;
        java.lang.String infoAccountDisplay = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: property id 6 sets 0x4. 0x4 & 0x13 is 0, 0x4 & 0x15 is 0x4 and 0x4 & 0x19
            // is 0, so only the account display is read and only mboundView3 is rewritten.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read info.title
                    infoTitle = ((Info != null) ? Info.getTitle() : null);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read info.accountDisplay
                    infoAccountDisplay = ((Info != null) ? Info.getAccountDisplay() : null);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read info.appName
                    infoAppName = ((Info != null) ? Info.getAppName() : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full invalidation. They look up mInfo when clicked, so a
            // later setInfo needs no re-attach.
            this.btnEnsure.setOnClickListener(mCallback135);
            this.close.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoAccountDisplay);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoAppName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.mirovik.sdaccountkey.openapi.ui.confirm.AuthConfirm Info = mInfo;


        // mInfo is read once into a local above; a click while no info is bound does nothing.
        switch(sourceId) {
            // Source id 2 belongs to the ensure button's listener.
            case 2: {
                // info != null
                boolean infoJavaLangObjectNull = false;

                // info != null
                infoJavaLangObjectNull = (Info) != (null);
                if (infoJavaLangObjectNull) {
                    Info.clickConfirm();
                }
                break;
            }
            // Source id 1 belongs to the close image's listener.
            case 1: {
                // info != null
                boolean infoJavaLangObjectNull = false;

                // info != null
                infoJavaLangObjectNull = (Info) != (null);
                if (infoJavaLangObjectNull) {
                    Info.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.title
        flag 2 (0x4L): info.accountDisplay
        flag 3 (0x8L): info.appName
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
