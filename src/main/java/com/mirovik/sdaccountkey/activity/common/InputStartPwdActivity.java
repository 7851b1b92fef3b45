/*
 * Decides whether the start password is needed and shows the password dialog. A static unlock
 * time, shared by every instance, lets the user through for ten seconds after markUnlocked.
 * Outside that window a lock is needed if the "start_pwd" setting is on or a "gusturelock_key" is
 * stored. onResume finishes the activity when no lock is needed. The dialog's OK and cancel
 * buttons both use PwdDialogClickListener, with codes 1 and 0.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFuncActivity;
import com.mirovik.sdaccountkey.core.SettingsStore;

public class InputStartPwdActivity extends BaseFuncActivity {
    /**
     * Milliseconds since the epoch of the last unlock; 0 means no unlock, so the ten-second test
     * fails.
     */
    static long lastUnlockTime = 0;

    /**
     * Example: marked unlocked at 50000 ms and checked at 59000 ms gives 9000 ≤ 10000, so no lock
     * whatever the settings say; checked at 61000 ms, the two settings decide.
     */
    public static boolean isNoLockRequired(Context context)
    {
        if (System.currentTimeMillis() - lastUnlockTime <= 10000L)
        { // 10秒内不重复锁定
            return true;
        } else if(!SettingsStore.getBoolean("start_pwd", context) &&
                SettingsStore.getString("gusturelock_key", null, null) == null) {
            return true;
        }
        return false;
    }

    public static void markUnlocked() {
        lastUnlockTime = System.currentTimeMillis();
    }

    public static void clearUnlocked() {
        lastUnlockTime = 0;
    }

    private void showPasswordDialog() {
        // Resets the grace window, so it cannot apply again until the next markUnlocked.
        clearUnlocked();

        LayoutInflater layoutInflater = (LayoutInflater)getSystemService("layout_inflater");
        RelativeLayout relativeLayout = (RelativeLayout)layoutInflater.inflate(0x7f03009c, null);
        EditText editText = (EditText) relativeLayout.findViewById(R.id.password);
        AlertDialog alertDialog = (new AlertDialog.Builder(this)).setTitle(0x7f0e00c7).setView(relativeLayout).create();
        ((Button) relativeLayout.findViewById(R.id.dialog_ok_button)).
                setOnClickListener(new PwdDialogClickListener(this, editText, this, 1, alertDialog));

        ((Button) relativeLayout.findViewById(R.id.dialog_cancel_button)).
                setOnClickListener(new PwdDialogClickListener(this, editText, this, 0, alertDialog));
        alertDialog.show();
    }

    protected void promptPassword() {
        showPasswordDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isNoLockRequired(this)){ //无需输入启动密码时直接关闭
            finish();
        }
    }
}
