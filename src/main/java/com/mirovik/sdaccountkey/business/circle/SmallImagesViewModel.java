/*
 * Holds the image data of one resource for data binding: lists of image URLs in several sizes,
 * image types, GIF sources, a total-count label and left and right margins. Lists start empty and
 * are either replaced through a setter or grown one entry at a time through the add methods. The
 * list setters, the resource id setter, and the small, large, GIF and type adders notify bound
 * views. The middle and square adders, the view-big flag, the margins and the total count change
 * without a notification.
 */
package com.mirovik.sdaccountkey.business.circle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

public class SmallImagesViewModel extends BaseObservable {
    private boolean viewBigImage = false;
    private String resourceId;
    private int marginLeftHead = 0;
    /**
     * Lists start empty, never null, so the add methods work before any setter; after a setter is
     * given null, the matching add method would throw NullPointerException.
     */
    private List<String> smallImageUrls = new ArrayList<>();
    private List<String> largeImageUrls = new ArrayList<>();
    private List<String> gifImageSrc = new ArrayList<>();
    private List<String> imageType = new ArrayList<>();
    private List<String> middleImageUrls = new ArrayList<>();
    private List<String> squareImageUrls = new ArrayList<>();
    
	private int marginRightHead = 0;
	/**
	 * Kept as text with a default of "0"; setImageTotalCount raises no change notification.
	 */
	private String ImageTotalCount = "0";

    @Bindable
    public boolean isViewBigImage() {
        return viewBigImage;
    }

    /**
     * Raises no change notification, although the getter is bindable.
     */
    public void setViewBigImage(boolean viewBigImage) {
        this.viewBigImage = viewBigImage;
    }

    @Bindable
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
        notifyPropertyChanged(449);
    }

    @Bindable
    public int getMarginLeftHead() {
        return marginLeftHead;
    }

    public void setMarginLeftHead(int marginLeftHead) {
        this.marginLeftHead = marginLeftHead;
    }

    @Bindable
    public List<String> getSmallImageUrls() {
        return smallImageUrls;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here
     * without a notification.
     */
    public void setSmallImageUrls(List<String> smallImageUrls) {
        this.smallImageUrls = smallImageUrls;
        notifyPropertyChanged(517);
    }
    
    /**
     * Appends in place and re-notifies the same property, so bound views see the grown list.
     */
    public void addSmallImageUrls(String smallImageUrl) {
        this.smallImageUrls.add(smallImageUrl);
        notifyPropertyChanged(517);
    }

    @Bindable
    public List<String> getLargeImageUrls() {
        return largeImageUrls;
    }

    public void setLargeImageUrls(List<String> largeImageUrls) {
        this.largeImageUrls = largeImageUrls;
        notifyPropertyChanged(305);
    }
    
    public void addLargeImageUrls(String largeImageUrl) {
        this.largeImageUrls.add(largeImageUrl);
        notifyPropertyChanged(305);
    }

    @Bindable
    public List<String> getGifImageSrc() {
        return gifImageSrc;
    }

    public void setGifImageSrc(List<String> gifImageSrc) {
        this.gifImageSrc = gifImageSrc;
        notifyPropertyChanged(213);
    }
    
    public void addGifImageSrc(String gifImageSrc) {
        this.gifImageSrc.add(gifImageSrc);
        notifyPropertyChanged(213);
    }

    @Bindable
    public List<String> getImageType() {
        return imageType;
    }

    public void setImageType(List<String> imageType) {
        this.imageType = imageType;
        notifyPropertyChanged(253);
    }
    
    public void addImageType(String imageType) {
        this.imageType.add(imageType);
        notifyPropertyChanged(253);
    }
    @Bindable
    public String getImageTotalCount() {
        return ImageTotalCount;
    }

    public void setImageTotalCount(String imageTotalCount) {
        this.ImageTotalCount = imageTotalCount;
    }
    
    public int getMarginRightHead() {
        return marginRightHead;
    }

    public void setMarginRightHead(int marginRightHead) {
        this.marginRightHead = marginRightHead;
    }

	
	@Bindable
	public List<String> getMiddleImageUrls() {
		return middleImageUrls;
	}

	public void setMiddleImageUrls(List<String> middleImageUrls) {
		this.middleImageUrls = middleImageUrls;
		notifyPropertyChanged(340);
	}
	
	/**
	 * Appends without raising a change notification, unlike the small, large, GIF and type adders.
	 */
	public void addMiddleImageUrls(String middleImageUrl) {
        this.middleImageUrls.add(middleImageUrl);
    }

	@Bindable
	public List<String> getSquareImageUrls() {
		return squareImageUrls;
	}

	public void setSquareImageUrls(List<String> squareImageUrls) {
		this.squareImageUrls = squareImageUrls;
		notifyPropertyChanged(527);
	}
	
	/**
	 * Also appends without a change notification.
	 */
	public void addSquareImageUrls(String squareImageUrl) {
        this.squareImageUrls.add(squareImageUrl);
    }
}
