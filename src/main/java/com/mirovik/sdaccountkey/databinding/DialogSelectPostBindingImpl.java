/*
 * Connects the post-type dialog to a CirclePostBtn. Each of six clickable rows calls one method on
 * it: normalPost, videoPost, topicPost, askPost, votePost or dismiss. No values are displayed, so
 * executeBindings only attaches click listeners, and only when the full-invalidation bit 0x2 is
 * set. Every listener reads mInfo at click time, so a newly set info takes effect on the next
 * click without rebinding. Bit 0x1 records info changes and keeps hasPendingBindings true until
 * the next pass clears the mask.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class DialogSelectPostBindingImpl extends DialogSelectPostBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no bound behaviour and are found by id at indices 7 and 8; the rest
        // are found through layout tags.
        sViewsWithIds.put(R.id.contentViewSelect, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectPostBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a layout whose views differ in type at these positions
     * fails here with ClassCastException.
     */
    private DialogSelectPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 postDialog (root), 1 normaltPost, 2 videoPost, 3 topicPost, 4 askPost, 5
        // votePost, 6 idLlClose, 7 contentViewSelect, 8 ivClose. The argument order follows the
        // base constructor, not the slots.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only views located by tag have their tags cleared; contentViewSelect and ivClose were
        // found by id.
        this.askPost.setTag(null);
        this.idLlClose.setTag(null);
        this.normaltPost.setTag(null);
        this.postDialog.setTag(null);
        this.topicPost.setTag(null);
        this.videoPost.setTag(null);
        this.votePost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback143 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback140 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback141 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones start value of the mask with 0x2 and schedules the first pass,
        // which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what gets the listeners
                // attached.
                mDirtyFlags = 0x2L;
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
        // 262 is the id routed to setInfo; any other id returns false.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn Info) {
        // The slot 0 observer moves from the previous info to this one; with null, nothing is
        // observed.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // executeBindings does not test 0x1, so this changes no view and only marks a pending
            // pass. That is enough because the click handlers read mInfo directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn Info, int fieldId) {
        // Only a whole-object change (field id 0) marks the binding dirty; a single-property
        // change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing under the lock lets a change made during this pass set new bits for the
            // next one.
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn info = mInfo;

        // Example: after setInfo the mask is 0x1, and 0x1 & 0x2 is 0, so the listeners already
        // attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Row to callback id: askPost 4, idLlClose 6, normaltPost 1, topicPost 3, videoPost 2,
            // votePost 5.
            this.askPost.setOnClickListener(mCallback141);
            this.idLlClose.setOnClickListener(mCallback143);
            this.normaltPost.setOnClickListener(mCallback138);
            this.topicPost.setOnClickListener(mCallback140);
            this.videoPost.setOnClickListener(mCallback139);
            this.votePost.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mInfo into a local once, checks it for null and calls one method on
        // that same local. With no info, the click is ignored.
        switch(sourceId) {
            // Fired by the videoPost row.
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn Info__videoPost = null;
                // info != null
                boolean Info__javaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn info = mInfo;



                Info__javaLangObjectNull = (info) != (null);
                if (Info__javaLangObjectNull) {




                    Info__videoPost = info;
                    Info__videoPost.videoPost();
                }
                break;
            }
            // Fired by the normaltPost row and calls normalPost().
            case 1: {
                // localize variables for thread safety
                // info != null
                boolean Info__javaLangObjectNull = false;
                // info
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn info = mInfo;
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn Info__normalPost = null;



                Info__javaLangObjectNull = (info) != (null);
                if (Info__javaLangObjectNull) {




                    Info__normalPost = info;
                    Info__normalPost.normalPost();
                }
                break;
            }
            // Fired by the votePost row.
            case 5: {
                // localize variables for thread safety
                // info != null
                boolean Info__javaLangObjectNull = false;
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn Info__votePost = null;
                // info
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn info = mInfo;



                Info__javaLangObjectNull = (info) != (null);
                if (Info__javaLangObjectNull) {




                    Info__votePost = info;
                    Info__votePost.votePost();
                }
                break;
            }
            // Fired by the idLlClose row, the close area, and calls dismiss().
            case 6: {
                // localize variables for thread safety
                // info != null
                boolean Info__javaLangObjectNull = false;
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn Info__dismiss = null;
                // info
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn info = mInfo;



                Info__javaLangObjectNull = (info) != (null);
                if (Info__javaLangObjectNull) {




                    Info__dismiss = info;
                    Info__dismiss.dismiss();
                }
                break;
            }
            // Fired by the topicPost row.
            case 3: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn info = mInfo;
                // info != null
                boolean Info__javaLangObjectNull = false;
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn Info__topicPost = null;



                Info__javaLangObjectNull = (info) != (null);
                if (Info__javaLangObjectNull) {




                    Info__topicPost = info;
                    Info__topicPost.topicPost();
                }
                break;
            }
            // Fired by the askPost row.
            case 4: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn info = mInfo;
                // info != null
                boolean Info__javaLangObjectNull = false;
                com.mirovik.sdaccountkey.business.circle.homepage.CirclePostBtn Info__askPost = null;



                Info__javaLangObjectNull = (info) != (null);
                if (Info__javaLangObjectNull) {




                    Info__askPost = info;
                    Info__askPost.askPost();
                }
                break;
            }
        }
    }
    // Listeners
    // callback field
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    // callback field
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    // callback field
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    // callback field
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    // callback field
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    // callback field
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
}
