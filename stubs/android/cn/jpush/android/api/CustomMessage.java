// Stand-in for JPush's CustomMessage: a custom (non-notification) message.
package cn.jpush.android.api;

public class CustomMessage {
}
