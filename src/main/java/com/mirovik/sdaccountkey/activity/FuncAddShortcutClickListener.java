/*
 * Click listener that asks the launcher to add a home-screen shortcut for the app by broadcasting
 * the install-shortcut intent, then shows a fixed toast.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.guide.TXZFirstActivity;
import com.quararex.whq.android.util.ToastHelper;

final class FuncAddShortcutClickListener implements View.OnClickListener {
	final BaseFuncActivity activity;

	FuncAddShortcutClickListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Context context = activity;
		if (context != null) {
			final Intent shortcutIntent = new Intent(
					"com.android.launcher.action.INSTALL_SHORTCUT");
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
					context.getString(R.string.app_name));
			// duplicate=false asks the launcher not to add a second copy of a shortcut that
			// already exists.
			shortcutIntent.putExtra("duplicate", false);

			// The shortcut opens TXZFirstActivity explicitly by class name with the launcher
			// category, using the app name as label and ic_launcher as icon.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setClassName(context, TXZFirstActivity.class.getName());
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
			Parcelable iconResource = Intent.ShortcutIconResource.fromContext(
					context, R.drawable.ic_launcher);
			shortcutIntent
					.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
			context.sendBroadcast(shortcutIntent);
		}
		// sendBroadcast returns no outcome, so the toast appears whether or not a launcher acted
		// on the request.
		ToastHelper.show(activity, "添加到桌面成功");
	}
}
