package com.mirovik.sdaccountkey.activity.gask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.model2.Question;

import java.util.List;

/** Rows of G问 questions: the question, then its answer count and the new replies not read yet. */
public final class QuestionAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List items;

    public QuestionAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        Question question = (Question) items.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(question.getContent());
        String answers = question.getAnswerCount() + "个回答";
        if (question.getReplyCount() > 0) {
            answers += "  " + question.getReplyCount() + "条新回复";
        }
        ((TextView) view.findViewById(android.R.id.text2)).setText(answers);
        return view;
    }
}
