/*
 * Binds a person-page layout to a PersonPageViewModel. The model's head picture, nickname and
 * signature fill an image and two text views, and its follow state and follow text style the
 * follow button. setPersonpage and the model's observable callbacks set bits in mDirtyFlags, and
 * executeBindings consumes them to update only the matching views. Clicks on the follow button go
 * through _internalCallbackOnClick to followUser.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.R;

public class FragmentJijiehaohomepageBindingImpl extends FragmentJijiehaohomepageBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 hold views with ids but no expressions; mapBindings finds them by id so the
        // superclass can expose upLayout, toolbar and fragmentContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentJijiehaohomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 to 4 are views with expressions, and 5 to 7 are views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJijiehaohomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed, the model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags by which mapBindings located these views.
        this.follow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signatrueTv.setTag(null);
        this.userImg.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask tested in executeBindings, so this single bit forces
                // every view to refresh.
                mDirtyFlags = 0x40L;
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
        // Any other variable id is ignored and reported with false.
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
        // Moves the change listener in slot 0 to the new model, or removes it when the model is
        // null.
        updateRegistration(0, Personpage);
        this.mPersonpage = Personpage;
        synchronized(this) {
            // 0x1 appears in every property mask, so a new model re-reads all properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersonpage((com.mirovik.sdaccountkey.business.circle.PersonPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonpage(com.mirovik.sdaccountkey.business.circle.PersonPageViewModel Personpage, int fieldId) {
        // fieldId 0 means the whole model changed; each other id marks only the property that
        // drives one view, e.g. 195 sets 0x10 so only the follow button's background and color are
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 512) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        android.graphics.drawable.Drawable personpageFollowedAndroidDrawableFollow1Personpas = null;
        int followColorDefault = 0;
        java.lang.String personpageHeadpic = null;
        java.lang.String personpageNickName = null;
        java.lang.String personpageSignature = null;
        boolean personpageFollowed = false;
        java.lang.String personpageFollowText = null;
        com.mirovik.sdaccountkey.business.circle.PersonPageViewModel personpage = mPersonpage;

        // Example: after the model reports fieldId 350 the flags are 0x4, and of the masks only
        // 0x45 matches, so only the nickname is read and usernameTv updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // While personpage is null every value keeps its default: null strings and
                    // followed false.
                    if (personpage != null) {
                        // read personpage.followText
                        personpageFollowText = personpage.getFollowText();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (personpage != null) {
                        // read personpage.headpic
                        personpageHeadpic = personpage.getHeadpic();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (personpage != null) {
                        // read personpage.nickName
                        personpageNickName = personpage.getNickName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (personpage != null) {
                        // read personpage.signature
                        personpageSignature = personpage.getSignature();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (personpage != null) {
                        // read personpage.followed
                        personpageFollowed = personpage.isFollowed();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(personpageFollowed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read personpage.followed ? @drawable/shape_btn4 : @drawable/shape_btn3
                    personpageFollowedAndroidDrawableFollow1Personpas = androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), ((personpageFollowed) ? (R.drawable.shape_btn4) : (R.drawable.shape_btn3)));
                    // read personpage.followed ? @color/font_white : @color/font_yellow
                    followColorDefault = ((personpageFollowed) ? (getColorFromResource(follow, R.color.font_white)) : (getColorFromResource(follow, R.color.font_yellow)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached once in the setup pass; the listener reads mPersonpage at click time, so it
            // needs no rebinding when the model changes.
            this.follow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Background and text color change together because both derive from the same followed
            // value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.follow, personpageFollowedAndroidDrawableFollow1Personpas);
            this.follow.setTextColor(followColorDefault);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, personpageFollowText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatrueTv, personpageSignature);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Passes the head picture string, possibly null, to the image adapter.
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.userImg, personpageHeadpic);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, personpageNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personpage
        com.mirovik.sdaccountkey.business.circle.PersonPageViewModel personpage = mPersonpage;
        // personpage != null
        boolean personpageJavaLangObjectNull = false;



        // sourceId is unused because this is the only callback; a click with no model set does
        // nothing.
        personpageJavaLangObjectNull = (personpage) != (null);
        if (personpageJavaLangObjectNull) {


            personpage.followUser();
        }
    }
}
