/*
 * Keeps the main screen's views in step with a MainViewModel: five tab widgets each show one
 * MainTab taken from the model, and two plain views swap visibility on the model's
 * showBulgeBackground value. Changes come in through setMain or through listeners that
 * updateRegistration attaches to the model and its tabs. Each change sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-reads only what the set bits cover, and pushes the results into the views. Bit 0x80 stands
 * for everything, so invalidateAll forces a full pass.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Indices 8 to 10 of the bindings array come from sViewsWithIds; the rest, 0 to 7, are the tagged
 * views whose tags the constructor clears.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills, and these numbers must
        // match what the private constructor reads; for example, tab_content lands in bindings[8]
        // and is passed on as the FrameLayout.
        sViewsWithIds.put(R.id.tab_content, 8);
        sViewsWithIds.put(R.id.tab_container, 9);
        sViewsWithIds.put(R.id.tab_host, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the registration ids 0 to 5 used by
        // setMain and executeBindings.
        super(bindingComponent, root, 6
                , (com.mirovik.sdaccountkey.ui.MainTabView) bindings[6]
                , (com.mirovik.sdaccountkey.ui.MainTabView) bindings[4]
                , (com.mirovik.sdaccountkey.ui.MainTabView) bindings[5]
                , (com.mirovik.sdaccountkey.ui.MainTabView) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (com.mirovik.sdaccountkey.ui.MainTabView) bindings[3]
        );
        // The tags were only needed so mapBindings could find these views, and they are cleared
        // once the views are held in fields.
        this.circleTab.setTag(null);
        this.gameCenterTab.setTag(null);
        this.mallTab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.meTab.setTag(null);
        this.treasureTab.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings binds every view; this also replaces the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any bits set earlier are dropped; that
            // loses nothing because 0x80 is in every mask executeBindings tests.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than main's gives false, so callers can tell that the variable was not
        // taken.
        boolean variableSet = true;
        // 322: variable id of "main"
        if (322 == variableId) {
            setMain((com.mirovik.sdaccountkey.business.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMain(@Nullable com.mirovik.sdaccountkey.business.MainViewModel Main) {
        // Moves the listener in slot 3 to the new model, dropping the one on any previous model,
        // so later changes to it arrive as onFieldChange with localFieldId 3.
        updateRegistration(3, Main);
        this.mMain = Main;
        synchronized (this) {
            // Bit 0x8 is in every mask in executeBindings, so a new model re-reads all tabs and
            // the visibility flag.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its main variable changed.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 meTab, 1 mallTab, 2 infoTab, 3
        // the model, 4 treasureTab, 5 gameTab; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMainMeTab((com.mirovik.sdaccountkey.business.MainTab) object, fieldId);
            case 1:
                return onChangeMainMallTab((com.mirovik.sdaccountkey.business.MainTab) object, fieldId);
            case 2:
                return onChangeMainInfoTab((com.mirovik.sdaccountkey.business.MainTab) object, fieldId);
            case 3:
                return onChangeMain((com.mirovik.sdaccountkey.business.MainViewModel) object, fieldId);
            case 4:
                return onChangeMainTreasureTab((com.mirovik.sdaccountkey.business.MainTab) object, fieldId);
            case 5:
                return onChangeMainGameTab((com.mirovik.sdaccountkey.business.MainTab) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainMeTab(com.mirovik.sdaccountkey.business.MainTab MainMeTab, int fieldId) {
        // Only fieldId 0, a change to the tab object as a whole, is tracked; a change to a single
        // property returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // Example: a whole-object change on meTab sets only 0x1, and in executeBindings
                // only mask 0x89 matches it, so only meTab is re-read and re-set.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainMallTab(com.mirovik.sdaccountkey.business.MainTab MainMallTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainInfoTab(com.mirovik.sdaccountkey.business.MainTab MainInfoTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMain(com.mirovik.sdaccountkey.business.MainViewModel Main, int fieldId) {
        // Treated like a fresh model: it sets the same bit as setMain, which makes every tab and
        // the visibility pair re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 491) {
            // showBulgeBackground changed
            synchronized (this) {
                // 0x40 appears only in mask 0xc8, so this re-reads the flag and resets the two
                // views' visibility without touching any tab.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainTreasureTab(com.mirovik.sdaccountkey.business.MainTab MainTreasureTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainGameTab(com.mirovik.sdaccountkey.business.MainTab MainGameTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a change that arrives while
            // views are being set marks the field again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mainShowBulgeBackgroundGetValue = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // model even if setMain runs meanwhile.
        com.mirovik.sdaccountkey.business.MainViewModel main = mMain;
        com.mirovik.sdaccountkey.business.MainTab mainMeTab = null;
        int androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackgroundInt0VISIBLEInt8 = 0;
        com.mirovik.sdaccountkey.business.MainTab mainMallTab = null;
        com.mirovik.sdaccountkey.business.MainTab mainInfoTab = null;
        com.mirovik.sdaccountkey.business.MainTab mainTreasureTab = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackground = false;
        int androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackgroundInt8VISIBLE = 0;
        com.mirovik.sdaccountkey.business.MainTab mainGameTab = null;

        // 0xff covers every bit a listener or invalidateAll can set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    // With no model the tab stays null, so the updateRegistration below drops the
                    // old listener and meTab.setItem receives null.
                    if (main != null) {
                        // read main.MeTab
                        mainMeTab = main.getMeTab();
                    }
                    // Re-registers slot 0 on whatever tab the model now holds, so replacing a tab
                    // object moves the listener onto the new one.
                    updateRegistration(0, mainMeTab);


            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (main != null) {
                        // read main.MallTab
                        mainMallTab = main.getMallTab();
                    }
                    updateRegistration(1, mainMallTab);


            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (main != null) {
                        // read main.InfoTab
                        mainInfoTab = main.getInfoTab();
                    }
                    updateRegistration(2, mainInfoTab);


            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (main != null) {
                        // read main.TreasureTab
                        mainTreasureTab = main.getTreasureTab();
                    }
                    updateRegistration(4, mainTreasureTab);


            }
        // batch finished
        }
        // Mask 0xc8 matches a full refresh, a new model or a showBulgeBackground change.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (main != null) {
                    // read main.showBulgeBackground
                    mainShowBulgeBackgroundGetValue = main.getShowBulgeBackground();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(main.showBulgeBackground)
                androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackground = androidx.databinding.ViewDataBinding.safeUnbox(mainShowBulgeBackgroundGetValue);
            if((dirtyFlags & 0xc8L) != 0) {
                // safeUnbox turns a null Boolean into false, so with no model or no value
                // mboundView1 becomes GONE and mboundView2 VISIBLE; true gives the reverse, and
                // exactly one of the two views shows.
                if(androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackground) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(main.showBulgeBackground) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackgroundInt0VISIBLEInt8 = ((androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackground) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) ;
                // read androidx.databinding.ViewDataBinding.safeUnbox(main.showBulgeBackground) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackgroundInt8VISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackground) ? (android.view.View.GONE) : (android.view.View.VISIBLE)) ;
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (main != null) {
                    // read main.GameTab
                    mainGameTab = main.getGameTab();
                }
                // Registers slot 5 on the game tab just read, in the same way as the other tabs.
                updateRegistration(5, mainGameTab);


        }
        // batch finished
        if ((dirtyFlags & 0x8cL) != 0) {
            // Each setter runs under the same mask that read its value, so a view is only touched
            // when its input was recomputed in this pass; otherwise it keeps its last item.
            this.circleTab.setItem(mainInfoTab);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.gameCenterTab.setItem(mainGameTab);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.mallTab.setItem(mainMallTab);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both views take opposite states from the same unboxed flag.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackgroundInt0VISIBLEInt8);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainShowBulgeBackgroundInt8VISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.meTab.setItem(mainMeTab);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.treasureTab.setItem(mainTreasureTab);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main.MeTab
        flag 1 (0x2L): main.MallTab
        flag 2 (0x4L): main.InfoTab
        flag 3 (0x8L): main
        flag 4 (0x10L): main.TreasureTab
        flag 5 (0x20L): main.GameTab
        flag 6 (0x40L): main.showBulgeBackground
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(main.showBulgeBackground) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(main.showBulgeBackground) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(main.showBulgeBackground) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(main.showBulgeBackground) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
