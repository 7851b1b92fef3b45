/*
 * Offers the same image add, delete and long-press contract as the field-level callback, with a
 * leading groupId. This lets one handler serve images from several template groups and tell them
 * apart. Add and delete pass results back through TemplateImageCallback.AfterCallback, and
 * long-press gets the adapter that holds the image items.
 */
package com.quararex.mcommon.template.interfaces;

import com.quararex.mcommon.template.model.TemplateImageItem;
import com.quararex.mcommon.template.response.TemplateResponse;
import com.quararex.mcommon.template.widget.TemplateImageView;
import com.quararex.mcommon.xwidget.SimpleArrayAdapter;

public interface GroupTemplateImageCallback {
    void addImgCallback(String groupId, TemplateResponse.TemplateField field, TemplateImageItem item, TemplateImageCallback.AfterCallback callback);

    void deleteImgCallback(String groupId, TemplateResponse.TemplateField field, TemplateImageItem item, TemplateImageCallback.AfterCallback callback);

    void OnItemLongClickListener(String groupId, TemplateResponse.TemplateField field, TemplateImageItem item,
                                 SimpleArrayAdapter<TemplateImageItem, TemplateImageView.TemplateImageItemView> adapter);

}
