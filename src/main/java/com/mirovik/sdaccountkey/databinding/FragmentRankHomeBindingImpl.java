/*
 * Keeps the rank home views in step with a RankHomeViewModel and sends their clicks back to it.
 * setInfo and the model's property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, reads only the model
 * properties whose bits are set, and updates the matching views. Four click listeners carry source
 * ids 1 to 4, and _internalCallbackOnClick maps these to finish, changeGame, goToExplain and
 * goToGifts on the model that is current when the click happens.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.widget.EventViewPager;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentRankHomeBindingImpl extends FragmentRankHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 6, 7 and 8 of the bindings
        // array. Slots 0 to 5 hold the tagged views that do have bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Created once in the constructor and attached only on a full refresh. Each one reports its
     * own source id to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback296;
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    @Nullable
    private final android.view.View.OnClickListener mCallback295;

    /**
     * Pending-work bits: 0x1 is a new model, 0x2 is currentGameName, 0x4 is awardStatus and 0x8 is
     * a full refresh. It starts at -1, with every bit set, until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private  long mDirtyFlags = -1L;
    /**
     * This constructor is for binding framework.
     * @param bindingComponent The binding component provides adapters and event listeners for
     *                         the bindings.
     * @param root The root view that the binding is created from.
     */
    public FragmentRankHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings walks root and fills a 9-slot array, placing tagged views by their tag index
        // and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRankHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0, which holds the model registered by setInfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (EventViewPager) bindings[8]
            );
        // Clears the layout tags that were used to locate each bound view once the view has been
        // found.
        this.btnLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The source ids are 1 for btnLeft, 2 for title, and 3 and 4 for mboundView3 and
        // mboundView4. Each id selects a case in _internalCallbackOnClick.
        mCallback296 = new OnClickListener(this, 3);
        mCallback297 = new OnClickListener(this, 4);
        mCallback294 = new OnClickListener(this, 1);
        mCallback295 = new OnClickListener(this, 2);
        // Forces the first executeBindings to attach the listeners and read the model even if
        // setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every update mask in executeBindings (0xd, 0xb and
                // 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 262 (info) is accepted. Any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // variable id of "info"
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel Info) {
        // Registers the new model in slot 0 so its property changes reach onFieldChange, replacing
        // whatever was registered there before.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is enough because both property masks (0xd and 0xb) include it, so a new
            // model refreshes the title text and the award view together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so changes reported for any other slot are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel Info, int fieldId) {
        // fieldId 0 means the model reported that all its properties changed, so it is handled
        // like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // currentGameName
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // awardStatus
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int infoAwardStatusViewVISIBLEViewGONE = 0;
        boolean infoAwardStatus = false;

        // 0xf covers all four known bits. If none of them is set, no model property is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd matches a new model, an awardStatus change or a full refresh. A null model
            // leaves infoAwardStatus false, which gives View.GONE. For example, dirty 0x4 with
            // awardStatus true gives View.VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                if (info != null) {
                    // read info.awardStatus
                    infoAwardStatus = info.isAwardStatus();
                }
                if(infoAwardStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read infoAwardStatus ? View.VISIBLE : View.GONE
                infoAwardStatusViewVISIBLEViewGONE = ((infoAwardStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Mask 0xb matches a new model, a currentGameName change or a full refresh. A null
            // model leaves the name null, so the title is cleared.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (info != null) {
                        // read info.currentGameName
                        infoCurrentGameName = info.getCurrentGameName();
                    }
            }
        }
        // Listeners are set only on a full refresh because they are fixed objects that read mInfo
        // only when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLeft.setOnClickListener(mCallback294);
            this.mboundView3.setOnClickListener(mCallback296);
            this.mboundView4.setOnClickListener(mCallback297);
            this.title.setOnClickListener(mCallback295);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView5 is shown only while awardStatus is true. Otherwise it is GONE and takes
            // no space in the layout.
            this.mboundView5.setVisibility(infoAwardStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a
            // rebind with the same name leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoCurrentGameName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // info
        com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel info = mInfo;
        // info
        com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel info1 = mInfo;
        // info
        com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel info2 = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info != null
        boolean infoJavaLangObjectNull1 = false;
        // info != null
        boolean infoJavaLangObjectNull2 = false;



        // The model is read from mInfo when the click happens, not when the listener was set. With
        // no model, every case does nothing.
        switch(sourceId) {
            case 1: {
                // info != null
                infoJavaLangObjectNull1 = (info1) != (null);
                // info != null
                if (infoJavaLangObjectNull1) {





                    // Source id 1 is btnLeft.
                    info1.finish();
                }
                break;
            }
            case 2: {
                // info != null
                infoJavaLangObjectNull2 = (info2) != (null);
                // info != null
                if (infoJavaLangObjectNull2) {





                    // Source id 2 is the title view.
                    info2.changeGame();
                }
                break;
            }
            case 3: {
                // info != null
                infoJavaLangObjectNull = (info) != (null);
                // info != null
                if (infoJavaLangObjectNull) {





                    // Source id 3 is mboundView3.
                    info.goToExplain();
                }
                break;
            }
            case 4: {
                // info != null
                infoJavaLangObjectNull2 = (info2) != (null);
                // info != null
                if (infoJavaLangObjectNull2) {





                    // Source id 4 is mboundView4. It reads the same mInfo value as every other
                    // case.
                    info2.goToGifts();
                }
                break;
            }
        }
    }
}
