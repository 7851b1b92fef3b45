/*
 * Pairs a UBDParamsBean with a UBDPlayTokenBean so both travel as one object; both fields are
 * package-private and null until set.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class UBDLaunchParamsBean {

    UBDParamsBean paramsBean ;
    UBDPlayTokenBean tokenBean ;

    public UBDPlayTokenBean getTokenBean() {
        return tokenBean;
    }

    public void setTokenBean(UBDPlayTokenBean tokenBean) {
        this.tokenBean = tokenBean;
    }

    public UBDParamsBean getParamsBean() {
        return paramsBean;
    }

    public void setParamsBean(UBDParamsBean paramsBean) {
        this.paramsBean = paramsBean;
    }

}
