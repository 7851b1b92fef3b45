/*
 * Holds three icon strings for a keyboard key, filled from JSON by Gson.
 */
package cn.belbevo.cloudgamelauncher.bean;

import com.google.gson.annotations.SerializedName;

public class KeyboardIconBean {
    /**
     * The JSON key is default, a Java reserved word, so the field takes another name and this
     * annotation maps it back for Gson.
     */
    @SerializedName("default")
    private String defaultX;
    private String skill;
    private String combination_ctrl;

    public String getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(String defaultX) {
        this.defaultX = defaultX;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getCombination_ctrl() {
        return combination_ctrl;
    }

    public void setCombination_ctrl(String combination_ctrl) {
        this.combination_ctrl = combination_ctrl;
    }
}
