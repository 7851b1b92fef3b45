package cn.belbevo.cloudgamelauncher.bean;

/**
 * 邀请码（EventBus）
 */
public class InviteCodeBean {
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
