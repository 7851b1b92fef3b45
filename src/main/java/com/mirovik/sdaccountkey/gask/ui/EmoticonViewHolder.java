/*
 * Tag object for each emoticon grid cell, holding its ImageView so the adapter can set or hide the
 * image.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.widget.ImageView;

final class EmoticonViewHolder {
    final QuestionPub questionPub;
    ImageView image;

    private EmoticonViewHolder(QuestionPub questionPub) {
        this.questionPub = questionPub;
    }

    EmoticonViewHolder(QuestionPub questionPub, byte b) {
        this(questionPub);
    }

}
