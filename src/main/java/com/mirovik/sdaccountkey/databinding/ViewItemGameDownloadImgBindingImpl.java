/*
 * Binds one GameImgInfo into a LinearLayout row. The media string goes to a SimpleDraweeView, an
 * ImageView is shown only for VIDEO items, and rlGameDesImg gets left and right margins from the
 * item's first and last flags. A click on rlGameDesImg calls the item's gotoMediaDetail.
 * mDirtyFlags holds pending work: setItem sets 0x1, the item's field notices set 0x2, 0x4 or 0x8,
 * and invalidateAll sets 0x10. executeBindings takes and clears the mask under the lock and
 * updates only the views whose mask overlaps it.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.hotinfo.GameImgInfo;

public class ViewItemGameDownloadImgBindingImpl extends ViewItemGameDownloadImgBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rlGameShowImg is found by its view id and placed at index 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_game_show_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback228;

    public ViewItemGameDownloadImgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views; index 4 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemGameDownloadImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the item. bindings[1] and bindings[4]
        // become rlGameDesImg and rlGameShowImg.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlGameDesImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used in executeBindings, and it is the only bit that
                // installs the click listener.
                mDirtyFlags = 0x10L;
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
        // Id 295 is the only variable accepted. Other ids return false and change nothing.
        if (295 == variableId) {
            setItem((GameImgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GameImgInfo Item) {
        // Moves observation slot 0 to the new item before storing it, so the item's property
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls in every data mask (0x11, 0x13, 0x15, 0x19) but not in the listener check
            // on 0x10. A new item therefore refreshes the views while the click listener stays as
            // installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GameImgInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1 and refreshes all data views. Id 183 sets 0x2, read only by mask 0x13 (left
     * margin). Id 306 sets 0x4, read only by 0x15 (right margin). Id 258 sets 0x8, read only by
     * 0x19 (ImageView visibility). The media string reloads only on 0x1 or 0x10. Other ids return
     * false and request nothing.
     */
    private boolean onChangeItem(GameImgInfo Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so changes during the pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMedia = null;
        int itemImgType = 0;
        int boundViewRlGameDesImgAndroidDimenContentSideMargin = 0;
        com.mirovik.sdaccountkey.business.hotinfo.GameImgInfo item = mItem;
        int boundViewRlGameDesImgMVideo = 0;
        boolean itemLastItem = false;
        boolean itemFirstItem = false;
        boolean imgTypeVideo = false;
        float rlGameDesImglastItemRlGameDesImgAndroidDimenMarginRightRlGameDesImgAndroidDimenMarginRight = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a true lastItem gives a right margin of content_side_margin; otherwise it
            // is img_side_margin. getDimension returns pixels as a float, which is truncated to
            // int at the setter, so 15.75 becomes 15.
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.lastItem
                    itemLastItem = item.getLastItem();
                }
                if(itemLastItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read item.lastItem ? @dimen/content_side_margin : @dimen/img_side_margin
                rlGameDesImglastItemRlGameDesImgAndroidDimenMarginRightRlGameDesImgAndroidDimenMarginRight = ((itemLastItem) ? (rlGameDesImg.getResources().getDimension(R.dimen.content_side_margin)) : (rlGameDesImg.getResources().getDimension(R.dimen.img_side_margin)));
            }
            // A true firstItem gives a left margin of content_side_margin, truncated to int here;
            // otherwise the margin is 0. With a null item both flags stay false, so the row gets a
            // left margin of 0 and a right margin of img_side_margin.
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.firstItem
                    itemFirstItem = item.getFirstItem();
                }
                if(itemFirstItem) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read item.firstItem ? @dimen/content_side_margin : 0
                boundViewRlGameDesImgAndroidDimenContentSideMargin = ((itemFirstItem) ? (((int) rlGameDesImg.getResources().getDimension(R.dimen.content_side_margin))) : (0));
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.media
                    itemMedia = item.getMedia();
                }
            }
            // The ImageView is VISIBLE only when imgType equals GameImgInfo.VIDEO. Every other
            // type hides it with GONE, so it takes no space.
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.imgType
                    itemImgType = item.getImgType();
                }

                // read item.imgType == GameImgInfo.VIDEO
                imgTypeVideo = (itemImgType) == (com.mirovik.sdaccountkey.business.hotinfo.GameImgInfo.VIDEO);
                if(imgTypeVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read item.imgType == GameImgInfo.VIDEO ? View.VISIBLE : View.GONE
                boundViewRlGameDesImgMVideo = ((imgTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(boundViewRlGameDesImgMVideo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is installed only on a full invalidation, which the constructor
            // triggers. It needs no reinstall per item because the callback reads mItem at click
            // time.
            this.rlGameDesImg.setOnClickListener(mCallback228);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The left and right margins are passed to Adapter.setMarginLeft and setMarginRight as
            // int pixels.
            com.mirovik.bender.binding.Adapter.setMarginLeft(this.rlGameDesImg, boundViewRlGameDesImgAndroidDimenContentSideMargin);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.mirovik.bender.binding.Adapter.setMarginRight(this.rlGameDesImg, (int) rlGameDesImglastItemRlGameDesImgAndroidDimenMarginRightRlGameDesImgAndroidDimenMarginRight);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The media string, null when no item is bound, goes to Adapter.setFrescoUrl for the
            // SimpleDraweeView.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView2, itemMedia);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.business.hotinfo.GameImgInfo item = mItem;

        itemJavaLangObjectNull = (item) != (null);
        // A click while no item is bound does nothing. sourceId is never checked, because this
        // binding creates only the one callback.
        if (itemJavaLangObjectNull) {
            item.gotoMediaDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
