// Stand-in for afinal's HTTP callback (not served by any registry): progress, success and failure
// of a request, on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    /** count: the total bytes (the received ones when the server did not say), current: received. */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
