/*
 * Validates the URL given as the first execute argument on a background thread, then on the UI
 * thread shows the held view when it is valid or hides it with GONE otherwise.
 */
package com.nornetia.gameplus.chat.ui.task;

import android.os.AsyncTask;
import android.view.View;

import com.nornetia.gameplus.chat.ui.util.NetUtils;

/**
 * Checks a URL in the background and shows the holder view only if it is valid.
 */
public class CheckWebInvalidTask extends AsyncTask<String, Integer, Boolean> {
    View holder;
    public CheckWebInvalidTask(View v) {
    	holder=v;
    }

    protected void onPreExecute() {
        
    }

    protected Boolean doInBackground(String... params) {
    	try{
	    	if (NetUtils.validateUrl(params[0]))
	    		return true;
	    	else
	    		return false;
    	}catch(Exception e)
    	{
    		// Any exception, including a call with no argument, counts as invalid.
    		return false;
    	}
    }

    @Override
    protected void onPostExecute(Boolean result) {
    	if (result)
    	{
    		holder.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		holder.setVisibility(View.GONE);
    	}
    }
}
