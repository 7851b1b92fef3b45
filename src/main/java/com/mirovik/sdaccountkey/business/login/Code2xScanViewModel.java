/*
 * View model for a screen that lists child accounts and lets one be chosen. getListData fetches
 * the accounts, parses them into AkChildInfo items appended to akChildInfos, and then calls the
 * listener so the page can redraw. showTip and cancelScan only forward their action strings to the
 * page. The selected account, code info and app name are bindable properties that notify on each
 * set.
 */
package com.mirovik.sdaccountkey.business.login;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.auth.authlogin.func.AkChildInfo;
import com.mirovik.sdaccountkey.auth.authlogin.func.Code2xInfo;
import com.mirovik.sdaccountkey.business.gguanjia.GGuanjiaAccountListResponse;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.util.ArrayList;
import java.util.List;

public class Code2xScanViewModel extends PageWrapper {

    public static final String ACTION_SHOW_TIP = "showTip";
    public static final String ACTION_CANCEL_SCAN = "cancelScan";

    public List<AkChildInfo> akChildInfos = new ArrayList<>();

    private AkChildInfo selectedAccount;
    private Code2xInfo code2xInfo = null;
    private String appName = "";


    @Override
    protected void initData() {

    }

    public void showTip(){
        page.go(ACTION_SHOW_TIP);
    }

    public void cancelScan(){
        page.go(ACTION_CANCEL_SCAN);
    }

    @Bindable
    public AkChildInfo getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(AkChildInfo selectedAccount) {
        this.selectedAccount = selectedAccount;
        notifyPropertyChanged(479);
    }

    public void getListData(final ListCallback listener)
    {
        GGuanJiaServerApi.requestGetChildAccountsList(page, new AbstractReqCallback<GGuanjiaAccountListResponse>() {
            @Override
            protected void onSuccess(GGuanjiaAccountListResponse data)
            {
                // The listener is called only when the server list is non-empty and not the
                // literal "NULL". Otherwise nothing is added and the caller is never told.
                if (data.SndaIdPairList.length() > 0 && !"NULL".equals(data.SndaIdPairList))
                {
                    // Entries are comma-separated id:displayName:nickName triples, so
                    // "a:b:c,d:e:f" yields two accounts; empty segments from doubled commas are
                    // skipped.
                    String[] sndaList = data.SndaIdPairList.split(",");
                    for (int i = 0; i < sndaList.length; i++)
                    {
                        if (sndaList[i].length() > 0)
                        {
                            String[] nameSplit = sndaList[i].split(":");
                            AkChildInfo info = new AkChildInfo();
                            // A segment with fewer than three parts throws after the earlier
                            // setters have run. The exception is printed and the partly filled
                            // item is still added.
                            try
                            {
                                info.setSndaId(nameSplit[0]);
                                info.setDisplayName(nameSplit[1]);
                                info.setNickName(nameSplit[2]);
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            // Items are appended, so calling getListData again adds the same
                            // accounts a second time.
                            akChildInfos.add(info);
                        }
                    }
                    listener.onResp();
                }
            }

            @Override
            public void onFailure(ServiceException serviceException) {
                super.onFailure(serviceException);
            }
        });

    }

    @Bindable
    public List<AkChildInfo> getAkChildInfos()
    {
        return akChildInfos;
    }

    /**
     * Replaces the list reference; later getListData calls append to this new list.
     */
    public void setAkChildInfo(List<AkChildInfo> akChildInfos)
    {
        this.akChildInfos = akChildInfos;
        notifyPropertyChanged(28);
    }

    @Bindable
    public Code2xInfo getCode2xInfo()
    {
        return code2xInfo;
    }

    public void setCode2xInfo(Code2xInfo code2xInfo)
    {
        this.code2xInfo=code2xInfo;
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getAppName()
    {
        return appName;
    }

    public void setAppName(String appName)
    {
        this.appName=appName;
        notifyPropertyChanged(37);
    }

    public interface ListCallback{
        public void onResp();
    }
}
