/*
 * Edits questionPub.contentEdit when a grid cell is tapped. An emoticon cell appends the matching
 * entry of the adapter's emoticonNames. Cell 14 acts as backspace: it removes a whole trailing
 * three-character code when that code equals an entry of R.array.key_names, and otherwise removes
 * one character.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.R;

//表情键盘按钮点击监听器
final class EmoticonKeyClickListener implements AdapterView.OnItemClickListener {
    final QuestionPub questionPub;
    final EmoticonGridAdapter adapter; //这里的EmoticonGridAdapter对象只用于获得表情名集合

    EmoticonKeyClickListener(QuestionPub questionPub, EmoticonGridAdapter adapter) {
        this.questionPub = questionPub;
        this.adapter = adapter;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        if (i != 14) { //点击的是表情
            if (questionPub.currentPage == 0) { //第一页
                questionPub.contentEdit.setText((new StringBuilder()).append(questionPub.contentEdit.getText()).append(adapter.emoticonNames[i]).toString());
                // Moves the cursor to the end after the text is replaced, so further input follows
                // the inserted name.
                questionPub.contentEdit.setSelection(questionPub.contentEdit.getText().length());
            } else {
                try {
                    // Later pages index the full name array at currentPage * 14 + i, e.g. page
                    // 2, cell 3 gives 31; an index past the end leaves the text unchanged.
                    questionPub.contentEdit.setText((new StringBuilder()).append(questionPub.contentEdit.getText()).append(adapter.emoticonNames[questionPub.currentPage * 14 + i]).toString());
                    questionPub.contentEdit.setSelection(questionPub.contentEdit.getText().length());
                } catch (Exception e) {}
            }
        } else { //点击的是退格
            // The trimmed text picks the case. Text that is empty or only whitespace returns
            // without deleting anything.
            String content = questionPub.contentEdit.getText().toString().trim();
            if (content.equals("")) {
                return;
            }
            // Only the last three characters are compared, so names in key_names are matched only
            // when they are exactly three characters long.
            if (content.length() >= 3) {
                String s1 = content.substring(content.length() - 3, content.length());
                String as[] = questionPub.getResources().getStringArray(R.array.key_names);
                Log.i("emocode", s1);
                Boolean flag = false;
                String as1[] = as;
                int j = as1.length;
                int k = 0;

                // Linear search over key_names. flag becomes true only on an exact match and stops
                // at the first one.
                do {
                    if (k < j) {
                        String s2 = as1[k];
                        if (s2.equals(s1)) {
                            flag = s2.equals(s1);
                            break;
                        }
                        k++;
                        continue;
                    }
                    break;
                } while (true);
                //末尾是表情码时整段删除，否则删除一个字符
                if (flag.booleanValue()) {
                    // Finds the trimmed text inside the raw text so that surrounding spaces are
                    // skipped. For example, a raw length of 10 with one leading and one trailing
                    // space gives content length 8, index 1 and end 9, so characters 6 to 9 are
                    // deleted.
                    int end = questionPub.contentEdit.getText().toString().indexOf(content) + content.length();
                    questionPub.contentEdit.getText().delete(end - 3, end);
                } else {
                    // Without a matching code, the last raw character is removed, which can be a
                    // trailing space.
                    questionPub.contentEdit.getText().delete(questionPub.contentEdit.length() - 1, questionPub.contentEdit.length());
                }
            } else {
                // Trimmed text shorter than three characters cannot end in a code, so one
                // character is removed.
                questionPub.contentEdit.getText().delete(questionPub.contentEdit.length() - 1, questionPub.contentEdit.length());
            }
        }
    }
}
