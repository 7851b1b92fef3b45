package cn.belbevo.cloudgamelauncher.bean;

/**
 * 游戏异常停止（EventBus）
 */
public class GameErrorStopBean {
    private String code;
    private String msg;

    public GameErrorStopBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
