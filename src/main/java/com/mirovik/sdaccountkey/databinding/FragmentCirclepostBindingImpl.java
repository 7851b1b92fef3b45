/*
 * Binds a CirclePostViewModel to the circle post list layout: a pull-to-refresh recycler whose
 * header holds up to three clickable pinned-post rows, plus a loading layout with a retry button.
 * setItem and change events from the model or its post list set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes those bits under a lock, reads only the model properties
 * whose bits are set and updates only the matching views. Row clicks come back through
 * _internalCallbackOnClick, which routes ids 1 to 3 to goTop1, goTop2 or goTop3. The retry button
 * calls refrehData through a reused OnClickCallbackImpl.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener lets each OnClickListener send its numeric id back to
 * _internalCallbackOnClick, instead of needing one listener class per row.
 */
public class FragmentCirclepostBindingImpl extends FragmentCirclepostBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table; the
     * constructor then clears the tag on each bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Cached so that rebinding to a new model reuses one callback object and only swaps its target
     * model.
     */
    @Nullable
    private OnClickCallbackImpl mItemRefrehDataComSdoBenderBindingOnClickCallback;
    // listeners
    private final android.view.View.OnClickListener mCallback457;
    private final android.view.View.OnClickListener mCallback459;
    private final android.view.View.OnClickListener mCallback458;
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a ten-entry array, indices 0 to 9, with the views of the layout; the
     * private constructor reads it.
     */
    public FragmentCirclepostBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    /**
     * Index 1 is headerFirst, 9 homeRecyclerView, 8 viewLoading and 0 the root; indices 2 to 7 are
     * the three pinned rows and their text views.
     */
    private FragmentCirclepostBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two observable slots: slot 0 watches the model and slot 1 watches the model's post list.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
                , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[9]
                , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[8]
        );
        this.headerFirst.setTag(null);
        this.homeRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.viewLoading.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback457 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback459 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback458 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Creating the listeners first matters, because the first bind attaches them to the rows.
        invalidateAll();
    }

    /**
     * Bit 0x200 belongs to every mask checked in executeBindings, so setting only that bit forces
     * all views to be rebound, including the one-time recycler and click setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x200 left by invalidateAll, counts as a pending bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 295 is the same id that setItem announces through notifyPropertyChanged; any other id leaves
     * the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.CirclePostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot 0 listener from the old model to the new one. Bit
     * 0x1 is part of every item mask, so all model-derived views refresh, while the 0x200-only
     * setup does not run again.
     */
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.CirclePostViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    /**
     * Slot ids match the updateRegistration calls: 0 for the model, 1 for its post list; a false
     * return means the change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.CirclePostViewModel) object, fieldId);
            case 1:
                return onChangeItemPostList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc>) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each changed property id to its own dirty bit so only one section rebinds. For example
     * 385 sets 0x8, and only the 0x209 mask (row visibility) matches it; 323 sets 0x80 for the
     * page manager; 297 and 383 both reach the adapter through mask 0x303; fieldId 0 means the
     * whole model changed and sets 0x1.
     */
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.CirclePostViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 625) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 385) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 566) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 567) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 568) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 323) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 383) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change to the list contents sets 0x2, which only the 0x303 mask checks, so only the
     * adapter is rebound.
     */
    private boolean onChangeItemPostList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemPostList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section runs only when its mask overlaps the dirty bits, so a change to one property
     * touches only its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock lets a change that arrives during the
        // bind set new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setItem cannot switch models partway through
        // this pass.
        com.mirovik.sdaccountkey.business.circle.CirclePostViewModel item = mItem;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> itemItemBinding = null;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager itemManager = null;
        boolean seperateTop = false;
        int seperateTopViewGONEViewVISIBLE = 0;
        com.mirovik.bender.binding.OnClickCallback itemRefrehDataComSdoBenderBindingOnClickCallback = null;
        android.text.SpannableString itemTop1 = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> itemPostList = null;
        int itemPostTopCount = 0;
        boolean itemTop2Visible = false;
        android.text.SpannableString itemTop2 = null;
        android.text.SpannableString itemTop3 = null;
        boolean itemPostTopCountGT02 = false;
        boolean itemPostTopCountGT01 = false;
        int itemTop2VisibleViewVISIBLEViewGONE = 0;
        int itemTop1VisibleViewVISIBLEViewGONE = 0;
        int itemTop3VisibleViewVISIBLEViewGONE = 0;

        // 0x3ff covers every input bit from 0x1 to 0x200; when none is set, only the view updates
        // below are checked, and they are skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // When the model is null, itemPostList stays null and the registration below stops
            // watching the old list.
            if ((dirtyFlags & 0x303L) != 0) {
                if (item != null) {
                    // read item.itemBinding
                    itemItemBinding = item.getItemBinding();
                    // read item.postList
                    itemPostList = item.getPostList();
                }
                // Slot 1 has to follow the current list, otherwise changes to a replaced list
                // would go unnoticed.
                updateRegistration(1, itemPostList);
            }
            // viewVisible controls the whole headerFirst block; a null model leaves it false, so
            // the header is GONE.
            if ((dirtyFlags & 0x205L) != 0) {
                if (item != null) {
                    // read item.viewVisible
                    seperateTop = item.getViewVisible();
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (seperateTop) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read item.viewVisible ? View.VISIBLE : View.GONE
                seperateTopViewGONEViewVISIBLE = ((seperateTop) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x211L) != 0) {


                if (item != null) {
                    // read item.top1
                    itemTop1 = item.getTop1();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {


                if (item != null) {
                    // read item.top2
                    itemTop2 = item.getTop2();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (item != null) {
                    // read item.top3
                    itemTop3 = item.getTop3();
                }
            }
            // Derives three thresholds from one count. Example: postTopCount 2 gives >0 true, >1
            // true and >2 false, so the first and second rows show and the third is GONE; 0 or a
            // null model hides all three.
            if ((dirtyFlags & 0x209L) != 0) {

                if (item != null) {
                    // read item.postTopCount
                    itemPostTopCount = item.getPostTopCount();
                }


                // read item.postTopCount > 0
                itemPostTopCountGT02 = (itemPostTopCount) > (0);
                // read item.postTopCount > 2
                itemPostTopCountGT01 = (itemPostTopCount) > (2);
                // read item.postTopCount > 1
                itemTop2Visible = (itemPostTopCount) > (1);
                if ((dirtyFlags & 0x209L) != 0) {
                    if (itemPostTopCountGT02) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (itemPostTopCountGT01) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (itemTop2Visible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read (item.postTopCount > 0) ? View.VISIBLE : View.GONE
                itemTop2VisibleViewVISIBLEViewGONE = ((itemPostTopCountGT02) ? (View.VISIBLE) : (View.GONE));
                // read (item.postTopCount > 1) ? View.VISIBLE : View.GONE
                itemTop1VisibleViewVISIBLEViewGONE = ((itemTop2Visible) ? (View.VISIBLE) : (View.GONE));
                // read (item.postTopCount > 2) ? View.VISIBLE : View.GONE
                itemTop3VisibleViewVISIBLEViewGONE = ((itemPostTopCountGT01) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x201L) != 0) {


                // The cached callback is reused and pointed at the current model; setValue returns
                // null for a null model, so the loading layout then gets no click callback.
                if (item != null) {
                    // read item::refrehData
                    itemRefrehDataComSdoBenderBindingOnClickCallback = (((mItemRefrehDataComSdoBenderBindingOnClickCallback == null) ? (mItemRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mItemRefrehDataComSdoBenderBindingOnClickCallback).setValue(item));
                }
            }
            // The manager is read only when bit 0x80 or a full item or invalidate bit is set,
            // because it is re-attached to both the recycler and the loading layout.
            if ((dirtyFlags & 0x281L) != 0) {


                if (item != null) {
                    // read item.manager
                    itemManager = item.getManager();
                }
            }
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.headerFirst.setVisibility(seperateTopViewGONEViewVISIBLE);
        }
        // Runs only after invalidateAll, so the vertical layout manager, the null item animator
        // and the three row listeners are applied once, not on every model change.
        if ((dirtyFlags & 0x200L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.homeRecyclerView, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.homeRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            this.mboundView3.setOnClickListener(mCallback457);
            this.mboundView5.setOnClickListener(mCallback458);
            this.mboundView7.setOnClickListener(mCallback459);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.homeRecyclerView, itemManager);
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, itemManager);
        }
        // headerFirst goes to the adapter as its header view, which is why its visibility is set
        // separately above.
        if ((dirtyFlags & 0x303L) != 0) {

            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.homeRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemItemBinding), itemPostList, null, null, null, this.headerFirst, null);
        }
        // Each row container and its text view share one visibility value: rows 2/3 use the >0
        // result, 4/5 the >1 result and 6/7 the >2 result.
        if ((dirtyFlags & 0x209L) != 0) {

            this.mboundView2.setVisibility(itemTop2VisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemTop2VisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(itemTop1VisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(itemTop1VisibleViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemTop3VisibleViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(itemTop3VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTop1);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTop2);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTop3);
        }
        // The loading layout's first button calls refrehData on the current model.
        if ((dirtyFlags & 0x201L) != 0) {

            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, itemRefrehDataComSdoBenderBindingOnClickCallback);
        }
    }

    /**
     * Reads mItem at click time, so a click that arrives after setItem(null) does nothing instead
     * of reaching an old model.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.CirclePostViewModel item_1 = mItem;


                itemJavaLangObjectNull = (item_1) != (null);
                if (itemJavaLangObjectNull) {


                    item_1.goTop3();
                }
                break;
            }
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.CirclePostViewModel item_1 = mItem;


                itemJavaLangObjectNull = (item_1) != (null);
                if (itemJavaLangObjectNull) {


                    item_1.goTop1();
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.mirovik.sdaccountkey.business.circle.CirclePostViewModel item_1 = mItem;


                itemJavaLangObjectNull = (item_1) != (null);
                if (itemJavaLangObjectNull) {


                    item_1.goTop2();
                }
                break;
            }
        }
        return;
    }

    /**
     * Adapts the bender OnClickCallback interface to one model method; onClick calls refrehData on
     * whichever model setValue stored last.
     */
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.circle.CirclePostViewModel value;

        /**
         * Returning this lets setValue be chained into the assignment in executeBindings; it
         * returns null for a null model.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.CirclePostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick() {
            this.value.refrehData();
        }

    }

}
