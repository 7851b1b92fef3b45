package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class FavoriteDeleteCallback extends c {

    final FavoriteDeleteListener parent;

    FavoriteDeleteCallback(FavoriteDeleteListener paramFavoriteDeleteListener) {
        this.parent = paramFavoriteDeleteListener;
    }

    @Override
    public final void a(String paramString, Object paramObject,
                        d paramResponseInfo) {
        JSONObject localJSONObject = (JSONObject) paramObject;
        try {
            // Only status 200 removes the item. Other statuses do nothing, and a missing status or
            // null result shows the failure toast.
            if (localJSONObject.getInt("status") == 200) {
                // Removes by the position captured at bind time. notifyDataSetChanged then rebinds
                // rows so the listeners get the shifted positions.
                this.parent.adapter.favorites.remove(this.parent.position);
                this.parent.adapter.notifyDataSetChanged();
                Toast.makeText(this.parent.adapter.context, "删除收藏成功！",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception localException) {
            Toast.makeText(this.parent.adapter.context,
                    "删除收藏失败，请稍后再试！", Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
