/*
 * Uses the same row model and view binding as MsgBlockAdapter. Here the checked ids come from
 * AppConfigManager.getUserBlackWhite params, and switch moves go through MsgSettingSwitchListener
 * to the constructor's handler. Each key must parse as a number, because getItemId and getView
 * both parse it.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.model.StringPair;
import com.mirovik.sdaccountkey.ui.view.SlipButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MsgSettingAdapter
  extends BaseAdapter
{
  Context context;
  /**
   * Kept so that reload can rebuild the rows from the same map.
   */
  Map sourceMap;
  public List items;
  private LayoutInflater inflater;
  Handler handler;
  /**
   * Fetched again on each loadItems call, so reload also refreshes the checked states.
   */
  Map selectedIds;
  
  /**
   * Lists app types with on/off switches. A switch is checked when its id is among the
   * types whose messages the user receives (the cached TypeWhite).
   */
  public MsgSettingAdapter(Context context,Map sourceMap,Handler handler)
  {
	  this.sourceMap = sourceMap;
	  items = loadItems(this.sourceMap);
	  this.context = context;
	  this.handler = handler;
	  inflater = (LayoutInflater) context.getSystemService("layout_inflater");
  }
  
  private List loadItems(Map sourceMap){
	  List resultItems = new ArrayList();
	  
	  selectedIds = AppConfigManager.getUserBlackWhite(AkApplication.instance).getParams();
	  
	  // Keys and values must be Strings, or iteration throws ClassCastException. Row order is the
	  // map's iteration order.
	  for(Map.Entry<String, String> e:((Map<String,String>)sourceMap).entrySet()){
		  StringPair item = new StringPair();
		  item.setSecond(e.getValue());
		  item.setFirst(e.getKey());
		  resultItems.add(item);
	  }	 
	  return resultItems;
  }
  
  /**
   * The list shows the new rows only after the caller calls notifyDataSetChanged.
   */
  public void reload(){
	  items = loadItems(sourceMap); 
	  
  }

  @Override
  public final int getCount()
  {
    return items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    // Returns null for every position; read row data from items or through getItemId.
    return null;
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // The row id is the key parsed as a long: key "7" gives id 7. A non-numeric key throws
    // NumberFormatException.
    StringPair sp = (StringPair) items.get(paramInt);
    return Long.parseLong(sp.getFirst());
  }
  
  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
	  MsgSettingHolder holder;
	  View serverView;
	  // A new row inflates the layout once, stores its views in a MsgSettingHolder tag and hides
	  // the subtitle, arrow and badge. A recycled row reads that tag back.
	  if(paramView == null){
		  serverView = inflater.inflate(R.layout.txz_msg_setting_adapter_list_item, null);
		  holder = new MsgSettingHolder(MsgSettingAdapter.this);
		  holder.title = (TextView) serverView.findViewById(R.id.list_left_text);
		  holder.subtitle = (TextView) serverView.findViewById(R.id.list_left_sub_text);
		  holder.subtitle.setVisibility(View.GONE);
		  holder.toggle = (SlipButton) serverView.findViewById(R.id.list_right_switch);
		  holder.toggle.setVisibility(View.VISIBLE);
		  holder.arrow = (ImageView) serverView.findViewById(R.id.list_right_arrow);
		  holder.arrow.setVisibility(View.GONE);
		  holder.badge = (ImageView) serverView.findViewById(R.id.list_right_badge);
		  holder.badge.setVisibility(View.GONE);
		  
		  serverView.setTag(holder);
		  
	  }else{
		  serverView = paramView;
		  holder = (MsgSettingHolder)serverView.getTag();
	  }
	  
  	  StringPair item = (StringPair)items.get(paramInt);
  	  
  	  if(item!=null){
  		  holder.title.setText(item.getSecond());
  		  // The listener is replaced on every bind, so a recycled switch reports the item it now
  		  // shows.
  		  holder.toggle.setOnSlipListener(new MsgSettingSwitchListener(MsgSettingAdapter.this,item));
  		  // The lookup uses an Integer: key "7" is checked only if the id map holds Integer 7.
  		  if(selectedIds.containsKey(Integer.parseInt(item.getFirst())))
  			  holder.toggle.setChecked(true);
  		 else
  			holder.toggle.setChecked(false);
		
  		  // only the first row shows the badge
  		  if(paramInt==0)
  			  holder.badge.setVisibility(View.VISIBLE);
  		  else
  			holder.badge.setVisibility(View.GONE);
  		  
  	  }
  	  
  	return serverView;
  }
}
