/*
 * Maps a radius value to a dial angle on a 270-degree sweep that starts at 225 degrees, with finer
 * steps for small radii.
 */
package cn.belbevo.cloudgamelauncher.utils;

public class RadiusUtil {


    public static float calculateAngle(float radius) {

        float baseAngle = 0f;
        float angle;
        float innerAngle = 270f;
        // Each band covers one eighth of the sweep, 33.75 degrees, and interpolates linearly
        // between the edges 0, 1, 2, 4, 8, 10, 20, 50 and 100; for example, radius 4 gives 0.375 ×
        // 270 = 101.25. A radius of 100 or more, a negative value and NaN all take the else branch
        // and get the full 270.
        if (radius >= 0 && radius < 1) {
            angle = baseAngle + innerAngle * 0.125f * radius;
        } else if (radius >= 1 && radius < 2) {
            angle = innerAngle * 0.125f + innerAngle * 0.125f * (radius - 1);
        } else if (radius >= 2 && radius < 4) {
            angle = innerAngle * 0.25f + innerAngle * 0.125f * (radius / 2 - 1);
        } else if (radius >= 4 && radius < 8) {
            angle = innerAngle * 0.375f + innerAngle * 0.125f * (radius / 4 - 1);
        } else if (radius >= 8 && radius < 10) {
            angle = innerAngle * 0.5f + innerAngle * 0.125f * ((radius - 8 + 2) / 2 - 1);
        } else if (radius >= 10 && radius < 20) {
            angle = innerAngle * 0.625f + innerAngle * 0.125f * (radius / 10 - 1);
        } else if (radius >= 20 && radius < 50) {
            angle = innerAngle * 0.750f + innerAngle * 0.125f * ((radius - 20 + 30) / 30 - 1);
        } else if (radius >= 50 && radius < 100) {
            angle = innerAngle * 0.875f + innerAngle * 0.125f * (radius / 50 - 1);
        } else {
            angle = innerAngle;
        }
        // The result is not wrapped into 0 to 360, so it ranges from 225 (radius 0) to 495 (270 +
        // 225).
        angle = angle + 225f;

        return angle;
    }
}
