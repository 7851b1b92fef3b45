/*
 * Multi-input template view that takes integrity, a hint, a maximum length and minimum and maximum
 * values.
 */
package com.quararex.mcommon.template.interfaces;

public interface ITemplateMultiInputView extends ITemplateView {

	void setIntegrity(int integrity);

	void setHint(String unit);

	void setMaxLength(int maxlength);

	void setmaxValue(int maxValue);

	void setminiValue(int miniValue);
}
