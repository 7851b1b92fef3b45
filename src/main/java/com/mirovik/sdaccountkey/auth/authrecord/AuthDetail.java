/*
 * Backs the detail page for one authorization record. The constructor stores what the list row
 * already knew. initData then asks AuthController for the full record by its log index and fills
 * the remaining observable fields when the reply succeeds. The terminate action uses the
 * authorized phone from that reply, so it only acts after a successful load.
 */
package com.mirovik.sdaccountkey.auth.authrecord;

import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.AuthDetailAccountResponse;
import com.quararex.mcommon.util.StringUtil;

public class AuthDetail extends PageWrapper {
    public ObservableField<String> auth_log_idx = new ObservableField<>();
    public ObservableField<String> sndaid = new ObservableField<>();
    public ObservableField<String> displayName = new ObservableField<>();
    public ObservableField<Integer> beAuthState = new ObservableField<>();

    public ObservableField<String> beAuthAccount = new ObservableField<>();
    public ObservableField<String> authGame = new ObservableField<>();
    public ObservableField<String> authZone = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> creatTime = new ObservableField<>();
    public ObservableField<String> note = new ObservableField<>();


    /**
     * The log index is the key for the detail request. The other values are shown as given.
     */
    public AuthDetail(String sndaid, String authLogIdx, String displayName, int beAuthState) {
        this.sndaid.set(sndaid);
        this.auth_log_idx.set(authLogIdx);
        this.displayName.set(displayName);
        this.beAuthState.set(beAuthState);

    }

    @Override
    protected void initData() {
        loadInfo();
    }

    private void loadInfo() {
        AuthController.getInstance().getAuthAccountDetail(page, auth_log_idx.get(), new Auth.AuthCallback<AuthDetailAccountResponse>() {
            @Override
            public void callback(long i, String s, AuthDetailAccountResponse responseModel) {
                // On a nonzero code or a null response nothing is set, and there is no error
                // state, so the fields stay empty.
                if (i == 0L && responseModel != null) {
                    beAuthAccount.set(responseModel.phone_be_authorized);
                    authGame.set(responseModel.game_name);
                    authZone.set(responseModel.area_name);
                    startTime.set(responseModel.start_time);
                    endTime.set(responseModel.end_time);
                    creatTime.set(responseModel.create_time);
                    // The note field takes the response's lost_desc.
                    note.set(responseModel.lost_desc);
                }
            }
        });
    }

    /**
     * Needs the phone filled by loadInfo: before a successful load, or when the record has no
     * phone, a tap does nothing. The result callback passed is null, so this page does not react
     * to the outcome.
     */
    public void terminateAuthClick() {
        if (StringUtil.isNotEmpty(beAuthAccount.get())) {
            AuthController.getInstance().terminateAuth(page, sndaid.get(), displayName.get(), beAuthAccount.get(), null);
        }
    }

}
