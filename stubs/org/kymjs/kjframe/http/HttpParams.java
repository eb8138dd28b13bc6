// Stand-in for the KJFrame HTTP library's request parameters (not served by any registry).
package org.kymjs.kjframe.http;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    public final Map<String, String> urlParams = new LinkedHashMap<>();
    /** Files in the order put; one name may carry several files. */
    public final List<Map.Entry<String, File>> fileParams = new ArrayList<>();

    public void put(String key, Object value) {
        urlParams.put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        fileParams.add(new AbstractMap.SimpleEntry<>(key, file));
    }

    /** The text parameters, form-encoded: a=1&b=2 */
    public StringBuilder getUrlParams() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : urlParams.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb;
    }
}
