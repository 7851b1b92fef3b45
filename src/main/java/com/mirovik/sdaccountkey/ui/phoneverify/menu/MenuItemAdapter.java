/*
 * Adapts the GridPopupMenu's items list to the grid. It reads the menu's fields on every call, so
 * count and content follow that list. Each cell shows the item's title plus either its local icon
 * or an image loaded through the menu's a_2 instance.
 */
package com.mirovik.sdaccountkey.ui.phoneverify.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a_2;

final class MenuItemAdapter extends BaseAdapter
{  
  final GridPopupMenu menu;

  MenuItemAdapter(GridPopupMenu menu)
  {
    this.menu = menu;
  }

  public final int getCount()
  {
    return this.menu.items.size();
  }

  public final Object getItem(int index)
  {
    return this.menu.items.get(index);
  }

  public final long getItemId(int index)
  {
    // The position doubles as the item id.
    return index;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View itemView = convertView;
    // Recycled cells are reused and only new ones are inflated. Both branches below set the icon,
    // so a reused cell never keeps a stale one.
    if (itemView == null)
    {
      itemView = View.inflate(menu.activity, 2130903182, null);
    }
    // The cast requires every element to be a GridMenuItem; a null element would fail at the
    // getters below.
    GridMenuItem menuItem = (GridMenuItem)menu.items.get(position);
    ImageView iconView = (ImageView)itemView.findViewById(2131297109);
    TextView titleView = (TextView)itemView.findViewById(2131297110);
    // a local icon resource wins over the image url
    if (menuItem.getIconRes() > 0)
    {
      iconView.setImageResource(menuItem.getIconRes());      
    }
    else
    {
      menu.imageLoader.a(iconView).a(menuItem.getImageUrl());
    }
    titleView.setText(menuItem.getTitle());
    return itemView;
  }
}
