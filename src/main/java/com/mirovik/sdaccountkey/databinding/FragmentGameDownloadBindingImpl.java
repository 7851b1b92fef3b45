/*
 * Binds a GameDownloadViewModel to the game download screen: it pushes logo, name, developer,
 * summary, progress, download text, video source and background, and an image list into the views,
 * and routes four view clicks back to the model. setInfo registers the model in observable slot 0
 * and marks bit 0x1 dirty, and later property changes arrive through onFieldChange and
 * onChangeInfo, which set one bit per property in mDirtyFlags. executeBindings takes and clears
 * those bits under the object lock and re-reads only the getters whose masks match, so one
 * property change touches only its own views. Bit 0x1000 comes from invalidateAll and appears in
 * every mask, so it forces a full pass and is the only bit that installs the click listeners.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Implementing the Listener lets the four view listeners built in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentGameDownloadBindingImpl extends FragmentGameDownloadBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at these
        // indexes of the 18-slot bindings array; the other views are located through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.ll_root, 16);
        sViewsWithIds.put(R.id.titleBar, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the game summary through setContentSummary whenever bit 0x800 or a wider bit is
     * dirty.
     */
    @NonNull
    private final com.quararex.mcommon.xwidget.spannable.ExpandableTextView mboundView11;
    /**
     * Gets the same logo URL as ivGameLogo, so the logo is loaded into both views in one pass.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    /**
     * Shows the game name, rewritten under mask 0x1011.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the game developer, rewritten under mask 0x1021.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its visibility follows mediaShowNULL: GONE when true, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickCallbackImpl mInfoGotoVideoActivityComSdoBenderBindingOnClickCallback;
    /**
     * Both callback holders are created on the first pass that has a model and are reused
     * afterwards; each later rebind only points them at the current model.
     */
    private OnClickCallbackImpl1 mInfoRefreshDataComSdoBenderBindingOnClickCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and collects 18 views into an array indexed as in the
     * layout; the private constructor then casts each slot to its view type.
     */
    public FragmentGameDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGameDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the model through updateRegistration(0,
        // ...). Indexes 15, 16 and 17 match sViewsWithIds, and the remaining ones come from the
        // layout's binding tags.
        super(bindingComponent, root, 1
            , (com.mirovik.sdaccountkey.ui.common.widget.CircularProgressBar) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (cn.jzvd.JZVideoPlayerStandard) bindings[2]
            , (com.quararex.mcommon.xwidget.LoadingLayout) bindings[1]
            );
        // Tags are cleared once each view has been found, so the binding tags do not remain on the
        // views.
        this.CircularProgressBar.setTag(null);
        this.ivGameLogo.setTag(null);
        this.ll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.quararex.mcommon.xwidget.spannable.ExpandableTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDesimg.setTag(null);
        this.topback.setTag(null);
        this.tvDownload.setTag(null);
        this.tvDownloadText.setTag(null);
        this.videoplayer.setTag(null);
        this.viewLoading.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this object.
        setRootTag(root);
        // listeners
        mCallback441 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 2);
        mCallback443 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 4);
        mCallback442 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 3);
        mCallback440 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1000 and schedules the first
        // full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: 0x1000 is in every mask
                // executeBindings tests, so any other bit would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Defers the pass instead of binding now, so several invalidations made before it runs
        // collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 262 is the same variable id that setInfo passes to notifyPropertyChanged. Any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (262 == variableId) {
            setInfo((com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel Info) {
        // Slot 0 matches localFieldId 0 in onFieldChange. A new model moves the change listener
        // away from the old one, and null only removes it.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is in every model-dependent mask, so a new model refreshes every
            // model-derived view. It leaves the listener block alone, because that block needs
            // 0x1000.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that the model variable was replaced.
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is reported as unchanged and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel) object, fieldId);
        }
        return false;
    }
    // marks the bindings that depend on the changed property as dirty
    private boolean onChangeInfo(com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel Info, int fieldId) {
        // Each property id sets one bit, which executeBindings matches against its masks: 0x2
        // video source, 0x4 video background, 0x8 logo, 0x10 name, 0x20 developer, 0x40
        // showProgress, 0x80 download text, 0x100 progress, 0x200 and 0x400 the image list, 0x800
        // summary. fieldId 0 signals a change to the whole model, so it sets 0x1, as setInfo does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 620) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 616) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 503) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 208) {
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
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched and return false, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setInfo cannot swap the model mid-pass. When it
        // is null every getter is skipped and the defaults below are bound: null text, progress 0,
        // the media area, tvDownload and video player VISIBLE, ll GONE.
        com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel Info = mInfo;
        java.lang.String infoGameLogo = null;
        int infoGameProgress = 0;
        java.lang.String infoVideoSrc = null;
        java.lang.String infoDownloadText = null;
        java.lang.String infoGameSummary = null;
        java.lang.String infoVideoBackground = null;
        java.lang.String infoGameName = null;
        com.mirovik.bender.binding.OnClickCallback infoRefreshDataComSdoBenderBindingOnClickCallback = null;
        int infoStVideoVisibility = 0;
        int infoStllVisibility = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding infoItemBinding = null;
        int infoStTvDownloadVisibility = 0;
        boolean infoMediaShowNULL = false;
        int infoStMediaVisibility = 0;
        java.lang.String infoGameDeveloper = null;
        java.util.ArrayList infoGameImgInfos = null;
        com.mirovik.bender.binding.OnClickCallback infoGotoVideoActivityComSdoBenderBindingOnClickCallback = null;
        boolean infoShowProgress = false;
        boolean infoIsVideoNull = false;

        // 0x1fff covers all thirteen stored bits, and each nested test then reads only the getters
        // whose own bit, 0x1 or 0x1000 is set. Example: a change that sets only 0x10 passes just
        // the 0x1011 test, so only getGameName runs and only mboundView4 is rewritten.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1009L) != 0) {

                    if (Info != null) {
                        // read Info.gameLogo
                        infoGameLogo = Info.getGameLogo();
                    }
            }
            // The click callbacks and mediaShowNULL have no property bit of their own, so they are
            // refreshed only when the model is replaced (0x1) or on a full pass.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (Info != null) {
                        // read Info.gotoVideoActivity()
                        infoGotoVideoActivityComSdoBenderBindingOnClickCallback = (((mInfoGotoVideoActivityComSdoBenderBindingOnClickCallback == null) ? (mInfoGotoVideoActivityComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl()) : mInfoGotoVideoActivityComSdoBenderBindingOnClickCallback).setValue(Info));
                        // read Info.refreshData()
                        infoRefreshDataComSdoBenderBindingOnClickCallback = (((mInfoRefreshDataComSdoBenderBindingOnClickCallback == null) ? (mInfoRefreshDataComSdoBenderBindingOnClickCallback = new OnClickCallbackImpl1()) : mInfoRefreshDataComSdoBenderBindingOnClickCallback).setValue(Info));
                        // read Info.mediaShowNULL
                        infoMediaShowNULL = Info.isMediaShowNULL();
                    }
                if((dirtyFlags & 0x1001L) != 0) {
                    if(infoMediaShowNULL) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read infoMediaShowNULL ? View.GONE : View.VISIBLE
                    infoStMediaVisibility = ((infoMediaShowNULL) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (Info != null) {
                        // read Info.gameProgress
                        infoGameProgress = Info.getGameProgress();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (Info != null) {
                        // read Info.gameName
                        infoGameName = Info.getGameName();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (Info != null) {
                        // read Info.gameSummary
                        infoGameSummary = Info.getGameSummary();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (Info != null) {
                        // read Info.gameDeveloper
                        infoGameDeveloper = Info.getGameDeveloper();
                    }
            }
            // One flag drives two opposite views: showProgress true shows ll and hides tvDownload,
            // and false does the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (Info != null) {
                        // read Info.showProgress
                        infoShowProgress = Info.isShowProgress();
                    }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(infoShowProgress) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read infoShowProgress ? View.GONE : View.VISIBLE
                    infoStTvDownloadVisibility = ((infoShowProgress) ? (View.GONE) : (View.VISIBLE));
                    // read infoShowProgress ? View.VISIBLE : View.GONE
                    infoStllVisibility = ((infoShowProgress) ? (View.VISIBLE) : (View.GONE));
            }
            // The player is hidden only when videoSrc equals the empty string; a null source,
            // including the null-model case, leaves it VISIBLE and passes null to setVideoUrl.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (Info != null) {
                        // read Info.videoSrc
                        infoVideoSrc = Info.getVideoSrc();
                    }


                    // read "".equals(VideoSrc)
                    infoIsVideoNull = "".equals(infoVideoSrc);
                if((dirtyFlags & 0x1003L) != 0) {
                    if(infoIsVideoNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read "".equals(VideoSrc) ? View.GONE : View.VISIBLE
                    infoStVideoVisibility = ((infoIsVideoNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (Info != null) {
                        // read Info.videoBackground
                        infoVideoBackground = Info.getVideoBackground();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (Info != null) {
                        // read Info.downloadText
                        infoDownloadText = Info.getDownloadText();
                    }
            }
            // Both list inputs share one mask, so a change to either re-reads both and the adapter
            // call always gets a matching pair.
            if ((dirtyFlags & 0x1601L) != 0) {

                    if (Info != null) {
                        // read Info.itemBinding
                        infoItemBinding = Info.getItemBinding();
                        // read Info.gameImgInfos
                        infoGameImgInfos = Info.getGameImgInfos();
                    }
            }
        }
        // Writes come after all reads, and each is guarded by the same mask as its read, so a view
        // is written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1101L) != 0) {

            this.CircularProgressBar.setProgress(infoGameProgress);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.ivGameLogo, infoGameLogo);
            com.mirovik.bender.binding.Adapter.setFrescoUrl(this.mboundView3, infoGameLogo);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.ll.setVisibility(infoStllVisibility);
            this.tvDownload.setVisibility(infoStTvDownloadVisibility);
        }
        // Listeners and the item animator depend on no model value, so they are set only on a full
        // pass. The click handlers read mInfo when a click happens instead.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ll.setOnClickListener(mCallback441);
            // Removing the item animator turns off the RecyclerView's change animations for the
            // image list.
            this.rlDesimg.setItemAnimator(null);
            this.topback.setOnClickListener(mCallback442);
            this.tvDownload.setOnClickListener(mCallback440);
            this.tvDownloadText.setOnClickListener(mCallback443);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.mirovik.sdaccountkey.common.binding.BindingAdapter.setContentSummary(this.mboundView11, infoGameSummary);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoGameName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoGameDeveloper);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            this.mboundView9.setVisibility(infoStMediaVisibility);
            // Without a model both callbacks stay null and are passed to the adapters as null.
            com.mirovik.bender.binding.Adapter.setOnClick(this.videoplayer, infoGotoVideoActivityComSdoBenderBindingOnClickCallback);
            com.mirovik.bender.binding.loadinglayout.LoadingLayoutBindingAdapter.setButton1ClickListener(this.viewLoading, infoRefreshDataComSdoBenderBindingOnClickCallback);
        }
        if ((dirtyFlags & 0x1601L) != 0) {

            com.mirovik.bender.binding.recycleview.RecyclerViewBindingAdapter.setAdapter(this.rlDesimg, infoItemBinding, infoGameImgInfos, null, null, null);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, infoDownloadText);
            // Both download views always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadText, infoDownloadText);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            this.videoplayer.setVisibility(infoStVideoVisibility);
            com.mirovik.bender.binding.Adapter.setVideoUrl(this.videoplayer, infoVideoSrc);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            // The background URL has its own bit 0x4, so it can change without the video source
            // being set again.
            com.mirovik.bender.binding.Adapter.setBgUrl(this.videoplayer, infoVideoBackground);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickCallbackImpl implements com.mirovik.bender.binding.OnClickCallback  {
        private com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel value;
        /**
         * Returning null for a null model means a holder is bound only while it points at a model,
         * so its onClick always has a model whose gotoVideoActivity it calls.
         */
        public OnClickCallbackImpl setValue(com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.gotoVideoActivity();
        }
    }
    public static class OnClickCallbackImpl1 implements com.mirovik.bender.binding.OnClickCallback  {
        private com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel value;
        /**
         * Same pattern as OnClickCallbackImpl, but onClick calls refreshData. It is bound to the
         * loading layout's first button.
         */
        public OnClickCallbackImpl1 setValue(com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick() {
            this.value.refreshData();
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback441;
    private final android.view.View.OnClickListener mCallback443;
    private final android.view.View.OnClickListener mCallback442;
    private final android.view.View.OnClickListener mCallback440;
    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 tvDownload, 2 ll, 3
        // topback, 4 tvDownloadText. Ids 1 and 4 both call downLoadAppOrStartApp, so either
        // download view starts the same action.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel Info = mInfo;


                // The model is read when the click happens, so after setInfo(null) a click does
                // nothing.
                if (Info != null) {


                    Info.continueOrPauseDownloadGame();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel Info = mInfo;


                if (Info != null) {


                    Info.downLoadAppOrStartApp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel Info = mInfo;


                if (Info != null) {


                    Info.finish();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.mirovik.sdaccountkey.business.hotinfo.GameDownloadViewModel Info = mInfo;


                if (Info != null) {


                    Info.downLoadAppOrStartApp();
                }
                break;
            }
        }
    }
}
