/*
 * Binds a TopicViewModel to the official-topic screen: the header images and texts, the follow
 * button, whether the collapsing header shows, the post list, and four click actions. Setting the
 * item, or a change reported by one of four observed objects, ORs a bit into mDirtyFlags and
 * requests a rebind. The four observed objects are the item, its TopicMixHotViewModel, that
 * model's post list and its TopicInfoViewModel. executeBindings then takes and clears the bits
 * under the lock, re-reads only the values whose masks match, re-registers the nested observables
 * and pushes the results onto the views. Clicks go through _internalCallbackOnClick, which reads
 * the current item at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class FragmentTopicOfficialBindingImpl extends FragmentTopicOfficialBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, each mapped to its slot in the bindings
     * array (16 to 22), after the bound views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topicRefreshlayout, 16);
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.upLayout, 19);
        sViewsWithIds.put(R.id.titlebar, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
        sViewsWithIds.put(R.id.header_line, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView2 and mboundView3 get the background and head image URLs, and mboundView4 the
     * topic name. mboundView5 is the follow button, mboundView6 and mboundView7 the follow and
     * post counts, and mboundView9 is shown only for topics that are not official.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback166;
    /**
     * Each callback carries a source id (mCallback163 is 1, 164 is 2, 165 is 3, 166 is 4) that
     * _internalCallbackOnClick switches on; they are built once in the constructor and attached to
     * views only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnClickListener mCallback165;
    @Nullable
    private final View.OnClickListener mCallback163;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into an array of 23 slots, matching the highest slot index
     * 22, which the private constructor then unpacks.
     */
    public FragmentTopicOfficialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTopicOfficialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 4 matches observable slots 0 to 3 used by updateRegistration and
        // onFieldChange; each cast expects the layout's view at exactly that array index, so any
        // layout change must keep the indexes in step.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.mirovik.sdaccountkey.ui.common.widget.SuperSwipeRefreshLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[10]
            );
        // Clears the lookup tags that mapBindings used to find each bound view, once the views are
        // resolved.
        this.circleRecyclerView.setTag(null);
        this.collapsingLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.postBtn.setTag(null);
        this.rightSharePost.setTag(null);
        this.textView5.setTag(null);
        this.titleBarText.setTag(null);
        this.topicback.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback164 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback165 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass finds every field and listener assigned and sees the
        // full-refresh bit set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8000, the full-refresh bit that every mask in
     * executeBindings includes, so the next pass re-reads every value and also attaches the click
     * listeners and item animator, which only that bit gates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; the field starts with all bits set and executeBindings
     * resets it to zero.
     */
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
        // Id 295 is the item variable; any other id leaves state unchanged and returns false so
        // the caller knows this binding has no such variable.
        boolean variableSet = true;
        // 295: the "item" variable
        if (295 == variableId) {
            setItem((com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel Item) {
        // Slot 0 registration makes the item's own property changes arrive in onFieldChange as
        // case 0; bit 0x1 is in every data mask, so a new item refreshes every item-derived view,
        // while 0x8000 is not set, so listeners are not re-attached.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 post list, 2
        // TopicMixHotViewModel, 3 TopicInfoViewModel. Returning true means a bit was set and a
        // rebind is wanted; unknown slots or field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel) object, fieldId);
            case 1 :
                return onChangeItemTopicMixHotViewModelResourceList((androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc>) object, fieldId);
            case 2 :
                return onChangeItemTopicMixHotViewModel((com.mirovik.sdaccountkey.business.circle.topic.TopicMixHotViewModel) object, fieldId);
            case 3 :
                return onChangeItemTopicInfoViewModel((com.mirovik.sdaccountkey.business.circle.topic.TopicInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel Item, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1. Field 364 sets 0x10, which only
        // mask 0x8011 (page manager) contains. Field 297 sets 0x20, which only mask 0x8027 (item
        // binding and list adapter) contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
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
    private boolean onChangeItemTopicMixHotViewModelResourceList(androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemTopicMixHotViewModelResourceList, int fieldId) {
        // A change to the list object itself sets 0x2, which only the list-adapter mask 0x8027 and
        // the outer 0xffff check contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopicMixHotViewModel(com.mirovik.sdaccountkey.business.circle.topic.TopicMixHotViewModel ItemTopicMixHotViewModel, int fieldId) {
        // Field 452 sets 0x2, the same bit as a list change, so the list is fetched again from
        // this model and slot 1 is re-pointed at it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 452) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopicInfoViewModel(com.mirovik.sdaccountkey.business.circle.topic.TopicInfoViewModel ItemTopicInfoViewModel, int fieldId) {
        // Each specific field id sets one bit that exactly one view section tests. For example,
        // 577 sets 0x80, which passes 0xffc9 and 0x8089, so only topicImgback is re-read and
        // mboundView2 reloaded; 0x8109 & 0x80 is zero, so the head image is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 577) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 578) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 581) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 574) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 573) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change arriving during this pass
        // sets a fresh bit for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once; every local starts as null, false or 0, and those defaults reach the
        // views when the item or a nested model is null.
        com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel Item = mItem;
        java.lang.String countFollowSee = null;
        androidx.databinding.ObservableArrayList<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemTopicMixHotViewModelResourceList = null;
        int officialTopicInt0View8View0 = 0;
        int officialTopicInt0View0View8 = 0;
        boolean officialTopic = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.mirovik.sdaccountkey.business.circle.func.PostItemFunc> ItemItemBinding = null;
        java.lang.String topicDesc = null;
        java.lang.String followText = null;
        java.lang.String topicNameWell = null;
        boolean topicFollowed = false;
        java.lang.String topicImgback = null;
        int topicFollowedViewBackgroundId = 0;
        java.lang.String countPostSee = null;
        android.graphics.drawable.Drawable topicFollowedViewBackgroundMboundView5AndroidDrawableShapeBtn4MboundView5AndroidDrawableShapeBtn3 = null;
        java.lang.String topicImghead = null;
        int topicFollowedViewTextColorMboundView5AndroidColorFontWhiteMboundView5AndroidColorFontYellow = 0;
        com.mirovik.sdaccountkey.business.circle.topic.TopicMixHotViewModel ItemTopicMixHotViewModel = null;
        PageManager<PostItemFunc> ItemPageManager = null;
        com.mirovik.sdaccountkey.business.circle.topic.TopicInfoViewModel ItemTopicInfoViewModel = null;

        // 0xffff covers bits 0x1 through 0x8000; with none set no value is read, and every view
        // section below also fails its test.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0x8027 is item, post list, mix-hot model, item-binding field (0x20) or full
            // refresh.
            if ((dirtyFlags & 0x8027L) != 0) {
                    if (Item != null) {
                        // read Item.itemBinding
                        ItemItemBinding = Item.getItemBinding();
                        // read Item.topicMixHotViewModel
                        ItemTopicMixHotViewModel = Item.topicMixHotViewModel;
                    }
                    // Points slot 2 at the current mix-hot model, so its later changes arrive as
                    // case 2 and earlier objects no longer drive this binding.
                    updateRegistration(2, ItemTopicMixHotViewModel);


                    if (ItemTopicMixHotViewModel != null) {
                        // read Item.topicMixHotViewModel.resourceList
                        ItemTopicMixHotViewModelResourceList = ItemTopicMixHotViewModel.getResource_list();
                    }
                    // Slot 1 follows the list currently held by the mix-hot model, so swapping the
                    // list re-targets the change listener.
                    updateRegistration(1, ItemTopicMixHotViewModelResourceList);
            }
            // 0xffc9 contains every bit except 0x2, 0x4, 0x10 and 0x20, so an item change, an
            // info-model change or any info field change re-reads topicInfoViewModel.
            if ((dirtyFlags & 0xffc9L) != 0) {

                    if (Item != null) {
                        // read Item.topicInfoViewModel
                        ItemTopicInfoViewModel = Item.topicInfoViewModel;
                    }
                    // Slot 3 tracks the current info model, so its field changes reach
                    // onChangeItemTopicInfoViewModel.
                    updateRegistration(3, ItemTopicInfoViewModel);


                    // With no info model officialTopic stays false, which gives collapsingLayout
                    // GONE and mboundView9 VISIBLE.
                    if ((dirtyFlags & 0x8049L) != 0) {

                                if (ItemTopicInfoViewModel != null) {
                                    // read Item.topicInfoViewModel.officialTopic
                                    officialTopic = ItemTopicInfoViewModel.isOfficialTopic();
                                }
                            if((dirtyFlags & 0x8049L) != 0) {
                                if(officialTopic) {
                                        dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                        dirtyFlags |= 0x40000L;
                                }
                            }
                        // read officialTopic ? View.VISIBLE : View.GONE
                        officialTopicInt0View8View0 = ((officialTopic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read officialTopic ? View.GONE : View.VISIBLE
                        officialTopicInt0View0View8 = ((officialTopic) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    if ((dirtyFlags & 0x9009L) != 0) {

                            if (ItemTopicInfoViewModel != null) {
                                // read Item.topicInfoViewModel.countFollowSee
                                countFollowSee = ItemTopicInfoViewModel.getCountFollowSee();
                            }
                    }
                    if ((dirtyFlags & 0xc009L) != 0) {

                            if (ItemTopicInfoViewModel != null) {
                                // read Item.topicInfoViewModel.topicDesc
                                topicDesc = ItemTopicInfoViewModel.getTopicDesc();
                            }
                    }
                    if ((dirtyFlags & 0x8209L) != 0) {

                            if (ItemTopicInfoViewModel != null) {
                                // read Item.topicInfoViewModel.topicNameWell
                                topicNameWell = ItemTopicInfoViewModel.getTopicNameWell();
                            }
                    }
                    if ((dirtyFlags & 0x8809L) != 0) {

                            if (ItemTopicInfoViewModel != null) {
                                // read Item.topicInfoViewModel.followText
                                followText = ItemTopicInfoViewModel.getFollowText();
                            }
                    }
                    // A followed topic gets font_white text on shape_btn4, otherwise font_yellow
                    // on shape_btn3; both are resolved against mboundView5's context.
                    if ((dirtyFlags & 0x8409L) != 0) {

                                if (ItemTopicInfoViewModel != null) {
                                    // read Item.topicInfoViewModel.topicFollowed
                                    topicFollowed = ItemTopicInfoViewModel.isTopicFollowed();
                                }
                            if((dirtyFlags & 0x8409L) != 0) {
                                if(topicFollowed) {
                                        dirtyFlags |= 0x200000L;
                                        dirtyFlags |= 0x800000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                        dirtyFlags |= 0x400000L;
                                }
                            }
                        // read topicFollowed ? @color/font_white : @color/font_yellow
                        topicFollowedViewTextColorMboundView5AndroidColorFontWhiteMboundView5AndroidColorFontYellow = ((topicFollowed) ? (getColorFromResource(mboundView5, R.color.font_white)) : (getColorFromResource(mboundView5, R.color.font_yellow)));
                        // read topicFollowed ? @drawable/shape_btn4 : @drawable/shape_btn3
                        topicFollowedViewBackgroundId = ((topicFollowed) ? (R.drawable.shape_btn4) : (R.drawable.shape_btn3));
                        // read topicFollowed ? @drawable/shape_btn4 : @drawable/shape_btn3
                        topicFollowedViewBackgroundMboundView5AndroidDrawableShapeBtn4MboundView5AndroidDrawableShapeBtn3 = AppCompatResources.getDrawable(mboundView5.getContext(), topicFollowedViewBackgroundId);
                    }
                    if ((dirtyFlags & 0x8089L) != 0) {

                            if (ItemTopicInfoViewModel != null) {
                                // read Item.topicInfoViewModel.topicImgback
                                topicImgback = ItemTopicInfoViewModel.getTopicImgback();
                            }
                    }
                    if ((dirtyFlags & 0xa009L) != 0) {

                            if (ItemTopicInfoViewModel != null) {
                                // read Item.topicInfoViewModel.countPostSee
                                countPostSee = ItemTopicInfoViewModel.getCountPostSee();
                            }
                    }
                    if ((dirtyFlags & 0x8109L) != 0) {

                            if (ItemTopicInfoViewModel != null) {
                                // read Item.topicInfoViewModel.topicImghead
                                topicImghead = ItemTopicInfoViewModel.getTopicImghead();
                            }
                    }
            }
            // The page manager is re-read on a new item, on item field 364 or on a full refresh.
            if ((dirtyFlags & 0x8011L) != 0) {



                    if (Item != null) {
                        // read Item.pageManager
                        ItemPageManager = Item.getPageManager();
                    }
            }
        }
        // Listener objects and the animator never change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Passes a null item animator to the recycler view.
            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.circleRecyclerView, null);
            this.mboundView5.setOnClickListener(mCallback163);
            this.postBtn.setOnClickListener(mCallback164);
            this.rightSharePost.setOnClickListener(mCallback166);
            this.topicback.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // The recycler view and the loading layout are given the same page manager, which is
            // null when there is no item.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.circleRecyclerView, ItemPageManager);
            ViewBindingAdapter.pageManagerSetLoadingLayout(this.viewLoading, ItemPageManager);
        }
        if ((dirtyFlags & 0x8027L) != 0) {

            // Item binding and list come from the same 0x8027 pass, so the adapter always pairs a
            // layout binding with the list it was read alongside; the five trailing arguments are
            // null.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.circleRecyclerView, BindingCollectionAdapters.toItemBinding(ItemItemBinding), ItemTopicMixHotViewModelResourceList, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x8049L) != 0) {

            // collapsingLayout and mboundView9 always get opposite visibilities, chosen by
            // officialTopic.
            this.collapsingLayout.setVisibility(officialTopicInt0View8View0);
            this.mboundView9.setVisibility(officialTopicInt0View0View8);
        }
        if ((dirtyFlags & 0x8089L) != 0) {

            Adapter.setFrescoUrl(this.mboundView2, topicImgback);
        }
        if ((dirtyFlags & 0x8109L) != 0) {

            Adapter.setFrescoUrl(this.mboundView3, topicImghead);
        }
        if ((dirtyFlags & 0x8209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, topicNameWell);
            // The topic name shows both in the header text and in the title bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarText, topicNameWell);
        }
        if ((dirtyFlags & 0x8409L) != 0) {

            // Background and text color of the follow button change together under 0x400, while
            // its text follows the separate bit 0x800.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, topicFollowedViewBackgroundMboundView5AndroidDrawableShapeBtn4MboundView5AndroidDrawableShapeBtn3);
            this.mboundView5.setTextColor(topicFollowedViewTextColorMboundView5AndroidColorFontWhiteMboundView5AndroidColorFontYellow);
        }
        if ((dirtyFlags & 0x8809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, followText);
        }
        if ((dirtyFlags & 0x9009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, countFollowSee);
        }
        if ((dirtyFlags & 0xa009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, countPostSee);
        }
        if ((dirtyFlags & 0xc009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, topicDesc);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the follow button (followTopic), 2 postBtn (addTopicPost), 3 topicback
        // (finish) and 4 rightSharePost (sharedPost). Each case reads mItem at click time, so
        // clicks before an item is set do nothing, and unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // Item
                com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item.followTopic()
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {


                    Item.followTopic();
                }
                break;
            }
            case 2: {
                // Item
                com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item.addTopicPost()
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {


                    Item.addTopicPost();
                }
                break;
            }
            case 3: {
                // Item
                com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item.finish()
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {


                    Item.finish();
                }
                break;
            }
            case 4: {
                // Item
                com.mirovik.sdaccountkey.business.circle.topic.TopicViewModel Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item.sharedPost()
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {


                    Item.sharedPost();
                }
                break;
            }
        }
    }
}
