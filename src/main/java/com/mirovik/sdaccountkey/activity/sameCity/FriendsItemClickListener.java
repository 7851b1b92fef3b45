/*
 * Opens a profile when a friends row is tapped. The user's own entry starts the personal info card
 * activity with card_type 0, and any other entry goes through GaskNavigator.openPersonCard.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.contact.LocationRecord;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZPersonalInfoCardActivity_;

final class FriendsItemClickListener implements AdapterView.OnItemClickListener {
    final CityFriendsActivity activity;

    FriendsItemClickListener(CityFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Log.d(CityFriendsActivity.TAG, "position:" + position + ",id:" + id);
        // Positions 0 and below are ignored. The row's id, not its position, indexes
        // activity.friends, and an id at or past its size also returns without action.
        if (position <= 0 || (int) id >= activity.friends.size()) {
            return;
        }
        LocationRecord model = (LocationRecord) activity.friends.get((int) id);
        if (model != null) {
            if (model.getId() == AccountHelper.getCurrentUserId()) {
                Intent intent = new Intent(
                        activity, TXZPersonalInfoCardActivity_.class);
                intent.putExtra("card_type",
                        0);
                activity.startActivity(intent);
            } else {
                // The record id is narrowed to int, and getAddress, the value FriendsAdapter loads
                // as the avatar, is passed along with the name.
                GaskNavigator.openPersonCard(activity,
                        (int) model.getId(), model.getAddress(),
                        model.getName());
            }
        }
    }
}
