// Stand-in for the image loader bundled with the Rong IM SDK (not served by any registry): how an
// image is shown (placeholders, fade-in, caching), built with its Builder. Nothing in the stand-in
// loads images with it, so the choices are not kept.
package io.rong.imageloader.core;

import io.rong.imageloader.core.display.FadeInBitmapDisplayer;

public class DisplayImageOptions {

    private DisplayImageOptions() {
    }

    public static class Builder {

        public Builder showImageForEmptyUri(int imageRes) {
            return this;
        }

        public Builder showImageOnFail(int imageRes) {
            return this;
        }

        public Builder showImageOnLoading(int imageRes) {
            return this;
        }

        public Builder displayer(FadeInBitmapDisplayer displayer) {
            return this;
        }

        public Builder cacheInMemory(boolean cacheInMemory) {
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions();
        }
    }
}
