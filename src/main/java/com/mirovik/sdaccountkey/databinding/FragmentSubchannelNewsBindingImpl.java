/*
 * Applies a SubChannelNewsViewModel to the sub-channel news screen: the channel name becomes the
 * TitleBar title, and the bar's left button calls the view model's finish. setInfo and
 * onChangeInfo only mark bits in mDirtyFlags. executeBindings then reads those bits, re-reads the
 * view model, and updates the title, the listener, or both. The FrameLayout container is only
 * handed to the parent class.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentSubchannelNewsBindingImpl extends FragmentSubchannelNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // subnewsContainer is found through this id map instead of a binding tag, which places it
        // at index 2 of the bindings array; the constructor passes that entry up as the container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subnewsContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mirovik.sdaccountkey.ui.common.widget.TitleBar mboundView1;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoFinishComSdoBenderBindingOnClickCallback;

    /**
     * 0x1 means new or wholly changed info, 0x2 a change of its field 64, and 0x4 a full rebind.
     * The -1 start value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubchannelNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three array entries: the root layout at 0, the title bar at 1, the container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubchannelNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the current info object.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mirovik.sdaccountkey.ui.common.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel Info) {
        // Registering before storing info moves change tracking to the new view model, so only
        // that model can mark this binding dirty.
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
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel Info, int fieldId) {
        // Example: a field 64 change sets only 0x2. Because 0x2 & 0x5 is 0, executeBindings keeps
        // the left-button listener and only resets the title.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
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
        java.lang.String infoChannelName = null;
        OnClickCallbackImpl infoFinish = null;
        com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel info = mInfo;

        if ((dirtyFlags & 0x7L) != 0) {


            // The finish listener is rebuilt only for new info or a full rebind. When info is null
            // it stays null, so the left button gets a null listener.
            if (((dirtyFlags & 0x5L) != 0)) {
                    if (info != null) {
                        // read info::finish
                        if (mInfoFinishComSdoBenderBindingOnClickCallback == null) {
                            mInfoFinishComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                        }
                        infoFinish = mInfoFinishComSdoBenderBindingOnClickCallback.setValue(info);
                    }
            }


                // The name is read on any dirty bit and stays null when info is null, in which
                // case a null title is set.
                if (info != null) {
                    // read info.channelName
                    infoChannelName = info.getChannelName();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTitle(infoChannelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.mboundView1, infoFinish);
        }
    }
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel value) {
            this.value = value;
            // Returns null for a null model so the title bar gets no listener; executeBindings
            // only calls it with a non-null info.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
             this.value.finish();
        }
    }
}
