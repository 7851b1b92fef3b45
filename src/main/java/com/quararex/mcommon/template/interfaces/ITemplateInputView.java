/*
 * Single-line input template view that exposes its EditText. Callers set the input type, hint,
 * unit label, maximum length, value bounds, integrity, masking, and the IME action together with
 * its editor action listener.
 */
package com.quararex.mcommon.template.interfaces;

import android.widget.EditText;
import android.widget.TextView;

public interface ITemplateInputView extends ITemplateView {

	void setInputType(String inputType);

	void setHint(String hint);

	void setUnitName(String unit);

	EditText getEditTextView();

	void setImeOptions(int imeOptions);

	void setOnEditorActionListener(
			TextView.OnEditorActionListener onEditorActionListener);

	void setIntegrity(int integrity);

	void setMask(boolean needMask);

	void setMaxLength(int maxlength);

	void setmaxValue(int maxValue);

	void setminiValue(int miniValue);
}
