/*
 * Binds a RankHomeViewModel to the fragment_rank_explain views. The title shows the model's
 * current game name. Clicks on btnLeft and on the title go through two listener objects that call
 * _internalCallbackOnClick with source ids 1 and 2. Changes are recorded as bits in mDirtyFlags
 * and applied in executeBindings. The listeners are attached only on a full invalidateAll pass. pb
 * and webViewExplain are located but get no bindings here.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentRankExplainBindingImpl extends FragmentRankExplainBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slots here, pb to 3
        // and webViewExplain to 4, so that mapBindings can find them without tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.webViewExplain, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public FragmentRankExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is btnLeft, 2 is title, 3 is pb and 4 is webViewExplain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRankExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for info.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.smtt.sdk.WebView) bindings[4]
            );
        this.btnLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback183 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. The masks 0x4 and 0x7 below both include it, so a full pass
                // attaches the listeners and sets the title.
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
        // Only variable id 262 maps to info. Any other id returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel Info) {
        // Moves the slot-0 observer to the new model before storing it, so changes on the old
        // model no longer mark this binding dirty.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel Info, int fieldId) {
        // fieldId 0 marks the whole model (0x1), and 142 marks currentGameName (0x2). Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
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
        com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel info = mInfo;
        java.lang.String infoCurrentGameName = null;

        // 0x7 covers the model, its game name and a full pass. Example: dirtyFlags 0x2 & 0x7 =
        // 0x2, so the name is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (info != null) {
                    // read info.currentGameName
                    infoCurrentGameName = info.getCurrentGameName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only under 0x4. Because the listeners look up mInfo when clicked, replacing
            // the model does not require attaching them again.
            this.btnLeft.setOnClickListener(mCallback182);
            this.title.setOnClickListener(mCallback183);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no model is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoCurrentGameName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;

                infoJavaLangObjectNull = (info) != (null);
                // A click that arrives while no model is bound does nothing.
                if (infoJavaLangObjectNull) {

                    info.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;

                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {

                    // The title click calls changeGame, while source id 1 (btnLeft) calls finish.
                    info.changeGame();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.currentGameName
        flag 2 (0x4L): null
    flag mapping end*/
}
