/*
 * Image-picking template view with minimum and maximum image counts. It exposes the chosen
 * TemplateImageItem list and the resource ids for the add button and the placeholder. Add, delete
 * and long-press events go to the TemplateImageCallback it is given.
 */
package com.quararex.mcommon.template.interfaces;

import com.quararex.mcommon.template.model.TemplateImageItem;

import java.util.List;

public interface ITemplateImageView extends ITemplateView {
	int getAddImageResId();

	int getPlaceholderResId();

	void setMiniCount(int count);

	void setMaxCount(int count);

	List<TemplateImageItem> getImageList();

	String getDescription();

	String getTip();

	void setDescription(String descript);

	void setTemplateImageCallback(TemplateImageCallback callback);
}
