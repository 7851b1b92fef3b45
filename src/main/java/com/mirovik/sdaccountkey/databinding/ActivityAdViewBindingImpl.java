/*
 * Keeps a SplashAdView and the tvPass TextView in step with an AdImgViewModel. The ad view shows
 * the model's ad response. tvPass shows the remaining-time text, is visible only while
 * showCountDown is true and, when tapped, calls finishF on the model. The model is observed as
 * local field 0: each property change ORs one bit into mDirtyFlags and requests a rebind, and
 * executeBindings then re-reads only the properties whose bits are set. invalidateAll forces every
 * property plus the one-time click listener setup.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.business.welcome.AdImgViewModel;

public class ActivityAdViewBindingImpl extends ActivityAdViewBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 model replaced or changed as a whole, 0x2 field 13, 0x4 field 558, 0x8 field 496,
     * 0x10 full rebind. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ActivityAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by position: 0 the RelativeLayout root, 1 the SplashAdView, 2
        // tvPass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field: the AdImgViewModel.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.common.widget.SplashAdView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.adView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPass.setTag(null);
        setRootTag(root);
        mCallback0 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits; every mask tested in
                // executeBindings contains 0x10.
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
        // Only id 262 is accepted; other ids return false without changing anything.
        if (262 == variableId) {
            setInfo((AdImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AdImgViewModel Info) {
        // Registers the observer on the new model under local field 0 before storing it, so its
        // property changes are routed to onChangeInfo.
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
                return onChangeInfo((AdImgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(AdImgViewModel Info, int fieldId) {
        // fieldId 0 is a whole-object notification and, like setInfo, sets 0x1, which every mask
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 558) {
            // Example: a change with id 558 sets 0x4, which only mask 0x15 contains, so the next
            // pass rewrites the tvPass text and leaves the image and visibility alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 496) {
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
            // Take and clear the bits under the lock; a change arriving during binding sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.model.GetAppStartAdResponse infoAdResponse = null;
        boolean infoShowCountDown = false;
        boolean canShowInt1 = false;
        java.lang.String infoTimeRemind = null;
        int infoShowCountDownViewVISIBLEViewGONE = 0;
        com.mirovik.sdaccountkey.business.welcome.AdImgViewModel info = mInfo;

        // With a null info the reads are skipped, so the image gets null, the text gets null and
        // the countdown flag stays false, which hides tvPass.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (info != null) {
                        // read info.adResponse
                        infoAdResponse = info.getAdResponse();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (info != null) {
                        // read info.timeRemind
                        infoTimeRemind = info.getTimeRemind();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (info != null) {
                        // read info.showCountDown
                        infoShowCountDown = info.isShowCountDown();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(infoShowCountDown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(info.showCountDown)
                canShowInt1 = androidx.databinding.ViewDataBinding.safeUnbox(infoShowCountDown);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(info.showCountDown)) ? (View.VISIBLE) : (View.GONE)
                infoShowCountDownViewVISIBLEViewGONE = ((canShowInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.adView.setImage(infoAdResponse);
        }
        // Bit 0x10 comes only from invalidateAll, so the click listener is attached on the first
        // pass and after later full invalidations.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvPass.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPass, infoTimeRemind);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE rather than INVISIBLE, so the hidden label takes no layout space.
            this.tvPass.setVisibility(infoShowCountDownViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AdImgViewModel info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        infoJavaLangObjectNull = (info) != (null);
        // Only one callback (id 1) exists, so sourceId is not checked; without a model the tap is
        // ignored.
        if (infoJavaLangObjectNull) {


            info.finishF();
        }
    }
}
