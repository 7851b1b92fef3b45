/*
 * Keeps the delete-reason dialog's cancel button in step with a DeleteReasonViewModel. The button
 * is blue and enabled when reasonSelected is true and grey and disabled otherwise, and clicking it
 * calls confirmClick. setInfo and property changes set dirty bits, and executeBindings reads and
 * clears them to decide whether to restyle the button or attach its listener. The RecyclerView is
 * only looked up here and is never bound.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class DialogDeleteReasonBindingImpl extends DialogDeleteReasonBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id into slot 2, while the button in slot 1 and the root in
        // slot 0 are found by layout tag.
        sViewsWithIds.put(R.id.reasonAdapter, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = -1L;
    
    public DialogDeleteReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDeleteReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnCancel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x4, so the first pass styles the button and attaches mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so it reruns the style binding as well as the listener
                // setup.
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
        // Only id 262 is applied, and other ids return false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel Info) {
        // Re-registers slot 0 on the new model so that its reasonSelected changes arrive in
        // onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel Info, int fieldId) {
        // fieldId 0 means the whole model changed and is treated like a new model. 425 is
        // reasonSelected, and any other id returns false, which causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // info.reasonSelected
        else if (fieldId == 425) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoReasonSelect = false;
        int infoReasonSelectR1colorFont_blueR1colorFont_grey3 = 0;
        int btnCancelViewGetColorBtnCancelInfoInfoReasonSelectR1colorFont_blueR1colorFont_grey3 = 0;
        com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel info = mInfo;

        // Bits are 0x1 new model, 0x2 reasonSelected and 0x4 full refresh, and any of them
        // restyles the button. For example, reasonSelected turning false gives 0x2, which passes
        // 0x7, so the button turns font_grey3 and is disabled. With no model the flag stays false,
        // which gives the same grey, disabled state.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (info != null) {
                        // read info.reasonSelected
                        infoReasonSelect = info.isReasonSelected();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(infoReasonSelect) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read info.reasonSelected ? @color/font_blue : @color/font_grey3
                infoReasonSelectR1colorFont_blueR1colorFont_grey3 = ((infoReasonSelect) ? (com.mirovik.sdaccountkey.R.color.font_blue) : (com.mirovik.sdaccountkey.R.color.font_grey3));
            // read view.getColor(btnCancel, info.reasonSelected ? @color/font_blue : @color/font_grey3)
            btnCancelViewGetColorBtnCancelInfoInfoReasonSelectR1colorFont_blueR1colorFont_grey3 = getColorFromResource(btnCancel, infoReasonSelectR1colorFont_blueR1colorFont_grey3);
        }
        if ((0x7L & dirtyFlags) != 0) {

            this.btnCancel.setTextColor(btnCancelViewGetColorBtnCancelInfoInfoReasonSelectR1colorFont_blueR1colorFont_grey3);
            this.btnCancel.setEnabled(infoReasonSelect);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, because the listener object never changes.
            this.btnCancel.setOnClickListener(mCallback5);
        }
    }
    /**
     * mInfo is read once and the click does nothing while no model is set. sourceId is not checked
     * because only one listener uses this callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel info = mInfo;
        // info != null

        boolean info_JavaLangObjectNull = false;



        // info != null
        info_JavaLangObjectNull = (info) != (null);
        if (info_JavaLangObjectNull) {



            info.confirmClick();
        }
    }
}
