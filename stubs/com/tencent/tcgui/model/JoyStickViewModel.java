// Stand-in for the Tencent cloud-gaming UI library, not the real library: a stick's pictures and sizes.
package com.tencent.tcgui.model;

public class JoyStickViewModel {
    private final int padResId;
    private final int ballResId;
    private int directionPicResId;
    private float padWidth;
    private float padHeight;
    /** How far the ball goes from the pad's centre. */
    private int bgRadius;
    private int ballRadius;
    private int roundBgPadding;
    private PadLocationType location = PadLocationType.LEFT_BOT;

    public JoyStickViewModel(int padResId, int ballResId) {
        this.padResId = padResId;
        this.ballResId = ballResId;
    }

    public int getPadResId() { return padResId; }

    public int getBallResId() { return ballResId; }

    /** A picture over the ball that points where the stick is pushed, or 0. */
    public int getDirectionPicResId() { return directionPicResId; }

    public void setDirectionPicResId(int resId) { directionPicResId = resId; }

    /** The touch field is the view's own size; its layout gives it. */
    public void setWholeViewSize(float width, float height) {
    }

    public float getPadWidth() { return padWidth; }

    public float getPadHeight() { return padHeight; }

    public void setPadSize(float width, float height) {
        padWidth = width;
        padHeight = height;
    }

    public int getBgRadius() { return bgRadius; }

    public int getBallRadius() { return ballRadius; }

    public void setContentSize(int bgRadius, int ballRadius) {
        this.bgRadius = bgRadius;
        this.ballRadius = ballRadius;
    }

    public int getRoundBgPadding() { return roundBgPadding; }

    public void setRoundBgPadding(int padding) { roundBgPadding = padding; }

    public PadLocationType getLocation() { return location; }

    /** FIXED is the only style: the pad stays where it is laid out. */
    public void setStyle(PadStyle style, PadLocationType location) {
        this.location = location;
    }
}
