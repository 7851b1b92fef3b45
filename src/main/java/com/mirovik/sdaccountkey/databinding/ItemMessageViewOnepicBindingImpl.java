/*
 * Binds a one-picture message item. It maps a thirteen-slot view array, observes the
 * MessageItemViewModel set as item, and renders its title, read state, summary, tag, counts, small
 * image, image count and media type into the views. Each observed item property has its own bit in
 * mDirtyFlags, from 0x2 to 0x400; 0x1 marks a new item and 0x800 a full invalidate.
 * executeBindings takes and clears the flags, reads only the properties whose mask matches, and
 * writes only those views. Clicks on the root LinearLayout reach _internalCallbackOnClick, which
 * calls itemOnClick on the current item.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class ItemMessageViewOnepicBindingImpl extends ItemMessageViewOnepicBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding expression and are found by id; slots 9 to 12 are cast
        // in the constructor to titleContent, newsImgPraise, newsImgMess and newsImgGig.
        sViewsWithIds.put(R.id.title_content, 9);
        sViewsWithIds.put(R.id.news_img_praise, 10);
        sViewsWithIds.put(R.id.news_img_mess, 11);
        sViewsWithIds.put(R.id.news_img_gig, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed ImageView in slot 7; its visibility follows the media type.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Unnamed TextView in slot 8 that shows the image count and is visible only for two or more
     * images.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;

    public ItemMessageViewOnepicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12 that the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMessageViewOnepicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the item at local id 0; the slot order in these casts must
        // match the layout, for example slot 1 for the title and slot 6 for the image.
        super(bindingComponent, root, 1
            , (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.mirovik.sdaccountkey.ui.common.widget.img.DynamicImage) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.newsContentHome.setTag(null);
        this.newsMessNumb.setTag(null);
        this.newsNameLabel.setTag(null);
        this.newsPraiseNumb.setTag(null);
        this.newsTitleHome.setTag(null);
        this.simpleDraweeView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask tested in executeBindings, so a full invalidate
                // recomputes all views, and it is the only case in which the root click listener
                // is set.
                mDirtyFlags = 0x800L;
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
        // Only variable id 295, the item, is accepted; any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item) {
        // Re-registering local id 0 moves observation from the previous item to this one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 appears in every item mask, so a new item refreshes all item-driven views and
            // leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the item, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item, int fieldId) {
        // fieldId 0 stands for a change of the whole item. Each other id sets one bit that one
        // mask tests: for example, 560 sets 0x4, which only 0x805 contains, so only the title text
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 545) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 516) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 250) {
            // 250 sets 0x400, which mask 0xc01 uses for both the count text and its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unrecognised field id returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set new bits for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTagName = null;
        SpannableString itemContentSummary = null;
        // mItem is read once, so all getters in this pass use the same item.
        com.mirovik.sdaccountkey.business.home.MessageItemViewModel item = mItem;
        boolean javaLangObjectItemHasRead = false;
        java.lang.String itemTitle = null;
        java.lang.String itemSmallImage = null;
        boolean javaLangObjectItemIsOnlyContentBlank = false;
        int itemImageCount = 0;
        boolean itemImageCountInt2 = false;
        java.lang.String javaLangStringItemImageCount = null;
        java.lang.String itemCountLikeSee = null;
        int mediaType = 0;
        int imageCountGtVisibleVisibleGone = 0;
        java.lang.String itemCountReplySee = null;
        int javaLangObjectItemHasReadColorBlackColorFont_grey3 = 0;
        int javaLangStringItemIsVideoVisibleGone = 0;
        boolean mediaTypeInt4050 = false;
        int javaLangStringItemIsContentBlankVisibleGone = 0;

        // 0xfff covers every observed bit and the invalidate bit, so any dirty state enters the
        // reads.
        if ((dirtyFlags & 0xfffL) != 0) {


            // With a null item the count stays 0, giving the text "0" and GONE; three images give
            // "3" and VISIBLE; one image gives GONE.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (item != null) {
                        // read item.imageCount
                        itemImageCount = item.getImageCount();
                    }
                    // read ("") + (itemImageCount)
                    javaLangStringItemImageCount = ("") + (itemImageCount);


                    // read (itemImageCount >= 2)
                    itemImageCountInt2 = (itemImageCount >= 2);

                if((dirtyFlags & 0xc01L) != 0) {
                    if(itemImageCountInt2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (itemImageCount >= 2) ? View.VISIBLE : View.GONE
                    imageCountGtVisibleVisibleGone = (itemImageCountInt2) ? View.VISIBLE : View.GONE;
            }
            // A blank content hides the summary view; a null item reads as false, so the view
            // stays VISIBLE.
            if ((dirtyFlags & 0x809L) != 0) {


                    if (item != null) {
                        // read item.isContentBlank
                        javaLangObjectItemIsOnlyContentBlank = item.isContentBlank();
                    }


                    if((dirtyFlags & 0x809L) != 0) {
                        if(javaLangObjectItemIsOnlyContentBlank) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read item.isContentBlank ? View.GONE : View.VISIBLE
                    javaLangStringItemIsContentBlankVisibleGone = (javaLangObjectItemIsOnlyContentBlank) ? View.GONE : View.VISIBLE;
            }
            // Only a media type of exactly 405 shows mboundView7; a null item leaves mediaType at
            // 0, so the view is GONE.
            if ((dirtyFlags & 0xa01L) != 0) {



                    if (item != null) {
                        // read item.mediaType
                        mediaType = item.getMediaType();
                    }


                    // read (item.mediaType == 405)
                    mediaTypeInt4050 = (mediaType == 405);

                if((dirtyFlags & 0xa01L) != 0) {
                    if(mediaTypeInt4050) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (item.mediaType == 405) ? View.VISIBLE : View.GONE
                    javaLangStringItemIsVideoVisibleGone = ((mediaTypeInt4050) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x805L) != 0) {


                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {


                    if (item != null) {
                        // read item.contentSummary
                        itemContentSummary = item.getContentSummary();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {


                    if (item != null) {
                        // read item.countLikeSee
                        itemCountLikeSee = item.getCountLikeSee();
                    }
            }
            // A read item turns the title font_grey3 and an unread or null item font_black;
            // getColorFromResource resolves the colour through the title view's context.
            if ((dirtyFlags & 0x803L) != 0) {


                    if (item != null) {
                        // read item.hasRead
                        javaLangObjectItemHasRead = item.isHasRead();
                    }

                if((dirtyFlags & 0x803L) != 0) {
                    if(javaLangObjectItemHasRead) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read item.hasRead ? @color/font_grey3 : @color/font_black
                    javaLangObjectItemHasReadColorBlackColorFont_grey3 = (javaLangObjectItemHasRead) ? getColorFromResource(newsTitleHome, R.color.font_grey3) : getColorFromResource(newsTitleHome, R.color.font_black);
            }
            if ((dirtyFlags & 0x821L) != 0) {


                    if (item != null) {
                        // read item.tagName
                        itemTagName = item.getTagName();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {


                    if (item != null) {
                        // read item.smallImage
                        itemSmallImage = item.getSmallImage();
                    }
            }
            // countReplySee feeds newsMessNumb, and countLikeSee above feeds newsPraiseNumb.
            if ((dirtyFlags & 0x881L) != 0) {


                    if (item != null) {
                        // read item.countReplySee
                        itemCountReplySee = item.getCountReplySee();
                    }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The root listener is set only on a full invalidate, because mCallback162 reads mItem
            // when clicked and therefore works for any item.
            this.mboundView0.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView7.setVisibility(javaLangStringItemIsVideoVisibleGone);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringItemImageCount);
            // Text and visibility share mask 0xc01, so both change together when the image count
            // changes.
            this.mboundView8.setVisibility(imageCountGtVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // Visibility (0x8) and text (0x10) of newsContentHome are tracked by separate bits, so
            // a summary change does not recompute visibility.
            this.newsContentHome.setVisibility(javaLangStringItemIsContentBlankVisibleGone);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.newsContentHome, itemContentSummary, null);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsMessNumb, itemCountReplySee);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsNameLabel, itemTagName);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsPraiseNumb, itemCountLikeSee);
        }
        // Colour (0x2) and text (0x4) of the title use separate bits, so marking an item read only
        // recolours the title without setting its text again.
        if ((dirtyFlags & 0x803L) != 0) {

            this.newsTitleHome.setTextColor(javaLangObjectItemHasReadColorBlackColorFont_grey3);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitleHome, itemTitle);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Receives the item's small image string, or null when no item is set.
            this.simpleDraweeView2.setOneThirdFixedValue(itemSmallImage);
        }
    }
    /**
     * Invoked by mCallback162; sourceId and the clicked view are unused, and a click with no item
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.home.MessageItemViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.itemOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
