/*
 * Tab page that only inflates the contact list layout, with no data or listeners bound.
 */
package com.mirovik.sdaccountkey.ui.contacts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;

public class RecentContactFragment extends Fragment {
    public static RecentContactFragment newInstance() {
    	return new RecentContactFragment();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	
        // Inflated without a parent, so layout parameters from the root element are not applied.
        return inflater.inflate(R.layout.layout_contact, null);
    }
}
