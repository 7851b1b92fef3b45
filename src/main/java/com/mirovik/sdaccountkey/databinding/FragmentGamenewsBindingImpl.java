/*
 * Binds a layout to a GameHotNewsViewModel and a GameHotNewsPageAdapter; the layout holds a title
 * bar, an expand image, a tab indicator and an EventViewPager. Setters store a value, OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the lock, then updates only the views whose bits are set. Bit 0x1 stands for info, 0x2 for the
 * page adapter and 0x4 for a full refresh, which invalidateAll sets and which every mask includes.
 * Info is observed at local field 0, so its change notices arrive through onFieldChange. A click
 * on the expand image goes through _internalCallbackOnClick to info.expandChannels.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

public class FragmentGamenewsBindingImpl extends FragmentGamenewsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tabIndicator is the only view looked up by id; it lands in slot 4 of the bindings array,
        // which the private constructor casts to TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabIndicator, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    // helper fields
    private long mDirtyFlags = -1L;

    public FragmentGamenewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree, one slot for each view that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGamenewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only info is registered, at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1]
            , (com.mirovik.sdaccountkey.common.widget.EventViewPager) bindings[3]
            );
        // Each found view has its tag reset to null once it has been taken from the mapped array.
        this.expandChannle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titlebar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback353 = new OnClickListener(this, 1);
        // This must come after mCallback353 exists, because the first binding pass attaches that
        // listener to expandChannle under the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x4 lies inside both the 0x5 and 0x6
                // masks, the next executeBindings rebinds every view whatever bits were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work that the views have not yet
            // received.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that this layout has no such
        // variable.
        if (362 == variableId) {
            setPageAdapter((com.mirovik.sdaccountkey.ui.circle.hotnews.GameHotNewsPageAdapter) variable);
        }
        else if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageAdapter(@Nullable com.mirovik.sdaccountkey.ui.circle.hotnews.GameHotNewsPageAdapter PageAdapter) {
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            // The adapter is not observed, so only this setter raises its bit; executeBindings
            // reacts to it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel Info) {
        // Registering info at local field 0 drops the watch on the previous view model and routes
        // the new one's change notices to onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel Info, int fieldId) {
        // Only field id 0, a change of the whole object, marks info dirty; any other field id
        // returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock means a setter that runs during the
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.ui.circle.hotnews.GameHotNewsPageAdapter pageAdapter = mPageAdapter;
        OnClickCallbackImpl infoFinishComSdoBenderBindingOnClickCallback = null;
        com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel info = mInfo;

        // Example: setPageAdapter alone leaves 0x2. This block and the 0x5 block below are then
        // skipped, and only the view pager's adapter is replaced.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read info::finish[com.mirovik.bender.binding.OnClickCallback]
                    if (info != null) {
                        // read info::finish
                        infoFinishComSdoBenderBindingOnClickCallback = ((mInfoFinishComSdoBenderBindingOnClickCallback == null) ? (mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoFinishComSdoBenderBindingOnClickCallback).setValue(info);
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.expandChannle.setOnClickListener(mCallback353);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When info is null the callback stays null, so the title bar's left button gets a
            // null listener.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titlebar, (com.mirovik.bender.binding.OnClickCallback) infoFinishComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewPager.setAdapter(pageAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback{
        /**
         * executeBindings keeps a single instance in mInfoFinishComSdoBenderBindingOnClickCallback
         * and retargets it here on each rebind instead of allocating a new one.
         */
        private com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand null straight to the title
            // bar instead of a callback with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.finish();
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback353;
    // callback functions

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel info = mInfo;


        boolean infoJavaLangObjectNull = false;



        // info is read once into a local, so a concurrent setInfo cannot swap it between the check
        // and the call. sourceId is not checked because 1 is the only callback id created here.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {



            info.expandChannels();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): pageAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
