/*
 * Binds a VotePost to the vote-editing screen. It keeps the title and content fields, the photo
 * picker, the vote option list and three setting rows in step with the post, and sends text edits
 * and row clicks back to it. setInfo registers the post for property changes and marks it dirty.
 * onChangeInfo turns each reported field id into one bit of mDirtyFlags. executeBindings then
 * takes and clears those bits under the object lock and updates only the views whose mask overlaps
 * them. Bit 0x200, set by invalidateAll, forces every view update plus the one-time wiring of text
 * watchers and click listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.business.circle.vote.VotePost;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.img.AddImageCallback;
import com.mirovik.sdaccountkey.ui.common.widget.img.PhotoItem;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The four OnClickListener instances created in the constructor take this object as their
 * listener, and _internalCallbackOnClick tells them apart by the number each one was given.
 */
public class FragmentVoteBindingImpl extends FragmentVoteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;
    /**
     * Both holders are created on first use in executeBindings and reused on every later bind, so
     * the title bar keeps receiving the same handler objects.
     */
    private IOnClickWithStringImpl mInfoDoneComSdoBenderBindingIOnClickWithString;
    // click callbacks
    @NonNull
    private final View.OnClickListener mCallback453;
    @NonNull
    private final View.OnClickListener mCallback451;
    @NonNull
    private final View.OnClickListener mCallback452;
    @NonNull
    private final View.OnClickListener mCallback450;
    // listeners
    private InverseBindingListener editContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.getContent()
            //         is info.setContent((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editContent);
            // localize variables for thread safety
            // info
            com.mirovik.sdaccountkey.business.circle.vote.VotePost info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;

            infoJavaLangObjectNull = (info) != (null);
            // When no post is bound, the typed text is not stored anywhere, and the next bind of a
            // post overwrites the field with that post's content.
            if (infoJavaLangObjectNull) {


                info.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path as the content listener, carrying etTitle text into info.setTitle. It is
     * attached together with the content watcher, and only when bit 0x200 is set in
     * executeBindings.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.getTitle()
            //         is info.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // info
            com.mirovik.sdaccountkey.business.circle.vote.VotePost info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                info.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll immediately replaces it
     * with 0x200. Every mask in executeBindings includes 0x200, so the first bind updates all
     * views.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 13 tagged views under root (indices 0 to 12) into an array and hands them to
     * the private constructor.
     */
    public FragmentVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only info, at slot 0, is watched. Indices
        // 4, 3, 2 and 5 go to the superclass and are used later as addPhoto, editContent, etTitle
        // and voteRecyclerView.
        super(bindingComponent, root, 1
                , (com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Each bound view's tag is cleared once its reference is taken, and setRootTag then ties
        // root to this binding.
        this.addPhoto.setTag(null);
        this.editContent.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.voteRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback453 = new OnClickListener(this, 4);
        mCallback451 = new OnClickListener(this, 2);
        mCallback452 = new OnClickListener(this, 3);
        mCallback450 = new OnClickListener(this, 1);
        // Called last, after every view and listener field is assigned, because the bind it
        // requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 alone already makes every update in
            // executeBindings run, whatever other bits were pending.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x200, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the only variable id this layout accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the value was not applied.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.vote.VotePost) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.vote.VotePost Info) {
        // Registration comes first, so that property changes on the new post, and no longer on the
        // old one, reach onFieldChange at slot 0. Bit 0x1 then marks every info-dependent update
        // dirty, since each such mask in executeBindings includes it.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setInfo; changes from any other slot are reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.vote.VotePost) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.vote.VotePost Info, int fieldId) {
        // Each recognised field id sets one bit and returns true; unknown ids return false and
        // leave the flags unchanged. Field id 0 sets the same bit as replacing the whole post, so
        // every info-backed view refreshes. Example: id 560 sets 0x2, and 0x203 is the only mask
        // in executeBindings that contains it, so only the title text is re-read and re-set.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 563) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 646) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 644) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 643) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 631) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change reported while the
            // views are being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInfo is read once. If it is null, every value below keeps its default (null or 0), and
        // those defaults are what get passed to the views.
        VotePost info = mInfo;
        java.lang.String infoVoteType = null;
        OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;
        IOnClickWithStringImpl infoDoneComSdoBenderBindingIOnClickWithString = null;
        List<PhotoItem> infoImageList = null;
        int infoTitleSelection = 0;
        java.lang.String infoTitle = null;
        java.lang.String infoVoteValidity = null;
        java.lang.String infoContent = null;
        java.lang.String infoVoteFrequency = null;
        List infoVoteoptions = null;
        ItemBinding infoItemBinding = null;
        AddImageCallback infoImageListener = null;

        // 0x3ff covers all ten bits, so the reads are skipped only when no flag is set at all.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is 0x200 | 0x1 plus the bits of the fields it depends on. 0x231 adds 0x20
            // and 0x10, which are set for field ids 646 and 297, so the option list and its item
            // binding are re-read when either of those changes.
            if ((dirtyFlags & 0x231L) != 0) {
                if (info != null) {
                    infoVoteoptions = info.getVoteoptions();
                    infoItemBinding = info.getItemBinding();
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (info != null) {
                    infoImageListener = info.getImageListener();
                    infoImageList = info.getImageList();
                    // click handlers are reused and only rebound to the current info
                    infoDoneComSdoBenderBindingIOnClickWithString = (((mInfoDoneComSdoBenderBindingIOnClickWithString == null)
                            ? (mInfoDoneComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl())
                            : mInfoDoneComSdoBenderBindingIOnClickWithString).setValue(info));
                    infoFinishComSdoBenderBindingOnClickCallback = (((mInfoFinishComSdoBenderBindingOnClickCallback == null)
                            ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl())
                            : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info));
                }
            }
            // The selection has its own bit (0x4, field id 563), separate from the title's 0x2, so
            // a selection change alone does not re-set the title text.
            if ((dirtyFlags & 0x205L) != 0) {
                if (info != null) {
                    infoTitleSelection = info.getTitleSelection();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (info != null) {
                    infoTitle = info.getTitle();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (info != null) {
                    infoVoteValidity = info.getVoteValidity();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (info != null) {
                    infoContent = info.getContent();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (info != null) {
                    infoVoteFrequency = info.getVoteFrequency();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (info != null) {
                    infoVoteType = info.getVoteType();
                }
            }
        }
        // views binding
        if ((dirtyFlags & 0x201L) != 0) {
            // The photo and title-bar wiring depend only on 0x1 and 0x200, so they change when the
            // post is replaced, not when one of its fields reports a change.
            this.addPhoto.setImageListener(infoImageListener);
            this.addPhoto.setList(infoImageList);
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, infoFinishComSdoBenderBindingOnClickCallback);
            TitleBarBingdingAdapter.setOnRightButtonClickListener(this.mboundView1, infoDoneComSdoBenderBindingIOnClickWithString);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.editContent, infoContent);
        }
        // Text watchers and row click listeners are attached only on the full pass. They are not
        // re-attached on later partial binds because they read mInfo when they fire rather than
        // holding a post.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editContent, null, null, null, editContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, etTitleandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback453);
            this.mboundView6.setOnClickListener(mCallback450);
            this.mboundView7.setOnClickListener(mCallback451);
            this.mboundView9.setOnClickListener(mCallback452);
            this.voteRecyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.etTitle, infoTitle);
        }
        // This runs after the title text is set above, so the selection index applies to the new
        // text.
        if ((dirtyFlags & 0x205L) != 0) {
            this.etTitle.setSelection(infoTitleSelection);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, infoVoteType);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, infoVoteFrequency);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, infoVoteValidity);
        }
        if ((dirtyFlags & 0x231L) != 0) {
            // The option list adapter is reset whenever 0x1, 0x10, 0x20 or 0x200 is set, using the
            // item binding and options read together under mask 0x231.
            RecyclerViewBindingAdapter.setAdapter(this.voteRecyclerView, infoItemBinding, infoVoteoptions, null, null, null);
        }
    }

    /**
     * sourceId is the number each OnClickListener got in the constructor: 1 (mboundView6) adds a
     * vote option, and 2 (mboundView7), 3 (mboundView9) and 4 (mboundView11) call showVoteVality,
     * showVoteType and showVoteFrequency. Each case reads mInfo at click time and does nothing
     * when no post is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 4: {
                VotePost info = mInfo;
                if (info != null) {
                    info.showVoteFrequency();
                }
                break;
            }
            case 3: {
                VotePost info = mInfo;
                if (info != null) {
                    info.showVoteType();
                }
                break;
            }
            case 2: {
                VotePost info = mInfo;
                if (info != null) {
                    info.showVoteVality();
                }
                break;
            }
            case 1: {
                VotePost info = mInfo;
                if (info != null) {
                    info.addVoteOption();
                }
                break;
            }
        }
    }

    /**
     * Adapts the title bar's string click to VotePost.done on the post last given to setValue.
     * setValue returns null for a null post, so a caller then passes null instead of a holder with
     * no target.
     */
    public static class IOnClickWithStringImpl implements IOnClickWithString {
        private VotePost value;

        public IOnClickWithStringImpl setValue(VotePost value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void click(String arg0) {
            this.value.done(arg0);
        }
    }

    /**
     * Same pattern for the left title-bar button, forwarding onClick to VotePost.finish on the
     * post last given to setValue.
     */
    public static class OnClickCallbackImpl implements OnClickCallback {
        private VotePost value;

        public OnClickCallbackImpl setValue(VotePost value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish();
        }
    }
}
