/*
 * Shows app-update dialogs and starts the APK download. The update details are public static
 * fields that other code must fill in before a dialog is shown; each dialog reads them when it is
 * built. showNoticeDialogUpdate gives an optional prompt with a cancel button.
 * showNoticeDialogUpdateForce gives a prompt the user cannot dismiss, and its download button
 * stays active. Both slide their view down into place over 500 ms.
 */
package com.mirovik.sdaccountkey.ui.update;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.R;

public class AppUpdateInfo {

    public static final int UPDATE_NO = 0;
    public static final int UPDATE_CHOOSE = 1;
    public static final int UPDATE_FORCE = 2;
    public static final String DISPATH = "_dispath";

    /**
     * These static fields are shared by every instance. A null android_version shows up as the
     * text "null" in the title and in the file name, because Java string concatenation turns null
     * into "null".
     */
    public static String android_download_url;
    public static String android_version;
    public static String msg_update_app;
    public static int is_update_app;
    public static String _dispath;

    private Context mContext;
    private String update_msg;
    private String force_update_msg;

    /**
     * With a null context, both show methods do nothing.
     */
    public AppUpdateInfo(Context context) {
        mContext = context;
    }

    public void showNoticeDialogUpdate() {
        if (mContext != null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            final View view = inflater.inflate(R.layout.dialog_notice_update,
                    null);
            final Dialog dialog = new Dialog(mContext, R.style.NoticeDialog);

            TextView tvTitle = (TextView) view.findViewById(R.id.tv_update_title);
            TextView tvInfo = (TextView) view.findViewById(R.id.tv_update_info);
            tvInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
            Button btnUpdate = (Button) view.findViewById(R.id.btn_update);

            Button btnUpdateCancel = (Button) view.findViewById(R.id.btn_update_cancel);


            // Touches outside the dialog do not close it. The back key still cancels it, because a
            // Dialog is cancelable by default and this method does not change that.
            dialog.setCanceledOnTouchOutside(false);


            tvTitle.setText("发现新版本" + android_version + "，立即更新？");
            // Html.fromHtml ignores raw line breaks, so each "\n" becomes "<br>" to keep the line
            // breaks. A null message gives an empty body.
            if (msg_update_app != null) {
                update_msg = msg_update_app.replace("\n", "<br>");
            } else {
                update_msg = "";
            }

            tvInfo.setText(Html.fromHtml(update_msg));
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file name comes from the version: version "5.2.0" gives
                    // "daoyu_5.2.0.apk". The download starts and the dialog then closes.
                    download(android_download_url, "daoyu_" + android_version + ".apk");
                    dialog.dismiss();
                }
            });

            btnUpdateCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            // The Y offset goes from -1 to 0 of the view's own height, so the view slides down
            // from one height above into place.
            TranslateAnimation anima = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            anima.setDuration(500);
            view.startAnimation(anima);
            dialog.show();
        }
    }

    public void showNoticeDialogUpdateForce() {
        if (mContext != null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            final View view = inflater.inflate(R.layout.dialog_notice_update_force,
                    null);
            final Dialog dialog = new Dialog(mContext, R.style.NoticeDialog);

            TextView tvTitle = (TextView) view.findViewById(R.id.tv_update_title);
            TextView tvInfo = (TextView) view.findViewById(R.id.tv_update_info);
            tvInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
            Button btnUpdate = (Button) view.findViewById(R.id.btn_update);


            dialog.setCanceledOnTouchOutside(false);

            // Outside touches and the back key are both blocked, and this layout has no cancel
            // button, so the user cannot close the dialog.
            dialog.setCancelable(false);

            tvTitle.setText("发现新版本" + android_version + "，立即更新？");

            if (msg_update_app != null) {
                force_update_msg = msg_update_app.replace("\n", "<br>");
            } else {
                force_update_msg = "";
            }

            tvInfo.setText(Html.fromHtml(force_update_msg));

            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not dismissed here, so it stays up after the tap. Each further
                    // tap starts another download call.
                    download(android_download_url, "daoyu_" + android_version + ".apk");
                }
            });
            dialog.setContentView(view);
            TranslateAnimation anima = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            anima.setDuration(500);
            view.startAnimation(anima);
            dialog.show();
        }
    }

    private void download(String url, String fileName) {
        Download.download(url, fileName);
    }
}
