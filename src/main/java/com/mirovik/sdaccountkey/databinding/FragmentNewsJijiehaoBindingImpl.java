/*
 * Concrete binding for fragment_news_jijiehao: it keeps six views, watches the
 * HotNewsListViewModel item and its message list, and pushes their state into the views. Setters
 * and observed changes only OR bits into mDirtyFlags and request a rebind, and executeBindings
 * later snapshots the bits and updates just the views whose mask matches. Bit 0x1 is a new item or
 * a change to all its fields, 0x2 the message list, 0x4 the view selector, 0x8 item field 108 and
 * 0x10 a full rebind. The two click listeners route back through _internalCallbackOnClick, which
 * forwards to the item.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.databinding.ObservableArrayList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentNewsJijiehaoBindingImpl extends FragmentNewsJijiehaoBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings has no included layouts and no id-only views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    /**
     * mCallback285 and this listener carry source ids 1 and 2, and a click calls
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback286;

    public FragmentNewsJijiehaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots: index 0 is the root layout and 1 through 5 are the other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsJijiehaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for its message list, matching the ids used
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback286 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets up listeners, layout manager and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this refreshes all views.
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
        // Only ids 505 and 325 are handled; any other id returns false so the caller can tell it
        // was not applied.
        if (505 == variableId) {
            setItem((HotNewsListViewModel) variable);
        }
        else if (325 == variableId) {
            setItemViewSelector((OnItemBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HotNewsListViewModel Item) {
        // Moves the observer in slot 0 from the old item to the new one, so the item's property
        // changes reach onFieldChange; a null item just drops the observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }
    @Override
    public void setItemViewSelector(@Nullable OnItemBind OnItemBind) {
        // The selector is not observed; it is picked up only when this setter runs.
        this.mItemViewSelector = OnItemBind;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HotNewsListViewModel) object, fieldId);
            case 1 :
                return onChangeItemMessageList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HotNewsListViewModel Item, int fieldId) {
        // Field 0 means every property may have changed, so it is treated like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessageList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemMessageList, int fieldId) {
        // Changes to the list's own contents arrive with field 0 and mark 0x2 so the adapter is
        // given the list again.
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
        // Take and clear the bits under the lock, so changes landing during binding set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotNewsListViewModel item = mItem;
        OnItemBind itemViewSelector = mItemViewSelector;
        int itemCountNoneViewVISIBLEViewGONE = 0;
        int itemCountNotNoneViewVISIBLEViewGONE = 0;
        ObservableArrayList<PostItemFunc> itemMessageList = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                int itemCount = 0;
                // With no item the count stays 0, so the empty-state branch is chosen.
                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                }

                boolean itemCountNotNone = itemCount != 0;
                boolean itemCountNone = itemCount == 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemCountNotNone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemCountNone) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read item.count == 0 ? View.VISIBLE : View.GONE
                    itemCountNoneViewVISIBLEViewGONE = ((itemCountNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.count != 0 ? View.VISIBLE : View.GONE
                    itemCountNotNoneViewVISIBLEViewGONE = ((itemCountNotNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x17 covers a new item, a message list change, a new selector and a full rebind.
            if ((dirtyFlags & 0x17L) != 0) {
                if (item != null) {
                    // read item.messageList
                    itemMessageList = item.getMessageList();
                }
                // Re-registering slot 1 on every pass follows the current list, so a list swapped
                // on the item stops reporting and the new one starts; with no item it is null.
                updateRegistration(1, itemMessageList);
            }
        }

        // Example: count 0 makes mboundView1 VISIBLE and mboundView3 GONE; count 3 does the
        // reverse.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(itemCountNoneViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemCountNotNoneViewVISIBLEViewGONE);
        }
        // One-time setup: click listeners, no item animator, and a linear layout manager with
        // orientation 1 and reverse layout off.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback285);
            this.mboundView4.setOnClickListener(mCallback286);
            this.mboundView5.setItemAnimator((RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapter.setLayoutManager(this.mboundView5, LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The selector becomes the item binding and the list, possibly null, becomes the
            // items; no custom adapter, id provider or view holder factory is given.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView5, BindingCollectionAdapters.toItemBinding(itemViewSelector), itemMessageList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the listener on mboundView2 and 2 the one on mboundView4; mItem is read at
        // click time, so clicks use the current item and are ignored while it is null.
        switch(sourceId) {
            case 1: {
                HotNewsListViewModel item = mItem;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.moreWeMedia();
                }
                break;
            }
            case 2: {
                HotNewsListViewModel item = mItem;
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.moreWeMedia();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
