// Stand-in for the old sign-in SDK's sign-in UI (not the real library): a plain dialog asks for the pass account
// and its password, signs in through the sign-in service (the project's OpenAPI, routes woa.example/*), asks for
// any further step the account needs (security-card cells, e-key, picture code) in a dialog of one field, and
// tells the AuthCallback how it went.
package com.quararex.woaui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quararex.sdk.plugin.callback.AuthCallback;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

public final class WoaUiHelper {
    /** The user closed the sign-in. */
    public static final int CANCELED = -10801017;

    private WoaUiHelper() {
    }

    public static void start(final AuthCallback callback, final Context context) {
        final EditText name = field(context, "通行证账号", false);
        final EditText password = field(context, "密码", true);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(password);
        new AlertDialog.Builder(context).setTitle("登录通行证账号").setView(form)
                .setPositiveButton("登录", (d, w) -> {
                    String account = name.getText().toString().trim();
                    OpenAPI.pwdLogin(new Steps(callback, context, account), account,
                            password.getText().toString(), false, true, context, "");
                })
                .setNegativeButton("取消", (d, w) -> canceled(callback)).show();
    }

    static void canceled(AuthCallback callback) {
        callback.onPwdLoginCallback(CANCELED, "取消登录", "取消登录");
    }

    static EditText field(Context context, String hint, boolean secret) {
        EditText field = new EditText(context);
        field.setHint(hint);
        if (secret) {
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        return field;
    }

    /** Hands the service's answers on; a further step is asked for and sent with its guid. */
    static final class Steps implements PwdLoginCallBack {
        final AuthCallback callback;
        final Context context;
        final String account;

        Steps(AuthCallback callback, Context context, String account) {
            this.callback = callback;
            this.context = context;
            this.account = account;
        }

        @Override
        public void callBack(int code, String message, String session) {
            callback.onPwdLoginCallback(code, code == 0 ? account : message, code == 0 ? session : message);
        }

        @Override
        public void eCardCallBack(int code, String message, String guid, String[] cells) {
            callback.onLoginStep6(code, message, guid, cells);
            ask("请输入密保卡 " + String.join(",", cells) + " 的数字（逗号分隔）", value ->
                    OpenAPI.eCardLogin(this, guid, value.split(","), context, true, false));
        }

        @Override
        public void eKeyCallBack(int code, String message, String guid, String ekey) {
            callback.onLoginStep7(code, message, guid, ekey);
            ask("请输入动态密码", value -> OpenAPI.eKeyLogin(this, guid, value, context, true, false));
        }

        @Override
        public void verifyCodeCallBack(int code, String message, String guid, String captchaUrl) {
            callback.onLoginStep8(code, message, guid, captchaUrl);
            ask("请输入图片验证码", value -> OpenAPI.pwdVerifyCodeLogin(this, guid, value, context, true, false));
        }

        void ask(String hint, java.util.function.Consumer<String> next) {
            final EditText value = field(context, hint, false);
            new AlertDialog.Builder(context).setTitle("登录通行证账号").setView(value)
                    .setPositiveButton("确定", (d, w) -> next.accept(value.getText().toString().trim()))
                    .setNegativeButton("取消", (d, w) -> canceled(callback)).show();
        }
    }
}
