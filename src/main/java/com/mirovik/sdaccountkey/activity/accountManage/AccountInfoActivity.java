/*
 * Shows one account's details and lets the user switch its login, static-password and coupon locks
 * or unbind it. initView reads the AccountInfo passed under the "recordInfo" extra, fills the
 * header and wires listeners, then shows one loading dialog and starts the unbind-state query and
 * the account query. Results come back through callback objects that are handed this activity.
 * Each lock toggle reads the current 0/1 flag in accountRecord, shows a loading dialog and asks
 * AccountBindPresenter for the opposite state, in some cases only after a confirmation dialog. The
 * passwordRequired and phoneBound flags are reset in initView and decide which unbind dialog
 * appears.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.AccountStatus;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.core.service.account.UnbindStateService;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.activity.common.ActivityLauncher;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.util.view.SlipButton;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountInfoActivity extends TXZAccountBaseActivity {
    private static final String logTag = AccountInfoActivity.class.getSimpleName();

    /**
     * Dialog and inflation context; it stays null until initView sets it to this activity, so
     * dialogs must not be built before initView runs.
     */
    private Context context=null;
    /**
     * Items for the bottom popup menu opened by the title-bar more button; initView adds the
     * single unbind entry.
     */
    private List menuItems = new ArrayList(0);

    protected AccountBindPresenter accountService;
    /**
     * Starts as an empty record so early reads do not hit null; initView replaces it with the
     * intent's record when extras are present.
     */
    AccountInfo accountRecord = new AccountInfo();
    /**
     * When true, every failed unbind reopens the password-entry dialog instead of an error dialog.
     */
    boolean passwordRequired;
    /**
     * Passed to the child-unbind confirmation dialog and logged with it.
     */
    boolean phoneBound;

    protected TextView titleText;
    protected ImageView backIcon;
    protected ImageView moreButton;
    protected RelativeLayout backRow;
    protected RelativeLayout levelBackground;
    protected TextView accountNameText;
    protected TextView accountIdText;
    protected TextView scoreText;
    protected TextView statusText;
    protected TextView levelText;
    protected TextView couponLockStateText;
    protected TextView loginLockStateText;
    protected TextView staticPasswordStateText;
    protected TextView unbindHintText;
    protected TextView bindTimeText;
    protected LinearLayout levelIconLayout;
    RelativeLayout unbindRow;
    RelativeLayout staticPasswordRow;
    RelativeLayout couponLockRow;
    RelativeLayout resetRow;
    SlipButton loginLockSwitch;
    SlipButton staticPasswordSwitch;
    SlipButton couponLockSwitch;
    ImageView arrowIcon;


    /**
     * Result code 0 means success: a toast is shown, the stored "crm_vip_level" setting is removed
     * and the screen closes. A non-zero code opens the password dialog, with resultMessage as its
     * prompt, when passwordRequired is set or the code is -17005054. Otherwise a non-empty message
     * is shown with the code appended, e.g. code 3 and message "x" give "x [错误码: 3]"; an empty
     * message falls back to the base error dialog for the code.
     */
    void handleUnbindResult(int resultCode, String resultMessage) {
        if (resultCode != 0) {
            if (passwordRequired || resultCode == -17005054) {
                showUnbindDialog(resultMessage);
            } else {
                if (StringUtils.isNotEmpty(resultMessage)) {
                    showOneBtnDialog(getString(R.string.ap_alert_caption), resultMessage + " [错误码: " + resultCode + "]");
                } else {
                    showErrMsgDialog(resultCode, "", false);
                }
            }
        } else {
            ToastUtil.show(this, "通行证账号解绑成功");
            SettingsStore.remove("crm_vip_level");
            finish();
        }

    }

    /**
     * One-button dialog telling the user which login to use after unbinding; ReloginHintListener
     * receives the button press.
     */
    private void showReloginHint(String alertString) {
        showOneBtnDialog("解绑通行证账号", "解绑后，请用" + alertString + "登录",
                new ReloginHintListener(this));
    }

    /**
     * A null or empty prompt is rebuilt as the username_or text, the account name and the
     * input_pwd_for_unbind text joined in that order; a caller-supplied prompt, such as a server
     * message, is shown as given.
     */
    final void showUnbindDialog(String inputTipsText) {
        if (inputTipsText == null || inputTipsText.length() <= 0) {
            String tipsText = getResources().getString(R.string.username_or);
            inputTipsText = tipsText + accountRecord.getAccountName();
            String strHintTips = getResources().getString(R.string.input_pwd_for_unbind);
            inputTipsText += strHintTips;
        }

        // Retrieve edittext
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dg_simple_edittext, null);
        TextView infoText = (TextView) layout.findViewById(R.id.simple_edittext_infoText);
        infoText.setText(inputTipsText);
        final EditText input = (EditText) layout.findViewById(R.id.simple_edittext_hint);
        final AlertDialog editDlg = new AlertDialog.Builder(context).setTitle(R.string.unbind_account).setView(layout).create();
        // Do task for ok button
        Button okBtn = (Button) layout.findViewById(R.id.ok);
        okBtn.setOnClickListener(new UnbindPasswordListener(this, input, context, 1, editDlg));
        // The layout's own OK and Cancel buttons are hidden, so the dialog buttons passed below,
        // carrying the same listeners with mode 1 for confirm and 0 for cancel, are the only ones
        // the user sees.
        okBtn.setVisibility(View.GONE);

        Button cancelBtn = (Button) layout.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(new UnbindPasswordListener(this, input, context, 0, editDlg));
        cancelBtn.setVisibility(View.GONE);
        // Each listener gets the EditText, so the typed password is read when a button is pressed,
        // not when the dialog is built.
        showSimpleContentDialog("解绑通行证账号",null,layout,"确定", "取消",new UnbindPasswordListener(this, input, context, 1, editDlg), new UnbindPasswordListener(this, input, context, 0, editDlg));

    }

    /**
     * Logs the way and prompt, then shows the base confirmation dialog, with phoneBound deciding
     * its variant and ChildUnbindListener handling the answer.
     */
    final void showUnbindChildDialog(final String unbindWay, final String inputTipsText) {
        Log.d(logTag, "ShowUnbindChildAccountDlg, sndaId:" + unbindWay + ", displayName:" + inputTipsText + ",bPhone:" + phoneBound);
       showConfirmUnBindDialog(new ChildUnbindListener(this),inputTipsText,phoneBound,unbindWay);
    }

    /**
     * Offers a reset-password button inside the dialog body, handled by ResetPasswordClickListener
     * for this sndaId, next to the two dialog buttons: direct unbind via DirectUnbindListener, or
     * cancel.
     */
    final void showResetPasswordDialog(final String sndaId) {
        LinearLayout l = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.qq_resetbtn, null);
        Button btn = (Button) l.findViewById(R.id.authenticator_resetbtn);
        btn.setText("重置密码");
        btn.setOnClickListener(new ResetPasswordClickListener(this, sndaId));
        btn.setTextColor(context.getResources().getColor(R.color.colorWhite));
        showSimpleContentDialog("解绑通行证账号","为了防止您忘记密码，导致解绑后账号丢失，建议您重置静态密码！",l,"直接解绑","不解绑",new DirectUnbindListener(this, sndaId),new CancelUnbindListener(this));

    }

    /**
     * Needs the view fields bound first; only backIcon is null-checked, so a layout missing any
     * other view fails here with NullPointerException.
     */
    private void setupListeners() {
        if (backIcon != null) {
            backIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
        }

        titleText.setText("账号详情");
        accountNameText.setText(accountRecord.getAccountName());
        accountIdText.setText(accountRecord.getDisplayId());

        // Concatenating with "" passes a String, so a numeric score is shown as text rather than
        // taken as a resource id by setText(int).
        scoreText.setText(accountRecord.getScore()+"");

        unbindRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                unbindAccount();
            }
        });

        // The login lock reacts only to its switch; its row has no click listener.
        loginLockSwitch.SetOnChangedListener(new SlipButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean checkState) {
                onLoginLockClicked();
            }
        });

        // Both the row click and the switch change go through the same handler, so either gesture
        // follows the same confirm-or-toggle rule.
        staticPasswordRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                onStaticPasswordSwitchClicked();
            }
        });

        staticPasswordSwitch.SetOnChangedListener(new SlipButton.OnChangedListener() {
            public void OnChanged(boolean checkState) {
                onStaticPasswordSwitchClicked();
            }
        });

        couponLockRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCouponLockClicked();

            }
        });
        couponLockSwitch.SetOnChangedListener(new SlipButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean b) {
                onCouponLockClicked();
            }
        });

        resetRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showResetPasswordDialog(accountRecord.getSndaId());
            }
        });

    }

    /**
     * Sends the opposite of the current flag: getLoginLock() of 1 requests false, any other value
     * requests true. In safe mode, an attempt to turn the lock off is also written to the event
     * log first. The loading dialog stays up until LoginLockCallback handles the reply.
     */
    final void toggleLoginLock() {
        if (accountRecord != null) {
            boolean isLocked = accountRecord.getLoginLock() == 1;
            boolean expectToUnlock = isLocked;
            if (AccountStatus.safeMode && expectToUnlock) {
                AkApplication.getDbHelper().logEvent("账号详情", "安全模式下尝试关闭登录锁");
            }
            showDialogLoading(getString(R.string.dlg_wait_title));
            accountService.setLoginLock(accountRecord.getSndaId(), !isLocked, new LoginLockCallback(this));
        }
    }


    /**
     * Logs the action, then hands the unbind flow to ActivityLauncher with UnbindAccountCallback;
     * a later result with request code 10 reaches onActivityResult.
     */
    final void unbindAccount() {

        AkApplication.getDbHelper().logEvent("账号详情", "解绑账号");

        ActivityLauncher.launch(new UnbindAccountCallback(this), this , this);
    }

    /**
     * Same flow as toggleLoginLock, applied to the static-password flag and
     * StaticPasswordLockCallback.
     */
    final void toggleStaticPasswordLock() {
        if (accountRecord != null) {
            boolean isLocked = accountRecord.getStaticPasswordLock() == 1;
            boolean expectToUnlock = isLocked;
            if (AccountStatus.safeMode && expectToUnlock) {
                AkApplication.getDbHelper().logEvent("账号详情", "安全模式下尝试关闭静态密码锁");
            }
            showDialogLoading(getString(R.string.dlg_wait_title));
            accountService.setStaticPasswordLock(accountRecord.getSndaId(), !isLocked, new StaticPasswordLockCallback(this));
        }
    }

    /**
     * Same flow as toggleLoginLock, applied to the coupon flag and PointCouponLockCallback.
     */
    final void toggleCouponLock() {
        if (accountRecord != null) {
            boolean isLocked = accountRecord.getCouponLock() == 1;
            boolean expectToUnlock = isLocked;
            if (AccountStatus.safeMode && expectToUnlock) {
                AkApplication.getDbHelper().logEvent("账号详情", "安全模式下尝试关闭点券锁");
            }
            showDialogLoading(getString(R.string.dlg_wait_title));
            accountService.setCouponLock(accountRecord.getSndaId(), !isLocked, new PointCouponLockCallback(this));
        }
    }

    /**
     * Copies the three 0/1 lock flags onto the switches and state labels, where only the value 1
     * counts as on, then draws the level badge.
     */
    final void refreshLockState() {
        if (accountRecord != null) {
            if (accountRecord.getLoginLock() == 1) {
                loginLockSwitch.setNowChoose(true);
                loginLockStateText.setText(R.string.enabled);
            } else {
                loginLockSwitch.setNowChoose(false);
                loginLockStateText.setText(R.string.disabled);
            }

            if (accountRecord.getStaticPasswordLock() == 1) {
                staticPasswordSwitch.setNowChoose(true);
                staticPasswordStateText.setText(2131624142);
            } else {
                staticPasswordSwitch.setNowChoose(false);
                staticPasswordStateText.setText(2131624141);
            }

            if (accountRecord.getCouponLock() == 1) {
                couponLockSwitch.setNowChoose(true);
                couponLockStateText.setText(2131623963);
            } else {
                couponLockSwitch.setNowChoose(false);
                couponLockStateText.setText(2131623962);
            }

            // Safe mode hides the numeric level and shows a fixed icon and background instead of
            // the level tiers.
            if (AccountStatus.safeMode) {
                levelText.setVisibility(View.GONE);
                arrowIcon.setVisibility(View.VISIBLE);
                arrowIcon.setImageResource(R.drawable.account_smile_head);
                levelBackground.setBackgroundResource(R.drawable.keyrect);
                levelIconLayout.setBackgroundResource(R.drawable.badgecolor);
            } else {
                levelText.setVisibility(View.VISIBLE);
                levelText.setText(""+accountRecord.getLevel());
                // Level tiers: 100 and above gets the lv5 background, 50 to 99 lv3, anything lower
                // lv1; for example level 75 gets lv3.
                if (accountRecord.getLevel()>=100)
                {
                    levelBackground.setBackgroundResource(R.drawable.lv5_bg);
                    levelIconLayout.setBackgroundResource(R.drawable.badgecolor_lv5);
                }else if (accountRecord.getLevel()>=50){
                    levelBackground.setBackgroundResource(R.drawable.lv3_bg);
                    levelIconLayout.setBackgroundResource(R.drawable.badgecolor_lv3);
                }else{
                    levelBackground.setBackgroundResource(R.drawable.lv1_bg);
                    levelIconLayout.setBackgroundResource(R.drawable.badgecolor_lv1);
                }
            }

        }

    }

    final void loadAccountDetail() {
        // RefreshBindStateThread receives the account list for this screen.
        accountService.queryAccounts(new RefreshBindStateThread(this));
    }

    private void loadUnbindState() {
        // Queries the unbind state for this account's sndaId; UnbindStateCallback handles the
        // answer.
        new UnbindStateService(this).query(accountRecord.getSndaId(), new UnbindStateCallback(this));
    }

    /**
     * When the flag is 1 (on), turning it off always goes through a confirmation dialog, whatever
     * the safe-mode setting; turning it on runs the toggle at once.
     */
    final void onStaticPasswordSwitchClicked() {
        boolean enabled = !(accountRecord.getStaticPasswordLock() == 1);
        boolean close = !enabled;
        if (close) {
            confirmCloseStaticPasswordLock();
        } else {
            toggleStaticPasswordLock();
        }
    }


    /**
     * Turning the login lock off needs confirmation only in safe mode; every other case toggles at
     * once.
     */
    final void onLoginLockClicked() {
        boolean enabled = !(accountRecord.getLoginLock() == 1);
        boolean close = !enabled;
        if (close && AccountStatus.safeMode) {
            confirmCloseLoginLock();
        } else {
            toggleLoginLock();
        }
    }

    /**
     * Same rule as onLoginLockClicked, for the coupon lock.
     */
    final void onCouponLockClicked() {
        boolean enabled = !(accountRecord.getCouponLock() == 1);
        boolean close = !enabled;
        if (close && AccountStatus.safeMode) {
            confirmCloseCouponLock();
        } else {
            toggleCouponLock();
        }
    }


    /**
     * The confirm listener goes on to change the lock, while the cancel listener deals with the
     * switch state; the returned value is the constant false.
     */
    private boolean confirmCloseStaticPasswordLock() {
        showSimpleContentDialog("提示", "关闭静态密码锁，账号安全评分会降低，不再是100分。\n\n确定继续关闭静态密码锁？", "确定", "取消"
                , new DismissAndUpdateStaticPwdLockClickListener(this), new DismissAndChooseStaticPwdLockClickListener(this));

        return false;
    }

    private boolean confirmCloseCouponLock() {
        showSimpleContentDialog("提示", "关闭点券锁，会导致极管家安全开关失效。\n\n确定继续关闭点券锁？", "确定", "取消"
                , new DismissAndUpdatePointLockClickListener(this), new DismissAndChoosePointLockClickListener(this));
        return false;
    }

    private boolean confirmCloseLoginLock() {
        showSimpleContentDialog("提示", "关闭登录锁，会导致极管家安全开关失效。\n\n确定继续关闭登录锁？", "确定", "取消"
                , new DismissAndUpdateLoginLockClickListener(this), new DismissAndChooseLoginLockClickListener(this));
        return false;
    }


    /**
     * Runs once the view fields are bound. It reads the record, adjusts text sizes for small
     * screens, resets the flags, sets context and messageHandler, wires listeners and the more
     * menu, and then starts both queries under one loading dialog.
     */
    protected void initView() {
        // With no extras at all, the empty record from the field initializer stays in place; a
        // missing or null extra is also replaced with an empty record.
        if (getIntent().getExtras() != null) {
            accountRecord = (AccountInfo) getIntent().getSerializableExtra("recordInfo");
            if (accountRecord==null)
                accountRecord=new AccountInfo();
        }
        getWindowManager().getDefaultDisplay().getMetrics(getmDisplayMetrics());
        int screenWidth = getmDisplayMetrics().widthPixels;
        int screenHeight=getmDisplayMetrics().heightPixels;

        // Only screens at most 480 px wide and 854 px high get size-20 labels; for example 480x800
        // qualifies, while 720x1280 keeps the layout sizes.
        if (screenWidth <=480&&screenHeight<=854) {
            bindTimeText.setTextSize(20);
            unbindHintText.setTextSize(20);
            couponLockStateText.setTextSize(20);
            loginLockStateText.setTextSize(20);
            staticPasswordStateText.setTextSize(20);
        }

        backRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    passwordRequired=phoneBound=false;
    // context must be set before setupListeners and any dialog, since the dialog builders read it.
    context=this;
    messageHandler = new AccountInfoLockHandler(this);
        setupListeners();
        BottomMenuItem buttomMenuItem = new BottomMenuItem();
        buttomMenuItem.setText("解绑该账号");
        buttomMenuItem.setOnClickListener(new UnbindMenuAction(this));
        menuItems.add(buttomMenuItem);
        moreButton.setOnClickListener(this);
        // One loading dialog covers both requests started just below.
        showDialogLoading(getString(R.string.dlg_wait_title));
        loadUnbindState();
        loadAccountDetail();

    }




    /**
     * Only Activity.RESULT_OK is acted on. Request code 10 is treated as a successful unbind
     * with an empty message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 10 is treated as a finished unbind, reusing the success path of
        // handleUnbindResult with code 0.
        switch (requestCode) {
            case 10: {
                AccountInfoActivity.this.handleUnbindResult(0, "");
                break;
            }
            default: {
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ak_titlebar_more_button:
                // Opens the popup built from menuItems, which holds the single unbind entry added
                // in initView.
                showBottomButtonPopupMenu(menuItems);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws switches and labels from accountRecord each time the screen returns, for example
        // after the lock callbacks have updated the record.
        refreshLockState();
    }


}
