/*
 * Binds a post detail screen to a PostDetailViewModel. Each change to the view model, or to one of
 * the lists and user groups it exposes, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the getters whose
 * bits are set, and pushes the values into the views through binding adapters. Nine click
 * listeners send taps back through _internalCallbackOnClick to view model actions, the nested
 * callback classes forward list zoom, title bar and retry events to the model, and an inverse
 * listener writes typed reply text back. Taps and typed text do nothing until setPostdetail
 * supplies a model.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.PostDetailViewModel;
import com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.common.binding.webview.WebViewBindingAdapter;
import com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectCallbacks;
import com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectRecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implementing the listener interface lets every click listener built in the constructor report to
 * _internalCallbackOnClick with its own source id, so one switch handles all nine taps.
 */
public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings only needs the tags of this layout and
        // the id table below.
        sIncludes = null;
        // These views have ids but no bound expressions, so mapBindings finds them by id and
        // stores them in slots 28 to 35 of the bindings array. The slot numbers must agree with
        // the casts in the private constructor; for example slot 28 is the view later passed as
        // the header to the comment list adapter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 28);
        sViewsWithIds.put(R.id.layoutuser_img, 29);
        sViewsWithIds.put(R.id.loadmore_container, 30);
        sViewsWithIds.put(R.id.webviewbtn_text, 31);
        sViewsWithIds.put(R.id.webviewbtn_arrow, 32);
        sViewsWithIds.put(R.id.view_comment_title, 33);
        sViewsWithIds.put(R.id.replyRegion, 34);
        sViewsWithIds.put(R.id.like_divider, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without ids that carry bindings, each numbered by its slot in the bindings array.
     * Tapping this one (slot 10) calls rewardPost through source id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows getRewardCountSee and is hidden when that text is exactly "".
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the liked users group through setValue and shares its visibility with slot 14: both
     * are GONE while the liked users list is null or empty.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.NickNamesView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Hidden whenever the top comment list is null or has no items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows getShowCommentCount.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows the sort name with an ascending or descending icon on its left; a tap calls sort
     * through source id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Visible only while isViewUpLoadMore is true; a tap calls loadUpComments through source id 5.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Loads the image from getFrescoUrl; a tap calls userPhotoClick through source id 1.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    /**
     * Loads getHolderImage and is hidden once isLoadComplete returns true.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView21;
    /**
     * Shows getPublishTime.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives the tag list through setValue whenever that list or the model changes.
     */
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.DetailTagView2 mboundView9;
    /**
     * The number in each field name is not the source id it carries: mCallback33 to mCallback41
     * carry ids 1 to 9 in order. So mCallback39, set on the reply box, reports id 7 and ends in
     * showReply.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    // listeners
    @Nullable
    private ZoomInCallbackImpl mPostdetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback;
    /**
     * Callback objects are cached across rebinds. Each is created the first time the model is
     * non-null and is then re-pointed at the current model by setValue in executeBindings, so
     * later rebinds hand the same instance to the list, title bar and loading layout.
     */
    @Nullable
    private OnClickCallbackImpl1 mPostdetailFinishComSdoBenderBindingOnClickCallback;
    @Nullable
    private GetZoomRateCountCallbackImpl mPostdetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback;
    @Nullable
    private IOnClickWithStringImpl mPostdetailRightButtonClickComSdoBenderBindingIOnClickWithString;
    @Nullable
    private OnClickCallbackImpl mPostdetailRefrehDataComSdoBenderBindingOnClickCallback;
    @Nullable
    private GetCurrentZoomRateCallbackImpl mPostdetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback;
    @Nullable
    private ZoomOutCallbackImpl mPostdetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback;
    @Nullable
    private SetCurrentZoomRateCallbackImpl mPostdetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback;
    /**
     * Attached to the reply text view by setTextWatcher during the first full binding. Each text
     * change copies the current text into the model through setReplyContent; while no model is
     * set, the typed text is not stored anywhere.
     */
    @Nullable
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of postdetail.replyContent is postdetail.setReplyContent(String)
            String textString = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            PostDetailViewModel postdetail = mPostdetail;
            if (postdetail != null) {
                postdetail.setReplyContent(textString);
            }
        }
    };

    /**
     * mapBindings walks the root view's tree into a 36-slot array using the view tags and
     * sViewsWithIds. The private constructor then casts those slots into fields.
     */
    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, ids 0 to 7, that onFieldChange switches over.
        // The casts that follow must keep the superclass constructor's parameter order and the
        // slot numbers mapBindings used.
        super(bindingComponent, root, 8
            , (com.mirovik.sdaccountkey.ui.common.widget.PullToRefreshZoomDetectRecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.tencent.smtt.sdk.WebView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (com.mirovik.sdaccountkey.ui.common.widget.HeadPicView) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[35]
            , (com.mirovik.sdaccountkey.ui.common.widget.LikeEnlargeView) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been found, and setRootTag then ties
        // the root view to this binding.
        this.commentListView.setTag(null);
        this.contentRecyclerView.setTag(null);
        this.detailwebview.setTag(null);
        this.etContent.setTag(null);
        this.headPicView.setTag(null);
        this.likeImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.mirovik.sdaccountkey.ui.common.widget.NickNamesView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.facebook.drawee.view.SimpleDraweeView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (com.mirovik.sdaccountkey.ui.common.widget.DetailTagView2) bindings[9];
        this.mboundView9.setTag(null);
        this.postLike.setTag(null);
        this.rewardImage.setTag(null);
        this.rvTop.setTag(null);
        this.shareImage.setTag(null);
        this.titleBarAdmin.setTag(null);
        this.txtSpanTitle.setTag(null);
        this.usernameTv.setTag(null);
        this.viewLoading.setTag(null);
        this.webviewcontainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 7);
        // Each listener keeps this binding and its source id, and forwards a tap to
        // _internalCallbackOnClick with that id.
        mCallback37 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 9);
        mCallback35 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with only the full-rebind bit. The
        // first executeBindings pass therefore reads every getter and also runs the one-time
        // listener and layout setup.
        invalidateAll();
    }

    /**
     * Bit 0x200000000 is the full-rebind bit: every block in executeBindings tests a mask that
     * contains it, and the one-time setup tests it alone. Assigning rather than ORing drops any
     * other pending bits, since a full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a field change, setPostdetail or invalidateAll is still
     * waiting for executeBindings to clear it.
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
        if (390 == variableId) {
            setPostdetail((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as observed field 7, replacing any earlier one, so its property
     * changes reach onFieldChange. It then sets 0x80, a bit every model block in executeBindings
     * tests, and schedules a rebind. With null, every getter read is skipped and the views get the
     * default values those blocks compute for a missing model.
     */
    @Override
    public void setPostdetail(@Nullable PostDetailViewModel Postdetail) {
        updateRegistration(7, Postdetail);
        this.mPostdetail = Postdetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    /**
     * The local field ids match the first argument of each updateRegistration call: 0 to 6 are the
     * lists and user groups read in executeBindings, and 7 is the model itself. Returning true
     * tells the binding that a rebind is needed; false lets the change pass without one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostdetailCommentItems((ObservableList<DetailBaseViewModel.CommentViewModel>) object, fieldId);
            case 1 :
                return onChangePostdetailTagList((ObservableList<PostDetailViewModel.TopicInfo>) object, fieldId);
            case 2 :
                return onChangePostdetailCommentItemsTop((ObservableList<DetailBaseViewModel.CommentViewModel>) object, fieldId);
            case 3 :
                return onChangePostdetailContentList((ObservableList<DetailBaseViewModel.ContentViewModel>) object, fieldId);
            case 4 :
                return onChangePostdetailLikedUsers((PostDetailViewModel.RewardUsers) object, fieldId);
            case 5 :
                return onChangePostdetailRewardUsers((PostDetailViewModel.RewardUsers) object, fieldId);
            case 6 :
                return onChangePostdetailLikedUsersGetRewardUsersList((ObservableList<PostDetailViewModel.PostUserItem>) object, fieldId);
            case 7 :
                return onChangePostdetail((PostDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * List and group changes arrive with field id 0. Here that sets bit 0x1, which makes
     * executeBindings re-read the comment items and hand them to the comment list adapter again.
     */
    private boolean onChangePostdetailCommentItems(ObservableList<DetailBaseViewModel.CommentViewModel> PostdetailCommentItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read the tag list and pass it to slot 9 through setValue.
     */
    private boolean onChangePostdetailTagList(ObservableList<PostDetailViewModel.TopicInfo> PostdetailTagList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes executeBindings re-read the top comments, work out again whether they are
     * empty, and reset the top list adapter.
     */
    private boolean onChangePostdetailCommentItemsTop(ObservableList<DetailBaseViewModel.CommentViewModel> PostdetailCommentItemsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes executeBindings re-read the content list and item binding and reset the
     * content list adapter.
     */
    private boolean onChangePostdetailContentList(ObservableList<DetailBaseViewModel.ContentViewModel> PostdetailContentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes executeBindings re-read the liked users group and its list, update their
     * visibility, and pass the group to slot 13 again.
     */
    private boolean onChangePostdetailLikedUsers(PostDetailViewModel.RewardUsers PostdetailLikedUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes executeBindings re-read the reward users and pass them to headPicView.
     */
    private boolean onChangePostdetailRewardUsers(PostDetailViewModel.RewardUsers PostdetailRewardUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only makes executeBindings recompute the liked users' visibility. The setValue call
     * on slot 13 uses mask 0x200000090, which lacks 0x40, so it does not run again when only the
     * list's contents change.
     */
    private boolean onChangePostdetailLikedUsersGetRewardUsersList(ObservableList<PostDetailViewModel.PostUserItem> PostdetailLikedUsersRewardUsersList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Maps each changed property id of the view model to its dirty flag
    private boolean onChangePostdetail(PostDetailViewModel Postdetail, int fieldId) {
        // Field id 0 means the whole model changed. It sets 0x80, the same bit setPostdetail uses,
        // so every model block runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 526) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 544) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 457) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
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
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 323) {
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
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 441) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailViewModel postdetail = mPostdetail;
        String postdetailFrescoUrl = null;
        String postdetailRewardCountSee = null;
        int rewardCountSeeVisibility = 0;
        boolean postdetailIsOfficial = false;
        Drawable sortDrawable = null;
        int contentRecyclerViewVisibility = 0;
        int webviewcontainerVisibility = 0;
        ObservableList postdetailCommentItems = null;
        ItemBinding postdetailCommentBinding = null;
        int replyBackgroundColor = 0;
        String postdetailContentHtml = null;
        ItemBinding postdetailItemBinding = null;
        ObservableList postdetailContentList = null;
        GetCurrentZoomRateCallbackImpl getCurrentZoomRateCallback = null;
        ZoomInCallbackImpl zoomInCallback = null;
        OnClickCallbackImpl refreshDataCallback = null;
        SetCurrentZoomRateCallbackImpl setCurrentZoomRateCallback = null;
        GetZoomRateCountCallbackImpl getZoomRateCountCallback = null;
        IOnClickWithStringImpl rightButtonClickCallback = null;
        ZoomOutCallbackImpl zoomOutCallback = null;
        OnClickCallbackImpl1 finishCallback = null;
        ObservableList<PostDetailViewModel.TopicInfo> postdetailTagList = null;
        ObservableList postdetailCommentItemsTop = null;
        ItemBinding postdetailCommentItembinding = null;
        int commentItemsTopVisibility = 0;
        SpannableString postdetailSpanTitle = null;
        PageManager<DetailBaseViewModel.CommentViewModel> postdetailManager = null;
        int postdetailIsLike = 0;
        Drawable likeDrawable = null;
        String postdetailSortName = null;
        String postdetailPublishTime = null;
        PostDetailViewModel.RewardUsers postdetailLikedUsers = null;
        int likedUsersVisibility = 0;
        String postdetailHolderImage = null;
        String postdetailReplyContent = null;
        PostDetailViewModel.RewardUsers postdetailRewardUsers = null;
        int postdetailViewType = 0;
        String postdetailReplyHint = null;
        int loadUpMoreVisibility = 0;
        String postdetailNickName = null;
        String postdetailShowCommentCount = null;
        int loadCompleteVisibility = 0;

        // 0x3ffffffff covers bits 0 to 33, the only bits that can be set from outside. Higher bits
        // are ORed only into the local copy below, to record which side of a condition was taken.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {

            // The mask 0x200000280 is the full-rebind bit, the model-replaced bit 0x80, and
            // property bit 0x200.
            if ((dirtyFlags & 0x200000280L) != 0) {
                if (postdetail != null) {
                    postdetailFrescoUrl = postdetail.getFrescoUrl();
                }
            }
            if ((dirtyFlags & 0x200080080L) != 0) {
                if (postdetail != null) {
                    postdetailRewardCountSee = postdetail.getRewardCountSee();
                }
                // A null count text counts as not empty. So "" gives GONE, while "5" or null gives
                // VISIBLE, with null then shown as no text.
                boolean rewardCountSeeEmpty = false;
                if (postdetailRewardCountSee != null) {
                    rewardCountSeeEmpty = postdetailRewardCountSee.equals("");
                }
                if ((dirtyFlags & 0x200080080L) != 0) {
                    if (rewardCountSeeEmpty) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                rewardCountSeeVisibility = rewardCountSeeEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x200001c80L) != 0) {
                // Only an exact value of 1 counts as official; 0, 2 or a missing model do not.
                postdetailIsOfficial = postdetail != null && postdetail.getIsOfficial() == 1;
                if ((dirtyFlags & 0x200001c80L) != 0) {
                    if (postdetailIsOfficial) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            // This local bit, set when the model is not official or absent, is
                            // what later lets the circle master check run.
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200400080L) != 0) {
                // A sort type of 1 selects the ascending icon; any other value, including a
                // missing model, selects the descending one.
                boolean sortAscending = postdetail != null && postdetail.getSortType() == 1;
                if ((dirtyFlags & 0x200400080L) != 0) {
                    if (sortAscending) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // The drawable is resolved with slot 18's context because it becomes that view's
                // left icon.
                sortDrawable = AppCompatResources.getDrawable(mboundView18.getContext(),
                        sortAscending ? R.drawable.selector_postdetail_asc : R.drawable.selector_postdetail_desc);
            }
            if ((dirtyFlags & 0x200010080L) != 0) {
                // content types above 1 are shown in the web view instead of the list
                boolean webContent = postdetail != null && postdetail.getContentType() > 1;
                if ((dirtyFlags & 0x200010080L) != 0) {
                    if (webContent) {
                            dirtyFlags |= 0x82000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x41000000000000L;
                    }
                }
                // For example, content type 2 hides the content list and shows the web view
                // container; 0 or 1, or no model, does the reverse.
                contentRecyclerViewVisibility = webContent ? View.GONE : View.VISIBLE;
                webviewcontainerVisibility = webContent ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x202000081L) != 0) {
                if (postdetail != null) {
                    postdetailCommentItems = postdetail.getCommentItems();
                    postdetailCommentBinding = postdetail.getCommentBinding();
                }
                // Moves field 0's observation to the list just read, so edits to an earlier list
                // no longer trigger rebinds; with a null list nothing is observed.
                updateRegistration(0, postdetailCommentItems);
            }
            if ((dirtyFlags & 0x240000080L) != 0) {
                // The reply box background is white only when getIsCommentAllowed returns exactly
                // 1; any other value, or no model, selects the disable_bg color, both read from
                // the reply box's resources.
                boolean commentAllowed = postdetail != null && postdetail.getIsCommentAllowed() == 1;
                if ((dirtyFlags & 0x240000080L) != 0) {
                    if (commentAllowed) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                replyBackgroundColor = commentAllowed ? getColorFromResource(etContent, R.color.white)
                        : getColorFromResource(etContent, R.color.disable_bg);
            }
            if ((dirtyFlags & 0x200040080L) != 0) {
                if (postdetail != null) {
                    postdetailContentHtml = postdetail.getContentHtml();
                }
            }
            if ((dirtyFlags & 0x200020088L) != 0) {
                if (postdetail != null) {
                    postdetailItemBinding = postdetail.getItemBinding();
                    postdetailContentList = postdetail.getContentList();
                }
                // Field 3 now observes this content list, and its edits set bit 0x8.
                updateRegistration(3, postdetailContentList);
            }
            // The callbacks are built only for a non-null model. Otherwise the locals stay null
            // and the list, title bar and loading layout adapters receive null.
            if ((dirtyFlags & 0x200000080L) != 0 && postdetail != null) {
                if (mPostdetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback == null) {
                    mPostdetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback = new GetCurrentZoomRateCallbackImpl();
                }
                getCurrentZoomRateCallback = mPostdetailGetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetCurrentZoomRateCallback.setValue(postdetail);
                if (mPostdetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback == null) {
                    mPostdetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback = new ZoomInCallbackImpl();
                }
                zoomInCallback = mPostdetailZoomInComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomInCallback.setValue(postdetail);
                if (mPostdetailRefrehDataComSdoBenderBindingOnClickCallback == null) {
                    mPostdetailRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                }
                refreshDataCallback = mPostdetailRefrehDataComSdoBenderBindingOnClickCallback.setValue(postdetail);
                if (mPostdetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback == null) {
                    mPostdetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback = new SetCurrentZoomRateCallbackImpl();
                }
                setCurrentZoomRateCallback = mPostdetailSetCurrentRateComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksSetCurrentZoomRateCallback.setValue(postdetail);
                if (mPostdetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback == null) {
                    mPostdetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback = new GetZoomRateCountCallbackImpl();
                }
                getZoomRateCountCallback = mPostdetailGetRateCountComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksGetZoomRateCountCallback.setValue(postdetail);
                if (mPostdetailRightButtonClickComSdoBenderBindingIOnClickWithString == null) {
                    mPostdetailRightButtonClickComSdoBenderBindingIOnClickWithString = new IOnClickWithStringImpl();
                }
                rightButtonClickCallback = mPostdetailRightButtonClickComSdoBenderBindingIOnClickWithString.setValue(postdetail);
                if (mPostdetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback == null) {
                    mPostdetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback = new ZoomOutCallbackImpl();
                }
                zoomOutCallback = mPostdetailZoomOutComSdoSdaccountkeyCommonBindingZoomtorefreshrecyclerviewPullToRefreshZoomDetectCallbacksZoomOutCallback.setValue(postdetail);
                if (mPostdetailFinishComSdoBenderBindingOnClickCallback == null) {
                    mPostdetailFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1();
                }
                finishCallback = mPostdetailFinishComSdoBenderBindingOnClickCallback.setValue(postdetail);
            }
            if ((dirtyFlags & 0x200000082L) != 0) {
                if (postdetail != null) {
                    postdetailTagList = postdetail.getTagList();
                }
                // Field 1 now observes this tag list, and its edits set bit 0x2.
                updateRegistration(1, postdetailTagList);
            }
            if ((dirtyFlags & 0x200100084L) != 0) {
                if (postdetail != null) {
                    postdetailCommentItemsTop = postdetail.getCommentItemsTop();
                    postdetailCommentItembinding = postdetail.getCommentItembinding();
                }
                updateRegistration(2, postdetailCommentItemsTop);
                // The inner mask leaves out 0x100000, so when only the item binding changes, the
                // top list adapter is reset but slot 15 keeps its visibility. For example, a null
                // list or one with 0 items gives GONE, and 3 items give VISIBLE.
                if ((dirtyFlags & 0x200000084L) != 0) {
                    boolean commentItemsTopEmpty = postdetailCommentItemsTop == null || postdetailCommentItemsTop.size() == 0;
                    if ((dirtyFlags & 0x200000084L) != 0) {
                        if (commentItemsTopEmpty) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    commentItemsTopVisibility = commentItemsTopEmpty ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x200008080L) != 0) {
                if (postdetail != null) {
                    postdetailSpanTitle = postdetail.getSpanTitle();
                }
            }
            if ((dirtyFlags & 0x204000080L) != 0) {
                if (postdetail != null) {
                    postdetailManager = postdetail.getManager();
                }
            }
            if ((dirtyFlags & 0x220000080L) != 0) {
                if (postdetail != null) {
                    postdetailIsLike = postdetail.getIsLike();
                }
                // Any positive like value counts as liked and selects the clicked icon; 0 or a
                // negative value selects the plain icon. The raw value is also passed to
                // likeImage.
                boolean liked = postdetailIsLike > 0;
                if ((dirtyFlags & 0x220000080L) != 0) {
                    if (liked) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                likeDrawable = AppCompatResources.getDrawable(postLike.getContext(),
                        liked ? R.drawable.icon_world_post_click_likes_clicked : R.drawable.icon_world_post_click_likes);
            }
            if ((dirtyFlags & 0x200800080L) != 0) {
                if (postdetail != null) {
                    postdetailSortName = postdetail.getSortName();
                }
            }
            if ((dirtyFlags & 0x200004080L) != 0) {
                if (postdetail != null) {
                    postdetailPublishTime = postdetail.getPublishTime();
                }
            }
            if ((dirtyFlags & 0x2000000d0L) != 0) {
                if (postdetail != null) {
                    postdetailLikedUsers = postdetail.getLikedUsers();
                }
                // Two registrations cover the liked users: field 4 for the group object and field
                // 6 for its list. A new group and an edit to its list both reach this block.
                updateRegistration(4, postdetailLikedUsers);
                ObservableList<PostDetailViewModel.PostUserItem> likedUsersList = null;
                if (postdetailLikedUsers != null) {
                    likedUsersList = postdetailLikedUsers.getRewardUsersList();
                }
                updateRegistration(6, likedUsersList);
                // For example, a group with no list, or an empty list, gives GONE for slots 13 and
                // 14, and one user gives VISIBLE.
                boolean likedUsersEmpty = likedUsersList == null || likedUsersList.size() == 0;
                if ((dirtyFlags & 0x2000000d0L) != 0) {
                    if (likedUsersEmpty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                likedUsersVisibility = likedUsersEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x210000080L) != 0) {
                if (postdetail != null) {
                    postdetailHolderImage = postdetail.getHolderImage();
                }
            }
            // Besides the full-rebind and model bits, this mask holds 0x100000000, set only by
            // property id 441.
            if ((dirtyFlags & 0x300000080L) != 0) {
                if (postdetail != null) {
                    postdetailReplyContent = postdetail.getReplyContent();
                }
            }
            if ((dirtyFlags & 0x2000000a0L) != 0) {
                if (postdetail != null) {
                    postdetailRewardUsers = postdetail.getRewardUsers();
                }
                // Field 5 now observes this reward users group, and its changes set bit 0x20.
                updateRegistration(5, postdetailRewardUsers);
            }
            if ((dirtyFlags & 0x200000180L) != 0) {
                if (postdetail != null) {
                    postdetailViewType = postdetail.getViewType();
                }
            }
            if ((dirtyFlags & 0x280000080L) != 0) {
                if (postdetail != null) {
                    postdetailReplyHint = postdetail.getReplyHint();
                }
            }
            if ((dirtyFlags & 0x201000080L) != 0) {
                boolean viewUpLoadMore = false;
                if (postdetail != null) {
                    viewUpLoadMore = postdetail.isViewUpLoadMore();
                }
                if ((dirtyFlags & 0x201000080L) != 0) {
                    if (viewUpLoadMore) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // Slot 19 is shown only while more comments can be loaded upward; a missing model
                // hides it.
                loadUpMoreVisibility = viewUpLoadMore ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x200002080L) != 0) {
                if (postdetail != null) {
                    postdetailNickName = postdetail.getNickName();
                }
            }
            if ((dirtyFlags & 0x200200080L) != 0) {
                if (postdetail != null) {
                    postdetailShowCommentCount = postdetail.getShowCommentCount();
                }
            }
            if ((dirtyFlags & 0x208000080L) != 0) {
                boolean loadComplete = false;
                if (postdetail != null) {
                    loadComplete = postdetail.isLoadComplete();
                }
                if ((dirtyFlags & 0x208000080L) != 0) {
                    if (loadComplete) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // When loading is complete the holder image in slot 21 is hidden; while it is not
                // complete, or with no model, it is shown.
                loadCompleteVisibility = loadComplete ? View.GONE : View.VISIBLE;
            }
        }
        // label after the user name: official first, then circle master, then god
        boolean postdetailIsCirclemaster = false;
        // This block runs only when the official check found no official label, so an official
        // model never reaches the circle master or god checks.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            postdetailIsCirclemaster = postdetail != null && postdetail.getIsCirclemaster() == 1;
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (postdetailIsCirclemaster) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
        }
        Drawable userLabelDrawable = null;
        // The god check runs only when the circle master check failed. A god value of exactly 1
        // selects the god label, and anything else leaves the drawable null.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            boolean postdetailIsGod = postdetail != null && postdetail.getIsGod() == 1;
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                if (postdetailIsGod) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if (postdetailIsGod) {
                userLabelDrawable = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_god);
            }
        }
        // With the not-official bit set, a circle master replaces the god result with the lord
        // label; otherwise the god result, possibly null, stays. Without that bit the drawable is
        // reset to null, so the official block below decides alone.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (postdetailIsCirclemaster) {
                userLabelDrawable = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_world_lord);
            }
        }
        else {
            userLabelDrawable = null;
        }
        // For example, official 0, circle master 0 and god 1 end in the god label, while official
        // 1 ends in the official label. When this mask is clear the drawable is null, but it is
        // not applied, because the write below uses the same mask.
        if ((dirtyFlags & 0x200001c80L) != 0) {
            if (postdetailIsOfficial) {
                userLabelDrawable = AppCompatResources.getDrawable(usernameTv.getContext(), R.drawable.label_home_official);
            }
        }
        else {
            userLabelDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x200000080L) != 0) {
            // Callbacks are installed only when the model is replaced or on a full rebind;
            // property changes do not install them again. With no model every callback passed is
            // null.
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setGetCurrentZoomRateCallback(this.commentListView, getCurrentZoomRateCallback);
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setGetZoomRateCountCallback(this.commentListView, getZoomRateCountCallback);
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setSetCurrentZoomRateCallback(this.commentListView, setCurrentZoomRateCallback);
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setZoomInCallback(this.commentListView, zoomInCallback);
            PullToRefreshZoomDetectRecyclerViewBindingAdapter.setZoomOutCallback(this.commentListView, zoomOutCallback);
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBarAdmin, finishCallback);
            TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBarAdmin, rightButtonClickCallback);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, refreshDataCallback);
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // One-time setup that runs only on a pass following invalidateAll: the comment list
            // gets a vertical, non-reversed linear layout manager, item animators are removed from
            // three lists, and the nine click listeners and the reply text watcher are attached.
            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.commentListView, null);
            PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.commentListView, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            this.contentRecyclerView.setItemAnimator(null);
            this.etContent.setOnClickListener(mCallback39);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.likeImage.setOnClickListener(mCallback38);
            this.mboundView10.setOnClickListener(mCallback35);
            this.mboundView18.setOnClickListener(mCallback36);
            this.mboundView19.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback33);
            this.rewardImage.setOnClickListener(mCallback40);
            this.rvTop.setItemAnimator(null);
            this.shareImage.setOnClickListener(mCallback41);
            this.usernameTv.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x204000080L) != 0) {
            // Attaches the model's page manager to the comment list; it is read again only when
            // the model or property id 323 changes.
            ViewBindingAdapter.pageManagerAttachRecyclerView(this.commentListView, postdetailManager);
        }
        if ((dirtyFlags & 0x202000081L) != 0) {
            // The comment list adapter gets the comment item binding, the observed comment list
            // and the header view from slot 28; the null arguments leave the other adapter options
            // unset.
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.commentListView, postdetailCommentBinding, postdetailCommentItems, null, null, null, header, null);
        }
        if ((dirtyFlags & 0x200010080L) != 0) {
            this.contentRecyclerView.setVisibility(contentRecyclerViewVisibility);
            this.webviewcontainer.setVisibility(webviewcontainerVisibility);
        }
        if ((dirtyFlags & 0x200020088L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.contentRecyclerView, postdetailItemBinding, postdetailContentList, null, null, null);
        }
        if ((dirtyFlags & 0x200040080L) != 0) {
            WebViewBindingAdapter.setWebViewContent(this.detailwebview, postdetailContentHtml);
        }
        if ((dirtyFlags & 0x240000080L) != 0) {
            // Turns the chosen color into a drawable and uses it as the reply box background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etContent, Converters.convertColorToDrawable(replyBackgroundColor));
        }
        if ((dirtyFlags & 0x280000080L) != 0) {
            this.etContent.setHint(postdetailReplyHint);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            // Pushes the model's reply text into the reply box; the inverse listener carries user
            // edits back the other way.
            TextViewBindingAdapter.setText(this.etContent, postdetailReplyContent);
        }
        if ((dirtyFlags & 0x2000000a0L) != 0) {
            // headPicView receives the reward users group whenever that group or its fields
            // change.
            this.headPicView.setValue(postdetailRewardUsers);
        }
        if ((dirtyFlags & 0x220000080L) != 0) {
            // The like value feeds both likeImage and the icon chosen for postLike, so the two
            // always update together.
            this.likeImage.setBigValue(postdetailIsLike);
            ImageViewBindingAdapter.setImageDrawable(this.postLike, likeDrawable);
        }
        if ((dirtyFlags & 0x200080080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, postdetailRewardCountSee);
            this.mboundView11.setVisibility(rewardCountSeeVisibility);
        }
        if ((dirtyFlags & 0x2000000d0L) != 0) {
            // Slots 13 and 14 share one visibility computed from the liked users list.
            this.mboundView13.setVisibility(likedUsersVisibility);
            this.mboundView14.setVisibility(likedUsersVisibility);
        }
        if ((dirtyFlags & 0x200000090L) != 0) {
            this.mboundView13.setValue(postdetailLikedUsers);
        }
        if ((dirtyFlags & 0x200000084L) != 0) {
            this.mboundView15.setVisibility(commentItemsTopVisibility);
        }
        if ((dirtyFlags & 0x200200080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, postdetailShowCommentCount);
        }
        if ((dirtyFlags & 0x200400080L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.mboundView18, sortDrawable);
        }
        if ((dirtyFlags & 0x200800080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, postdetailSortName);
        }
        if ((dirtyFlags & 0x201000080L) != 0) {
            this.mboundView19.setVisibility(loadUpMoreVisibility);
        }
        if ((dirtyFlags & 0x200000280L) != 0) {
            // Loads the getFrescoUrl address into slot 2 when the model or property bit 0x200
            // changes.
            Adapter.setFrescoUrl(this.mboundView2, postdetailFrescoUrl);
        }
        if ((dirtyFlags & 0x208000080L) != 0) {
            this.mboundView21.setVisibility(loadCompleteVisibility);
        }
        if ((dirtyFlags & 0x210000080L) != 0) {
            Adapter.setFrescoUrl(this.mboundView21, postdetailHolderImage);
        }
        if ((dirtyFlags & 0x200004080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, postdetailPublishTime);
        }
        if ((dirtyFlags & 0x200000082L) != 0) {
            // Passes the tag list to slot 9; the list may be null when there is no model.
            this.mboundView9.setValue(postdetailTagList);
        }
        if ((dirtyFlags & 0x200100084L) != 0) {
            // The top list adapter takes the comment item binding and the top comments; it is
            // reset when either changes.
            RecyclerViewBindingAdapter.setAdapter(this.rvTop, postdetailCommentItembinding, postdetailCommentItemsTop, null, null, null);
        }
        if ((dirtyFlags & 0x200008080L) != 0) {
            TextViewBindingAdapter.setText(this.txtSpanTitle, postdetailSpanTitle);
        }
        if ((dirtyFlags & 0x200001c80L) != 0) {
            // Applies the label chosen above as the user name's right-hand drawable, or removes it
            // when no label applies.
            TextViewBindingAdapter.setDrawableRight(this.usernameTv, userLabelDrawable);
        }
        if ((dirtyFlags & 0x200002080L) != 0) {
            TextViewBindingAdapter.setText(this.usernameTv, postdetailNickName);
        }
        if ((dirtyFlags & 0x200000180L) != 0) {
            // Passes the model's view type to the loading layout, which chooses what to show from
            // it; with no model the value is 0.
            LoadingLayoutBindingAdapter.showView(this.viewLoading, postdetailViewType);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Each case reads mPostdetail into a local once and does nothing when it is null. Source
        // ids 3 and 8 both call rewardPost, so slot 10 and the reward image trigger the same
        // action.
        switch (sourceId) {
            case 1: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.userPhotoClick();
                }
                break;
            }
            case 2: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.userNameClick();
                }
                break;
            }
            case 3: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.rewardPost();
                }
                break;
            }
            case 4: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.sort();
                }
                break;
            }
            case 5: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.loadUpComments();
                }
                break;
            }
            case 6: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.likePost();
                }
                break;
            }
            case 7: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.showReply();
                }
                break;
            }
            case 8: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.rewardPost();
                }
                break;
            }
            case 9: {
                PostDetailViewModel postdetail = mPostdetail;
                if (postdetail != null) {
                    postdetail.sharePost();
                }
                break;
            }
            // Source ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
    // callback impls
    public static class GetCurrentZoomRateCallbackImpl implements PullToRefreshZoomDetectCallbacks.GetCurrentZoomRateCallback {
        /**
         * The model this callback forwards to, replaced on each rebind through setValue.
         */
        private PostDetailViewModel value;

        /**
         * Stores the model and returns this, or null when the model is null. A caller then
         * installs null rather than a callback whose method would dereference a null model.
         */
        public GetCurrentZoomRateCallbackImpl setValue(PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public int GetCurrentZoomRate() {
            return this.value.getCurrentRate();
        }
    }

    /**
     * Forwards the comment list's zoom-in event to the model.
     */
    public static class ZoomInCallbackImpl implements PullToRefreshZoomDetectCallbacks.ZoomInCallback {
        private PostDetailViewModel value;

        public ZoomInCallbackImpl setValue(PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void ZoomIn() {
            this.value.zoomIn();
        }
    }

    /**
     * Installed as the loading layout's first button listener; a click calls refrehData on the
     * model.
     */
    public static class OnClickCallbackImpl implements OnClickCallback {
        private PostDetailViewModel value;

        public OnClickCallbackImpl setValue(PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.refrehData();
        }
    }

    /**
     * Forwards a zoom rate chosen by the comment list to the model's setCurrentRate.
     */
    public static class SetCurrentZoomRateCallbackImpl implements PullToRefreshZoomDetectCallbacks.SetCurrentZoomRateCallback {
        private PostDetailViewModel value;

        public SetCurrentZoomRateCallbackImpl setValue(PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void SetCurrentZoomRate(int rate) {
            this.value.setCurrentRate(rate);
        }
    }

    /**
     * Reports the model's rate count to the comment list.
     */
    public static class GetZoomRateCountCallbackImpl implements PullToRefreshZoomDetectCallbacks.GetZoomRateCountCallback {
        private PostDetailViewModel value;

        public GetZoomRateCountCallbackImpl setValue(PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public int GetZoomRateCount() {
            return this.value.getRateCount();
        }
    }

    /**
     * Installed as the title bar's right button listener; the button's text is passed on to
     * rightButtonClick.
     */
    public static class IOnClickWithStringImpl implements IOnClickWithString {
        private PostDetailViewModel value;

        public IOnClickWithStringImpl setValue(PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void click(String text) {
            this.value.rightButtonClick(text);
        }
    }

    /**
     * Forwards the comment list's zoom-out event to the model.
     */
    public static class ZoomOutCallbackImpl implements PullToRefreshZoomDetectCallbacks.ZoomOutCallback {
        private PostDetailViewModel value;

        public ZoomOutCallbackImpl setValue(PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void ZoomOut() {
            this.value.zoomOut();
        }
    }

    /**
     * Installed as the title bar's left button listener; a click calls finish on the model.
     */
    public static class OnClickCallbackImpl1 implements OnClickCallback {
        private PostDetailViewModel value;

        public OnClickCallbackImpl1 setValue(PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
