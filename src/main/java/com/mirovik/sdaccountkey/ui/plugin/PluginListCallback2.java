/*
 * Applies the result of a plugin list load to a TXZPhoneGameFragment by copying received plugins
 * into its gameList and switching between its loading and retry layouts. A null or empty list
 * never touches gameList.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.util.AppHelper;

import java.util.List;

final class PluginListCallback2 implements PluginListCallback
{
    
    final TXZPhoneGameFragment fragment;
    
    PluginListCallback2( TXZPhoneGameFragment fragment )
    {
        this.fragment = fragment;
    }
    
    @Override
    public final void onPluginListLoaded( List list )
    {
        if ( list != null && !list.isEmpty() )
        {
            // A null from AppHelper.getNetworkInfo() only adds the error display here; the
            // received list is still applied below.
            if ( AppHelper.getNetworkInfo() == null )
            {
                TXZPhoneGameFragment.showNetworkError( fragment );
            }
            fragment.gameList.clear();
            fragment.gameList.addAll( list );
            Log.i( TXZPhoneGameFragment.TAG, TXZPhoneGameFragment.TAG + " load plugin count from cache or db: " + fragment.gameList.size() );
            TXZPhoneGameFragment.onPluginsLoaded( fragment );
            if ( !fragment.gameList.isEmpty() )
            {
                fragment.loadingLayout.setVisibility( View.VISIBLE );
                fragment.hideProgressDialog();
                fragment.retryLayout.setVisibility( View.GONE );
            }
        }
        else if ( AppHelper.getNetworkInfo() == null )
        {
            // Reached only for an empty or null list while AppHelper.getNetworkInfo() is null;
            // with network info present, an empty result leaves the screen unchanged.
            fragment.loadingLayout.setVisibility( View.GONE );
            fragment.hideProgressDialog();
            fragment.retryLayout.setVisibility( View.VISIBLE );
        }
    }
    
    @Override
    public final void onPluginListFailed( List list )
    {
        // A non-empty fallback list replaces gameList, otherwise the earlier entries stay; either
        // way the screen switches to the loaded state with retry hidden.
        if ( list != null && !list.isEmpty() )
        {
            fragment.gameList.clear();
            fragment.gameList.addAll( list );
        }
        TXZPhoneGameFragment.onPluginsLoaded( fragment );
        fragment.loadingLayout.setVisibility( View.VISIBLE );
        fragment.hideProgressDialog();
        fragment.retryLayout.setVisibility( View.GONE );
    }
}
