/*
 * Shows a bottom-sheet text field whose typing is forwarded to a running game as EventBusInputBean
 * events posted on EventBus. In hot mode (per ToolsUtil.isHotMode) each change sends the whole
 * field text, with the shortcut prefix in front when shortcut buttons are shown. Otherwise each
 * change sends only the newly inserted characters. The buttons post the bare string commands
 * "TCGInputEnter" and "TCGInputDelete", or toggle one of four chat prefixes. The setters must run
 * before onCreateView, which reads textBean and the shortcut flag directly. isOnClickInputEnter
 * links onClick to the text watcher so that clearing the field after enter is not sent.
 */
package cn.belbevo.cloudgamelauncher.dialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.Util;
import cn.belbevo.cloudgamelauncher.bean.EventBusEntryTextBean;
import cn.belbevo.cloudgamelauncher.bean.EventBusInputBean;
import cn.belbevo.cloudgamelauncher.utils.EditInputLengthFilter;
import cn.belbevo.cloudgamelauncher.utils.ImmersiveBarUtil;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;
import cn.belbevo.cloudgamelauncher.utils.ToolsUtil;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;
import cn.belbevo.cloudgamelauncher.view.MBottomSheetDialog;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class GameInputBoxDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Copied into every EventBusInputBean; its hot-mode test picks how text is forwarded and
     * whether delete or close is shown.
     */
    private String dispatchType;

    private AppCompatEditText etInputView;

    private AppCompatButton btnPost;

    private AppCompatButton btnDelete;

    /**
     * One-shot flag set by the post button and reset by the next hot-mode onTextChanged; only the
     * hot-mode branch reads it.
     */
    private boolean isOnClickInputEnter;
    /*标记快捷输入是否为显示*/
    private boolean showShortcutInputButtons;

    /**
     * Supplies the text to sync into the field (has_text) and input_scene, whose value 1 shows the
     * post button.
     */
    private EventBusEntryTextBean textBean;

    private AppCompatButton btnPrivateChat;
    private AppCompatButton btnTrumpet;

    private AppCompatButton btnGuildChat;

    private AppCompatButton btnTeamChat;

    /**
     * Holds the selected chat prefix, or empty; it sits outside the field, so each send and
     * changeInputText add it in front explicitly.
     */
    private AppCompatTextView tvShortcutPrefix;
    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    /**
     * Before the view exists etInputView is null, so changeInputText does nothing here;
     * onCreateView repeats the sync once the field is inflated.
     */
    public void setEntryTextBean(EventBusEntryTextBean bean) {
        this.textBean = bean;
        changeInputText(bean.getHas_text());
    }


    public void setShowShortcutInputButtons(boolean showShortcutInputButtons) {
        this.showShortcutInputButtons = showShortcutInputButtons;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the stock bottom-sheet dialog is used instead of MBottomSheetDialog
        // with the BottomSheetEdit style.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new MBottomSheetDialog(getContext(), R.style.BottomSheetEdit);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
           Window window =  dialog.getWindow();
           if (window != null) {
               ImmersiveBarUtil.setNavigationStatusColor(window);
           }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_game_input_box, container, false);

        etInputView = view.findViewById(R.id.et_game_input);
        // Caps the field through EditInputLengthFilter with a limit of 200.
        etInputView.setFilters(new InputFilter[]{new EditInputLengthFilter(getContext(), 200)});
        // Runs before the TextWatcher is attached below, so filling in the initial text is not
        // posted back to the game.
        changeInputText(textBean.getHas_text());
        btnPost = view.findViewById(R.id.btn_post_input_text);
        btnDelete = view.findViewById(R.id.btn_delete_all);
        AppCompatButton btnClose = view.findViewById(R.id.btn_close);
        Group shortcutsGroup = view.findViewById(R.id.gp_shortcut_input_buttons);
        btnPrivateChat = view.findViewById(R.id.btn_private_chat);
        btnTrumpet = view.findViewById(R.id.btn_trumpet);
        btnGuildChat = view.findViewById(R.id.btn_guild_chat);
        btnTeamChat = view.findViewById(R.id.btn_team_chat);
        tvShortcutPrefix = view.findViewById(R.id.tv_shortcut_prefix);

        // Focuses the field and opens the soft keyboard as soon as the sheet is built.
        etInputView.requestFocus();
        Util.showSoftKeyboard(etInputView);

        if (textBean.getInput_scene() == 1) {
            btnPost.setVisibility(View.VISIBLE);
        } else {
            btnPost.setVisibility(View.GONE);
        }

        // Exactly one of delete and close is visible: close in hot mode, delete otherwise.
        if (isDeleteGone()) {
            btnDelete.setVisibility(View.GONE);
            btnClose.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
        }

        if (showShortcutInputButtons) {
            shortcutsGroup.setVisibility(View.VISIBLE);
        } else {
            shortcutsGroup.setVisibility(View.GONE);
        }

        btnPost.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnPrivateChat.setOnClickListener(this);
        btnTrumpet.setOnClickListener(this);
        btnGuildChat.setOnClickListener(this);
        btnTeamChat.setOnClickListener(this);

        // Only these three views get focus styling; the close and shortcut buttons are left out.
        etInputView.setOnFocusChangeListener(this);
        btnPost.setOnFocusChangeListener(this);
        btnDelete.setOnFocusChangeListener(this);

        etInputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Non-hot mode sends just the range start..start+count. Typing "c" after "ab"
                // gives start 2, count 1 and posts "c". A deletion that leaves text has count 0
                // and posts an empty string, and a field that becomes empty posts nothing.
                if (!ToolsUtil.isHotMode(dispatchType)) {
                    if (charSequence.length() > 0) {
                        CharSequence append = charSequence.subSequence(start, start + count);
                        inputTencentOnClick(append.toString());
                    }
                } else {
                    // The clear done by the post button fires this callback once, and returning
                    // here keeps that empty text from reaching the game.
                    if (isOnClickInputEnter) {
                        isOnClickInputEnter = false;
                        return;
                    }

                    if (showShortcutInputButtons) {
                        // 热云游戏带有快捷输入按钮，单独处理
                        String finalText = tvShortcutPrefix.getText().toString().concat(charSequence.toString());
                        inputTencentOnClick(finalText);
                    } else {
                        inputTencentOnClick(charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
        // Read before any branch so the prefix toggles can resend the current text with or without
        // their prefix.
        int id = v.getId();
        String inputText = etInputView.getText().toString();
        if (id == R.id.btn_post_input_text) {
            // Set the flag before clearing the field, because clear() on a non-empty field fires
            // onTextChanged straight away and the watcher must already see the flag.
            isOnClickInputEnter = !inputText.isEmpty();
            // After enter, the prefix and all four shortcut selections are reset so the next
            // message starts bare.
            EventBus.getDefault().post("TCGInputEnter");
            if (tvShortcutPrefix != null) {
                tvShortcutPrefix.setText("");
                btnPrivateChat.setSelected(false);
                btnTrumpet.setSelected(false);
                btnGuildChat.setSelected(false);
                btnTeamChat.setSelected(false);
            }
            if (etInputView != null) {
                // Clearing fires onTextChanged, which in hot mode consumes the flag set above.
                etInputView.getText().clear();
            }
        } else if (id == R.id.btn_delete_all) {
            clearTencentInput();
        } else if (id == R.id.btn_close) {
            this.dismiss();
        } else if (id == R.id.btn_private_chat) {
            if (btnPrivateChat.isSelected()) {
                tvShortcutPrefix.setText("");
                inputTencentOnClick(inputText);
                btnPrivateChat.setSelected(false);
            } else {
                tvShortcutPrefix.setText("/");
                inputTencentOnClick("/" + inputText);
                btnPrivateChat.setSelected(true);
                btnTrumpet.setSelected(false);
                btnGuildChat.setSelected(false);
                btnTeamChat.setSelected(false);
            }
        } else if (id == R.id.btn_trumpet) {
            if (btnTrumpet.isSelected()) {
                tvShortcutPrefix.setText("");
                inputTencentOnClick(inputText);
                btnTrumpet.setSelected(false);
            } else {
                tvShortcutPrefix.setText("@传");
                inputTencentOnClick("@传" + inputText);
                btnPrivateChat.setSelected(false);
                btnTrumpet.setSelected(true);
                btnGuildChat.setSelected(false);
                btnTeamChat.setSelected(false);
            }
        } else if (id == R.id.btn_guild_chat) {
            if (btnGuildChat.isSelected()) {
                tvShortcutPrefix.setText("");
                inputTencentOnClick(inputText);
                btnGuildChat.setSelected(false);
            } else {
                tvShortcutPrefix.setText("!~");
                inputTencentOnClick("!~" + inputText);
                btnPrivateChat.setSelected(false);
                btnTrumpet.setSelected(false);
                btnGuildChat.setSelected(true);
                btnTeamChat.setSelected(false);
            }
        } else if (id == R.id.btn_team_chat) {
            if (btnTeamChat.isSelected()) {
                tvShortcutPrefix.setText("");
                inputTencentOnClick(inputText);
                btnTeamChat.setSelected(false);
            } else {
                tvShortcutPrefix.setText("!!");
                inputTencentOnClick("!!" + inputText);
                btnPrivateChat.setSelected(false);
                btnTrumpet.setSelected(false);
                btnGuildChat.setSelected(false);
                btnTeamChat.setSelected(true);
            }
        }
    }

    /**
     * 输入框内容（含快捷前缀）与传入内容不一致时，用传入内容替换输入框内容。
     */
    private void changeInputText(String editText) {
        // The comparison includes the prefix: with prefix "!!", field "hi" and incoming "!!hi"
        // nothing changes. On a mismatch the whole incoming text goes into the field, and setText
        // fires the attached watcher, which forwards it again.
        if (etInputView != null && etInputView.getText() != null) {
            String content = etInputView.getText().toString();
            String prefix = "";
            if (tvShortcutPrefix != null && tvShortcutPrefix.getText() != null) {
                prefix = tvShortcutPrefix.getText().toString();
            }
            content = prefix + content;
            LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, content + "  " +editText);
            if (content.equals(editText)) {
                return;
            }
            etInputView.setText(editText);
        }
    }

    /**
     * 通过 EventBus 发送输入内容给游戏。
     */
    private void inputTencentOnClick(String text) {
        // A fresh bean is built per call, carrying the current dispatchType alongside the text.
        EventBusInputBean inputBean = new EventBusInputBean();
        inputBean.setDispatchType(dispatchType);
        inputBean.setInputText(text);
        EventBus.getDefault().post(inputBean);
    }

    /**
     * 删除光标前的一个字符，并通知游戏执行删除
     */
    private void clearTencentInput() {
        if (etInputView != null) {
            // Removes one character before the cursor only when the cursor is past position 0 and
            // the field is non-empty; a missing selection gives a negative index and skips the
            // delete.
            int index = etInputView.getSelectionStart();
            if (index > 0 && !"".equals(Objects.requireNonNull(etInputView.getText()).toString())) {
                Objects.requireNonNull(etInputView.getText()).delete(index - 1, index);
            }
        }
        // Posted whether or not a local character was removed, so the game deletes even when the
        // field is already empty.
        EventBus.getDefault().post("TCGInputDelete");
    }

    /**
     * Returns the trimmed field text without the shortcut prefix; it reads etInputView, so the
     * view must already exist.
     */
    public String getInputContent() {
        Editable editable = etInputView.getText();
        if (editable != null) {
            return editable.toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        // Focus styling applies only when the configured device type is "TV"; other devices keep
        // default visuals and keyboard behaviour.
        if ("TV".equals(LauncherConfig.getInstance().getDeviceType())) {
            if (hasFocus) {
                if (id == R.id.et_game_input) {
                    etInputView.setBackgroundResource(R.drawable.bg_view_focused);
                    // On TV the keyboard opens when the field gains focus and closes when it loses
                    // it.
                    Util.showSoftKeyboard(etInputView);
                } else if (id == R.id.btn_post_input_text) {
                    btnPost.setBackgroundResource(R.drawable.bg_options_focused);
                    btnPost.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.color_item_focus));
                } else if (id == R.id.btn_delete_all) {
                    btnDelete.setBackgroundResource(R.drawable.bg_options_focused);
                    btnDelete.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.color_item_focus));
                }
            } else {
                if (id == R.id.et_game_input) {
                    Util.hideSoftKeyboard(etInputView);
                    etInputView.setBackgroundResource(R.drawable.bg_view_unfocused);
                } else if (id == R.id.btn_post_input_text) {
                    btnPost.setBackgroundResource(R.drawable.bg_options_unfocused);
                    btnPost.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.color_fad8a1));
                } else if (id == R.id.btn_delete_all) {
                    btnDelete.setBackgroundResource(R.drawable.bg_options_unfocused);
                    btnDelete.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.color_fad8a1));
                }
            }
        }
    }

    /**
     * Delete is hidden in hot mode, where the close button takes its place.
     */
    private boolean isDeleteGone() {
        return ToolsUtil.isHotMode(dispatchType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
