/*
 * Shows an unbind request's prompt message on the demo activity. The message is written to the log
 * under the activity's logTag and also shown as a short toast.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.api.account.bind.PhoneChangeListener;

final class UnbindPromptCallback
  implements PhoneChangeListener {
  final DemoActivity activity;

  UnbindPromptCallback(DemoActivity demoactivity) {
    this.activity = demoactivity;
  }

  @Override
  public final void onPhoneChanged(int i, String s)
  {
    // The log line and the toast each add their own prefix, and the toast's prefix has two spaces.
    // A null message appears as the text "null".
    Log.d(DemoActivity.logTag, (new StringBuilder("unBindRequest promptMsg:")).append(s).toString());
    // The code i is ignored.
    Toast.makeText(this.activity, (new StringBuilder("unBindRequest  promptMsg:")).append(s).toString(), Toast.LENGTH_SHORT).show();
  }
}
