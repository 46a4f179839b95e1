/*
 * Stand-in for AutoSize (me.jessyan.autosize.AutoSizeCompat), which no registry serves. Only the
 * member this app calls, written from its call.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * Applies the app-wide design width to these resources. No design width is configured for the
     * app, so the device's own density stays as it is.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
