package com.mirovik.sdaccountkey.model.traffic;

public class TraceResponse {

    /**
     * adInfo adInfo
     * traceId Trace ID
     */

    public AdInfo adInfo;
    /**
     * adInfo starts null; no default AdInfo is created here.
     */
    public String traceId;

}
