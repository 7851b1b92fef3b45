/*
 * Holds the page handle for the message screen and the key MESSAGE_ITEM_PAGE; context is never
 * assigned here.
 */
package com.mirovik.sdaccountkey.business.home;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.mirovik.sdaccountkey.common.binding.IPage;

public class MessageViewModel extends BaseObservable {

    public static String MESSAGE_ITEM_PAGE="message_item_page";



    public Context context;
    public IPage page;
    public MessageViewModel(IPage page){
        this.page=page;
    }
}
