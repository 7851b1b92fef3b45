/*
 * Handles the VIP information response for TXZPersonalCenterActivity. On status 200 it fills three
 * grade labels, stores the VIP level and a single id in settings, writes the growth text and sizes
 * the progress image. On another status it toasts the server message. JSON errors are printed and
 * dropped, so the views keep their old values.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.quararex.whq.android.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class VipInfoCallback
        extends c
{
  final TXZPersonalCenterActivity activity;
  final ImageView progressView;

  VipInfoCallback(TXZPersonalCenterActivity activity, ImageView progressView)
  {
      this.activity = activity;
      this.progressView = progressView;
  }

  @Override
  public final void a(String paramString, Object paramObject, d paramResponseInfo)
  {
      JSONObject json = (JSONObject)paramObject;
      Log.i(this.activity.getClass().getName(), "获取vip信息：" + json);
      if (json == null) return;
      try {
        // A missing status counts as 0 and takes the error branch.
        if (json.optInt("status", 0) == 200)
        {
          // getJSONObject throws when "data" is absent, which ends in the catch with nothing
          // updated.
          JSONObject localObject = json.getJSONObject("data");
          if (localObject != null)
          {
            this.activity.dianquanView.setText("VIP" + localObject.optInt("curVipGrade", 0));
            this.activity.rankView.setText("VIP" + localObject.optInt("vipGrade", 0));
            this.activity.balanceView.setText("VIP" + localObject.optInt("nextVipGrade", 1));
            // optInt gives 0 for absent fields, and both values are widened to long before the
            // growth arithmetic.
            long l2 = localObject.optInt("curVipGrowth", 0);
            long l1 = localObject.optInt("diffVipGrowth", 0);
            // When the field is missing, -1 is stored, whereas the label above shows 0 for the
            // same absence.
            int vipGrade = localObject.optInt("vipGrade", -1);
            GlobalSettings.putInt("crm_vip_level", vipGrade);
            // only the first of the comma separated ids is stored
            String ids = SndaIdUtils.getSndaIds();
            // The index must be above 0: "111,222" stores "111", while a string that starts with a
            // comma or has none is stored whole.
            int commaIndex = ids.indexOf(",");
            if (commaIndex > 0) {
              GlobalSettings.putString("crm_hightsndaid", ids.substring(0, commaIndex));
            } else {
              GlobalSettings.putString("crm_hightsndaid", ids);
            }
            // Example: curVipGrowth 30 and diffVipGrowth 70 display "30/100".
            this.activity.pointsView.setText(l2 + "/" + (l2 + l1));
            ViewGroup.LayoutParams localLayoutParams = this.progressView.getLayoutParams();
            // The width is the current share of the avatar width: with avatarWidth 200, 200*30/100
            // = 60. When both values are 0, the width is left unchanged, which avoids a division
            // by zero.
            if (l1 + l2 != 0) {
              localLayoutParams.width = ((int)(this.activity.avatarWidth * l2 / (l1 + l2)));
            }
            this.progressView.setLayoutParams(localLayoutParams);
            return;
          }
        }
        else
        {
          // getString throws JSONException when "message" is absent, which lands in the catch and
          // shows no toast.
          String message = json.getString("message");
          if (!StringUtils.isEmpty(message))
          {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
            return;
          }
        }
      }
      catch (JSONException localJSONException)
      {
          localJSONException.printStackTrace();
          return;
      }
  }
}
