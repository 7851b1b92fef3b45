/*
 * Holds optional overrides for launcher dialog backgrounds, button and message text colors, the
 * loading image, guide images and an icon string, all in static fields. Each getter returns the
 * override if one is set, otherwise it looks up a default from resources on every call without
 * storing it, using the Activity held by LauncherConfig, so setActivity must have run first. Some
 * setters store their value only while GameStatusUtil reports status 0; clear puts every field
 * back to its unset state.
 */
package cn.belbevo.cloudgamelauncher.utils.config;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.utils.GameStatusUtil;

public class UIConfig {

    private static Drawable launcherDialogResources;
    /**
     * Null means no override; the default is fetched from resources on each call and never written
     * into the field.
     */
    public static Drawable getLauncherDialogResources() {
        if (launcherDialogResources == null) {
            return LauncherConfig.getInstance().
                    getActivity().
                    getResources().
                    getDrawable(R.drawable.bg_virtual_dialog_with_all_radius);
        }
        return launcherDialogResources;
    }
    /**
     * The new drawable is kept only when the game status is 0; for any other status the call is
     * ignored and the previous value stays. The status check itself needs the Activity, so it
     * throws if none is set.
     */
    public static void setLauncherDialogResources(Drawable newLauncherDialogResources) {
        if (GameStatusUtil.getInstance(LauncherConfig.getInstance().getActivity()).getGameStatus() == 0) {
            launcherDialogResources = newLauncherDialogResources;
        }
    }

    private static Drawable launcherQueueDialogResources;
    public static Drawable getLauncherQueueResources() {
        if (launcherQueueDialogResources == null) {
            return LauncherConfig.getInstance().
                    getActivity().
                    getResources().
                    getDrawable(R.drawable.bg_virtual_dialog_with_top_radius);
        }
        return launcherQueueDialogResources;
    }
    /**
     * Unlike the gated setters, this one stores its value whatever the game status and needs no
     * Activity.
     */
    public static void setLauncherQueueDialogResources(Drawable launcherQueueDialogResources) {
        UIConfig.launcherQueueDialogResources = launcherQueueDialogResources;
    }

    private static Drawable launcherDialogSureResources;
    public static Drawable getLauncherDialogSureResources() {
        if (launcherDialogSureResources == null) {
            return LauncherConfig.getInstance().
                    getActivity().
                    getResources().
                    getDrawable(R.drawable.bg_options_focused);
        }
        return launcherDialogSureResources;
    }
    public static void setLauncherDialogSureResources(Drawable newLauncherDialogSureResources) {
        if (GameStatusUtil.getInstance(LauncherConfig.getInstance().getActivity()).getGameStatus() == 0) {
            launcherDialogSureResources = newLauncherDialogSureResources;
        }
    }

    /**
     * -1 marks no override, so the getter falls back to color_item_focus; as an ARGB int -1 is
     * opaque white, so passing that color also yields the default.
     */
    private static int launcherDialogSureTextColor = -1;
    public static int getLauncherDialogSureTextColor() {
        if (launcherDialogSureTextColor == -1) {
            return LauncherConfig.getInstance().
                    getActivity().getResources().getColor(R.color.color_item_focus);
        }
        return launcherDialogSureTextColor;
    }
    /**
     * Stored regardless of game status, like the other two text color setters.
     */
    public static void setLauncherDialogSureTextColor(int launcherDialogSureTextColor) {
        UIConfig.launcherDialogSureTextColor = launcherDialogSureTextColor;
    }

    private static Drawable launcherDialogCancelResources;
    public static Drawable getLauncherDialogCancelResources() {
        if (launcherDialogCancelResources == null) {
            return LauncherConfig.getInstance().
                    getActivity().
                    getResources().
                    getDrawable(R.drawable.bg_options_unfocused);
        }
        return launcherDialogCancelResources;
    }
    public static void setLauncherDialogCancelResources(Drawable newLauncherDialogCancelResources) {
        if (GameStatusUtil.getInstance(LauncherConfig.getInstance().getActivity()).getGameStatus() == 0) {
            launcherDialogCancelResources = newLauncherDialogCancelResources;
        }
    }

    private static int launcherDialogCancelTextColor = -1;
    public static int getLauncherDialogCancelTextColor() {
        if (launcherDialogCancelTextColor == -1) {
            return LauncherConfig.getInstance().
                    getActivity().
                    getResources().
                    getColor(R.color.color_fad8a1);
        }
        return launcherDialogCancelTextColor;
    }
    public static void setLauncherDialogCancelTextColor(int launcherDialogCancelTextColor) {
        UIConfig.launcherDialogCancelTextColor = launcherDialogCancelTextColor;
    }

    private static int launcherDialogMsgTextColor = -1;
    public static int getLauncherDialogMsgTextColor() {
        if (launcherDialogMsgTextColor == -1) {
            return LauncherConfig.getInstance().
                    getActivity().
                    getResources().
                    getColor(R.color.white);
        }
        return launcherDialogMsgTextColor;
    }
    public static void setLauncherDialogMsgTextColor(int launcherDialogMsgTextColor) {
        UIConfig.launcherDialogMsgTextColor = launcherDialogMsgTextColor;
    }

    private static Drawable launcherLoadingResources;
    /**
     * Loads its default from the Context argument rather than the stored Activity, so the getter
     * works before setActivity; its setter still needs the Activity for the status check.
     */
    public static Drawable getLauncherLoadingResources(Context context) {
        if (launcherLoadingResources == null) {
            return context
                    .getResources()
                    .getDrawable(R.mipmap.ic_game_bg_rexue);
        }
        return launcherLoadingResources;
    }
    public static void setLauncherLoadingResources(Drawable newLauncherLoadingResources) {
        if (GameStatusUtil.getInstance(LauncherConfig.getInstance().getActivity()).getGameStatus() == 0) {
            launcherLoadingResources = newLauncherLoadingResources;
        }
    }

    private static Drawable[] launcherGuideImageResources;
    /**
     * No default: returns null until a gated set succeeds, and again after clear.
     */
    public static Drawable[] getLauncherGuideImageResources() {
        return launcherGuideImageResources;
    }
    public static void setLauncherGuideImageResources(Drawable[] launcherGuideImageResources) {
        if (GameStatusUtil.getInstance(LauncherConfig.getInstance().getActivity()).getGameStatus() == 0) {
            UIConfig.launcherGuideImageResources = launcherGuideImageResources;
        }
    }

    private static String iconResources;
    /**
     * Null before any set but an empty string after clear, so a caller testing for no icon must
     * handle both.
     */
    public static String getIconResources() {
        return iconResources;
    }
    public static void setIconResources(String iconResources) {
        UIConfig.iconResources = iconResources;
    }



    /**
     * 清空界面配置
     */
    public static void clear() {
        launcherDialogResources = null;
        launcherQueueDialogResources = null;
        launcherDialogSureResources = null;
        launcherDialogCancelResources = null;
        launcherDialogSureTextColor = -1;
        launcherDialogCancelTextColor = -1;
        launcherDialogMsgTextColor = -1;
        launcherLoadingResources = null;
        launcherGuideImageResources = null;
        iconResources = "";
    }

}
