/*
 * Selection template view that builds its options from a list of TemplateFields. It offers
 * getValueText alongside the inherited getValue.
 */
package com.quararex.mcommon.template.interfaces;

import com.quararex.mcommon.template.response.TemplateResponse;

import java.util.List;

public interface ITemplateSelectorView extends ITemplateView {

	void setValues(List<TemplateResponse.TemplateField> fields);

	void setIntegrity(int integrity);

	String getValueText();

}
