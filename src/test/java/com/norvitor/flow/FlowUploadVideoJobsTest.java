package com.norvitor.flow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.flow.activity.ModuleFlowUploadVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import standin.server.StandInServer;

import static com.norvitor.flow.support.FlowScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video upload page of a survey project from its route, against the stand-in (FL.json): videos
 * go up to the stand-in's upload host (the app's server setting), are registered with the project,
 * and are analysed.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowUploadVideoJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A small video file (its bytes, as the upload sees them) with a frame for its cover. */
    private static File video(Activity a, String name, long seed) throws IOException {
        File file = new File(a.getCacheDir(), name);
        byte[] bytes = new byte[4096];
        new Random(seed).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), -1, frame);
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 0, frame);
        return file;
    }

    /** Hands the picker's answer to the page: the chosen local video, one minute long. */
    private static void pick(ModuleFlowUploadVideoActivity a, File file) {
        String chosen = "[{\"path\":\"" + file.getPath() + "\",\"duration\":60000,\"videoDate\":1765000000,"
                + "\"width\":\"640\",\"height\":\"480\",\"resourceId\":\"7\"}]";
        a.onActivityResult(105, Activity.RESULT_OK, new Intent().putExtra("select_detail_result", chosen));
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The address the row's video plays from. */
    private static String played(ModuleFlowUploadVideoActivity a, RecyclerView list, int position) {
        row(a, list, position, R.id.image_flow_item_upload_video_start).performClick();
        Intent play = shadowOf(a.getApplication()).getNextStartedActivity();
        return play == null ? null : play.getStringExtra("url");
    }

    @Test
    public void videosAreUploadedOnceRegisteredDeletedAndAnalysed() throws Exception {
        ModuleFlowUploadVideoActivity a = open("/flow/ModuleFlowUploadVideoActivity", p -> p.withInt("id", 201).withString("name", "Survey 01"));
        RecyclerView list = a.findViewById(R.id.recycler_flow_upload_video);
        until(() -> rows(list) == 1);
        assertEquals("Survey 01", ((TextView) a.findViewById(R.id.tv_content_flow_upload_video)).getText().toString());
        assertEquals("37人", ((TextView) row(a, list, 0, R.id.tv_flow_item_upload_video_progress)).getText().toString());

        // a new video goes up to the upload host and is registered with the project
        File first = video(a, "survey-1.mp4", 1);
        pick(a, first);
        until(() -> rows(list) == 2 && played(a, list, 1) != null && played(a, list, 1).startsWith("https://staging-media.example/"));
        String uploaded = played(a, list, 1);
        until(() -> {
            layout(a);
            return "100%".equals(((TextView) row(a, list, 1, R.id.tv_flow_item_upload_video_progress)).getText().toString());
        });

        // the same content again is known by its hash: it takes the stored address, nothing is sent
        pick(a, video(a, "survey-1-again.mp4", 1));
        until(() -> rows(list) == 3 && uploaded.equals(played(a, list, 2)));

        // the copy is deleted on the server
        row(a, list, 2, R.id.image_flow_item_upload_video_close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.norvitor.common.R.id.app_default_no_title_dialog_confirm_tv).performClick();
        until(() -> rows(list) == 2);

        // every video is up: the project goes to analysis and the page closes
        a.findViewById(R.id.btn_flow_upload_video).performClick();
        until(a::isFinishing);
    }
}
