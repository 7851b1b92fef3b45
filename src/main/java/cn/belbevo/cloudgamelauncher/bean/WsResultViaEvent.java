package cn.belbevo.cloudgamelauncher.bean;

/**
 * WebSocket帧的事件名和数据
 */
public class WsResultViaEvent {
    private String event;
    private String result;

    public void setEvent(String event) {
        this.event = event;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
