package com.norvitor.flow;

import com.norvitor.locationbusiness.support.StandIn;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvitor.flow.activity.ModuleFlowUploadVideoActivity;
import com.norvitor.flow.adapter.CustomerFlowUploadVideoAdapter;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.imageselector.support.MediaStoreProvider;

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

import app.community.filter.CalendarUtils;
import app.data.model.QiniuToken;
import app.data.model.VideoTask2;
import app.util.StringUtils;
import standin.server.StandInServer;

import static com.norvitor.flow.support.FlowScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video upload page of a survey project from its route, against the stand-in (the example data): videos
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
        StandIn.closeScreens();
        server.stop();
    }

    /** A small video file with the given content, and a frame for its cover. */
    private static File video(Activity a, String name, String content) throws IOException {
        File file = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 200; i++) {
                out.write((content + "\n").getBytes("UTF-8"));
            }
        }
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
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

    /** The row whose video plays from an address starting so, or -1. */
    private static int playing(ModuleFlowUploadVideoActivity a, RecyclerView list, String prefix) {
        for (int i = 0; i < rows(list); i++) {
            String url = played(a, list, i);
            if (url != null && url.startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void videosAreUploadedKnownByTheirContentDeletedAndAnalysed() throws Exception {
        ModuleFlowUploadVideoActivity a = open("/flow/ModuleFlowUploadVideoActivity", p -> p.withInt("id", 201).withString("name", "Survey 01"));
        RecyclerView list = a.findViewById(R.id.recycler_flow_upload_video);
        until(() -> rows(list) == 1);
        assertEquals("Survey 01", ((TextView) a.findViewById(R.id.tv_content_flow_upload_video)).getText().toString());
        assertEquals("37人", ((TextView) row(a, list, 0, R.id.tv_flow_item_upload_video_progress)).getText().toString());

        // a new video goes up to the upload host (the stand-in names it by its content) and is
        // registered with the project, whose list then shows it; its cover needs the cover token
        ExpandShopViewModel model = new ViewModelProvider(a).get(ExpandShopViewModel.class);
        until(() -> model.getCertQiNiuToken().getValue() != null);
        pick(a, video(a, "survey-b.mp4", "flow survey video B"));
        until(() -> rows(list) >= 2 && playing(a, list, "https://staging-media.example/F") > 0);

        // a video whose content the server already holds takes the stored address: nothing is sent
        pick(a, video(a, "survey-a.mp4", "flow survey video A"));
        until(() -> playing(a, list, "https://staging-media.example/stored-a") > 0);

        // once registered (the server has given it its id), it is deleted on the server
        until(() -> {
            int row = playing(a, list, "https://staging-media.example/stored-a");
            return row > 0 && StringUtils.isNotEmpty(((CustomerFlowUploadVideoAdapter) list.getAdapter()).getData().get(row).getId());
        });
        int copy = playing(a, list, "https://staging-media.example/stored-a");
        row(a, list, copy, R.id.image_flow_item_upload_video_close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.norvitor.common.R.id.app_default_no_title_dialog_confirm_tv).performClick();
        until(() -> playing(a, list, "https://staging-media.example/stored-a") == -1);

        // every video is up: the project goes to analysis and the page closes
        tapGuarded(a.findViewById(R.id.btn_flow_upload_video));
        until(a::isFinishing);
    }

    /** Survey 01's page, its first video listed and the cover token in. */
    private static ModuleFlowUploadVideoActivity openWithCoverToken() {
        ModuleFlowUploadVideoActivity a = open("/flow/ModuleFlowUploadVideoActivity", p -> p.withInt("id", 201).withString("name", "Survey 01"));
        RecyclerView list = a.findViewById(R.id.recycler_flow_upload_video);
        until(() -> rows(list) == 1);
        ExpandShopViewModel model = new ViewModelProvider(a).get(ExpandShopViewModel.class);
        until(() -> model.getCertQiNiuToken().getValue() != null);
        return a;
    }

    /** The row of the video added after the project's first one. */
    private static VideoTask2 added(RecyclerView list) {
        return ((CustomerFlowUploadVideoAdapter) list.getAdapter()).getData().get(1);
    }

    /** A picked video that gives no frame for its cover can't be registered: its row shows the failure. */
    @Test
    public void aVideoWithoutAFrameForItsCoverShowsItsFailure() throws Exception {
        ModuleFlowUploadVideoActivity a = openWithCoverToken();
        RecyclerView list = a.findViewById(R.id.recycler_flow_upload_video);
        File file = video(a, "survey-d.mp4", "flow survey video D");
        ShadowMediaMetadataRetriever.reset(); // the file holds no frame
        pick(a, file);
        until(() -> rows(list) == 2 && added(list).isError() && added(list).getProgress() == 100); // the video itself is up
    }

    /** A cover upload the upload host refuses (the cover token is not valid) leaves the video unregistered: its row shows the failure. */
    @Test
    public void aVideoWhoseCoverUploadIsRefusedShowsItsFailure() throws Exception {
        ModuleFlowUploadVideoActivity a = openWithCoverToken();
        RecyclerView list = a.findViewById(R.id.recycler_flow_upload_video);
        ExpandShopViewModel model = new ViewModelProvider(a).get(ExpandShopViewModel.class);
        NewBaseViewModel<QiniuToken> refused = new NewBaseViewModel<>();
        refused.setModel(new Gson().fromJson("{\"token\":\"standin-ak:standin-sign:e30=\"}", QiniuToken.class));
        model.getCertQiNiuToken().setValue(refused);
        pick(a, video(a, "survey-e.mp4", "flow survey video E"));
        until(() -> rows(list) == 2 && added(list).isError() && added(list).getProgress() == 100); // the video itself is up
    }

    /** A one-minute video picked with the system picker, whose media store gives its length in milliseconds. */
    @Test
    public void aVideoFromTheSystemPickerKeepsItsLengthAndStart() throws Exception {
        ModuleFlowUploadVideoActivity a = open("/flow/ModuleFlowUploadVideoActivity", p -> p.withInt("id", 201).withString("name", "Survey 01"));
        RecyclerView list = a.findViewById(R.id.recycler_flow_upload_video);
        until(() -> rows(list) == 1);
        ContentValues media = new ContentValues();
        media.put(MediaStore.Video.Media.DATA, video(a, "survey-c.mp4", "flow survey video C").getPath());
        media.put(MediaStore.Video.Media.SIZE, 4000);
        media.put(MediaStore.Video.Media.DATE_TAKEN, 1765000060000L);
        media.put(MediaStore.Video.Media.DATE_ADDED, 1765000060L);
        media.put(MediaStore.Video.Media.DURATION, 60000L);
        Uri picked = MediaStoreProvider.install().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, media);
        a.onActivityResult(138, Activity.RESULT_OK, new Intent().setData(picked));
        until(() -> rows(list) == 2);
        assertEquals("00:01:00", ((TextView) row(a, list, 1, R.id.tv_flow_item_upload_video_duration)).getText().toString());
        assertEquals(CalendarUtils.formatTime(1765000000000L, "yyyy.MM.dd HH:mm:ss"),
                ((TextView) row(a, list, 1, R.id.tv_flow_item_upload_video_time)).getText().toString());
    }
}
