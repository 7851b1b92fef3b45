package com.mirovik.sdaccountkey.app;

import com.mirovik.sdaccountkey.activity.update.UpdateResultListener;

/** What the Ak splash's update check reports to: another name of {@link UpdateResultListener}. */
public interface UpdateCallback extends UpdateResultListener {
}
