// Stand-in for the KJFrame HTTP library's settings (not served by any registry).
package org.kymjs.kjframe.http;

public class HttpConfig {
    /** Connect and read timeout of every request, in milliseconds. */
    public static int TIMEOUT = 5000;
}
