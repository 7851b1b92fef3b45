/*
 * Bindable holder for the small, middle and large versions of an image and its file type. All four
 * values are copied from an Image model in the constructor. Only setThMiddle raises a change
 * notice; the other setters only store the new value.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.model.Image;

public class ImageThird extends BaseObservable {

    private String thSmall;
    private String thMiddle;
    private String thLarge;
    private String fileType;

    /**
     * Copies each of the four fields one to one and converts nothing, so a null in the model stays
     * null here.
     */
    public ImageThird(Image imageThird) {
        thSmall=imageThird.small;
        thMiddle = imageThird.middle;
        thLarge = imageThird.large;
        fileType = imageThird.file_type;

    }


    @Bindable
    public String getThMiddle() {
        return thMiddle;
    }

    public void setThMiddle(String thMiddle) {
        this.thMiddle = thMiddle;
        notifyPropertyChanged(549);
    }

    @Bindable
    public String getThLarge() {
        return thLarge;
    }

    public void setThLarge(String thLarge) {
        this.thLarge = thLarge;
    }


    @Bindable
    public String getThSmall() {
        return thSmall;
    }

    public void setThSmall(String thSmall) {
        this.thSmall = thSmall;
    }



    @Bindable
    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
