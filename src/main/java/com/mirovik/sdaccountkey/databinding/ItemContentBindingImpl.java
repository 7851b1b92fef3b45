/*
 * Shows one piece of post content from a ContentViewModel. The item's control type chooses a
 * rich-text view, a GIF view or a web video view, and a video marker appears when the item's type
 * string contains "video". Slot 0 observes the item; slot 1 observes whatever ContentTextModel the
 * item returned on the last pass that read it. Change callbacks only set bits in mDirtyFlags.
 * executeBindings then updates views by mask: 0x9 for the control-type views, 0xb for the text
 * model, 0xd for the video marker, and 0x8 for the one-time click listener on the GIF view.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContentBindingImpl extends ItemContentBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view carries a binding expression, so no view needs a lookup by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.GifPlayView mboundView2;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.WebViewVideo mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback300;

    public ItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots are 0 for the root LinearLayout, 1 for the rich text, 2 for the GIF view, 3
        // for the video image and 4 for the web video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.mirovik.sdaccountkey.ui.common.widget.RichTextView) bindings[1]
            );
        this.ivVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.mirovik.sdaccountkey.ui.common.widget.GifPlayView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.mirovik.sdaccountkey.ui.common.widget.WebViewVideo) bindings[4];
        this.mboundView4.setTag(null);
        this.rtContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass, which fills every view and attaches the GIF view's click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests, so one pass redraws all views
                // even though earlier bits are replaced.
                mDirtyFlags = 0x8L;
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
        // Only id 295 is accepted. Its value must be a ContentViewModel or the cast throws
        // ClassCastException; any other id returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel Item) {
        // Slot 0 now follows the new item, so its property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds whichever text model executeBindings last registered, so this
                // handler follows the item's current model, not a fixed one.
                return onChangeItemContentTextModel((com.mirovik.sdaccountkey.business.circle.detail.ContentTextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel Item, int fieldId) {
        // Id 0 is a whole-item change and sets 0x1, which redraws everything from the item. Id 104
        // sets 0x2, which re-reads the text model. Id 586 sets 0x4, which re-reads only the type
        // string for the video marker.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 586) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentTextModel(com.mirovik.sdaccountkey.business.circle.detail.ContentTextModel ItemContentTextModel, int fieldId) {
        // A whole change of the text model sets the same 0x2 bit as a model swap on the item, so
        // rtContent is handed the model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemExternalUrl = null;
        int itemTypeContainsVideoVISIBLE = 0;
        int itemTypeIsGone21 = 0;
        int itemTypeInt1VISIBLE1 = 0;
        com.mirovik.sdaccountkey.business.circle.detail.ContentTextModel itemContentTextModel = null;
        com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel item = mItem;
        int itemType2 = 0;
        int itemType3VISIBLE = 0;
        boolean itemTypeContainsVideo = false;
        java.lang.String itemType = null;

        // 0xf covers every change bit, so any pending change enters here.
        if ((dirtyFlags & 0xfL) != 0) {


            // The control type makes at most one content view visible: 1 for rich text, 2 for GIF,
            // 3 for web video, and any other value hides all three. Example: type 2 gives
            // rtContent GONE, the GIF view VISIBLE and the web video view GONE.
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null item leaves the control type at 0 and the URL null, so all three
                    // content views end up hidden.
                    if (item != null) {
                        // read item.externalUrl
                        itemExternalUrl = item.externalUrl;
                        // read item.getControlType()
                        itemType2 = item.getControlType();
                    }


                    // read item.getControlType() == 3
                    boolean itemTypeInt3 = (itemType2) == (3);

                    // read item.getControlType() == 1
                    boolean itemTypeInt1 = (itemType2) == (1);

                    // read item.getControlType() == 2
                    boolean itemTypeInt2 = (itemType2) == (2);

                if((dirtyFlags & 0x9L) != 0) {
                    if(itemTypeInt3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemTypeInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemTypeInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.getControlType() == 3 ? VISIBLE : GONE
                    itemType3VISIBLE = ((itemTypeInt3) ? (View.VISIBLE) : (View.GONE));
                    // read item.getControlType() == 1 ? VISIBLE : GONE
                    itemTypeInt1VISIBLE1 = ((itemTypeInt1) ? (View.VISIBLE) : (View.GONE));
                    // read item.getControlType() == 2 ? VISIBLE : GONE
                    itemTypeIsGone21 = ((itemTypeInt2) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.getContentTextModel()
                    itemContentTextModel = item.getContentTextModel();
                }
                // Re-points slot 1 at the model just read so that its own change events are
                // observed; with no item, null is passed, which drops the old registration.
                updateRegistration(1, itemContentTextModel);
            }

            if((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.getType()
                        itemType = item.getType();
                    }


                    // Example: a type of "short_video" contains "video" and shows ivVideo, while
                    // "image" or a null type hides it.
                    if (itemType != null) {
                        // read item.getType().contains("video")
                        itemTypeContainsVideo = itemType.contains("video");
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemTypeContainsVideo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.getType().contains("video") ? VISIBLE : GONE
                    itemTypeContainsVideoVISIBLE = ((itemTypeContainsVideo) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivVideo.setVisibility(itemTypeContainsVideoVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(itemTypeIsGone21);
            // The GIF view receives the whole item rather than a single field.
            this.mboundView2.setLeftValue(item);
            this.mboundView4.setVisibility(itemType3VISIBLE);
            // The web video view receives the item's external URL, which is null when there is no
            // item.
            this.mboundView4.setValue(itemExternalUrl);
            this.rtContent.setVisibility(itemTypeInt1VISIBLE1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full pass, so data changes do not reattach it.
            this.mboundView2.setOnClickListener(mCallback300);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for a new item or a changed text model; a null model is passed through as is.
            this.rtContent.setValue(itemContentTextModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel.ContentViewModel item = mItem;



        // mItem is read once into a local before the check. A click with no item does nothing;
        // otherwise the item's viewMidea is called.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.viewMidea();
        }
    }
}
