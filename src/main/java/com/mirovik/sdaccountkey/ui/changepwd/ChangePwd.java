/*
 * Lets the signed-in user change a password. onCreate binds a ChangePassword model to the layout
 * and answers its OPERATE_NAME page request. It reads the original, new and confirm fields and
 * checks them in turn; only when every check passes does it call NetworkServiceApi.changePwd with
 * the sndaid extra that go supplied. Each failed check shows a tip dialog through showTip and
 * clears the new and confirm fields. isSimplePwd rejects passwords contained in the user id and
 * runs of repeated or ascending characters, and leaves the reason in simpleTips, which goPage
 * reads right after a true result.
 */
package com.mirovik.sdaccountkey.ui.changepwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.changepwd.ChangePassword;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.databinding.ActivityChangePwdBinding;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.OptionDialog;
import com.quararex.mcommon.xwidget.ToastUtil;

public class ChangePwd extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written by go; getStringExtra yields null when the activity
        // is started without it, and that value is handed to changePwd unchanged.
        final String sndaid = getIntent().getStringExtra("sndaid");
        final ActivityChangePwdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd);
        final ChangePassword info = new ChangePassword();
        // The model asks the activity to act through this anonymous page implementation; only the
        // ChangePassword.OPERATE_NAME tag is handled and any other tag is ignored.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object obj, ICallback callback) {
                if (tag.equals(ChangePassword.OPERATE_NAME)) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Every view in the window shares one window token, so the confirm field's
                    // token closes the keyboard for the whole form before any tip dialog appears.
                    imm.hideSoftInputFromWindow(binding.etNewConfirm.getWindowToken(), 0);
                    String etOrigin = binding.etOrigin.getEditableText().toString();
                    String etNew = binding.etNew.getEditableText().toString();
                    String etNewConfirm = binding.etNewConfirm.getText().toString();
                    // The checks run in a fixed order (empty, length, match, simplicity), so only
                    // the first failing rule is reported. The confirm field is not tested for
                    // emptiness here; an empty confirm with a valid new password fails the match
                    // check instead.
                    if (etOrigin.length() > 0 && etNew.length() > 0) {
                        // Length counts chars: "abc12" has 5 and is rejected, while "abc123" has 6
                        // and moves on to the match check.
                        if (etNew.length() < 6) {
                            showTip("密码不能小于6位，请重新输入");
                            binding.etNew.getEditableText().clear();
                            binding.etNewConfirm.getEditableText().clear();
                        }else {
                            if (etNew.equals(etNewConfirm)) {
                                // The logged-in user's user_id serves as the name that the new
                                // password must not be contained in.
                                if (!isSimplePwd(etNew, Session.getUserInfo().user_id)) {
                                    // Only a success callback is supplied. On success a toast
                                    // shows, and finish is posted through ThreadUtil with 1500 as
                                    // its delay argument instead of being called at once.
                                    NetworkServiceApi.changePwd(this, etOrigin
                                            , etNew
                                            , sndaid
                                            , new AbstractReqCallback<Void>() {
                                                @Override
                                                protected void onSuccess(Void result) {
                                                    ToastUtil.showToast("密码修改成功");
                                                    ThreadUtil.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            finish();
                                                        }
                                                    }, 1500);
                                                }
                                            });
                                } else {
                                    // simpleTips was set by the isSimplePwd call just above, which
                                    // writes it before every true return.
                                    showTip(simpleTips);
                                    binding.etNew.getEditableText().clear();
                                    binding.etNewConfirm.getEditableText().clear();
                                }
                            } else {
                                showTip("输入的密码前后不一致");
                                binding.etNew.getEditableText().clear();
                                binding.etNewConfirm.getEditableText().clear();
                            }
                        }

                    }else {
                        showTip("密码不能为空");
                        binding.etNew.getEditableText().clear();
                        binding.etNewConfirm.getEditableText().clear();
                    }

                }
            }
        });
        binding.setInfo(info);
    }

    /**
     * Builds a one-off dialog from dialog_tips, puts the message into tv_content and wires the
     * dialog_tips_close button with a null listener.
     */
    private void showTip(String tips) {
        OptionDialog.build(this, R.layout.dialog_tips)
                .text(R.id.tv_content, tips)
                .bkColor(getResources().getColor(R.color.dialog_background))
                .onClickListener(R.id.dialog_tips_close, null)
                .show();
    }

    /**
     * Holds the reason for the latest true result of isSimplePwd. It stays the empty string until
     * such a result occurs and is not reset by a later false result.
     */
    private String simpleTips = "";

    /**  
    * @fun 验证密码是否过于简单  
    * @param password  密码  
    * @param userName 用户名  
    * @return boolean  过于简单-true 不简单-false  
    */
    public boolean isSimplePwd(String password, String userName) {
        //密码和用户名都不为空时
        if (password != null && password.length() > 0 && userName != null && userName.length() > 0) {
            //用户名长度不小于密码长度,并且用户名包含密码
            if (userName.length() >= password.length()) {
                // For example, user id "zhang123456" and password "123456": the id is at least as
                // long and contains the password, so the password is simple. String.contains is
                // case-sensitive.
                if (userName.contains(password)) {
                    simpleTips = "密码不能与用户名相同、不能为用户名字串";
                    return true;
                }
            }
        }

        // Also reached when the user-id check did not match. A null or empty password skips
        // everything and falls through to false.
        if (password != null && password.length() > 0) {
            //开始遍历验证密码是否简单
            int pwdLength = password.length();
            // Until the rescan below, this flag means that every char seen so far is a decimal
            // digit; the first non-digit ends the scan.
            boolean isNoNumRepeat = true;

            char start = 0;
            for (int i = 0; i < pwdLength; i++) {
                char c = password.charAt(i);
                if (c < '0' || c > '9') {
                    isNoNumRepeat = false;
                    break;
                }
            }
            //如果不是数字的话，判断是否存在爬楼梯
            if (!isNoNumRepeat) {
                //含有1到8之间的数字时不算简单密码
                for (int i = 0; i < pwdLength; i++) {
                    char c = password.charAt(i);
                    // Any digit from 1 through 8 makes a mixed password not simple at once. 0 and
                    // 9 do not count, so "aaa0" goes on to the run check.
                    if (c > '0' && c < '9') {
                        return false;
                    }
                }
                // The flag is reused: from here it means that the chars walked so far form an
                // unbroken repeat-or-step run.
                isNoNumRepeat = true;
                //将第一个密码值赋给start
                start = password.charAt(0);
                //从第二个密码值开始遍历验证
                for (int i = 1; i < pwdLength; i++) {
                    //获取遍历到的密码值
                    char c = password.charAt(i);
                    // Each char must equal the last accepted one or be exactly one higher, and
                    // start then moves up. "aabcdd" passes every step and is simple; "abd" breaks
                    // at d because 'd' is not 'b'+1.
                    if (start == c) {
                        //与前一个字符相同，继续
                    } else if (c == start + 1) {
                        //按ASCII比前一个字符大1，将其赋值给start
                        start = c;
                    } else {
                        isNoNumRepeat = false;
                        break;
                    }
                }
                if (isNoNumRepeat) {
                    //密码为连续或重复的非数字字符
                    simpleTips = "密码不能为连续或重复的字母";
                    return true;
                }
                return false;

            } else {
                //密码全部是数字
                start = password.charAt(0);
                //从第二个密码值开始遍历验证
                for (int i = 1; i < pwdLength; i++) {
                    //获取遍历到的密码值
                    char c = password.charAt(i);
                    // The same walk applies to all-digit passwords: "123456" and "111222" are
                    // simple, while "123465" returns false at the 5.
                    if (start == c) {
                        //与前一个字符相同，继续
                    } else if (c == start + 1) {
                        //比前一个字符大1，将其赋值给start
                        start = c;
                    } else {
                        return false;
                    }
                }
                simpleTips = "密码不能为连续或重复的数字";
                return true;
            }
        }
        // Only reached for a null or empty password, since both branches above always return.
        return false;
    }

    /**
     * Static entry point; sndaid travels in the intent under the key that onCreate reads.
     */
    public static void go(Context context, String sndaid) {
        Intent intent = new Intent(context, ChangePwd.class);
        intent.putExtra("sndaid", sndaid);
        context.startActivity(intent);
    }
}
