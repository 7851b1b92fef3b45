/*
 * Holds the joystick view's centre point in a static field, so other code can read its x and y
 * without a reference to the view.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.graphics.Point;

/**
 * @desc 管理一些全局常量可变量
 */
public class GlobaVariableUtil {
    // 摇杆中心坐标
    private static Point rockerCenterPoint;

    // 设置摇杆坐标
    public static void setRockerViewCenterPoint(Point centerPoint) {
        // Only the reference is stored, so later changes to the same Point object show up in the
        // getters.
        rockerCenterPoint = centerPoint;
    }

    // 获取中心坐标 的 x
    public static int getRockerViewCenterX() {
        // Both getters throw until a non-null point has been set.
        if (rockerCenterPoint == null){
            throw new NullPointerException("RockerViewCenterPoint is null");
        }
        return rockerCenterPoint.x;
    }

    // 获取中心坐标 的 y
    public static int getRockerViewCenterY() {
        if (rockerCenterPoint == null){
            throw new NullPointerException("RockerViewCenterPoint is null");
        }
        return rockerCenterPoint.y;
    }
}
