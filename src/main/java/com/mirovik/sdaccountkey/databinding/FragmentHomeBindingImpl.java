/*
 * Binds a home screen layout to a Home object and to several item-binding and adapter variables,
 * turning property and list changes into view updates. Setters and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the Home values whose bits overlap each mask, and pushes them into the views.
 * Observable sub-objects are watched through six registration slots whose numbers match the cases
 * in onFieldChange: the banner, message and type lists, typeInfo, topicInfo, and Home itself. Two
 * click listeners route back through _internalCallbackOnClick, and two reusable callback objects
 * carry the current Home to the title bar.
 */
package com.mirovik.sdaccountkey.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.mirovik.sdaccountkey.R;

/**
 * Implements the Listener so the two OnClickListener objects built in the constructor can call
 * back into _internalCallbackOnClick with their source ids.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 11 to 14 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerFirst, 11);
        sViewsWithIds.put(R.id.pppp, 12);
        sViewsWithIds.put(R.id.rlBanner, 13);
        sViewsWithIds.put(R.id.tv_hottopic, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * hotTopicLayout, hotTopicRecyclerView and holderImageView come from slots 6, 7 and 9 and are
     * held here because the base constructor does not receive those slots.
     */
    @NonNull
    private final android.widget.LinearLayout hotTopicLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView hotTopicRecyclerView;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView holderImageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener dailySignListener;
    @Nullable
    private final android.view.View.OnClickListener goTopicListener;
    // callback impls
    private OnClickCallbackImpl1 dailySignCallback;
    private OnClickCallbackImpl selectGameCallback;

    /**
     * mapBindings walks root and fills a 15-slot array, indices 0 to 14, which the private
     * constructor casts into typed views.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, matching localFieldId cases 0 to 5 in
        // onFieldChange; the view arguments that follow must stay in the order the base
        // constructor declares.
        super(bindingComponent, root, 6
            , (thirdpart.com.viewpagerindicator.CirclePageIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[8]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[13]
            , (com.mirovik.sdaccountkey.ui.common.widget.TitleBarTwo) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the binding tag on each mapped view, since every view is now held in a field and
        // no longer needs the marker.
        this.circlePageIndicator.setTag(null);
        this.hotTopic.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotTopicLayout = (android.widget.LinearLayout) bindings[6];
        this.hotTopicLayout.setTag(null);
        this.hotTopicRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.hotTopicRecyclerView.setTag(null);
        this.holderImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[9];
        this.holderImageView.setTag(null);
        this.menuView.setTag(null);
        this.pullNewView.setTag(null);
        this.titleBarTwo.setTag(null);
        this.userImg.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.dailySignListener = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        this.goTopicListener = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Sets the one-time setup bit, so the first executeBindings installs layout managers and
        // listeners and reads every Home-dependent value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100000 (bit 20) rather than OR-ing it in; every mask tested in
                // executeBindings contains bit 20, so all view updates run on the next pass.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings. Several setter calls made before that pass merge into one,
        // because each only ORs in bits.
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
        if (67 == variableId) {
            setTypeItemView((me.tatarka.bindingcollectionadapter2.OnItemBind) variable);
        }
        else if (172 == variableId) {
            setGameItemView((me.tatarka.bindingcollectionadapter2.OnItemBind) variable);
        }
        else if (7 == variableId) {
            setBannerPageAdapter((com.mirovik.sdaccountkey.business.home.BannerPageAdapter) variable);
        }
        else if (150 == variableId) {
            setHome((com.mirovik.sdaccountkey.business.home.Home) variable);
        }
        else if (381 == variableId) {
            setPageManager((com.mirovik.sdaccountkey.common.recyclerview.PageManager) variable);
        }
        else if (437 == variableId) {
            setTopicItemView((me.tatarka.bindingcollectionadapter2.OnItemBind) variable);
        }
        else if (110 == variableId) {
            setMessageItemView((me.tatarka.bindingcollectionadapter2.OnItemBind) variable);
        }
        else {
            // Returns false for an id not listed, so the caller can tell this layout does not use
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItemView(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind TypeItemView) {
        this.mTypeItemView = TypeItemView;
        synchronized(this) {
            // Bit 0x40 falls inside mask 0x100069, so the next pass rebuilds the menuView adapter
            // with this item binding and the current type list.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding see that the variable changed.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setGameItemView(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind GameItemView) {
        this.mGameItemView = GameItemView;
    }
    @Override
    public void setBannerPageAdapter(@Nullable com.mirovik.sdaccountkey.business.home.BannerPageAdapter BannerPageAdapter) {
        this.mBannerPageAdapter = BannerPageAdapter;
        synchronized(this) {
            // Bit 0x100 lies outside the outer mask 0x1ffc7f, so no Home value is re-read; only
            // the block masked 0x100100 runs, re-attaching viewPager and its indicator with this
            // adapter.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHome(@Nullable com.mirovik.sdaccountkey.business.home.Home Home) {
        // Moves slot 5's listener from the previous Home to this one, so its later property
        // changes arrive in onChangeHome; a null Home leaves nothing watched in that slot.
        updateRegistration(5, Home);
        this.mHome = Home;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads Home, so all Home-derived values are re-read
            // and re-applied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setPageManager(@Nullable com.mirovik.sdaccountkey.common.recyclerview.PageManager PageManager) {
        this.mPageManager = PageManager;
        synchronized(this) {
            // Bit 0x200 matches only mask 0x100200, which re-attaches pullNewView to the new page
            // manager.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }
    @Override
    public void setTopicItemView(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind TopicItemView) {
        this.mTopicItemView = TopicItemView;
        synchronized(this) {
            // Bit 0x400 matches mask 0x101430, which re-reads topicInfo and rebuilds the
            // hotTopicRecyclerView adapter.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    @Override
    public void setMessageItemView(@Nullable me.tatarka.bindingcollectionadapter2.OnItemBind MessageItemView) {
        this.mMessageItemView = MessageItemView;
        synchronized(this) {
            // Bit 0x800 matches mask 0x100824, which re-reads the message list and rebuilds the
            // pullNewView adapter.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTypeInfoTypeList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeHomeBannerList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.BannerViewModel>) object, fieldId);
            case 2 :
                return onChangeHomeMessageList((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.MessageItemViewModel>) object, fieldId);
            case 3 :
                return onChangeHomeTypeInfo((com.mirovik.sdaccountkey.business.home.TypeViewModel) object, fieldId);
            case 4 :
                return onChangeHomeTopicInfo((com.mirovik.sdaccountkey.business.home.HotTopicViewModel) object, fieldId);
            case 5 :
                return onChangeHome((com.mirovik.sdaccountkey.business.home.Home) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTypeInfoTypeList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel> HomeTypeInfoTypeList, int fieldId) {
        // Only field id 0 is acted on. It sets bit 0x1, which mask 0x100069 turns into a new
        // menuView adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeBannerList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.BannerViewModel> HomeBannerList, int fieldId) {
        // Bit 0x2 matches mask 0x100022, which recomputes the banner count, the indicator
        // visibility and the offscreen page limit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMessageList(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.MessageItemViewModel> HomeMessageList, int fieldId) {
        // Bit 0x4 matches mask 0x100824, which rebinds the message list to pullNewView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeTypeInfo(com.mirovik.sdaccountkey.business.home.TypeViewModel HomeTypeInfo, int fieldId) {
        // Field id 0 sets bit 0x8, and field id 588 sets bit 0x1, the same bit a type list change
        // sets. Both bits are in mask 0x100069, which re-reads typeInfo and its type list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 588) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeTopicInfo(com.mirovik.sdaccountkey.business.home.HotTopicViewModel HomeTopicInfo, int fieldId) {
        // Field ids 0 and 243 set bits 0x10 and 0x1000. Both are in mask 0x101430, so either one
        // re-reads the hot topic list and rebuilds its adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHome(com.mirovik.sdaccountkey.business.home.Home Home, int fieldId) {
        // Field id 0 sets the whole-object bit 0x20, re-reading every Home value. Every other id
        // sets one bit that only one read block tests. For example, id 575 sets 0x4000, which only
        // mask 0x104020 contains, so only the sign animation id is re-read and passed to
        // setGifImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 578) {
            // Shares bit 0x2 with a banner list change, so a replaced bannerList is re-read and
            // slot 1 moves to it.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 534) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 575) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            // Shares bit 0x8 with a typeInfo change, so a new typeInfo is re-read and slots 3 and
            // 0 move to it and its list.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    // Shares bit 0x10 with a topicInfo change, so a new topicInfo is re-read and
                    // slot 4 moves to it.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 438) {
            synchronized(this) {
                    // Shares bit 0x4 with a message list change, so a replaced messageList is
                    // re-read and slot 2 moves to it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 496) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that lands while views are
        // being updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that one pass works on a single set of values.
        me.tatarka.bindingcollectionadapter2.OnItemBind typeItemView = mTypeItemView;
        com.mirovik.sdaccountkey.business.home.BannerPageAdapter bannerPageAdapter = mBannerPageAdapter;
        com.mirovik.sdaccountkey.business.home.Home home = mHome;
        com.mirovik.sdaccountkey.common.recyclerview.PageManager pageManager = mPageManager;
        me.tatarka.bindingcollectionadapter2.OnItemBind topicItemView = mTopicItemView;
        me.tatarka.bindingcollectionadapter2.OnItemBind messageItemView = mMessageItemView;
        int homeLoadCompleteVisibility = 0;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.MessageItemViewModel> homeMessageList = null;
        androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.TypeViewModel.TypeItemViewModel> homeTypeInfoTypeList = null;
        android.graphics.drawable.Drawable homeHasSignedDrawable = null;
        int homeSignAnimationId = 0;
        java.lang.String homeHolderImage = null;
        int homeSignAnimVisiableVisibility = 0;
        int homeHotTopicNULLVisibility = 0;
        int homeBannerListSize = 0;
        java.util.ArrayList homeTopicInfoHotTopicInfos = null;
        OnClickCallbackImpl1 homeDailySignClick = null;
        int homeBannerListSizeVisibility = 0;
        OnClickCallbackImpl homeSelectGameClick = null;
        java.lang.String gameName = null;

        // The outer mask leaves out bits 7 to 9, so a pass caused only by those setters skips
        // every Home read.
        if ((dirtyFlags & 0x1ffc7fL) != 0) {

                if ((dirtyFlags & 0x110020L) != 0) {
                    // A null Home leaves the flag false, which shows holderImageView; true hides
                    // it.
                    boolean homeLoadComplete = false;
                    if (home != null) {
                        // read home.loadComplete
                        homeLoadComplete = home.isLoadComplete();
                    }
                    if (homeLoadComplete) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                    // read home.loadComplete ? View.GONE : View.VISIBLE
                    homeLoadCompleteVisibility = homeLoadComplete ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // With a null Home the id stays 0, and 0 is what setGifImage receives.
                if ((dirtyFlags & 0x104020L) != 0 && home != null) {
                    // read home.signAnimationId
                    homeSignAnimationId = home.getSignAnimationId();
                }
                // When true, both hotTopic and hotTopicLayout are hidden; with false or a null
                // Home, both are shown.
                if ((dirtyFlags & 0x108020L) != 0) {
                    boolean homeHotTopicNULL = false;
                    if (home != null) {
                        // read home.isHotTopicNULL()
                        homeHotTopicNULL = home.isHotTopicNULL();
                    }
                    if (homeHotTopicNULL) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                    // read home.hotTopicNULL ? View.GONE : View.VISIBLE
                    homeHotTopicNULLVisibility = homeHotTopicNULL ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // With a null Home, gameName stays null and setTitle receives null.
                if ((dirtyFlags & 0x140020L) != 0 && home != null) {
                    // read home.getGameName()
                    gameName = home.getGameName();
                }
                // The same two callback objects are reused on every pass. When Home is null this
                // block is skipped, the locals stay null, and the title bar is given null
                // listeners.
                if ((dirtyFlags & 0x100020L) != 0 && home != null) {
                    if (this.selectGameCallback == null) {
                        this.selectGameCallback = new OnClickCallbackImpl();
                    }
                    homeSelectGameClick = this.selectGameCallback.setValue(home);
                    if (this.dailySignCallback == null) {
                        this.dailySignCallback = new OnClickCallbackImpl1();
                    }
                    homeDailySignClick = this.dailySignCallback.setValue(home);
                }
                // Re-registers slot 1 on whatever list Home now returns. A size of 1 hides the
                // page indicator, and any other size, including 0 for a null list or Home, shows
                // it. With three banners, the indicator is visible and the offscreen page limit
                // becomes 3.
                if ((dirtyFlags & 0x100022L) != 0) {
                    androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.home.BannerViewModel> homeBannerList = null;
                    if (home != null) {
                        // read home.bannerList
                        homeBannerList = home.getBannerList();
                    }
                    updateRegistration(1, homeBannerList);
                    if (homeBannerList != null) {
                        // read home.bannerList.size()
                        homeBannerListSize = homeBannerList.size();
                    }
                    // read home.bannerList.size() == 1
                    boolean homeBannerListSingle = homeBannerListSize == 1;
                    if (homeBannerListSingle) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                    homeBannerListSizeVisibility = homeBannerListSingle ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // With a null Home the image URL passed to setFrescoUrl is null.
                if ((dirtyFlags & 0x120020L) != 0 && home != null) {
                    // read home.getHolderImage()
                    homeHolderImage = home.getHolderImage();
                }
                // Unlike the other flags, true here shows userImg and false or a null Home hides
                // it.
                if ((dirtyFlags & 0x102020L) != 0) {
                    boolean homeSignAnimVisiable = false;
                    if (home != null) {
                        // read home.signAnimVisiable
                        homeSignAnimVisiable = home.isSignAnimVisiable();
                    }
                    if (homeSignAnimVisiable) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                    // read home.signAnimVisiable ? View.VISIBLE : View.GONE
                    homeSignAnimVisiableVisibility = homeSignAnimVisiable ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The mask includes the MessageItemView bit, so a new item binding also re-reads
                // and re-registers the list in slot 2.
                if ((dirtyFlags & 0x100824L) != 0) {
                    if (home != null) {
                        // read home.messageList
                        homeMessageList = home.getMessageList();
                    }
                    updateRegistration(2, homeMessageList);
                }
                // Registers slot 3 on typeInfo before reading its list, then slot 0 on the list.
                // When typeInfo is null, the list stays null and slot 0 is registered with null.
                if ((dirtyFlags & 0x100069L) != 0) {
                    com.mirovik.sdaccountkey.business.home.TypeViewModel homeTypeInfo = null;
                    if (home != null) {
                        // read home.typeInfo
                        homeTypeInfo = home.getTypeInfo();
                    }
                    updateRegistration(3, homeTypeInfo);
                    if (homeTypeInfo != null) {
                        // read home.typeInfo.typeList
                        homeTypeInfoTypeList = homeTypeInfo.getTypeList();
                    }
                    updateRegistration(0, homeTypeInfoTypeList);
                }
                // Only topicInfo is registered, in slot 4. Its hot topic list is a plain
                // ArrayList, so it is re-read only when a bit in this mask is set, such as field
                // id 243 on topicInfo.
                if ((dirtyFlags & 0x101430L) != 0) {
                    com.mirovik.sdaccountkey.business.home.HotTopicViewModel homeTopicInfo = null;
                    if (home != null) {
                        // read home.topicInfo
                        homeTopicInfo = home.getTopicInfo();
                    }
                    updateRegistration(4, homeTopicInfo);
                    if (homeTopicInfo != null) {
                        // read home.topicInfo.getHotTopicInfos()
                        homeTopicInfoHotTopicInfos = homeTopicInfo.getHotTopicInfos();
                    }
                }
                // Picks the signed or unsigned icon and resolves it against titleBarTwo's context.
                if ((dirtyFlags & 0x180020L) != 0) {
                    boolean homeHasSigned = false;
                    if (home != null) {
                        // read home.hasSigned
                        homeHasSigned = home.isHasSigned();
                    }
                    if (homeHasSigned) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                    // read home.hasSigned ? @drawable/icon_signed : @drawable/icon_unsign
                    homeHasSignedDrawable = getDrawableFromResource(titleBarTwo, homeHasSigned ? com.mirovik.sdaccountkey.R.drawable.icon_signed : com.mirovik.sdaccountkey.R.drawable.icon_unsign);
                }
        }
        // Uses the banner count from the block above, so both views follow one read of the list.
        if ((dirtyFlags & 0x100022L) != 0) {
            this.circlePageIndicator.setVisibility(homeBannerListSizeVisibility);
            this.viewPager.setOffscreenPageLimit(homeBannerListSize);
        }
        if ((dirtyFlags & 0x108020L) != 0) {
            this.hotTopic.setVisibility(homeHotTopicNULLVisibility);
            this.hotTopicLayout.setVisibility(homeHotTopicNULLVisibility);
        }
        // Bit 20 is set by invalidateAll and by no setter or change handler, so this one-time
        // setup runs only after a full invalidation. Both horizontal lists and the vertical
        // pullNewView get linear layout managers and no item animator, and the two click listeners
        // are attached.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.hotTopic.setOnClickListener(this.goTopicListener);
            this.hotTopicRecyclerView.setItemAnimator(null);
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setLayoutManager(this.hotTopicRecyclerView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.OrientationHelper.HORIZONTAL , false));
            this.menuView.setItemAnimator(null);
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setLayoutManager(this.menuView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.OrientationHelper.HORIZONTAL , false));
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.pullNewView, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.pullNewView, com.mirovik.bender.binding.recycleview.LayoutManagers.linear(androidx.recyclerview.widget.OrientationHelper.VERTICAL , false));
            this.userImg.setOnClickListener(this.dailySignListener);
        }
        if ((dirtyFlags & 0x101430L) != 0) {
            // The three trailing nulls are passed through unchanged for every rebuild.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.hotTopicRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(topicItemView), homeTopicInfoHotTopicInfos, null, null, null);
        }
        if ((dirtyFlags & 0x110020L) != 0) {
            // Uses the visibility computed from loadComplete in the same pass.
            this.holderImageView.setVisibility(homeLoadCompleteVisibility);
        }
        if ((dirtyFlags & 0x120020L) != 0) {
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.holderImageView, homeHolderImage);
        }
        if ((dirtyFlags & 0x100069L) != 0) {
            // A null type list, whether from a null Home or a null typeInfo, is passed through as
            // is.
            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.menuView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(typeItemView), homeTypeInfoTypeList, null, null, null);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            // Runs once at setup and again whenever setPageManager is called.
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.pullNewView, pageManager);
        }
        if ((dirtyFlags & 0x100824L) != 0) {
            // headerFirst, the view in slot 11, is passed along with the message list and its item
            // binding.
            com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.pullNewView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(messageItemView), homeMessageList, null, null, null, this.headerFirst, null);
        }
        if ((dirtyFlags & 0x140020L) != 0) {
            this.titleBarTwo.setTitle(gameName);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            // The listeners are the reused callback objects, or null when Home is null.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnTitleClickListener(this.titleBarTwo, homeSelectGameClick);
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setOnRightButtonClickListener(this.titleBarTwo, homeDailySignClick);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // The drawable was resolved in the hasSigned block of this same pass.
            this.titleBarTwo.setRightButtonImage(homeHasSignedDrawable);
        }
        if ((dirtyFlags & 0x102020L) != 0) {
            this.userImg.setVisibility(homeSignAnimVisiableVisibility);
        }
        if ((dirtyFlags & 0x104020L) != 0) {
            // Passes the id read from Home, or 0 when Home is null.
            com.mirovik.sdaccountkey.common.binding.BindingAdapter.setGifImage(this.userImg, homeSignAnimationId);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            // Passes the indicator's view id, not the view, together with the current banner
            // adapter.
            com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter.setCirclePageIndicator(this.viewPager, bannerPageAdapter, com.mirovik.sdaccountkey.R.id.circlePageIndicator);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // sourceId is the id given to each OnClickListener in the constructor. Home is read at
        // click time, so a click after setHome(null) does nothing, and an unknown id falls
        // through.
        switch (sourceId) {
            case 1: {
                // userImg: daily sign
                com.mirovik.sdaccountkey.business.home.Home home = mHome;
                if (home != null) {
                    home.dailySign();
                }
                break;
            }
            case 2: {
                // hotTopic: open topic page
                com.mirovik.sdaccountkey.business.home.Home home = mHome;
                if (home != null) {
                    home.goTopicFragment();
                }
                break;
            }
        }
    }
    // callback impls
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback {
        /**
         * Home that onClick forwards to, replaced by each setValue call.
         */
        private com.mirovik.sdaccountkey.business.home.Home value;
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.home.Home value) {
            this.value = value;
            // Returns this only when a Home is held, so a listener is handed out only when it has
            // a target to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Sends the title bar's right-button click to the same dailySign action that a userImg
            // click triggers.
            this.value.dailySign(); 
        }
    }
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        private com.mirovik.sdaccountkey.business.home.Home value;
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.home.Home value) {
            this.value = value;
            // Like the other callback, it yields null for a null Home, so the title click then
            // gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Sends the title click to the current Home's selectGame.
            this.value.selectGame(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home.typeInfo.typeList
        flag 1 (0x2L): home.bannerList
        flag 2 (0x4L): home.messageList
        flag 3 (0x8L): home.typeInfo
        flag 4 (0x10L): home.topicInfo
        flag 5 (0x20L): home
        flag 6 (0x40L): TypeItemView
        flag 7 (0x80L): GameItemView
        flag 8 (0x100L): BannerPageAdapter
        flag 9 (0x200L): PageManager
        flag 10 (0x400L): TopicItemView
        flag 11 (0x800L): MessageItemView
        flag 12 (0x1000L): home.topicInfo.hotTopicInfos
        flag 13 (0x2000L): home.signAnimVisiable
        flag 14 (0x4000L): home.signAnimationId
        flag 15 (0x8000L): home.hotTopicNULL
        flag 16 (0x10000L): home.loadComplete
        flag 17 (0x20000L): home.holderImage
        flag 18 (0x40000L): home.gameName
        flag 19 (0x80000L): home.hasSigned
        flag 20 (0x100000L): null
    flag mapping end*/
}
