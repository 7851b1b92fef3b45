/*
 * Data-binding implementation that pushes an AskDetailViewModel into the views of an ask-detail
 * screen and routes taps on those views back to the view model. The view model and four objects
 * reached through it are observed, and each change notification sets a bit in mDirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears the bits under the lock,
 * re-reads only the getters whose bits are set, and writes only the matching views. Click
 * listeners created in the constructor funnel through _internalCallbackOnClick. It reads the
 * current view model at tap time, so a tap while no model is bound does nothing.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SmallImagesViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.AskDetailViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.CallTextView;
import com.mirovik.sdaccountkey.ui.common.widget.LikeEnlargeView;
import com.mirovik.sdaccountkey.ui.common.widget.SmallImagesView;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

/**
 * Owns the 29 mapped views and the dirty-bit state. It implements OnClickListener.Listener so that
 * every generated click listener can call back into the same switch.
 */
public class FragmentAskDetailBindingImpl extends FragmentAskDetailBinding  implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings only needs the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression of their own, mapped to slots 24 to 28
        // of the bindings array so mapBindings can find them and the constructor can hand them to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 24);
        sViewsWithIds.put(R.id.layoutuser_img, 25);
        sViewsWithIds.put(R.id.view_content, 26);
        sViewsWithIds.put(R.id.view_comment_title, 27);
        sViewsWithIds.put(R.id.replyRegion, 28);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout adoptedImageLayout;
    @NonNull
    private final SmallImagesView adoptedSmallImagesView;
    @NonNull
    private final TextView adoptedNameView;
    @NonNull
    private final LikeEnlargeView adoptedLikeView;
    /**
     * Receives the like-adopted click listener (source id 4), while adoptedLikeView next to it
     * only receives a numeric value.
     */
    @NonNull
    private final TextView adoptedLikeCountView;
    @NonNull
    private final ImageView adoptedLikeIconView;
    @NonNull
    private final TextView commentCountView;
    @NonNull
    private final TextView sortView;
    @NonNull
    private final TextView loadUpView;
    @NonNull
    private final SimpleDraweeView userPhotoView;
    /**
     * Placeholder image, visible until the view model reports loading complete, then set to GONE.
     */
    @NonNull
    private final SimpleDraweeView holderImageView;
    @NonNull
    private final TextView showAmountView;
    @NonNull
    private final TextView askTimeView;
    @NonNull
    private final RecyclerView contentListView;
    @NonNull
    private final LinearLayout adoptedLayout;
    @NonNull
    private final CallTextView contentTextView;
    // listeners
    @Nullable
    private final View.OnClickListener sharePostClickListener;
    /**
     * Each listener field wraps an OnClickListener built with a fixed source id. A tap calls
     * _internalCallbackOnClick with that id, which picks the view-model method to run.
     */
    @Nullable
    private final View.OnClickListener showReplyClickListener;
    @Nullable
    private final View.OnClickListener userPhotoClickListener;
    @Nullable
    private final View.OnClickListener adoptedNameClickListener;
    @Nullable
    private final View.OnClickListener sortClickListener;
    @Nullable
    private final View.OnClickListener loadUpClickListener;
    @Nullable
    private final View.OnClickListener userNameClickListener;
    @Nullable
    private final View.OnClickListener likeAdoptedClickListener;
    // value fields
    private IOnClickWithStringImpl rightButtonCallback;
    /**
     * Cached adapters for the title bar and loading layout. They are created once on first need,
     * then re-pointed at the current view model by setValue on each rebind instead of being
     * allocated again.
     */
    private OnClickCallbackImpl finishCallback;
    private OnClickCallbackImpl1 refreshDataCallback;
    /**
     * Pending-change bitmask. Bits 0 to 32 are set by change callbacks and setAskdetail. Bit 33
     * (0x200000000) means refresh everything. Starting at -1 keeps hasPendingBindings true before
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated hierarchy and fills a 29-slot array with
     * the tagged views plus the five id-only views from sViewsWithIds.
     */
    public FragmentAskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of local observable slots, ids 0 to 4, that
        // updateRegistration and onFieldChange use. The cast array slots line up with the
        // superclass's public view fields.
        super(bindingComponent, root, 5
            , (PullToRefreshRecyclerView) bindings[19]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[23]
            , (TitleBar) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[26]
            , (LoadingLayout) bindings[1]
            );
        // Binding tags are cleared once the views are captured so they are not mistaken for
        // unbound tagged views later.
        this.commentListView.setTag(null);
        this.etContent.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adoptedImageLayout = (LinearLayout) bindings[10];
        this.adoptedImageLayout.setTag(null);
        this.adoptedSmallImagesView = (SmallImagesView) bindings[11];
        this.adoptedSmallImagesView.setTag(null);
        this.adoptedNameView = (TextView) bindings[12];
        this.adoptedNameView.setTag(null);
        this.adoptedLikeView = (LikeEnlargeView) bindings[13];
        this.adoptedLikeView.setTag(null);
        this.adoptedLikeCountView = (TextView) bindings[14];
        this.adoptedLikeCountView.setTag(null);
        this.adoptedLikeIconView = (ImageView) bindings[15];
        this.adoptedLikeIconView.setTag(null);
        this.commentCountView = (TextView) bindings[16];
        this.commentCountView.setTag(null);
        this.sortView = (TextView) bindings[17];
        this.sortView.setTag(null);
        this.loadUpView = (TextView) bindings[18];
        this.loadUpView.setTag(null);
        this.userPhotoView = (SimpleDraweeView) bindings[2];
        this.userPhotoView.setTag(null);
        this.holderImageView = (SimpleDraweeView) bindings[20];
        this.holderImageView.setTag(null);
        this.showAmountView = (TextView) bindings[4];
        this.showAmountView.setTag(null);
        this.askTimeView = (TextView) bindings[5];
        this.askTimeView.setTag(null);
        this.contentListView = (RecyclerView) bindings[7];
        this.contentListView.setTag(null);
        this.adoptedLayout = (LinearLayout) bindings[8];
        this.adoptedLayout.setTag(null);
        this.contentTextView = (CallTextView) bindings[9];
        this.contentTextView.setTag(null);
        this.shareImage.setTag(null);
        this.titleBarAdmin.setTag(null);
        this.txtSpanTitle.setTag(null);
        this.usernameTv.setTag(null);
        this.viewLoading.setTag(null);
        // Marks the root view as owned by this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        likeAdoptedClickListener = new OnClickListener(this, 4);
        // Source ids 1 to 8 here must match the cases in _internalCallbackOnClick. Changing one
        // without the other sends a tap to the wrong view-model method.
        sortClickListener = new OnClickListener(this, 5);
        userPhotoClickListener = new OnClickListener(this, 1);
        adoptedNameClickListener = new OnClickListener(this, 3);
        sharePostClickListener = new OnClickListener(this, 8);
        loadUpClickListener = new OnClickListener(this, 6);
        userNameClickListener = new OnClickListener(this, 2);
        showReplyClickListener = new OnClickListener(this, 7);
        // Schedules the first full pass, which also attaches the listeners and layout manager,
        // because those are only set when bit 33 is dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every view-update mask in
                // executeBindings includes bit 33, so this one bit refreshes every view.
                mDirtyFlags = 0x200000000l;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning executeBindings has not yet consumed
     * the last change.
     */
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
        // Only variable id 42 is accepted and routed to setAskdetail. Any other id returns false
        // so the caller can tell this layout has no such variable.
        if (42 == variableId) {
            setAskdetail((AskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAskdetail(@Nullable AskDetailViewModel Askdetail) {
        // Moves the slot-2 observer from the previous view model to the new one, so later property
        // changes on the old object no longer reach this binding.
        updateRegistration(2, Askdetail);
        this.mAskdetail = Askdetail;
        synchronized(this) {
            // Bit 2 is part of almost every mask in executeBindings, so a new view model re-reads
            // nearly all properties.
            mDirtyFlags |= 0x4l;
        }
        // Notifies anyone observing this binding itself that the askdetail variable changed,
        // before the rebind is requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which observed object fired: 0 content list, 1 adopted
        // comment, 2 view model, 3 small-images model, 4 comment list. Unknown ids return false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAskdetailContentList((ObservableList<DetailBaseViewModel.ContentViewModel>) object, fieldId);
            case 1 :
                return onChangeAskdetailAdoptedCommentObject((DetailBaseViewModel.CommentViewModel) object, fieldId);
            case 2 :
                return onChangeAskdetail((AskDetailViewModel) object, fieldId);
            case 3 :
                return onChangeAskdetailAdoptedCommentObjectSmallImagesViewModel((SmallImagesViewModel) object, fieldId);
            case 4 :
                return onChangeAskdetailCommentItems((ObservableList<DetailBaseViewModel.CommentViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the content list sets bit 0, which makes executeBindings re-read the list and
     * its item binding and reset the content RecyclerView adapter.
     */
    private boolean onChangeAskdetailContentList(ObservableList<DetailBaseViewModel.ContentViewModel> AskdetailContentList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps property ids of the adopted comment to bits 1 to 10. The same property id can map to
     * another bit on another source: 350 sets 0x80 here but 0x10000 on the view model.
     */
    private boolean onChangeAskdetailAdoptedCommentObject(DetailBaseViewModel.CommentViewModel AskdetailAdoptedCommentObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
            // Returning true for a recognized property tells the framework a rebind is needed.
            // Unlisted property ids return false and cause no work.
            case 96: {
                synchronized(this) {
                    mDirtyFlags |= 0x20l;
                }
                return true;
            }
            case 220: {
                synchronized(this) {
                    mDirtyFlags |= 0x40l;
                }
                return true;
            }
            case 518: {
                synchronized(this) {
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
            case 350: {
                synchronized(this) {
                    mDirtyFlags |= 0x80l;
                }
                return true;
            }
            case 260: {
                synchronized(this) {
                    mDirtyFlags |= 0x100l;
                }
                return true;
            }
            case 274: {
                synchronized(this) {
                    mDirtyFlags |= 0x200l;
                }
                return true;
            }
            case 116: {
                synchronized(this) {
                    mDirtyFlags |= 0x400l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps each view-model property id to its own bit. Several share bits with the child observers
     * instead: 101 sets 0x1 like the content list, 25 sets 0x2 like the adopted comment, and 88
     * sets 0x10 like the comment list. Replacing one of those collections therefore triggers the
     * same re-read as a change inside it.
     */
    private boolean onChangeAskdetail(AskDetailViewModel Askdetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
            case 623: {
                synchronized(this) {
                    mDirtyFlags |= 0x800l;
                }
                return true;
            }
            case 198: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000l;
                }
                return true;
            }
            case 277: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000l;
                }
                return true;
            }
            case 270: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000l;
                }
                return true;
            }
            case 273: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000l;
                }
                return true;
            }
            case 350: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000l;
                }
                return true;
            }
            case 487: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000l;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000l;
                }
                return true;
            }
            case 526: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000l;
                }
                return true;
            }
            case 97: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000l;
                }
                return true;
            }
            // Sharing bit 0x1 with onChangeAskdetailContentList means this property change also
            // re-registers the observer on whatever content list the getter now returns.
            case 101: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
            case 217: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000l;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
            case 494: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000l;
                }
                return true;
            }
            case 524: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000l;
                }
                return true;
            }
            case 522: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
                }
                return true;
            }
            case 624: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
                }
                return true;
            }
            case 297: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000000l;
                }
                return true;
            }
            case 88: {
                synchronized(this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
            case 364: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000000l;
                }
                return true;
            }
            case 316: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000000l;
                }
                return true;
            }
            case 240: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000000l;
                }
                return true;
            }
            case 271: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000000l;
                }
                return true;
            }
            case 444: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000000l;
                }
                return true;
            }
            case 441: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000000l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change inside the small-images model sets bit 3, which is also set by adopted-comment
     * property 518. Both lead to re-reading the model and passing it to adoptedSmallImagesView.
     */
    private boolean onChangeAskdetailAdoptedCommentObjectSmallImagesViewModel(SmallImagesViewModel AskdetailAdoptedCommentObjectSmallImagesViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change inside the comment list sets bit 4 so the comment RecyclerView adapter is given the
     * list again.
     */
    private boolean onChangeAskdetailCommentItems(ObservableList<DetailBaseViewModel.CommentViewModel> AskdetailCommentItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every getter below uses the same view model even if setAskdetail runs
        // concurrently. A null model leaves every local at its default (null, 0 or false).
        AskDetailViewModel askdetail = mAskdetail;
        ObservableList contentListAskdetail = null;
        ItemBinding contentBindingAskdetail = null;
        String showAmountAskdetail = null;
        DetailBaseViewModel.CommentViewModel adoptedCommentObjectAskdetail = null;
        int adoptedImageLayoutVisibility = 0;
        SpannableString contentAdoptedCommentObject = null;
        String nickNameAdoptedCommentObject = null;
        String countLikeSeeAdoptedCommentObject = null;
        boolean adoptedCommentObjectInActive = false;
        int adoptedCommentObjectIsLike = 0;
        Drawable adoptedLikeIconDrawable = null;
        SmallImagesViewModel adoptedCommentObjectSmallImagesViewModel = null;
        PageManager pageManagerAskdetail = null;
        String sortNameAskdetail = null;
        String replyContentAskdetail = null;
        ItemBinding itemBindingAskdetail = null;
        ObservableList commentItemsAskdetail = null;
        int holderImageVisibility = 0;
        String showCommentCountAskdetail = null;
        IOnClickWithStringImpl rightButtonClickAskdetail = null;
        OnClickCallbackImpl finishAskdetail = null;
        OnClickCallbackImpl1 refreshDataAskdetail = null;
        String replyHintAskdetail = null;
        String askTimeAskdetail = null;
        boolean isOfficialAskdetail = false;
        int adoptedLayoutVisibility = 0;
        String holderImageAskdetail = null;
        String nickNameAskdetail = null;
        Drawable sortDrawable = null;
        SpannableString spanTitleAskdetail = null;
        int etContentBackgroundColor = 0;
        int loadUpVisibility = 0;
        String frescoUrlAskdetail = null;
        int viewTypeAskdetail = 0;

        // Skips all reads when no bit in 0 to 33 is set. The higher bits set inside this method
        // exist only in the local copy and record which branch of a condition was taken.
        if ((dirtyFlags & 0x3ffffffffl) != 0) {

            // Each mask is bit 33 plus bit 2 plus the property's own bit. Here that is 0x20000 for
            // showAmount, so a view-model swap, a full refresh or that one property change
            // re-reads it.
            if ((dirtyFlags & 0x200020004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.showAmount
                        showAmountAskdetail = askdetail.getShowAmount();
                    }
            }
            if ((dirtyFlags & 0x200100005l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.contentList
                        contentListAskdetail = askdetail.getContentList();
                        // read askdetail.contentBinding
                        contentBindingAskdetail = askdetail.getContentBinding();
                    }
                    // Called even when the list is null, so the observer on a previous list is
                    // dropped and slot 0 follows whatever list the model now holds.
                    updateRegistration(0, contentListAskdetail);
            }
            if ((dirtyFlags & 0x2000007eel) != 0) {
                    if (askdetail != null) {
                        // read askdetail.adoptedCommentObject
                        adoptedCommentObjectAskdetail = askdetail.getAdoptedCommentObject();
                    }
                    // Re-registers slot 1 on the current adopted comment. The nested blocks below
                    // read its fields only when their own bits, bit 1 or bit 2, are set.
                    updateRegistration(1, adoptedCommentObjectAskdetail);

                if ((dirtyFlags & 0x200000046l) != 0) {
                        // safeUnbox turns a null result, including the case where there is no
                        // adopted comment, into false, so the image row is hidden.
                        boolean adoptedCommentObjectHasImage = ViewDataBinding.safeUnbox(adoptedCommentObjectAskdetail != null
                                ? adoptedCommentObjectAskdetail.getHasImage() : null);
                    if((dirtyFlags & 0x200000046l) != 0) {
                        if(adoptedCommentObjectHasImage) {
                                dirtyFlags |= 0x8000000000000l;
                            }
                        else {
                                dirtyFlags |= 0x4000000000000l;
                            }
                    }
                        // Example: getHasImage true gives VISIBLE, while false or a missing
                        // comment gives GONE.
                        adoptedImageLayoutVisibility = ((adoptedCommentObjectHasImage) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x200000026l) != 0) {
                        if (adoptedCommentObjectAskdetail != null) {
                            // read askdetail.adoptedCommentObject.content
                            contentAdoptedCommentObject = adoptedCommentObjectAskdetail.getContent();
                        }
                }
                if ((dirtyFlags & 0x200000086l) != 0) {
                        if (adoptedCommentObjectAskdetail != null) {
                            // read askdetail.adoptedCommentObject.nickName
                            nickNameAdoptedCommentObject = adoptedCommentObjectAskdetail.getNickName();
                        }
                }
                if ((dirtyFlags & 0x200000406l) != 0) {
                        if (adoptedCommentObjectAskdetail != null) {
                            // read askdetail.adoptedCommentObject.countLikeSee
                            countLikeSeeAdoptedCommentObject = adoptedCommentObjectAskdetail.getCountLikeSee();
                        }
                }
                if ((dirtyFlags & 0x200000306l) != 0) {
                        // read askdetail.adoptedCommentObject.inActive == 1
                        adoptedCommentObjectInActive = adoptedCommentObjectAskdetail != null && adoptedCommentObjectAskdetail.getInActive() == 1;
                    if((dirtyFlags & 0x200000306l) != 0) {
                        if(adoptedCommentObjectInActive) {
                                dirtyFlags |= 0x2000000000000l;
                            }
                        else {
                                dirtyFlags |= 0x1000000000000l;
                            }
                    }
                }
                if ((dirtyFlags & 0x200000206l) != 0) {
                        if (adoptedCommentObjectAskdetail != null) {
                            // read askdetail.adoptedCommentObject.isLike
                            adoptedCommentObjectIsLike = adoptedCommentObjectAskdetail.getIsLike();
                        }
                        // Computed after the read, so a missing adopted comment keeps isLike at 0
                        // and shows the not-liked icon.
                        boolean adoptedCommentObjectNotLiked = adoptedCommentObjectIsLike == 0;
                    if((dirtyFlags & 0x200000206l) != 0) {
                        if(adoptedCommentObjectNotLiked) {
                                dirtyFlags |= 0x200000000000l;
                            }
                        else {
                                dirtyFlags |= 0x100000000000l;
                            }
                    }
                        // Example: isLike 0 loads icon_home_like, while isLike 1 or any other
                        // non-zero value loads icon_home_like_clicked.
                        adoptedLikeIconDrawable = AppCompatResources.getDrawable(adoptedLikeIconView.getContext(),
                                adoptedCommentObjectNotLiked ? R.drawable.icon_home_like : R.drawable.icon_home_like_clicked);
                }
                if ((dirtyFlags & 0x20000000el) != 0) {
                        if (adoptedCommentObjectAskdetail != null) {
                            // read askdetail.adoptedCommentObject.smallImagesViewModel
                            adoptedCommentObjectSmallImagesViewModel = adoptedCommentObjectAskdetail.getSmallImagesViewModel();
                        }
                        // Registers slot 3 on the nested small-images model so changes inside it,
                        // not just replacement through the comment, cause a rebind.
                        updateRegistration(3, adoptedCommentObjectSmallImagesViewModel);
                }
            }
            if ((dirtyFlags & 0x208000004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.pageManager
                        pageManagerAskdetail = askdetail.getPageManager();
                    }
            }
            if ((dirtyFlags & 0x201000004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.sortName
                        sortNameAskdetail = askdetail.getSortName();
                    }
            }
            if ((dirtyFlags & 0x300000004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.replyContent
                        replyContentAskdetail = askdetail.getReplyContent();
                    }
            }
            // The item binding and the comment list are always read together because both are
            // passed to one setAdapter call. Bit 4 covers a list mutation and 0x4000000 covers a
            // property change on the model.
            if ((dirtyFlags & 0x204000014l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.itemBinding
                        itemBindingAskdetail = askdetail.getItemBinding();
                        // read askdetail.commentItems
                        commentItemsAskdetail = askdetail.getCommentItems();
                    }
                    // Like slot 0, passing null here detaches the observer from an old comment
                    // list.
                    updateRegistration(4, commentItemsAskdetail);
            }
            if ((dirtyFlags & 0x210000004l) != 0) {
                    boolean askdetailIsLoadComplete = false;
                    if (askdetail != null) {
                        // read askdetail.isLoadComplete
                        askdetailIsLoadComplete = askdetail.isLoadComplete();
                    }
                if((dirtyFlags & 0x210000004l) != 0) {
                    if(askdetailIsLoadComplete) {
                            dirtyFlags |= 0x2000000000l;
                        }
                    else {
                            dirtyFlags |= 0x1000000000l;
                        }
                }
                    // Inverted on purpose: the placeholder stays VISIBLE while loading is
                    // incomplete or no model is bound, and turns GONE once isLoadComplete is true.
                    holderImageVisibility = ((askdetailIsLoadComplete) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x200400004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.showCommentCount
                        showCommentCountAskdetail = askdetail.getShowCommentCount();
                    }
            }
            // Only a new view model or a full refresh re-points the three cached callbacks. Each
            // setValue returns null for a null model, which leaves the local null so the title bar
            // and loading button get no listener.
            if ((dirtyFlags & 0x200000004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail::rightButtonClick
                        rightButtonClickAskdetail = (((rightButtonCallback == null) ? (rightButtonCallback = new IOnClickWithStringImpl()) : rightButtonCallback).setValue(askdetail));
                        // read askdetail::finish
                        finishAskdetail = (((finishCallback == null) ? (finishCallback = new OnClickCallbackImpl()) : finishCallback).setValue(askdetail));
                        // read askdetail::refrehData
                        refreshDataAskdetail = (((refreshDataCallback == null) ? (refreshDataCallback = new OnClickCallbackImpl1()) : refreshDataCallback).setValue(askdetail));
                    }
            }
            if ((dirtyFlags & 0x280000004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.replyHint
                        replyHintAskdetail = askdetail.getReplyHint();
                    }
            }
            if ((dirtyFlags & 0x200040004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.askTime
                        askTimeAskdetail = askdetail.getAskTime();
                    }
            }
            if ((dirtyFlags & 0x20000e004l) != 0) {
                    // read askdetail.isOfficial == 1
                    isOfficialAskdetail = askdetail != null && askdetail.getIsOfficial() == 1;
                if((dirtyFlags & 0x20000e004l) != 0) {
                    if(isOfficialAskdetail) {
                            dirtyFlags |= 0x800000000000l;
                        }
                    else {
                            dirtyFlags |= 0x400000000000l;
                        }
                }
            }
            if ((dirtyFlags & 0x200200004l) != 0) {
                    boolean askdetailIsHasAdopted = false;
                    if (askdetail != null) {
                        // read askdetail.isHasAdopted
                        askdetailIsHasAdopted = askdetail.isHasAdopted();
                    }
                if((dirtyFlags & 0x200200004l) != 0) {
                    if(askdetailIsHasAdopted) {
                            dirtyFlags |= 0x8000000000l;
                        }
                    else {
                            dirtyFlags |= 0x4000000000l;
                        }
                }
                    // The adopted-answer section is shown only when isHasAdopted is true. A null
                    // model hides it.
                    adoptedLayoutVisibility = ((askdetailIsHasAdopted) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x220000004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.holderImage
                        holderImageAskdetail = askdetail.getHolderImage();
                    }
            }
            if ((dirtyFlags & 0x200010004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.nickName
                        nickNameAskdetail = askdetail.getNickName();
                    }
            }
            if ((dirtyFlags & 0x200800004l) != 0) {
                    // read askdetail.sortType == 1
                    boolean askdetailSortAsc = askdetail != null && askdetail.getSortType() == 1;
                if((dirtyFlags & 0x200800004l) != 0) {
                    if(askdetailSortAsc) {
                            dirtyFlags |= 0x80000000000000l;
                        }
                    else {
                            dirtyFlags |= 0x40000000000000l;
                        }
                }
                    sortDrawable = ((askdetailSortAsc) ? (AppCompatResources.getDrawable(sortView.getContext(), R.drawable.selector_postdetail_asc)) : (AppCompatResources.getDrawable(sortView.getContext(), R.drawable.selector_postdetail_desc)));
            }
            if ((dirtyFlags & 0x200080004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.spanTitle
                        spanTitleAskdetail = askdetail.getSpanTitle();
                    }
            }
            if ((dirtyFlags & 0x240000004l) != 0) {
                    // read askdetail.isCommentAllowed == 1
                    boolean askdetailIsCommentAllowed = askdetail != null && askdetail.getIsCommentAllowed() == 1;
                if((dirtyFlags & 0x240000004l) != 0) {
                    if(askdetailIsCommentAllowed) {
                            dirtyFlags |= 0x80000000000l;
                        }
                    else {
                            dirtyFlags |= 0x40000000000l;
                        }
                }
                    etContentBackgroundColor = ((askdetailIsCommentAllowed) ? (getColorFromResource(etContent, R.color.white)) : (getColorFromResource(etContent, R.color.disable_bg)));
            }
            if ((dirtyFlags & 0x202000004l) != 0) {
                    boolean viewUpLoadMoreAskdetail = false;
                    if (askdetail != null) {
                        // read askdetail.viewUpLoadMore
                        viewUpLoadMoreAskdetail = askdetail.isViewUpLoadMore();
                    }
                if((dirtyFlags & 0x202000004l) != 0) {
                    if(viewUpLoadMoreAskdetail) {
                            dirtyFlags |= 0x800000000l;
                        }
                    else {
                            dirtyFlags |= 0x400000000l;
                        }
                }
                    // The load-earlier-comments control is VISIBLE only while isViewUpLoadMore is
                    // true.
                    loadUpVisibility = ((viewUpLoadMoreAskdetail) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x200001004l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.frescoUrl
                        frescoUrlAskdetail = askdetail.getFrescoUrl();
                    }
            }
            if ((dirtyFlags & 0x200000804l) != 0) {
                    if (askdetail != null) {
                        // read askdetail.viewType
                        viewTypeAskdetail = askdetail.getViewType();
                    }
            }
        }

        boolean isCirclemasterAskdetail = false;
        // Reached only when the official check ran and came out false, so circle-master status is
        // never read for an official poster.
        if ((dirtyFlags & 0x400000000000l) != 0) {
                // read askdetail.isCirclemaster == 1
                isCirclemasterAskdetail = askdetail != null && askdetail.getIsCirclemaster() == 1;
            if((dirtyFlags & 0x400000000000l) != 0) {
                if(isCirclemasterAskdetail) {
                        dirtyFlags |= 0x20000000000000l;
                    }
                else {
                        dirtyFlags |= 0x10000000000000l;
                    }
            }
        }

        int adoptedLikeValue = adoptedCommentObjectIsLike;
        // The high bit here means the adopted comment is active. isLike is then read again, since
        // its own block may have been skipped when only the inActive bits were dirty.
        if ((dirtyFlags & 0x1000000000000l) != 0 && adoptedCommentObjectAskdetail != null) {
            // read askdetail.adoptedCommentObject.isLike
            adoptedLikeValue = adoptedCommentObjectAskdetail.getIsLike();
        }
        int adoptedLikeViewValue = 0;
        // Example: an inactive comment yields -1 whatever isLike holds, while an active comment
        // with isLike 1 yields 1.
        if ((dirtyFlags & 0x200000306l) != 0) {
            // an inactive adopted comment shows the fixed value -1
            adoptedLikeViewValue = ((adoptedCommentObjectInActive) ? (-1) : (adoptedLikeValue));
        }

        Drawable usernameTvDrawableRight = null;
        // Reached only for a poster who is neither official nor circle master. That makes the
        // badge priority official, then circle master, then god, then none.
        if ((dirtyFlags & 0x10000000000000l) != 0) {
                // read askdetail.isGod == 1
                boolean isGodAskdetail = askdetail != null && askdetail.getIsGod() == 1;
            if((dirtyFlags & 0x10000000000000l) != 0) {
                if(isGodAskdetail) {
                        dirtyFlags |= 0x20000000000l;
                    }
                else {
                        dirtyFlags |= 0x10000000000l;
                    }
            }
            if (isGodAskdetail) {
                usernameTvDrawableRight = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_god);
            }
        }
        // When the official check did not run or was true, the drawable is reset to null here. The
        // next block then restores the official badge if needed.
        if ((dirtyFlags & 0x400000000000l) != 0) {
            if (isCirclemasterAskdetail) {
                usernameTvDrawableRight = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_lord);
            }
        } else {
            usernameTvDrawableRight = null;
        }
        // Final override: an official poster always gets the official label. Example: isOfficial
        // 0, isCirclemaster 0, isGod 1 ends with the god label.
        if ((dirtyFlags & 0x20000e004l) != 0) {
            if (isOfficialAskdetail) {
                usernameTvDrawableRight = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_home_official);
            }
        } else {
            usernameTvDrawableRight = null;
        }
        // batch finished
        if ((dirtyFlags & 0x200000000l) != 0) {
            // One-time setup, done only on full refresh: no item animator and a linear layout
            // manager for the comment list, then every click listener is attached. The 1 passed to
            // linear is the orientation argument and false means not reversed.
            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.commentListView, null);
            PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.commentListView, LayoutManagers.linear(1, false));
            this.etContent.setOnClickListener(this.showReplyClickListener);
            this.adoptedNameView.setOnClickListener(this.adoptedNameClickListener);
            this.adoptedLikeCountView.setOnClickListener(this.likeAdoptedClickListener);
            this.sortView.setOnClickListener(this.sortClickListener);
            this.loadUpView.setOnClickListener(this.loadUpClickListener);
            this.userPhotoView.setOnClickListener(this.userPhotoClickListener);
            this.contentListView.setItemAnimator(null);
            this.shareImage.setOnClickListener(this.sharePostClickListener);
            this.usernameTv.setOnClickListener(this.userNameClickListener);
        }
        if ((dirtyFlags & 0x208000004l) != 0) {
            // Re-attaches the model's page manager to the comment list whenever the model changes
            // or that property changes.
            ViewBindingAdapter.pageManagerAttachRecyclerView(this.commentListView, pageManagerAskdetail);
        }
        if ((dirtyFlags & 0x204000014l) != 0) {
            // The header view is passed to the adapter so it scrolls as part of the comment list
            // instead of sitting above it.
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.commentListView, itemBindingAskdetail, commentItemsAskdetail, null, null, null, this.header, null);
        }
        if ((dirtyFlags & 0x240000004l) != 0) {
            // The int color from above is wrapped in a drawable because setBackground takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etContent, Converters.convertColorToDrawable(etContentBackgroundColor));
        }
        if ((dirtyFlags & 0x280000004l) != 0) {
            this.etContent.setHint(replyHintAskdetail);
        }
        if ((dirtyFlags & 0x300000004l) != 0) {
            TextViewBindingAdapter.setText(this.etContent, replyContentAskdetail);
        }
        if ((dirtyFlags & 0x200000046l) != 0) {
            this.adoptedImageLayout.setVisibility(adoptedImageLayoutVisibility);
        }
        if ((dirtyFlags & 0x20000000el) != 0) {
            this.adoptedSmallImagesView.setValue(adoptedCommentObjectSmallImagesViewModel);
        }
        if ((dirtyFlags & 0x200000086l) != 0) {
            TextViewBindingAdapter.setText(this.adoptedNameView, nickNameAdoptedCommentObject);
        }
        if ((dirtyFlags & 0x200000306l) != 0) {
            // Receives -1 for an inactive adopted comment, otherwise the like value worked out
            // above.
            this.adoptedLikeView.setValue(adoptedLikeViewValue);
        }
        if ((dirtyFlags & 0x200000406l) != 0) {
            TextViewBindingAdapter.setText(this.adoptedLikeCountView, countLikeSeeAdoptedCommentObject);
        }
        if ((dirtyFlags & 0x200000206l) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.adoptedLikeIconView, adoptedLikeIconDrawable);
        }
        if ((dirtyFlags & 0x200400004l) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, showCommentCountAskdetail);
        }
        if ((dirtyFlags & 0x200800004l) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.sortView, sortDrawable);
        }
        if ((dirtyFlags & 0x201000004l) != 0) {
            TextViewBindingAdapter.setText(this.sortView, sortNameAskdetail);
        }
        if ((dirtyFlags & 0x202000004l) != 0) {
            this.loadUpView.setVisibility(loadUpVisibility);
        }
        if ((dirtyFlags & 0x200001004l) != 0) {
            Adapter.setFrescoUrl(this.userPhotoView, frescoUrlAskdetail);
        }
        if ((dirtyFlags & 0x210000004l) != 0) {
            this.holderImageView.setVisibility(holderImageVisibility);
        }
        if ((dirtyFlags & 0x220000004l) != 0) {
            Adapter.setFrescoUrl(this.holderImageView, holderImageAskdetail);
        }
        if ((dirtyFlags & 0x200020004l) != 0) {
            TextViewBindingAdapter.setText(this.showAmountView, showAmountAskdetail);
        }
        if ((dirtyFlags & 0x200040004l) != 0) {
            TextViewBindingAdapter.setText(this.askTimeView, askTimeAskdetail);
        }
        if ((dirtyFlags & 0x200100005l) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.contentListView, contentBindingAskdetail, contentListAskdetail, null, null, null);
        }
        if ((dirtyFlags & 0x200200004l) != 0) {
            this.adoptedLayout.setVisibility(adoptedLayoutVisibility);
        }
        if ((dirtyFlags & 0x200000026l) != 0) {
            SpannableTextViewBindingAdapter.setText(this.contentTextView, contentAdoptedCommentObject, null);
        }
        if ((dirtyFlags & 0x200000004l) != 0) {
            // Null callbacks from a null model clear these listeners rather than leaving ones
            // bound to an old model.
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBarAdmin, finishAskdetail);
            TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBarAdmin, rightButtonClickAskdetail);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, refreshDataAskdetail);
        }
        if ((dirtyFlags & 0x200080004l) != 0) {
            TextViewBindingAdapter.setText(this.txtSpanTitle, spanTitleAskdetail);
        }
        // Uses the same mask as the official check, since the badge is recomputed only in those
        // passes.
        if ((dirtyFlags & 0x20000e004l) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.usernameTv, usernameTvDrawableRight);
        }
        if ((dirtyFlags & 0x200010004l) != 0) {
            TextViewBindingAdapter.setText(this.usernameTv, nickNameAskdetail);
        }
        if ((dirtyFlags & 0x200000804l) != 0) {
            // Passes the model's viewType int to the loading layout, which picks the view to show.
            LoadingLayoutBindingAdapter.showView(this.viewLoading, viewTypeAskdetail);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id comes from the constructor's listener wiring. The view model is read at
        // tap time, and a null model makes every case a no-op.
        switch(sourceId) {
            case 1: {
                AskDetailViewModel askdetail = mAskdetail;
                if (askdetail != null) {
                    askdetail.userPhotoClick();
                }
                break;
            }
            case 2: {
                AskDetailViewModel askdetail = mAskdetail;
                if (askdetail != null) {
                    askdetail.userNameClick();
                }
                break;
            }
            case 3: {
                AskDetailViewModel askdetail = mAskdetail;
                if (askdetail != null) {
                    askdetail.adoptedNameClick();
                }
                break;
            }
            case 4: {
                AskDetailViewModel askdetail = mAskdetail;
                if (askdetail != null) {
                    askdetail.likeAdoptedCommentClick();
                }
                break;
            }
            case 5: {
                AskDetailViewModel askdetail = mAskdetail;
                if (askdetail != null) {
                    askdetail.sort();
                }
                break;
            }
            case 6: {
                AskDetailViewModel askdetail = mAskdetail;
                if (askdetail != null) {
                    askdetail.loadUpComments();
                }
                break;
            }
            case 7: {
                AskDetailViewModel askdetail = mAskdetail;
                if (askdetail != null) {
                    askdetail.showReply();
                }
                break;
            }
            case 8: {
                AskDetailViewModel askdetail = mAskdetail;
                if (askdetail != null) {
                    askdetail.sharePost();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class IOnClickWithStringImpl implements IOnClickWithString{
        /**
         * The view model receives the title bar's right-button click, including the string passed
         * with the tap.
         */
        private AskDetailViewModel value;
        public IOnClickWithStringImpl setValue(AskDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the binding code clear the listener with the
            // same expression it uses to set it.
            return value == null ? null : this;
        }

        @Override
        public void click(String replyContent) {
            this.value.rightButtonClick(replyContent); 
        }
    }
    /**
     * Forwards the title bar's left-button click to finish on the currently set view model.
     */
    public static class OnClickCallbackImpl implements OnClickCallback{
        private AskDetailViewModel value;
        public OnClickCallbackImpl setValue(AskDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish(); 
        }
    }
    /**
     * Forwards the loading layout's first-button click to refrehData on the currently set view
     * model.
     */
    public static class OnClickCallbackImpl1 implements OnClickCallback{
        private AskDetailViewModel value;
        public OnClickCallbackImpl1 setValue(AskDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.refrehData(); 
        }
    }
}
