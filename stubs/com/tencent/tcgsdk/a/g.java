// Stand-in for the Tencent cloud-gaming SDK's request channel, not the real library.
package com.tencent.tcgsdk.a;

public class g {
    /** Hears the remote's answer to one request, or that none came in time. */
    public interface b {
        void onResponse(String command, String result);

        void onTimeout();
    }
}
