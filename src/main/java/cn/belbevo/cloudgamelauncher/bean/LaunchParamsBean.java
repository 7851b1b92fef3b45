/*
 * Launch settings for one session: identifiers for the session, cloud provider, server and
 * dispatch type, plus one slot per provider-specific parameter type. Nothing here enforces that
 * only one slot is filled or that it matches cloud_provider; callers decide which slot to read.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class LaunchParamsBean {

    /**
     * Fields are package-private, so classes in this package can read and set them without going
     * through the accessors.
     */
    String session_id;
    String cloud_provider;
    String cloud_server;
    String dispatch_type;
    /**
     * Each of these three slots starts null, so a caller reading the slot for a provider that was
     * never set gets null back.
     */
    UBDLaunchParamsBean UBDParamsBean;
    HUAWEILaunchParamsBean HUAWEIParamsBean;
    TencentLaunchParamsBean tencentLaunchParamsBean;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getCloud_provider() {
        return cloud_provider;
    }

    public void setCloud_provider(String cloud_provider) {
        this.cloud_provider = cloud_provider;
    }

    public String getCloud_server() {
        return cloud_server;
    }

    public void setCloud_server(String cloud_server) {
        this.cloud_server = cloud_server;
    }

    public String getDispatch_type() {
        return dispatch_type;
    }

    public void setDispatch_type(String dispatch_type) {
        this.dispatch_type = dispatch_type;
    }

    public UBDLaunchParamsBean getUBDParamsBean() {
        return UBDParamsBean;
    }

    public void setUBDParamsBean(UBDLaunchParamsBean UBDParamsBean) {
        this.UBDParamsBean = UBDParamsBean;
    }

    public HUAWEILaunchParamsBean getHUAWEIParamsBean() {
        return HUAWEIParamsBean;
    }

    public void setHUAWEIParamsBean(HUAWEILaunchParamsBean HUAWEIParamsBean) {
        this.HUAWEIParamsBean = HUAWEIParamsBean;
    }

    public TencentLaunchParamsBean getTencentLaunchParamsBean() {
        return tencentLaunchParamsBean;
    }

    public void setTencentLaunchParamsBean(TencentLaunchParamsBean tencentLaunchParamsBean) {
        this.tencentLaunchParamsBean = tencentLaunchParamsBean;
    }
}
