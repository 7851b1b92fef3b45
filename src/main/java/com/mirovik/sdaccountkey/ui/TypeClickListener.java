package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Iterator;

/** Opens the Ak app list's log-in type menu under the type bar; picking one shows that type's apps. */
final class TypeClickListener implements View.OnClickListener {
	final AkSDAppListActivity activity;

	TypeClickListener(AkSDAppListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
			return;
		}
		if (activity.loginTypes == null) {
			return;
		}
		LinearLayout menu = new LinearLayout(activity);
		menu.setOrientation(LinearLayout.VERTICAL);
		menu.setBackgroundColor(0xfff4f4f4);
		for (Iterator it = activity.loginTypes.values().iterator(); it.hasNext(); ) {
			final LoginTypeInfo info = (LoginTypeInfo) it.next();
			TextView item = new TextView(activity);
			item.setText(info.getName());
			item.setPadding(30, 20, 30, 20);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					activity.popupWindow.dismiss();
					activity.titleView.setText(info.getName());
					activity.loadAppsAsync(Integer.parseInt(info.getId()));
				}
			});
			menu.addView(item);
		}
		activity.popupWindow = new PopupWindow(menu, activity.typeLayout.getWidth(),
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		activity.popupWindow.showAsDropDown(activity.typeLayout);
	}
}
