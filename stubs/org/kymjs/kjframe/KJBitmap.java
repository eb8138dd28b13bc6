// Stand-in for the KJFrame library's bitmap loader (not served by any registry); FinishDataActivity only creates one.
package org.kymjs.kjframe;

public class KJBitmap {
}
