/*
 * Row model shared by the record lists. Each instance holds one record's display fields as
 * observables, plus the page used for navigation when the row is tapped. The constructor turns the
 * raw status into a label and joins the start and end times into one validity string. The two
 * click methods hand the row's data to AuthController, one to open the detail page and one to open
 * the per-account list.
 */
package com.mirovik.sdaccountkey.auth.authrecord;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.IPage;

public class AuthAccountRecordList extends BaseObservable {
    public ObservableField<String> sndaId = new ObservableField<>();
    public ObservableField<String> displayName = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> beAuthStatusTxt = new ObservableField<>();
    /**
     * The raw status is kept so it can be passed to the detail page; only the value 1 is treated
     * as active.
     */
    public ObservableField<Integer> beAuthStatus = new ObservableField<>(0);
    public ObservableField<String> authAccount = new ObservableField<>(); //授权手机
    public ObservableField<String> timeRange = new ObservableField<>();

    /**
     * Navigation target handed in by the view model that built the row.
     */
    IPage page;
    private String authLogIdx;

    public AuthAccountRecordList(IPage page,String authLogIdx, String sndaid, String displayname, String authAccount, int beAuthStatus, String startTime, String endTime, String createTime) {
        this.sndaId.set(sndaid);
        this.displayName.set(displayname);
        this.beAuthStatus.set(beAuthStatus);
        // Only status 1 gets the active label; every other value shows an empty label.
        if(beAuthStatus == 1){
            this.beAuthStatusTxt.set("授权中");
        }else{
            this.beAuthStatusTxt.set("");
        }
        this.authAccount.set(authAccount);
        this.createTime.set(createTime);

        // The start and end strings are joined as given, with " - " between them after the 有效期
        // prefix. No time formatting is applied.
        this.timeRange.set("有效期" + startTime + " - " + endTime);

        this.page = page;
        this.authLogIdx = authLogIdx;

    }

    /**
     * Opens the detail for this one record, passing its log index, account, name and raw status.
     */
    public void timelistClick(){
        AuthController.getInstance().showAuthAccountDetail(page, authLogIdx, sndaId.get(), displayName.get(), beAuthStatus.get());
    }

    /**
     * Opens all records for this row's account, keyed by sndaId and display name; the log index is
     * not used.
     */
    public void accountlistClick(){
        AuthController.getInstance().showAuthAccountRecord(page, sndaId.get(), displayName.get());
    }

    public String getAuthLogIdx() {
        return authLogIdx;
    }

    public void setAuthLogIdx(String authLogIdx) {
        this.authLogIdx = authLogIdx;
    }
}
