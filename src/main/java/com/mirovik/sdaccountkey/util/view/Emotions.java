package com.mirovik.sdaccountkey.util.view;

import com.mirovik.sdaccountkey.R;

/** The emotions the text views draw in place of their texts (R.array.Emotion_texts), and their images. */
public final class Emotions {
    public static final int HEART = 0, ROSE = 1, SURPRISED = 2, PIG = 3, CLAP = 4, YE = 5, PITIFUL = 6, LUCKY = 7,
            WINK = 8, ANGRY = 9, DIZZY = 10, PARENT = 11, SERIOUS = 12, DOZE = 13, SWEAT = 14, HAPPY = 15, CRY = 16,
            DOUBT = 17, COLOR = 18, MOON = 19;

    private static final int[] RES = {R.drawable.emotion_heart, R.drawable.emotion_rose, R.drawable.emotion_surprised,
            R.drawable.emotion_pig, R.drawable.emotion_clap, R.drawable.emotion_ye, R.drawable.emotion_pitiful,
            R.drawable.emotion_lucky, R.drawable.emotion_wink, R.drawable.emotion_angry, R.drawable.emotion_dizzy,
            R.drawable.emotion_parent, R.drawable.emotion_serious, R.drawable.emotion_doze, R.drawable.emotion_sweat,
            R.drawable.emotion_happy, R.drawable.emotion_cry, R.drawable.emotion_doubt, R.drawable.emotion_color,
            R.drawable.emotion_moon};

    private Emotions() {
    }

    public static int getEmotionResource(int emotion) {
        return RES[emotion];
    }
}
