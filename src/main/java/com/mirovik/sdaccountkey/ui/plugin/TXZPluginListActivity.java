/*
 * Shows the plugin centre: sets the titled action bar with a back button and puts a
 * TXZNormalPluginListFragment into fragment_container.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

public class TXZPluginListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.comm_plugin_list_activity);
		
		this.initTitleOfActionBar("插件中心");
		this.initBackOfActionBar();
		
		TXZNormalPluginListFragment fragment = new TXZNormalPluginListFragment();
		FragmentManager fragmentManger = getSupportFragmentManager();
		FragmentTransaction transation = fragmentManger.beginTransaction();
		// replace removes any fragment already in the container, such as one restored after
		// recreation, before adding the new one.
		transation.replace(R.id.fragment_container, fragment);
		transation.commit();
	}
}
