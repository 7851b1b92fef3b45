// Stand-in for the Tencent cloud-gaming UI library, not the real library: a gamepad button's pictures, place and key.
package com.tencent.tcgui.model;

public class ButtonViewModel {
    private int normalBmpResId;
    private int hoverBmpResId;
    private float left;
    private float top;
    private float width;
    private float height;
    private int key;
    private int value;
    private int triggerInterval;

    public ButtonViewModel(int normalBmpResId, int hoverBmpResId) {
        this.normalBmpResId = normalBmpResId;
        this.hoverBmpResId = hoverBmpResId;
    }

    public int getNormalBmpResId() { return normalBmpResId; }

    public void setNormalBmpResId(int resId) { normalBmpResId = resId; }

    public int getHoverBmpResId() { return hoverBmpResId; }

    public void setHoverBmpResId(int resId) { hoverBmpResId = resId; }

    public float getLeft() { return left; }

    public void setLeft(float left) { this.left = left; }

    public float getTop() { return top; }

    public void setTop(float top) { this.top = top; }

    public float getWidth() { return width; }

    public void setWidth(float width) { this.width = width; }

    public float getHeight() { return height; }

    public void setHeight(float height) { this.height = height; }

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    /** A d-pad direction: -1 up or left, 1 down or right. */
    public int getValue() { return value; }

    public void setValue(int value) { this.value = value; }

    /** The trigger and d-pad timing, in milliseconds (a trigger view ticks every interval / 250 ms). */
    public int getTriggerInterval() { return triggerInterval; }

    public void setTriggerInterval(int triggerInterval) { this.triggerInterval = triggerInterval; }
}
