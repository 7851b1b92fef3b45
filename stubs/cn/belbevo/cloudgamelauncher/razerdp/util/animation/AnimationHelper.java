// Stand-in for the BasePopup library (repackaged in the launcher), not the real library: builds the
// popup's show and dismiss animations from a scale about the centre or a slide from/to the bottom.
package cn.belbevo.cloudgamelauncher.razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {
    private ScaleConfig scale;
    private TranslationConfig translation;

    public static AnimationHelper asAnimation() { return new AnimationHelper(); }

    public AnimationHelper withScale(ScaleConfig config) {
        scale = config;
        return this;
    }

    public AnimationHelper withTranslation(TranslationConfig config) {
        translation = config;
        return this;
    }

    public Animation toShow() { return build(true); }

    public Animation toDismiss() { return build(false); }

    private Animation build(boolean show) {
        AnimationSet set = new AnimationSet(true);
        float from = show ? 0f : 1f, to = show ? 1f : 0f;
        if (scale != null) {
            set.addAnimation(new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        }
        if (translation != null) {
            float start = translation == TranslationConfig.FROM_BOTTOM ? 1f : 0f;
            float end = translation == TranslationConfig.FROM_BOTTOM ? 0f : 1f;
            set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, start, Animation.RELATIVE_TO_SELF, end));
        }
        set.setDuration(300);
        set.setFillAfter(!show);
        return set;
    }
}
