/*
 * Handles a VIP grade JSON result for the home fragment. On status 200 it stores the grade in
 * lastDigitIndex and GlobalSettings, shows it in titleText and saves one sndaid; otherwise it
 * toasts the server message. The progress dialog is hidden after either branch, even when a
 * JSONException is caught.
 */
package com.mirovik.sdaccountkey.ui.home;

import androidx.fragment.app.FragmentActivity;
import android.widget.Toast;

import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.quararex.whq.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class VipGradeCallback extends com.a.b.c
{

    VipGradeCallback(TXZHomeFragment txzhomefragment, FragmentActivity fragmentactivity)
    {
        homeFragment = txzhomefragment;
        activity = fragmentactivity;
    }

    @Override
    public final void a(String s, Object obj, com.a.b.d responseinfo)
    {
        JSONObject jsonobject = (JSONObject)obj;
        try
        {
        	// A missing status counts as 0, which takes the error branch.
        	if (jsonobject.optInt("status", 0) == 200)
            {
                JSONObject data = jsonobject.getJSONObject("data");
                if (data != null)
                {
                    // A missing vipGrade yields -1, which is stored and shown as VIP-1.
                    homeFragment.lastDigitIndex = data.optInt("vipGrade", -1);
                    int i = homeFragment.lastDigitIndex;
                    GlobalSettings.putInt("crm_vip_level", i);
                    homeFragment.titleText.setText((new StringBuilder("VIP")).append(homeFragment.lastDigitIndex).toString());
                    String sndaIds = SndaIdUtils.getSndaIds();
                    // Only the text before the first comma is kept, e.g. "a,b" saves "a"; with no
                    // comma, or a comma at index 0, the whole string is saved.
                    int commaIndex = sndaIds.indexOf(",");
                    if (commaIndex > 0)
                    {
                        String firstId = sndaIds.substring(0, commaIndex);
                        GlobalSettings.putString("crm_hightsndaid", firstId);
                    }
                    else
                    {
                        GlobalSettings.putString("crm_hightsndaid", sndaIds);
                    }
                }
            }
            else
            {
                // getString throws when message is absent, and the catch then skips the toast.
                String message = jsonobject.getString("message");
                if (!StringUtils.isEmpty(message))
                {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        homeFragment.hideProgressDialog();
    }

    final FragmentActivity activity;
    final TXZHomeFragment homeFragment;
}
