package cn.belbevo.cloudgamelauncher.bean;

/**
 * 外接设备，deviceType：1 手柄，2 鼠标，3 键盘
 */
public class ExternalDevice {
    private String productName;
    private String manufacturerName;
    private int deviceId;
    private int deviceType;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
