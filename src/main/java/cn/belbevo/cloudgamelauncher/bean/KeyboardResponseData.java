package cn.belbevo.cloudgamelauncher.bean;

/**
 * 游戏键位布局（用户自定义或平台默认），config 解析为 KeyboardBean
 */
public class KeyboardResponseData {
    private KeyboardBean keyboardBean;
    private String version;
    private String md5;
    private String config_type;
    private String created_at;
    private String updated_at;

    public KeyboardBean getKeyboardBean() {
        return keyboardBean;
    }

    public void setKeyboardBean(KeyboardBean keyboardBean) {
        this.keyboardBean = keyboardBean;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setConfig_type(String config_type) {
        this.config_type = config_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
