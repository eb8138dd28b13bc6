// Stand-in for the image loader bundled with the Rong IM SDK (not served by any registry): shows a
// loaded image fading in over the given time. Nothing in the stand-in shows images with it, so the
// time is not kept.
package io.rong.imageloader.core.display;

public class FadeInBitmapDisplayer {

    public FadeInBitmapDisplayer(int durationMillis) {
    }
}
