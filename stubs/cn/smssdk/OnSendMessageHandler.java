// Stand-in for the Mob SMSSDK's OnSendMessageHandler (not served by any registry).
package cn.smssdk;

/** Asked before a code is sent; returning true stops the sending. */
public interface OnSendMessageHandler {
    boolean onSendMessage(String country, String phone);
}
