// Stand-in for the Meizu push SDK, not the real library: a status report of the push service.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
