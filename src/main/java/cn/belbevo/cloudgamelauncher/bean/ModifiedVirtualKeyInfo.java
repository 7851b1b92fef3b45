/*
 * Holds one JSON string of modified virtual key data, stored and returned as raw text without
 * parsing.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class ModifiedVirtualKeyInfo {
    private String modifiedJson;

    public String getModifiedJson() {
        return modifiedJson;
    }

    public void setModifiedJson(String modifiedJson) {
        this.modifiedJson = modifiedJson;
    }
}
