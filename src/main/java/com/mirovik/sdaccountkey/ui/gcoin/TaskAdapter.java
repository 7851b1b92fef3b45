/*
 * Supplies task rows from a list of RecordInfo, showing each task's name and an action label whose
 * colour and enabled state follow intValue3. Views are recycled through TaskViewHolder. Tapping
 * the action posts message 0 with the task through TaskClickListener to the shared handler.
 * setTaskList replaces the list, and the caller then calls notifyDataSetChanged.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.api.points.RecordInfo;
import com.quararex.whq.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter
  extends BaseAdapter
{
  private static final String TAG = TaskAdapter.class.getSimpleName();
  Handler handler;
  private List<RecordInfo> items;
  private LayoutInflater inflater;

  public TaskAdapter(Activity activity, List<RecordInfo> items, Handler handler)
  {
    this.inflater = LayoutInflater.from(activity);
    this.handler = handler;
    this.items = items;
    // A null list becomes an empty one, so getCount returns 0.
    if (this.items == null)
      this.items = new ArrayList(0);
  }

  /**
   * List.get throws for a position outside 0 to size-1.
   */
  public final RecordInfo getTaskItem(int position)
  {
    return this.items.get(position);
  }

  public final void setTaskList(List<RecordInfo> items)
  {
    this.items = items;
  }

  @Override
  public int getCount()
  {
    return this.items.size();
  }

  @Override
  public Object getItem(int position)
  {
    return getTaskItem(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    Log.d(TAG, "getView start position[" + position + "]");
    TaskViewHolder viewHolder;
    // The first inflation stores the holder in the tag. Recycled views read it back.
    if (convertView == null)
    {
      viewHolder = new TaskViewHolder(this);
      convertView = this.inflater.inflate(R.layout.item_coin_task, null);
      viewHolder.nameView = ((TextView)convertView.findViewById(R.id.task_name));
      viewHolder.actionView = ((TextView)convertView.findViewById(R.id.task_action));
      convertView.setTag(viewHolder);
    }
    else
    {
      viewHolder = (TaskViewHolder)convertView.getTag();
    }
    RecordInfo item = getTaskItem(position);
    if (item != null)
    {
      String text2 = item.getText2();
      // An empty text2 leaves the name view as it was.
      if (!StringUtil.isEmpty(text2))
        viewHolder.nameView.setText(text2);
      int valid = item.getIntValue3();
      // Values 0 and 1 draw a blue, enabled action. The value 10, set by the handler after a
      // successful claim, draws a grey, disabled one. Any other value leaves the action as the
      // recycled view had it.
      switch (valid)
      {
        case 0:
        case 1:
          viewHolder.actionView.setEnabled(true);
          viewHolder.actionView.setText(item.getText7());
          viewHolder.actionView.setTextColor(Color.parseColor("#3598dc"));
          break;
        case 10:
          viewHolder.actionView.setEnabled(false);
          viewHolder.actionView.setText(item.getText7());
          viewHolder.actionView.setTextColor(Color.parseColor("#9a9a9a"));
      }

      // A fresh listener on each bind makes the tap report this row's current task.
      viewHolder.actionView.setOnClickListener(new TaskClickListener(this, item));
    }

    return convertView;
  }
}
