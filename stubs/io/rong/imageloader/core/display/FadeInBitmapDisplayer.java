// Stand-in for the image loader bundled with the Rong IM SDK (not served by any registry): shows a
// loaded image fading in over the given time.
package io.rong.imageloader.core.display;

public class FadeInBitmapDisplayer {
    private final int durationMillis;

    public FadeInBitmapDisplayer(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
