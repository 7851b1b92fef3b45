// Stand-in for the Meizu push SDK, not the real library: the notification style holder.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
