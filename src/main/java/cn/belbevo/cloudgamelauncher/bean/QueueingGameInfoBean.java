package cn.belbevo.cloudgamelauncher.bean;

/**
 * 排队中的游戏信息
 */
public class QueueingGameInfoBean {
    private int id;
    private String name;
    private String logo;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
