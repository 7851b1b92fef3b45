/*
 * Represents one entry of a game's media gallery: it holds the list of image URLs shared by all
 * items, this entry's index in that list, the media type and the first and last flags the layout
 * binds to. getMedia returns the URL at index. gotoMediaDetail opens either the video player for
 * src or an image viewer that starts at index and receives the whole list.
 */
package com.mirovik.sdaccountkey.business.hotinfo;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ImageSize;

import java.util.ArrayList;
import java.util.List;

public class GameImgInfo extends PageWrapper {

    /**
     * VIDEO and IMG are the only imgType values gotoMediaDetail acts on; with any other type a tap
     * does nothing.
     */
    public static int VIDEO = 1;//视频

    public static int IMG = 2;//图片

    public IPage page;

    private int imgType;            // 判断图片／视频

    private ArrayList<String> imgList;       // 视频／图片地址

    private int index;              // 目前的图片下标

    private String src;             // 视频src地址

    private boolean firstItem;      // 判断是不是first item

    private boolean lastItem;       // 判断是不是last item


    public GameImgInfo(IPage page) {
        imgList = new ArrayList<>();
        this.page = page;
    }

    /**
     * Stores imgList as passed, so items built from one list share it.
     */
    public GameImgInfo(IPage page, int mediaType, ArrayList<String> imgList, int index, String src) {
        new ArrayList<>();
        this.page = page;
        this.imgType = mediaType;
        this.imgList = imgList;
        this.index = index;
        this.src = src;
    }

    @Bindable
    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
        notifyPropertyChanged(258);

    }

    @Bindable
    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
        notifyPropertyChanged(256);

    }

    @Bindable
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(261);

    }

    @Bindable
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
        notifyPropertyChanged(528);

    }

    @Bindable
    public boolean getFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
        notifyPropertyChanged(183);

    }

    @Bindable
    public boolean getLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
        notifyPropertyChanged(306);

    }

    @Override
    protected void initData() {

        firstItem = false;
        lastItem = false;

    }

    /**
     * index must lie inside imgList; GameDownloadViewModel builds indices from 0 to size-1.
     */
    public String getMedia(){
        return imgList.get(index);
    }

    public void gotoMediaDetail() {

        List<Object> params = new ArrayList<>();
        List<Object> images;

        if (imgType == VIDEO) {
            params.add(src);
            params.add(false);
            page.go("ViewVedio", params, null);
        } else {
            if (imgType == IMG) {
                params.add(index);
                images = new ArrayList<>();
                for (String url: getImgList()) {
                    // URLs containing ".gif" are wrapped with gif details and a size from
                    // ImageSize for that URL; other URLs become plain images with the URL as both
                    // arguments.
                    if(url.contains(".gif")){
                        images.add(new Image(url, url).gif(url,url, url, new ImageSize().getImageSize(url)));
                    }else {
                        images.add(new Image(url, url));
                    }

                }
                // The viewer receives the start index, the image list and then true, in that
                // order.
                params.add(images);
                //加载默认缩略图
                params.add(true);
                page.go("ViewImages", params, null);
            }
        }
    }
}
