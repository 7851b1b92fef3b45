/*
 * Binds an AboutUsViewModel to the about-us screen: a version text, two on/off icons, debug rows
 * that are shown or hidden, a title-bar back action, and click and logo long-click handlers that
 * call back into the model. setInfo, and model property notifications arriving through
 * onFieldChange, set bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings then takes and clears those bits and rereads only the properties whose bits are
 * set. Each listener carries a source number, and the two callback methods dispatch on that number
 * to a view-model method.
 */
package com.mirovik.sdaccountkey.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirovik.bender.binding.Adapter;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.me.settings.AboutUsViewModel;
import com.mirovik.sdaccountkey.common.binding.titlebar.TitleBarBingdingAdapter;
import com.mirovik.sdaccountkey.generated.callback.OnClickListener;
import com.mirovik.sdaccountkey.generated.callback.OnLongClickCallback;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;

/**
 * Implements both listener interfaces so that every click and long-click object made in the
 * constructor calls back into _internalCallbackOnClick or _internalCallbackOnLongClick with its
 * own source number.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements OnClickListener.Listener, OnLongClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only showDebugMode is looked up by id; it lands in slot 15 of the 16-slot array that
        // mapBindings fills, and the constructor hands that slot to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showDebugMode, 15);
    }

    // views
    @NonNull
    private final ImageView mReportIcon;
    @NonNull
    private final RelativeLayout mDebugModeDetailItem;
    @NonNull
    private final ImageView mWebviewDebugIcon;
    @NonNull
    private final RelativeLayout mX5DebugItem;
    @NonNull
    private final RelativeLayout mAgreementItem;
    @NonNull
    private final RelativeLayout mPrivacyPolicyItem;
    @NonNull
    private final RelativeLayout mDebugModeItem;
    @NonNull
    private final ScrollView mScrollView;
    @NonNull
    private final TextView mBeianText;
    @NonNull
    private final ImageView mLogoImage;
    @NonNull
    private final TextView mVersionNameText;
    @NonNull
    private final TextView mServiceCallNormalText;
    @NonNull
    private final TextView mServiceCallSpecialText;
    @NonNull
    private final TextView mWebText;
    // listeners
    private final View.OnClickListener mPrivacyPolicyClick;
    private final View.OnClickListener mTryOpenDebugClick;
    private final View.OnClickListener mServiceCallSpecialClick;
    private final View.OnClickListener mReportControlClick;
    private final View.OnClickListener mGoBeianClick;
    private final View.OnClickListener mGoWebClick;
    private final com.mirovik.bender.binding.OnLongClickCallback mLogoLongClickCallback;
    private final View.OnClickListener mAgreementClick;
    private final View.OnClickListener mServiceCallNormalClick;
    private final View.OnClickListener mX5DebugClick;
    private final View.OnClickListener mWebviewDebugClick;
    /**
     * Created lazily on the first bind that has a non-null model, then reused; later binds only
     * retarget it through setValue.
     */
    @Nullable
    private OnClickCallbackImpl mFinishCallback;
    // generated
    private long mDirtyFlags = -1L;

    public FragmentAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setInfo and
        // onFieldChange use for the view model. Slot 15 holds the showDebugMode text and slot 1
        // holds the title bar.
        super(bindingComponent, root, 1, (TextView) bindings[15]
                , (TitleBar) bindings[1]
        );
        this.mScrollView = (ScrollView) bindings[0];
        // Each mapped view has the layout tag that mapBindings used to find it cleared once the
        // view is stored.
        this.mScrollView.setTag(null);
        this.mReportIcon = (ImageView) bindings[10];
        this.mReportIcon.setTag(null);
        this.mDebugModeDetailItem = (RelativeLayout) bindings[11];
        this.mDebugModeDetailItem.setTag(null);
        this.mWebviewDebugIcon = (ImageView) bindings[12];
        this.mWebviewDebugIcon.setTag(null);
        this.mX5DebugItem = (RelativeLayout) bindings[13];
        this.mX5DebugItem.setTag(null);
        this.mBeianText = (TextView) bindings[14];
        this.mBeianText.setTag(null);
        this.mLogoImage = (ImageView) bindings[2];
        this.mLogoImage.setTag(null);
        this.mVersionNameText = (TextView) bindings[3];
        this.mVersionNameText.setTag(null);
        this.mAgreementItem = (RelativeLayout) bindings[4];
        this.mAgreementItem.setTag(null);
        this.mServiceCallNormalText = (TextView) bindings[5];
        this.mServiceCallNormalText.setTag(null);
        this.mServiceCallSpecialText = (TextView) bindings[6];
        this.mServiceCallSpecialText.setTag(null);
        this.mWebText = (TextView) bindings[7];
        this.mWebText.setTag(null);
        this.mPrivacyPolicyItem = (RelativeLayout) bindings[8];
        this.mPrivacyPolicyItem.setTag(null);
        this.mDebugModeItem = (RelativeLayout) bindings[9];
        this.mDebugModeItem.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mPrivacyPolicyClick = new OnClickListener(this, 7);
        mTryOpenDebugClick = new OnClickListener(this, 1);
        mServiceCallSpecialClick = new OnClickListener(this, 5);
        mReportControlClick = new OnClickListener(this, 8);
        mGoBeianClick = new OnClickListener(this, 11);
        mGoWebClick = new OnClickListener(this, 6);
        mLogoLongClickCallback = new OnLongClickCallback(this, 2);
        mAgreementClick = new OnClickListener(this, 3);
        mServiceCallNormalClick = new OnClickListener(this, 4);
        mX5DebugClick = new OnClickListener(this, 10);
        mWebviewDebugClick = new OnClickListener(this, 9);
        // Sets only 0x40, which every mask in executeBindings includes, so the first bind attaches
        // listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags takes this lock, so it cannot interleave with executeBindings
        // snapshotting and clearing the bits.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 262 is the id of the info variable, the same id setInfo notifies. Any other id changes
        // nothing and returns false.
        if (262 == variableId) {
            setInfo((AboutUsViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable AboutUsViewModel Info) {
        // Moves observation in slot 0 to the new model, so that its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // 0x1 appears in every property mask, so a new model makes executeBindings reread all
            // properties. The listener block, which tests 0x40 only, is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((AboutUsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(AboutUsViewModel Info, int fieldId) {
        // fieldId 0 means the whole model changed and maps to 0x1, which rereads everything. Each
        // other id maps to one property bit: 615 is the version name (0x2), 497 the debug rows
        // (0x4), 447 the report icon (0x8), 648 the webview-debug icon (0x10) and 585 the X5 row
        // (0x20). Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 615) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 497) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 447) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 648) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 585) {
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
            // Snapshot then clear under the lock. A change that arrives while views are being
            // updated sets a fresh bit and is applied on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when info is null. The property flags read as false or 0, which
        // selects the off drawables, GONE for the debug and X5 rows, and a null version text.
        int infoIsShowDebugModeVisibility = 0;
        int infoTryOpenDebugX5Visibility = 0;
        OnClickCallbackImpl infoFinishCallback = null;
        String infoVersionName = null;
        Drawable infoIsWebviewDebugOnDrawable = null;
        Drawable infoIsReportSingleOnDrawable = null;
        int infoTryOpenDebugX5 = 0;
        boolean infoIsWebviewDebugOn = false;
        boolean infoIsShowDebugMode = false;
        boolean infoIsReportSingleOn = false;
        boolean infoTryOpenDebugX530 = false;

        AboutUsViewModel info = mInfo;

        // 0x7f covers every model bit plus the full-rebind bit. Each block below tests one
        // property's bit together with 0x1 and 0x40. For example, a change to isWebviewDebugOn
        // sets 0x10, which matches only 0x51, so only the webview icon is rebuilt.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (info != null) {
                    // read info.isReportSingleOn()
                    infoIsReportSingleOn = info.isReportSingleOn();
                }
                if (infoIsReportSingleOn) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
                // read info.isReportSingleOn() ? @drawable/icon_world_on : @drawable/icon_world_off
                infoIsReportSingleOnDrawable = ((infoIsReportSingleOn) ? (AppCompatResources.getDrawable(mReportIcon.getContext(), R.drawable.icon_world_on)) : (AppCompatResources.getDrawable(mReportIcon.getContext(), R.drawable.icon_world_off)));
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (info != null) {
                    // read info.getVersionName()
                    infoVersionName = info.getVersionName();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (info != null) {
                    // read info.isShowDebugMode()
                    infoIsShowDebugMode = info.isShowDebugMode();
                }
                if (infoIsShowDebugMode) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
                infoIsShowDebugModeVisibility = (infoIsShowDebugMode) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (info != null) {
                    // read info.isWebviewDebugOn()
                    infoIsWebviewDebugOn = info.isWebviewDebugOn();
                }
                if (infoIsWebviewDebugOn) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
                // read info.isWebviewDebugOn() ? @drawable/icon_world_on : @drawable/icon_world_off
                infoIsWebviewDebugOnDrawable = ((infoIsWebviewDebugOn) ? (AppCompatResources.getDrawable(mWebviewDebugIcon.getContext(), R.drawable.icon_world_on)) : (AppCompatResources.getDrawable(mWebviewDebugIcon.getContext(), R.drawable.icon_world_off)));
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (info != null) {
                    // read info.getTryOpenDebugX5()
                    infoTryOpenDebugX5 = info.getTryOpenDebugX5();
                }
                // Strictly greater than 40: a value of 41 makes the X5 row VISIBLE, while 40, or 0
                // from a null model, makes it GONE.
                infoTryOpenDebugX530 = infoTryOpenDebugX5 > 40;
                if (infoTryOpenDebugX530) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
                infoTryOpenDebugX5Visibility = (infoTryOpenDebugX530) ? View.VISIBLE : View.GONE;
            }
            // The back action is built only when a model exists. With no model, infoFinishCallback
            // stays null, and null is what the title bar receives.
            if ((dirtyFlags & 0x41L) != 0 && info != null) {
                // read info::finish
                OnClickCallbackImpl finishCallback = mFinishCallback;
                if (finishCallback == null) {
                    finishCallback = new OnClickCallbackImpl();
                    mFinishCallback = finishCallback;
                }
                infoFinishCallback = finishCallback.setValue(info);
            }
        }
        // The listener objects are final and never change, so they are attached only on a full
        // rebind, not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mReportIcon.setOnClickListener(mReportControlClick);
            this.mWebviewDebugIcon.setOnClickListener(mWebviewDebugClick);
            this.mX5DebugItem.setOnClickListener(mX5DebugClick);
            this.mBeianText.setOnClickListener(mGoBeianClick);
            this.mLogoImage.setOnClickListener(mTryOpenDebugClick);
            // The logo gets both a click (source 1) and a long click (source 2).
            Adapter.setOnLongClick(this.mLogoImage, mLogoLongClickCallback);
            this.mAgreementItem.setOnClickListener(mAgreementClick);
            this.mServiceCallNormalText.setOnClickListener(mServiceCallNormalClick);
            this.mServiceCallSpecialText.setOnClickListener(mServiceCallSpecialClick);
            this.mWebText.setOnClickListener(mGoWebClick);
            this.mPrivacyPolicyItem.setOnClickListener(mPrivacyPolicyClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mWebviewDebugIcon, infoIsWebviewDebugOnDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Both debug rows share one visibility value, derived from isShowDebugMode.
            this.mDebugModeDetailItem.setVisibility(infoIsShowDebugModeVisibility);
            this.mDebugModeItem.setVisibility(infoIsShowDebugModeVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mReportIcon, infoIsReportSingleOnDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mX5DebugItem.setVisibility(infoTryOpenDebugX5Visibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.mVersionNameText, infoVersionName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Receives null when the model is null, and the shared OnClickCallbackImpl otherwise.
            TitleBarBingdingAdapter.setOnLeftButtonClickListener(this.titleBar, infoFinishCallback);
        }
    }

    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId) {
        // info
        AboutUsViewModel info = mInfo;
        // info.onLogoLongClick()
        boolean infoOnLogoLongClick = false;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // The logo callback is the only long-click source created here, so sourceId is not
        // checked. When no model is set, the method returns false.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {


            infoOnLogoLongClick = info.onLogoLongClick();
        }
        return infoOnLogoLongClick;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // info
        AboutUsViewModel info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        infoJavaLangObjectNull = (info) != (null);
        // Clicks while no model is set are dropped. Each case maps a constructor source number to
        // a model method: 1 logo, 3 agreement, 4 and 5 the service texts, 6 web, 7 privacy policy,
        // 8 report icon, 9 webview-debug icon, 10 X5 row, 11 beian text. Numbers with no case do
        // nothing.
        if (infoJavaLangObjectNull) {
            switch(sourceId) {
                case 7: {
                    info.showPrivacyPolicy();
                    break;
                }
                case 1: {
                    info.tryOpenDebug();
                    break;
                }
                case 5: {
                    info.serviceCallSpecial();
                    break;
                }
                case 9: {
                    info.webviewDebugControl();
                    break;
                }
                case 11: {
                    info.goBeian();
                    break;
                }
                case 6: {
                    info.goWeb();
                    break;
                }
                case 3: {
                    info.goAgreement();
                    break;
                }
                case 4: {
                    info.serviceCallNormal();
                    break;
                }
                case 8: {
                    info.reportControl();
                    break;
                }
                case 10: {
                    info.openX5WebDebug();
                    break;
                }
            }
        }
    }
    /**
     * Adapts the model's finish() to the OnClickCallback the title bar accepts. setValue retargets
     * the shared instance and returns null for a null model, so no callback is handed out that
     * would call finish on null.
     */
    public static class OnClickCallbackImpl implements OnClickCallback {
        private AboutUsViewModel value;
        public OnClickCallbackImpl setValue(AboutUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // model.
            value.finish();
        }
    };
}
