// Stand-in for the camerasdk GPU filter library (com.muzhi.camerasdk, no registry serves it): the filter
// types, a filter per type (type kept, no GPU effect) and the dialog that picks one.
package com.muzhi.camerasdk.library.filter.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.muzhi.camerasdk.library.filter.GPUImageFilter;

public class ImageFilterTools {

    public enum FilterType {
        I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
        I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII
    }

    public interface OnGpuImageFilterChosenListener {
        void onGpuImageFilterChosenListener(GPUImageFilter filter);
    }

    /** 列出全部滤镜，选中一项后把它的滤镜交给 listener */
    public static void showDialog(final Context context, final OnGpuImageFilterChosenListener listener) {
        final FilterType[] types = FilterType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].name();
        }
        new AlertDialog.Builder(context)
                .setTitle("Choose a filter")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        listener.onGpuImageFilterChosenListener(createFilterForType(context, types[item]));
                    }
                })
                .create().show();
    }

    /** 该类型的滤镜，强度为满 */
    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        return new GPUImageFilter(type, 1f);
    }

    public static class FilterAdjuster {

        public FilterAdjuster(GPUImageFilter filter) {
        }
    }
}
