package com.obvaria.gbao;

import android.app.Activity;

/**
 * Supplied by the host app: signs the user in for the wallet pages and reports the result, with
 * the login ticket under "ticket" on success.
 */
public interface ILogin {
    void login(Activity activity, String appId, String areaId, ICallback cb);
}
