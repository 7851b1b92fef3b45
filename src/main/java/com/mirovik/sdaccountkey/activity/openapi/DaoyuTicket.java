/*
 * Holds the state behind the account picker that issues a ticket to a calling app. It fetches the
 * user's accounts into an observable list, turns a tap on an account into a ticket request, and
 * reports the outcome through the inherited page as a RESULT_OK or RESULT_CANCELED action. The
 * caller's signature and package name are fixed at construction and reused for every ticket
 * request.
 */
package com.mirovik.sdaccountkey.activity.openapi;

import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.AccountListResponse;
import com.mirovik.sdaccountkey.model.DaoyuTicketResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;

public class DaoyuTicket extends PageWrapper {
    public ObservableArrayList<SndaAccount> accountList = new ObservableArrayList<>();

    /**
     * Shared by every row built in queryAccountList; a tap requests a ticket for that row's
     * snda_id using the stored caller signature and package name.
     */
    private ICallback<SndaAccount> onAccountClick = new ICallback<SndaAccount>() {
        @Override
        public void callback(SndaAccount model) {
            getTicket(loginApkSign, loginPackagename, model.snda_id);
        }
    };

    private String loginApkSign;
    private String loginPackagename;
    public DaoyuTicket(String sign, String packagename){
        loginApkSign = sign;
        loginPackagename = packagename;
    }

    @Override
    protected void initData() {
    }


    public void queryAccountList(){
        NetworkServiceApi.queryAccountList(page, new AbstractReqCallback<AccountListResponse>() {
            @Override
            protected void onSuccess(AccountListResponse value) {
                ArrayList<SndaAccount> accounts = new ArrayList<SndaAccount>();
                // A null response or an empty data_list leaves the current list untouched, so an
                // empty refresh does not blank accounts already shown.
                if(value != null && value.data_list != null && value.data_list.size() != 0){
                    for(AccountListResponse.SndaAccount model : value.data_list){
                        accounts.add(new SndaAccount(model.snda_id, model.pt,
                                model.displayname).setOnAccountCallback(onAccountClick));
                    }
                    // The rows are built first and then swapped in, so repeated queries replace
                    // the list rather than append duplicates.
                    accountList.clear();
                    accountList.addAll(accounts);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
            }


        });
    }

    public void getTicket(String loginApkSign,String packageName,String sndaid)
    {
        NetworkServiceApi.getDaoyuTicket(page, loginApkSign, packageName,sndaid, new AbstractReqCallback<DaoyuTicketResponse>() {
            @Override
            protected void onSuccess(DaoyuTicketResponse value) {
                // The ticket travels as the data argument of the RESULT_OK action; the activity's
                // goPage casts it back to a String.
                page.go(RESULT_OK,value.ticket,null);
            }
        });
    }

    @Override
    public void finish(){
        // Cancelling is an action with no data, which the page handler turns into a cancelled
        // result and closes the screen.
        page.go(RESULT_CANCELED);
    }

    /**
     * Action names compared with equals in the page handler; they are not Android result codes.
     */
    static public final String RESULT_OK = "RESULT_OK";
    static  public final String RESULT_CANCELED = "RESULT_CANCELED";
}
