/*
 * Keeps the circle search views in step with a CircleSearchViewModel through a bitmask of dirty
 * flags. The model is observed as local field 0, and each of its property changes sets one bit in
 * onChangeItem. A later executeBindings then copies and clears the bits and updates only the views
 * whose masks match. Text typed into the search field flows back to the model through an inverse
 * listener, and three click callbacks route by source id into _internalCallbackOnClick. Bit 0x800
 * stands for a full refresh and is also the only bit that installs the listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentCirclesearchBindingImpl extends FragmentCirclesearchBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that need a field but carry no binding expression. The values 11 to 15 are
     * their slots in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bar_status, 11);
        sViewsWithIds.put(R.id.searchTab, 12);
        sViewsWithIds.put(R.id.search_post_ly, 13);
        sViewsWithIds.put(R.id.search_topic_ly, 14);
        sViewsWithIds.put(R.id.search_user_ly, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 is visible only while the model reports a keyword, and clicking it clears the
     * search words. Clicking mboundView3 calls finish on the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener circleSearchEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the EditText's text changes and writes the current text to the model as a
        // String. The property change this causes comes back through onChangeItem and can rebind
        // the text, and TextViewBindingAdapter.setText skips that write when the text is
        // unchanged, so the loop stops.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyWord
            //         is viewModel.setSearchKeyWord((java.lang.String) callbackArg_0)
            java.lang.String viewModelSearchKeyWord = null;
            // viewModel
            com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel viewModel = mItem;
            // viewModel.searchKeyWord
            viewModelSearchKeyWord = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(circleSearchEt);



            // With no model set, the typed text is dropped rather than stored.
            if (viewModel != null) {
                // viewModel.setSearchKeyWord((java.lang.String) callbackArg_0)
                viewModel.setSearchKeyWord(((java.lang.String) (viewModelSearchKeyWord)));
            }
        }
    };
    /**
     * These three listeners are created in the constructor with source ids 2, 3 and 1 in that
     * order. Each forwards its id to _internalCallbackOnClick, so the id picks the action, not the
     * field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 16 slots, one for each view index the layout uses, and hands the
     * located views to the private constructor.
     */
    public FragmentCirclesearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slots 1 to 10 hold views that have bindings, and slots 11
     * to 15 hold the id-only views listed in sViewsWithIds. The literal 1 is the number of
     * observed fields, which is the model alone.
     */
    private FragmentCirclesearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[11]
            );
        // Clears the tags the layout used to locate each view, now that the view is held in a
        // field. setRootTag then tags the root so the binding can be found again from the view.
        this.circleSearchEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.searchContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback253 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback254 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback252 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view shows the model's values, or the defaults,
        // before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-refresh bit. Every view
                // mask in executeBindings includes 0x800, so this one bit refreshes all the views
                // and runs the one-time listener setup.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295, the item, is accepted. A value of another type fails the cast with
        // a ClassCastException, and any other id changes nothing and returns false.
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel Item) {
        // Moves the observation from any earlier model to this one at local field 0, so later
        // property changes arrive in onFieldChange. Passing null just stops the observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every model-related mask, so a new model recomputes all the bound
            // views but does not repeat the listener setup.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item variable changed, then asks for a rebind.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel) object, fieldId);
        }
        return false;
    }
    // each observed property id of the item marks its own dirty bit
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel Item, int fieldId) {
        // Id 0 means the whole model changed and sets the same bit as setItem. The other ids map
        // to the bits that executeBindings tests: 238 to the hint, 470 to the keyword text, 221 to
        // mboundView2, 380, 570 and 594 to mboundView4, 5 and 6, 505 to searchContainer, 357 to
        // mboundView8, and 297 or 239 to the list adapter. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 470) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 570) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 594) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 505) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed above return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that changes arriving while the views
        // are updated set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. Every boolean is false, so the flag-driven
        // views go GONE except mboundView8, which becomes VISIBLE, and the text, hint, item
        // binding and list stay null.
        int itemIsHasKeyWordViewVISIBLEViewGONE = 0;
        boolean itemIsUser = false;
        int itemIsUserViewVISIBLEViewGONE = 0;
        java.lang.String itemSearchKeyWord = null;
        int itemIsTopicViewVISIBLEViewGONE = 0;
        boolean itemIsShowSearchList = false;
        List itemHistoryList = null;
        int itemIsOnSearchingViewGONEViewVISIBLE = 0;
        int itemIsShowSearchListViewVISIBLEViewGONE = 0;
        boolean itemIsHasKeyWord = false;
        ItemBinding itemItemBinding = null;
        boolean itemIsOnSearching = false;
        int itemIsPostViewVISIBLEViewGONE = 0;
        boolean itemIsTopic = false;
        // Read once into a local, so a setItem running at the same time cannot swap the model
        // halfway through this pass.
        com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel item = mItem;
        java.lang.String itemHint = null;
        boolean itemIsPost = false;

        // 0xfff covers every bit that setItem, onChangeItem and invalidateAll can set, so the
        // model is read only when something relevant is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // For example, if only fieldId 594 has fired, dirtyFlags is 0x40 and 0x40 & 0x841 is
            // nonzero. isUser is then read, and below only mboundView6's visibility changes.
            if ((dirtyFlags & 0x841L) != 0) {
                    if (item != null) {
                        // read item.isUser
                        itemIsUser = item.isUser();
                    }
                if((dirtyFlags & 0x841L) != 0) {
                    if(itemIsUser) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read itemIsUser ? View.VISIBLE : View.GONE
                    itemIsUserViewVISIBLEViewGONE = ((itemIsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x811L) != 0)) {
                    if (item != null) {
                        // read item.isPost
                        itemIsPost = item.isPost();
                    }
                if((dirtyFlags & 0x811L) != 0) {
                    if(itemIsPost) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read itemIsPost ? View.VISIBLE : View.GONE
                    itemIsPostViewVISIBLEViewGONE = ((itemIsPost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This mapping is the reverse of the others: while the model reports a search in
            // progress, mboundView8 is hidden.
            if (((dirtyFlags & 0x901L) != 0)) {
                    if (item != null) {
                        // read item.isOnSearching
                        itemIsOnSearching = item.isOnSearching();
                    }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemIsOnSearching) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read itemIsOnSearching ? View.GONE : View.VISIBLE
                    itemIsOnSearchingViewGONEViewVISIBLE = ((itemIsOnSearching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bits 0x200 and 0x400 feed the same adapter call, so a change to either one re-reads
            // both the item binding and the history list.
            if ((dirtyFlags & 0xe01L) != 0) {
                    if (item != null) {
                        // read item.itemBinding
                        itemItemBinding = item.getItemBinding();
                        // read item.historyList
                        itemHistoryList = item.getHistoryList();
                    }
            }
            // For example, fieldId 238 gives 0x2, and 0x2 & 0x803 is nonzero, so only the hint is
            // read and set again.
            if ((dirtyFlags & 0x803L) != 0) {
                    if (item != null) {
                        // read item.hint
                        itemHint = item.getHint();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    if (item != null) {
                        // read item.searchKeyWord
                        itemSearchKeyWord = item.getSearchKeyWord();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (item != null) {
                        // read item.isTopic
                        itemIsTopic = item.isTopic();
                    }
                if((dirtyFlags & 0x821L) != 0) {
                    if(itemIsTopic) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read itemIsTopic ? View.VISIBLE : View.GONE
                    itemIsTopicViewVISIBLEViewGONE = ((itemIsTopic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (item != null) {
                        // read item.isHasKeyWord
                        itemIsHasKeyWord = item.isHasKeyWord();
                    }
                if((dirtyFlags & 0x809L) != 0) {
                    if(itemIsHasKeyWord) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read itemIsHasKeyWord ? View.VISIBLE : View.GONE
                    itemIsHasKeyWordViewVISIBLEViewGONE = ((itemIsHasKeyWord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (item != null) {
                        // read item.isShowSearchList
                        itemIsShowSearchList = item.isShowSearchList();
                    }
                if((dirtyFlags & 0x881L) != 0) {
                    if(itemIsShowSearchList) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read itemIsShowSearchList ? View.VISIBLE : View.GONE
                    itemIsShowSearchListViewVISIBLEViewGONE = ((itemIsShowSearchList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write below uses the same mask as the read above, so a view is touched only when
        // its own value was recomputed.
        if ((dirtyFlags & 0x803L) != 0) {
            this.circleSearchEt.setHint(itemHint);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleSearchEt, itemSearchKeyWord);
        }
        // Only a full refresh reaches this branch, because setItem sets just 0x1 and property
        // changes set bits below 0x800. The text watcher, the three click listeners and the null
        // animator are therefore installed once for each invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            // The inverse listener is attached without before-change, on-change or after-change
            // callbacks, so text edits only feed back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.circleSearchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, circleSearchEtandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback252);
            this.mboundView3.setOnClickListener(mCallback253);
            this.mboundView9.setOnClickListener(mCallback254);
            // A null ItemAnimator turns off item change animations when the adapter contents
            // change.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            this.mboundView2.setVisibility(itemIsHasKeyWordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.mboundView4.setVisibility(itemIsPostViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.mboundView5.setVisibility(itemIsTopicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.mboundView6.setVisibility(itemIsUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.mboundView8.setVisibility(itemIsOnSearchingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe01L) != 0) {
            // Rebinds the list from the model's item binding and history list. With a null model,
            // both arguments are null.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, itemItemBinding, itemHistoryList, null, null, null);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.searchContainer.setVisibility(itemIsShowSearchListViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With no model set, every click is ignored. The switch below runs only once a model
        // exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // Id 1 comes from mboundView2 and clears the search words, id 2 comes from mboundView3
            // and calls finish, and id 3 comes from mboundView9 and clears the history list.
            switch(sourceId) {
                case 1: {
                    // item.clearSearchWords()
                    item.clearSearchWords();
                    break;
                }
                case 2: {
                    // item.finish()
                    item.finish();
                    break;
                }
                case 3: {
                    // item.clearHistoryList()
                    item.clearHistoryList();
                    break;
                }
            }




        }
    }
}
