/*
 * Handles image add, delete and long-press events from a template field, and each call carries the
 * TemplateField the image belongs to. Add and delete receive a TemplateImageCallback.AfterCallback
 * so the implementer can report an item back. The long-press method receives the list adapter that
 * holds the shown TemplateImageItems.
 */
package com.quararex.mcommon.template.interfaces;

import com.quararex.mcommon.template.model.TemplateImageItem;
import com.quararex.mcommon.template.response.TemplateResponse;
import com.quararex.mcommon.template.widget.TemplateImageView;
import com.quararex.mcommon.xwidget.SimpleArrayAdapter;

public interface FieldTemplateImageCallback {
	void addImgCallback(TemplateResponse.TemplateField field, TemplateImageItem item, TemplateImageCallback.AfterCallback callback);

	void deleteImgCallback(TemplateResponse.TemplateField field, TemplateImageItem item, TemplateImageCallback.AfterCallback callback);

	void OnItemLongClickListener(TemplateResponse.TemplateField field, TemplateImageItem item,
			SimpleArrayAdapter<TemplateImageItem, TemplateImageView.TemplateImageItemView> adapter);
}
