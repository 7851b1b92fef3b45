package com.example.daoyu.api;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.launcher.CloudGameLauncher;

import com.example.daoyu.bean.AccessTokenBean;
import com.example.daoyu.bean.CaptchaBean;
import com.example.daoyu.impl.OnAccessTokenListener;

/**
 * 用票据换取云游戏的 access_token 和排队服务器地址，成功后启动云游戏；需要验证码时弹出验证码输入框后重试
 */
public class Api {
    private final Context context;

    public Api(Context context) {
        this.context = context;
    }

    /**
     * @param code  验证码key（captchaKey），首次为""
     * @param token 用户输入的验证码（captcha），首次为""
     */
    public void getAccessToken(final String ticket, final String game_id, String code, String token, final String auth_type) {
        ApiUtilTask task = new ApiUtilTask(context);
        task.setOnAccessTokenListener(new OnAccessTokenListener() {
            @Override
            public void onSuccess(AccessTokenBean tokenBean) {
                CloudGameLauncher.defaultLauncher().launchGame(context, game_id, tokenBean.getAccess_token(), tokenBean.getCloud_server());
            }

            @Override
            public void onFailed(int code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailedLimit(String limitTime) {
                Toast.makeText(context, "请求过于频繁，请于" + limitTime + "后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onVerify(int code, CaptchaBean captchaBean) {
                showCaptcha(ticket, game_id, auth_type, captchaBean);
            }
        });
        task.getAccessToken(ticket, game_id, code, token, auth_type);
    }

    private void showCaptcha(final String ticket, final String game_id, final String auth_type, final CaptchaBean captcha) {
        String img = captcha.getImg();
        byte[] bytes = Base64.decode(img.substring(img.indexOf(',') + 1), Base64.DEFAULT);
        ImageView image = new ImageView(context);
        image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        final EditText input = new EditText(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(image);
        layout.addView(input);
        new AlertDialog.Builder(context)
                .setTitle("请输入验证码")
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String answer = input.getText().toString().trim();
                    getAccessToken(ticket, game_id, captcha.getKey(), captcha.isSensitive() ? answer : answer.toLowerCase(), auth_type);
                })
                .show();
    }
}
