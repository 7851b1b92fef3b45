/*
 * Handles the server reply to a favorite-removal request that FavoriteDeleteListener sends. A
 * status of 200 removes the favorite from the adapter's list, refreshes the list and shows a
 * success toast. An exception while reading the reply shows a failure toast instead.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;

import org.json.JSONObject;

final class FavoriteDeleteCallback extends c {

    final FavoriteDeleteListener parent;

    private final Object item;

    FavoriteDeleteCallback(FavoriteDeleteListener paramFavoriteDeleteListener) {
        this.parent = paramFavoriteDeleteListener;
        // Captured when the object is built, which happens at the delete click, so the later
        // removal targets this object and not whatever sits at the position when the reply
        // arrives.
        this.item = paramFavoriteDeleteListener.adapter.favorites
                .get(paramFavoriteDeleteListener.position);
    }

    @Override
    public final void a(String paramString, Object paramObject,
                        d paramResponseInfo) {
        JSONObject localJSONObject = (JSONObject) paramObject;
        try {
            // Any other status changes nothing and shows no toast. A null reply or a missing
            // "status" key throws inside the try and takes the failure path.
            if (localJSONObject.getInt("status") == 200) {
                // Removes the item captured when the request was made. notifyDataSetChanged then
                // rebinds rows so the listeners get the shifted positions.
                this.parent.adapter.favorites.remove(this.item);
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
