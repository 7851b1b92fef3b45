/*
 * In-game feedback dialog. When its view is built it asks FeedbackTask for the feedback
 * categories. The user picks a type (suggestion sends 12, question sends 13), picks a category
 * from a drop-down PopupWindow, types text and may tick the phone-callback box. Submitting sends
 * all of these with the session id. Results come back through the implemented listener callbacks,
 * which fill the category list, show toasts or dismiss the dialog. Between onViewCreated and
 * onDestroyView it is registered on the default EventBus, so a "hideDialogFragmentIfShowing"
 * string event closes it.
 */
package cn.belbevo.cloudgamelauncher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.Util;
import cn.belbevo.cloudgamelauncher.adapter.FeedbackClassifyAdapter;
import cn.belbevo.cloudgamelauncher.api.FeedbackTask;
import cn.belbevo.cloudgamelauncher.bean.FeedbackClassify;
import cn.belbevo.cloudgamelauncher.impl.GetFeedbackClassifyListener;
import cn.belbevo.cloudgamelauncher.impl.SelectFeedbackClassifyListener;
import cn.belbevo.cloudgamelauncher.impl.SubmitFeedbackListener;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;
import cn.belbevo.cloudgamelauncher.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏中反馈Dialog
 *
 */
public class FeedbackDialog extends DialogFragment implements View.OnClickListener,
                                                              GetFeedbackClassifyListener,
                                                              SubmitFeedbackListener,
                                                              SelectFeedbackClassifyListener {
    
    private AppCompatCheckBox cbSuggestion;
    private AppCompatCheckBox cbQuestion;
    private AppCompatCheckBox cbTips;
    private AppCompatEditText etInputFeedbackContent;
    private Context mContext;
    /**
     * Filled by getFeedbackClassifySuccess. While it is empty, the category selector only shows a
     * retry toast.
     */
    private final ArrayList<FeedbackClassify> feedbackClassifyList = new ArrayList<>();
    //反馈类型
    private int selectedTypeId = 12;
    /**
     * Passed as is to submitFeedback. It stays null unless setCurSessionId is called before
     * submitting.
     */
    private String curSessionId;
    //当前选中的反馈分类ID
    private int selectedClassifyId = -1;
    private AppCompatTextView chooseFeedbackClassify;
    /**
     * Built lazily on the first category click and reused by every later click.
     */
    private PopupWindow selectClassifyDialog;
    /**
     * Created together with selectClassifyDialog in initClassifyView. selectClassify relies on it
     * being set.
     */
    private FeedbackClassifyAdapter adapter;
    //是否允许回电
    private int agreePhoneCallback = 0;
    
    public void setCurSessionId(String curSessionId) {
        this.curSessionId = curSessionId;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept for the toasts, the popup inflation and the size calculation in onResume.
        mContext = getContext();
        return inflater.inflate(R.layout.dialog_feedback, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the guard covers a view being
        // created again on the same fragment.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(R.color.translucent_90);
            }
            dialog.setCanceledOnTouchOutside(true);
        }
        initView(view);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Clearing the decor padding lets the width and height set below apply to the
                    // visible content.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    //设置为全屏
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // Multiplying before dividing keeps integer precision. A 1920x1080 cloud-game
                    // area gives a dialog of 1280x810.
                    layoutParams.width = (PhoneInfoUtil.getCloudGameWidth(mContext) * 2)/3;
                    layoutParams.height = (PhoneInfoUtil.getCloudGameHeight(mContext) * 3)/4;
                    window.setAttributes(layoutParams);
                }
            }
        }
    }
    
    private void initView(View view) {
        AppCompatImageView ivCloseFeedbackDialog = view.findViewById(R.id.iv_close_feedback_dialog);
        cbSuggestion = view.findViewById(R.id.cb_feedback_suggest);
        AppCompatTextView tvSuggest = view.findViewById(R.id.tv_suggest);
        cbQuestion = view.findViewById(R.id.cb_feedback_question);
        AppCompatTextView tvQuestion = view.findViewById(R.id.tv_question);
        chooseFeedbackClassify = view.findViewById(R.id.tv_feedback_classify);
        etInputFeedbackContent = view.findViewById(R.id.et_feedback_content);
        cbTips = view.findViewById(R.id.cb_feedback_tips);
        AppCompatTextView tvTips = view.findViewById(R.id.tv_tips_content);
        AppCompatButton btnSubmitFeedback = view.findViewById(R.id.btn_submit_feedback);
        
        // One onClick handles every view registered here, branching on the view id.
        ivCloseFeedbackDialog.setOnClickListener(this);
        btnSubmitFeedback.setOnClickListener(this);
        chooseFeedbackClassify.setOnClickListener(this);
        
        //默认选择建议
        cbSuggestion.setChecked(true);
        cbQuestion.setChecked(false);
        cbTips.setChecked(false);
        
        cbSuggestion.setOnClickListener(this);
        cbQuestion.setOnClickListener(this);
        
        tvSuggest.setOnClickListener(this);
        tvQuestion.setOnClickListener(this);
        // Tapping the tips text toggles cbTips in onClick. That fires the change listener below,
        // so agreePhoneCallback stays in step.
        tvTips.setOnClickListener(this);
        
        // Maps the box state to the callback flag sent on submit: 1 when checked, 0 when not.
        // Setting the same state again does not fire the listener a second time, so there is no
        // loop.
        cbTips.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                agreePhoneCallback = 1;
                cbTips.setChecked(true);
            } else {
                agreePhoneCallback = 0;
                cbTips.setChecked(false);
            }
        });
        
        // The request starts as soon as the view exists. Until it succeeds, selectedClassifyId is
        // -1 and the category list is empty.
        getFeedbackClassify();
    }
    
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close_feedback_dialog) {
            dismiss();
        } else if (viewId == R.id.tv_feedback_classify) {//选择分类
            // An empty list means the category request has not returned yet or it failed.
            if (feedbackClassifyList.size() == 0) {
                ToastUtil.showMessage(mContext, "请稍后重试", 2000);
                return;
            }
            setFeedbackClassify(feedbackClassifyList);
        } else if (viewId == R.id.et_feedback_content) {//点击输入框获取焦点且能弹出软键盘
            InputMethodManager imm =
                    (InputMethodManager) etInputFeedbackContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        } else if (viewId == R.id.btn_submit_feedback) {//提交反馈
            submitFeedback();
        } else if (viewId == R.id.cb_feedback_suggest || viewId == R.id.tv_suggest) {
            // The type id chosen here is what submitFeedback sends. The two boxes are kept
            // mutually exclusive by hand rather than by a radio group.
            selectedTypeId = 12;
            cbSuggestion.setChecked(true);
            cbQuestion.setChecked(false);
        } else if (viewId == R.id.cb_feedback_question || viewId == R.id.tv_question) {
            selectedTypeId = 13;
            cbSuggestion.setChecked(false);
            cbQuestion.setChecked(true);
        } else if (viewId == R.id.tv_tips_content) {
            boolean isChecked = cbTips.isChecked();
            cbTips.setChecked(!isChecked);
        }
    }
    
    // 获取反馈分类
    private void getFeedbackClassify() {
        FeedbackTask feedbackTask = new FeedbackTask();
        feedbackTask.setFeedbackClassifyListener(this);
        feedbackTask.getFeedbackClassify();
    }
    

    //**********************************************************************************
    // 获取反馈分类回调
    @Override
    public void getFeedbackClassifySuccess(ArrayList<FeedbackClassify> list) {
        // The first entry becomes the default selection and label. An empty list would throw
        // IndexOutOfBoundsException here.
        FeedbackClassify defaultClassify = list.get(0);
        selectedClassifyId = defaultClassify.getId();
        chooseFeedbackClassify.setText(defaultClassify.getDictDetail());
        // Appended to the field list that the drop-down adapter receives.
        feedbackClassifyList.addAll(list);
    }
    // 获取反馈分类失败回调
    @Override
    public void getFeedbackClassifyFailed(int code, String message) {
        // On failure the list stays empty, so opening the category selector keeps showing the
        // retry toast.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
    

    //**********************************************************************************
    // 提交反馈信息
    private void submitFeedback() {
        Editable inputContent = etInputFeedbackContent.getText();
        // contentEquals compares characters, so an empty Editable counts as no content. Text made
        // only of spaces passes this check.
        if (inputContent != null && !"".contentEquals(inputContent)) {
            // The id stays -1 until the categories load or one is picked. This stops a submit
            // without a category.
            if (selectedClassifyId == -1) {
                ToastUtil.showMessage(mContext, "请选择反馈分类", 2000);
                return;
            }
            FeedbackTask feedbackTask = new FeedbackTask();
            feedbackTask.setSubmitFeedbackListener(this);
            feedbackTask.submitFeedback(curSessionId, selectedTypeId, selectedClassifyId, inputContent.toString(),
                    agreePhoneCallback);
        } else {
            ToastUtil.showMessage(mContext, "反馈内容不能为空", 2000);
        }
    }
    //提交反馈信息成功回调
    @Override
    public void submitFeedbackSuccess(int code, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        // The dialog closes only on success. On failure it stays open with the text kept for
        // another try.
        dismiss();
    }
    // 提交反馈失败回调
    @Override
    public void submitFeedbackFailed(int code, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
    

    //**********************************************************************************
    private void setFeedbackClassify(ArrayList<FeedbackClassify> feedbackClassifyList) {
        // On the first call the popup is as wide as the selector and half as tall. For example, a
        // 600 px selector gives 600x300. Later calls reuse it together with the adapter built for
        // it.
        if (selectClassifyDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_feedback_classify, null);
            selectClassifyDialog = new PopupWindow(chooseFeedbackClassify.getWidth(),
                    chooseFeedbackClassify.getWidth() / 2);
            //设置pop可获取到焦点
            selectClassifyDialog.setFocusable(true);
            //点击取消弹窗 需要两个步骤
            // 1. 让pop可以获取到焦点
            // 2. 给pop设置背景, 不设置的话，无法正常使用「点击其他地方让pop消失」 和 手机上「返回键让pop消失」
            selectClassifyDialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            view.setBackgroundResource(R.drawable.shape_feedback_classify_drop_down);
            selectClassifyDialog.setContentView(view);
            //点击外部可关闭界面
            selectClassifyDialog.setOutsideTouchable(true);
            selectClassifyDialog.setClippingEnabled(false);

            initClassifyView(view, feedbackClassifyList);
        }
        if (!selectClassifyDialog.isShowing()) {
            // Shown just below the selector and raised by 1 dp, so it overlaps the selector's
            // bottom edge.
            selectClassifyDialog.showAsDropDown(chooseFeedbackClassify, 0, -Util.dp2px(mContext, 1));
        }
    }
    
    private void initClassifyView(View view, ArrayList<FeedbackClassify> feedbackClassifyList) {
        RecyclerView rvFeedbackClassify = view.findViewById(R.id.rv_feedback_classify);
        adapter = new FeedbackClassifyAdapter(mContext);
        adapter.setSelectFeedbackClassifyListener(this);
        adapter.setData(feedbackClassifyList);
        // Passes the current id, so the matching row is highlighted when the list first appears.
        adapter.setCurSelectedClassifyId(selectedClassifyId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFeedbackClassify.setLayoutManager(layoutManager);
        rvFeedbackClassify.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public void selectClassify(FeedbackClassify selectedClassify) {
        // Updates the id used by submitFeedback, the selector label and the adapter highlight,
        // then closes the drop-down.
        selectedClassifyId = selectedClassify.getId();
        chooseFeedbackClassify.setText(selectedClassify.getDictDetail());
        adapter.setCurSelectedClassifyId(selectedClassifyId);
        adapter.notifyDataSetChanged();
        if (selectClassifyDialog != null && selectClassifyDialog.isShowing()) {
            selectClassifyDialog.dismiss();
        }
    }
    

    //**********************************************************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gameErrorEvent(String event){
        // Any other string event is ignored. dismissAllowingStateLoss lets the close happen even
        // after the activity has saved its state.
        if ("hideDialogFragmentIfShowing".equals(event)){
            this.dismissAllowingStateLoss();
        }
    }
    

    //**********************************************************************************
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a destroyed view no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
