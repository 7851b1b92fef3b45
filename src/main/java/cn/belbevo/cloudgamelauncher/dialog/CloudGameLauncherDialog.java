/*
 * Drives one popup that switches between panels inside a single inflated layout: an animated
 * queue-waiting panel, a queue-finished countdown panel, and a shared generic dialog whose title,
 * message and one or two buttons are refilled for each use. onCreateContentView finds the views
 * once and stores them in fields. Each public show method then hides the other panels, sets
 * back-press, outside-touch and gravity behaviour, fills in text, calls showPopupWindow and moves
 * focus to a default button. Five boolean flags, rewritten by every show method, record which
 * panel is up, and onDispatchKeyEvent reads them to decide whether Back or Escape closes the popup
 * or posts a String event on the default EventBus. showPopupWindow and dismiss check isShowing
 * first, so a repeated call does nothing.
 */
package cn.belbevo.cloudgamelauncher.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.Util;
import cn.belbevo.cloudgamelauncher.razerdp.basepopup.BasePopupWindow;
import cn.belbevo.cloudgamelauncher.razerdp.util.animation.AnimationHelper;
import cn.belbevo.cloudgamelauncher.razerdp.util.animation.ScaleConfig;
import cn.belbevo.cloudgamelauncher.razerdp.util.animation.TranslationConfig;
import cn.belbevo.cloudgamelauncher.utils.AnimUtil;
import cn.belbevo.cloudgamelauncher.utils.GameStatusUtil;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;
import cn.belbevo.cloudgamelauncher.utils.TextUtil;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;
import cn.belbevo.cloudgamelauncher.utils.config.UIConfig;
import cn.belbevo.cloudgamelauncher.view.HookPathView;
import cn.belbevo.cloudgamelauncher.view.NoEventDeliveryView;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 排队等待和排队完成弹窗
 * 支持触摸事件功能
 */
