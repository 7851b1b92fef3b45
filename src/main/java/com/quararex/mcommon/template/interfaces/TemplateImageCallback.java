/*
 * Per-view handler for image add, delete and long-press events, with no field or group context.
 * Add and delete receive an AfterCallback through which the handler can hand back a
 * TemplateImageItem.
 */
package com.quararex.mcommon.template.interfaces;

import com.quararex.mcommon.template.model.TemplateImageItem;
import com.quararex.mcommon.template.widget.TemplateImageView;
import com.quararex.mcommon.xwidget.SimpleArrayAdapter;

public interface TemplateImageCallback {

	void addImgCallback(TemplateImageItem item, AfterCallback callback);

	void deleteImgCallback(TemplateImageItem item, AfterCallback callback);

	void OnItemLongClickListener(TemplateImageItem item,
			SimpleArrayAdapter<TemplateImageItem, TemplateImageView.TemplateImageItemView> adapter);

	/**
	 * This nested continuation is also the one the field-level and group-level image callbacks
	 * pass along.
	 */
	public interface AfterCallback {

		void callback(TemplateImageItem item);
	}
}
