/*
 * Session credentials and connection settings for one launch: a key string, an auth timestamp, a
 * ticket, two port numbers and two time values kept as strings. Values are stored as set, with no
 * validation.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class HUAWEIPlayTokenBean {
    private String aes_key;
    /**
     * auth_ts is an int, so it holds at most 2147483647; a millisecond epoch timestamp exceeds
     * that and would not fit.
     */
    private int auth_ts;
    private String ticket;
    /**
     * Ports are ints with no range check, so a value outside 0 to 65535 is accepted here.
     */
    private int h5_port;
    private int app_port;
    private String game_timeout;
    private String available_playtime;

    public String getAes_key() {
        return aes_key;
    }

    public void setAes_key(String aes_key) {
        this.aes_key = aes_key;
    }

    public int getAuth_ts() {
        return auth_ts;
    }

    public void setAuth_ts(int auth_ts) {
        this.auth_ts = auth_ts;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public int getH5_port() {
        return h5_port;
    }

    public void setH5_port(int h5_port) {
        this.h5_port = h5_port;
    }

    public int getApp_port() {
        return app_port;
    }

    public void setApp_port(int app_port) {
        this.app_port = app_port;
    }

    public String getGame_timeout() {
        return game_timeout;
    }

    public void setGame_timeout(String game_timeout) {
        this.game_timeout = game_timeout;
    }

    public String getAvailable_playtime() {
        return available_playtime;
    }

    public void setAvailable_playtime(String available_playtime) {
        this.available_playtime = available_playtime;
    }
}
