package cn.belbevo.cloudgamelauncher.bean;

/**
 * 反馈分类
 */
public class FeedbackClassify {
    private int id;
    private String dictDetail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDictDetail() {
        return dictDetail;
    }

    public void setDictDetail(String dictDetail) {
        this.dictDetail = dictDetail;
    }
}
