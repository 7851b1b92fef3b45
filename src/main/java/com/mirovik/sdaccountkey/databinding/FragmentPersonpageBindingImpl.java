/*
 * Binds a PersonPageViewModel to the person page layout, filling text, visibility, images, the
 * follow button's look and four click actions. A 64-bit dirty mask has one bit for the view model
 * itself, one for each of its observed properties, and flag 16 for a full refresh. setPersonpage
 * and property-change notifications OR bits into the mask and request a rebind. executeBindings
 * then takes the mask and clears it, reads only the properties whose bits are set, and writes each
 * result into the views whose mask matches. Clicks go through numbered listeners into
 * _internalCallbackOnClick, which calls the matching view model action.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirovik.sdaccountkey.R;

/**
 * Implements the callback Listener so that the four OnClickListener objects built in the
 * constructor can pass their source id back into _internalCallbackOnClick.
 */
public class FragmentPersonpageBindingImpl extends FragmentPersonpageBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * A null value means mapBindings resolves no included layouts for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 18–32 of the 33-entry bindings array; mapBindings finds the
        // views in slots 0–17 through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personRefreshlayout, 18);
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.personCollapseLayout, 20);
        sViewsWithIds.put(R.id.upLayout, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.tab, 23);
        sViewsWithIds.put(R.id.user_post_ly, 24);
        sViewsWithIds.put(R.id.user_reply_ly, 25);
        sViewsWithIds.put(R.id.user_follow_ly, 26);
        sViewsWithIds.put(R.id.user_fans_ly, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.fragment_container, 29);
        sViewsWithIds.put(R.id.titleBar, 30);
        sViewsWithIds.put(R.id.personBackIcon, 31);
        sViewsWithIds.put(R.id.iv_head_more, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views bound only in this class; the number in each name is its index in bindings, so
     * mboundView15 is bindings[15].
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated root and fills an Object array of 33 slots (indexes 0–32),
     * which the private constructor casts into typed fields.
     */
    public FragmentPersonpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPersonpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the view model, registered as local
        // field 0 in setPersonpage.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (com.mirovik.sdaccountkey.ui.common.widget.SuperSwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's lookup tag frees the tag after binding; setRootTag then stores this
        // binding on the root so it can be found again from that view.
        this.follow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.signatrueTv.setTag(null);
        this.textView3.setTag(null);
        this.titleBarText.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        // Source ids do not follow the field names: mCallback13 uses 3, mCallback11 uses 1,
        // mCallback10 uses 4 and mCallback12 uses 2, and the id picks the branch in
        // _internalCallbackOnClick.
        mCallback11 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so every view gets its value and every listener is
        // attached before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. Flag 16 alone
                // passes every check in executeBindings, because each mask there includes 0x10000.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 376 is accepted, and its value is cast to PersonPageViewModel, so an
        // object of another type throws ClassCastException. Any other id returns false, telling
        // the caller the variable was not taken.
        if (376 == variableId) {
            setPersonpage((com.mirovik.sdaccountkey.business.circle.PersonPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonpage(@Nullable com.mirovik.sdaccountkey.business.circle.PersonPageViewModel Personpage) {
        // Registers the new view model as local field 0 in place of the previous one, so its later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Personpage);
        this.mPersonpage = Personpage;
        synchronized(this) {
            // Flag 0 means the whole model changed. Every read mask in executeBindings contains
            // 0x1, so all properties are read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers under id 376, the same id setVariable accepts.
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered. Any other id returns false, so the base class
        // skips the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersonpage((com.mirovik.sdaccountkey.business.circle.PersonPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonpage(com.mirovik.sdaccountkey.business.circle.PersonPageViewModel Personpage, int fieldId) {
        // Each recognised fieldId sets exactly one bit, listed in the flag mapping at the end, so
        // only that property's views are refreshed. fieldId 0 means the whole model changed and
        // sets flag 0. For example, 512 sets 0x10 (flag 4), and the next pass resets only
        // signatrueTv's text. An unknown fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 512) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 438) {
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
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands while the views are
        // updating sets a fresh bit and gets its own pass, instead of being wiped when this pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirovik.sdaccountkey.business.circle.PersonPageViewModel personpage = mPersonpage;
        // These defaults stand whenever personpage is null or a property's bit is clear. With a
        // null model, currentUser stays false, so follow and message become VISIBLE, while the
        // false fans, follow, reply and post values make their indicator views GONE.
        java.lang.String countFollowSee = null;
        java.lang.String headpic = null;
        java.lang.String nickName = null;
        java.lang.String countResourceSee = null;
        java.lang.String countCommentSee = null;
        java.lang.String countFansSee = null;
        java.lang.String homeBgUrl = null;
        java.lang.String signature = null;
        java.lang.String followText = null;
        boolean followed = false;
        boolean currentUser = false;
        boolean fans = false;
        boolean isFollowing = false;
        boolean reply = false;
        boolean post = false;
        Drawable followedBackground = null;
        int followedTextColor = 0;
        int currentUserViewGONEViewVISIBLE = 0;
        int fansViewVISIBLEViewGONE = 0;
        int isFollowingViewVISIBLEViewGONE = 0;
        int replyViewVISIBLEViewGONE = 0;
        int postViewVISIBLEViewGONE = 0;

        // 0x1ffff covers flags 0–16, every bit that mDirtyFlags itself can hold.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                // Each read mask is 0x10000 | 0x1 | the property's own bit. For example, 0x11001
                // re-reads countFollowSee on a full refresh, a new model, or flag 12.
                if ((dirtyFlags & 0x11001L) != 0) {
                    if (personpage != null) {
                        // read personpage.countFollowSee
                        countFollowSee = personpage.getCountFollowSee();
                    }
                }
                // The followed value picks both the button style and its text color. True gives
                // shape_btn4 with font_white, and false gives shape_btn3 with font_yellow, both
                // resolved through follow's context.
                if ((dirtyFlags & 0x10041L) != 0) {
                    if (personpage != null) {
                        // read personpage.followed
                        followed = personpage.isFollowed();
                    }
                    if((dirtyFlags & 0x10041L) != 0) {
                        if(followed) {
                                dirtyFlags |= 0x10040000L;
                        }
                        else {
                                dirtyFlags |= 0x8020000L;
                        }
                    }

                    // read personpage.followed ? @drawable/shape_btn4 : @drawable/shape_btn3
                    followedBackground = AppCompatResources.getDrawable(this.follow.getContext(), (followed) ? (R.drawable.shape_btn4) : (R.drawable.shape_btn3));
                    // read personpage.followed ? @color/font_white : @color/font_yellow
                    followedTextColor = getColorFromResource(this.follow, (followed) ? (R.color.font_white) : (R.color.font_yellow));
                }
                // When currentUser is true, the follow and message buttons are hidden; otherwise
                // they are shown.
                if ((dirtyFlags & 0x10021L) != 0) {
                    if (personpage != null) {
                        // read personpage.currentUser
                        currentUser = personpage.isCurrentUser();
                    }
                    if((dirtyFlags & 0x10021L) != 0) {
                        if(currentUser) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read personpage.currentUser ? View.GONE : View.VISIBLE
                    currentUserViewGONEViewVISIBLE = ((currentUser)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0x10005L) != 0) {
                    if (personpage != null) {
                        // read personpage.headpic
                        headpic = personpage.getHeadpic();
                    }
                }
                if ((dirtyFlags & 0x10009L) != 0) {
                    if (personpage != null) {
                        // read personpage.nickName
                        nickName = personpage.getNickName();
                    }
                }
                // The mask 0x18001 is 0x10000 | 0x8000 (flag 15) | 0x1. fans drives the visibility
                // of mboundView14.
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (personpage != null) {
                        // read personpage.fans
                        fans = personpage.isFans();
                    }
                    if((dirtyFlags & 0x18001L) != 0) {
                        if(fans) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read personpage.fans ? View.VISIBLE : View.GONE
                    fansViewVISIBLEViewGONE = ((fans)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x10101L) != 0) {
                    if (personpage != null) {
                        // read personpage.countResourceSee
                        countResourceSee = personpage.getCountResourceSee();
                    }
                }
                if ((dirtyFlags & 0x10401L) != 0) {
                    if (personpage != null) {
                        // read personpage.countCommentSee
                        countCommentSee = personpage.getCountCommentSee();
                    }
                }
                // The follow property, read through isFollow, sets the visibility of mboundView12.
                if ((dirtyFlags & 0x12001L) != 0) {
                    if (personpage != null) {
                        // read personpage.follow
                        isFollowing = personpage.isFollow();
                    }
                    if((dirtyFlags & 0x12001L) != 0) {
                        if(isFollowing) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read personpage.follow ? View.VISIBLE : View.GONE
                    isFollowingViewVISIBLEViewGONE = ((isFollowing)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x14001L) != 0) {
                    if (personpage != null) {
                        // read personpage.countFansSee
                        countFansSee = personpage.getCountFansSee();
                    }
                }
                // homeBgUrl owns flag 1 (0x2), which is the bit set for fieldId 241.
                if ((dirtyFlags & 0x10003L) != 0) {
                    if (personpage != null) {
                        // read personpage.homeBgUrl
                        homeBgUrl = personpage.getHomeBgUrl();
                    }
                }
                // The reply property controls mboundView10, and post, in the next block, controls
                // mboundView8.
                if ((dirtyFlags & 0x10801L) != 0) {
                    if (personpage != null) {
                        // read personpage.reply
                        reply = personpage.isReply();
                    }
                    if((dirtyFlags & 0x10801L) != 0) {
                        if(reply) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // read personpage.reply ? View.VISIBLE : View.GONE
                    replyViewVISIBLEViewGONE = ((reply)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x10201L) != 0) {
                    if (personpage != null) {
                        // read personpage.post
                        post = personpage.isPost();
                    }
                    if((dirtyFlags & 0x10201L) != 0) {
                        if(post) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read personpage.post ? View.VISIBLE : View.GONE
                    postViewVISIBLEViewGONE = ((post)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0x10011L) != 0) {
                    if (personpage != null) {
                        // read personpage.signature
                        signature = personpage.getSignature();
                    }
                }
                if ((dirtyFlags & 0x10081L) != 0) {
                    if (personpage != null) {
                        // read personpage.followText
                        followText = personpage.getFollowText();
                    }
                }
        }
        // The write phase reuses the read masks, so a view is touched only when its value was just
        // computed. For example, dirtyFlags 0x40 from a followed change passes 0x10041 and fails
        // every other mask, so only follow's background and color change.
        if ((dirtyFlags & 0x10041L) != 0) {
            ViewBindingAdapter.setBackground(this.follow, followedBackground);
            this.follow.setTextColor(followedTextColor);
        }
        // Listeners are attached only on a full refresh. They read mPersonpage when clicked, so
        // swapping the view model needs no reattach.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.follow.setOnClickListener(mCallback12);
            this.mboundView15.setOnClickListener(mCallback13);
            this.mboundView17.setOnClickListener(mCallback10);
            this.message.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.follow, followText);
        }
        // One computed visibility drives both buttons.
        if ((dirtyFlags & 0x10021L) != 0) {
            this.follow.setVisibility(currentUserViewGONEViewVISIBLE);
            this.message.setVisibility(currentUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            // homeBgUrl goes to mboundView1 and headpic to userImg, both through
            // Adapter.setFrescoUrl, which receives null while no model is set.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView1, homeBgUrl);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.mboundView10.setVisibility(replyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, countFollowSee);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            this.mboundView12.setVisibility(isFollowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.mboundView14.setVisibility(fansViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, countResourceSee);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.mboundView8.setVisibility(postViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, countCommentSee);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            TextViewBindingAdapter.setText(this.signatrueTv, signature);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, countFansSee);
        }
        // nickName fills both the title bar and the username text.
        if ((dirtyFlags & 0x10009L) != 0) {
            TextViewBindingAdapter.setText(this.titleBarText, nickName);
            TextViewBindingAdapter.setText(this.usernameTv, nickName);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, headpic);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by source id: 3 (mboundView15) calls finish, 1 (message) calls privateLetter, 4
        // (mboundView17) calls clickMore, and 2 (follow) calls followUser. Any other id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // personpage != null
                boolean personpageJavaLangObjectNull = false;
                // personpage
                com.mirovik.sdaccountkey.business.circle.PersonPageViewModel personpage = mPersonpage;
                // personpage != null
                personpageJavaLangObjectNull = (personpage) != (null);
                // mPersonpage is read once into a local, so the null check and the call use the
                // same object even if setPersonpage runs in between. With no view model set, the
                // tap does nothing.
                if (personpageJavaLangObjectNull) {



                    personpage.finish();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // personpage != null
                boolean personpageJavaLangObjectNull = false;
                // personpage
                com.mirovik.sdaccountkey.business.circle.PersonPageViewModel personpage = mPersonpage;
                // personpage != null
                personpageJavaLangObjectNull = (personpage) != (null);
                // Same pattern: the message button's tap reaches privateLetter only while a view
                // model is set.
                if (personpageJavaLangObjectNull) {



                    personpage.privateLetter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // personpage != null
                boolean personpageJavaLangObjectNull = false;
                // personpage
                com.mirovik.sdaccountkey.business.circle.PersonPageViewModel personpage = mPersonpage;
                // personpage != null
                personpageJavaLangObjectNull = (personpage) != (null);
                // Same pattern for mboundView17, which calls clickMore.
                if (personpageJavaLangObjectNull) {



                    personpage.clickMore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // personpage != null
                boolean personpageJavaLangObjectNull = false;
                // personpage
                com.mirovik.sdaccountkey.business.circle.PersonPageViewModel personpage = mPersonpage;
                // personpage != null
                personpageJavaLangObjectNull = (personpage) != (null);
                // Same pattern for the follow button, which calls followUser. Its look changes
                // only after the model reports a new followed value.
                if (personpageJavaLangObjectNull) {



                    personpage.followUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personpage
        flag 1 (0x2L): personpage.homeBgUrl
        flag 2 (0x4L): personpage.headpic
        flag 3 (0x8L): personpage.nickName
        flag 4 (0x10L): personpage.signature
        flag 5 (0x20L): personpage.currentUser
        flag 6 (0x40L): personpage.followed
        flag 7 (0x80L): personpage.followText
        flag 8 (0x100L): personpage.countResourceSee
        flag 9 (0x200L): personpage.post
        flag 10 (0x400L): personpage.countCommentSee
        flag 11 (0x800L): personpage.reply
        flag 12 (0x1000L): personpage.countFollowSee
        flag 13 (0x2000L): personpage.follow
        flag 14 (0x4000L): personpage.countFansSee
        flag 15 (0x8000L): personpage.fans
        flag 16 (0x10000L): invalidate all
        flags 17-30: branches of the boolean reads in executeBindings
    flag mapping end
    */
}
