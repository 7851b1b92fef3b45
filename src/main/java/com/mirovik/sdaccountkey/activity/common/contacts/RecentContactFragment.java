/*
 * Provides the recent-contacts tab, which only inflates the contact list layout and loads no data.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;

public class RecentContactFragment extends Fragment {

    public RecentContactFragment() {
    }

    
    public static RecentContactFragment newInstance() {
    	RecentContactFragment fragment = new RecentContactFragment();
		return fragment;
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Reuses ContactFragment's layout, so its list, slide bar and search box appear without
        // listeners or adapters.
        return inflater.inflate(R.layout.contacts_list_content, null);
    }
}
