/*
 * Holds one URL string, stored and returned unchanged.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class EventBusOpenBrowserBean {
    String url;
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
