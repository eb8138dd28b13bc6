// Stand-in for the KJFrame HTTP library's callback (not served by any registry): KJHttp calls it on the main thread.
package org.kymjs.kjframe.http;

public abstract class HttpCallBack {

    /** The answer's body, as text. */
    public void onSuccess(String t) {
    }

    /** errorNo is the HTTP status, or -1 when no answer came. */
    public void onFailure(int errorNo, String strMsg) {
    }
}
