/*
 * Shows a reward dialog whose amount field and actions are bound to an AwardViewModel. show() puts
 * the item list and callback on a new instance before displaying it, and onSafeCreateView builds
 * the view model with a page that handles two actions. "AwardGBao" pays through GBaoApi; on result
 * code 0 it calls back and closes the dialog, and on any other result it shows the message.
 * "AwardShowRandom" starts a background thread that flashes random amounts into the field through
 * the handler and then shows the view model's result amount.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.AwardViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.DialogPostRewardBinding;
import com.mirovik.sdaccountkey.service.GBaoApi;
import com.mirovik.sdaccountkey.ui.common.widget.AjustLinearLayout;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.McDialog;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 打赏
 */
public class AwardDialog extends McDialog {

    private DialogPostRewardBinding binding;
    private List<String> listParam;
    private ICallback mCallback;

    /**
     * Handler() binds to the looper of the thread that constructs the dialog, so messages posted
     * from the random-amount thread update the edit text on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            String amount = (String) msg.obj;
            binding.etReward.setText(amount);
        }
    };

    /**
     * listParam must hold at least one element, because the first element becomes the payment item
     * name.
     */
    public static void show(FragmentActivity activity, List<String> listParam, ICallback callback) {
        AwardDialog dialog = new AwardDialog();
        dialog.listParam = listParam;
        dialog.mCallback = callback;
        dialog.fixedShow(activity);
    }

    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /*
        keyboard starts hidden; the window resizes so the soft keyboard does not cover the edittext.
         */
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The layout is inflated without attaching, and its root is returned at the end for the
        // dialog to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_post_reward, container, false);
        final AwardViewModel info = new AwardViewModel(listParam, mCallback);
        info.init(new AbstractPageImpl(this) {

            @Override
            protected void goPage(String action, final Object param, final ICallback callback) {

                if ("AwardGBao".equals(action)) {

                    GBaoApi api = new GBaoApi(AwardDialog.this.getActivity());
                    // param must be an Integer, or the cast throws ClassCastException before any
                    // payment starts.
                    int totalFee = (Integer) param;
                    String itemName = listParam.get(0);
                    int type = 2;//2-打赏
                    // The view model's page is passed as the payment host, and the result arrives
                    // in the callback below.
                    api.pay(AwardDialog.this.getActivity(), info.getPage(),  totalFee, itemName, type, new GBaoApi.ICallback() {
                        @Override
                        public void callback(int resultCode, String msg, Map<String, String> resultMap) {
                            if (resultCode == 0) {

                                //打赏成功后回调并关闭
                                callback.callback(resultCode);

                                // finish() is overridden below to dismiss this dialog, so a
                                // successful payment closes it right after the caller is notified.
                                info.getPage().finish();

                            } else if (!StringUtil.isEmpty(msg)) {
                                info.getPage().showMessage(msg);
                            }


                        }
                    });

                } else if ("AwardShowRandom".equals(action)) {
                    /* 显示随机金额 */
                    binding.etReward.setCursorVisible(false);
                    // The sleeps run off the UI thread so the dialog stays responsive, and every
                    // text change goes through the handler.
                    new Thread() {
                        @Override
                        public void run() {
                            int lastPos = 0;
                            // Twenty draws 100 ms apart make about two seconds of changing
                            // amounts.
                            for (int i = 0; i < 20; i++) {
                                try {
                                    sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                //循环选取
                                String[] items = (String[]) param;
                                Random random = new Random();
                                Message msg = new Message();
                                // items needs at least one entry, because nextInt(0) throws.
                                int index = random.nextInt(items.length);
                                // When a draw equals lastPos, lastPos steps forward by one,
                                // wrapping from the last index to 0, and that slot is shown
                                // instead; lastPos changes only in this case. With 3 items and
                                // lastPos 0: draw 0 shows items[1] and sets lastPos to 1, draw 2
                                // shows items[2] with lastPos still 1, and draw 1 moves lastPos to
                                // 2 and shows items[2].
                                if (index == lastPos) {
                                    if (lastPos == items.length - 1) {
                                        lastPos = 0;
                                    } else {
                                        lastPos++;
                                    }
                                    index = lastPos;
                                }
                                msg.obj = items[index];
                                handler.sendMessage(msg);
                            }

                            // After one more pause the final amount from the view model replaces
                            // the last random one; if it is empty, the last random amount stays.
                            try {
                                sleep(100);
                                //显示结果
                                if(!StringUtil.isEmpty(info.getResultAmount())){
                                    Message msg = new Message();
                                    msg.obj = info.getResultAmount();
                                    handler.sendMessage(msg);

                                }

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();

                }
            }

            @Override
            public void finish() {
                // The AllowingStateLoss variant avoids the exception a plain dismiss throws once
                // the host's state has been saved, which can happen when the payment callback
                // arrives late.
                AwardDialog.this.dismissAllowingStateLoss();
            }
        });
        binding.setInfo(info);
        // The field starts with a default amount until the user touches it.
        binding.etReward.setText("6.66");

        binding.etReward.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On the first touch the field is cleared and its cursor, hidden during the random
                // animation, is shown again.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    binding.etReward.setText("");
                    binding.etReward.setCursorVisible(true);
                    // Returning false leaves the event unconsumed, so the EditText still takes
                    // focus and opens the keyboard.
                    return false;
                }
                return false;
            }
        });

        //ajust linearLayout
        binding.ajustLayout.setKeyBordStateListener(new AjustLinearLayout.KeyBordStateListener() {

            @Override
            public void stateChange(int state) {
                // State 1 pins the content to the bottom and state 0 centers it; any other value
                // leaves the gravity unchanged.
                switch (state){
                    case 0:
                        binding.ajustLayout.setGravity(Gravity.CENTER_VERTICAL);
                        break;
                    case 1:
                        binding.ajustLayout.setGravity(Gravity.BOTTOM);
                        break;
                }
            }
        });
        return binding.getRoot();
    }
}
