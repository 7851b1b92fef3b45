/*
 * Binds an AwardViewModel to the reward dialog: a name text, a Fresco image URL, and a reward
 * amount EditText whose edits flow back through setRewardAmount. setInfo and onChangeInfo only set
 * dirty bits and request a rebind. executeBindings then reads the bits, pulls the needed values
 * and updates just those views. Three click callbacks reach _internalCallbackOnClick, which calls
 * refeshAmount, awardClick or cancelClick on info when it is not null. The text watcher and click
 * listeners are attached on the full-rebind pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class DialogPostRewardBindingImpl extends DialogPostRewardBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions, and are placed at slots 7 to 10 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ajustLayout, 7);
        sViewsWithIds.put(R.id.awardLayout, 8);
        sViewsWithIds.put(R.id.tvAwardInfo, 9);
        sViewsWithIds.put(R.id.llReward, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback302;
    private final android.view.View.OnClickListener mCallback303;
    /**
     * The constructor builds these with source ids 2, 3 and 1. executeBindings attaches id 1 to
     * mboundView3, 2 to mboundView4 and 3 to mboundView5.
     */
    private final android.view.View.OnClickListener mCallback301;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRewardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText text into info.rewardAmount on each change; the change is ignored
        // while info is null.
        @Override
        public void onChange() {
            // Inverse of info.rewardAmount
            //         is info.setRewardAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReward);
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel info = mInfo;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setRewardAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits are 0x1 info replaced, 0x2 rewardAmount and 0x4 full rebind. The value starts fully set
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogPostRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPostRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, info. Slots 7, 8, 2, 10 and 9 fill ajustLayout, awardLayout, etReward,
        // llReward and tvAwardInfo in that order.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.AjustLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.etReward.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback303 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback301 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4. Every mask in executeBindings includes 0x4, so
                // nothing pending is lost.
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
        // variable id of info
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel) variable);
        }
        else {
            // Any id but 262 returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel Info) {
        // Observes the new info as local field 0, so rewardAmount notifications reach
        // onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 lies in masks 0x7 and 0x5, so a new info rewrites the amount, name and image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a rewardAmount notification (455) sets 0x2. That matches 0x7 but not 0x5, so the
     * next pass rewrites etReward and leaves the name and image untouched.
     */
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel Info, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // info.rewardAmount
        else if (fieldId == 455) {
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
            // Snapshot and clear under the lock, so changes during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoRewardAmount = null;
        java.lang.String infoNickName = null;
        java.lang.String infoFrescoUrl = null;
        com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel info = mInfo;

        if ((dirtyFlags & 0x7L) != 0) {
            // nickName and frescoUrl are read as plain fields, and onChangeInfo has no id for
            // them. They refresh only when info is replaced, reports a whole-object change, or on
            // a full rebind.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (info != null) {
                        // read info.nickName
                        infoNickName = info.nickName;
                        // read info.frescoUrl
                        infoFrescoUrl = info.frescoUrl;
                    }
            }


                // Read for any set bit, since every bit is in 0x7; a null info leaves the amount
                // null.
                if (info != null) {
                    // read info.rewardAmount
                    infoRewardAmount = info.getRewardAmount();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReward, infoRewardAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the full-rebind pass; the watcher and listeners stay attached
            // across later passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReward, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRewardandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback301);
            this.mboundView4.setOnClickListener(mCallback302);
            this.mboundView5.setOnClickListener(mCallback303);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoNickName);
            // Loads the image URL into the Fresco view through the app's binding adapter.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView6, infoFrescoUrl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks while info is null do nothing.
        switch(sourceId) {
            case 2: {
                // public void awardClick()

                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel info = mInfo;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.awardClick();
                }
                break;
            }
            case 3: {
                // public void cancelClick()

                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel info = mInfo;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.cancelClick();
                }
                break;
            }
            case 1: {
                // public void refeshAmount()

                // info != null
                boolean infoJavaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel info = mInfo;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {


                    info.refeshAmount();
                }
                break;
            }
        }
    }
}
