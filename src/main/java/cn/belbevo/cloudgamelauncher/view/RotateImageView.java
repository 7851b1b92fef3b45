/*
 * An image view that rotates its image with a linear animation that holds its final angle. The
 * pivot is the horizontal center, 75.7% of the way down the view. startAnim(float) starts from the
 * last angle requested, which preAngle remembers. Construction and reset set the view to 230
 * degrees by animating from 230 to 230. Each new animation cancels and replaces the previous one.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class RotateImageView extends AppCompatImageView {
 
    /**
     * Angle the one-argument startAnim starts from; it begins at 230 to match the angle initAngle
     * applies.
     */
    private float preAngle = 230;
    private RotateAnimation rotateAnimation;
 
    public RotateImageView(@NonNull Context context) {
        super(context);
        initAngle();
    }
 
    public RotateImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAngle();
    }
 
    public RotateImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAngle();
    }
    private void initAngle() {
        startAnim(230, 230);
    }
    public void startAnim(float angle) {
        // Example: after startAnim(90), a call to startAnim(45) rotates from 90 down to 45.
        startAnim(preAngle, angle);
        preAngle = angle;
    }
    
    public void startAnim(float fromAngle, float toAngle) {
    	if (rotateAnimation != null) {
    		cancelAnim();
    	}
    	// Always true here, since cancelAnim above nulls the field, so each call builds a fresh
    	// animation with the new angles.
    	if (rotateAnimation == null) {
    		rotateAnimation = new RotateAnimation(fromAngle, toAngle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.757f);
    	}
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Fill-after keeps the view at toAngle after the animation ends instead of springing back
        // to its unrotated pose.
        rotateAnimation.setFillAfter(true);
        startAnimation(rotateAnimation);
    }
 
    public void reset() {
        initAngle();
        preAngle = 230;
    }
 
    public void cancelAnim() {
    	if (rotateAnimation != null) {
    		rotateAnimation.cancel();
            clearAnimation();
            rotateAnimation = null;
    	}
    }
}
