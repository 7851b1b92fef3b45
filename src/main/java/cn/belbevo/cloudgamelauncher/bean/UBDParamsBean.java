/*
 * Holds the fifteen launch parameters listed in the class comment and makes them Parcelable
 * through CREATOR and a protected Parcel constructor. The fields, parcel order and types match
 * TencentLaunchParamsBean one for one, so both classes write the same sequence: an int, a string
 * and thirteen ints. Each class rebuilds instances only through its own CREATOR. toString gives a
 * readable dump of every field in declaration order.
 */
package cn.belbevo.cloudgamelauncher.bean;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

/**
 * * {
 * "game_id": 1002,    // 游戏ID编号
 * "game_label": "88f5f803-051d-41bf-81d4-5115a06d088f",   // 游戏标签
 * "video_width": 1280,    // 视频分辨率宽
 * "video_height": 720,    // 视频分辨率高
 * "fps": 30,    // 帧率
 * "recharge": 0,    // 是否支持充值 0:不支持； 1:支持
 * "keyboard": 0,    // 是否支持关闭虚拟键盘 0:支持； 1:不支持
 * "joystick": 1,    // 是否支持手柄 0:不支持； 1:支持
 * "touch_event": 0,    // 是否支持触摸板 0:不支持； 1:支持
 * "support_2p": 1,    // 是否支持2人游戏 0:不支持； 1:支持
 * "support_invite": 1,    // 是否支持邀请加入 0:不支持； 1:支持
 * "max_player_count": 3,  // 最大玩家数量 当support_2p和support_invite都为1时才生效
 * "native_input": 1,  // 是否支持原生输入法 0:不支持； 1:支持
 * "custom_panel": 1,  // 是否支持自定义虚拟按键 0:不支持； 1:支持
 * "support_scale": 1  // 是否支持触摸拉伸画面 0:不支持； 1:支持
 * }
 */
public class UBDParamsBean implements Parcelable {
    private int game_id;
    /**
     * The only String field, and so the only one that can be null, whether after reading a Parcel
     * that held null or after setGame_label(null).
     */
    private String game_label;
    private int video_width;
    private int video_height;
    private int fps;
    private int recharge;
    private int keyboard;
    /**
     * The class comment gives this flag the opposite sense to its neighbours, with 0 meaning
     * supported, so code that reads 1 as enabled for every flag must treat keyboard separately.
     */
    private int joystick;
    private int touch_event;
    private int support_2p;
    private int support_invite;
    /**
     * Per the class comment it only counts when support_2p and support_invite are both 1, but
     * nothing here enforces that. With the sample values 1, 1 and 3, the 3 applies; with
     * support_invite 0, the 3 is still stored and parceled.
     */
    private int max_player_count;
    private int native_input;
    private int custom_panel;
    private int support_scale;

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch in order or type shifts every
     * later field.
     */
    protected UBDParamsBean(Parcel in) {
        game_id = in.readInt();
        game_label = in.readString();
        video_width = in.readInt();
        video_height = in.readInt();
        fps = in.readInt();
        recharge = in.readInt();
        keyboard = in.readInt();
        joystick = in.readInt();
        touch_event = in.readInt();
        support_2p = in.readInt();
        support_invite = in.readInt();
        max_player_count = in.readInt();
        native_input = in.readInt();
        custom_panel = in.readInt();
        support_scale = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(game_id);
        dest.writeString(game_label);
        dest.writeInt(video_width);
        dest.writeInt(video_height);
        dest.writeInt(fps);
        dest.writeInt(recharge);
        dest.writeInt(keyboard);
        dest.writeInt(joystick);
        dest.writeInt(touch_event);
        dest.writeInt(support_2p);
        dest.writeInt(support_invite);
        dest.writeInt(max_player_count);
        dest.writeInt(native_input);
        dest.writeInt(custom_panel);
        dest.writeInt(support_scale);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<UBDParamsBean> CREATOR = new Creator<UBDParamsBean>() {
        @Override
        public UBDParamsBean createFromParcel(Parcel in) {
            return new UBDParamsBean(in);
        }

        @Override
        public UBDParamsBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel's array reads.
            return new UBDParamsBean[size];
        }
    };

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_label() {
        return game_label;
    }

    public void setGame_label(String game_label) {
        this.game_label = game_label;
    }

    public int getVideo_width() {
        return video_width;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }

    public int getFps() {
        return fps;
    }

    /**
     * No range checks are made: setFps(0) or a negative width is stored and later parceled as is.
     */
    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getRecharge() {
        return recharge;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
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

    public int getTouch_event() {
        return touch_event;
    }

    public void setTouch_event(int touch_event) {
        this.touch_event = touch_event;
    }

    public int getSupport_2p() {
        return support_2p;
    }

    public void setSupport_2p(int support_2p) {
        this.support_2p = support_2p;
    }

    public int getSupport_invite() {
        return support_invite;
    }

    public void setSupport_invite(int support_invite) {
        this.support_invite = support_invite;
    }

    public int getMax_player_count() {
        return max_player_count;
    }

    public void setMax_player_count(int max_player_count) {
        this.max_player_count = max_player_count;
    }

    public int getNative_input() {
        return native_input;
    }

    public void setNative_input(int native_input) {
        this.native_input = native_input;
    }

    public int getCustom_panel() {
        return custom_panel;
    }

    public void setCustom_panel(int custom_panel) {
        this.custom_panel = custom_panel;
    }

    public int getSupport_scale() {
        return support_scale;
    }

    public void setSupport_scale(int support_scale) {
        this.support_scale = support_scale;
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenates every field in declaration order and wraps only game_label in single
        // quotes. With the sample values the result begins UBDParamsBean{game_id=1002, and a null
        // label prints as game_label='null'.
        return "UBDParamsBean{" +
                "game_id=" + game_id +
                ", game_label='" + game_label + '\'' +
                ", video_width=" + video_width +
                ", video_height=" + video_height +
                ", fps=" + fps +
                ", recharge=" + recharge +
                ", keyboard=" + keyboard +
                ", joystick=" + joystick +
                ", touch_event=" + touch_event +
                ", support_2p=" + support_2p +
                ", support_invite=" + support_invite +
                ", max_player_count=" + max_player_count +
                ", native_input=" + native_input +
                ", custom_panel=" + custom_panel +
                ", support_scale=" + support_scale +
                '}';
    }
}
