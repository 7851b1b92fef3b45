/*
 * Holds one client session string in a public field that also has a getter and setter.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class TcgSessionData {

    public String clientSession;

    public String getClientSession() {
        return clientSession;
    }

    public void setClientSession(String clientSession) {
        this.clientSession = clientSession;
    }
}
