/*
 * Shows the two FunctionUtil dialog forms on a Robolectric activity, reads their texts by view id,
 * and clicks their buttons. It then checks that the dialog closes and that the matching callback
 * ran once. Each test gets the dialog the helper created from ShadowDialog.getLatestDialog.
 */
package com.norvitor.common.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.norvitor.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunctionUtilDialogTest {

    /**
     * The cast assumes the id names a TextView inside the dialog. An id that is not found gives
     * null, and getText then throws, which fails the test.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmDialogShowsItsTextsAndConfirmRunsTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element arrays serve as counters the lambdas can change, since a captured local
        // variable must be effectively final.
        final int[] confirmed = {0};
        final int[] cancelled = {0};

        // The arguments are title, content, confirm label, cancel label and the cancelable flag,
        // then the confirm and cancel actions. The texts match the view ids checked below.
        FunctionUtil.showConfirmDialog(activity, "Delete the topic", "It cannot be restored.", "Delete", "Keep", false,
                () -> confirmed[0]++, () -> cancelled[0]++);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Delete the topic", text(dialog, R.id.app_default_dialog_title_tv));
        assertEquals("It cannot be restored.", text(dialog, R.id.app_default_dialog_content_tv));
        assertEquals("Delete", text(dialog, R.id.app_default_dialog_confirm_tv));
        assertEquals("Keep", text(dialog, R.id.app_default_dialog_cancel_tv));
        // Not cancelable: no close control.
        assertEquals(View.GONE, dialog.findViewById(R.id.app_default_dialog_close_ll).getVisibility());

        // performClick calls the listener directly. One click must dismiss the dialog and run only
        // the confirm action, leaving confirmed at 1 and cancelled at 0.
        dialog.findViewById(R.id.app_default_dialog_confirm_tv).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
        assertEquals(0, cancelled[0]);
    }

    @Test
    public void oneButtonFormShowsOnlyItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] clicked = {0};

        // The one-button form has no title, and its content and button use their own ids, separate
        // from the confirm dialog's.
        FunctionUtil.showOneButtonDialog(activity, "The trial has ended.", "Got it", () -> clicked[0]++);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The trial has ended.", text(dialog, R.id.app_default_no_title_dialog_content_tv));
        View one = dialog.findViewById(R.id.app_default_no_title_dialog_one_btn_tv);
        assertEquals(View.VISIBLE, one.getVisibility());
        assertEquals("Got it", ((TextView) one).getText().toString());

        // Clicking the single button must both close the dialog and run its action exactly once.
        one.performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, clicked[0]);
    }
}
