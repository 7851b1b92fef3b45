/*
 * Binds the vote-detail screen's views to a VoteDetailViewModel and sends user actions back to it.
 * When the model or one of its observable lists reports a change, onFieldChange sets a bit in
 * mDirtyFlags, and executeBindings later reads only the affected properties and pushes them into
 * text views, image views, recycler views, the title bar and the loading layout. setVotedetail
 * registers the model as observable slot 3, and executeBindings registers the comment-top, vote,
 * comment and content lists as slots 0, 1, 2 and 4, which is how onFieldChange tells the sources
 * apart. In the other direction, eight click listeners funnel into _internalCallbackOnClick by
 * source id, small wrapper objects forward title-bar, loading-layout and zoom events to the model,
 * and an inverse text listener copies the reply box back into it. Every read and write of
 * mDirtyFlags is done under the object's lock, and executeBindings takes and clears all pending
 * bits in one step before it binds.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel;
import com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectRecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Also serves as the OnClickListener.Listener for its own click stubs, so every plain view click
 * comes back into _internalCallbackOnClick with a source id from 1 to 8.
 */
public class FragmentVoteDetailBindingImpl extends FragmentVoteDetailBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views that are looked up by id rather
        // than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 22 to 25 hold views that have ids but no binding expressions: they are only handed
        // to the superclass constructor and are never updated in executeBindings.
        sViewsWithIds.put(R.id.header, 22);
        sViewsWithIds.put(R.id.layoutuser_img, 23);
        sViewsWithIds.put(R.id.view_comment_title, 24);
        sViewsWithIds.put(R.id.replyRegion, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Submit button container; its background follows canSumitVote, and a click on it reaches
     * votePost through source id 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Label inside the submit button; its text follows postHasVoted and its color follows
     * canSumitVote.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Container for the pinned comments; it is hidden whenever the commentItemsTop list is null or
     * has no elements.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Sort toggle; it shows sortName, with a left drawable chosen from sortType, and a click on it
     * calls sort through source id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Load-more link; it is visible only while viewUpLoadMore is true, and a click on it calls
     * loadUpComments through source id 6.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Image that shows holderImage through Fresco and is hidden once loadComplete becomes true.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView18;
    /**
     * Image that shows frescoUrl; a click on it calls userPhotoClick through source id 1.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * List of post content items, fed by contentList with the model's contentBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * List of vote options; its layout manager switches between a grid and a vertical list
     * according to imageVote.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickCallbackImpl mVotedetailFinishComSdoBenderBindingOnClickCallback;
    /**
     * These wrapper fields are created lazily on the first bind that has a model and are then
     * reused on every later bind; only their target model is replaced through setValue.
     */
    private GetCurrentZoomRateCallbackImpl mVotedetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback;
    private GetZoomRateCountCallbackImpl mVotedetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback;
    private OnClickCallbackImpl1 mVotedetailRefrehDataComSdoBenderBindingOnClickCallback;
    private IOnClickWithStringImpl mVotedetailRightButtonClickComSdoBenderBindingIOnClickWithString;
    private SetCurrentZoomRateCallbackImpl mVotedetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback;
    private ZoomInCallbackImpl mVotedetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback;
    private ZoomOutCallbackImpl mVotedetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback;
    /**
     * Each of the eight click listeners carries a fixed source id, and they are all created once
     * in the constructor and attached only on a full rebind.
     */
    @NonNull
    private final View.OnClickListener mCallback505;
    @NonNull
    private final View.OnClickListener mCallback512;
    @NonNull
    private final View.OnClickListener mCallback508;
    @NonNull
    private final View.OnClickListener mCallback509;
    @NonNull
    private final View.OnClickListener mCallback510;
    @NonNull
    private final View.OnClickListener mCallback506;
    @NonNull
    private final View.OnClickListener mCallback511;
    @NonNull
    private final View.OnClickListener mCallback507;
    // Inverse Binding Event Handlers

        private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when etContent's text changes and writes the new text into the model's
            // replyContent, which completes the two-way binding of the reply box.
            @Override
            public void onChange() {
                // Inverse of votedetail.replyContent
                //         is votedetail.setReplyContent((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
                // localize variables for thread safety
                // votedetail
                com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel votedetail = mVotedetail;

                // Edits made while no model is bound are dropped rather than stored, and are
                // overwritten on the next bind because the view text is then taken from the model.
                if (votedetail != null) {
                    votedetail.setReplyContent(((java.lang.String) (callbackArg_0)));
                }
            }
        };


    /**
     * 26 is the total number of view slots, indices 0 to 25, that mapBindings fills from the
     * inflated root.
     */
    public FragmentVoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observable slots, 0 to 4, that
     * updateRegistration may use; the casts fix which index of the bindings array becomes which
     * public view field.
     */
    private FragmentVoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.mirovik.sdaccountkey.ui.common.widget.PullToRefreshZoomDetectRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate this view, so that the tag does
        // not remain on the view after lookup.
        this.commentListView.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.facebook.drawee.view.SimpleDraweeView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvTop.setTag(null);
        this.shareImage.setTag(null);
        this.titleBarAdmin.setTag(null);
        this.txtSpanTitle.setTag(null);
        this.usernameTv.setTag(null);
        this.viewLoading.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback505 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Field names and source ids do not follow the same order: for example mCallback512
        // carries id 8 and is attached to shareImage, so always match them by the number passed
        // here.
        mCallback512 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 8);
        mCallback508 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback509 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback510 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback506 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback511 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        mCallback507 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches all
        // listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, all pending bits with 0x80000000, the bit that every mask in
        // executeBindings contains, so the next bind refreshes every view no matter which property
        // bits were set before.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a bit set by a property change that has not yet been bound,
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 645 is the variable id for this model; setVotedetail notifies with the same id, and any
        // other id is ignored and reported back as not set.
        if (645 == variableId) {
            setVotedetail((com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVotedetail(@Nullable com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel Votedetail) {
        // Registers the new model on observable slot 3 so that its property changes reach
        // onChangeVotedetail; passing a new model through this call also releases the registration
        // on the previous one.
        updateRegistration(3, Votedetail);
        this.mVotedetail = Votedetail;
        synchronized(this) {
            // Bit 0x8 appears in every mask of executeBindings, so binding a new model re-reads
            // all properties from it.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its variable changed, and then schedules the
        // rebind.
        notifyPropertyChanged(645);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration, which tells each
        // notification's source apart even when two lists have the same element type; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVotedetailCommentItemsTop((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel>) object, fieldId);
            case 1 :
                return onChangeVotedetailVoteList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption>) object, fieldId);
            case 2 :
                return onChangeVotedetailCommentItems((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel>) object, fieldId);
            case 3 :
                return onChangeVotedetail((com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel) object, fieldId);
            case 4 :
                return onChangeVotedetailContentList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVotedetailCommentItemsTop(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel> VotedetailCommentItemsTop, int fieldId) {
        // Observable lists report every change with field id 0, and bit 0x1 sets off both the
        // adapter update for rvTop and the visibility check of the pinned-comment container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVotedetailVoteList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel.VoteOption> VotedetailVoteList, int fieldId) {
        // A change inside the vote list sets bit 0x2, the same bit that the model's own field id
        // 635 sets, so both rebuild the vote adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVotedetailCommentItems(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.CommentViewModel> VotedetailCommentItems, int fieldId) {
        // Bit 0x4 here and field id 88 on the model both set off the adapter update for
        // commentListView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVotedetail(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel Votedetail, int fieldId) {
        // Field id 0 on the model means it reported a change to all of its properties, which maps
        // to 0x8 and so re-reads everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 526) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 635) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 435) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 637) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 494) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 524) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 522) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 624) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 441) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // Property ids not listed above change nothing on this screen and schedule no rebind.
        return false;
    }
    private boolean onChangeVotedetailContentList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel> VotedetailContentList, int fieldId) {
        // Changes inside the content list share bit 0x10 with the model's field id 101.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes all pending bits under the lock and clears them, so a change that arrives while
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String votedetailRemainDaysText = null;
        int votedetailSortType = 0;
        int votedetailViewType = 0;
        int votedetailLoadMoreVisibility = 0;
        // Read once into a local, so one pass uses the same model even if setVotedetail runs on
        // another thread in the meantime.
        VoteDetailViewModel votedetail = mVotedetail;
        OnItemBind<VoteDetailViewModel.VoteOption> votedetailOnItemBind = null;
        ObservableList<DetailBaseViewModel.CommentViewModel> votedetailCommentItemsTop = null;
        boolean votedetailImageVote = false;
        OnClickCallbackImpl votedetailFinishComSdoBenderBindingOnClickCallback = null;
        IOnClickWithStringImpl votedetailRightButtonClickComSdoBenderBindingIOnClickWithString = null;
        PageManager votedetailPageManager = null;
        java.lang.String votedetailHolderImage = null;
        SetCurrentZoomRateCallbackImpl votedetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback = null;
        java.lang.String votedetailVotePersonText = null;
        boolean votedetailCanSumitVote = false;
        ZoomInCallbackImpl votedetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback = null;
        ZoomOutCallbackImpl votedetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback = null;
        ObservableList<DetailBaseViewModel.ContentViewModel> votedetailContentList = null;
        ItemBinding votedetailContentBinding = null;
        ObservableList<DetailBaseViewModel.CommentViewModel> votedetailCommentItems = null;
        boolean votedetailIsOfficial = false;
        boolean votedetailViewUpLoadMore = false;
        java.lang.String votedetailSortName = null;
        OnClickCallbackImpl1 votedetailRefrehDataComSdoBenderBindingOnClickCallback = null;
        java.lang.String votedetailNickName = null;
        boolean votedetailPostHasVoted = false;
        GetZoomRateCountCallbackImpl votedetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback = null;
        Drawable votedetailSortTypeDescAsc = null;
        Drawable votedetailSubmitBg = null;
        Drawable votedetailRoleIcon = null;
        boolean votedetailIsCirclemaster = false;
        java.lang.String votedetailPublishTime = null;
        ItemBinding votedetailCommentItemBindingTop = null;
        GetCurrentZoomRateCallbackImpl votedetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback = null;
        boolean votedetailIsGod = false;
        java.lang.String votedetailReplyContent = null;
        int votedetailCommentItemsTopVisibility = 0;
        SpannableString votedetailSpanTitle = null;
        java.lang.String votedetailFrescoUrl = null;
        java.lang.String votedetailReplyHint = null;
        boolean votedetailCommentItemsEmpty = false;
        ObservableList<VoteDetailViewModel.VoteOption> votedetailVoteList = null;
        java.lang.String votedetailShowCommentCount = null;
        java.lang.String votedetailVote = null;
        ItemBinding votedetailCommentItemsItemBinding = null;
        LayoutManagers.LayoutManagerFactory votedetailImageVoteLayoutManagerFactory = null;
        boolean votedetailSortTypeAsc = false;
        boolean votedetailLoadComplete = false;
        int votedetailLoadCompleteVisibility = 0;
        int votedetailSubmitTextColorGray3Black = 0;

        // Only the low 32 bits can come from mDirtyFlags; bits above them are set later in this
        // method on the local copy, to record which branch a condition took.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // The wrappers are rebuilt only when the model itself changes or on a full rebind, and
            // setValue returns null for a null model, so the views then receive null callbacks
            // instead of a wrapper around a missing model.
            if ((dirtyFlags & 0x80000008L) != 0) {
                    if (votedetail != null) {
                        // read votedetail::setCurrentRate
                        votedetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback = (((mVotedetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback == null) ? (mVotedetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback = new SetCurrentZoomRateCallbackImpl()) : mVotedetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback).setValue(votedetail));
                        // read votedetail::finish
                        votedetailFinishComSdoBenderBindingOnClickCallback = (((mVotedetailFinishComSdoBenderBindingOnClickCallback == null) ? (mVotedetailFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mVotedetailFinishComSdoBenderBindingOnClickCallback).setValue(votedetail));
                        // read votedetail::rightButtonClick
                        votedetailRightButtonClickComSdoBenderBindingIOnClickWithString = (((mVotedetailRightButtonClickComSdoBenderBindingIOnClickWithString == null) ? (mVotedetailRightButtonClickComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl()) : mVotedetailRightButtonClickComSdoBenderBindingIOnClickWithString).setValue(votedetail));
                        // read votedetail::zoomIn
                        votedetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback = (((mVotedetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback == null) ? (mVotedetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback = new ZoomInCallbackImpl()) : mVotedetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback).setValue(votedetail));
                        // read votedetail::zoomOut
                        votedetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback = (((mVotedetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback == null) ? (mVotedetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback = new ZoomOutCallbackImpl()) : mVotedetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback).setValue(votedetail));
                        // read votedetail::refrehData
                        votedetailRefrehDataComSdoBenderBindingOnClickCallback = (((mVotedetailRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mVotedetailRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mVotedetailRefrehDataComSdoBenderBindingOnClickCallback).setValue(votedetail));
                        // read votedetail::getRateCount
                        votedetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback = (((mVotedetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback == null) ? (mVotedetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback = new GetZoomRateCountCallbackImpl()) : mVotedetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback).setValue(votedetail));
                        // read votedetail::getCurrentRate
                        votedetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback = (((mVotedetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback == null) ? (mVotedetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback = new GetCurrentZoomRateCallbackImpl()) : mVotedetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback).setValue(votedetail));
                    }
            }




            // Each mask joins 0x80000000 (full rebind), 0x8 (new model) and the bits of the
            // properties it reads; for example 0x80010008 adds 0x10000, which field id 435 sets.
            if (((dirtyFlags & 0x80010008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.remainDaysText
                        votedetailRemainDaysText = votedetail.getRemainDaysText();
                    }
            }
            if (((dirtyFlags & 0x90000008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.holderImage
                        votedetailHolderImage = votedetail.getHolderImage();
                    }
            }
            if (((dirtyFlags & 0x80002018L) != 0)) {



                    // With no model both values stay null, and the updateRegistration call that
                    // follows then drops any earlier list registration on slot 4.
                    if (votedetail != null) {
                        // read votedetail.contentBinding
                        votedetailContentBinding = votedetail.getContentBinding();
                        // read votedetail.contentList
                        votedetailContentList = votedetail.getContentList();
                    }
                    // Re-registers the content list on slot 4, so a new list instance from the
                    // model is observed in place of the old one.
                    updateRegistration(4, votedetailContentList);
            }
            if (((dirtyFlags & 0x88000008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.loadComplete
                        votedetailLoadComplete = votedetail.isLoadComplete();
                    }
                // Records the branch taken in a high bit of the local flags only; these bits never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x88000008L) != 0) {
                    if(votedetailLoadComplete) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read votedetail.loadComplete ? View.GONE : View.VISIBLE
                    votedetailLoadCompleteVisibility = ((votedetailLoadComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x80008008L) != 0)) {



                    // When the model is null, imageVote stays false and the vote list falls back
                    // to the vertical linear layout.
                    if (votedetail != null) {
                        // read votedetail.imageVote
                        votedetailImageVote = votedetail.isImageVote();
                    }
                if((dirtyFlags & 0x80008008L) != 0) {
                    // Example: imageVote true gives LayoutManagers.grid(2), a two-column grid;
                    // false gives linear(1, false), which is a vertical list that is not reversed.
                    if(votedetailImageVote) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }


                    // read (votedetail.imageVote) ? (LayoutManagers.grid(2)) : (LayoutManagers.linear(1, false))
                    votedetailImageVoteLayoutManagerFactory = ((votedetailImageVote) ? (LayoutManagers.grid(2)) : (LayoutManagers.linear(1, false)));
            }
            if (((dirtyFlags & 0xa0000008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.replyHint
                        votedetailReplyHint = votedetail.getReplyHint();
                    }
            }
            if (((dirtyFlags & 0x80040008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.canSumitVote
                        votedetailCanSumitVote = votedetail.isCanSumitVote();
                    }
                // The drawable is resolved with mboundView10's context and the colors with
                // mboundView11's, so each resource follows the theme of the view that shows it.
                if((dirtyFlags & 0x80040008L) != 0) {
                    if(votedetailCanSumitVote) {
                            dirtyFlags |= 0x20000200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000100000000L;
                    }
                }


                    // read (votedetail.canSumitVote) ? (@drawable/shape_circle) : (@drawable/shape_circle_disable)
                    votedetailSubmitBg = AppCompatResources.getDrawable(mboundView10.getContext(), (votedetailCanSumitVote) ? (R.drawable.shape_circle) : (R.drawable.shape_circle_disable));
                    // read (votedetail.canSumitVote) ? (@color/font_black) : (@color/font_grey3)
                    votedetailSubmitTextColorGray3Black = ((votedetailCanSumitVote) ? (getColorFromResource(mboundView11, R.color.font_black)) : (getColorFromResource(mboundView11, R.color.font_grey3)));
            }
            if (((dirtyFlags & 0x80000808L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.publishTime
                        votedetailPublishTime = votedetail.getPublishTime();
                    }
            }
            if (((dirtyFlags & 0x80200008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.showCommentCount
                        votedetailShowCommentCount = votedetail.getShowCommentCount();
                    }
            }
            if (((dirtyFlags & 0x80100009L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.commentBinding
                        votedetailCommentItemBindingTop = votedetail.getCommentBinding();
                        // read votedetail.commentItemsTop
                        votedetailCommentItemsTop = votedetail.getCommentItemsTop();
                    }
                    // Registers the pinned-comment list on slot 0; a null list still registers
                    // nothing, and the visibility check below then counts it as empty.
                    updateRegistration(0, votedetailCommentItemsTop);


                    // read votedetail.commentItemsTop empty or missing
                    votedetailCommentItemsEmpty = (votedetailCommentItemsTop == null) || (votedetailCommentItemsTop.size() == 0);
                // Uses the narrower mask 0x80000009 because only a change of the list itself, not
                // of the commentBinding bit 0x100000, can change whether it is empty.
                if((dirtyFlags & 0x80000009L) != 0) {
                    if(votedetailCommentItemsEmpty) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read votedetail.commentItemsTop.empty ? View.GONE : View.VISIBLE
                    votedetailCommentItemsTopVisibility = ((votedetailCommentItemsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x84000008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.pageManager
                        votedetailPageManager = votedetail.getPageManager();
                    }
            }
            if (((dirtyFlags & 0x80080008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.postHasVoted
                        votedetailPostHasVoted = votedetail.isPostHasVoted();
                    }
                if((dirtyFlags & 0x80080008L) != 0) {
                    // Chooses one of two fixed labels for the submit button, depending on whether
                    // the post already has a vote.
                    if(votedetailPostHasVoted) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read (votedetail.postHasVoted) ? ("已投") : ("投票")
                    votedetailVote = ((votedetailPostHasVoted) ? ("已投") : ("投票"));
            }
            if (((dirtyFlags & 0x80000048L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.frescoUrl
                        votedetailFrescoUrl = votedetail.getFrescoUrl();
                    }
            }
            if (((dirtyFlags & 0x8000400aL) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.onItemBind
                        votedetailOnItemBind = votedetail.getOnItemBind();
                        // read votedetail.voteList
                        votedetailVoteList = votedetail.getVoteList();
                    }
                    // Registers the vote list on slot 1 so that edits inside it set bit 0x2.
                    updateRegistration(1, votedetailVoteList);
            }
            if (((dirtyFlags & 0x80000388L) != 0)) {



                    // Only the value 1 counts as official; any other value, and a missing model,
                    // goes on to the circle-master check.
                    if (votedetail != null) {
                        // read votedetail.isOfficial == 1
                        votedetailIsOfficial = votedetail.getIsOfficial() == 1;
                    }
                if((dirtyFlags & 0x80000388L) != 0) {
                    if(votedetailIsOfficial) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x80400008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.sortType
                        votedetailSortType = votedetail.getSortType();
                    }
                    // read (votedetail.sortType == 1)
                    votedetailSortTypeAsc = ((votedetailSortType == 1));
                // Only sortType 1 selects the ascending drawable; every other value, including 0
                // from a missing model, selects the descending one.
                if((dirtyFlags & 0x80400008L) != 0) {
                    if(votedetailSortTypeAsc) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read (votedetail.sortType == 1) ? (@drawable/selector_postdetail_asc) : (@drawable/selector_postdetail_desc)
                    votedetailSortTypeDescAsc = AppCompatResources.getDrawable(mboundView15.getContext(), (votedetailSortTypeAsc) ? (R.drawable.selector_postdetail_asc) : (R.drawable.selector_postdetail_desc));
            }
            if (((dirtyFlags & 0x80800008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.sortName
                        votedetailSortName = votedetail.getSortName();
                    }
            }
            if (((dirtyFlags & 0x8200000cL) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.itemBinding
                        votedetailCommentItemsItemBinding = votedetail.getItemBinding();
                        // read votedetail.commentItems
                        votedetailCommentItems = votedetail.getCommentItems();
                    }
                    // Registers the main comment list on slot 2 so that edits inside it set bit
                    // 0x4.
                    updateRegistration(2, votedetailCommentItems);
            }
            if (((dirtyFlags & 0x81000008L) != 0)) {



                    // Note the polarity: viewUpLoadMore true makes the link VISIBLE, which is the
                    // reverse of loadComplete above, where true hides the view.
                    if (votedetail != null) {
                        // read votedetail.viewUpLoadMore
                        votedetailViewUpLoadMore = votedetail.isViewUpLoadMore();
                    }
                if((dirtyFlags & 0x81000008L) != 0) {
                    if(votedetailViewUpLoadMore) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read (votedetail.viewUpLoadMore) ? (View.VISIBLE) : (View.GONE)
                    votedetailLoadMoreVisibility = ((votedetailViewUpLoadMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x80020008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.votePersonText
                        votedetailVotePersonText = votedetail.getVotePersonText();
                    }
            }
            if (((dirtyFlags & 0xc0000008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.replyContent
                        votedetailReplyContent = votedetail.getReplyContent();
                    }
            }
            if (((dirtyFlags & 0x80001008L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.spanTitle
                        votedetailSpanTitle = votedetail.getSpanTitle();
                    }
            }
            if (((dirtyFlags & 0x80000408L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.nickName
                        votedetailNickName = votedetail.getNickName();
                    }
            }
            if (((dirtyFlags & 0x80000028L) != 0)) {



                    if (votedetail != null) {
                        // read votedetail.viewType
                        votedetailViewType = votedetail.getViewType();
                    }
            }
        }

        // not official: check circle master
        if ((dirtyFlags & 0x1000000000L) != 0) {


                // Runs only when the role mask was dirty and isOfficial was not 1, because only
                // that case sets bit 0x1000000000.
                if (votedetail != null) {
                    // read (votedetail.isCirclemaster == 1)
                    votedetailIsCirclemaster = votedetail.getIsCirclemaster() == 1;
                }
                // Bit 0x1000000000000 marks that the user is neither official nor circle master,
                // and it is what lets the isGod check below run.
                if((dirtyFlags & 0x1000000000L) != 0) {
                    if(votedetailIsCirclemaster) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
        }


        // neither official nor circle master: check god
        if ((dirtyFlags & 0x1000000000000L) != 0) {


                // Reached only after both earlier checks failed, so the god label has the lowest
                // priority; a non-god user gets a null icon here.
                if (votedetail != null) {
                    // read (votedetail.isGod == 1)
                    votedetailIsGod = votedetail.getIsGod() == 1;
                }
                if((dirtyFlags & 0x1000000000000L) != 0) {
                    if(votedetailIsGod) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read (votedetail.isGod == 1) ? (@drawable/label_world_god) : (null)
                    votedetailRoleIcon = ((votedetailIsGod) ? (AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_god)) : (null));
        }
        // Gives the priority official, then circle master, then god. Example: isOfficial 0 and
        // isCirclemaster 1 set 0x1000000000 but not 0x1000000000000, so the god check is skipped,
        // the lord label is chosen here, and the official check below leaves it in place.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if (votedetailIsCirclemaster) {
                        votedetailRoleIcon = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_lord);
                }
        }
        else {
                // Reached when the user is official or when the role mask was not dirty; in the
                // first case the official label below replaces this null, and in the second the
                // icon is not applied at all.
                votedetailRoleIcon = null;
        }
        // Last write wins, so an official user always shows the official label whatever the
        // circle-master and god values are.
        if ((dirtyFlags & 0x80000388L) != 0) {
                if (votedetailIsOfficial) {
                        votedetailRoleIcon = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_home_official);
                }
        }
        else {
                votedetailRoleIcon = null;
        }
        // batch finished
        if ((dirtyFlags & 0x80000008L) != 0) {
            // All five zoom callbacks on the comment list forward to the model's rate and zoom
            // methods, so the model keeps the zoom state and the list only asks for it and reports
            // changes.
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setGetCurrentZoomRateCallback(this.commentListView, votedetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback);
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setGetZoomRateCountCallback(this.commentListView, votedetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback);
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setSetCurrentZoomRateCallback(this.commentListView, votedetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback);
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setZoomInCallback(this.commentListView, votedetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback);
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setZoomOutCallback(this.commentListView, votedetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback);
            // The title bar's left button calls finish and the right button passes its string to
            // rightButtonClick; the loading layout's first button calls refrehData.
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBarAdmin, votedetailFinishComSdoBenderBindingOnClickCallback);
            TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBarAdmin, votedetailRightButtonClickComSdoBenderBindingIOnClickWithString);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, votedetailRefrehDataComSdoBenderBindingOnClickCallback);
        }
        // Work that only a full rebind performs: listeners and text watchers are attached once,
        // not on every property change.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Null item animators switch off RecyclerView's default change animations on all the
            // lists.
            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.commentListView, null);
            this.etContent.setOnClickListener(mCallback511);
            // Attaches the inverse listener, so typing in etContent flows back to replyContent
            // without going through a click.
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback508);
            this.mboundView15.setOnClickListener(mCallback509);
            this.mboundView16.setOnClickListener(mCallback510);
            this.mboundView2.setOnClickListener(mCallback505);
            this.mboundView6.setItemAnimator(null);
            this.mboundView7.setItemAnimator(null);
            this.mboundView9.setOnClickListener(mCallback507);
            this.rvTop.setItemAnimator(null);
            this.shareImage.setOnClickListener(mCallback512);
            this.usernameTv.setOnClickListener(mCallback506);
        }
        // Runs before setAdapter, and is redone whenever the model's pageManager changes.
        if ((dirtyFlags & 0x84000008L) != 0) {
            ViewBindingAdapter.pageManagerAttachRecyclerView(this.commentListView, votedetailPageManager);
        }
        if ((dirtyFlags & 0x8200000cL) != 0) {
            // The header view is passed together with the comment items, so it is supplied
            // alongside the comments in the same list.
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.commentListView, votedetailCommentItemsItemBinding, votedetailCommentItems, null, null, null, this.header, null);
        }
        if ((dirtyFlags & 0xa0000008L) != 0) {
            // Set before the reply text below, in the same pass.
            this.etContent.setHint(votedetailReplyHint);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text before setting it, so
            // the echo from the inverse listener does not reset the text the user is typing.
            TextViewBindingAdapter.setText(this.etContent, votedetailReplyContent);
        }
        if ((dirtyFlags & 0x80040008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, votedetailSubmitBg);
            this.mboundView11.setTextColor(votedetailSubmitTextColorGray3Black);
        }
        if ((dirtyFlags & 0x80080008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, votedetailVote);
        }
        if ((dirtyFlags & 0x80000009L) != 0) {
            // GONE when the pinned list is null or empty, otherwise VISIBLE.
            this.mboundView12.setVisibility(votedetailCommentItemsTopVisibility);
        }
        if ((dirtyFlags & 0x80200008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, votedetailShowCommentCount);
        }
        if ((dirtyFlags & 0x80400008L) != 0) {
            // The drawable and the text of mboundView15 come from different bits, so a sortType
            // change updates the icon without touching the label, and the reverse.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView15, votedetailSortTypeDescAsc);
        }
        if ((dirtyFlags & 0x80800008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, votedetailSortName);
        }
        if ((dirtyFlags & 0x81000008L) != 0) {
            this.mboundView16.setVisibility(votedetailLoadMoreVisibility);
        }
        if ((dirtyFlags & 0x88000008L) != 0) {
            // GONE once loadComplete is true, VISIBLE while it is false or there is no model.
            this.mboundView18.setVisibility(votedetailLoadCompleteVisibility);
        }
        if ((dirtyFlags & 0x90000008L) != 0) {
            // The same image view receives both its visibility and its holderImage URL, under
            // separate masks.
            Adapter.setFrescoUrl(this.mboundView18, votedetailHolderImage);
        }
        if ((dirtyFlags & 0x80000048L) != 0) {
            Adapter.setFrescoUrl(this.mboundView2, votedetailFrescoUrl);
        }
        if ((dirtyFlags & 0x80000808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, votedetailPublishTime);
        }
        if ((dirtyFlags & 0x80002018L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView6, votedetailContentBinding, votedetailContentList, null, null, null);
        }
        if ((dirtyFlags & 0x80008008L) != 0) {
            // Set before the adapter call below so that the vote items lay out with the manager
            // chosen from imageVote.
            RecyclerViewBindingAdapter.setLayoutManager(this.mboundView7, votedetailImageVoteLayoutManagerFactory);
        }
        if ((dirtyFlags & 0x8000400aL) != 0) {
            // Wraps the model's OnItemBind in an ItemBinding, so the layout of each vote option is
            // chosen per item rather than fixed.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView7, BindingCollectionAdapters.toItemBinding(votedetailOnItemBind), votedetailVoteList, null, null, null);
        }
        if ((dirtyFlags & 0x80010008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, votedetailRemainDaysText);
        }
        if ((dirtyFlags & 0x80020008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, votedetailVotePersonText);
        }
        if ((dirtyFlags & 0x80100009L) != 0) {
            // The pinned comments use the model's commentBinding, not the itemBinding that the
            // main comment list uses.
            RecyclerViewBindingAdapter.setAdapter(this.rvTop, votedetailCommentItemBindingTop, votedetailCommentItemsTop, null, null, null);
        }
        if ((dirtyFlags & 0x80001008L) != 0) {
            TextViewBindingAdapter.setText(this.txtSpanTitle, votedetailSpanTitle);
        }
        if ((dirtyFlags & 0x80000388L) != 0) {
            // Shows the role icon as the right drawable of the user name; a null icon shows none.
            TextViewBindingAdapter.setDrawableRight(this.usernameTv, votedetailRoleIcon);
        }
        if ((dirtyFlags & 0x80000408L) != 0) {
            TextViewBindingAdapter.setText(this.usernameTv, votedetailNickName);
        }
        if ((dirtyFlags & 0x80000028L) != 0) {
            // viewType is passed straight to the loading layout, which chooses the state to show;
            // with no model it receives 0.
            LoadingLayoutBindingAdapter.showView(this.viewLoading, votedetailViewType);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the numbers given to the click stubs in the constructor; each case
        // re-reads mVotedetail and does nothing while no model is bound.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                VoteDetailViewModel votedetail = mVotedetail;
                if (votedetail != null) {
                    // Source id 1 comes from the avatar image mboundView2.
                    votedetail.userPhotoClick();
                }
                break;
            }
            case 2: {
                VoteDetailViewModel votedetail = mVotedetail;
                if (votedetail != null) {
                    // Source id 2 comes from usernameTv.
                    votedetail.userNameClick();
                }
                break;
            }
            case 3: {
                VoteDetailViewModel votedetail = mVotedetail;
                if (votedetail != null) {
                    // Source id 3 comes from mboundView9, the view that shows votePersonText.
                    votedetail.viewVoteUsers();
                }
                break;
            }
            case 4: {
                VoteDetailViewModel votedetail = mVotedetail;
                if (votedetail != null) {
                    // Source id 4 comes from the submit container mboundView10.
                    votedetail.votePost();
                }
                break;
            }
            case 5: {
                VoteDetailViewModel votedetail = mVotedetail;
                if (votedetail != null) {
                    // Source id 5 comes from the sort toggle mboundView15.
                    votedetail.sort();
                }
                break;
            }
            case 6: {
                VoteDetailViewModel votedetail = mVotedetail;
                if (votedetail != null) {
                    // Source id 6 comes from the load-more link mboundView16.
                    votedetail.loadUpComments();
                }
                break;
            }
            case 7: {
                VoteDetailViewModel votedetail = mVotedetail;
                if (votedetail != null) {
                    // Source id 7 comes from a click on the reply box etContent itself, apart from
                    // its text changes.
                    votedetail.showReply();
                }
                break;
            }
            case 8: {
                VoteDetailViewModel votedetail = mVotedetail;
                if (votedetail != null) {
                    // Source id 8 comes from shareImage.
                    votedetail.sharePost();
                }
                break;
            }
        }
    }
    // callback impls
    // SetCurrentZoomRateCallbackImpl
    public static class SetCurrentZoomRateCallbackImpl implements com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectCallbacks.SetCurrentZoomRateCallback{
        /**
         * Holds the model that this cached wrapper currently forwards to; it is replaced on each
         * bind by setValue.
         */
        private com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value;
        public SetCurrentZoomRateCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value) {
            this.value = value;
            // Returning null for a null model keeps the wrapper out of the views, so a wrapper
            // handed out by executeBindings always has a model when it is called.
            return value == null? null : this;
        }
        @Override
        public void SetCurrentZoomRate(int rate){
            // Forwards the rate from the comment list into the model's current zoom rate.
            this.value.setCurrentRate(rate);
        }
    }
    // OnClickCallbackImpl
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public void onClick(){
            // The title bar's left button closes the screen through the model's finish.
            this.value.finish();
        }
    }
    // IOnClickWithStringImpl
    public static class IOnClickWithStringImpl implements com.mirovik.bender.binding.IOnClickWithString{
        private com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value;
        public IOnClickWithStringImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public void click(java.lang.String param0){
            // Passes the title bar's string argument through to the model unchanged.
            this.value.rightButtonClick(param0);
        }
    }
    // ZoomInCallbackImpl
    public static class ZoomInCallbackImpl implements com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectCallbacks.ZoomInCallback{
        private com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value;
        public ZoomInCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public void ZoomIn(){
            // The comment list's zoom-in and zoom-out gestures go to the model's zoomIn and
            // zoomOut; this wrapper and the next follow the same setValue rule.
            this.value.zoomIn();
        }
    }
    // ZoomOutCallbackImpl
    public static class ZoomOutCallbackImpl implements com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectCallbacks.ZoomOutCallback{
        private com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value;
        public ZoomOutCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public void ZoomOut(){
            this.value.zoomOut();
        }
    }
    // OnClickCallbackImpl1
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback{
        private com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public void onClick(){
            // Wired to the loading layout's first button, so from that state the user can ask the
            // model to load the data again.
            this.value.refrehData();
        }
    }
    // GetZoomRateCountCallbackImpl
    public static class GetZoomRateCountCallbackImpl implements com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectCallbacks.GetZoomRateCountCallback{
        private com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value;
        public GetZoomRateCountCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public int GetZoomRateCount(){
            // Lets the comment list ask the model how many zoom rates there are, which the model
            // supplies from getRateCount.
            return this.value.getRateCount();
        }
    }
    // GetCurrentZoomRateCallbackImpl
    public static class GetCurrentZoomRateCallbackImpl implements com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectCallbacks.GetCurrentZoomRateCallback{
        private com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value;
        public GetCurrentZoomRateCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.detail.VoteDetailViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public int GetCurrentZoomRate(){
            // Reads back the model's current rate, which SetCurrentZoomRateCallbackImpl writes, so
            // the list and the model share a single zoom value.
            return this.value.getCurrentRate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
