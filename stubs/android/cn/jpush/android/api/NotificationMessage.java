// Stand-in for JPush's NotificationMessage: the opened notification's extras JSON.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
