// Stand-in for the KJFrame library's string helper (not served by any registry).
package org.kymjs.kjframe.utils;

public class StringUtils {
    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(CharSequence input) {
        return input == null || input.toString().trim().length() == 0;
    }
}
