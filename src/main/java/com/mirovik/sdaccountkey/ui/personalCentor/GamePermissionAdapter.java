/*
 * List adapter for game permission rows: each GameItem supplies a row whose title is the item name
 * and whose icon shows only when the item is enabled. Row views are recycled through their tag,
 * which holds a GamePermissionViewHolder with the title and icon views looked up once at
 * inflation. The list passed in is kept by reference, so changes to it appear once the list is
 * redrawn.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import java.util.ArrayList;
import java.util.List;

public final class GamePermissionAdapter extends BaseAdapter {
    private static final String TAG = TXZPersonalGamePermissionActivity.class.getSimpleName();

    /**
     * The constructor replaces this initial list with the caller's list.
     */
    private List items = new ArrayList();
    private Context context;
    private LayoutInflater inflater;

    public GamePermissionAdapter(Context paramContext, List paramList)
    {
      this.context = paramContext;
      this.items = paramList;
      // The string is the service name of the system layout inflater.
      this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
    }

    @Override
    public final int getCount()
    {
      return this.items.size();
    }

    @Override
    public final Object getItem(int paramInt)
    {
      Log.d(TAG, "TXZPersonalGameAdapter.getItem,Position:" + paramInt);
      // An index outside the list throws from List.get.
      return this.items.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt)
    {
      return 0L;
    }
    
    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) 
    {    
    	// A row is inflated and given a holder only when there is no view to reuse; a reused view
    	// already carries its holder in its tag.
    	if (paramView == null)
        {
          GamePermissionViewHolder localGamePermissionViewHolder1 = new GamePermissionViewHolder(this);
          paramView = inflater.inflate(2130903264, null);
          GamePermissionViewHolder localGamePermissionViewHolder2 = new GamePermissionViewHolder(this);
          localGamePermissionViewHolder2.title = ((TextView)paramView.findViewById(R.id.item_title));
          localGamePermissionViewHolder2.icon = ((ImageView)paramView.findViewById(R.id.icon));
          paramView.setTag(localGamePermissionViewHolder2);
        }
        else
        {
          paramView.getTag();
        }
        // Every element is cast to GameItem, so the list may hold only GameItem objects or null.
        GameItem localGameItem = (GameItem)this.items.get(paramInt);
        // A null item leaves the row as it was, so a reused view keeps the previous row's title
        // and icon state.
        if (localGameItem != null)
        {
          GamePermissionViewHolder localGamePermissionViewHolder3 = (GamePermissionViewHolder)paramView.getTag();
          localGamePermissionViewHolder3.title.setText(localGameItem.getName());
          // Visibility is set in both branches because a reused row may still carry the other
          // state.
          if (localGameItem.isEnabled()) {
              localGamePermissionViewHolder3.icon.setVisibility(View.VISIBLE);
          } else {
              localGamePermissionViewHolder3.icon.setVisibility(View.GONE);
          }
        }
        return paramView;
    }
}
