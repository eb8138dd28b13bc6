// Part of the Rong IM SDK stand-in (not served by any registry): a kit screen that draws what the
// client stores; while resumed it redraws on each of the client's change notices.
package io.rong.imkit.fragment;

import android.support.v4.app.Fragment;

import io.rong.imlib.RongIMClient;

abstract class StoreListeningFragment extends Fragment {
    private final Runnable refresher = this::refresh;

    /** Redraws from what the client stores now. */
    abstract void refresh();

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.getInstance().removeChangeListener(refresher);
    }
}
