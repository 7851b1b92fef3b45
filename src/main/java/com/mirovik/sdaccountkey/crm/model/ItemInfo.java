/*
 * Describes one game item with strings and a count. It is also filled as a gift entry through
 * setId, setTitle, setImageName and setStatusCode, which write into the item fields that the
 * getters read.
 */
package com.mirovik.sdaccountkey.crm.model;

/**
 * 游戏道具信息类
 */
public final class ItemInfo {

    String itemId;

    String itemName;

    /**
     * An int, so it is 0 until setItemCount or setId is called.
     */
    int itemCount;

    String itemPrice;

    String itemIcon;

    String itemDesc;

    public final int getItemCount() {
        return itemCount;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public final String getItemName() {
        return itemName;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final String getItemId() {
        return itemId;
    }

    public final void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public final String getItemDesc() {
        return itemDesc;
    }

    public final void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public final void setItemDescValue(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    // as a VIP gift of the gift list (crm/ui/VipListCallback), filled as GiftSaveBoxCallback fills a saved one:
    // Id -> itemCount, Title -> itemName, ImageName -> itemId, StatusCode -> itemDesc
    String gameId;

    String cType;

    /**
     * Stores the gift id in itemCount, so setId(42) followed by getItemCount() gives 42.
     */
    public final void setId(int id) {
        this.itemCount = id;
    }

    public final void setTitle(String title) {
        this.itemName = title;
    }

    /**
     * The image name becomes the item id returned by getItemId.
     */
    public final void setImageName(String imageName) {
        this.itemId = imageName;
    }

    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setCType(String cType) {
        this.cType = cType;
    }

    /**
     * The status code replaces itemDesc, the same field setItemDescValue writes, so the later of
     * the two calls wins.
     */
    public final void setStatusCode(String statusCode) {
        this.itemDesc = statusCode;
    }
}
