/*
 * Supplies sliding-menu rows from a JSON array of menu items, each with ImgUrl, Title, Count and
 * the fields read on click. Rows are recycled through MenuViewHolder, cleared, and then filled
 * from the item at that position. A tap on a row's container wraps its item in a
 * MenuItemClickListener, which posts message 8 to the handler. New data arrives through setData,
 * and the caller must then call notifyDataSetChanged, as SlidingMenuCallback does.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SlidingMenuAdapter
  extends BaseAdapter
{
  private static final String TAG = SlidingMenuAdapter.class.getSimpleName();
  Handler handler;
  public a_2 imageLoader = null;
  private JSONArray data;
  private LayoutInflater inflater;

  public SlidingMenuAdapter(Activity activity, JSONArray data, Handler handler)
  {
    this.inflater = LayoutInflater.from(activity);
    this.handler = handler;
    this.data = data;
    // A null array becomes an empty one, so getCount returns 0 instead of failing.
    if (this.data == null)
      this.data = new JSONArray();
    this.imageLoader = new a_2(activity);
  }

  /**
   * If the JSON lookup fails, for example because the position is out of range, the error is
   * logged and an empty JSONObject is returned.
   */
  private JSONObject getItemObject(int position)
  {
    try
    {
      return this.data.getJSONObject(position);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return new JSONObject();
  }

  public final void setData(JSONArray data)
  {
    this.data = data;
  }

  @Override
  public int getCount()
  {
    return this.data.length();
  }

  @Override
  public Object getItem(int position)
  {
    return getItemObject(position);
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
    MenuViewHolder viewHolder;
    // The first inflation stores a holder in the view's tag. Recycled views reuse that holder.
    if (convertView == null)
    {
      viewHolder = new MenuViewHolder(this);
      convertView = this.inflater.inflate(R.layout.item_group_menu, null);
      viewHolder.icon = ((ImageView)convertView.findViewById(R.id.img_icon));
      viewHolder.titleView = ((TextView)convertView.findViewById(R.id.txt_title));
      viewHolder.countView = ((TextView)convertView.findViewById(R.id.txt_count));
      viewHolder.container = ((RelativeLayout)convertView.findViewById(R.id.container));
      convertView.setTag(viewHolder);
    }
    else
    {
      viewHolder = (MenuViewHolder)convertView.getTag();
    }
    JSONObject item = getItemObject(position);
    if (item != null)
    {
      // Clear the fields so a recycled row shows nothing of its previous item.
      viewHolder.icon.setImageDrawable(null);
      viewHolder.titleView.setText("");
      viewHolder.countView.setVisibility(View.GONE);
      try
      {
        // getString throws if ImgUrl or Title is missing, and the catch then skips the rest of the
        // fill. The row keeps the cleared values set above.
        String url = item.getString("ImgUrl");
        if (!StringUtil.isEmpty(url))
          this.imageLoader.a(viewHolder.icon)
                  .a(url);
        viewHolder.titleView.setText(item.getString("Title"));
        int count = item.getInt("Count");
        // A Count of 3 shows the badge "3". A Count of 0 or less hides the badge.
        if (count > 0)
        {
          viewHolder.countView.setText(""+count);
          viewHolder.countView.setVisibility(View.VISIBLE);
        }
        else
        {
          viewHolder.countView.setVisibility(View.GONE);
        }
      }
      catch (JSONException e) {
        e.printStackTrace();
      }
      // A new listener is attached on every bind, so a recycled row posts the item it currently
      // shows.
      viewHolder.container.setOnClickListener(new MenuItemClickListener(this, item));
    }
    return convertView;
  }
}
