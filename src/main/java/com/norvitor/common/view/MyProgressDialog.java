package com.norvitor.common.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinning progress dialog the base activity and fragment show while a request runs.
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context) {
        super(context);
    }
}
