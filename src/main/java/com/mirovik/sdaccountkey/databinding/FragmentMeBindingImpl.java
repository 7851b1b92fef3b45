/*
 * Binds a Me object to the profile screen's views. Those views are an avatar image URL, the
 * nickname and signature texts, four count texts, two visibility switches, and thirteen click
 * targets that call back into Me. Replacing Me, or a property change on it, sets bits in
 * mDirtyFlags. executeBindings later takes and clears those bits and rewrites only the views whose
 * bits are set. Bit 0x400, set by invalidateAll, forces every view to be rewritten and is the only
 * case that attaches the click listeners. Each click reaches _internalCallbackOnClick with a
 * numeric source id, which picks the Me method to call.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing Listener lets each callback object, built with this binding and a source id, funnel
 * its clicks into _internalCallbackOnClick.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this one.
        sIncludes = null;
        // Only the Space is found by its id; mapping it to 19 puts it in the last slot of the
        // 20-entry array that mapBindings fills, which is where the constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 19);
    }
    // views
    private final TextView mboundView10;
    /**
     * These views are reached only through their slot in the bindings array, and the number in
     * each name is that slot; for example, mboundView15 is bindings[15], which shows newsCount and
     * is hidden when newsNumVisible is false.
     */
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final TextView mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final TextView mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final ImageView mboundView2;
    private final android.widget.LinearLayout mboundView5;
    private final TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each listener carries a source id equal to its name's number minus 256; for example,
     * mCallback269 carries 13 and lands in the userCenterOnClick case, and mCallback257 carries 1.
     */
    private final android.view.View.OnClickListener mCallback259;
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback257;
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback263;
    private final android.view.View.OnClickListener mCallback261;
    private final android.view.View.OnClickListener mCallback258;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback264;
    private final android.view.View.OnClickListener mCallback262;
    private final android.view.View.OnClickListener mCallback260;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-entry array, indices 0 to 19, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setMe uses for Me; the typed views are
        // refreshLayout at 0, ivUserImg at 1, tvUsername at 3, tvSignatrue at 4 and the Space at
        // 19.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout) bindings[0]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared once the view has been located.
        this.ivUserImg.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSignatrue.setTag(null);
        this.tvUsername.setTag(null);
        // Attaches this binding to the root view so that bind() on that root can find it later.
        setRootTag(root);
        // listeners
        mCallback269 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 13);
        // The listener objects are built once and never replaced; executeBindings attaches them
        // only when bit 0x400 is set.
        mCallback259 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback267 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 11);
        mCallback257 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback265 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 9);
        mCallback263 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mCallback261 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback258 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback268 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 12);
        mCallback266 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 10);
        mCallback264 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 8);
        mCallback262 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback260 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        // Before this call, mDirtyFlags holds all ones from its initializer; this call narrows it
        // to 0x400, so the first pass writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them; 0x400 is part
                // of every mask tested in executeBindings, so the next pass rereads all of Me and
                // reattaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from any change until the executeBindings pass that clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 329 is the only variable id accepted here; any other id leaves the binding untouched and
        // returns false.
        if (329 == variableId) {
            setMe((com.mirovik.sdaccountkey.business.me.Me) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMe(@Nullable com.mirovik.sdaccountkey.business.me.Me Me) {
        // Slot 0 moves the property-change registration from the previous Me to the new one, or
        // drops it for null, so later changes on Me reach onFieldChange with localFieldId 0.
        updateRegistration(0, Me);
        this.mMe = Me;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new Me rereads all nine values; without
            // 0x400, the listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMe((com.mirovik.sdaccountkey.business.me.Me) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMe(com.mirovik.sdaccountkey.business.me.Me Me, int fieldId) {
        // Field id 0 sets 0x1, the same bit as replacing Me, which rereads everything; each other
        // id sets one bit that only its own property's mask tests; for example, 198 sets 0x2,
        // which only the 0x403 tests include, so only frescoUrl is reread and ivUserImg reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 511) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unrecognized field ids return false and set no bits, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while views are
            // being written sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when Me is null: each text is set to null and both flagged views
        // become GONE, because the booleans stay false.
        java.lang.String MeFocusNumb = null;
        java.lang.String MeNickName = null;
        java.lang.String MeFrescoUrl = null;
        java.lang.String MeSignatrueText = null;
        boolean MeNewsNumVisible = false;
        java.lang.String MeCollectNumb = null;
        boolean MeIsNeedUpdate = false;
        java.lang.String MeNewsCount = null;
        java.lang.String MeFansNumb = null;
        int MeNewsNumVisibleViewVISIBLEViewGONE = 0;
        int MeIsNeedUpdateViewVISIBLEViewGONE = 0;
        // mMe is read once into a local so that every value in this pass comes from the same
        // object, even if setMe runs meanwhile.
        com.mirovik.sdaccountkey.business.me.Me me = mMe;

        // 0x7ff is the union of bits 0x1 through 0x400; if none is set, no property is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block reads one property only when its own bit, 0x1 or 0x400 is set; for
            // example, after only a nickName change, dirtyFlags is 0x4, so only the 0x405 test
            // passes.
            if (((dirtyFlags & 0x411L) != 0)) {
                    if (me != null) {
                        // read me.focusNumb
                        MeFocusNumb = me.getFocusNumb();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (me != null) {
                        // read me.nickName
                        MeNickName = me.getNickName();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {
                    if (me != null) {
                        // read me.frescoUrl
                        MeFrescoUrl = me.getFrescoUrl();
                    }
            }
            if (((dirtyFlags & 0x409L) != 0)) {
                    if (me != null) {
                        // read me.signatrueText
                        MeSignatrueText = me.getSignatrueText();
                    }
            }
            // newsNumVisible becomes VISIBLE or GONE, and GONE also removes the view's space from
            // the layout.
            if (((dirtyFlags & 0x501L) != 0)) {
                    if (me != null) {
                        // read me.newsNumVisible
                        MeNewsNumVisible = me.getNewsNumVisible();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(MeNewsNumVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read me.newsNumVisible ? View.VISIBLE : View.GONE
                    MeNewsNumVisibleViewVISIBLEViewGONE = ((MeNewsNumVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (me != null) {
                        // read me.collectNumb
                        MeCollectNumb = me.getCollectNumb();
                    }
            }
            // isNeedUpdate drives mboundView17's visibility the same way.
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (me != null) {
                        // read me.isNeedUpdate
                        MeIsNeedUpdate = me.isNeedUpdate();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(MeIsNeedUpdate) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read me.isNeedUpdate ? View.VISIBLE : View.GONE
                    MeIsNeedUpdateViewVISIBLEViewGONE = ((MeIsNeedUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (me != null) {
                        // read me.newsCount
                        MeNewsCount = me.getNewsCount();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (me != null) {
                        // read me.fansNumb
                        MeFansNumb = me.getFansNumb();
                    }
            }
        }
        // The listeners are set only on a full rebind because the listener objects never change;
        // they look up the current Me when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivUserImg.setOnClickListener(mCallback257);
            this.mboundView11.setOnClickListener(mCallback264);
            this.mboundView12.setOnClickListener(mCallback265);
            this.mboundView13.setOnClickListener(mCallback266);
            this.mboundView14.setOnClickListener(mCallback267);
            this.mboundView16.setOnClickListener(mCallback268);
            this.mboundView18.setOnClickListener(mCallback269);
            this.mboundView2.setOnClickListener(mCallback258);
            this.mboundView5.setOnClickListener(mCallback261);
            this.mboundView7.setOnClickListener(mCallback262);
            this.mboundView9.setOnClickListener(mCallback263);
            this.tvSignatrue.setOnClickListener(mCallback260);
            this.tvUsername.setOnClickListener(mCallback259);
        }
        // The URL goes through an external binding adapter and is null whenever Me is null.
        if ((dirtyFlags & 0x403L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.ivUserImg, MeFrescoUrl);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, MeCollectNumb);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, MeNewsCount);
        }
        // mboundView15 gets its text under 0x481 and its visibility under 0x501, tested separately
        // so that either one can change alone.
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView15.setVisibility(MeNewsNumVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView17.setVisibility(MeIsNeedUpdateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, MeFocusNumb);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, MeFansNumb);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatrue, MeSignatrueText);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, MeNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMe is read at click time, so clicks go to whichever Me is current; with no Me set, a
        // click does nothing.
        com.mirovik.sdaccountkey.business.me.Me me = mMe;
        switch(sourceId) {
            // Source ids 1 to 4 come from ivUserImg, mboundView2, tvUsername and tvSignatrue, and
            // all four call editOnclick.
            case 1:
            case 2:
            case 3:
            case 4: {
                if (me != null) {
                    me.editOnclick();
                }
                break;
            }
            // Ids 5 to 13 come from mboundView5, 7, 9, 11, 12, 13, 14, 16 and 18 in that order,
            // and each calls its own Me method.
            case 5: {
                if (me != null) {
                    me.followClick();
                }
                break;
            }
            case 6: {
                if (me != null) {
                    me.fansClick();
                }
                break;
            }
            case 7: {
                if (me != null) {
                    me.collectOnClick();
                }
                break;
            }
            case 8: {
                if (me != null) {
                    me.pulishClick();
                }
                break;
            }
            case 9: {
                if (me != null) {
                    me.returnClick();
                }
                break;
            }
            case 10: {
                if (me != null) {
                    me.blacklistClick();
                }
                break;
            }
            case 11: {
                if (me != null) {
                    me.newsOnClick();
                }
                break;
            }
            case 12: {
                if (me != null) {
                    me.settingOnClick();
                }
                break;
            }
            case 13: {
                if (me != null) {
                    me.userCenterOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
