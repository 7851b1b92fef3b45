/*
 * Binds a rank view model ("info") to a leaderboard screen: a top-three podium, the current user's
 * own row, a row of time-range buttons, a paged pull-to-refresh list and a loading layout. The
 * constructor resolves the layout's views into fields, builds the click listeners and schedules a
 * full bind. The view model and five objects it exposes are observed in slots 0 to 5, and each
 * change sets bits in mDirtyFlags. executeBindings then takes those bits under the lock and
 * re-applies only the view groups whose masks intersect them. Clicks come back through
 * _internalCallbackOnClick by source id and call back into the same view model, which is read from
 * mInfo at click time.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter;
import com.mirovik.bender.binding.recycleview.LayoutManagers;
import com.mirovik.bender.binding.recycleview.PullToRefreshRecyclerViewBindingAdapter;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.rank.RankItem;
import com.mirovik.sdaccountkey.business.circle.rank.RankViewModel;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.quararex.mcommon.xwidget.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentRankGameBindingImpl extends FragmentRankGameBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are bound by id rather than by tag; only the
     * header view is listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the header view into slot 40, which the constructor passes to the base class and
        // which setAdapter later receives as the list header.
        sViewsWithIds.put(R.id.header, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at binding index N in the array from mapBindings;
     * executeBindings writes text, visibility, backgrounds and listeners straight to these views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView mboundView38;
    @NonNull
    private final android.widget.RelativeLayout mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickCallbackImpl mInfoRefrehDataComSdoBenderBindingOnClickCallback;
    // listeners
    private final android.view.View.OnClickListener mCallback487;
    /**
     * Click listeners built once in the constructor; each carries a source id that
     * _internalCallbackOnClick switches on, so the id, not the field name, decides which view
     * model method runs.
     */
    private final android.view.View.OnClickListener mCallback491;
    private final android.view.View.OnClickListener mCallback488;
    private final android.view.View.OnClickListener mCallback492;
    private final android.view.View.OnClickListener mCallback485;
    private final android.view.View.OnClickListener mCallback486;
    private final android.view.View.OnClickListener mCallback490;
    private final android.view.View.OnClickListener mCallback495;
    private final android.view.View.OnClickListener mCallback489;
    private final android.view.View.OnClickListener mCallback493;
    private final android.view.View.OnClickListener mCallback494;

    /**
     * mapBindings walks the root view into a 41-slot array, indices 0 to 40, matching the highest
     * index read by the private constructor.
     */
    public FragmentRankGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentRankGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which matches onFieldChange cases 0 to 5; the
        // listed views become the base class's named fields such as countFollow, header and
        // viewLoading.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[27]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (LoadingLayout) bindings[10]
            );
        // Clearing each view's tag removes the binding markers that mapBindings used to find the
        // views, so the tags cannot be taken for this binding's data later.
        this.countFollow.setTag(null);
        this.firstRank.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.RelativeLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myRank.setTag(null);
        this.sencondRank.setTag(null);
        this.thirdRank.setTag(null);
        this.userImg.setTag(null);
        this.userheadTv1.setTag(null);
        this.userheadTv2.setTag(null);
        this.userheadTv3.setTag(null);
        this.usernameTv.setTag(null);
        this.usernameTv1.setTag(null);
        this.usernameTv2.setTag(null);
        this.usernameTv3.setTag(null);
        this.viewLoading.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback487 = new OnClickListener(this, 3);
        mCallback491 = new OnClickListener(this, 7);
        mCallback488 = new OnClickListener(this, 4);
        mCallback492 = new OnClickListener(this, 8);
        mCallback485 = new OnClickListener(this, 1);
        mCallback486 = new OnClickListener(this, 2);
        mCallback490 = new OnClickListener(this, 6);
        mCallback495 = new OnClickListener(this, 11);
        mCallback489 = new OnClickListener(this, 5);
        mCallback493 = new OnClickListener(this, 9);
        mCallback494 = new OnClickListener(this, 10);
        // Field initializers have already set every dirty bit; invalidateAll narrows that to the
        // 0x800 bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask that executeBindings tests, so one pass with just this
                // bit refreshes every view and attaches the one-time listeners.
                mDirtyFlags = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock that writers use, so a change recorded on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.circle.rank.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.circle.rank.RankViewModel Info) {
        // Moves observation slot 5 to the new model, so that model's property changes arrive
        // through onFieldChange case 5 and the previous model's changes no longer do.
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a new model re-reads all of its
            // properties and sub-objects on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2 and 4 hold the current user and the three podium users, slot 3 holds the
        // rank item list and slot 5 the view model; a true result means the change is relevant and
        // a rebind gets scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoCurrentUser((com.mirovik.sdaccountkey.business.circle.rank.RankItem) object, fieldId);
            case 1 :
                return onChangeInfoThreeUser((com.mirovik.sdaccountkey.business.circle.rank.RankItem) object, fieldId);
            case 2 :
                return onChangeInfoFirstUser((com.mirovik.sdaccountkey.business.circle.rank.RankItem) object, fieldId);
            case 3 :
                return onChangeInfoRankItems((androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.rank.RankItem>) object, fieldId);
            case 4 :
                return onChangeInfoSecondUser((com.mirovik.sdaccountkey.business.circle.rank.RankItem) object, fieldId);
            case 5 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.circle.rank.RankViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoCurrentUser(com.mirovik.sdaccountkey.business.circle.rank.RankItem InfoCurrentUser, int fieldId) {
        // Field id 0 stands for a change to the whole object; it sets bit 0x1, which only the
        // current-user block and its badge logic test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoThreeUser(com.mirovik.sdaccountkey.business.circle.rank.RankItem InfoThreeUser, int fieldId) {
        // Sets bit 0x2, which drives only the third-place block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoFirstUser(com.mirovik.sdaccountkey.business.circle.rank.RankItem InfoFirstUser, int fieldId) {
        // Sets bit 0x4, which drives only the first-place block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoRankItems(androidx.databinding.ObservableList<com.mirovik.sdaccountkey.business.circle.rank.RankItem> InfoRankItems, int fieldId) {
        // A list change sets 0x8, which falls in the 0x928 mask, so the list items and item
        // binding are read again and handed to the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSecondUser(com.mirovik.sdaccountkey.business.circle.rank.RankItem InfoSecondUser, int fieldId) {
        // Sets bit 0x10, which drives only the second-place block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.circle.rank.RankViewModel Info, int fieldId) {
        // Field id 0 means every property changed, so it sets 0x20 just as setInfo does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 419) {
            synchronized(this) {
                    // Bit 0x40 appears only in the 0x860 mask, so this id repaints the time-range
                    // button backgrounds.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    // This id reuses bit 0x1, the current user's own bit, so that block reads the
                    // user from the model again and moves slot 0 to the new object.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 623) {
            synchronized(this) {
                    // Bit 0x80 appears only in the 0x8a0 mask, which re-reads the view type shown
                    // by the loading layout.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    // Reuses the first-place bit 0x4, so a replaced first user is read again and
                    // re-registered in slot 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 471) {
            synchronized(this) {
                    // Reuses the second-place bit 0x10, which re-registers slot 4.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 557) {
            synchronized(this) {
                    // Reuses the third-place bit 0x2, which re-registers slot 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    // Bit 0x100 is in the 0x928 mask, so this id rebuilds the adapter with the
                    // item binding and list read again.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 418) {
            synchronized(this) {
                    // Reuses the list bit 0x8, so a replaced list is re-registered in slot 3 and
                    // rebound.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    // Bit 0x200 is in the 0xa20 mask only, which attaches the page manager to the
                    // recycler view again.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 501) {
            synchronized(this) {
                    // Bit 0x400 is in the 0xc20 mask only, which toggles the visibility of
                    // mboundView39.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; a change that arrives during this
        // pass sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The model is read into a local once, so every block in this pass works from the same
        // object even if setInfo runs meanwhile.
        RankViewModel info = mInfo;
        OnClickCallbackImpl infoRefrehDataCallback = null;
        int infoRankTypeBoolean1ViewVISIBLEViewGONE = 0;
        int infoRankTypeBoolean1ViewGONEViewVISIBLE = 0;

        RankItem infoCurrentUser = null;
        boolean infoCurrentUserIsOfficialInt1 = false;
        int infoCurrentUserIsNullViewGONEViewVISIBLE = 0;
        String infoCurrentUserUserNickname = null;
        String infoCurrentUserUserExperienceLevelName = null;
        String infoCurrentUserShowCount = null;
        String infoCurrentUserRankNo = null;
        String infoCurrentUserShowCountType = null;
        String infoCurrentUserHeadPic = null;

        PageManager<RankItem> infoPageManager = null;

        RankItem infoThreeUser = null;
        boolean infoThreeUserIsOfficialInt1 = false;
        int infoThreeUserIsNullViewGONEViewVISIBLE = 0;
        String infoThreeUserHeadPic = null;
        String infoThreeUserUserExperienceLevelName = null;
        String infoThreeUserShowCount = null;
        String infoThreeUserUserNickname = null;
        String infoThreeUserShowCountType = null;

        RankItem infoFirstUser = null;
        boolean infoFirstUserIsOfficialInt1 = false;
        int infoFirstUserIsNullViewGONEViewVISIBLE = 0;
        String infoFirstUserUserExperienceLevelName = null;
        String infoFirstUserShowCount = null;
        String infoFirstUserUserNickname = null;
        String infoFirstUserShowCountType = null;
        String infoFirstUserHeadPic = null;

        ObservableList infoRankItems = null;
        ItemBinding infoItemBinding = null;

        int infoRankTime1Color = 0;
        int infoRankTime2Color = 0;
        int infoRankTime3Color = 0;
        int infoRankTime4Color = 0;
        int infoRankTime5Color = 0;
        int infoRankTime6ColorMboundView5 = 0;
        int infoRankTime6ColorMboundView9 = 0;

        RankItem infoSecondUser = null;
        boolean infoSecondUserIsOfficialInt1 = false;
        int infoSecondUserIsNullViewGONEViewVISIBLE = 0;
        String infoSecondUserHeadPic = null;
        String infoSecondUserShowCountType = null;
        String infoSecondUserShowCount = null;
        String infoSecondUserUserExperienceLevelName = null;
        String infoSecondUserUserNickname = null;

        int infoViewType = 0;
        int infoIsShowNoConcernViewVISIBLEViewGONE = 0;

        // 0xfff covers the twelve bits that the change handlers and invalidateAll can set; the
        // bits above them are set only on the local copy within this pass.
        if ((dirtyFlags & 0xfffL) != 0) {

            // The rank-type switch and the refresh callback react only to a new model (0x20) or a
            // full bind (0x800); no property id sets a separate bit for them.
            if ((dirtyFlags & 0x820L) != 0) {
                int infoRankType = 0;
                if (info != null) {
                    // read info::refrehData
                    if (mInfoRefrehDataComSdoBenderBindingOnClickCallback == null) {
                        // The callback object is created once and reused, and only the model it
                        // points to changes between passes.
                        mInfoRefrehDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl();
                    }
                    // setValue returns null when the model is null; here the model is non-null, so
                    // the loading layout gets this instance.
                    infoRefrehDataCallback = mInfoRefrehDataComSdoBenderBindingOnClickCallback.setValue(info);
                    // read info.rankType
                    infoRankType = info.getRankType();
                }
                // read info.rankType == 1
                boolean infoRankTypeBoolean1 = infoRankType == 1;
                // Records which branch was taken in the local flag word; the bits set here are
                // never written back to mDirtyFlags.
                if ((dirtyFlags & 0x820L) != 0) {
                    if (infoRankTypeBoolean1) {
                            dirtyFlags |= 0x8000200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000100000L;
                    }
                }
                // With rankType 1, mboundView1 is shown and mboundView6 hidden; any other value,
                // including 0 when the model is null, gives the reverse.
                infoRankTypeBoolean1ViewGONEViewVISIBLE = infoRankTypeBoolean1 ? View.GONE : View.VISIBLE;
                infoRankTypeBoolean1ViewVISIBLEViewGONE = infoRankTypeBoolean1 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x821L) != 0) {
                if (info != null) {
                    // read info.currentUser
                    infoCurrentUser = info.getCurrentUser();
                }
                // Moves slot 0 to whichever current-user object is now set, or clears it on null,
                // so that object's own changes reach onChangeInfoCurrentUser.
                updateRegistration(0, infoCurrentUser);
                int infoCurrentUserIsOfficial = 0;
                // With a null user the strings stay null and isOfficial stays 0, so the text views
                // are cleared and the row is hidden.
                if (infoCurrentUser != null) {
                    infoCurrentUserUserNickname = infoCurrentUser.getUserNickname();
                    infoCurrentUserIsOfficial = infoCurrentUser.getIsOfficial();
                    infoCurrentUserUserExperienceLevelName = infoCurrentUser.getUserExperienceLevelName();
                    infoCurrentUserShowCount = infoCurrentUser.getShowCount();
                    infoCurrentUserRankNo = infoCurrentUser.getRankNo();
                    infoCurrentUserShowCountType = infoCurrentUser.getShowCountType();
                    infoCurrentUserHeadPic = infoCurrentUser.getHeadPic();
                }
                // read info.currentUser == null
                boolean infoCurrentUserIsNull = infoCurrentUser == null;
                // The null and non-null branch bits are kept only in the local copy; the
                // visibility itself comes from the ternary below.
                if ((dirtyFlags & 0x821L) != 0) {
                    if (infoCurrentUserIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Only isOfficial == 1 counts as official; any other value, or a null user, takes
                // the non-official path.
                infoCurrentUserIsOfficialInt1 = infoCurrentUserIsOfficial == 1;
                infoCurrentUserIsNullViewGONEViewVISIBLE = infoCurrentUserIsNull ? View.GONE : View.VISIBLE;
                // The not-official bit 0x1000000000000000 is what later lets the master badge be
                // checked for the current user.
                if ((dirtyFlags & 0x821L) != 0) {
                    if (infoCurrentUserIsOfficialInt1) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
            }

            // Re-read only on a new model, a full bind or bit 0x200.
            if ((dirtyFlags & 0xa20L) != 0) {
                if (info != null) {
                    // read info.pageManager
                    infoPageManager = info.getPageManager();
                }
            }

            if ((dirtyFlags & 0x822L) != 0) {
                if (info != null) {
                    // read info.threeUser
                    infoThreeUser = info.getThreeUser();
                }
                // Slot 1 follows the third-place object, just as slot 0 follows the current user.
                updateRegistration(1, infoThreeUser);
                int infoThreeUserIsOfficial = 0;
                if (infoThreeUser != null) {
                    infoThreeUserIsOfficial = infoThreeUser.getIsOfficial();
                    infoThreeUserHeadPic = infoThreeUser.getHeadPic();
                    infoThreeUserUserExperienceLevelName = infoThreeUser.getUserExperienceLevelName();
                    infoThreeUserShowCount = infoThreeUser.getShowCount();
                    infoThreeUserUserNickname = infoThreeUser.getUserNickname();
                    infoThreeUserShowCountType = infoThreeUser.getShowCountType();
                }
                // read info.threeUser == null
                boolean infoThreeUserIsNull = infoThreeUser == null;
                if ((dirtyFlags & 0x822L) != 0) {
                    if (infoThreeUserIsNull) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // The not-official bit 0x1000000000 set just below gates the third-place master
                // check.
                infoThreeUserIsOfficialInt1 = infoThreeUserIsOfficial == 1;
                infoThreeUserIsNullViewGONEViewVISIBLE = infoThreeUserIsNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x822L) != 0) {
                    if (infoThreeUserIsOfficialInt1) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x824L) != 0) {
                if (info != null) {
                    // read info.firstUser
                    infoFirstUser = info.getFirstUser();
                }
                // Slot 2 follows the first-place object.
                updateRegistration(2, infoFirstUser);
                int infoFirstUserIsOfficial = 0;
                if (infoFirstUser != null) {
                    infoFirstUserUserExperienceLevelName = infoFirstUser.getUserExperienceLevelName();
                    infoFirstUserShowCount = infoFirstUser.getShowCount();
                    infoFirstUserIsOfficial = infoFirstUser.getIsOfficial();
                    infoFirstUserUserNickname = infoFirstUser.getUserNickname();
                    infoFirstUserShowCountType = infoFirstUser.getShowCountType();
                    infoFirstUserHeadPic = infoFirstUser.getHeadPic();
                }
                // read info.firstUser == null
                boolean infoFirstUserIsNull = infoFirstUser == null;
                if ((dirtyFlags & 0x824L) != 0) {
                    if (infoFirstUserIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                infoFirstUserIsOfficialInt1 = infoFirstUserIsOfficial == 1;
                infoFirstUserIsNullViewGONEViewVISIBLE = infoFirstUserIsNull ? View.GONE : View.VISIBLE;
                // The not-official bit 0x4000000000000000 gates the first-place master check.
                if ((dirtyFlags & 0x824L) != 0) {
                    if (infoFirstUserIsOfficialInt1) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
            }

            // The list and its item binding are read together because the adapter call near the
            // end needs both of them at once.
            if ((dirtyFlags & 0x928L) != 0) {
                if (info != null) {
                    // read info.rankItems
                    infoRankItems = info.getRankItems();
                    // read info.itemBinding
                    infoItemBinding = info.getItemBinding();
                }
                // Slot 3 observes the list itself, so adding or removing items sets 0x8 through
                // onChangeInfoRankItems.
                updateRegistration(3, infoRankItems);
            }

            // Runs on a new model, a full bind or bit 0x40, and chooses one highlight color for
            // each time button.
            if ((dirtyFlags & 0x860L) != 0) {
                int infoRankTime = 0;
                if (info != null) {
                    // read info.rankTime
                    infoRankTime = info.getRankTime();
                }
                // A rank time of 0, the value used when the model is null, matches none of these,
                // so every button ends up white.
                boolean infoRankTimeBoolean4 = infoRankTime == 4;
                boolean infoRankTimeBoolean3 = infoRankTime == 3;
                boolean infoRankTimeBoolean6 = infoRankTime == 6;
                boolean infoRankTimeBoolean1 = infoRankTime == 1;
                boolean infoRankTimeBoolean2 = infoRankTime == 2;
                boolean infoRankTimeBoolean5 = infoRankTime == 5;
                if ((dirtyFlags & 0x860L) != 0) {
                    if (infoRankTimeBoolean4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x860L) != 0) {
                    if (infoRankTimeBoolean3) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x860L) != 0) {
                    if (infoRankTimeBoolean6) {
                            dirtyFlags |= 0x200800000L;
                    }
                    else {
                            dirtyFlags |= 0x100400000L;
                    }
                }
                if ((dirtyFlags & 0x860L) != 0) {
                    if (infoRankTimeBoolean1) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x860L) != 0) {
                    if (infoRankTimeBoolean2) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x860L) != 0) {
                    if (infoRankTimeBoolean5) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Each button has most_important when the rank time equals the value it selects
                // and white otherwise; with rankTime 6, mboundView5 and mboundView9 are
                // highlighted and mboundView2, 3, 4, 7 and 8 stay white.
                infoRankTime4Color = infoRankTimeBoolean4 ? getColorFromResource(mboundView4, R.color.most_important) : getColorFromResource(mboundView4, R.color.white);
                infoRankTime3Color = infoRankTimeBoolean3 ? getColorFromResource(mboundView3, R.color.most_important) : getColorFromResource(mboundView3, R.color.white);
                infoRankTime6ColorMboundView5 = infoRankTimeBoolean6 ? getColorFromResource(mboundView5, R.color.most_important) : getColorFromResource(mboundView5, R.color.white);
                infoRankTime6ColorMboundView9 = infoRankTimeBoolean6 ? getColorFromResource(mboundView9, R.color.most_important) : getColorFromResource(mboundView9, R.color.white);
                infoRankTime1Color = infoRankTimeBoolean1 ? getColorFromResource(mboundView2, R.color.most_important) : getColorFromResource(mboundView2, R.color.white);
                infoRankTime2Color = infoRankTimeBoolean2 ? getColorFromResource(mboundView7, R.color.most_important) : getColorFromResource(mboundView7, R.color.white);
                infoRankTime5Color = infoRankTimeBoolean5 ? getColorFromResource(mboundView8, R.color.most_important) : getColorFromResource(mboundView8, R.color.white);
            }

            if ((dirtyFlags & 0x830L) != 0) {
                if (info != null) {
                    // read info.secondUser
                    infoSecondUser = info.getSecondUser();
                }
                // Slot 4 follows the second-place object.
                updateRegistration(4, infoSecondUser);
                int infoSecondUserIsOfficial = 0;
                if (infoSecondUser != null) {
                    infoSecondUserHeadPic = infoSecondUser.getHeadPic();
                    infoSecondUserShowCountType = infoSecondUser.getShowCountType();
                    infoSecondUserShowCount = infoSecondUser.getShowCount();
                    infoSecondUserUserExperienceLevelName = infoSecondUser.getUserExperienceLevelName();
                    infoSecondUserUserNickname = infoSecondUser.getUserNickname();
                    infoSecondUserIsOfficial = infoSecondUser.getIsOfficial();
                }
                // read info.secondUser == null
                boolean infoSecondUserIsNull = infoSecondUser == null;
                if ((dirtyFlags & 0x830L) != 0) {
                    if (infoSecondUserIsNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                infoSecondUserIsOfficialInt1 = infoSecondUserIsOfficial == 1;
                infoSecondUserIsNullViewGONEViewVISIBLE = infoSecondUserIsNull ? View.GONE : View.VISIBLE;
                // The not-official bit 0x4000 gates the second-place master check.
                if ((dirtyFlags & 0x830L) != 0) {
                    if (infoSecondUserIsOfficialInt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }

            // The view type is read on a new model, a full bind or bit 0x80, and then passed to
            // LoadingLayoutBindingAdapter.showView.
            if ((dirtyFlags & 0x8a0L) != 0) {
                if (info != null) {
                    // read info.viewType
                    infoViewType = info.getViewType();
                }
            }

            // Runs on a new model, a full bind or bit 0x400.
            if ((dirtyFlags & 0xc20L) != 0) {
                boolean infoIsShowNoConcern = false;
                if (info != null) {
                    // read info.isShowNoConcern
                    infoIsShowNoConcern = info.isShowNoConcern();
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (infoIsShowNoConcern) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // isShowNoConcern true makes mboundView39 visible, false hides it.
                infoIsShowNoConcernViewVISIBLEViewGONE = infoIsShowNoConcern ? View.VISIBLE : View.GONE;
            }
        }

        // These stay false for any user whose not-official bit is unset, so official users never
        // get a master or god badge.
        boolean infoCurrentUserIsMasterInt1 = false;
        boolean infoThreeUserIsMasterInt1 = false;
        boolean infoFirstUserIsMasterInt1 = false;
        boolean infoSecondUserIsMasterInt1 = false;
        // master state is only read for users that are not official
        if ((dirtyFlags & 0x5000001000004000L) != 0) {

            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (info != null) {
                    // The user is read from the model again and slot 0 re-registered, so this
                    // lookup also works in a pass where the current-user block above did not run.
                    infoCurrentUser = info.getCurrentUser();
                }
                updateRegistration(0, infoCurrentUser);
                // Only isMaster == 1 counts; the not-master bit 0x10000000 set below is the one
                // the god lookup tests.
                infoCurrentUserIsMasterInt1 = infoCurrentUser != null && infoCurrentUser.getIsMaster() == 1;
                if ((dirtyFlags & 0x1000000000000000L) != 0) {
                    if (infoCurrentUserIsMasterInt1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // Same lookup for third place; its not-master bit 0x4000000 gates that user's god
            // check.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (info != null) {
                    infoThreeUser = info.getThreeUser();
                }
                updateRegistration(1, infoThreeUser);
                infoThreeUserIsMasterInt1 = infoThreeUser != null && infoThreeUser.getIsMaster() == 1;
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (infoThreeUserIsMasterInt1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }

            // Same lookup for first place; its not-master bit 0x100000000000 gates the god check.
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                if (info != null) {
                    infoFirstUser = info.getFirstUser();
                }
                updateRegistration(2, infoFirstUser);
                infoFirstUserIsMasterInt1 = infoFirstUser != null && infoFirstUser.getIsMaster() == 1;
                if ((dirtyFlags & 0x4000000000000000L) != 0) {
                    if (infoFirstUserIsMasterInt1) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }

            // Same lookup for second place; its not-master bit 0x10000000000 gates the god check.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (info != null) {
                    infoSecondUser = info.getSecondUser();
                }
                updateRegistration(4, infoSecondUser);
                infoSecondUserIsMasterInt1 = infoSecondUser != null && infoSecondUser.getIsMaster() == 1;
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (infoSecondUserIsMasterInt1) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
        }

        // god badge, only for users that are neither official nor master
        Drawable infoCurrentUserBadgeDrawable = null;
        // Runs only for a current user who is neither official nor master; for example isOfficial
        // 0, isMaster 0 and isGod 1 yields label_world_god, and isGod 0 yields null.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Only isGod == 1 counts, and a null user counts as not a god.
            boolean infoCurrentUserIsGodInt1 = infoCurrentUser != null && infoCurrentUser.getIsGod() == 1;
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (infoCurrentUserIsGodInt1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            infoCurrentUserBadgeDrawable = infoCurrentUserIsGodInt1 ? AppCompatResources.getDrawable(this.usernameTv.getContext(), R.drawable.label_world_god) : null;
        }

        // The four badge drawables start null, so a user for whom no badge check ran ends up with
        // no right-hand drawable.
        Drawable infoFirstUserBadgeDrawable = null;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            boolean infoFirstUserIsGodInt1 = infoFirstUser != null && infoFirstUser.getIsGod() == 1;
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (infoFirstUserIsGodInt1) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            infoFirstUserBadgeDrawable = infoFirstUserIsGodInt1 ? AppCompatResources.getDrawable(this.usernameTv1.getContext(), R.drawable.label_world_god) : null;
        }

        Drawable infoThreeUserBadgeDrawable = null;
        if ((dirtyFlags & 0x4000000L) != 0) {
            boolean infoThreeUserIsGodInt1 = infoThreeUser != null && infoThreeUser.getIsGod() == 1;
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (infoThreeUserIsGodInt1) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            infoThreeUserBadgeDrawable = infoThreeUserIsGodInt1 ? AppCompatResources.getDrawable(this.usernameTv3.getContext(), R.drawable.label_world_god) : null;
        }

        Drawable infoSecondUserBadgeDrawable = null;
        if ((dirtyFlags & 0x10000000000L) != 0) {
            boolean infoSecondUserIsGodInt1 = infoSecondUser != null && infoSecondUser.getIsGod() == 1;
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (infoSecondUserIsGodInt1) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            infoSecondUserBadgeDrawable = infoSecondUserIsGodInt1 ? AppCompatResources.getDrawable(this.usernameTv2.getContext(), R.drawable.label_world_god) : null;
        }

        // master badge takes precedence over god badge
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // If third place is not official and is a master, label_world_lord replaces any god
            // badge; if not a master, the god result from above stays.
            if (infoThreeUserIsMasterInt1) {
                infoThreeUserBadgeDrawable = AppCompatResources.getDrawable(this.usernameTv3.getContext(), R.drawable.label_world_lord);
            }
        }
        else {
            // The not-official bit is unset, so third place is official or its block did not run;
            // the badge is cleared and the official step below decides it.
            infoThreeUserBadgeDrawable = null;
        }
        // The same master step for the current user; for example isOfficial 0 and isMaster 1
        // replaces the god badge with label_world_lord.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            if (infoCurrentUserIsMasterInt1) {
                infoCurrentUserBadgeDrawable = AppCompatResources.getDrawable(this.usernameTv.getContext(), R.drawable.label_world_lord);
            }
        }
        else {
            infoCurrentUserBadgeDrawable = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (infoSecondUserIsMasterInt1) {
                infoSecondUserBadgeDrawable = AppCompatResources.getDrawable(this.usernameTv2.getContext(), R.drawable.label_world_lord);
            }
        }
        else {
            infoSecondUserBadgeDrawable = null;
        }
        // The same master step for first place.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            if (infoFirstUserIsMasterInt1) {
                infoFirstUserBadgeDrawable = AppCompatResources.getDrawable(this.usernameTv1.getContext(), R.drawable.label_world_lord);
            }
        }
        else {
            infoFirstUserBadgeDrawable = null;
        }

        // official badge takes precedence over all others
        if ((dirtyFlags & 0x830L) != 0) {
            // This step runs last, so label_home_official wins over the master and god badges;
            // second-place isOfficial 1 always ends here with the official badge.
            if (infoSecondUserIsOfficialInt1) {
                infoSecondUserBadgeDrawable = AppCompatResources.getDrawable(this.usernameTv2.getContext(), R.drawable.label_home_official);
            }
        }
        else {
            // When the second-place block did not run, the drawable is null, but the views that
            // use it are updated only under the same mask, so nothing is overwritten.
            infoSecondUserBadgeDrawable = null;
        }
        if ((dirtyFlags & 0x822L) != 0) {
            if (infoThreeUserIsOfficialInt1) {
                infoThreeUserBadgeDrawable = AppCompatResources.getDrawable(this.usernameTv3.getContext(), R.drawable.label_home_official);
            }
        }
        else {
            infoThreeUserBadgeDrawable = null;
        }
        // For the current user with isOfficial 1, the master step above cleared the badge and this
        // sets label_home_official.
        if ((dirtyFlags & 0x821L) != 0) {
            if (infoCurrentUserIsOfficialInt1) {
                infoCurrentUserBadgeDrawable = AppCompatResources.getDrawable(this.usernameTv.getContext(), R.drawable.label_home_official);
            }
        }
        else {
            infoCurrentUserBadgeDrawable = null;
        }
        if ((dirtyFlags & 0x824L) != 0) {
            if (infoFirstUserIsOfficialInt1) {
                infoFirstUserBadgeDrawable = AppCompatResources.getDrawable(this.usernameTv1.getContext(), R.drawable.label_home_official);
            }
        }
        else {
            infoFirstUserBadgeDrawable = null;
        }

        // Applies everything read for the current user; countFollow shows the experience level
        // name and mboundView13 the rank number.
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.countFollow, infoCurrentUserUserExperienceLevelName);
            // mboundView11 and myRank are shown together when a current user is present and hidden
            // together when it is null.
            this.mboundView11.setVisibility(infoCurrentUserIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView13, infoCurrentUserRankNo);
            TextViewBindingAdapter.setText(this.mboundView17, infoCurrentUserShowCountType);
            TextViewBindingAdapter.setText(this.mboundView18, infoCurrentUserShowCount);
            this.myRank.setVisibility(infoCurrentUserIsNullViewGONEViewVISIBLE);
            // Passes the head picture string to the project's Fresco adapter for the userImg
            // drawee view.
            Adapter.setFrescoUrl(this.userImg, infoCurrentUserHeadPic);
            // Shows the badge chosen by the official, master and god steps at the right of the
            // nickname, or nothing when it is null.
            TextViewBindingAdapter.setDrawableRight(this.usernameTv, infoCurrentUserBadgeDrawable);
            TextViewBindingAdapter.setText(this.usernameTv, infoCurrentUserUserNickname);
            // Any current-user update makes the loading layout visible; which view it shows is set
            // by showView at the end of this pass.
            this.viewLoading.setVisibility(View.VISIBLE);
        }
        // Only a full bind sets 0x800, so listeners, the item animator and the layout manager are
        // attached once and not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.firstRank.setOnClickListener(mCallback493);
            this.mboundView2.setOnClickListener(mCallback485);
            this.mboundView3.setOnClickListener(mCallback486);
            // The item animator is removed, so list changes show without animation.
            PullToRefreshRecyclerViewBindingAdapter.setItemAnimator(this.mboundView38, null);
            // Orientation 1 is vertical, and false keeps the list from being reversed.
            PullToRefreshRecyclerViewBindingAdapter.setLayoutManager(this.mboundView38, LayoutManagers.linear(1, false));
            this.mboundView4.setOnClickListener(mCallback487);
            this.mboundView5.setOnClickListener(mCallback488);
            this.mboundView7.setOnClickListener(mCallback489);
            this.mboundView8.setOnClickListener(mCallback490);
            this.mboundView9.setOnClickListener(mCallback491);
            this.myRank.setOnClickListener(mCallback492);
            this.sencondRank.setOnClickListener(mCallback494);
            this.thirdRank.setOnClickListener(mCallback495);
        }
        // The first-place card and mboundView19 share the null check, so both disappear when there
        // is no first user.
        if ((dirtyFlags & 0x824L) != 0) {
            this.firstRank.setVisibility(infoFirstUserIsNullViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(infoFirstUserIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView23, infoFirstUserUserExperienceLevelName);
            TextViewBindingAdapter.setText(this.mboundView24, infoFirstUserShowCountType);
            TextViewBindingAdapter.setText(this.mboundView25, infoFirstUserShowCount);
            Adapter.setFrescoUrl(this.userheadTv1, infoFirstUserHeadPic);
            TextViewBindingAdapter.setDrawableRight(this.usernameTv1, infoFirstUserBadgeDrawable);
            TextViewBindingAdapter.setText(this.usernameTv1, infoFirstUserUserNickname);
        }
        // The rank-type visibility and the loading layout's retry callback are applied together;
        // with a null model the callback is null and no listener is passed.
        if ((dirtyFlags & 0x820L) != 0) {
            this.mboundView1.setVisibility(infoRankTypeBoolean1ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(infoRankTypeBoolean1ViewGONEViewVISIBLE);
            LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, infoRefrehDataCallback);
        }
        // Backgrounds are set from the colors resolved in the rank-time block; Converters turns
        // each color int into a drawable.
        if ((dirtyFlags & 0x860L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(infoRankTime1Color));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(infoRankTime3Color));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(infoRankTime4Color));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(infoRankTime6ColorMboundView5));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(infoRankTime2Color));
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(infoRankTime5Color));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(infoRankTime6ColorMboundView9));
        }
        // Second-place card; sencondRank is hidden when the second user is null.
        if ((dirtyFlags & 0x830L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, infoSecondUserUserExperienceLevelName);
            TextViewBindingAdapter.setText(this.mboundView30, infoSecondUserShowCountType);
            TextViewBindingAdapter.setText(this.mboundView31, infoSecondUserShowCount);
            this.sencondRank.setVisibility(infoSecondUserIsNullViewGONEViewVISIBLE);
            Adapter.setFrescoUrl(this.userheadTv2, infoSecondUserHeadPic);
            TextViewBindingAdapter.setDrawableRight(this.usernameTv2, infoSecondUserBadgeDrawable);
            TextViewBindingAdapter.setText(this.usernameTv2, infoSecondUserUserNickname);
        }
        // Third-place card; thirdRank is hidden when the third user is null.
        if ((dirtyFlags & 0x822L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, infoThreeUserUserExperienceLevelName);
            TextViewBindingAdapter.setText(this.mboundView36, infoThreeUserShowCountType);
            TextViewBindingAdapter.setText(this.mboundView37, infoThreeUserShowCount);
            this.thirdRank.setVisibility(infoThreeUserIsNullViewGONEViewVISIBLE);
            Adapter.setFrescoUrl(this.userheadTv3, infoThreeUserHeadPic);
            TextViewBindingAdapter.setDrawableRight(this.usernameTv3, infoThreeUserBadgeDrawable);
            TextViewBindingAdapter.setText(this.usernameTv3, infoThreeUserUserNickname);
        }
        // A new page manager (bit 0x200) is attached to the same pull-to-refresh recycler view.
        if ((dirtyFlags & 0xa20L) != 0) {
            com.mirovik.sdaccountkey.common.binding.recycleview.ViewBindingAdapter.pageManagerAttachRecyclerView(this.mboundView38, infoPageManager);
        }
        if ((dirtyFlags & 0x928L) != 0) {
            // The adapter receives the item binding, the observed list and the header view from
            // slot 40; the null arguments leave those adapter options unset.
            PullToRefreshRecyclerViewBindingAdapter.setAdapter(this.mboundView38, infoItemBinding, infoRankItems, null, null, null, header, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView39.setVisibility(infoIsShowNoConcernViewVISIBLEViewGONE);
        }
        // Because this runs last, a pass where both masks match ends with showView's choice on the
        // loading layout and not with the plain VISIBLE set earlier.
        if ((dirtyFlags & 0x8a0L) != 0) {
            LoadingLayoutBindingAdapter.showView(this.viewLoading, infoViewType);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor's listeners: 1 to 7 are the time buttons on
        // mboundView2, 3, 4, 5, 7, 8 and 9; 8 is myRank; 9, 10 and 11 are firstRank, sencondRank
        // and thirdRank.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                // A click while no model is bound does nothing.
                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // mboundView2 selects time 1, the same value that highlights it in
                    // executeBindings.
                    info.changeTime1();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // mboundView3 selects time 3, matching its highlight.
                    info.changeTime3();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // mboundView4 selects time 4.
                    info.changeTime4();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // mboundView5 and mboundView9, source 7, both select time 6, and both are
                    // highlighted when rankTime is 6.
                    info.changeTime6();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // mboundView7 selects time 2.
                    info.changeTime2();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // mboundView8 selects time 5.
                    info.changeTime5();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // The second button for time 6, on mboundView9.
                    info.changeTime6();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // A tap on the current user's row (myRank) opens that user's home page through
                    // the model.
                    info.showUserHomeInfo();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // A tap on the first-place card (firstRank).
                    info.showUserHomeInfo1();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // A tap on the second-place card (sencondRank).
                    info.showUserHomeInfo2();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // info
                com.mirovik.sdaccountkey.business.circle.rank.RankViewModel info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = false;



                infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {




                    // A tap on the third-place card (thirdRank).
                    info.showUserHomeInfo3();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback {
        /**
         * The model the retry button acts on; executeBindings replaces it on each pass that has a
         * non-null model.
         */
        private com.mirovik.sdaccountkey.business.circle.rank.RankViewModel value;
        /**
         * Returning null for a null model means the loading layout gets no callback at all instead
         * of one that would fail on click.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.circle.rank.RankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {

            // value is non-null here whenever this instance was handed out, because setValue
            // returns the instance only for a non-null model.
            this.value.refrehData();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start all ones, but the constructor's invalidateAll resets them to 0x800 and 0;
     * the second word is only cleared and checked, never given bits by the handlers shown.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
}
