/*
 * Binds one person-feed video post row: it observes a PostItemFunc, turns its property changes
 * into bits in mDirtyFlags, and on each rebind copies only the affected values into the avatar,
 * name, time, span text, summary, image, video player and the read, like, comment and share
 * counters. setItem and onChangeItem set bits and request a rebind; executeBindings then snapshots
 * and clears the bits under the object lock before reading the item and writing views. Taps on the
 * row, avatar, name and three counter areas go through numbered OnClickListener stubs into
 * _internalCallbackOnClick, while the video player uses the cached OnClickCallbackImpl.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.jzvd.JZVideoPlayerStandard;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.model.Image;
import com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;

/**
 * Implements OnClickListener.Listener so each numbered click stub built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ViewItemVideopostPersonBindingImpl extends ViewItemVideopostPersonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only views marked for binding, with no included
        // layouts and no id-only lookup table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views without a public id are kept privately, named by their slot in the bindings array;
     * those slot numbers are the indices cast in the private constructor.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final SpannableTextView mboundView6;
    @NonNull
    private final DynamicImage mboundView7;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback411;
    @Nullable
    private final View.OnClickListener mCallback407;
    @Nullable
    private final View.OnClickListener mCallback412;
    @Nullable
    private final View.OnClickListener mCallback408;
    @Nullable
    private final View.OnClickListener mCallback409;
    @Nullable
    private final View.OnClickListener mCallback410;
    /**
     * Created lazily on the first bind that has a non-null item, then reused; later rebinds only
     * swap the item it forwards to.
     */
    private OnClickCallbackImpl mItemGotoVideoActivityComSdoBenderBindingOnClickCallback;

    public ViewItemVideopostPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array, slots 0 to 15, matching the highest
        // index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewItemVideopostPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the item, registered as field 0 in setItem and dispatched by
        // onFieldChange. Slots 4, 1, 2 and 8 become the public views of the base class, in the
        // order its constructor expects.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (JZVideoPlayerStandard) bindings[8]
            );
        // Clearing each tag removes the binding marker the layout left on the view once it has
        // been mapped.
        this.iconSeeCount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SpannableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DynamicImage) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        this.videoplayer.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback411 = new OnClickListener(this, 5);
        mCallback407 = new OnClickListener(this, 1);
        mCallback412 = new OnClickListener(this, 6);
        mCallback408 = new OnClickListener(this, 2);
        mCallback409 = new OnClickListener(this, 3);
        mCallback410 = new OnClickListener(this, 4);
        // Runs last, after every view and listener exists, so the first executeBindings also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is the bit the flag mapping gives to null. Every mask in executeBindings
                // includes it, so this forces a full recompute, and it is the only bit that
                // attaches the click listeners; overwriting rather than OR-ing loses nothing for
                // that reason.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id of the "item" variable
        if (295 == variableId) {
            // Unchecked cast: a value that is not a PostItemFunc under id 295 throws
            // ClassCastException.
            setItem((PostItemFunc) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PostItemFunc Item) {
        // Moves the change listener from the previous item to the new one at local field 0; a null
        // item only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new item recomputes every view value; the
            // click listeners are not reattached because they read mItem at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that item changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; anything else returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PostItemFunc) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PostItemFunc Item, int fieldId) {
        // fieldId 0 sets the same bit as replacing the item, so a whole-object change rebuilds all
        // views. Each other listed id sets the one bit the flag mapping at the end of the class
        // ties to a single property; an unknown id returns false and causes no rebind.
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
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while views are being written
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCountShareSee = null;
        String itemHeadimg = null;
        int itemCountShare = 0;
        boolean itemCountShareInt0 = false;
        String itemCountLikeSee = null;
        int itemCountLike = 0;
        boolean itemCountLikeInt0 = false;
        String itemCountLikeText = null;
        String itemCountReplySee = null;
        int itemCountReply = 0;
        boolean itemCountReplyInt0 = false;
        String itemCountReplyText = null;
        String itemCountReadSee = null;
        int itemCountRead = 0;
        boolean itemCountReadInt0 = false;
        String itemCountReadText = null;
        String itemFirstImageSmall = null;
        Drawable javaLangObjectNullableItemIsLikeInt1In0 = null;
        int isContentBlankInt8In81 = 0;
        boolean itemContentBlank = false;
        // mItem is read once so every block in this pass works on the same object.
        PostItemFunc item = mItem;
        int itemIsLike = 0;
        boolean itemIsLikeInt1In0 = false;
        String itemVideoSrc = null;
        boolean itemVideoSrcEmpty = false;
        int mboundView9AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int videoItemVideoSrcEmptyVideoGONEVideoVISIBLE = 0;
        OnClickCallbackImpl mItemGotoVideoActivityComSdoBenderBindingOnClickCallbackInItemAndroid = null;
        String itemCountShareInt110 = null;
        SpannableString itemSpan = null;
        boolean itemHasRead = false;
        int hasReadColorInt1097B7CColorInt0 = 0;
        SpannableString itemContentSummary = null;
        Image itemFirstImage = null;
        String itemNickName = null;
        String itemLastUpdateTime = null;

        // Each block tests its own mask of 0x1 (item replaced), 0x80000 (invalidateAll) and the
        // bit of the property it reads. For example a lastUpdateTime change sets only 0x8, so just
        // the 0x80009 blocks run and only mboundView3 gets new text.
        if ((dirtyFlags & 0x80001L) != 0) {



                // With a null item this local stays null and the player receives a null click
                // callback.
                if (item != null) {
                    // read item::gotoVideoActivity
                    mItemGotoVideoActivityComSdoBenderBindingOnClickCallbackInItemAndroid = (((mItemGotoVideoActivityComSdoBenderBindingOnClickCallback == null) ? (mItemGotoVideoActivityComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemGotoVideoActivityComSdoBenderBindingOnClickCallback).setValue(item));
                }
        }
        if ((dirtyFlags & 0x80003L) != 0) {



                if (item != null) {
                    // read item::headimg
                    itemHeadimg = item.getHeadimg();
                }
        }
        if ((dirtyFlags & 0x80005L) != 0) {



                if (item != null) {
                    // read item::nickName
                    itemNickName = item.getNickName();
                }
        }
        if ((dirtyFlags & 0x80009L) != 0) {



                if (item != null) {
                    // read item::lastUpdateTime
                    itemLastUpdateTime = item.getLastUpdateTime();
                }
        }
        // Mask 0x80031 covers countRead (0x10) and countReadSee (0x20): the read label depends on
        // both, so either change recomputes it. A null item leaves the count at 0.
        if ((dirtyFlags & 0x80031L) != 0) {


                if (item != null) {
                    // read item::countRead
                    itemCountRead = item.getCountRead();
                }


                // read item.countRead == 0
                itemCountReadInt0 = (itemCountRead) == (0);
            // The comparison result is folded into the local flags only: bit 0x100000000 marks a
            // non-zero count, and the later block uses it to decide whether countReadSee must be
            // fetched.
            if((dirtyFlags & 0x80031L) != 0) {
                if(itemCountReadInt0) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0x80041L) != 0) {



                if (item != null) {
                    // read item::span
                    itemSpan = item.getSpan();
                }
        }
        if ((dirtyFlags & 0x80081L) != 0) {


            if((dirtyFlags & 0x80081L) != 0) {
                // A null item leaves hasRead false, so the span text falls back to font_black;
                // true switches it to font_grey3, resolved through mboundView5's context.
                if (item != null) {
                    // read item::hasRead
                    itemHasRead = item.isHasRead();
                }

                                if((dirtyFlags & 0x80081L) != 0) {
                                    if (itemHasRead) {
                                            dirtyFlags |= 0x800000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000000L;
                                    }
                                }

                // read itemHasRead ? @color/font_grey3 : @color/font_black
                hasReadColorInt1097B7CColorInt0 = itemHasRead ? getColorFromResource(mboundView5, R.color.font_grey3) : getColorFromResource(mboundView5, R.color.font_black);
            }
        }
        if ((dirtyFlags & 0x80101L) != 0) {



                if (item != null) {
                    // read item::contentSummary
                    itemContentSummary = item.getContentSummary();
                }
        }
        if ((dirtyFlags & 0x80201L) != 0) {


            if((dirtyFlags & 0x80201L) != 0) {
                // contentBlank true hides the summary view with GONE, which also gives up its
                // space; false, including for a null item, keeps it VISIBLE.
                if (item != null) {
                    // read item::contentBlank
                    itemContentBlank = item.isContentBlank();
                }

                                if((dirtyFlags & 0x80201L) != 0) {
                                    if (itemContentBlank) {
                                            dirtyFlags |= 0x80000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x40000000L;
                                    }
                                }

                // read itemContentBlank ? View.GONE : View.VISIBLE
                isContentBlankInt8In81 = itemContentBlank ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x80401L) != 0) {



                if (item != null) {
                    // read item::firstImage
                    itemFirstImage = item.getFirstImage();
                }


                // A null firstImage leaves the small URL null, and that null then reaches both
                // mboundView7 and the player background.
                if (itemFirstImage != null) {
                    // read item.firstImage::small
                    itemFirstImageSmall = itemFirstImage.small;
                }
        }
        if ((dirtyFlags & 0x80801L) != 0) {



                // Only an exact empty string counts as no video: it shows mboundView9 and hides
                // the player. A null videoSrc, as with a null item, is not equal to "" and leaves
                // the player visible.
                if (item != null) {
                    // read item::videoSrc
                    itemVideoSrc = item.getVideoSrc();
                }


                // read item.videoSrc == ""
                itemVideoSrcEmpty = "".equals(itemVideoSrc);
            if((dirtyFlags & 0x80801L) != 0) {
                if(itemVideoSrcEmpty) {
                        dirtyFlags |= 0x2002000000L;
                }
                else {
                        dirtyFlags |= 0x1001000000L;
                }
            }


                // read itemVideoSrcEmpty ? View.VISIBLE : View.GONE
                mboundView9AndroidViewViewGONEAndroidViewViewVISIBLE = itemVideoSrcEmpty ? View.VISIBLE : View.GONE;
                // read itemVideoSrcEmpty ? View.GONE : View.VISIBLE
                videoItemVideoSrcEmptyVideoGONEVideoVISIBLE = itemVideoSrcEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x81001L) != 0) {


            if((dirtyFlags & 0x81001L) != 0) {
                // isLike equal to 1 picks icon_home_like_clicked; 0, a null item or any other
                // value picks icon_home_like. The drawable is loaded through AppCompatResources
                // with mboundView11's context.
                if (item != null) {
                    // read item::isLike
                    itemIsLike = item.getIsLike();
                }


                // read item.isLike == 1
                itemIsLikeInt1In0 = (itemIsLike) == (1);
                if((dirtyFlags & 0x81001L) != 0) {
                    if(itemIsLikeInt1In0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }




                        // read itemIsLike == 1 ? @drawable/icon_home_like_clicked : @drawable/icon_home_like
                        javaLangObjectNullableItemIsLikeInt1In0 = AppCompatResources.getDrawable(mboundView11.getContext(), itemIsLikeInt1In0 ? R.drawable.icon_home_like_clicked : R.drawable.icon_home_like);
            }
        }
        // Share counter: mask 0xe0001 covers countShare (0x20000) and countShareSee (0x40000) plus
        // 0x1 and 0x80000.
        if ((dirtyFlags & 0xe0001L) != 0) {


            if((dirtyFlags & 0xe0001L) != 0) {
                if (item != null) {
                    // read item::countShare
                    itemCountShare = item.getCountShare();
                }


                // read item.countShare == 0
                itemCountShareInt0 = (itemCountShare) == (0);
            if((dirtyFlags & 0xe0001L) != 0) {
                // A non-zero count sets local bit 0x400000, which is what lets countShareSee be
                // read below.
                if(itemCountShareInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            }
        }
        // Like counter: mask 0x86001 covers countLike (0x2000) and countLikeSee (0x4000); a
        // non-zero count sets local bit 0x10000000.
        if ((dirtyFlags & 0x86001L) != 0) {


            if((dirtyFlags & 0x86001L) != 0) {
                if (item != null) {
                    // read item::countLike
                    itemCountLike = item.getCountLike();
                }


                // read item.countLike == 0
                itemCountLikeInt0 = (itemCountLike) == (0);
            if((dirtyFlags & 0x86001L) != 0) {
                if(itemCountLikeInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            }
        }
        // Reply counter: mask 0x98001 covers countReply (0x8000) and countReplySee (0x10000); a
        // non-zero count sets local bit 0x100000.
        if ((dirtyFlags & 0x98001L) != 0) {


            if((dirtyFlags & 0x98001L) != 0) {
                if (item != null) {
                    // read item::countReply
                    itemCountReply = item.getCountReply();
                }


                // read item.countReply == 0
                itemCountReplyInt0 = (itemCountReply) == (0);
            if((dirtyFlags & 0x98001L) != 0) {
                if(itemCountReplyInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            }
        }
        // the "see" counters are only read when the matching count is not zero
        if ((dirtyFlags & 0x400000L) != 0) {

                // The derived bits tested here come from the local copy set above in this same
                // pass, never from mDirtyFlags.
                if (item != null) {
                    // read item::countShareSee
                    itemCountShareSee = item.getCountShareSee();
                }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (item != null) {
                    // read item::countLikeSee
                    itemCountLikeSee = item.getCountLikeSee();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                if (item != null) {
                    // read item::countReplySee
                    itemCountReplySee = item.getCountReplySee();
                }
        }
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (item != null) {
                    // read item::countReadSee
                    itemCountReadSee = item.getCountReadSee();
                }
        }

        // A zero count, which is also what a null item yields, shows the comment_count resource;
        // for example countReply 3 shows the item's countReplySee text as it stands.
        if ((dirtyFlags & 0x98001L) != 0) {

                // read itemCountReplyInt0 ? @string/comment_count : item.countReplySee
                itemCountReplyText = itemCountReplyInt0 ? mboundView13.getResources().getString(R.string.comment_count) : itemCountReplySee;
        }
        // Same rule for sharing: 0 shows the share resource, otherwise countShareSee.
        if ((dirtyFlags & 0xe0001L) != 0) {

                // read itemCountShareInt0 ? @string/share : item.countShareSee
                itemCountShareInt110 = itemCountShareInt0 ? mboundView15.getResources().getString(R.string.share) : itemCountShareSee;
        }
        if ((dirtyFlags & 0x86001L) != 0) {

                // read itemCountLikeInt0 ? @string/like_count : item.countLikeSee
                itemCountLikeText = itemCountLikeInt0 ? mboundView11.getResources().getString(R.string.like_count) : itemCountLikeSee;
        }
        // Same rule for reads, with the read_count resource resolved through iconSeeCount.
        if ((dirtyFlags & 0x80031L) != 0) {

                // read itemCountReadInt0 ? @string/read_count : item.countReadSee
                itemCountReadText = itemCountReadInt0 ? iconSeeCount.getResources().getString(R.string.read_count) : itemCountReadSee;
        }
        // batch finished
        if ((dirtyFlags & 0x80031L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.iconSeeCount, itemCountReadText);
        }
        // Runs only when 0x80000 is set, which only invalidateAll does; setItem never reattaches
        // these listeners.
        if ((dirtyFlags & 0x80000L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback407);
            this.mboundView10.setOnClickListener(mCallback410);
            this.mboundView12.setOnClickListener(mCallback411);
            this.mboundView14.setOnClickListener(mCallback412);
            this.userImg.setOnClickListener(mCallback408);
            this.usernameTv.setOnClickListener(mCallback409);
        }
        // The like icon becomes the left compound drawable of mboundView11, the same view that
        // takes the like text next.
        if ((dirtyFlags & 0x81001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setDrawableLeft(this.mboundView11, javaLangObjectNullableItemIsLikeInt1In0);
        }
        if ((dirtyFlags & 0x86001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView11, itemCountLikeText);
        }
        if ((dirtyFlags & 0x98001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView13, itemCountReplyText);
        }
        if ((dirtyFlags & 0xe0001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView15, itemCountShareInt110);
        }
        if ((dirtyFlags & 0x80009L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, itemLastUpdateTime);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, itemSpan);
        }
        // Text and colour of mboundView5 use separate bits, so a hasRead change recolours the row
        // without resetting the span.
        if ((dirtyFlags & 0x80081L) != 0) {
            // api target 1

            this.mboundView5.setTextColor(hasReadColorInt1097B7CColorInt0);
        }
        // Visibility and content of mboundView6 update independently; a blank flag hides it even
        // when contentSummary is non-null.
        if ((dirtyFlags & 0x80201L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(isContentBlankInt8In81);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            // api target 1

            SpannableTextViewBindingAdapter.setText(this.mboundView6, itemContentSummary, null);
        }
        // One small-image URL feeds both the DynamicImage and the player background, so a
        // firstImage change updates both together.
        if ((dirtyFlags & 0x80401L) != 0) {
            // api target 1

            this.mboundView7.setFixedValue(itemFirstImageSmall);
            com.mirovik.bender.binding.Adapter.setBgUrl(this.videoplayer, itemFirstImageSmall);
        }
        // mboundView9 and the player always take opposite visibilities from the same empty check,
        // so exactly one of them shows.
        if ((dirtyFlags & 0x80801L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(mboundView9AndroidViewViewGONEAndroidViewViewVISIBLE);
            com.mirovik.bender.binding.Adapter.setVideoUrl(this.videoplayer, itemVideoSrc);
            this.videoplayer.setVisibility(videoItemVideoSrcEmptyVideoGONEVideoVISIBLE);
        }
        // A null item passes a null avatar URL.
        if ((dirtyFlags & 0x80003L) != 0) {
            // api target 1

            Adapter.setFrescoUrl(this.userImg, itemHeadimg);
        }
        if ((dirtyFlags & 0x80005L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.usernameTv, itemNickName);
        }
        // Runs whenever the item is replaced, so the player's click callback follows the current
        // item, or becomes null with a null item.
        if ((dirtyFlags & 0x80001L) != 0) {
            // api target 1

            Adapter.setOnClick(this.videoplayer, mItemGotoVideoActivityComSdoBenderBindingOnClickCallbackInItemAndroid);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements OnClickCallback {
        /**
         * Item the player's tap goes to. setValue returns null for a null item so no callback is
         * installed; executeBindings only calls it with a non-null item.
         */
        private PostItemFunc value;
        public OnClickCallbackImpl setValue(PostItemFunc value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.gotoVideoActivity();
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mItem at click time, so a tap reaches the currently bound item even
        // though the listeners were attached once; a null item makes the tap do nothing.
        switch(sourceId) {
            // Id 1, from mCallback407 on the root row mboundView0.
            case 1: {
                // Handler Function : item.gotoPostDetail
                // Null Checks : item != null
                // Handler Function Null Checked: item.gotoPostDetail

                PostItemFunc item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);


                if (itemJavaLangObjectNull) {





                    item.gotoPostDetail();
                }
                break;
            }
            // Id 5, from mCallback411 on mboundView12.
            case 5: {
                // Handler Function : item.clickComment
                // Null Checks : item != null
                // Handler Function Null Checked: item.clickComment

                PostItemFunc item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);


                if (itemJavaLangObjectNull) {





                    item.clickComment();
                }
                break;
            }
            // Id 6, from mCallback412 on mboundView14.
            case 6: {
                // Handler Function : item.clickShare
                // Null Checks : item != null
                // Handler Function Null Checked: item.clickShare

                PostItemFunc item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);


                if (itemJavaLangObjectNull) {





                    item.clickShare();
                }
                break;
            }
            // Id 2, from mCallback408 on the avatar userImg.
            case 2: {
                // Handler Function : item.gotoPersonInfoHead
                // Null Checks : item != null
                // Handler Function Null Checked: item.gotoPersonInfoHead

                PostItemFunc item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);


                if (itemJavaLangObjectNull) {





                    item.gotoPersonInfoHead();
                }
                break;
            }
            // Id 3, from mCallback409 on usernameTv.
            case 3: {
                // Handler Function : item.gotoPersonInfoName
                // Null Checks : item != null
                // Handler Function Null Checked: item.gotoPersonInfoName

                PostItemFunc item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);


                if (itemJavaLangObjectNull) {





                    item.gotoPersonInfoName();
                }
                break;
            }
            // Id 4, from mCallback410 on mboundView10.
            case 4: {
                // Handler Function : item.clickLike
                // Null Checks : item != null
                // Handler Function Null Checked: item.clickLike

                PostItemFunc item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);


                if (itemJavaLangObjectNull) {





                    item.clickLike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.headimg
        flag 2 (0x4L): item.nickName
        flag 3 (0x8L): item.lastUpdateTime
        flags 4, 5 (0x10L, 0x20L): item.countRead, item.countReadSee
        flag 6 (0x40L): item.span
        flag 7 (0x80L): item.hasRead
        flag 8 (0x100L): item.contentSummary
        flag 9 (0x200L): item.contentBlank
        flag 10 (0x400L): item.firstImage
        flag 11 (0x800L): item.videoSrc
        flag 12 (0x1000L): item.isLike
        flags 13, 14 (0x2000L, 0x4000L): item.countLike, item.countLikeSee
        flags 15, 16 (0x8000L, 0x10000L): item.countReply, item.countReplySee
        flags 17, 18 (0x20000L, 0x40000L): item.countShare, item.countShareSee
        flag 19 (0x80000L): null
    flag mapping end*/
    //end
}
