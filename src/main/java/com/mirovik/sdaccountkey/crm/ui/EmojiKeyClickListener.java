/*
 * Handles taps on the emoji grid of CRM_OnLineService. Any position other than 14 appends a label
 * from PagedImageAdapter to inputEdit and moves the cursor to the end of the text. Position 14
 * deletes backwards. The current page is read from service.pageIndex, which PageChangeListener
 * updates. A delete removes the whole three-character code when the last three trimmed characters
 * match an entry of R.array.emo_arrays, and otherwise removes one character.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.R;

final class EmojiKeyClickListener implements AdapterView.OnItemClickListener {
    final CRM_OnLineService service;
    final PagedImageAdapter adapter;

    EmojiKeyClickListener(CRM_OnLineService cRM_OnLineService, PagedImageAdapter pagedImageAdapter) {
        this.service = cRM_OnLineService;
        this.adapter = pagedImageAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 14 is the delete key of each emoji page
        if (position != 14) {
            // On the first page the tapped position is the label index itself.
            if (this.service.pageIndex == 0) {
                service.inputEdit.setText(new StringBuilder(String.valueOf(service.inputEdit.getText().toString())).append(adapter.getLabel(position)).toString());
                service.inputEdit.setSelection(service.inputEdit.getText().toString().length());
                return;
            }
            try {
                // On later pages the label index is pageIndex * 14 + position, as each earlier
                // page shows 14 emoji; page 2, position 3 gives 31. A failed lookup leaves the
                // input unchanged.
                service.inputEdit.setText(new StringBuilder(String.valueOf(service.inputEdit.getText().toString())).append(
                        adapter.getLabel((this.service.pageIndex * 14) + position)).toString());
                service.inputEdit.setSelection(service.inputEdit.getText().toString().length());
            } catch (Exception e) {
            }
        } else if (!this.service.inputEdit.getText().toString().trim().equals("")) {
            // Trimmed text shorter than three characters skips the emoji check and loses only its
            // last character.
            if (service.inputEdit.getText().toString().trim().length() >= 3) {
                // an emoji code is three characters long and is removed as a whole
                String substring = service.inputEdit.getText().toString().trim().substring(service.inputEdit.getText().toString().trim().length() - 3, service.inputEdit.getText().toString()
                        .trim().length());
                String[] stringArray = this.service.getResources().getStringArray(R.array.emo_arrays);
                Log.i("emocode", substring);
                Boolean valueOf = Boolean.valueOf(false);
                // valueOf becomes true only when some array entry equals the trailing three
                // characters.
                for (String str : stringArray) {
                    if (str.equals(substring)) {
                        valueOf = Boolean.valueOf(str.equals(substring));
                        break;
                    }
                }
                if (valueOf.booleanValue()) {
                    // end is the index just past the trimmed text inside the untrimmed text, so
                    // trailing spaces are kept. For " ab123 ", the trimmed "ab123" starts at 1, so
                    // end is 6 and deleting 3..6 removes "123".
                    int end = service.inputEdit.getText().toString().indexOf(service.inputEdit.getText().toString().trim()) + service.inputEdit.getText().toString().trim().length();
                    service.inputEdit.getText().delete(end - 3, end);
                    return;
                } else {
                    // With no matching code, only the very last character of the untrimmed text is
                    // removed, and that may be a trailing space.
                    service.inputEdit.getText().delete(service.inputEdit.length() - 1, service.inputEdit.length());
                    return;
                }
            }
            service.inputEdit.getText().delete(service.inputEdit.length() - 1, service.inputEdit.length());
        }
    }
}
