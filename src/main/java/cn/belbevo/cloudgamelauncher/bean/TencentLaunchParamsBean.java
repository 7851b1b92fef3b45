/*
 * Carries one game's launch settings as Parcelable data: a game id, a label, video size, frame
 * rate and ten more integer values. The only constructor takes a Parcel; CREATOR calls it, and it
 * reads the fifteen fields in the exact order writeToParcel writes them. After that, the setters
 * may change any field with no checks.
 */
package cn.belbevo.cloudgamelauncher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TencentLaunchParamsBean implements Parcelable {
    /**
     * game_id : 1
     * game_label : c130970e-c906-408f-ab0e-6bac3516a088
     * video_width : 1280
     * video_height : 720
     * fps : 30
     * recharge : 0
     * keyboard : 0
     * joystick : 1
     * touch_event : 1
     * support_2p : 1
     * support_invite : 1
     * max_player_count : 2
     * native_input : 1
     * custom_panel : 0
     * support_scale : 0
     */

    private int game_id;
    /**
     * The only String field; it is written with writeString and read with readString, so a null
     * label comes back as null after the round trip.
     */
    private String game_label;
    /**
     * The class comment's sample gives 1280 by 720 video at 30 fps; these values are stored as
     * given and never checked against each other.
     */
    private int video_width;
    private int video_height;
    private int fps;
    private int recharge;
    private int keyboard;
    private int joystick;
    private int touch_event;
    private int support_2p;
    private int support_invite;
    /**
     * In the sample it is 2; nothing here ties it to support_2p or support_invite.
     */
    private int max_player_count;
    private int native_input;
    private int custom_panel;
    private int support_scale;

    /**
     * Protected, so code outside the package and its subclasses gets instances through CREATOR; it
     * reads an int, a string, then thirteen ints, matching writeToParcel step for step.
     */
    protected TencentLaunchParamsBean(Parcel in) {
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
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<TencentLaunchParamsBean> CREATOR = new Creator<TencentLaunchParamsBean>() {
        @Override
        public TencentLaunchParamsBean createFromParcel(Parcel in) {
            // Delegates all reading to the protected constructor.
            return new TencentLaunchParamsBean(in);
        }

        @Override
        public TencentLaunchParamsBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for Parcel to fill when it
            // reads arrays of this type.
            return new TencentLaunchParamsBean[size];
        }
    };

    public int getGame_id() {
        return game_id;
    }

    /**
     * Setters store values as given, so a zero or negative size or frame rate is kept and parceled
     * unchanged.
     */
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
}
