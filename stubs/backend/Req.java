// Part of the backend stand-in: one request's parameters (query, form or multipart) and files.
package backend;

import com.alibaba.fastjson.JSONArray;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {
    private final Map<String, String> params = new HashMap<>();
    /** Uploaded files: parameter name to the paths that serve the files back, in the order sent. */
    public final Map<String, List<String>> files = new HashMap<>();
    /** The request body as sent (a JSON body is read from here). */
    public final byte[] body;

    Req(Backend backend, String rawQuery, String contentType, byte[] body) {
        this.body = body;
        parseForm(rawQuery);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(backend, contentType.substring(contentType.indexOf("boundary=") + 9), body);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or "" when it was not sent. */
    public String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int getInt(String name, int orElse) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** The page currentPage (from 1) of showcount rows (defaultSize when not sent). */
    public JSONArray page(List<?> all, int defaultSize) {
        int size = Math.max(1, getInt("showcount", defaultSize));
        int from = Math.max(0, (getInt("currentPage", 1) - 1) * size);
        return new JSONArray(new ArrayList<Object>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
    }

    /** The path of the first file sent under the name, or null. */
    public String file(String name) {
        List<String> paths = files.get(name);
        return paths == null ? null : paths.get(0);
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(Backend backend, String boundary, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String data = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = between(head, "name=\"", "\"");
            String fileName = between(head, "filename=\"", "\"");
            if (name == null) {
                continue;
            }
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(backend.keepFile(fileName, bytes));
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String start, String end) {
        int i = s.indexOf(start);
        if (i < 0) {
            return null;
        }
        int j = s.indexOf(end, i + start.length());
        return j < 0 ? null : s.substring(i + start.length(), j);
    }
}
