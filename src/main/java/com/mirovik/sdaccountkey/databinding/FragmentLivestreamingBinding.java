/*
 * Connects the live-streaming fragment layout to LivestreamingViewModel. setItem and
 * setItemViewSelector record dirty bits and request a rebind, and the view model's property
 * callbacks arrive through onFieldChange. executeBindings later takes the pending bits once and
 * pushes the list into the RecyclerView. Every inflate and bind factory ends in the constructor,
 * which invalidates everything so the first pass sets up the grid.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.livestreaming.LiveStreamingItemFunc;
import com.mirovik.sdaccountkey.business.circle.livestreaming.LivestreamingViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;

public class FragmentLivestreamingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final RecyclerView mboundView1;
    private LivestreamingViewModel mItem;
    private OnItemBind mItemViewSelector;
    /**
     * Dirty bits: 0x1 means the item was replaced or all its properties changed, 0x2 the selector
     * was replaced, 0x4 the item's field 253 changed, and 0x8 a full invalidation; they are read
     * and cleared together under this object's lock.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed object, registered by updateRegistration(0, Item)
        // in setItem; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LivestreamingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(LivestreamingViewModel Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data-binding id for all properties, so it is handled like a new
            // item.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 253: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public FragmentLivestreamingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super is the count of observable local fields, here only the item.
        // mapBindings puts the root LinearLayout in bindings[0] and the RecyclerView in
        // bindings[1].
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. Because 0x8 lies inside the 0xf mask, a
                // full invalidation both reconfigures the RecyclerView and reloads its adapter.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only ids 234 (selector) and 225 (item) are accepted; any other id returns false,
            // telling the caller that this layout does not use the variable.
            if (234 == variableId) {
                setItemViewSelector((OnItemBind) variable);
            }
            else if (225 == variableId) {
                setItem((LivestreamingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemViewSelector(OnItemBind OnItemBind) {
        this.mItemViewSelector = OnItemBind;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public OnItemBind getItemViewSelector() {
        return mItemViewSelector;
    }
    public void setItem(LivestreamingViewModel Item) {
        // Registering before storing moves the property listener from the previous view model to
        // the new one, so its later changes reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public LivestreamingViewModel getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that changes made while bindings run
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind itemViewSelector = mItemViewSelector;
        List<LiveStreamingItemFunc> livelist = null;
        LivestreamingViewModel item = mItem;

        // Any of the four bits triggers a re-read of the list; with a null item, livelist stays
        // null and the adapter is handed a null list.
        if ((dirtyFlags & 0xfL) != 0) {
                if (item != null) {
                    // read item.livelist
                    livelist = item.getLivelist();
                }
        }
        // Only a full invalidation turns off item animations and installs a two-column grid layout
        // manager, so this runs on the first pass and after invalidateAll, not on ordinary list
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setItemAnimator(null);
            RecyclerViewBindingAdapter.setLayoutManager(this.mboundView1, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter binding is rebuilt from the current selector and list each time. Null is
            // passed for the adapter, item ids and view-holder factory.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemBinding(itemViewSelector), livelist, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    public static FragmentLivestreamingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLivestreamingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLivestreamingBinding)DataBindingUtil.<FragmentLivestreamingBinding>inflate(inflater, R.layout.fragment_livestreaming, root, attachToRoot, bindingComponent);
    }
    public static FragmentLivestreamingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLivestreamingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_livestreaming, null, false), bindingComponent);
    }
    public static FragmentLivestreamingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLivestreamingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the fragment_livestreaming layout tag, throwing a
        // RuntimeException that includes the tag it found.
        if (!"layout/fragment_livestreaming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLivestreamingBinding(bindingComponent, view);
    }
}
