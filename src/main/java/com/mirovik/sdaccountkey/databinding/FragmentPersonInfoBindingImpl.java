/*
 * Keeps the person-info screen's views in step with one observable PersonInfo object and routes
 * their clicks back to it. setPersoninfo registers the object as observed field 0 and marks it
 * dirty, and onFieldChange turns each property change into one bit of mDirtyFlags. requestRebind
 * later leads to executeBindings, which snapshots and clears those bits, reads only the properties
 * whose bits are set, and pushes the values into the text views, the certificate icon, the avatar
 * and the title bar. Row clicks go through five OnClickListener objects that share this class as
 * their listener and are told apart by a source id. mDirtyFlags is read and written only under
 * this object's lock.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirovik.sdaccountkey.R;

public class FragmentPersonInfoBindingImpl extends FragmentPersonInfoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 13 to 17 of the
        // array built by mapBindings; the lower slots are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.edit_photo_imv, 14);
        sViewsWithIds.put(R.id.nickname_back_imv, 15);
        sViewsWithIds.put(R.id.sex_back_imv, 16);
        sViewsWithIds.put(R.id.signature_back_imv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickCallbackImpl mPersoninfoFinishComSdoBenderBindingOnClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;

    public FragmentPersonInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each view index from 0 to 17 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the PersonInfo registered as local
        // field 0 is ever watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.mirovik.sdaccountkey.common.widget.SmartRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view, so the view's tag
        // is free again.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.realInfoImv.setTag(null);
        this.titleBar.setTag(null);
        this.userImg.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback249 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback247 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback248 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback246 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback250 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        // Setting only the 0x80 bit forces the first executeBindings to run every branch, because
        // each read and apply mask below includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any bits already set, including the field's all-ones starting
                // value, with the single full-rebind bit.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; sIncludes is null, so there
            // are no included bindings whose pending state would need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 375: binding id of the personinfo variable
        if (375 == variableId) {
            setPersoninfo((com.mirovik.sdaccountkey.business.me.myedit.PersonInfo) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, so
            // the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersoninfo(@Nullable com.mirovik.sdaccountkey.business.me.myedit.PersonInfo Personinfo) {
        // updateRegistration(0, ...) moves the change listener from the previous PersonInfo to
        // this one as local field 0, so later property changes arrive in onFieldChange.
        updateRegistration(0, Personinfo);
        this.mPersoninfo = Personinfo;
        synchronized(this) {
            // Bit 0x1 is in every read mask in executeBindings, so a new object causes all of its
            // properties to be read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the personinfo variable itself changed; the
        // requestRebind after it schedules the view update.
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration this class makes, so any other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersoninfo((com.mirovik.sdaccountkey.business.me.myedit.PersonInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersoninfo(com.mirovik.sdaccountkey.business.me.myedit.PersonInfo Personinfo, int fieldId) {
        // Field id 0 signals that every property may have changed, so it sets the same
        // whole-object bit as setPersoninfo; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 198) {
            // Each later branch sets the one bit that the flag mapping below gives to a single
            // property. For example, a nickName change (350) sets 0x4, and only the 0x85 mask
            // contains it, so only the nickname text is read and set again.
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
        else if (fieldId == 482) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == 510) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        // Any other property id has no bound view here, so it is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being set raises a new bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every branch working on the same object even if
        // setPersoninfo runs at the same time.
        com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
        // These defaults are what the views receive when personinfo is null: null texts and URL,
        // no title-bar callback, and an invisible certificate icon.
        OnClickCallbackImpl personinfoFinishComSdoBenderBindingOnClickCallback = null;
        java.lang.String signatrueTv = null;
        java.lang.String stringValueOfNickName = null;
        int personinfoIsNeedCertificateViewVISIBLEViewINVISIBLE = 0;
        java.lang.String personinfoSex = null;
        android.text.SpannableString personinfoRealInfoStatusText = null;
        java.lang.String personinfoFrescoUrl = null;
        boolean personinfoIsNeedCertificate = false;

        // 0xff covers all eight bits that setPersoninfo, onFieldChange and invalidateAll can set,
        // so the read phase runs whenever any of them is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 combines the whole-object bit, isNeedCertificate (0x20) and full rebind (0x80);
            // this one flag drives both the icon's visibility and whether the real-info row is
            // clickable.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read personinfo != null
                    personinfoIsNeedCertificate = false;
                if (personinfo != null) {
                    // read personinfo.isNeedCertificate
                    personinfoIsNeedCertificate = personinfo.isNeedCertificate();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(personinfoIsNeedCertificate) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read personinfo.isNeedCertificate ? View.VISIBLE : View.INVISIBLE
                    personinfoIsNeedCertificateViewVISIBLEViewINVISIBLE = ((personinfoIsNeedCertificate) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    // read personinfo != null
                    if (personinfo != null) {
                        // read personinfo.sex
                        personinfoSex = personinfo.getSex();
                    }
            }
            // The callback object is cached in a field and only pointed at the current PersonInfo,
            // so later rebinds reuse it; with a null personinfo the local stays null.
            if ((dirtyFlags & 0x81L) != 0) {

                    // read personinfo != null
                    if (personinfo != null) {
                        // read personinfo::finish
                        personinfoFinishComSdoBenderBindingOnClickCallback = (mPersoninfoFinishComSdoBenderBindingOnClickCallback == null) ? (mPersoninfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mPersoninfoFinishComSdoBenderBindingOnClickCallback;
                        // setValue returns null only for a null value, and this line runs only
                        // with a non-null personinfo, so the cached instance is returned.
                        personinfoFinishComSdoBenderBindingOnClickCallback = personinfoFinishComSdoBenderBindingOnClickCallback.setValue(personinfo);
                    }
            }
            // 0x83 adds the frescoUrl bit (0x2) to the shared whole-object and full-rebind bits;
            // the other property blocks follow the same pattern, each with its own bit.
            if ((dirtyFlags & 0x83L) != 0) {

                    // read personinfo != null
                    if (personinfo != null) {
                        // read personinfo.frescoUrl
                        personinfoFrescoUrl = personinfo.getFrescoUrl();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    // read personinfo != null
                    if (personinfo != null) {
                        // read personinfo.nickName
                        stringValueOfNickName = personinfo.getNickName();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read personinfo != null
                    if (personinfo != null) {
                        // read personinfo.realInfoStatusText
                        personinfoRealInfoStatusText = personinfo.getRealInfoStatusText();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    // read personinfo != null
                    if (personinfo != null) {
                        // read personinfo.signatrue
                        signatrueTv = personinfo.getSignatrue();
                    }
            }
        }
        // The apply phase repeats each read mask, so a view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0xa1L) != 0) {

            // Passing isNeedCertificate as the clickable flag makes the real-info row respond to
            // taps only while certification is needed; INVISIBLE rather than GONE keeps the icon's
            // space in the layout.
            ViewBindingAdapter.setOnClick(this.mboundView10, mCallback250, personinfoIsNeedCertificate);
            this.realInfoImv.setVisibility(personinfoIsNeedCertificateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, personinfoRealInfoStatusText);
        }
        // These four listeners never change and read mPersoninfo at click time, so they are
        // attached only on a full rebind and need nothing when the object changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback246);
            this.mboundView4.setOnClickListener(mCallback247);
            this.mboundView6.setOnClickListener(mCallback248);
            this.mboundView8.setOnClickListener(mCallback249);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfNickName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, personinfoSex);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, signatrueTv);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Passes null when personinfo was null at this bind.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, (com.mirovik.bender.binding.OnClickCallback) personinfoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, personinfoFrescoUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // sourceId is the id given to each listener in the constructor; every case reads
        // mPersoninfo again at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
                if (personinfo != null) {
                    personinfo.headProtraitClick();
                }
                break;
            }
            case 2: {
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
                if (personinfo != null) {
                    personinfo.nickNameClick();
                }
                break;
            }
            case 3: {
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
                if (personinfo != null) {
                    personinfo.sexClick();
                }
                break;
            }
            case 4: {
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
                if (personinfo != null) {
                    personinfo.signatrueClick();
                }
                break;
            }
            // Id 5 is attached to mboundView10 through setOnClick, so this case is reached only
            // while that row is clickable.
            case 5: {
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
                if (personinfo != null) {
                    personinfo.realInfo();
                }
                break;
            }
        }
    }
    /**
     * Adapts the one-method OnClickCallback to PersonInfo.finish for the title bar's left button,
     * keeping the object given to setValue; the binding reuses one instance across binds.
     */
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback  {
        private com.mirovik.sdaccountkey.business.me.myedit.PersonInfo value;

        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.myedit.PersonInfo value) {
            this.value = value;
            // Returning null for a null value lets the caller pass "no callback" straight on to
            // the title-bar adapter.
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // In executeBindings, setValue is called only with a non-null PersonInfo before this
            // callback is handed to the title bar.
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personinfo._all
        flag 1 (0x2L): personinfo.frescoUrl
        flag 2 (0x4L): personinfo.nickName
        flag 3 (0x8L): personinfo.sex
        flag 4 (0x10L): personinfo.signatrue
        flag 5 (0x20L): personinfo.isNeedCertificate
        flag 6 (0x40L): personinfo.realInfoStatusText
        flag 7 (0x80L): null
        flag 8 (0x100L): personinfo.isNeedCertificate ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): personinfo.isNeedCertificate ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
