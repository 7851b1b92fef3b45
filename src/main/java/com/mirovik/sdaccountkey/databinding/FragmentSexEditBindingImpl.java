/*
 * Binds a SexEditInfo to a two-option picker screen: a TitleBar and two clickable rows, each with
 * an ImageView that shows a checked or an unchecked box. Changes from the SexEditInfo, and from
 * the two ItemChecked entries of its RadioInTwo sex value, arrive through onFieldChange, which
 * only sets bits in mDirtyFlags. executeBindings later takes those bits and updates only the
 * affected drawables and listeners. Clicks on the two rows go the other way, through
 * _internalCallbackOnClick, into select1 or select2 on the current sex value, while the title bar
 * buttons call done and finish on the SexEditInfo.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.common.ItemChecked;
import com.mirovik.sdaccountkey.business.common.RadioInTwo;

public class FragmentSexEditBindingImpl extends FragmentSexEditBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no id-to-index map
     * for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView4 are the clickable rows; mboundView3 and mboundView5 are their
     * box icons, for item1 and item2 respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private IOnClickWithStringImpl mSexinfoDoneComSdoBenderBindingIOnClickWithString;
    /**
     * Both listener holders are created the first time they are needed and afterwards only
     * repointed at the current SexEditInfo by setValue, so a rebind allocates no new ones.
     */
    @Nullable
    private OnClickCallbackImpl mSexinfoFinishComSdoBenderBindingOnClickCallback;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    /**
     * mCallback73 and mCallback74 wrap this binding with source ids 1 and 2; a click on either one
     * reaches _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Bit map: 0x1 and 0x8 track item2 (whole object, field 67), 0x2 and 0x10 track item1, 0x4 and
     * 0x20 track the SexEditInfo (whole object, field 482), and 0x40 means rebind everything. The
     * -1 start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSexEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has six bound views, so mapBindings returns an array of six, indices 0 to 5,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSexEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved to match the three registration slots used in
        // onFieldChange: 0 for item2, 1 for item1, 2 for the SexEditInfo.
        super(bindingComponent, root, 3
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // invalidateAll has to run after both listeners exist, because the first executeBindings
        // pass, driven by bit 0x40, attaches them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because every mask tested in executeBindings (0x7f,
                // 0x44, 0x6d, 0x76) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 483 is the same variable id that setSexinfo passes to notifyPropertyChanged. Any other
        // id returns false and leaves the binding untouched, and a value under id 483 that is not
        // a SexEditInfo fails the cast.
        if (483 == variableId) {
            setSexinfo((com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSexinfo(@Nullable com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo Sexinfo) {
        // Registering slot 2 before storing the value moves the change listener from the old
        // SexEditInfo to the new one, so only the current object reaches onChangeSexinfo.
        updateRegistration(2, Sexinfo);
        this.mSexinfo = Sexinfo;
        synchronized(this) {
            // 0x4 is in the 0x44, 0x6d and 0x76 masks, so a new SexEditInfo refreshes both boxes
            // and both title bar listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only three slots exist. An unknown localFieldId returns false, which tells the caller
        // that nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSexinfoSexItem2((com.mirovik.sdaccountkey.business.common.ItemChecked<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSexinfoSexItem1((com.mirovik.sdaccountkey.business.common.ItemChecked<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSexinfo((com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSexinfoSexItem2(com.mirovik.sdaccountkey.business.common.ItemChecked<java.lang.Integer> SexinfoSexItem2, int fieldId) {
        // fieldId 0 (the whole item2 object) sets 0x1 and field 67 sets 0x8, and both bits appear
        // only in the 0x6d mask. For example, a field 67 change gives 0x8, and 0x8 & 0x76 is 0, so
        // only mboundView5 is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSexinfoSexItem1(com.mirovik.sdaccountkey.business.common.ItemChecked<java.lang.Integer> SexinfoSexItem1, int fieldId) {
        // Same scheme for item1: 0x2 and 0x10 appear only in the 0x76 mask, so only mboundView3 is
        // redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSexinfo(com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo Sexinfo, int fieldId) {
        // 0x20 from field 482 lies in 0x6d and 0x76 but not in 0x44, so that field redraws both
        // boxes and leaves the title bar listeners as they are, while 0x4 refreshes all of them.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 482) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo sexinfo = mSexinfo;
        OnClickCallbackImpl sexinfoFinish = null;
        IOnClickWithStringImpl sexinfoDone = null;
        Drawable sexItem2CheckedDrawable = null;
        Drawable sexItem1CheckedDrawable = null;
        RadioInTwo<Integer> sexinfoSex = null;
        ItemChecked<Integer> sexItem1 = null;
        ItemChecked<Integer> sexItem2 = null;
        boolean sexItem1Checked = false;
        boolean sexItem2Checked = false;

        // 0x7f covers all seven change bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listener holders are refreshed only for a new SexEditInfo or a full rebind. When
            // sexinfo is null, both stay null and the title bar buttons receive null listeners.
            if (((dirtyFlags & 0x44L) != 0)) {
                    if (sexinfo != null) {
                        // read sexinfo::finish
                        if (mSexinfoFinishComSdoBenderBindingOnClickCallback == null) {
                            mSexinfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                        }
                        sexinfoFinish = mSexinfoFinishComSdoBenderBindingOnClickCallback.setValue(sexinfo);
                        // read sexinfo::done
                        if (mSexinfoDoneComSdoBenderBindingIOnClickWithString == null) {
                            mSexinfoDoneComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl();
                        }
                        sexinfoDone = mSexinfoDoneComSdoBenderBindingIOnClickWithString.setValue(sexinfo);
                    }
            }

            // sex is read whenever any bit is set, because both box branches below depend on it.
            if (sexinfo != null) {
                // read sexinfo.sex
                sexinfoSex = sexinfo.getSex();
            }

            if (((dirtyFlags & 0x6dL) != 0)) {
                    if (sexinfoSex != null) {
                        // read sexinfo.sex.item2
                        sexItem2 = sexinfoSex.getItem2();
                    }
                    // Registering slot 0 against whichever item2 is current, even after field 482
                    // or a new SexEditInfo swaps it, makes later changes of that item reach
                    // onChangeSexinfoSexItem2.
                    updateRegistration(0, sexItem2);
                    if (sexItem2 != null) {
                        // read sexinfo.sex.item2.checked
                        sexItem2Checked = sexItem2.isChecked();
                    }
                    if ((dirtyFlags & 0x6dL) != 0) {
                        if (sexItem2Checked) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read sexinfo.sex.item2.checked ? choosed : unchecked
                    sexItem2CheckedDrawable = sexItem2Checked ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_box_account_choosed) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_box_account_unchecked);
            }

            if (((dirtyFlags & 0x76L) != 0)) {
                    if (sexinfoSex != null) {
                        // read sexinfo.sex.item1
                        sexItem1 = sexinfoSex.getItem1();
                    }
                    // Slot 1 follows the current item1 in the same way, feeding
                    // onChangeSexinfoSexItem1.
                    updateRegistration(1, sexItem1);
                    if (sexItem1 != null) {
                        // read sexinfo.sex.item1.checked
                        sexItem1Checked = sexItem1.isChecked();
                    }
                    if ((dirtyFlags & 0x76L) != 0) {
                        if (sexItem1Checked) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read sexinfo.sex.item1.checked ? choosed : unchecked
                    sexItem1CheckedDrawable = sexItem1Checked ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_box_account_choosed) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_box_account_unchecked);
            }
        }
        // The row click listeners never change, so they are attached only on the full-rebind bit
        // 0x40, that is, on the first pass after construction or after a later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView4.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x76L) != 0) {
            // With no SexEditInfo, no sex or no item1, sexItem1Checked stays false and the
            // unchecked drawable is shown.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, sexItem1CheckedDrawable);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, sexItem2CheckedDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The right button goes to done and the left button to finish; both are null when
            // sexinfo is null.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBar, sexinfoDone);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, sexinfoFinish);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mSexinfo is read at click time rather than at the last executeBindings, so a click after
        // setSexinfo acts on the new object. A null SexEditInfo or a null sex makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // sexinfo
                com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo sexinfo = mSexinfo;
                // sexinfo != null
                boolean sexinfoJavaLangObjectNull = sexinfo != null;
                if (sexinfoJavaLangObjectNull) {


                    // sexinfo.sex
                    RadioInTwo<Integer> SexinfoClick1 = sexinfo.getSex();
                    // sexinfo.sex != null
                    boolean sexinfoClick1JavaLangObjectNull = (SexinfoClick1) != (null);
                    if (sexinfoClick1JavaLangObjectNull) {
                        // sexinfo.sex::select1
                        (SexinfoClick1).select1();
                    }
                }
                break;
            }
            case 2: {
                // sexinfo
                com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo sexinfo = mSexinfo;
                // sexinfo != null
                boolean sexinfoJavaLangObjectNull = sexinfo != null;
                if (sexinfoJavaLangObjectNull) {


                    // sexinfo.sex
                    RadioInTwo<Integer> SexinfoClick2 = sexinfo.getSex();
                    // sexinfo.sex != null
                    boolean sexinfoClick2JavaLangObjectNull = (SexinfoClick2) != (null);
                    if (sexinfoClick2JavaLangObjectNull) {
                        // sexinfo.sex::select2
                        (SexinfoClick2).select2();
                    }
                }
                break;
            }
        }
    }
    /**
     * Forwards the title bar's right-button string to SexEditInfo.done. setValue returns null for
     * a null value, so the view gets no listener at all; executeBindings only calls it with a
     * non-null sexinfo, which keeps value set whenever click can run.
     */
    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString {
        private com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo value;
        public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void click(java.lang.String arg0) {
             this.value.done(arg0);
        }
    }
    /**
     * Forwards the left-button click to SexEditInfo.finish, with the same null rule in setValue.
     */
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
             this.value.finish();
        }
    }
}
