/*
 * Wraps a single private serviceSession string behind a getter and setter; it stays null until
 * set, and toString prints it inside quotes.
 */
package com.mirovik.sdaccountkey.model;

/**
 * 获取TCGServiceSession 参数实体类
 */

public class TCGServiceSeesion {
    private String serviceSession;

    public String getServiceSession() {
        return serviceSession;
    }

    public void setServiceSession(String serviceSession) {
        this.serviceSession = serviceSession;
    }

    @Override
    public String toString() {
        return "TCGServiceSeesion{" +
                "serviceSession='" + serviceSession + '\'' +
                '}';
    }
}
