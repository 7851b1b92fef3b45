/*
 * Switches the status bar between light mode, which means dark icons, and its default. The routine
 * is picked by RomUtils.getLightStatusBarAvailableRomType: a MIUI reflection path, a Flyme
 * reflection path, or the platform system UI flags. The Activity overloads only unwrap the window.
 * Both reflection paths swallow their exceptions and report success as a boolean, so a device that
 * lacks the hidden fields is left unchanged rather than crashing.
 */
package com.mirovik.sdaccountkey.common.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {


    /**
     * 改变Title栏也就是StatusBar的颜色
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLight) {
        setStatusBarLightMode(activity.getWindow(), isLight);
    }

    public static void setStatusBarLightMode(Window window, boolean isLight) {
        // The booleans returned by the reflection routines are discarded here. Values 3 and 4
        // share the native path, and any other value matches no case and leaves the window
        // untouched.
        switch (RomUtils.getLightStatusBarAvailableRomType()) {
            case 1:
                MIUISetStatusBarLightMode(window, isLight);
                break;
            case 2:
                setFlymeLightStatusBar(window, isLight);
                break;
            case 3:
                setAndroidNativeLightStatusBar(window, isLight);
                break;
            case 4:
                setAndroidNativeLightStatusBar(window, isLight);
                break;
        }
    }

    //原生状态栏修改
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean isLight) {
        setAndroidNativeLightStatusBar(activity.getWindow(), isLight);
    }

    private static void setAndroidNativeLightStatusBar(Window window, boolean isLight) {
        View decor = window.getDecorView();
        if (isLight) {
            // setSystemUiVisibility replaces the whole flag set, so any other visibility flags on
            // the decor view are cleared. LAYOUT_FULLSCREEN keeps content drawing under the status
            // bar in both branches.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean isLight) {
      return MIUISetStatusBarLightMode(activity.getWindow(), isLight);
    }

      //小米
      public static boolean MIUISetStatusBarLightMode(Window window, boolean isLight) {
        // result becomes true only once the MIUI extra flag is written. If the class, field or
        // method is missing, the method returns false at once and skips the system UI step below.
        boolean result = false;
        if (window != null) {
          Class clazz = window.getClass();
          try {
            Class layoutParams = Class
                .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            // setExtraFlags takes a value and a mask. Passing the flag as both sets it, while
            // passing 0 with the flag as the mask clears only that bit.
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (isLight) {
              extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
            } else {
              extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
            result = true;
          } catch (Exception e) {
            return false;
          }

          // On MIUI V7 and above the platform flags are applied as well; a failure here is ignored
          // and leaves the result true.
          try {
            if (RomUtils.isMiUIV7OrAbove()) {
              if (isLight) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
              } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
              }
            }
          } catch (Exception e) {
          }
        }
        return result;
      }

      private static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        return setFlymeLightStatusBar(activity.getWindow(), dark);
      }


      /**
       * Reads the hidden meizuFlags field of the window's LayoutParams, sets or clears the bit
       * taken from MEIZU_FLAG_DARK_STATUS_BAR_ICON, and writes the params back with setAttributes
       * so the change takes effect.
       */
      private static boolean setFlymeLightStatusBar(Window window, boolean dark) {
        if (window != null) {
          boolean result = false;
          try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) reads the flag as a static field, while meizuFlags is read from the lp
            // instance.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
              // For example, value 0b0100 with bit 0b0001 becomes 0b0101 when dark and returns to
              // 0b0100 when cleared, leaving the other bits alone.
              value |= bit;
            } else {
              value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            result = true;
          } catch (Exception e) {
          }

          return result;
        } else {
          return false;
        }
      }
}
