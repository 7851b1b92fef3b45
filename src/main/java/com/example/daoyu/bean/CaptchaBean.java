package com.example.daoyu.bean;

/**
 * The captcha the authorization server asks for (codes 50001/50005): its key, the image (Base64, may
 * carry a "data:image/...;base64," prefix) and whether the answer is case-sensitive.
 */
public class CaptchaBean {
    private boolean sensitive;
    private String key;
    private String img;

    public boolean isSensitive() {
        return sensitive;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
