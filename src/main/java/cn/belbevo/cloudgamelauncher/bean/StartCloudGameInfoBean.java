/*
 * Mutable holder for a game's id, cloud archive value, name, cloud provider, supported area and
 * logo, each with a getter and setter that store values unchecked.
 */
package cn.belbevo.cloudgamelauncher.bean;

/**
 * 获取启动游戏接口详细信息
 */
public class StartCloudGameInfoBean {
    /**
     * Exposed as getId and setId rather than by its own name, so code that maps by field name sees
     * game_id while callers use id; an unset id reads as 0.
     */
    private int game_id;
    private int cloud_archive;
    private String name;
    private String cloud_provider;
    private String support_game_area;
    private String logo;

    public int getId() {
        return game_id;
    }

    public void setId(int id) {
        this.game_id = id;
    }

    public int getCloud_archive() {
        return cloud_archive;
    }

    public void setCloud_archive(int cloud_archive) {
        this.cloud_archive = cloud_archive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCloud_provider() {
        return cloud_provider;
    }

    public void setCloud_provider(String cloud_provider) {
        this.cloud_provider = cloud_provider;
    }

    public String getSupport_game_area() {
        return support_game_area;
    }

    public void setSupport_game_area(String support_game_area) {
        this.support_game_area = support_game_area;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
