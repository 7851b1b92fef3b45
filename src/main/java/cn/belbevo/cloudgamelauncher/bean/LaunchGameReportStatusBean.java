package cn.belbevo.cloudgamelauncher.bean;

/**
 * 启动游戏状态日志（EventBus），由服务上报
 */
public class LaunchGameReportStatusBean {
    private String log_type;
    private String serviceCode;
    private String message;

    public String getLog_type() {
        return log_type;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
