/*
 * Groups an HUAWEIPlayTokenBean with an HUAWEIParamsBean; both start null and are returned exactly
 * as set.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class HUAWEILaunchParamsBean {
    HUAWEIPlayTokenBean tokenBean;
    HUAWEIParamsBean paramsBean;

    public HUAWEIPlayTokenBean getTokenBean() {
        return tokenBean;
    }

    public void setTokenBean(HUAWEIPlayTokenBean tokenBean) {
        this.tokenBean = tokenBean;
    }

    public HUAWEIParamsBean getParamsBean() {
        return paramsBean;
    }

    public void setParamsBean(HUAWEIParamsBean paramsBean) {
        this.paramsBean = paramsBean;
    }
}
