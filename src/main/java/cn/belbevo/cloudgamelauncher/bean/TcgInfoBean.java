/*
 * Holds three strings whose field names match the keys in the sample JSON of the class comment:
 * server session, role number and role.
 */
package cn.belbevo.cloudgamelauncher.bean;

/**
 * {"server_session":"","role_number":"","role":""}
 */
public class TcgInfoBean {
    /**
     * string	服务器认证
     */
    private String server_session;
    /**
     * 角色编号
     */
    private String role_number;
    /**
     * 角色及区服
     */
    private String role;

    /**
     * With no constructor, every getter returns null until its setter runs.
     */
    public String getServer_session() {
        return server_session;
    }

    public void setServer_session(String server_session) {
        this.server_session = server_session;
    }

    public String getRole_number() {
        return role_number;
    }

    public void setRole_number(String role_number) {
        this.role_number = role_number;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
