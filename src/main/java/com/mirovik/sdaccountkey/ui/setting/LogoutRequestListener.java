/*
 * Sends the logout request after the user confirms. It builds a signed URL with RequestSigner from
 * an empty parameter map. Only if the fragment reports a usable network does it show a loading
 * dialog and issue a JSON request, whose reply LogoutResponseHandler handles.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.view.View;

import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.mirovik.sdaccountkey.api.points.RequestSigner;

import java.util.HashMap;

final class LogoutRequestListener
    implements android.view.View.OnClickListener
{

    final LogoutClickListener parent;

    LogoutRequestListener(LogoutClickListener logoutclicklistener)
    {
        super();
        parent = logoutclicklistener;
    }

    @Override
    public final void onClick(View view)
    {
        // The URL is signed before the network check, so it is built even when no request follows.
        String s = RequestSigner.buildSignedUrl(parent.fragment.activity, "http://accounts.example/fk/app/loginstatus/deleteLoginStatusWithTicket", 947, new HashMap(0));
        if (parent.fragment.chkNetworkValid())
        {
            ApiRequester apirequester = new ApiRequester(parent.fragment.getActivity());
            TXZSettingsFragment txzsettingsfragment = parent.fragment;
            String loadingText = parent.fragment.getString(0x7f070019);
            // The loading dialog goes up before the request so the response handler can hide it
            // whatever the reply.
            txzsettingsfragment.showDialogLoading(loadingText);
            LogoutResponseHandler logoutresponsehandler = new LogoutResponseHandler(this);
            apirequester.requestJson(s, logoutresponsehandler);
        }
    }
}
