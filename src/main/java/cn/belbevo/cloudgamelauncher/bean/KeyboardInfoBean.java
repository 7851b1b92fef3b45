package cn.belbevo.cloudgamelauncher.bean;

import java.util.List;

/**
 * 一个虚拟键位（按钮、鼠标键、摇杆），位置和大小是占屏幕宽高的比例；字段名即键位配置JSON的键名
 */
public class KeyboardInfoBean {
    private int id;
    private String type;
    private String modelType;
    private String text;
    private int textSize;
    private int textColorType;
    private int backgroundType;
    private float alpha;
    private String icon;
    private KeyboardIconBean iconN;
    private List<Integer> groupIds;
    private float x;
    private float y;
    private float width;
    private float height;
    private float characterX;
    private float characterY;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getModelType() {
        return modelType;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColorType() {
        return textColorType;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public float getAlpha() {
        return alpha;
    }

    public String getIcon() {
        return icon;
    }

    public KeyboardIconBean getIconN() {
        return iconN;
    }

    public List<Integer> getGroupIds() {
        return groupIds;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getCharacterX() {
        return characterX;
    }

    public float getCharacterY() {
        return characterY;
    }
}
