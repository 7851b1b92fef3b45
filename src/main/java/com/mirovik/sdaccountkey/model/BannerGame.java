/*
 * Plain holder for a banner game's name, image, icon and intro. The constructor takes image and
 * icon before name, unlike the field order, so check argument order.
 */
package com.mirovik.sdaccountkey.model;

public class BannerGame {
    public String gameName;
    public String gameImg;
    public String gameIcon;
    public String gameIntro;

    public BannerGame(String gameImg, String gameIcon, String gameName, String gameIntro) {
        this.gameImg = gameImg;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.gameIntro = gameIntro;
    }
}
