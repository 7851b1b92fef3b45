/*
 * On click, opens the exchanged-privilege list screen from the main activity with an explicit
 * Intent.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

final class OpenGoodsListClickListener  implements  View.OnClickListener{
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(mainActivity, Crm_MyGMallGoodsList.class);
        mainActivity.startActivity(intent);
    }

    /**
     * The main activity, used both as the Intent's context and to start the new screen.
     */
    final Crm_MyGMallMain mainActivity;
    OpenGoodsListClickListener(Crm_MyGMallMain mainActivity){
        this.mainActivity = mainActivity;
    }
}
