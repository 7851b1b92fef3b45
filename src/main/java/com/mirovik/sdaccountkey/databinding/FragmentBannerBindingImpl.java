/*
 * Binds a banner layout whose root RelativeLayout holds a view pager, a loading layout and a
 * circle page indicator, and passes the page adapter to the pager and indicator together. A long
 * of dirty bits records what changed: setters and field-change callbacks set bits and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock and runs only the work
 * whose bits are set. Setting the info model only stores it, with no bit set and no change
 * registration.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

public class FragmentBannerBindingImpl extends FragmentBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the two view ids to slots in the array that mapBindings fills; the root (slot 0)
        // and the pager (slot 1) have no entry here.
        sViewsWithIds.put(R.id.rlBanner, 2);
        sViewsWithIds.put(R.id.circlePageIndicator, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBannerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: 0 root, 1 pager, 2 rlBanner, 3 indicator,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; slot 0 is the one onFieldChange handles as Info.
        super(bindingComponent, root, 1
            , (thirdpart.com.viewpagerindicator.CirclePageIndicator) bindings[3]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Starts the first binding pass with bit 0x4 set, and 0x4 & 0x6 is nonzero, so the adapter
        // step runs once even if no adapter was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4 alone, which is still inside
                // the 0x6 mask used by executeBindings.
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
        // 262 and 53 are the binding ids for info and bannerPageAdapter; any other id returns
        // false to show the variable was not accepted.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.home.BannerViewModel) variable);
        }
        else if (53 == variableId) {
            setBannerPageAdapter((com.mirovik.sdaccountkey.business.home.BannerPageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.home.BannerViewModel Info) {
        // Sets no dirty bit and calls no updateRegistration, so a new info value causes no rebind
        // by itself.
        this.mInfo = Info;
    }
    public void setBannerPageAdapter(@Nullable com.mirovik.sdaccountkey.business.home.BannerPageAdapter BannerPageAdapter) {
        this.mBannerPageAdapter = BannerPageAdapter;
        synchronized(this) {
            // Bit 0x2 is one of the two bits in the 0x6 mask that re-runs the adapter step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.home.BannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.home.BannerViewModel Info, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and 0x1 is outside the 0x6 mask, so this change alone
        // leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the same lock means bits set by another thread during
            // this pass go to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.home.BannerPageAdapter bannerPageAdapter = mBannerPageAdapter;
        // Example: after setBannerPageAdapter the bits are 0x2, and 0x2 & 0x6 = 0x2, so it runs;
        // after an info change only 0x1 is set, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter read above may be null; it is passed together with the pager and the
            // indicator's id.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setCirclePageIndicator(this.viewPager, bannerPageAdapter, R.id.circlePageIndicator);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): bannerPageAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
