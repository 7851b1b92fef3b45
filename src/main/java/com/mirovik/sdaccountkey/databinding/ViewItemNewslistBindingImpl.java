/*
 * Keeps one news-list row's views in step with a PostItemFunc item and hands row clicks to that
 * item. setItem and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, reads just the item properties whose mask matches, and
 * then writes the matching views. The item, its isLongImage field and its tagName field are
 * watched as slots 0, 1 and 2, and each watched property owns one bit, while bit 0x1000 marks a
 * full refresh. Reads and writes of mDirtyFlags after construction happen under the instance lock,
 * so callbacks and the binding pass don't race.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.model.Image;

import java.util.List;

public class ViewItemNewslistBindingImpl extends ViewItemNewslistBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback454;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // 比对 变更
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views at indices 11 to 14 have no bound expression, so they are found by these ids; the
        // other indices are found through the binding tags set in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 11);
        sViewsWithIds.put(R.id.news_img_praise, 12);
        sViewsWithIds.put(R.id.news_img_mess, 13);
        sViewsWithIds.put(R.id.news_img_gig, 14);
    }

    public ViewItemNewslistBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 15 views of the inflated layout into an array whose indices match the constants
        // above and the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewItemNewslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches: the item, its isLongImage
        // field and its tagName field, matching the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag held the binding marker that mapBindings used to find it; the
        // marker is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.newsContentHome.setTag(null);
        this.newsMessNumb.setTag(null);
        this.newsNameLabel.setTag(null);
        this.newsPraiseNumb.setTag(null);
        this.newsTitleHome.setTag(null);
        this.simpleDraweeView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback454 = new OnClickListener(this, 1);
        // Sets bit 0x1000, which every mask in executeBindings contains, so the first pass fills
        // every view and attaches the click listener.
        invalidateAll();
    }

    // 将数据更新到 控件中.
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so every property below comes from the same item even if setItem runs
        // meanwhile. When a property's bit is set and the item is null, texts become null, the
        // image count becomes "0", each visibility becomes GONE and the title colour becomes
        // font_black.
        PostItemFunc item = mItem;
        String stringValueOfItemImageCount = null;
        String itemFirstImageSmall = null;
        SpannableString itemContentSummary = null;
        SpannableString itemSpan = null;
        String itemTagName = null;
        String itemCountLikeSee = null;
        String itemCountReplySee = null;
        int itemThreeImageVisibility = 0;
        int itemMediaType405Visibility = 0;
        int itemMediaType402Visibility = 0;
        int itemIsLongImageVisibility = 0;
        int itemTitleTextColor = 0;

        // 0x1fff covers bits 0x1 through 0x1000, and each inner mask is one property's own bit
        // plus 0x1 (new item) and 0x1000 (full refresh). Example: setItem sets 0x1 and matches
        // every inner mask, while an isLongImage change sets only 0x2 and matches just 0x1003.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                // read ("") + (item.imageCount)
                stringValueOfItemImageCount = "" + (item != null ? item.getImageCount() : 0);
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                List<Image> itemThreeImage = null;
                if (item != null) {
                    itemThreeImage = item.getThreeImage();
                }
                // read (item.threeImage.size()) >= (2)
                boolean itemThreeImageSize2 = itemThreeImage != null && itemThreeImage.size() >= 2;
                dirtyFlags |= itemThreeImageSize2 ? 0x4000L : 0x2000L;
                itemThreeImageVisibility = itemThreeImageSize2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                int itemMediaType = 0;
                if (item != null) {
                    // read item.mediaType
                    itemMediaType = item.getMediaType();
                }
                // Example: mediaType 405 shows mboundView7 and hides mboundView9, 402 does the
                // reverse, and any other value hides both.
                boolean itemMediaType405 = itemMediaType == 405;
                boolean itemMediaType402 = itemMediaType == 402;
                dirtyFlags |= itemMediaType405 ? 0x400000L : 0x200000L;
                dirtyFlags |= itemMediaType402 ? 0x40000L : 0x20000L;
                itemMediaType405Visibility = itemMediaType405 ? View.VISIBLE : View.GONE;
                itemMediaType402Visibility = itemMediaType402 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                ObservableField<Boolean> itemIsLongImage = null;
                if (item != null) {
                    itemIsLongImage = item.isLongImage;
                }
                // Points slot 1 at the current item's field, so after an item swap the old item's
                // field no longer triggers rebinds; a null field drops the watch.
                updateRegistration(1, itemIsLongImage);
                // read safeUnbox(item.isLongImage.get())
                boolean itemIsLongImageGet = ViewDataBinding.safeUnbox(itemIsLongImage != null ? itemIsLongImage.get() : null);
                dirtyFlags |= itemIsLongImageGet ? 0x10000L : 0x8000L;
                //控制长图 是否显示.
                itemIsLongImageVisibility = itemIsLongImageGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                Image itemFirstImage = null;
                if (item != null) {
                    // read item.getFirstImage()
                    itemFirstImage = item.getFirstImage();
                }
                // With no first image the small value stays null and is still passed on to
                // simpleDraweeView2.
                if (itemFirstImage != null) {
                    // read item.firstImage.small
                    itemFirstImageSmall = itemFirstImage.small;
                }
            }
            if ((dirtyFlags & 0x1021L) != 0 && item != null) {
                // read item.contentSummary
                itemContentSummary = item.getContentSummary();
            }
            if ((dirtyFlags & 0x1011L) != 0 && item != null) {
                // read item.span
                itemSpan = item.getSpan();
            }
            if ((dirtyFlags & 0x1041L) != 0 && item != null) {
                // read item.countLikeSee
                itemCountLikeSee = item.getCountLikeSee();
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                boolean itemIsHasRead = false;
                if (item != null) {
                    // read item.isHasRead
                    itemIsHasRead = item.isHasRead();
                }
                dirtyFlags |= itemIsHasRead ? 0x100000L : 0x80000L;
                //控制 帖子 颜色的.
                itemTitleTextColor = getColorFromResource(newsTitleHome, itemIsHasRead ? R.color.font_grey3 : R.color.font_black);
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                ObservableField<String> itemTagNameField = null;
                if (item != null) {
                    itemTagNameField = item.tagName;
                }
                // Slot 2 tracks the tagName field the same way, so a later change to that field
                // sets bit 0x4 and rewrites only newsNameLabel.
                updateRegistration(2, itemTagNameField);
                if (itemTagNameField != null) {
                    // read item.tagName.get()
                    itemTagName = itemTagNameField.get();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0 && item != null) {
                // read item.countReplySee
                itemCountReplySee = item.getCountReplySee();
            }
        }
        // Only a full refresh attaches the listener, because the same mCallback454 forwards to
        // whichever item is current at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            // listeners
            //绑定事件.
            this.mboundView0.setOnClickListener(mCallback454);
        }
        // Second phase: each view is written only under the same mask that computed its value, so
        // views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, stringValueOfItemImageCount);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView10.setVisibility(itemThreeImageVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.mboundView7.setVisibility(itemMediaType405Visibility);
            this.mboundView9.setVisibility(itemMediaType402Visibility);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            //设置 长图 是否显示.
            this.mboundView8.setVisibility(itemIsLongImageVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            //绑定 内容摘要 .
            TextViewBindingAdapter.setText(this.newsContentHome, itemContentSummary);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.newsMessNumb, itemCountReplySee);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            //设置 标签名称.
            TextViewBindingAdapter.setText(this.newsNameLabel, itemTagName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.newsPraiseNumb, itemCountLikeSee);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.newsTitleHome.setTextColor(itemTitleTextColor);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.newsTitleHome, itemSpan);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.simpleDraweeView2.setOneThirdFixedValue(itemFirstImageSmall);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000; assigning instead of or-ing drops any pending bits, as 0x1000 alone
            // already makes every mask match.
            mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-refresh bit set by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 295 is the same id setItem reports through notifyPropertyChanged; any other id changes
        // nothing and returns false, telling the caller the variable does not belong to this
        // layout.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.func.PostItemFunc Item) {
        // Slot 0 moves to the new item before it is stored, so the new item's property changes
        // reach onChangeItem and the old item's no longer do.
        updateRegistration(0, Item);
        // 赋值 .
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of every property mask, so the next pass re-reads the whole item;
            // requestRebind below schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the item, 1 isLongImage, 2
        // tagName. Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.func.PostItemFunc) object, fieldId);
            case 1:
                return onChangeItemIsLongImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeItemTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.func.PostItemFunc object, int fieldId) {
        // Each property id sets just the bit that executeBindings tests for that property, so one
        // change refreshes only its own view; fieldId 0 means the whole item changed and sets 0x1.
        // Example: id 556 sets 0x800, which matches only mask 0x1801 and recomputes the
        // image-count visibility. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 225) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 525) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 330) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 250) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 556) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsLongImage(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsLongImage, int fieldId) {
        // Only a change of the field's whole value (fieldId 0) counts; it sets 0x2, so just
        // mboundView8's visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTagName(androidx.databinding.ObservableField<java.lang.String> ItemTagName, int fieldId) {
        // Sets 0x4, so the next pass rewrites only newsNameLabel.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.circle.func.PostItemFunc item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // sourceId is not checked because mCallback454 is the only callback here; a row clicked
        // before any item is set does nothing.
        if (itemJavaLangObjectNull) {

            item.gotoPostDetail();
        }
    }

}
