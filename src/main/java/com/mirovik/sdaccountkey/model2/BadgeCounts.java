package com.mirovik.sdaccountkey.model2;

import org.json.JSONObject;

/**
 * The G问 side menu's badge numbers: my questions with new answers (first item), my answers with new
 * comments (second item), the status badge on the title bar and questions I am invited to answer.
 * A count above 0 is shown as a number, below 0 as a red dot.
 */
public class BadgeCounts {
    private int firstItemCount;
    private int secondItemCount;
    private int statusCount;
    private int invitedCount;

    public static BadgeCounts fromJson(JSONObject json) {
        BadgeCounts counts = new BadgeCounts();
        counts.firstItemCount = json.optInt("QuestionCount");
        counts.secondItemCount = json.optInt("AnswerCount");
        counts.statusCount = json.optInt("StatusCount");
        counts.invitedCount = json.optInt("InvitedCount");
        return counts;
    }

    private static String text(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    public int getFirstItemCount() {
        return firstItemCount;
    }

    public String getFirstItemText() {
        return text(firstItemCount);
    }

    public int getSecondItemCount() {
        return secondItemCount;
    }

    public String getSecondItemText() {
        return text(secondItemCount);
    }

    public int getStatusCount() {
        return statusCount;
    }

    public String getStatusText() {
        return text(statusCount);
    }

    public int getInvitedCount() {
        return invitedCount;
    }

    public String getInvitedText() {
        return text(invitedCount);
    }
}
