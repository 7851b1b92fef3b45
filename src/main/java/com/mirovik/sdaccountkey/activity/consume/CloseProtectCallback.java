package com.mirovik.sdaccountkey.activity.consume;

import com.mirovik.sdaccountkey.business.model.consume.GameEntry;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.net.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turning protection off: every allowed game is closed (no allowed game means no protection),
 * then the list is shown empty.
 */
final class CloseProtectCallback implements ListCallback {

    final ConsumeProtectTotalSwitchActivity activity;

    CloseProtectCallback(ConsumeProtectTotalSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        if (returnCode != 0) {
            fail(returnCode, returnMessage);
            return;
        }
        final List<GameEntry> open = new ArrayList<GameEntry>();
        for (Object o : list) {
            if (((GameEntry) o).getStatus() == 1) {
                open.add((GameEntry) o);
            }
        }
        closeNext(open);
    }

    private void closeNext(final List<GameEntry> open) {
        if (open.isEmpty()) {
            activity.hideProgressDialog();
            activity.games.clear();
            activity.gameAdapter.notifyDataSetChanged();
            return;
        }
        activity.protectRequest.closeGame(activity.sndaId, open.remove(0).getGameId(), new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode != 0) {
                    fail(returnCode, returnMessage);
                    return;
                }
                closeNext(open);
            }
        });
    }

    // A failure is shown and the status is loaded again, so games still open show protection on.
    private void fail(int returnCode, String returnMessage) {
        ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        activity.protectRequest.queryProtectInfo(activity.sndaId, new StatusLoadCallback(activity));
    }
}
