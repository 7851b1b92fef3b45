/*
 * Binds a SearchTag model to a screen made of an included search title bar, a loading layout, a
 * container whose visibility follows the model, and a tag list. The model, its tag list and its
 * search title are each observed in their own slot, and a recognized change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits, rereads only the
 * model values those bits need and updates the matching views, then runs the included title bar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to
 * that included binding.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.subject.SearchTag;
import com.mirovik.sdaccountkey.business.common.ItemText;
import com.mirovik.sdaccountkey.business.common.SearchTitle;
import com.mirovik.sdaccountkey.model.TagList;
import com.quararex.mcommon.xwidget.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSearchTagBindingImpl extends FragmentSearchTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the root in slot 0 holds one include, view_search_title_bar, whose
        // binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_title_bar"},
            new int[] {4},
            new int[] {R.layout.view_search_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LoadingLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Binding of the included title bar; it receives the model's search title from
     * executeBindings.
     */
    @Nullable
    private final ViewSearchTitleBarBinding mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FragmentSearchTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: model in slot 0, tag list in 1, search title in 2, as handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (ViewSearchTitleBarBinding) bindings[4];
        // Registers the title bar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit and every mask in executeBindings contains it;
                // other bits: 0x1 new model, 0x2 tag list, 0x4 search title, 0x8, 0x10 and 0x20
                // model property ids 623, 309 and 297.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, since this object's flags do not cover its views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title bar counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (262 == variableId) {
            setInfo((SearchTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable SearchTag Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 in setInfo, 1 and 2 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((SearchTag) object, fieldId);
            case 1 :
                return onChangeInfoTagList((ObservableList<ItemText<TagList.Tag>>) object, fieldId);
            case 2 :
                return onChangeInfoSearchTitle((SearchTitle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(SearchTag Info, int fieldId) {
        // fieldId 0 marks the whole model; 623, 309 and 297 each set their own bit, and any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTagList(ObservableList<ItemText<TagList.Tag>> InfoTagList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSearchTitle(SearchTitle InfoSearchTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes made during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoLatestUseVisibleViewVISIBLEViewGONE = 0;
        SearchTag info = mInfo;
        ObservableList infoTagList = null;
        ItemBinding infoItemBinding = null;
        SearchTitle infoSearchTitle = null;
        int infoViewType = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 = 0x40|0x10|0x1: visibility is recomputed on full invalidate, a new model or a
            // change of property 309.
            if ((dirtyFlags & 0x51L) != 0) {
                    boolean infoLatestUseVisible = false;

                    if (info != null) {
                        // read info.latestUseVisible
                        infoLatestUseVisible = info.isLatestUseVisible();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(infoLatestUseVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // For example latestUseVisible true gives View.VISIBLE, while false or a null
                // model gives View.GONE, removing the container from layout.
                infoLatestUseVisibleViewVISIBLEViewGONE = ((infoLatestUseVisible) ? (View.VISIBLE) : (View.GONE));
            }


            // 0x49 = 0x40|0x8|0x1; with a null model the view type stays 0.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (info != null) {
                        // read info.viewType
                        infoViewType = info.getViewType();
                    }
            }


            // 0x63 = 0x40|0x20|0x2|0x1: list and item binding are reread on full invalidate, new
            // model, list change or property 297.
            if ((dirtyFlags & 0x63L) != 0) {

                if (info != null) {
                    // read info.tagList
                    infoTagList = info.getTagList();
                    // read info.itemBinding
                    infoItemBinding = info.getItemBinding();
                }
                // Called even with a null list, so a replaced list stops being observed in slot 1.
                updateRegistration(1, infoTagList);
            }


            // 0x45 = 0x40|0x4|0x1; re-registering slot 2 follows whichever search title object the
            // model now returns.
            if ((dirtyFlags & 0x45L) != 0) {

                if (info != null) {
                    // read info.searchTitle
                    infoSearchTitle = info.getSearchTitle();
                }
                updateRegistration(2, infoSearchTitle);
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The included binding updates its own views when executeBindingsOn runs below.
            this.mboundView0.setInfo(infoSearchTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            LoadingLayoutBindingAdapter.showView(this.mboundView1, infoViewType);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView2.setVisibility(infoLatestUseVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on full invalidate.
            this.mboundView3.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView3, infoItemBinding, infoTagList, null, null, null);
        }
        // Runs last so the child binds the search title passed to it above.
        executeBindingsOn(mboundView0);
    }
}
