/*
 * Holds one live-stream entry as an observable row model for data binding. The constructor copies
 * every field from a LiveShowListResponse.LiveListItem. Each setter stores its value and then
 * calls notifyPropertyChanged with a fixed id, so bound views watching that id re-read the getter.
 */
package com.mirovik.sdaccountkey.business.circle.livestreaming;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.model.LiveShowListResponse;

/**
 * The fields are public, so assigning them directly, as the constructor does, skips
 * notifyPropertyChanged, and bound views are not told of such writes.
 */
public class LiveStreamingItemFunc extends BaseObservable {
    public String platform;
    public String platformid;
    public String title;
    public String thumbnail;
    public String live_protocol;
    public String live_url;
    public String live_cdn;
    public String live_playback_url;
    /**
     * show_status is the one int field; it is copied as is, and nothing in this class checks its
     * range.
     */
    public int show_status;
    public String audience_num;

    @Bindable
    public String getPlatform() {
        return this.platform;
    }

    /**
     * Every setter keeps the same order: it stores the field first and notifies second, so a
     * listener that reacts to the id reads the new value through the getter.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
        notifyPropertyChanged(305);
    }

    @Bindable
    public String getPlatformid() {
        return this.platformid;
    }

    public void setPlatformid(String platformid) {
        this.platformid = platformid;
        notifyPropertyChanged(306);
    }

    @Bindable
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(445);
    }

    @Bindable
    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        notifyPropertyChanged(442);
    }

    @Bindable
    public String getLive_protocol() {
        return this.live_protocol;
    }

    public void setLive_protocol(String live_protocol) {
        this.live_protocol = live_protocol;
        notifyPropertyChanged(251);
    }

    @Bindable
    public String getLive_url() {
        return this.live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
        notifyPropertyChanged(252);
    }

    @Bindable
    public String getLive_cdn() {
        return this.live_cdn;
    }

    public void setLive_cdn(String live_cdn) {
        this.live_cdn = live_cdn;
        notifyPropertyChanged(249);
    }

    @Bindable
    public String getLive_playback_url() {
        return this.live_playback_url;
    }

    public void setLive_playback_url(String live_playback_url) {
        this.live_playback_url = live_playback_url;
        notifyPropertyChanged(250);
    }

    @Bindable
    public int getShow_status() {
        return this.show_status;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
        notifyPropertyChanged(400);
    }

    @Bindable
    public String getAudience_num() {
        return this.audience_num;
    }

    public void setAudience_num(String audience_num) {
        this.audience_num = audience_num;
        notifyPropertyChanged(33);
    }

    /**
     * Copies all ten fields from the response item and shares the same String references. A null
     * livelist throws NullPointerException on the first read. No notifications fire here, because
     * the setters are not called.
     */
    public LiveStreamingItemFunc(LiveShowListResponse.LiveListItem livelist){
        this.platform = livelist.platform;
        this.platformid = livelist.platformid;
        this.title = livelist.title;
        this.thumbnail = livelist.thumbnail;
        this.live_protocol = livelist.live_protocol;
        this.live_url = livelist.live_url;
        this.live_cdn = livelist.live_cdn;
        this.live_playback_url = livelist.live_playback_url;
        this.show_status = livelist.show_status;
        this.audience_num = livelist.audience_num;
    }
}
