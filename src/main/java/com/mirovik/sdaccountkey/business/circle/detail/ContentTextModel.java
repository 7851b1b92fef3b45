/*
 * Holds one text fragment of post content, with its size, color and alignment strings and a font
 * scale for display. Only fontRate is bindable: setFontRate notifies observers, while the other
 * setters change their fields without notifying anyone.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ContentTextModel extends BaseObservable implements Serializable {

    private String align;
    private String size;
    private String color;
    private String val;
    private String BRString="<br/>";
    private String BRString2="<br>";
    private float fontRate=1.0f;

    public ContentTextModel(String val, String size, String color, String align) {
        // Only a value that is exactly one line-break tag becomes empty. A longer string
        // containing the tag is kept as is, and setVal stores any value unchanged.
        if(BRString.equals(val) || BRString2.equals(val)){
            this.val="";
        }else {
            this.val = val;
        }
        this.size = size;
        this.color = color;
        this.align = align;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Bindable
    public float getFontRate() {
        return fontRate;
    }

    public void setFontRate(float fontRate) {
        this.fontRate = fontRate;
        notifyPropertyChanged(196);
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }
}
