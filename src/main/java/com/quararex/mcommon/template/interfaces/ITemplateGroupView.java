/*
 * Contract for a template view that shows several fields as one unit and exchanges values as
 * string-keyed maps instead of a single string. Fields arrive through setFields and values through
 * setValues. Values are read back through getValues, getShowData or getUploadData, and changes go
 * to a GroupValuesChangedListener.
 */
package com.quararex.mcommon.template.interfaces;

import android.view.View;

import com.quararex.mcommon.template.listener.GroupValuesChangedListener;
import com.quararex.mcommon.template.response.TemplateResponse;
import com.quararex.mcommon.xwidget.ProgressWithTextBar;

import java.util.List;
import java.util.Map;

/**
 *<p>
 * description : 典型布局
 *<p>
 */
public interface ITemplateGroupView {

    View getView();

    CharSequence getText();

    void setText(String text);

    Map<String, String> getShowData();

    Map<String, String> getValues();

    Map<String, String> getUploadData();

    void setValues(Map<String, String> values);

    void setValueChangedListener(GroupValuesChangedListener listener);

    /**
     * Takes an int flag rather than a boolean.
     */
    void setEnable(int enableFlag);

    void setFocus(View v);

    void setProgressWithTextBar(
            ProgressWithTextBar progressWithTextBar);

    void setFields(List<TemplateResponse.TemplateField> fields);

    String validate();
}
