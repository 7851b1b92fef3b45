/*
 * Starts and clears simple view animations: two endless rotations and a one-shot fade-in. Each is
 * built by a shared helper that sets a linear interpolator, a 5000 ms duration and fillAfter, so
 * the final frame stays on screen.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimUtil {

    // 逆时针旋转
    public static void startAnticlockwiseRotation(View pView) {
        // The pivot is the view's own centre, so the view spins in place counter-clockwise.
        RotateAnimation mRotate = new RotateAnimation(
                0, -360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        buildRotateAnim(pView, mRotate);
    }

    // 顺时针旋转
    public static void startClockwiseRotation(View pView) {

        // The pivot is relative to the parent: half its width across and 0.008 of its height down,
        // so the view turns around a point near the parent's top edge rather than on its own
        // centre.
        RotateAnimation mRotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.008f
        );

        buildRotateAnim(pView, mRotate);
    }

    // 透明度隐显
    public static void startAlphaAnim(View pView){
        AlphaAnimation mAlpha = new AlphaAnimation(0.0f, 1.0f);
        buildAlphaAnim(pView, mAlpha);
    }

    private static void buildRotateAnim(View pView, Animation pAnimation) {
        pAnimation.setInterpolator(new LinearInterpolator());
        pAnimation.setRepeatCount(Animation.INFINITE);
        pAnimation.setDuration(5000);
        pAnimation.setFillAfter(true);
        pView.startAnimation(pAnimation);
    }

    private static void buildAlphaAnim(View pView, Animation pAnimation) {
        pAnimation.setInterpolator(new LinearInterpolator());
        pAnimation.setFillAfter(true);
        pAnimation.setDuration(5000);
        pView.startAnimation(pAnimation);
    }

    // 清除动画
    public static void clearAnim(View pView){
        if(pView!=null){
            pView.clearAnimation();// 清除动画
            pView.invalidate();
        }
    }

}
