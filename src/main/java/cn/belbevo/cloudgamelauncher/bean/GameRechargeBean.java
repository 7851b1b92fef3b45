/*
 * Holds a recharge URL, set either through the one-argument constructor or the setter; the empty
 * constructor leaves it null.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class GameRechargeBean {
    String rechargeUrl;

    public GameRechargeBean() {

    }

    public GameRechargeBean(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }
}
