package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.LoginLogEntry;

import java.util.List;
import java.util.Map;

/** Days of stopped logins; under each day its attempts (time, place, IP, account and application). */
final class LoginLogAttackAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List groups;
    private final Map children;

    LoginLogAttackAdapter(Context context, List groups, Map children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((List) children.get(groups.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List) children.get(groups.get(groupPosition))).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
        view.setPadding(24, 16, 24, 16);
        view.setText(groups.get(groupPosition) + "  " + getChildrenCount(groupPosition) + "次");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
        view.setPadding(48, 12, 24, 12);
        LoginLogEntry entry = (LoginLogEntry) getChild(groupPosition, childPosition);
        view.setText(entry.getFullTime() + "  " + entry.getLocation() + "  " + entry.getIp() + "\n"
                + entry.getAccountName() + "  " + entry.getAppName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
