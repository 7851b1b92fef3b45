// Stand-in for the MyOkHttp wrapper library (repackaged in the daoyu adapter), not the real library.
package com.example.daoyu.okhttp3.response;

public abstract class FResponseHandler extends cn.belbevo.cloudgamelauncher.okhttp3.response.FResponseHandler {
}
