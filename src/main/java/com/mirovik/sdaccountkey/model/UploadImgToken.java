/*
 * Plain holder of upload parameters, all strings: token, timestamp, server, app id, thumbnail, uid
 * and watermark.
 */
package com.mirovik.sdaccountkey.model;

public class UploadImgToken {

    public String token;
    public String timestamp;
    public String upload_server;
    public String appid;
    public String thumbnail;
    public String uid;
    public String watermark;
}
