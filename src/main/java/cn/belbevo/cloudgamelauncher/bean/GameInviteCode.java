/*
 * Holds two strings for an invite, a password and a QR code picture reference, stored and returned
 * unchanged.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class GameInviteCode {
    private String password;
    private String qrCodePic;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getQrCodePic() {
        return qrCodePic;
    }

    public void setQrCodePic(String qrCodePic) {
        this.qrCodePic = qrCodePic;
    }
}