public class CloudGameLauncherDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Panel flags. Every show method assigns all five and sets at most one of them to true.
     * onDispatchKeyEvent checks them in this order: queue waiting, wait timeout, double device,
     * exit game. onDismiss clears only the countdown flag, so the others keep their last value
     * until the next show call.
     */
    private boolean queueWaitingIsShowing = false;
    private boolean queueCuntDownIsShowing = false;
    private boolean waitTimeoutIsShowing = false;
    private boolean doubleDeviceIsShowing = false;
    /**
     * Set to true by showExitGameGroup and also by showErrorVerifiedGroup, showNotificationGroup
     * and showCloudGame, so Back on any of those four layouts posts the same exit event.
     */
    private boolean exitGameIsShowing = false;

    /**
     * Context passed at construction. It is used for string and color lookups, the orientation
     * checks and the GameStatusUtil instance.
     */
    private final Context mContext;

    public CloudGameLauncherDialog(Context context) {
        super(context);
        this.mContext = context;
        // A color resource becomes the popup's own background; the visible panel backgrounds are
        // set separately in onCreateContentView.
        setBackground(ResourcesCompat.getDrawable(context.getResources(), R.color.transparent, null));
    }

    /**
     * Read only by the show and dismiss animation factories. It defaults to false and no show
     * method here sets it, so the bottom slide animation needs a caller to call
     * setShowFromBottom(true) while the screen is in portrait.
     */
    private boolean showFromBottom;

    public boolean isShowFromBottom() {
        return showFromBottom;
    }

    public void setShowFromBottom(boolean showFromBottom) {
        this.showFromBottom = showFromBottom;
    }

    /**
     * Constraint Group for the queue-waiting panel. showGroupView and hideGroupView change its
     * visibility, which the Group applies to the views it references.
     */
    private Group queuingGroup;

    public Group getQueuingGroup() {
        return queuingGroup;
    }

    public void setQueuingGroup(Group queuingGroup) {
        this.queuingGroup = queuingGroup;
    }

    private NoEventDeliveryView queuingBackView;

    public NoEventDeliveryView getQueuingBackView() {
        return queuingBackView;
    }

    public void setQueuingBackView(NoEventDeliveryView queuingBackView) {
        this.queuingBackView = queuingBackView;
    }

    /**
     * Tap target bound to R.id.hide_queuing_dialog; onClick dismisses the popup when it is tapped.
     */
    private View hideDialogView;

    public View getHideDialogView() {
        return hideDialogView;
    }

    public void setHideDialogView(View hideDialogView) {
        this.hideDialogView = hideDialogView;
    }

    /**
     * Queue-waiting ring image. showGameQueuingGroup spins it anticlockwise and clearAnimation
     * stops it.
     */
    private AppCompatImageView ivQueuingCircle;

    public AppCompatImageView getQueuingCircle() {
        return ivQueuingCircle;
    }

    public void setQueuingCircle(AppCompatImageView ivQueuingCircle) {
        this.ivQueuingCircle = ivQueuingCircle;
    }

    private LinearLayout ballParentView;

    public LinearLayout getBallParentView() {
        return ballParentView;
    }

    public void setBallParentView(LinearLayout ballParentView) {
        this.ballParentView = ballParentView;
    }

    /**
     * Spun clockwise alongside the ring while queuing, and stopped by clearAnimation.
     */
    private AppCompatImageView ivSmallBalls;

    public AppCompatImageView getSmallBalls() {
        return ivSmallBalls;
    }

    public void setSmallBalls(AppCompatImageView ivSmallBalls) {
        this.ivSmallBalls = ivSmallBalls;
    }

    private AppCompatTextView tvQueuingGameName;

    public AppCompatTextView getQueuingGameName() {
        return tvQueuingGameName;
    }

    public void setQueuingGameName(AppCompatTextView tvQueuingGameName) {
        this.tvQueuingGameName = tvQueuingGameName;
    }

    /**
     * Shows the position string exactly as passed to updateQueuePositionText.
     */
    private AppCompatTextView tvQueueNumber;

    public AppCompatTextView getQueueNumber() {
        return tvQueueNumber;
    }

    public void setQueueNumber(AppCompatTextView tvQueueNumber) {
        this.tvQueueNumber = tvQueueNumber;
    }

    /**
     * Shows that position minus one, computed in updateQueuePositionText.
     */
    private AppCompatTextView queuingRankView;

    public AppCompatTextView getQueuingRankView() {
        return queuingRankView;
    }

    public void setQueuingRankView(AppCompatTextView queuingRankView) {
        this.queuingRankView = queuingRankView;
    }

    /**
     * Receives focus from showGameQueuingGroup after the popup is shown.
     */
    private AppCompatButton btnQuitQueuing;

    public AppCompatButton getBtnQuitQueuing() {
        return btnQuitQueuing;
    }

    public void setBtnQuitQueuing(AppCompatButton btnQuitQueuing) {
        this.btnQuitQueuing = btnQuitQueuing;
    }

    /**
     * Countdown panel background. It gets the same orientation-dependent drawable as the queuing
     * background.
     */
    private View countDownBackView;

    public Group getCountDownGroup() {
        return countDownGroup;
    }

    public void setCountDownGroup(Group countDownGroup) {
        this.countDownGroup = countDownGroup;
    }

    private Group countDownGroup;

    public View getCountDownBackView() {
        return countDownBackView;
    }

    public void setCountDownBackView(View countDownBackView) {
        this.countDownBackView = countDownBackView;
    }

    private AppCompatImageView ivQueueSuccessCircle;

    public AppCompatImageView getQueueSuccessCircle() {
        return ivQueueSuccessCircle;
    }

    public void setQueueSuccessCircle(AppCompatImageView ivQueueSuccessCircle) {
        this.ivQueueSuccessCircle = ivQueueSuccessCircle;
    }

    private AppCompatImageView ivQueueSuccessStar;

    public AppCompatImageView getQueueSuccessStar() {
        return ivQueueSuccessStar;
    }

    public void setQueueSuccessStar(AppCompatImageView ivQueueSuccessStar) {
        this.ivQueueSuccessStar = ivQueueSuccessStar;
    }

    /**
     * Custom path view for the success tick. showCountDownGroup sets its stroke width and then
     * starts its animator each time the countdown panel opens.
     */
    private HookPathView ivQueueSuccessTick;

    public HookPathView getQueueSuccessTick() {
        return ivQueueSuccessTick;
    }

    public void setQueueSuccessTick(HookPathView ivQueueSuccessTick) {
        this.ivQueueSuccessTick = ivQueueSuccessTick;
    }

    private AppCompatTextView tvCountDownGameName;

    public AppCompatTextView getCountDownGameName() {
        return tvCountDownGameName;
    }

    public void setCountDownGameName(AppCompatTextView tvCountDownGameName) {
        this.tvCountDownGameName = tvCountDownGameName;
    }

    private AppCompatButton btnEnterGame;

    public AppCompatButton getBtnEnterGame() {
        return btnEnterGame;
    }

    public void setBtnEnterGame(AppCompatButton btnEnterGame) {
        this.btnEnterGame = btnEnterGame;
    }

    private AppCompatButton btnGiveUpEnterGame;

    public AppCompatButton getBtnGiveUpEnterGame() {
        return btnGiveUpEnterGame;
    }

    public void setBtnGiveUpEnterGame(AppCompatButton btnGiveUpEnterGame) {
        this.btnGiveUpEnterGame = btnGiveUpEnterGame;
    }

    /**
     * Root of the shared generic dialog. The generic show methods make it visible, and the two
     * animated-panel show methods hide it.
     */
    private RelativeLayout rlOtherCommonDialogView;

    public RelativeLayout getOtherCommonDialogRootView() {
        return rlOtherCommonDialogView;
    }

    public void setOtherCommonDialogRootView(RelativeLayout rlOtherCommonDialogView) {
        this.rlOtherCommonDialogView = rlOtherCommonDialogView;
    }

    private AppCompatTextView tvCommonDialogTitle;

    public AppCompatTextView getCommonDialogTitle() {
        return tvCommonDialogTitle;
    }

    public void setCommonDialogTitle(AppCompatTextView tvCommonDialogTitle) {
        this.tvCommonDialogTitle = tvCommonDialogTitle;
    }

    private AppCompatTextView tvCommonDialogContent;

    public AppCompatTextView getCommonDialogContent() {
        return tvCommonDialogContent;
    }

    public void setCommonDialogContent(AppCompatTextView tvCommonDialogContent) {
        this.tvCommonDialogContent = tvCommonDialogContent;
    }

    /**
     * Made visible by the one-button layouts (rearrange failed, game message, forced out) and
     * hidden by the other generic layouts.
     */
    private AppCompatButton btnSingleButton;

    public AppCompatButton getCommonDialogSingleButton() {
        return btnSingleButton;
    }

    public void setCommonDialogSingleButton(AppCompatButton btnSingleButton) {
        this.btnSingleButton = btnSingleButton;
    }

    /**
     * Left half of the pair used by the two-button layouts. onClick styles whichever button of the
     * pair was tapped as selected and the other as unselected.
     */
    private AppCompatButton btnDoubleLeftButton;

    public AppCompatButton getCommonDialogDoubleLeftButton() {
        return btnDoubleLeftButton;
    }

    public void setCommonDialogDoubleLeftButton(AppCompatButton btnDoubleLeftButton) {
        this.btnDoubleLeftButton = btnDoubleLeftButton;
    }

    private AppCompatButton btnDoubleRightButton;

    public AppCompatButton getCommonDialogDoubleRightButton() {
        return btnDoubleRightButton;
    }

    public void setCommonDialogDoubleRightButton(AppCompatButton btnDoubleRightButton) {
        this.btnDoubleRightButton = btnDoubleRightButton;
    }

    @Override
    public View onCreateContentView() {
        // Inflates the one layout that holds all three panels, and every findViewById below reads
        // from this tree. The view fields stay null until this method stores them, so the show and
        // update methods depend on it having run.
        View contentView = createPopupById(R.layout.dialog_game_queuing_system);
        queuingBackView = contentView.findViewById(R.id.bg_group_game_queuing_dialog);
        countDownBackView = contentView.findViewById(R.id.bg_group_count_down_dialog);
        rlOtherCommonDialogView = contentView.findViewById(R.id.rl_common_dialog_view);
        // In portrait the two animated panels get the queue drawable; in landscape they get the
        // dialog drawable. The generic dialog uses the dialog drawable in both orientations.
        // Orientation is read only when the content is created, so a later rotation does not
        // change these backgrounds.
        Drawable background;

        // 排队中背景view
        if (PhoneInfoUtil.isPortrait(getContext())) {
            background = UIConfig.getLauncherQueueResources();
        } else {
            background = UIConfig.getLauncherDialogResources();
        }
        queuingBackView.setBackground(background);
        countDownBackView.setBackground(background);
        rlOtherCommonDialogView.setBackground(UIConfig.getLauncherDialogResources());
        // Queue-waiting panel views. The texts get the configured message color and the quit
        // button gets the cancel drawable before the references are stored.
        Group group = contentView.findViewById(R.id.queue_wait_dialog_group);
        View hideDialogView = contentView.findViewById(R.id.hide_queuing_dialog);
        AppCompatImageView queuingCircle = contentView.findViewById(R.id.iv_queuing_circle);
        LinearLayout ballParentView = contentView.findViewById(R.id.parent_view);
        AppCompatImageView smallBalls = contentView.findViewById(R.id.iv_small_balls);
        AppCompatTextView queuingGameName = contentView.findViewById(R.id.tv_queuing_game_name);
        AppCompatTextView queueNumber = contentView.findViewById(R.id.tv_queue_number);
        AppCompatTextView tvQueue1 = contentView.findViewById(R.id.tv_queue_1);
        AppCompatTextView queuingRankView = contentView.findViewById(R.id.tv_queue_rank_info);
        AppCompatTextView tvQueue2 = contentView.findViewById(R.id.tv_queue_2);
        AppCompatButton btnQuitQueuing = contentView.findViewById(R.id.btn_stop_queue_system);
        queuingRankView.setTextColor(UIConfig.getLauncherDialogMsgTextColor());
        tvQueue1.setTextColor(UIConfig.getLauncherDialogMsgTextColor());
        tvQueue2.setTextColor(UIConfig.getLauncherDialogMsgTextColor());
        btnQuitQueuing.setBackground(UIConfig.getLauncherDialogCancelResources());

        // Stores the found views in fields so the show and update methods can reach them later
        // through the getters.
        setQueuingGroup(group);
        setQueuingBackView(queuingBackView);
        setHideDialogView(hideDialogView);
        setQueuingCircle(queuingCircle);
        setBallParentView(ballParentView);
        setSmallBalls(smallBalls);
        setQueuingGameName(queuingGameName);
        setQueueNumber(queueNumber);
        setQueuingRankView(queuingRankView);
        setBtnQuitQueuing(btnQuitQueuing);
        // This class is the shared click listener, and onClick sorts clicks by view id.
        btnQuitQueuing.setOnClickListener(this);
        hideDialogView.setOnClickListener(this);

        // 排队完成倒计时
        Group countDownGroup = contentView.findViewById(R.id.count_down_group);
        // Countdown panel views. Confirm gets the sure drawable and color, and cancel gets the
        // cancel drawable and color, matching the generic dialog's right and left buttons.
        AppCompatTextView tvCountDownTitle = contentView.findViewById(R.id.tv_count_down_title);
        AppCompatImageView queueSuccessCircle = contentView.findViewById(R.id.iv_queue_success_circle);
        AppCompatImageView queueSuccessStar = contentView.findViewById(R.id.iv_queue_success_star);
        HookPathView queueSuccessTick = contentView.findViewById(R.id.iv_queue_success_tick);
        AppCompatTextView tvCountDownGameName = contentView.findViewById(R.id.tv_count_down_game_name);
        AppCompatButton btnEnterGame = contentView.findViewById(R.id.btn_count_down_confirm);
        AppCompatButton btnGiveUpEnterGame = contentView.findViewById(R.id.btn_count_down_cancel);
        tvCountDownTitle.setTextColor(UIConfig.getLauncherDialogMsgTextColor());
        btnEnterGame.setBackground(UIConfig.getLauncherDialogSureResources());
        btnEnterGame.setTextColor(UIConfig.getLauncherDialogSureTextColor());
        btnGiveUpEnterGame.setBackground(UIConfig.getLauncherDialogCancelResources());
        btnGiveUpEnterGame.setTextColor(UIConfig.getLauncherDialogCancelTextColor());

        setCountDownGroup(countDownGroup);
        setCountDownBackView(countDownBackView);
        setQueueSuccessCircle(queueSuccessCircle);
        setQueueSuccessStar(queueSuccessStar);
        setQueueSuccessTick(queueSuccessTick);
        setCountDownGameName(tvCountDownGameName);
        setBtnEnterGame(btnEnterGame);
        setBtnGiveUpEnterGame(btnGiveUpEnterGame);
        btnEnterGame.setOnClickListener(this);
        btnGiveUpEnterGame.setOnClickListener(this);

        // 通用弹窗
        AppCompatTextView tvCommonDialogTitle = contentView.findViewById(R.id.tv_common_dialog_title);
        AppCompatTextView tvCommonDialogContent = contentView.findViewById(R.id.tv_common_dialog_content);
        AppCompatButton btnSingleButton = contentView.findViewById(R.id.btn_common_dialog_single_button);
        AppCompatButton btnDoubleLeftButton = contentView.findViewById(R.id.button_common_dialog_double_left);
        AppCompatButton btnDoubleRightButton = contentView.findViewById(R.id.button_common_dialog_double_right);
        // Generic dialog. The single and right buttons take the sure drawable and the left button
        // takes the cancel drawable. Only the backgrounds are set here; each show method supplies
        // the texts.
        tvCommonDialogTitle.setTextColor(UIConfig.getLauncherDialogMsgTextColor());
        tvCommonDialogContent.setTextColor(UIConfig.getLauncherDialogMsgTextColor());
        btnSingleButton.setBackground(UIConfig.getLauncherDialogSureResources());
        btnDoubleLeftButton.setBackground(UIConfig.getLauncherDialogCancelResources());
        btnDoubleRightButton.setBackground(UIConfig.getLauncherDialogSureResources());

        setOtherCommonDialogRootView(rlOtherCommonDialogView);
        setCommonDialogTitle(tvCommonDialogTitle);
        setCommonDialogContent(tvCommonDialogContent);
        setCommonDialogSingleButton(btnSingleButton);
        setCommonDialogDoubleLeftButton(btnDoubleLeftButton);
        setCommonDialogDoubleRightButton(btnDoubleRightButton);
        // All three generic buttons get this listener, though onClick restyles only the left and
        // right pair.
        btnSingleButton.setOnClickListener(this);
        btnDoubleLeftButton.setOnClickListener(this);
        btnDoubleRightButton.setOnClickListener(this);

        return contentView;
    }

    /**
     * 更新放弃按钮上的倒计时信息
     *
     * @param time 时间
     */
    public void updateCountDownText(String time) {
        // Builds the label by appending the seconds in parentheses to the give_up string. For time
        // "10", the label is that string followed by (10秒). The caller supplies the value; nothing
        // here counts down.
        getBtnGiveUpEnterGame().setText(mContext.getString(R.string.give_up).concat("(").concat(time).concat("秒)"));
    }

    /**
     * 更新“排队中”排名信息
     *
     * @param queuePositionTextData 排名数据
     */
    public void updateQueuePositionText(String queuePositionTextData) {
        // Shows the position as given, then the same number minus one in the rank view. For "5"
        // the two views read 5 and 4; for "1" they read 1 and 0.
        getQueueNumber().setText(queuePositionTextData);
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric input, and
        // by then the number view has already been updated.
        String rank = "" + (Integer.parseInt(queuePositionTextData) - 1);
        getQueuingRankView().setText(rank);
    }

    /**
     * 更新验证中的通用弹窗中的提示信息
     *
     * @param tvData 需要更新的提示信息
     */
    public void updateTvVerifyingPrompt(String tvData) {
        // Same effect as updateTvForceQuitGamePrompt: both only set the generic dialog's message
        // text.
        getCommonDialogContent().setText(tvData);
    }

    /**
     * 更新强制退出游戏的通用弹窗中的提示信息
     *
     * @param tvData 需要更新的提示信息
     */
    public void updateTvForceQuitGamePrompt(String tvData) {
        getCommonDialogContent().setText(tvData);
    }

    /**
     * 更新切换游戏弹窗中的提示信息
     *
     * @param tvData        需要更新的提示信息
     * @param highlightWord 需要高亮的文字
     */
    public void updateTvSwitchGamePrompt(String tvData, String highlightWord) {
        // The highlighted form is used only when GameStatusUtil reports status 7. Any other status
        // gets the plain text, and highlightWord is ignored.
        int status = GameStatusUtil.getInstance(mContext).getGameStatus();
        if (status == 7) {
            getCommonDialogContent().setText(TextUtil.getMainColorBuilder(mContext, tvData, highlightWord));
        } else {
            getCommonDialogContent().setText(tvData);
        }
    }

    /**
     * 更新切换游戏弹窗两个button上的文字信息
     *
     * @param leaveText 左侧按钮的文字
     * @param stayText  右侧按钮的文字
     */
    public void updateSwitchBtnText(String leaveText, String stayText) {
        // Sets the texts only; the show methods decide whether the two buttons are visible.
        getCommonDialogDoubleLeftButton().setText(leaveText);
        getCommonDialogDoubleRightButton().setText(stayText);
    }

    /**
     * 显示 正在游戏状态查询的弹窗
     *
     * @param message 显示的弹窗中的提示信息
     */
    public void showVerifyingGroup(String message) {
        // Verifying layout. No flag is true, so onDispatchKeyEvent hands Back to the base class.
        // Back press is enabled, while outside taps do not dismiss.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = false;

        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setBackPressEnable(true);
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);
        // Message only: the title and all buttons are hidden, so this layout offers no button to
        // close it.
        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.GONE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.GONE);
        getCommonDialogDoubleLeftButton().setVisibility(View.GONE);
        getCommonDialogDoubleRightButton().setVisibility(View.GONE);

        // Unlike the other generic layouts, the text is set before showPopupWindow. Because
        // showPopupWindow does nothing when the popup is already visible, an open popup is updated
        // in place.
        updateTvVerifyingPrompt(message);
        showPopupWindow();
    }

    /**
     * 显示游戏中的排队动画Group
     *
     * @param gameName            当前所处排队系统的游戏名
     * @param queuePositionNumber 当前游戏的排队号码
     */
    public void showGameQueuingGroup(String gameName, String queuePositionNumber) {

        // Queuing layout. Its flag is the only one that makes Back dismiss the popup in
        // onDispatchKeyEvent. Outside taps are enabled here too, though onOutSideTouch defers to
        // the base class only for game status 5.
        queueWaitingIsShowing = true;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = false;

        getOtherCommonDialogRootView().setVisibility(View.GONE);
        hideGroupView(getCountDownGroup());
        setBackPressEnable(true);
        setOutSideDismiss(true);
        // Landscape centers the panel and portrait anchors it to the bottom. Gravity alone does
        // not select the slide animation, which also needs showFromBottom.
        if (PhoneInfoUtil.isLandScape(mContext)) {
            setPopupGravity(Gravity.CENTER);
        } else {
            setPopupGravity(Gravity.BOTTOM);
        }
        // Runs before the popup shows, after the flags and gravity are set. A non-numeric position
        // therefore throws before anything becomes visible, but with queueWaitingIsShowing already
        // true.
        updateQueuePositionText(queuePositionNumber);
        getQueuingGameName().setText(gameName);
        // The rotations start each time this method runs. clearAnimation, called from the
        // game-message and forced-out layouts, is what stops them.
        AnimUtil.startAnticlockwiseRotation(getQueuingCircle());
        AnimUtil.startClockwiseRotation(getSmallBalls());
        showGroupView(getQueuingGroup());
        showPopupWindow();
        // Focus is requested last, after the popup is shown, so the quit button holds focus for
        // key navigation.
        getBtnQuitQueuing().requestFocusFromTouch();
    }

    /**
     * 显示游戏匹配成功的动画和提示Group
     *
     * @param gameName 当前所处排队系统的游戏名
     */
    public void showCountDownGroup(String gameName) {
        // Countdown layout. Back and outside taps are both disabled, and onDismiss clears this
        // layout's flag when the popup closes.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = true;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = false;

        getOtherCommonDialogRootView().setVisibility(View.GONE);
        hideGroupView(getQueuingGroup());
        setBackPressEnable(false);
        setOutSideDismiss(false);
        if (PhoneInfoUtil.isLandScape(mContext)) {
            setPopupGravity(Gravity.CENTER);
        } else {
            setPopupGravity(Gravity.BOTTOM);
        }
        getCountDownGameName().setText(gameName);
        // Fades the star and ring in. It then redraws the tick with the width Util.dp2px returns
        // for 6.0 and starts the tick's animator.
        AnimUtil.startAlphaAnim(getQueueSuccessStar());
        AnimUtil.startAlphaAnim(getQueueSuccessCircle());
        getQueueSuccessTick().setStrokeWidth(Util.dp2px(mContext, 6.0F));
        getQueueSuccessTick().startAnimator();
        showGroupView(getCountDownGroup());
        showPopupWindow();
        // On this panel the enter button, not give up, is the default focus.
        getBtnEnterGame().requestFocusFromTouch();
    }

    /**
     * 显示切换排队系统的弹窗
     *
     * @param message       提示文字
     * @param highlightWord 需要高亮的文字
     */
    public void showSwitchQueueGameGroup(String message, String highlightWord) {
        // Switch-queue layout sets no flag, so onDispatchKeyEvent passes Back to the base class.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = false;

        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);
        // Shown first, then filled. On a popup that is already open, this swaps the content while
        // it stays visible.
        showPopupWindow();
        // May highlight highlightWord depending on the game status; updateTvSwitchGamePrompt makes
        // that choice.
        updateTvSwitchGamePrompt(message, highlightWord);
        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.VISIBLE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.GONE);
        getCommonDialogDoubleLeftButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleRightButton().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setText(R.string.game_switch);
        getCommonDialogDoubleLeftButton().setText(R.string.queue_again);
        getCommonDialogDoubleRightButton().setText(R.string.text_continue);
        // 需要再次设置焦点事件
        getCommonDialogDoubleRightButton().requestFocusFromTouch();

    }

    /**
     * 显示双开账号的弹窗
     */
    public void showDoubleDeviceGroup() {
        // Double-device layout. Its flag makes Back post "CloseAllProcess" on EventBus instead of
        // dismissing.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = true;
        exitGameIsShowing = false;

        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.VISIBLE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.GONE);
        getCommonDialogDoubleLeftButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleRightButton().setVisibility(View.VISIBLE);
        // The title and message here are literal strings, while the button labels come from
        // resources.
        getCommonDialogTitle().setText("是否继续操作？");
        getCommonDialogContent().setText("继续操作将断开已建立的游戏连接");
        getCommonDialogDoubleLeftButton().setText(R.string.cancel_switch_game);
        getCommonDialogDoubleRightButton().setText(R.string.text_continue);
        // 需要再次设置焦点事件
        getCommonDialogDoubleRightButton().requestFocusFromTouch();
    }

    /**
     * 显示调剂失败的弹窗
     *
     * @param message 提示文字
     */
    public void showRearrangeFailedGroup(String message) {
        // Rearrange-failed layout sets no flag. It shows the caller's message with one button
        // labelled from confirm_switch.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = false;

        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.VISIBLE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleLeftButton().setVisibility(View.GONE);
        getCommonDialogDoubleRightButton().setVisibility(View.GONE);
        getCommonDialogTitle().setText(R.string.prompt);
        getCommonDialogContent().setText(message);
        getCommonDialogSingleButton().setText(R.string.confirm_switch);

        // 需要再次设置焦点事件
        getCommonDialogSingleButton().requestFocusFromTouch();

    }

    /**
     * 显示游戏消息的弹窗
     *
     * @param message 提示文字
     */
    public void showGameMsgGroup(String message) {
        // Game-message layout stops the queuing and success animations first, then shows a
        // single-button prompt. Its steps are the same as those in showForcedOutGameGroup. It sets
        // no flag, so Back reaches the base class.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = false;

        // 显示前需要停止播放动画
        clearAnimation();
        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        updateTvForceQuitGamePrompt(message);
        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.VISIBLE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleLeftButton().setVisibility(View.GONE);
        getCommonDialogDoubleRightButton().setVisibility(View.GONE);
        getCommonDialogTitle().setText(R.string.prompt);
        getCommonDialogSingleButton().setText(R.string.confirm_switch);

        // 需要再次设置焦点事件
        getCommonDialogSingleButton().requestFocusFromTouch();
    }

    /**
     * 显示强制下线的弹窗
     *
     * @param message 提示文字
     */
    public void showForcedOutGameGroup(String message) {
        // Sets no flag, so Back falls to the base handler. The caller's message goes through
        // updateTvForceQuitGamePrompt after the popup is shown.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = false;

        // 强制下线前需要停止播放动画
        clearAnimation();
        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        updateTvForceQuitGamePrompt(message);
        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.VISIBLE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleLeftButton().setVisibility(View.GONE);
        getCommonDialogDoubleRightButton().setVisibility(View.GONE);
        getCommonDialogTitle().setText(R.string.prompt);
        getCommonDialogSingleButton().setText(R.string.confirm_switch);

        // 需要再次设置焦点事件
        getCommonDialogSingleButton().requestFocusFromTouch();
    }

    /**
     * 显示退出游戏的弹窗
     */
    public void showExitGameGroup() {
        // Exit-game layout. Its flag makes Back post "exitGameDialogShowing" on EventBus rather
        // than closing the popup.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = true;

        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();

        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.VISIBLE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.GONE);
        getCommonDialogDoubleLeftButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleRightButton().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setText("是否退出游戏？");
        getCommonDialogContent().setText(getContext().getString(R.string.prompt_exit_game));
        getCommonDialogDoubleLeftButton().setText(R.string.cancel_switch_game);
        getCommonDialogDoubleRightButton().setText(R.string.confirm_switch);

        // 需要再次设置焦点事件
        getCommonDialogDoubleRightButton().requestFocusFromTouch();
    }

    /**
     * 展示未实名弹窗
     */
    public void showErrorVerifiedGroup() {
        // Real-name prompt. It has the same two-button shape as the exit layout and sets the same
        // exit flag, so Back posts the exit event here too.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = true;

        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();

        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.VISIBLE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.GONE);
        getCommonDialogDoubleLeftButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleRightButton().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setText("是否前往实名认证？");
        getCommonDialogContent().setText(getContext().getString(R.string.prompt_verified));
        getCommonDialogDoubleLeftButton().setText(R.string.cancel_switch_game);
        getCommonDialogDoubleRightButton().setText(R.string.confirm_switch);

        // 需要再次设置焦点事件
        getCommonDialogDoubleRightButton().requestFocusFromTouch();
    }


    /**
     * 展示通知弹窗
     */
    public void showNotificationGroup() {
        // Notification prompt. The title is hidden, the message and labels are literal strings,
        // and the exit flag is set as in the exit layout.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = true;

        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();

        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.GONE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.GONE);
        getCommonDialogDoubleLeftButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleRightButton().setVisibility(View.VISIBLE);
        getCommonDialogContent().setText("为保证您获得更好的游戏体验，请开启通知！");
        getCommonDialogDoubleRightButton().setText("前往开启");
        getCommonDialogDoubleLeftButton().setText("不开启");

        // 需要再次设置焦点事件
        getCommonDialogDoubleRightButton().requestFocusFromTouch();
    }


    /**
     * 展示云游弹窗
     */
    public void showCloudGame() {
        // Same shape and flag handling as showNotificationGroup, with different literal texts.
        queueWaitingIsShowing = false;
        queueCuntDownIsShowing = false;
        waitTimeoutIsShowing = false;
        doubleDeviceIsShowing = false;
        exitGameIsShowing = true;

        hideGroupView(getQueuingGroup());
        hideGroupView(getCountDownGroup());
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();

        getOtherCommonDialogRootView().setVisibility(View.VISIBLE);
        getCommonDialogTitle().setVisibility(View.GONE);
        getCommonDialogContent().setVisibility(View.VISIBLE);
        getCommonDialogSingleButton().setVisibility(View.GONE);
        getCommonDialogDoubleLeftButton().setVisibility(View.VISIBLE);
        getCommonDialogDoubleRightButton().setVisibility(View.VISIBLE);
        getCommonDialogContent().setText("继续游戏！");
        getCommonDialogDoubleRightButton().setText("继续");
        getCommonDialogDoubleLeftButton().setText("关闭");

        // 需要再次设置焦点事件
        getCommonDialogDoubleRightButton().requestFocusFromTouch();
    }


    /**
     * 显示执行动画的Group
     *
     * @param group 需要显示的Group
     */
    private void showGroupView(Group group) {
        // Only a GONE group is made visible; an INVISIBLE group is left as it is.
        if (group.getVisibility() == View.GONE) {
            group.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏执行动画的Group
     *
     * @param group 需要隐藏的Group
     */
    private void hideGroupView(Group group) {
        // Only a VISIBLE group is hidden, and it becomes GONE so it takes no layout space. An
        // INVISIBLE group is left untouched.
        if (group.getVisibility() == View.VISIBLE) {
            group.setVisibility(View.GONE);
        }
    }

    /**
     * 排队中弹窗是否展示标识
     *
     * @return true 展示 false 不展示
     */
    public boolean queueWaitingGroupIsShowing() {
        // Read by onDispatchKeyEvent. It becomes true in showGameQueuingGroup and stays true until
        // another show method runs, because onDismiss does not clear it.
        return queueWaitingIsShowing;
    }

    /**
     * 倒计时弹窗是否展示标识
     *
     * @return true 展示 false 不展示
     */
    public boolean queueCuntDownIsShowing() {
        // The one flag onDismiss resets. It reads false once the popup closes, as well as after
        // another layout is shown.
        return queueCuntDownIsShowing;
    }

    /**
     * 调剂等待超时弹窗是否展示标识
     *
     * @return true 展示 false 不展示
     */
    public boolean waitTimeoutGroupIsShowing() {
        return waitTimeoutIsShowing;
    }

    /**
     * 双开账号弹窗是否展示标识
     *
     * @return true 展示 false 不展示
     */
    public boolean doubleDeviceGroupIsShowing() {
        return doubleDeviceIsShowing;
    }

    /**
     * 退出游戏弹窗是否展示标识
     *
     * @return true 展示 false 不展示
     */
    public boolean exitGameGroupIsShowing() {
        return exitGameIsShowing;
    }

    @Override
    public void onDismiss() {
        // The base dismissal runs first, then the countdown flag is cleared. The other flags are
        // left for the next show method to overwrite.
        super.onDismiss();
        queueCuntDownIsShowing = false;
    }

    /**
     * 拦截物理按键事件
     *
     * @return 物理按键是否已由此窗口消耗
     */
    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled here, so one press acts once. Key-up events and keys
        // other than Escape and Back go to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_ESCAPE:
                case KeyEvent.KEYCODE_BACK:
                    // Flags are checked in order and the first true one wins. Every branch returns
                    // true, so the key is consumed. If no flag is true, the switch breaks and the
                    // base class decides.
                    if (queueWaitingGroupIsShowing()) {
                        // 游戏排队中小弹窗点击返回之后，dialog会消失
                        Log.e("遥控器返回键：", "此时需要显示排队中的小弹窗");
                        // Queuing panel: Back and Escape close the popup through the guarded
                        // dismiss.
                        dismiss();
                        return true;
                    } else if (waitTimeoutGroupIsShowing()) {
                        // Posts the plain String "CloseAllProcess" to the default EventBus, where
                        // subscribers accepting String events receive it. Nothing here closes the
                        // popup.
                        EventBus.getDefault().post("CloseAllProcess");
                        return true;
                    } else if (doubleDeviceGroupIsShowing()) {
                        EventBus.getDefault().post("CloseAllProcess");
                        return true;
                    } else if (exitGameGroupIsShowing()) {
                        // Reached from any of the four layouts that set the exit flag.
                        EventBus.getDefault().post("exitGameDialogShowing");
                        return true;
                    }

                    break;
            }
        }
        return super.onDispatchKeyEvent(event);
    }

    /**
     * 拦截点击事件
     *
     * @return 点击事件是否已由此窗口消耗
     */
    @Override
    public boolean onOutSideTouch() {
        // Status 5 lets the base class handle the outside touch. Every other status returns true,
        // reporting the touch as consumed.
        if (GameStatusUtil.getInstance(mContext).getGameStatus() == 5) {
            return super.onOutSideTouch();
        }
        return true;
    }

    /**
     * 拦截遥控器事件
     *
     * @return 遥控器事件是否已由此窗口消耗
     */
    @Override
    public boolean onBackPressed() {
        // Same status-5 rule as onOutSideTouch: only that status reaches the base back handling;
        // otherwise Back is reported as consumed.
        if (GameStatusUtil.getInstance(mContext).getGameStatus() == 5) {
            return super.onBackPressed();
        }
        return true;
    }

    /**
     * 重写显示弹窗的动画，手机竖屏且从底部弹出时使用平移动画，否则使用缩放动画
     *
     * @return Animation
     */
    @Override
    protected Animation onCreateShowAnimation() {
        // Sliding up from the bottom needs both a portrait screen and showFromBottom. Landscape,
        // or portrait with the flag false, uses a centered scale.
        if (PhoneInfoUtil.isPortrait(mContext) && isShowFromBottom()) {
            return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow();
        } else {
            return AnimationHelper.asAnimation()
                    .withScale(ScaleConfig.CENTER)
                    .toShow();
        }
    }

    /**
     * 重写关闭弹窗的动画，手机竖屏且从底部弹出时使用平移动画，否则使用缩放动画
     *
     * @return Animation
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation, so the popup leaves the way it came in as long as
        // orientation and showFromBottom have not changed in between.
        if (PhoneInfoUtil.isPortrait(mContext) && isShowFromBottom()) {
            return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss();
        } else {
            return AnimationHelper.asAnimation()
                    .withScale(ScaleConfig.CENTER)
                    .toDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. Each pair branch styles the tapped button as selected and its
        // partner as unselected, without dismissing, and the hide view dismisses. Other ids, such
        // as the single or quit buttons, match no branch and change nothing here.
        int id = v.getId();
        if (id == R.id.btn_count_down_confirm) {
            selectedButton(btnEnterGame);
            unSelectedButton(btnGiveUpEnterGame);
        } else if (id == R.id.btn_count_down_cancel) {
            selectedButton(btnGiveUpEnterGame);
            unSelectedButton(btnEnterGame);
        } else if (id == R.id.button_common_dialog_double_left) {
            selectedButton(btnDoubleLeftButton);
            unSelectedButton(btnDoubleRightButton);
        } else if (id == R.id.button_common_dialog_double_right) {
            selectedButton(btnDoubleRightButton);
            unSelectedButton(btnDoubleLeftButton);
        } else if (id == R.id.hide_queuing_dialog) {
            dismiss();
        }
    }

    /**
     * 设置选中的Button样式
     *
     * @param button 选中的Button
     */
    private void selectedButton(AppCompatButton button) {
        // Selected style: the focused drawable with the focus color. It replaces the UIConfig
        // background set in onCreateContentView.
        button.setBackgroundResource(R.drawable.bg_options_focused);
        button.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_focus));
    }

    /**
     * 设置未选中的Button样式
     *
     * @param button 未选中的Button
     */
    private void unSelectedButton(AppCompatButton button) {
        // The unselected style uses fixed resources, so once either button of a pair is tapped,
        // neither keeps its UIConfig drawable.
        button.setBackgroundResource(R.drawable.bg_options_unfocused);
        button.setTextColor(ContextCompat.getColor(mContext, R.color.color_fad8a1));
    }

    /**
     * 中止所有动画效果
     */
    private void clearAnimation() {
        // Stops the two queuing rotations and the two success fades; the tick view's animator is
        // not touched here.
        AnimUtil.clearAnim(getQueuingCircle());
        AnimUtil.clearAnim(getSmallBalls());
        AnimUtil.clearAnim(getQueueSuccessStar());
        AnimUtil.clearAnim(getQueueSuccessCircle());
    }

    /**
     * 重写dismiss方法，仅在弹窗显示时才关闭
     */
    @Override
    public void dismiss() {
        // Callers such as the Back handler and onClick can call dismiss without checking first; a
        // hidden popup is left alone.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * 重写showPopupWindow方法，已显示或Activity已销毁时不再显示
     */
    @Override
    public void showPopupWindow() {
        // Logs the current showing state before deciding. A popup already on screen is not shown
        // again, so show methods that fill views after this call update an open window.
        LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, isShowing() + "");
        if (!isShowing()) {
            // Activity.isDestroyed exists only from JELLY_BEAN_MR1 on; older devices skip the
            // check and show directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Reads the Activity held by LauncherConfig. If it is destroyed, the String
                // "activityIsDestroyed" is posted and nothing is shown, though the calling show
                // method still goes on to set texts and visibility.
                if (LauncherConfig.getInstance().getActivity().isDestroyed()) {
                    EventBus.getDefault().post("activityIsDestroyed");
                    return;
                }
            }
            super.showPopupWindow();
        }
    }
}
