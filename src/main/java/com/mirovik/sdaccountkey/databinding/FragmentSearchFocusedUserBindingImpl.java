/*
 * Binds a SearchFocusedUser model to a layout with a title bar, a loading layout, a
 * pull-to-refresh list with a header, and a clickable search area. Setting the model, or a
 * recognized property or list change, ORs a bit into mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values into the views. The title bar and loading layout callbacks are reused objects that
 * forward to the current model, and the search area's listener routes through
 * _internalCallbackOnClick.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.search.ItemSearchFocusedUser;
import com.mirovik.sdaccountkey.business.circle.search.SearchFocusedUser;
import com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.xwidget.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class FragmentSearchFocusedUserBindingImpl extends FragmentSearchFocusedUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header is looked up by id; it lands in slot 5 of the bindings array, which the
        // constructor passes up and which later reaches the list adapter as its header.
        sViewsWithIds.put(R.id.header, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback484;
    private FragmentSearchFocusedUserBindingImpl.OnClickCallbackImpl mInfoButton1ClickComSdoBenderBindingOnClickCallback;
    private FragmentSearchFocusedUserBindingImpl.OnClickCallbackImpl1 mInfoFinishComSdoBenderBindingOnClickCallback;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentSearchFocusedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFocusedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the model in slot 0 and its list in slot 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[5]
            , (PullToRefreshRecyclerView) bindings[4]
            , (TitleBar) bindings[1]
            , (LoadingLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycleView.setTag(null);
        this.titleBar.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback484 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone reruns everything, because every mask
                // tested in executeBindings (0x1f, 0x1b, 0x15, 0x11, 0x10) contains it.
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
        // 262 is the id setInfo also passes to notifyPropertyChanged; any other id returns false,
        // so the caller knows this binding holds no such variable.
        if (262 == variableId) {
            setInfo((SearchFocusedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable SearchFocusedUser Info) {
        // Registering slot 0 routes the model's later property changes to onFieldChange; a new
        // object or null replaces the earlier registration.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((SearchFocusedUser) object, fieldId);
            case 1 :
                return onChangeInfoFocusedUserList((ObservableList<ItemSearchFocusedUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(SearchFocusedUser Info, int fieldId) {
        // fieldId 0 means the whole model changed, so it is handled like a fresh setInfo; ids
        // other than 0, 364 and 297 are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoFocusedUserList(ObservableList<ItemSearchFocusedUser> InfoFocusedUserList, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change arriving while views update sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFocusedUser info = mInfo;
        ObservableList infoFocusedUserList = null;
        ItemBinding infoItemBinding = null;
        PageManager infoPageManager = null;
        OnClickCallbackImpl infoButton1ClickCallback = null;
        OnClickCallbackImpl1 infoFinishCallback = null;

        // Locals stay null when their bits are clear, and each view block below tests the same
        // mask as the read that feeds it.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b = 0x10|0x8|0x2|0x1, so list and item binding are reread on full invalidate, new
            // model, list change or a change of property 297.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (info != null) {
                    // read info.focusedUserList
                    infoFocusedUserList = info.getFocusedUserList();
                    // read info.itemBinding
                    infoItemBinding = info.getItemBinding();
                }
                // Runs even with a null list, so a replaced or cleared list stops being observed
                // in slot 1.
                updateRegistration(1, infoFocusedUserList);
            }
            // 0x15 = 0x10|0x4|0x1, so property 364 reaches the page manager without rebuilding the
            // adapter.
            if ((dirtyFlags & 0x15L) != 0 && info != null) {
                // read info.pageManager
                infoPageManager = info.getPageManager();
            }
            // 0x11 = 0x10|0x1: callbacks only change on full invalidate or a new model, since they
            // hold the model itself.
            if ((dirtyFlags & 0x11L) != 0 && info != null) {
                infoButton1ClickCallback = infoButton1ClickComSdoBenderBindingOnClickCallback(info);
                infoFinishCallback = infoFinishComSdoBenderBindingOnClickCallback(info);
            }
        }
        // Setup that needs no model data: search click, no item animator, layout manager from
        // LayoutManagers.linear(1, false).
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback484);
            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.recycleView, null);
            PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.recycleView, LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.pageManagerAttachRecyclerView(this.recycleView, infoPageManager);
            ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, infoPageManager);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // With no model, a null item binding and list reach the adapter.
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.recycleView, infoItemBinding, infoFocusedUserList, null, null, null, this.header, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With no model both callbacks are null, so both listeners are cleared.
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishCallback);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, infoButton1ClickCallback);
        }
    }
    // callback factory classes
    public static class OnClickCallbackImpl implements OnClickCallback{
        private SearchFocusedUser value;
        /**
         * Returns null for a null model so no callback is installed; otherwise returns this same
         * reused object.
         */
        public OnClickCallbackImpl setValue(SearchFocusedUser value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.button1Click();
        }
    }
    public static class OnClickCallbackImpl1 implements OnClickCallback{
        private SearchFocusedUser value;
        public OnClickCallbackImpl1 setValue(SearchFocusedUser value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // info
        SearchFocusedUser info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // Any click routed here calls onSearchClick on the current model, or does nothing when
        // there is none.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {




            info.onSearchClick();
        }
    }
    // callback factory methods
    private OnClickCallbackImpl infoButton1ClickComSdoBenderBindingOnClickCallback(SearchFocusedUser value) {

        // Created lazily once and reused on every rebind; only the model it holds changes.
        if (mInfoButton1ClickComSdoBenderBindingOnClickCallback == null) {
            mInfoButton1ClickComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
        }
        return mInfoButton1ClickComSdoBenderBindingOnClickCallback.setValue(value);
    }
    private OnClickCallbackImpl1 infoFinishComSdoBenderBindingOnClickCallback(SearchFocusedUser value) {

        if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
            mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1();
        }
        return mInfoFinishComSdoBenderBindingOnClickCallback.setValue(value);
    }
}
