/*
 * Fills one search-result row from a UserItemFunc: the avatar, the styled nickname, the fan and
 * post counts, and a tag view fed by the item's game list. setItem and property changes on the
 * item or its game list set bits in mDirtyFlags and request a rebind. executeBindings then calls
 * only the getters whose bits are set and pushes those values into the views. A click on the root
 * layout calls gotoUser on the current item. Bits: 0x1 whole item, 0x2 gameList, 0x4 headImg, 0x8
 * span, 0x10 countFansSee, 0x20 countPostSee, 0x40 full invalidation.
 */
package com.mirovik.sdaccountkey.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.bender.binding.Adapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.search.UserItemFunc;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.SearchTagView;

public class ViewItemSearchUserBindingImpl extends ViewItemSearchUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions. mapBindings puts them in slots 6 and
        // 7, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fouce_fans, 6);
        sViewsWithIds.put(R.id.fouce_posts, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SearchTagView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback239;

    public ViewItemSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 views, indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewItemSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the item and slot 1 its gameList.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        // The tags set in the layout served mapBindings to find each view; they are cleared once
        // the views are held in fields.
        this.fouceFansNumb.setTag(null);
        this.foucePostsNumb.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (SearchTagView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickNameFans.setTag(null);
        this.userImg.setTag(null);
        // Stores this binding on the root, so a later bind call on the same root finds it instead
        // of building another.
        setRootTag(root);
        // listeners
        mCallback239 = new OnClickListener(this, 1);
        // Makes the first executeBindings attach the click listener and read every field, even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, because 0x40 alone
                // already falls inside every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; that method clears the flags
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: item
        if (295 == variableId) {
            setItem((UserItemFunc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserItemFunc Item) {
        // Moves the slot 0 observer from the old item to the new one, so property changes of the
        // new item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new item refreshes all five bound values. The
            // listener bit 0x40 is not set here.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's item property see the change. The views themselves
        // update in the rebind requested next.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that fired, matching the updateRegistration calls
        // for slots 0 and 1.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((UserItemFunc) object, fieldId);
            case 1 :
                return onChangeItemGameList((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(UserItemFunc Item, int fieldId) {
        // Field id 0 means the item reported that all its properties changed, which is handled
        // like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headImg
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // span
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // countFansSee
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // countPostSee
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // gameList
        else if (fieldId == 203) {
            // A new gameList object sets bit 0x2, so executeBindings re-registers slot 1 on it and
            // passes it to the tag view.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGameList(ObservableArrayList<String> item_gameList, int fieldId) {
        // A change inside the list itself arrives with field id 0 and only needs the tag view
        // refreshed.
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
        // The flags are copied and zeroed under the lock. Changes that arrive while the views are
        // being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemHeadImg = null;
        String itemCountFansSee = null;
        UserItemFunc item = mItem;
        ObservableArrayList<String> itemGameList = null;
        SpannableString itemSpan = null;
        String itemCountPostSee = null;

        // 0x7f covers every bit. Each getter below runs only for its own bit, the whole-item bit
        // 0x1, or 0x40. Example: a headImg change sets 0x4; 0x4 & 0x45 is nonzero while the other
        // masks give zero, so only the avatar is read and set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.span
                    itemSpan = item.getSpan();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.countPostSee
                    itemCountPostSee = item.getCountPostSee();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (item != null) {
                    // read item.gameList
                    itemGameList = item.getGameList();
                }
                // Runs even when item is null. In that case null is registered, which drops the
                // watch on the previous list.
                updateRegistration(1, itemGameList);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.countFansSee
                    itemCountFansSee = item.getCountFansSee();
                }
            }
        }
        // With a null item the count stays null, and null is passed as the text.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.fouceFansNumb, itemCountFansSee);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.foucePostsNumb, itemCountPostSee);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on full invalidation because mCallback239 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView5.setValue(itemGameList);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameFans, itemSpan);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            Adapter.setFrescoUrl(this.userImg, itemHeadImg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserItemFunc item = mItem;
        boolean itemJavaLangObjectNull = false;



        // With no item set, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.gotoUser();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
