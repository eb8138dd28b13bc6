// Stand-in for the Rong IM SDK (not served by any registry): a tab of the input bar's emoticon
// panel, its icon and its page.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface IEmoticonTab {
    Drawable obtainTabDrawable(Context context);

    View obtainTabPager(Context context);
}
