/*
 * Declares dialog and message calls: confirm dialogs with an id, title, message and click
 * callbacks, an option-list picker, a plain message, and a typed dialog driven by any data object.
 */
package com.mirovik.sdaccountkey.common.binding;

import com.mirovik.bender.binding.IOnItemClick2;
import com.mirovik.bender.binding.OnClickCallback;

import java.util.List;

public interface IMessageBox {

    void showDialog(int dialogId,String title,String message,OnClickCallback posClick);

    void showDialog(int dialogId,String title,String message,OnClickCallback posClick, String negText, OnClickCallback negClick, CharSequence checkText, UrlClickListener urlClickListener);

    /**
     * Same as the previous overload, plus a layout resource id for the dialog.
     */
    void showDialog(int dialogId,int layoutResId,String title,String message,OnClickCallback posClick, String negText, OnClickCallback negClick, CharSequence checkText, UrlClickListener urlClickListener);

    void showOptionDialog(String title, List<Object> options, IOnItemClick2<Object> onItemClick, OnClickCallback cancelCallback);

    void showMessage(String message);

    void showDialog(int type, Object dialogData, ICallback callback);
}
