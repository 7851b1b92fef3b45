/*
 * Stream and input settings for one game: video size and frame rate, integer flags for keyboard,
 * joystick, touch, two-player and invite support, and a player limit. It is Parcelable so it can
 * ride inside GameBean's parcel; writeToParcel and CREATOR must list the eleven fields in the same
 * order, because reads are positional.
 */
package cn.belbevo.cloudgamelauncher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameParamsBean implements Parcelable {

    /**
     * gameId is an int here while GameBean keeps its id as a String, so comparing the two needs a
     * conversion.
     */
    private int gameId;
    private String gameLabel;
    private int videoWidth;
    private int videoHeight;
    private int fps;
    /**
     * Feature fields are plain ints with no range check; any one never set reads as 0 after
     * construction or a parcel round trip.
     */
    private int keyboard;
    private int joystick;
    private int touchEvent;
    private int support2p;
    private int supportInvite;
    /**
     * maxPlayerCount is independent of support2p; nothing here keeps them consistent, so support2p
     * of 0 with maxPlayerCount 2 is accepted.
     */
    private int maxPlayerCount;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameLabel() {
        return gameLabel;
    }

    public void setGameLabel(String gameLabel) {
        this.gameLabel = gameLabel;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(int keyboard) {
        this.keyboard = keyboard;
    }

    public int getJoystick() {
        return joystick;
    }

    public void setJoystick(int joystick) {
        this.joystick = joystick;
    }

    public int getTouchEvent() {
        return touchEvent;
    }

    public void setTouchEvent(int touchEvent) {
        this.touchEvent = touchEvent;
    }

    public int getSupport2p() {
        return support2p;
    }

    public void setSupport2p(int support2p) {
        this.support2p = support2p;
    }

    public int getSupportInvite() {
        return supportInvite;
    }

    public void setSupportInvite(int supportInvite) {
        this.supportInvite = supportInvite;
    }

    public int getMaxPlayerCount() {
        return maxPlayerCount;
    }

    public void setMaxPlayerCount(int maxPlayerCount) {
        this.maxPlayerCount = maxPlayerCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gameId);
        dest.writeString(this.gameLabel);
        dest.writeInt(this.videoWidth);
        dest.writeInt(this.videoHeight);
        dest.writeInt(this.fps);
        dest.writeInt(this.keyboard);
        dest.writeInt(this.joystick);
        dest.writeInt(this.touchEvent);
        dest.writeInt(this.support2p);
        dest.writeInt(this.supportInvite);
        dest.writeInt(this.maxPlayerCount);
    }

    public static final Creator<GameParamsBean> CREATOR = new Creator<GameParamsBean>() {

        @Override
        public GameParamsBean createFromParcel(Parcel source) {
            GameParamsBean bean = new GameParamsBean();
            bean.gameId = source.readInt();
            bean.gameLabel = source.readString();
            bean.videoWidth = source.readInt();
            bean.videoHeight = source.readInt();
            bean.fps = source.readInt();
            bean.keyboard = source.readInt();
            bean.joystick = source.readInt();
            bean.touchEvent = source.readInt();
            bean.support2p = source.readInt();
            bean.supportInvite = source.readInt();
            bean.maxPlayerCount = source.readInt();
            return bean;
        }

        @Override
        public GameParamsBean[] newArray(int size) {
            return new GameParamsBean[size];
        }
    };
}
