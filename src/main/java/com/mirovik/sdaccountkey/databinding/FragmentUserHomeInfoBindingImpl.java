/*
 * Binds the user home-info layout to a PersonInfo object. Three text views show its nickname, sex
 * and signature, four row layouts forward taps to its click methods, and the title bar's left
 * button calls its finish(). A five-bit mask tracks what is stale: 0x1 is the PersonInfo
 * reference, 0x2, 0x4 and 0x8 are its nickname, sex and signature, and 0x10 is the static listener
 * setup. Property notifications from the registered PersonInfo set single bits in
 * onChangePersoninfo, so executeBindings rereads and resets only the views those bits cover.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentUserHomeInfoBindingImpl extends FragmentUserHomeInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views are found by resource id rather than by tag and placed in slots 9 to 13 of
        // the bindings array, after the tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_photo_imv, 9);
        sViewsWithIds.put(R.id.user_img, 10);
        sViewsWithIds.put(R.id.nickname_back_imv, 11);
        sViewsWithIds.put(R.id.sex_back_imv, 12);
        sViewsWithIds.put(R.id.signature_back_imv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4, 6 and 8 show the nickname, sex and signature; the RelativeLayouts 2, 3, 5 and 7
     * are the clickable rows.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickCallbackImpl mPersoninfoFinishComSdoBenderBindingOnClickCallback;

    public FragmentUserHomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: tagged views 0 to 8 and id-mapped views 9 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserHomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Public fields come from the id-mapped slots plus the tagged title bar in slot 1; for
        // example, slot 10 holds user_img and becomes userImg.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.makeramen.RoundedImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback519 = new OnClickListener(this, 4);
        // mCallback516 has id 1, goes on mboundView2 and ends in headProtraitClick; ids 2 to 4
        // follow on mboundView3, mboundView5 and mboundView7.
        mCallback516 = new OnClickListener(this, 1);
        mCallback518 = new OnClickListener(this, 3);
        mCallback517 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this value alone makes
                // the next pass redo all texts, the row listeners and the title-bar callback.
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
        // Only id 375 is accepted; any other id returns false and changes nothing.
        if (375 == variableId) {
            setPersoninfo((com.mirovik.sdaccountkey.business.me.myedit.PersonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersoninfo(@Nullable com.mirovik.sdaccountkey.business.me.myedit.PersonInfo Personinfo) {
        updateRegistration(0, Personinfo);
        this.mPersoninfo = Personinfo;
        synchronized(this) {
            // 0x1 is part of every text mask and of the title-bar mask, so a new PersonInfo
            // rereads all derived values, while the row listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersoninfo((com.mirovik.sdaccountkey.business.me.myedit.PersonInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersoninfo(com.mirovik.sdaccountkey.business.me.myedit.PersonInfo Personinfo, int fieldId) {
        // Field id 0 means the whole object changed and marks the reference bit. The three other
        // ids each mark one property bit, and any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 350) {
            // Id 350 sets 0x2, which only the nickname mask 0x13 tests.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 482) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 510) {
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
            // Taking and clearing the mask in one locked step keeps changes made during this pass
            // for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personinfoSex = null;
        com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
        com.mirovik.bender.binding.OnClickCallback personinfoFinishComSdoBenderBindingOnClickCallback = null;
        java.lang.String personinfoSignatrue = null;
        java.lang.String personinfoNickName = null;

        // With no bit set, every read here is skipped and every later block fails its test too.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Worked case: a notification for field 482 sets 0x4, so 0x15 matches and sex is
            // reread. Meanwhile 0x13, 0x19 and 0x11 all fail, so the nickname, signature and
            // title-bar callback are left untouched.
            if ((dirtyFlags & 0x15L) != 0) {
                    // A null PersonInfo leaves the string null, and null is then set on the text
                    // view.
                    if (personinfo != null) {
                        // read personinfo.sex
                        personinfoSex = personinfo.getSex();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (personinfo != null) {
                        // read personinfo.nickName
                        personinfoNickName = personinfo.getNickName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (personinfo != null) {
                        // read personinfo.signatrue
                        personinfoSignatrue = personinfo.getSignatrue();
                    }
            }
            // Only a new reference or a full invalidation can change which object finish()
            // targets, so property bits do not rebuild this callback.
            if ((dirtyFlags & 0x11L) != 0) {
                if (personinfo != null) {
                    // read personinfo.finish()
                    personinfoFinishComSdoBenderBindingOnClickCallback = ((mPersoninfoFinishComSdoBenderBindingOnClickCallback == null) ? (mPersoninfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mPersoninfoFinishComSdoBenderBindingOnClickCallback).setValue(personinfo);
                }
            }
        }
        // The row listeners are fixed objects, set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback516);
            this.mboundView3.setOnClickListener(mCallback517);
            this.mboundView5.setOnClickListener(mCallback518);
            this.mboundView7.setOnClickListener(mCallback519);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, personinfoNickName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, personinfoSex);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, personinfoSignatrue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Gets null when PersonInfo is null, because setValue returns null for a null value.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, personinfoFinishComSdoBenderBindingOnClickCallback);
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * Repointed at the current PersonInfo on each pass that matches 0x11; one instance is
         * reused.
         */
        private com.mirovik.sdaccountkey.business.me.myedit.PersonInfo value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.myedit.PersonInfo value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback519;
    private final android.view.View.OnClickListener mCallback516;
    private final android.view.View.OnClickListener mCallback518;
    private final android.view.View.OnClickListener mCallback517;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 4 come from the listeners built in the constructor; any other id matches no
        // case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // personinfo != null
                boolean personinfoJavaLangObjectNull = false;
                // personinfo
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;



                // A null PersonInfo turns the tap into a no-op.
                personinfoJavaLangObjectNull = (personinfo) != (null);
                if (personinfoJavaLangObjectNull) {


                    personinfo.headProtraitClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // personinfo
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
                // personinfo != null
                boolean personinfoJavaLangObjectNull = false;



                personinfoJavaLangObjectNull = (personinfo) != (null);
                if (personinfoJavaLangObjectNull) {


                    personinfo.nickNameClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // personinfo
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;
                // personinfo != null
                boolean personinfoJavaLangObjectNull = false;



                personinfoJavaLangObjectNull = (personinfo) != (null);
                if (personinfoJavaLangObjectNull) {


                    personinfo.sexClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // personinfo != null
                boolean personinfoJavaLangObjectNull = false;
                // personinfo
                com.mirovik.sdaccountkey.business.me.myedit.PersonInfo personinfo = mPersoninfo;



                personinfoJavaLangObjectNull = (personinfo) != (null);
                if (personinfoJavaLangObjectNull) {


                    personinfo.signatrueClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personinfo
        flag 1 (0x2L): personinfo.nickName
        flag 2 (0x4L): personinfo.sex
        flag 3 (0x8L): personinfo.signatrue
        flag 4 (0x10L): null (static bindings)
    flag mapping end*/
}
