/*
 * Applies one batch of list results to GaskExpList. The type given at construction chooses whether
 * the batch replaces the items (types 1, 2 and 4) or is appended (type 3). The list view's tag and
 * the footer text then record whether more items remain. Types 2 and 4 also end the
 * pull-to-refresh and scroll back to the top.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.Date;
import java.util.List;

final class GaskExpListResultCallback implements ListCallback {
    final GaskExpList list;
    final int type;

    GaskExpListResultCallback(GaskExpList list, int i) {
        this.list = list;
        type = i;
    }

    public final void onListResult(int i, String s, List list) {
        // A nonzero code or a null list counts as a load error. It sets tag 1 and shows
        // load_error.
        if (i == 0 && list != null) {

            switch (type) {
                case 1:
                case 2:
                case 4:
                    // page counts loaded items, not pages. A replace sets it to the batch size,
                    // and an append adds to it, so 20 followed by 20 gives 40.
                    this.list.page = list.size();
                    this.list.items.clear();
                    this.list.items.addAll(list);
                    break;

                case 3:
                    GaskExpList gaskexplist1 = this.list;
                    gaskexplist1.page = list.size() + gaskexplist1.page;
                    this.list.items.addAll(list);
                    break;
            }
            // A batch shorter than 20 marks the end with tag 3 and an end message, which for
            // catalog 6 is more_no_exp. A full batch of 20 keeps tag 1.
            if (list.size() < 20) {
                this.list.listView.setTag(Integer.valueOf(3));
                this.list.adapter.notifyDataSetChanged();
                if (this.list.catalog == 6) {
                    this.list.footerText.setText(R.string.more_no_exp);
                } else {
                    this.list.footerText.setText(R.string.more_complete);
                }
            } else {
                this.list.listView.setTag(Integer.valueOf(1));
                this.list.adapter.notifyDataSetChanged();
                this.list.footerText.setText(R.string.more_normal);
            }
            // Runs after the adapter is notified, so an empty adapter overrides the end state with
            // tag 4. Catalog 5 gets its own empty text.
            if (this.list.adapter.getCount() == 0) {
                this.list.listView.setTag(Integer.valueOf(4));
                if (this.list.catalog == 5) {
                    this.list.footerText.setText(R.string.more_no_exp_selfonly);
                } else {
                    this.list.footerText.setText(R.string.more_empty);
                }
            }
        } else {
            this.list.listView.setTag(Integer.valueOf(1));
            this.list.footerText.setText(R.string.load_error);
        }
        // The footer spinner is hidden on both success and error.
        this.list.footerProgress.setVisibility(View.GONE);
        if (type == 2) {
            // Type 2 stamps the refresh header with the current local time.
            this.list.listView.onRefreshComplete((new StringBuilder(String.valueOf(this.list
                    .getString(R.string.lastupdate_label))))
                    .append(new Date().toLocaleString())
                    .toString());
            this.list.listView.setSelection(0);
        } else if (type == 4) {
            this.list.listView.onRefreshComplete();
            this.list.listView.setSelection(0);
        }
    }
}
