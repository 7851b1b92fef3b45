/*
 * Binds a PostDetailReply to a reply dialog. executeBindings pushes the image listener, image
 * list, picture visibility, hint and reply text into the views. A two-way text listener writes
 * what the user types back into info.replyInfo content. setInfo and the observable callbacks in
 * onFieldChange only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose mask matches. Two click callbacks route
 * through _internalCallbackOnClick to info.atUser() and info.done(), and do nothing while info is
 * null. Two objects are observed: info as local field 0 and its replyInfo as local field 1.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class DialogPostDetailReplyBindingImpl extends DialogPostDetailReplyBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array, so mapBindings places editLayout, ivPostExpression and emotionPanelWrapper at
        // indices 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editLayout, 6);
        sViewsWithIds.put(R.id.ivPostExpression, 7);
        sViewsWithIds.put(R.id.emotionPanelWrapper, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback396;
    /**
     * The constructor builds both callbacks with source ids 2 and 1. Each calls back into
     * _internalCallbackOnClick with its id, which chooses done() or atUser().
     */
    private final android.view.View.OnClickListener mCallback395;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes, reads the current text and stores it as
        // info.replyInfo content. If info or its replyInfo is null, the typed text stays only in
        // the view and is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of info.replyInfo.content
            //         is info.replyInfo.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // info.replyInfo
            com.mirovik.sdaccountkey.business.circle.detail.ReplyInfo infoReplyInfo = null;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info.replyInfo != null
            boolean infoReplyInfoJavaLangObjectNull = false;
            // info
            com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply info = mInfo;


            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoReplyInfo = info.getReplyInfo();

                infoReplyInfoJavaLangObjectNull = (infoReplyInfo) != (null);
                if (infoReplyInfoJavaLangObjectNull) {




                    infoReplyInfo.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits are 0x1 info replaced, 0x2 replyInfo replaced, 0x4 hasPic, 0x8 hint, 0x10
     * replyInfo content and 0x20 full rebind. The value starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x20 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogPostDetailReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8. Slots 6 to 8 come from sViewsWithIds; the others are the bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPostDetailReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one slot for info and one for info.replyInfo. Slots 0, 3
        // and 5 (root, at-user view and done view) are kept in this class instead of the
        // superclass.
        super(bindingComponent, root, 2
            , (com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mirovik.sdaccountkey.ui.common.widget.CallEditText) bindings[4]
            , (com.mirovik.sdaccountkey.ui.common.widget.EmotionPanelWrapper) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.addPhoto.setTag(null);
        this.editText.setTag(null);
        this.ivPostImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback396 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback395 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // The first pass, at 0x20, also installs the text watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x20.
                // Every mask in executeBindings includes 0x20, so a full pass still covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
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
            setInfo((com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply Info) {
        // Observes the new info as local field 0, so its property notifications reach
        // onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so replacing info refreshes every bound value on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // pass share one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is info and 1 is its replyInfo. Returning true tells the caller a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply) object, fieldId);
            case 1 :
                return onChangeInfoReplyInfo((com.mirovik.sdaccountkey.business.circle.detail.ReplyInfo) object, fieldId);
        }
        // Unknown local fields return false and cause no rebind.
        return false;
    }
    /**
     * Example: info notifying hint (238) sets 0x8. Of the view masks only 0x29 contains it, so the
     * next pass rewrites just the EditText hint.
     */
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply Info, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // info.hasPic
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // info.hint
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids return false, so unrelated info properties cause no rebind.
        return false;
    }
    /**
     * A content change (96) sets 0x10, which only the 0x33 mask contains. The next pass rereads
     * replyInfo and rewrites the text, but leaves the image list alone because its mask is 0x23.
     */
    private boolean onChangeInfoReplyInfo(com.mirovik.sdaccountkey.business.circle.detail.ReplyInfo InfoReplyInfo, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // info.replyInfo.content
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoHasPicViewVISIBLEViewGONE = 0;
        java.lang.String infoReplyInfoContent = null;
        com.mirovik.sdaccountkey.ui.common.widget.img.AddImageCallback infoImageListener = null;
        java.lang.String infoHint = null;
        java.util.List<com.mirovik.sdaccountkey.ui.common.widget.img.PhotoItem> infoReplyInfoImageList = null;
        com.mirovik.sdaccountkey.business.circle.detail.ReplyInfo infoReplyInfo = null;
        boolean infoHasPic = false;
        com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply info = mInfo;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x21L) != 0)) {

                    if (info != null) {
                        // read info.imageListener
                        infoImageListener = info.getImageListener();
                    }
            }
            if (((dirtyFlags & 0x33L) != 0)) {

                    if (info != null) {
                        // read info.replyInfo
                        infoReplyInfo = info.getReplyInfo();
                    }
                    // Re-registering replyInfo here as local field 1 keeps the observer on the
                    // current object after info or replyInfo is replaced.
                    updateRegistration(1, infoReplyInfo);


                    if (infoReplyInfo != null) {
                        // read info.replyInfo.content
                        infoReplyInfoContent = infoReplyInfo.getContent();
                    }
                    // The image list is reread only when info or replyInfo is replaced or on a
                    // full rebind, not on a plain content change.
                    if (((dirtyFlags & 0x23L) != 0) && infoReplyInfo != null) {
                        // read info.replyInfo.imageList
                        infoReplyInfoImageList = infoReplyInfo.getImageList();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (info != null) {
                        // read info.hint
                        infoHint = info.getHint();
                    }
            }
            // With info null, hasPic stays false, so addPhoto is hidden with GONE and ivPostImage
            // is unselected.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (info != null) {
                        // read info.hasPic
                        infoHasPic = info.isHasPic();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(infoHasPic) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read info.hasPic ? View.VISIBLE : View.GONE
                    infoHasPicViewVISIBLEViewGONE = ((infoHasPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.addPhoto.setImageListener(infoImageListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.addPhoto.setList(infoReplyInfoImageList);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.addPhoto.setVisibility(infoHasPicViewVISIBLEViewGONE);
            // ivPostImage's selected state mirrors hasPic, so it always changes together with
            // addPhoto's visibility.
            this.ivPostImage.setSelected(infoHasPic);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.editText.setHint(infoHint);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, infoReplyInfoContent);
        }
        // The watcher and click listeners are set only on the 0x20 pass because they never depend
        // on info, and they stay attached afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback395);
            this.mboundView5.setOnClickListener(mCallback396);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the callback on mboundView3 and id 2 from the one on mboundView5.
        // Clicks while info is null are ignored.
        switch(sourceId) {
            case 1: {
                // public void atUser()

                // info
                com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {



                    info.atUser();
                }
                break;
            }
            case 2: {
                // public void done()

                // info
                com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {



                    info.done();
                }
                break;
            }
        }
    }
}
