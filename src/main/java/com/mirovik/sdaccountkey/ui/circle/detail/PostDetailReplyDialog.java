/*
 * A dialog for writing a reply to a post, opened by PostDetailFragment's "DialogPostDetailReply"
 * action through show, which stores the ReplyInfo and callback before fixedShow. onSafeCreateView
 * binds a PostDetailReply model, restores earlier draft text, and wires an EmotionPanelUtil and a
 * KeyboardLayoutListener that switch between the soft keyboard and the emoji panel. The layout
 * listener is added in onResume and removed in onPause. The dialog stays registered with
 * RefreshManager from view creation to onDestroyView, and its @Subscribe handler appends a chosen
 * @user to the text.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.PostDetailReply;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyInfo;
import com.mirovik.sdaccountkey.business.circle.search.SearchAtUserCallbackData;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.databinding.DialogPostDetailReplyBinding;
import com.mirovik.sdaccountkey.ui.circle.search.SearchFocusedUserFragment;
import com.mirovik.sdaccountkey.ui.common.listener.KeyboardLayoutListener;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.common.util.EmotionPanelUtil;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.McDialog;

import org.greenrobot.eventbus.Subscribe;

public class PostDetailReplyDialog extends McDialog {

    /**
     * Set only by show; both fields are null on any instance not built there.
     */
    private ReplyInfo replyInfo;
    private ICallback callback;
    private KeyboardLayoutListener keyboardLayoutListener;
    private EmotionPanelUtil emotionPanelUtil;

    /**
     * Fields are assigned before fixedShow so they are present when the view is created.
     */
    public static void show(FragmentActivity activity, ReplyInfo replyInfo, ICallback callback) {
        PostDetailReplyDialog dialog = new PostDetailReplyDialog();
        dialog.replyInfo = replyInfo;
        dialog.callback = callback;
        dialog.fixedShow(activity);
    }

    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog recreated by the system was not built by show, so it has no reply info or
        // callback; close it.
        if (replyInfo == null) {
            dismissAllowingStateLoss();
            // Returns a blank view so creation still completes while the dismissal is pending.
            return new View(inflater.getContext());
        }
        final DialogPostDetailReplyBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_post_detail_reply, container, false);
        final PostDetailReply info = new PostDetailReply(replyInfo, callback);
        // 取消时候 回复
        if (replyInfo != null && replyInfo.getContent() != null) {
            // Puts the draft back and places the cursor at its end, e.g. at index 5 for a
            // 5-character draft.
            binding.editText.setText(replyInfo.getContent());
            binding.editText.setSelection(replyInfo.getContent().length());
        }
        // Only the "AtUser" action is handled, and finish dismisses this dialog instead of closing
        // an activity.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                if ("AtUser".equals(action)) {
                    SearchFocusedUserFragment.go(wrActivity.get());
                }
            }

            @Override
            public void finish() {
                dismissAllowingStateLoss();
            }
        });
        binding.setInfo(info);

        // The expression button shows the keyboard icon while the emoji panel is open and its
        // normal selector otherwise.
        emotionPanelUtil = new EmotionPanelUtil(binding.emotionPanelWrapper,
                new EmotionPanelUtil.OnEmotionPanelVisiblityChangeListener() {
                    @Override
                    public void onChange(boolean visible) {

                        if (visible){

                            binding.ivPostExpression.setBackgroundResource(R.drawable.icon_world_post_keyboard);
                            
                        }else {

                            binding.ivPostExpression.setBackgroundResource(R.drawable.selector_post_expression);
                        }

                    }
                });
        final View rootView = binding.getRoot();
        keyboardLayoutListener = new KeyboardLayoutListener(rootView, emotionPanelUtil, false);
        emotionPanelUtil.setEditText(binding.editText);

        // 输入框触摸事件
        binding.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Shows the keyboard on ACTION_UP, and returning false lets the EditText still
                // handle the touch itself.
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    emotionPanelUtil.showInputKeyboard();
                }
                return false;
            }
        });
        binding.ivPostExpression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                emotionPanelUtil.changeBetweenEmotionAndInput();
            }
        });

        // 发图片
        binding.ivPostImage.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View view) {
                // Image picking stops at six: with 5 images a tap opens the picker, with 6 it is
                // ignored.
                if (info.getReplyInfo().getImageList().size() < 6) {
                    binding.addPhoto.onPickPhoto(null);
                }
            }
        });
        // The empty handler takes clicks on the edit area, so they do not reach rootView's
        // listener, which would dismiss the dialog.
        binding.editLayout.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View view) {
                // nothing
            }
        });

        // A tap outside the edit area closes the keyboard, dismisses the dialog and calls back
        // with null.
        rootView.setOnClickListener(new NoFastClickListener() {

            @Override
            public void onNoFastClick(View v) {

                emotionPanelUtil.closeInputKeyboard();
                dismissAllowingStateLoss();
                callback.callback(null);

            }
        });

        RefreshManager.register(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After 100 ms on the UI thread, it resets the stored keyboard height, attaches the layout
        // listener and opens the keyboard.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                keyboardLayoutListener.setPreviousKeyboardHeight(0);
                keyboardLayoutListener.getView().getViewTreeObserver()
                        .addOnGlobalLayoutListener(keyboardLayoutListener);
                emotionPanelUtil.showInputKeyboard();
            }
        }, 100L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the add in onResume, so repeated resumes do not stack listeners on the same
        // observer.
        removeOnGlobalLayoutListener(keyboardLayoutListener.getView().getViewTreeObserver(),
                keyboardLayoutListener);
    }

    private void removeOnGlobalLayoutListener(ViewTreeObserver target,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        target.removeOnGlobalLayoutListener(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call at the end of onSafeCreateView.
        RefreshManager.unregister(this);
    }

    @Subscribe
    public void onSearchAddUserCallback(SearchAtUserCallbackData data) {
        // Adds a trailing space after the name, so nickname "abc" appends "@abc ".
        emotionPanelUtil.getEditText().append("@" + data.getNickname() + " ");
    }
}
