// Stand-in for the afinal library's image loader (not served by any registry): hands the loading on
// to Glide.
package net.tsz.afinal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class FinalBitmap {
    private final Context context;

    private FinalBitmap(Context context) {
        this.context = context;
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    public void display(View imageView, String uri) {
        if (imageView instanceof ImageView) {
            Glide.with(context).load(uri).into((ImageView) imageView);
        }
    }

    public void onDestroy() {
    }
}
