/*
 * Drives a dialog of six FontTextViews, tagged "0" to "5", each styled according to whether its
 * index equals the SelectFontViewModel's current gear. A row above them is hidden for post type 4,
 * and clicks on that row, the six options and the cancel button are routed to model methods.
 * Changes are tracked as bits in mDirtyFlags: 0x1 means the model was replaced or all its
 * properties changed, 0x2 the one property observed by id, and 0x4 a full refresh. executeBindings
 * snapshots and clears those bits under the lock and applies the affected updates. Click listeners
 * are built once in the constructor and attached on the first full refresh. Each carries a source
 * id that _internalCallbackOnClick maps to a model method, reading mInfo at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class DialogSelectFontBindingImpl extends DialogSelectFontBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The font list and seek bar are found by id into slots 9 and 10 and
        // receive no bindings here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_font_list, 9);
        sViewsWithIds.put(R.id.mySeekBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.FontTextView mboundView2;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.FontTextView mboundView3;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.FontTextView mboundView4;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.FontTextView mboundView5;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.FontTextView mboundView6;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.FontTextView mboundView7;

    public DialogSelectFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 the root, 1 the row hidden for post type 4, 2 to 7 the six options, 8
        // the cancel button, and 9 and 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSelectFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            );
        this.btnCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.mirovik.sdaccountkey.ui.common.widget.FontTextView) bindings[2];
        // The fixed tags "0" to "5" line up with the gear each option selects on click and is
        // styled for in executeBindings.
        this.mboundView2.setTag("0");
        this.mboundView3 = (com.mirovik.sdaccountkey.ui.common.widget.FontTextView) bindings[3];
        this.mboundView3.setTag("1");
        this.mboundView4 = (com.mirovik.sdaccountkey.ui.common.widget.FontTextView) bindings[4];
        this.mboundView4.setTag("2");
        this.mboundView5 = (com.mirovik.sdaccountkey.ui.common.widget.FontTextView) bindings[5];
        this.mboundView5.setTag("3");
        this.mboundView6 = (com.mirovik.sdaccountkey.ui.common.widget.FontTextView) bindings[6];
        this.mboundView6.setTag("4");
        this.mboundView7 = (com.mirovik.sdaccountkey.ui.common.widget.FontTextView) bindings[7];
        this.mboundView7.setTag("5");
        setRootTag(root);
        // listeners
        mCallback378 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback382 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback384 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 8);
        mCallback380 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback379 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback377 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback383 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mCallback381 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones field value with 0x4, so the first pass attaches listeners and
        // computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in all three masks (0x7, 0x5 and 0x4), so it forces a complete pass.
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
        // 262: id of the "info" variable
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel) variable);
        }
        else {
            // Any id other than info is refused, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel Info) {
        // Moves observation to the new model, or drops it for null, so onChangeInfo hears the
        // model's later property changes.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        // Only schedules the rebind; views change on the next executeBindings pass, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // Bit 0x2 is covered by the 0x7 mask but not by 0x5. This property therefore only
            // restyles the six options and leaves the row's visibility alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock lets a change reported during
            // this pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;

        // Starts at 0, the value of View.VISIBLE, so the row stays visible while there is no
        // model.
        int postTypeEvent4ViewGONEViewVISIBLE = 0;
        boolean currentGear4 = false;
        boolean currentGear1 = false;
        boolean currentGear3 = false;
        boolean currentGear5 = false;
        boolean currentGear0 = false;
        boolean currentGear2 = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // postType is read as a field, not through a getter. Its changes appear only
                    // when the model is replaced or notifies for all properties (fieldId 0), both
                    // of which set 0x1.
                    if (info != null) {
                        // read info.postType
                        int infoPostType = info.postType;
                        // read info.postType == 4
                        boolean infoPostType4 = (infoPostType) == (4);
                        if((dirtyFlags & 0x5L) != 0) {
                            if(infoPostType4) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }


                        // read info.postType == 4 ? View.GONE : View.VISIBLE
                        postTypeEvent4ViewGONEViewVISIBLE = ((infoPostType4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // Runs for any of the three bits. A null model counts as gear 0, so the first option
            // gets setMyStyle(true). Example: getCurrentGear() returning 3 gives true only to
            // mboundView5 (tag "3"), while a gear outside 0 to 5 gives all six false.
            int infoCurrentGear = 0;
            if (info != null) {
                // read info.getCurrentGear()
                infoCurrentGear = info.getCurrentGear();
            }
            // read info.getCurrentGear() == 4
            currentGear4 = (infoCurrentGear) == (4);
            // read info.getCurrentGear() == 1
            currentGear1 = (infoCurrentGear) == (1);
            // read info.getCurrentGear() == 3
            currentGear3 = (infoCurrentGear) == (3);
            // read info.getCurrentGear() == 5
            currentGear5 = (infoCurrentGear) == (5);
            // read info.getCurrentGear() == 0
            currentGear0 = (infoCurrentGear) == (0);
            // read info.getCurrentGear() == 2
            currentGear2 = (infoCurrentGear) == (2);
        }
        // Attached only on a full refresh. They need no re-attaching when the model changes,
        // because each reads mInfo when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback384);
            this.mboundView1.setOnClickListener(mCallback377);
            this.mboundView2.setOnClickListener(mCallback378);
            this.mboundView3.setOnClickListener(mCallback379);
            this.mboundView4.setOnClickListener(mCallback380);
            this.mboundView5.setOnClickListener(mCallback381);
            this.mboundView6.setOnClickListener(mCallback382);
            this.mboundView7.setOnClickListener(mCallback383);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View.GONE when postType is 4, otherwise View.VISIBLE.
            this.mboundView1.setVisibility(postTypeEvent4ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Six independent comparisons, so at most one option gets true; for gears 0 to 5
            // exactly one does.
            this.mboundView2.setMyStyle(currentGear0);
            this.mboundView3.setMyStyle(currentGear1);
            this.mboundView4.setMyStyle(currentGear2);
            this.mboundView5.setMyStyle(currentGear3);
            this.mboundView6.setMyStyle(currentGear4);
            this.mboundView7.setMyStyle(currentGear5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener built in the constructor: 1 is the row, 2 to 7 are the
        // options for gears 0 to 5, and 8 is cancel. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // Reading mInfo here rather than at bind time means a model set later receives
                // clicks without new listeners being attached.
                com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;
                if (info != null) {
                    info.noneClick();
                }
                break;
            }
            case 2: {
                com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;
                if (info != null) {
                    info.changeGear0();
                }
                break;
            }
            case 3: {
                com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;
                if (info != null) {
                    info.changeGear1();
                }
                break;
            }
            case 4: {
                com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;
                if (info != null) {
                    info.changeGear2();
                }
                break;
            }
            case 5: {
                com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;
                if (info != null) {
                    info.changeGear3();
                }
                break;
            }
            case 6: {
                com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;
                if (info != null) {
                    info.changeGear4();
                }
                break;
            }
            case 7: {
                com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;
                if (info != null) {
                    info.changeGear5();
                }
                break;
            }
            // Cancel button, wired through mCallback384.
            case 8: {
                com.mirovik.sdaccountkey.business.circle.detail.SelectFontViewModel info = mInfo;
                if (info != null) {
                    info.cancelClick();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and never replaced, so a full refresh re-attaches these same
     * instances.
     */
    private final android.view.View.OnClickListener mCallback378;
    private final android.view.View.OnClickListener mCallback382;
    private final android.view.View.OnClickListener mCallback384;
    private final android.view.View.OnClickListener mCallback380;
    private final android.view.View.OnClickListener mCallback379;
    private final android.view.View.OnClickListener mCallback377;
    private final android.view.View.OnClickListener mCallback383;
    private final android.view.View.OnClickListener mCallback381;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
