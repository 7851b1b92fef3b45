/*
 * Caches the name and action views of one task row for reuse by TaskAdapter.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.widget.TextView;

final class TaskViewHolder
{
  TextView nameView;
  final TaskAdapter adapter;
  TextView actionView;

  TaskViewHolder(TaskAdapter adapter)
  {
    this.adapter = adapter;
  }
}
