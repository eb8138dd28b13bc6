// Stand-in for the Mob SMSSDK's EventHandler (SMS verification codes; not served by any registry).
package cn.smssdk;

/**
 * Told the outcome of each SMSSDK request; called on the SDK's worker thread, not the UI thread.
 */
public class EventHandler {
    /**
     * @param event  the request, SMSSDK.EVENT_*
     * @param result SMSSDK.RESULT_COMPLETE, or SMSSDK.RESULT_ERROR with a Throwable as data
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
