/*
 * Binds one PostItemFunc post to a list row with author image and name, four badge icons, a
 * last-update text, content text, a video player with its cover image, and read, like, comment and
 * share counters, and sends the row's clicks back to the item. Changes arrive through setItem or
 * through property-change notices from the observed item, which onChangeItem turns into bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock, reads only
 * the item values whose bits are set, and then pushes them into the views. Every view update
 * except the listener wiring is guarded by a mask that holds the item bit 0x1, the full-rebind bit
 * 0x800000 and the bit of its own property, so one property change touches only its own view. Six
 * click listeners are attached on a full rebind and dispatch by id through
 * _internalCallbackOnClick, while the video player gets one reusable OnClickCallbackImpl that
 * holds the current item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;

/**
 * Implementing Listener lets each of the six
 * com.mirovik.sdaccountkey.generated.callback.OnClickListener instances built in the constructor
 * call back into _internalCallbackOnClick with the small id it was created with.
 */
public class ViewItemVideopostBindingImpl extends ViewItemVideopostBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra views found by id alone are mapped, so both are passed as
     * null to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    /**
     * Shows the content summary and is set to GONE when the item reports blank content.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.SpannableTextView contentTv;
    /**
     * Shown only when the video source is the empty string, as the counterpart of the player's
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView videoIcon;
    @NonNull
    private final android.widget.RelativeLayout likeLayout;
    /**
     * Carries both the like-count text and a left drawable that switches with the item's like
     * state.
     */
    @NonNull
    private final android.widget.TextView likeTv;
    @NonNull
    private final android.widget.RelativeLayout commentLayout;
    @NonNull
    private final android.widget.TextView commentTv;
    @NonNull
    private final android.widget.RelativeLayout shareLayout;
    @NonNull
    private final android.widget.TextView shareTv;
    /**
     * mboundView3 to mboundView6 are the badge icons for isGod, isOfficial, isCircleMaster and
     * isStarter, each VISIBLE only when its flag is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Receives the item's last update time text as is.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its text comes from item.getSpan(), while its color follows isHasRead, so each of the two
     * has its own dirty bit.
     */
    @NonNull
    private final android.widget.TextView readTv;
    // listeners
    private OnClickCallbackImpl mVideoClickCallback;
    /**
     * Built once in the constructor and attached only on a full rebind, because each one reads
     * mItem at click time and does not need rebuilding when the item changes.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;

    public ViewItemVideopostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots, so the bindings array has indices 0 to 19, which matches the highest
        // index, 19 for shareTv, cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewItemVideopostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the item is watched, under local id
        // 0, which is the id that setItem registers and onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[11]
            , (cn.jzvd.JZVideoPlayerStandard) bindings[12]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag is
        // free for other uses once the view is held in a field.
        this.iconSeeCount.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.contentTv = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[10];
        this.contentTv.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[13];
        this.videoIcon.setTag(null);
        this.likeLayout = (android.widget.RelativeLayout) bindings[14];
        this.likeLayout.setTag(null);
        this.likeTv = (android.widget.TextView) bindings[15];
        this.likeTv.setTag(null);
        this.commentLayout = (android.widget.RelativeLayout) bindings[16];
        this.commentLayout.setTag(null);
        this.commentTv = (android.widget.TextView) bindings[17];
        this.commentTv.setTag(null);
        this.shareLayout = (android.widget.RelativeLayout) bindings[18];
        this.shareLayout.setTag(null);
        this.shareTv = (android.widget.TextView) bindings[19];
        this.shareTv.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.readTv = (android.widget.TextView) bindings[9];
        this.readTv.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        this.videoImg.setTag(null);
        this.videoplayer.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the row view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // The second argument is the id handed back to _internalCallbackOnClick: 1 is the whole
        // row, 2 the user image, 3 the user name, 4 like, 5 comment and 6 share, as the wiring in
        // executeBindings and the switch show.
        mCallback4 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 6);
        // Sets the full-rebind bit so the first executeBindings runs every block and attaches the
        // click listeners, even though no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800000 is the one bit present in every mask tested in executeBindings, so this
                // single value forces every read and every view update.
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the high branch bits, but those are only
            // ever set on the local copy inside executeBindings and never here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable this layout accepts is the one whose id matches the id setItem
        // announces; for any other id the method returns false so the caller knows the variable
        // does not belong here.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Moves the property-change listener from the old item to the new one, so later changes on
        // the new item reach onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new item rereads every item-derived value, but
            // it leaves out the listener block, which needs 0x800000.
            mDirtyFlags |= 0x1L;
        }
        // Tells outside observers of this binding that the item variable changed, using the same
        // id that setVariable matches.
        notifyPropertyChanged(295);
        // Schedules executeBindings instead of binding at once, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; other local ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item, int fieldId) {
        // Each property id reported by the item maps to one dirty bit, and returning true asks for
        // a rebind. For example, a notice with fieldId 350 sets 0x4, and in executeBindings 0x4
        // meets only the mask 0x800005, so only the nickname is reread and only usernameTv is
        // updated. Field id 0 means the whole item changed and maps to 0x1, the same bit setItem
        // uses. Ids without a branch return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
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
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 529) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding is running sets fresh bits and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every value in this pass comes from the same item
        // even if setItem runs meanwhile.
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        int contentVisibility = 0;
        SpannableString contentSummary = null;
        java.lang.String videoSrc = null;
        int videoIconVisibility = 0;
        int videoplayerVisibility = 0;
        Drawable likeDrawable = null;
        SpannableString span = null;
        int readTvTextColor = 0;
        boolean countReadIsZero = false;
        int starterVisibility = 0;
        int circleMasterVisibility = 0;
        int godVisibility = 0;
        java.lang.String nickName = null;
        java.lang.String lastUpdateText = null;
        OnClickCallbackImpl videoClickCallback = null;
        java.lang.String smallFirstImage = null;
        int officialVisibility = 0;
        boolean countShareIsZero = false;
        java.lang.String headimg = null;
        boolean countLikeIsZero = false;
        boolean countReplyIsZero = false;

        // 0xffffff covers the 24 change bits from 0x1 to 0x800000; if none is set, no item value
        // is read, and with every local left at its default no mask below matches either.
        if ((dirtyFlags & 0xffffffL) != 0) {


            if ((dirtyFlags & 0x802001L) != 0) {
                    boolean isContentBlank = false;

                    if (item != null) {
                        // read item.isContentBlank
                        isContentBlank = item.isContentBlank();
                    }
                // The branch taken is recorded as a bit above the 24 change bits, on the local
                // dirtyFlags copy only; mDirtyFlags was already cleared and is not written back.
                if((dirtyFlags & 0x802001L) != 0) {
                    if(isContentBlank) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // the content view is hidden only when the content is blank
                    contentVisibility = ((isContentBlank) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x801001L) != 0) {

                    if (item != null) {
                        // read item.getContentSummary()
                        contentSummary = item.getContentSummary();
                    }
            }
            if ((dirtyFlags & 0x808001L) != 0) {

                    if (item != null) {
                        // read item.getVideoSrc()
                        videoSrc = item.getVideoSrc();
                    }


                    // Only a source equal to the empty string swaps in the icon; a null source,
                    // which is also what a null item gives, leaves videoSrcIsEmpty false, so the
                    // player stays VISIBLE and the icon GONE.
                    boolean videoSrcIsEmpty = "".equals(videoSrc);
                if((dirtyFlags & 0x808001L) != 0) {
                    if(videoSrcIsEmpty) {
                            dirtyFlags |= 0x20020000000L;
                    }
                    else {
                            dirtyFlags |= 0x10010000000L;
                    }
                }


                    // without a video the icon is shown instead of the player
                    videoIconVisibility = ((videoSrcIsEmpty) ? (View.VISIBLE) : (View.GONE));
                    videoplayerVisibility = ((videoSrcIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x810001L) != 0) {
                    boolean isLike = false;

                    // Only the exact value 1 counts as liked; any other value, or a null item,
                    // picks the unliked drawable below.
                    if (item != null) {
                        // read item.isLike == 1
                        isLike = item.getIsLike() == 1;
                    }
                if((dirtyFlags & 0x810001L) != 0) {
                    if(isLike) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // Both drawables are loaded through AppCompatResources with likeTv's context,
                    // so they follow that view's theme.
                    likeDrawable = ((isLike) ? (AppCompatResources.getDrawable(likeTv.getContext(), R.drawable.icon_home_like_clicked)) : (AppCompatResources.getDrawable(likeTv.getContext(), R.drawable.icon_home_like)));
            }
            if ((dirtyFlags & 0x800401L) != 0) {

                    if (item != null) {
                        // read item.getSpan()
                        span = item.getSpan();
                    }
            }
            if ((dirtyFlags & 0x800801L) != 0) {
                    // When isHasRead is true readTv is drawn in font_grey3, otherwise in
                    // font_black; a null item leaves it false and gives black.
                    boolean isHasRead = false;

                    if (item != null) {
                        // read item.isHasRead
                        isHasRead = item.isHasRead();
                    }
                if((dirtyFlags & 0x800801L) != 0) {
                    if(isHasRead) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read item.isHasRead ? androidx.databinding.ViewDataBinding.getColorFromResource(readTv, R.color.font_grey3) : androidx.databinding.ViewDataBinding.getColorFromResource(readTv, R.color.font_black)
                    readTvTextColor = ((isHasRead) ? (getColorFromResource(readTv, R.color.font_grey3)) : (getColorFromResource(readTv, R.color.font_black)));
            }
            if ((dirtyFlags & 0x800301L) != 0) {

                    // read item.countRead == 0
                    countReadIsZero = item == null || item.getCountRead() == 0;
                // The branch bit set here decides further down whether getCountReadSee is called
                // at all. For example, countRead 12 makes countReadIsZero false, which sets
                // 0x4000000000, so the read text becomes getCountReadSee(). A countRead of 0, or a
                // null item, sets 0x8000000000 instead and shows the read_count string resource
                // without calling getCountReadSee.
                if((dirtyFlags & 0x800301L) != 0) {
                    if(countReadIsZero) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800041L) != 0) {
                    boolean starter = false;

                    if (item != null) {
                        // read item.isStarter
                        starter = item.isStarter();
                    }
                if((dirtyFlags & 0x800041L) != 0) {
                    if(starter) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read item.isStarter ? View.VISIBLE : View.GONE
                    starterVisibility = ((starter) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x800021L) != 0) {
                    boolean circleMaster = false;

                    if (item != null) {
                        // read item.isCircleMaster
                        circleMaster = item.isCircleMaster();
                    }
                if((dirtyFlags & 0x800021L) != 0) {
                    if(circleMaster) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read item.isCircleMaster ? View.VISIBLE : View.GONE
                    circleMasterVisibility = ((circleMaster) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x800009L) != 0) {
                    boolean god = false;

                    if (item != null) {
                        // read item.isGod
                        god = item.isGod();
                    }
                if((dirtyFlags & 0x800009L) != 0) {
                    if(god) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read item.isGod ? View.VISIBLE : View.GONE
                    godVisibility = ((god) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x800005L) != 0) {

                    if (item != null) {
                        // read item.nickName
                        nickName = item.getNickName();
                    }
            }
            if ((dirtyFlags & 0x800081L) != 0) {

                    if (item != null) {
                        // read item.lastUpdateTime
                        lastUpdateText = item.getLastUpdateTime();
                    }
            }
            if ((dirtyFlags & 0x800001L) != 0) {

                    if (item != null) {
                        // One OnClickCallbackImpl is created lazily and then reused: each pass
                        // only swaps the item it holds, so the player keeps the same callback
                        // object across items.
                        if (mVideoClickCallback == null) {
                            mVideoClickCallback = new OnClickCallbackImpl();
                        }
                        // read item::gotoVideoActivity
                        videoClickCallback = mVideoClickCallback.setValue(item);
                    }
            }
            if ((dirtyFlags & 0x804001L) != 0) {
                    com.mirovik.sdaccountkey.model.Image firstImage = null;

                    if (item != null) {
                        // read item.firstImage
                        firstImage = item.getFirstImage();
                    }


                    // smallFirstImage stays null when there is no item or no first image, and that
                    // null is then passed both to videoImg and to the player background.
                    if (firstImage != null) {
                        // read item.firstImage.small
                        smallFirstImage = firstImage.small;
                    }
            }
            if ((dirtyFlags & 0x800011L) != 0) {
                    boolean official = false;

                    if (item != null) {
                        // read item.isOfficial
                        official = item.isOfficial();
                    }
                if((dirtyFlags & 0x800011L) != 0) {
                    if(official) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read item.isOfficial ? View.VISIBLE : View.GONE
                    officialVisibility = ((official) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe00001 holds both share-count bits, 0x200000 and 0x400000, so a change to either
            // one recomputes the share text; the like and reply counters follow the same pattern
            // with their own bit pairs.
            if ((dirtyFlags & 0xe00001L) != 0) {

                    // read item.countShare == 0
                    countShareIsZero = item == null || item.getCountShare() == 0;
                if((dirtyFlags & 0xe00001L) != 0) {
                    if(countShareIsZero) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800003L) != 0) {

                    if (item != null) {
                        // read item.headimg
                        headimg = item.getHeadimg();
                    }
            }
            // The like text mask 0x860001 is separate from the like drawable mask 0x810001, so a
            // count change does not reload the icon, and a like-state change does not touch the
            // text.
            if ((dirtyFlags & 0x860001L) != 0) {

                    // read item.countLike == 0
                    countLikeIsZero = item == null || item.getCountLike() == 0;
                if((dirtyFlags & 0x860001L) != 0) {
                    if(countLikeIsZero) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x980001L) != 0) {

                    // read item.countReply == 0
                    countReplyIsZero = item == null || item.getCountReply() == 0;
                if((dirtyFlags & 0x980001L) != 0) {
                    if(countReplyIsZero) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }

        // the "see" texts are only read when the matching count is not zero
        java.lang.String countShareSee = null;
        // Each branch bit tested here was set above only when its count was non-zero. These four
        // "See" strings are therefore fetched only when they will be shown, and stay null
        // otherwise.
        if ((dirtyFlags & 0x1000000000000L) != 0 && item != null) {
            countShareSee = item.getCountShareSee();
        }
        java.lang.String countLikeSee = null;
        if ((dirtyFlags & 0x100000000L) != 0 && item != null) {
            countLikeSee = item.getCountLikeSee();
        }
        java.lang.String countReplySee = null;
        if ((dirtyFlags & 0x4000000L) != 0 && item != null) {
            countReplySee = item.getCountReplySee();
        }
        java.lang.String countReadSee = null;
        if ((dirtyFlags & 0x4000000000L) != 0 && item != null) {
            countReadSee = item.getCountReadSee();
        }

        java.lang.String commentText = null;
        // When countReplyIsZero is true the comment_count string resource is shown; otherwise the
        // text is countReplySee. Reading is split from applying so that no view is touched before
        // every value has been worked out.
        if ((dirtyFlags & 0x980001L) != 0) {
            // read item.countReply == 0 ? commentTv.getResources().getString(R.string.comment_count) : countReplySee
            commentText = ((countReplyIsZero) ? (commentTv.getResources().getString(R.string.comment_count)) : (countReplySee));
        }
        java.lang.String likeText = null;
        if ((dirtyFlags & 0x860001L) != 0) {
            // read item.countLike == 0 ? likeTv.getResources().getString(R.string.like_count) : countLikeSee
            likeText = ((countLikeIsZero) ? (likeTv.getResources().getString(R.string.like_count)) : (countLikeSee));
        }
        java.lang.String readText = null;
        if ((dirtyFlags & 0x800301L) != 0) {
            // read item.countRead == 0 ? iconSeeCount.getResources().getString(R.string.read_count) : countReadSee
            readText = ((countReadIsZero) ? (iconSeeCount.getResources().getString(R.string.read_count)) : (countReadSee));
        }
        java.lang.String shareText = null;
        if ((dirtyFlags & 0xe00001L) != 0) {
            // read item.countShare == 0 ? shareTv.getResources().getString(R.string.share) : countShareSee
            shareText = ((countShareIsZero) ? (shareTv.getResources().getString(R.string.share)) : (countShareSee));
        }
        // batch finished
        if ((dirtyFlags & 0x800301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSeeCount, readText);
        }
        // Only a full rebind, from the constructor or invalidateAll, attaches the six listeners; a
        // setItem alone sets 0x1 and skips this block.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
            this.likeLayout.setOnClickListener(mCallback4);
            this.commentLayout.setOnClickListener(mCallback5);
            this.shareLayout.setOnClickListener(mCallback6);
            this.userImg.setOnClickListener(mCallback2);
            this.usernameTv.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x802001L) != 0) {

            this.contentTv.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x801001L) != 0) {

            // The second argument to the project adapter is passed as null and comes from no item
            // value.
            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.contentTv, contentSummary, null);
        }
        if ((dirtyFlags & 0x808001L) != 0) {

            this.videoIcon.setVisibility(videoIconVisibility);
            this.videoplayer.setVisibility(videoplayerVisibility);
            // The raw source, null included, goes to the player adapter even when the player has
            // just been set to GONE.
            com.mirovik.bender.binding.Adapter.setVideoUrl(this.videoplayer, videoSrc);
        }
        if ((dirtyFlags & 0x810001L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.likeTv, likeDrawable);
        }
        if ((dirtyFlags & 0x860001L) != 0) {

            TextViewBindingAdapter.setText(this.likeTv, likeText);
        }
        if ((dirtyFlags & 0x980001L) != 0) {

            TextViewBindingAdapter.setText(this.commentTv, commentText);
        }
        if ((dirtyFlags & 0xe00001L) != 0) {

            TextViewBindingAdapter.setText(this.shareTv, shareText);
        }
        if ((dirtyFlags & 0x800009L) != 0) {

            this.mboundView3.setVisibility(godVisibility);
        }
        if ((dirtyFlags & 0x800011L) != 0) {

            this.mboundView4.setVisibility(officialVisibility);
        }
        if ((dirtyFlags & 0x800021L) != 0) {

            this.mboundView5.setVisibility(circleMasterVisibility);
        }
        if ((dirtyFlags & 0x800041L) != 0) {

            this.mboundView6.setVisibility(starterVisibility);
        }
        if ((dirtyFlags & 0x800081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lastUpdateText);
        }
        if ((dirtyFlags & 0x800401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readTv, span);
        }
        if ((dirtyFlags & 0x800801L) != 0) {

            this.readTv.setTextColor(readTvTextColor);
        }
        if ((dirtyFlags & 0x800003L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, headimg);
        }
        if ((dirtyFlags & 0x800005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, nickName);
        }
        if ((dirtyFlags & 0x804001L) != 0) {

            // The same small cover URL feeds both the cover image view and the player's
            // background.
            this.videoImg.setFixedValue(smallFirstImage);
            com.mirovik.bender.binding.Adapter.setBgUrl(this.videoplayer, smallFirstImage);
        }
        if ((dirtyFlags & 0x800001L) != 0) {

            // videoClickCallback is null when the item is null, since the variable then keeps its
            // default and setValue is never reached.
            com.mirovik.bender.binding.Adapter.setOnClick(this.videoplayer, videoClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor, and every case
        // calls a different item action.
        switch (sourceId) {
            case 1: {
                // mItem is read at click time, not captured when the listener was set, so a click
                // acts on whichever item is bound now; with no item the click does nothing.
                PostItemFunc item = mItem;
                if (item != null) {
                    item.gotoPostDetail();
                }
                break;
            }
            case 2: {
                PostItemFunc item = mItem;
                if (item != null) {
                    item.gotoPersonInfoHead();
                }
                break;
            }
            case 3: {
                PostItemFunc item = mItem;
                if (item != null) {
                    item.gotoPersonInfoName();
                }
                break;
            }
            case 4: {
                PostItemFunc item = mItem;
                if (item != null) {
                    item.clickLike();
                }
                break;
            }
            case 5: {
                PostItemFunc item = mItem;
                if (item != null) {
                    item.clickComment();
                }
                break;
            }
            case 6: {
                PostItemFunc item = mItem;
                if (item != null) {
                    item.clickShare();
                }
                break;
            }
            default:
                break;
        }
    }
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        /**
         * Holds the item whose gotoVideoActivity runs on click and is replaced on every setValue
         * call.
         */
        private com.mirovik.sdaccountkey.business.circle.func.PostItemFunc value;
        /**
         * Returns this when an item is given and null when the value is null, so the caller hands
         * the player no callback for a missing item.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            // Calls gotoVideoActivity on whichever item the last setValue stored.
            this.value.gotoVideoActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: item
        0x2L: head image
        0x4L: nick name
        0x8L: god badge
        0x10L: official badge
        0x20L: circle master badge
        0x40L: starter badge
        0x80L: last update time
        0x100L, 0x200L: read count
        0x400L: span
        0x800L: has read
        0x1000L: content summary
        0x2000L: content blank
        0x4000L: first image
        0x8000L: video source
        0x10000L: like state
        0x20000L, 0x40000L: like count
        0x80000L, 0x100000L: reply count
        0x200000L, 0x400000L: share count
        0x800000L: full rebind, listeners
    flag mapping end*/
}
