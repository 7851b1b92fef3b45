/*
 * Adapts a list of PluginInfo entries to rows inflated from txz_plugin_listitem. A ViewHolder is
 * filled once per new row and reused for recycled ones. Each row shows the plugin title in its
 * subtitle view and passes the icon URL through an a_2 built on the row. A badge marks new
 * plugins, and the title view is shown only on the first row.
 */
package com.mirovik.sdaccountkey.ui.plugin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

import java.util.ArrayList;
import java.util.List;

public class PluginAdapter extends BaseAdapter
{

    private static final String TAG = PluginAdapter.class.getSimpleName();
    /**
     * Held by reference; a null argument becomes an empty list, so getCount returns 0.
     */
    private List items = null;
    private LayoutInflater inflater = null;
    
    public PluginAdapter( Context context, List items )
    {
        this.items = items;

        try 
        {
            inflater = LayoutInflater.from( context );
        }
        catch(Exception e)
        {
            Log.e( TAG, TAG + " exception:", e );
        }

        if ( this.items == null )
        {
            this.items = new ArrayList( 0 );
        }
    }
    
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return items.get( position );
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Position serves as the id, so ids change when the list changes.
        return position;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        ViewHolder h;
        if ( convertView == null )
        {
            convertView = inflater.inflate( R.layout.txz_plugin_listitem, null );
            h = new ViewHolder( this );
            h.titleView = (TextView)convertView.findViewById( R.id.title );
            h.iconView = (ImageView)convertView.findViewById( R.id.icon );
            h.badgeView = (ImageView)convertView.findViewById( R.id.badge );
            h.subtitleView = (TextView)convertView.findViewById( R.id.subtitle );
            convertView.setTag( h );
        }
        else
        {
            h = (ViewHolder)convertView.getTag();
        }
        
        a_2 il = new a_2(convertView);
        
        // Visibility is set in both branches because a recycled row may come from position 0 with
        // its title still shown.
        if ( position <= 0 )
        {
            h.titleView.setVisibility( View.VISIBLE );
        }
        else
        {
            h.titleView.setVisibility( View.GONE );
        }
        // 先隐藏可能不需要显示的控件
        h.badgeView.setVisibility( View.GONE );

        // Must be a PluginInfo or null; for null, the subtitle and icon keep the recycled row's
        // values while the badge stays hidden.
        PluginInfo pi = (PluginInfo)getItem(position);
        if ( pi != null )
        {
            h.subtitleView.setText( pi.getTitle() );
            a_2 img = il.b( R.id.icon );
            img.a( pi.getIconUrl() );

            // 针对新项目提示
            if ( pi.isNew() )
            {
                // Visibility is restored only here, so rows for plugins that are not new keep the
                // GONE state set above.
                h.badgeView.setBackgroundResource( R.drawable.ver_star_icon_32 );
                h.badgeView.setVisibility( View.VISIBLE );
            }
        }
        
        return convertView;
    }
}
