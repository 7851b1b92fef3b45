package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.net.ObjectCallback;

import java.util.List;

/** The question last opened, reloaded on return: its row takes the new answer count and last answer. */
final class GiftUpdateCallback implements ObjectCallback {
    final GaskMainActivity activity;

    GiftUpdateCallback(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onObject(int code, String message, Object object) {
        GaskMainActivity.clearSelectedId(activity);
        Question result = (Question) object;
        if (code == 0 && result != null) {
            for (Question item : (List<Question>) activity.items) {
                if (item != null && item.getCount() == result.getCount()) {
                    item.setAnswerCount(result.getAnswerCount());
                    item.setLastReviewContent(result.getLastReviewContent());
                    item.setStatus(result.getStatus());
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
