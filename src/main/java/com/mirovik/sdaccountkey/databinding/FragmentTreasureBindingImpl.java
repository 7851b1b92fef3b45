/*
 * Binds the treasure screen's layout to a TreasureViewModel. It keeps the bound views, observes
 * the view model and its funcListNew list, and writes their values into two images, a password
 * text, a progress bar, a panel's visibility and two recycler adapters. onFieldChange only sets
 * bits in mDirtyFlags; executeBindings later snapshots those bits and refreshes just the views
 * whose mask overlaps them. Bit 0x400 marks a full refresh and is the only case that attaches the
 * four click listeners, which reach the view model through _internalCallbackOnClick. Until setInfo
 * or setVariable supplies a view model, every value binds as null, zero or false.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentTreasureBindingImpl extends FragmentTreasureBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id rather than by binding tag, and the number is their
        // slot in the bindings array: refreshLayout lands at index 11 and tv_dongmi_tip at index
        // 10, which the constructor hands to the superclass.
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.tv_dongmi_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage mboundView3;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.DynamicTextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback205;
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback204;
    // Dirty Flags
    private  long mDirtyFlags = -1L;
    public FragmentTreasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, indices 0 to 11, filled from view tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTreasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots: slot 0 holds the view model and slot 1 its funcListNew
        // list.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is captured; mapBindings has already used them to place
        // the views in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.mirovik.sdaccountkey.ui.common.widget.DynamicTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbExperience.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback203 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback206 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback204 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is part of every mask in executeBindings, so
                // this one bit redoes every view and also reattaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the one variable id this binding accepts, and it is routed to setInfo; any other
        // id returns false so the caller knows it was not handled.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.treasure.TreasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.treasure.TreasureViewModel Info) {
        // Moves the observer in slot 0 from the previous view model to this one, so the new
        // object's later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 appears in every refresh mask except the full-refresh one. A new view model
            // therefore re-reads all values but leaves the click listeners alone, and those read
            // mInfo at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This only records what changed. Returning true tells the base class a rebind is needed;
        // the actual view updates wait for executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.treasure.TreasureViewModel) object, fieldId);
            case 1 :
                return onChangeInfoFuncListNew((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.treasure.ItemFuncNew>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.treasure.TreasureViewModel Info, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setInfo. Each other
        // id sets one bit that executeBindings tests with a single group of views. For example,
        // 158 sets 0x10, which only mask 0x411 contains, so only the dynamic password text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 398) {
            // Ids 398 and 399 set separate bits, but both bits are in mask 0x701, so either one
            // rebuilds the promotion list adapter.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 399) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoFuncListNew(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.treasure.ItemFuncNew> FuncListNew, int fieldId) {
        // Slot 1 is the funcListNew list. Any list event sets 0x2, which only mask 0x483 includes,
        // so the function list adapter is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock so that changes arriving during
        // this pass set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDynamicBGImage = null;
        java.lang.String infoHeadBgImage = null;
        java.lang.String infoDynamicalPassword = null;
        int infoBoxVisible = 0;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.treasure.ItemFuncNew> infoFuncListNew = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoPromotionItemBinding = null;
        int infoDynamicalPwdProgress = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;
        java.util.ArrayList infoPromotionList = null;
        com.mirovik.sdaccountkey.business.treasure.TreasureViewModel info = mInfo;

        // 0x7ff covers bits 0x1 through 0x400. Reads run only for groups whose bits are set, and
        // the writes after the batch use the identical masks, so a value is pushed only when it
        // was read in this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x701L) != 0) {
                    // read info.promotionList
                    infoPromotionList = null;
                if (info != null) {
                    infoPromotionList = info.getPromotionList();
                }
                    // read info.promotionItemBinding
                    infoPromotionItemBinding = null;
                if (info != null) {
                    infoPromotionItemBinding = info.getPromotionItemBinding();
                }
            }
            if ((dirtyFlags & 0x483L) != 0) {
                    // read info.funcListNew
                    infoFuncListNew = null;
                if (info != null) {
                    infoFuncListNew = info.getFuncListNew();
                }
                    // read info.itemBinding
                    infoItemBinding = null;
                if (info != null) {
                    infoItemBinding = info.getItemBinding();
                }
                // Re-registers slot 1 on the list just read, so if the view model hands back a
                // different list, the observer follows it.
                updateRegistration(1, infoFuncListNew);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (info != null) {
                    // read info.dynamicBGImage
                    infoDynamicBGImage = info.getDynamicBGImage();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (info != null) {
                    // read info.headBgImage
                    infoHeadBgImage = info.getHeadBgImage();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (info != null) {
                    // read info.dynamicalPassword
                    infoDynamicalPassword = info.getDynamicalPassword();
                }
            }

            // With no view model, the progress stays 0.
            if ((dirtyFlags & 0x421L) != 0) {
                    // read info.dynamicalPwdProgress
                    infoDynamicalPwdProgress = 0;
                if (info != null) {
                    infoDynamicalPwdProgress = info.getDynamicalPwdProgress();
                }
                    }
            // A true boxValidation hides panel mboundView6 (GONE). False, including the case with
            // no view model, shows it (VISIBLE).
            if ((dirtyFlags & 0x441L) != 0) {
                boolean infoBoxValidation = false;
                if (info != null) {
                    // read info.boxValidation
                    infoBoxValidation = info.isBoxValidation();
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    if (infoBoxValidation) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read info.boxValidation ? View.GONE : View.VISIBLE
                infoBoxVisible = ((infoBoxValidation) ? ((int)(android.view.View.GONE)) : ((int)(android.view.View.VISIBLE)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x409L) != 0) {

            this.mboundView3.setImageURI(infoDynamicBGImage);
        }
        // Runs only on a full refresh: the listeners and animators depend on none of the view
        // model's values, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView2.setOnClickListener(mCallback203);
            this.mboundView4.setOnClickListener(mCallback204);
            this.mboundView6.setOnClickListener(mCallback205);
            this.mboundView7.setOnClickListener(mCallback206);
            // A null item animator turns off item change animations in both lists.
            this.mboundView8.setItemAnimator(null);
            this.recyclerview.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView1.setImageURI(infoHeadBgImage);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView4.setValue(infoDynamicalPassword);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView6.setVisibility(infoBoxVisible);
        }
        if ((dirtyFlags & 0x483L) != 0) {

            // The function list adapter gets the view model's itemBinding and the observed
            // funcListNew; the last three arguments are left null.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.mboundView8, infoItemBinding, infoFuncListNew, null, null, null);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.pbExperience.setProgress(infoDynamicalPwdProgress);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.recyclerview, infoPromotionItemBinding, infoPromotionList, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impl for 1: click
    // callback impl for 2: click
    // callback impl for 3: click
    // callback impl for 4: click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mInfo into a local before the null check and the call. Cases 3 and 4
        // both call doGGuanjiaLogin, so mboundView6 and mboundView7 lead to the same action.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.treasure.TreasureViewModel info = mInfo;

                if (info != null) {
                    info.doGGuanjiaLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.treasure.TreasureViewModel info = mInfo;

                if (info != null) {
                    info.scan();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.treasure.TreasureViewModel info = mInfo;

                if (info != null) {
                    info.doGGuanjiaLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.treasure.TreasureViewModel info = mInfo;

                if (info != null) {
                    info.refreshDynamicalPassword();
                }
                break;
            }
        }
    }
}
