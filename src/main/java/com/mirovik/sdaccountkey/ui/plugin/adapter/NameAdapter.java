/*
 * Adapts a list of SessionInfo entries to rows that show only the account id. New rows are
 * inflated from txz_plugin_list_accountitem, and recycled rows are reused through the
 * NameViewHolder kept in each row's tag. The caller's list is held by reference, so its changes
 * appear after notifyDataSetChanged.
 */
package com.mirovik.sdaccountkey.ui.plugin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;

import java.util.ArrayList;
import java.util.List;

public class NameAdapter extends BaseAdapter
{

    private static final String TAG = NameAdapter.class.getSimpleName();
    /**
     * Never null after construction, because a null argument becomes an empty list and getCount
     * then returns 0.
     */
    private List items = null;
    private LayoutInflater inflater = null;
    
    public NameAdapter( Context context, List items )
    {
        this.items = items;

        try 
        {
            // A failure here is only logged and construction completes; inflating rows in getView
            // needs this to have succeeded.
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
    public int getCount() 
    {
        return items.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) 
    {        
        return items.get( position );
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        NameViewHolder h;
        if ( convertView == null )
        {
            convertView = inflater.inflate( R.layout.txz_plugin_list_accountitem, null );
            h = new NameViewHolder( this );
            h.nameView = (TextView)convertView.findViewById( R.id.account_name );
            convertView.setTag( h );
        }
        else
        {
            h = (NameViewHolder)convertView.getTag();
        }
        
        // Each item must be a SessionInfo or null; a null entry leaves whatever account id the
        // recycled row showed before.
        SessionInfo pi = (SessionInfo)getItem(position);
        if ( pi != null )
        {
            h.nameView.setText( pi.getAccountId() );
        }
        
        return convertView;
    }
}
