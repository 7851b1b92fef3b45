package cn.belbevo.cloudgamelauncher.bean;

/**
 * 自定义键位的目标位置（占屏幕宽高的比例）
 */
public class TargetCoordinates {
    private int keyboardId;
    private String modelType;
    private float percentX;
    private float percentY;

    public int getKeyboardId() {
        return keyboardId;
    }

    public void setKeyboardId(int keyboardId) {
        this.keyboardId = keyboardId;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public float getPercentX() {
        return percentX;
    }

    public void setPercentX(float percentX) {
        this.percentX = percentX;
    }

    public float getPercentY() {
        return percentY;
    }

    public void setPercentY(float percentY) {
        this.percentY = percentY;
    }
}
