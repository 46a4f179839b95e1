/*
 * Tests ChoosePhotoFragment inside a plain AppCompatActivity. show adds the fragment with the
 * given photo paths, a limit of 5 and a token path. grid lays out its RecyclerView so view holders
 * exist, and photo writes small files to external storage. Taps are checked through the intents
 * the host records. Uploads go to a StandInServer that tearDown stops after closing screens, and
 * their results arrive through the callback handed to uploadImages.
 */
package com.norvitor.imageselector.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.imageselector.ImageSelectorActivity;
import com.norvitor.imageselector.PreviewActivity;
import com.norvitor.imageselector.R;
import com.norvitor.imageselector.entry.RequestConfig;
import com.norvitor.imageselector.model.ChoosePhotoModel;
import com.norvitor.locationbusiness.support.StandIn;
import com.qiniu.android.utils.Etag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo grid as the order form embeds it (newInstance with the form's photos, at most 5, the
 * certificates' token path), and its upload to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoFragmentTest {
    /**
     * Set only by the upload tests; it stays null everywhere else.
     */
    private StandInServer server;
    private AppCompatActivity host;

    @After
    public void tearDown() {
        // Only the upload tests start a server, so the other tests skip both the screen closing
        // and the stop.
        if (server != null) {
            StandIn.closeScreens();
            server.stop();
        }
    }

    private ChoosePhotoFragment show(List<String> photos) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChoosePhotoFragment fragment = ChoosePhotoFragment.newInstance(photos, 5, "qiniu/app-token/norvitor-certs", false);
        // commitNow adds the fragment at once, so getView is already non-null when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static RecyclerView grid(ChoosePhotoFragment fragment) {
        // Without this measure and layout, the RecyclerView has no view holders to tap.
        RecyclerView grid = fragment.getView().findViewById(R.id.rv_image_selector_choose_photo);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static File photo(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content includes the name, so each photo's bytes differ and so does its Etag.
            out.write(("picture " + name).getBytes());
        }
        return file;
    }

    /**
     * With one photo out of five, position 1 is the add tile. Its dialog's upload entry must start
     * the selector with maxSelectCount 4 (the room left), multi-select and no camera.
     */
    @Test
    public void theAddTileOpensThePickerForTheRoomLeft() throws IOException {
        ChoosePhotoFragment fragment = show(new ArrayList<>(Collections.singletonList(photo("a.jpg").getPath())));
        grid(fragment).findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.norvitor.common.R.id.ll_dialog_upload_photo).performClick();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), intent.getComponent().getClassName());
        RequestConfig config = intent.getParcelableExtra("key_config");
        assertEquals(4, config.maxSelectCount);
        assertFalse(config.isSingle);
        assertFalse(config.useCamera);
    }

    /**
     * Position 1 is b.jpg; the tap must start PreviewActivity at position 1 in preview-only mode.
     */
    @Test
    public void aTappedPhotoOpensThePreview() throws IOException {
        ChoosePhotoFragment fragment = show(new ArrayList<>(Arrays.asList(photo("a.jpg").getPath(), photo("b.jpg").getPath())));
        grid(fragment).findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertTrue(intent.getBooleanExtra("preview_only", false));
    }

    /**
     * The callback is expected to get one list holding a single URL: the fixed base followed by
     * the file's Etag.
     */
    @Test
    public void newPhotosAreUploadedToTheServer() throws IOException {
        server = StandIn.start(null);
        File photo = photo("licence.jpg");
        ChoosePhotoFragment fragment = show(new ArrayList<>());
        fragment.refreshPhotos(Collections.singletonList(photo.getPath()));
        List<List<String>> uploaded = new ArrayList<>();
        fragment.uploadImages(uploaded::add);

        // The upload completes later, so the test waits until the callback has added its list.
        StandIn.until(() -> !uploaded.isEmpty());
        assertEquals(Collections.singletonList("https://cert.photos.example/" + Etag.file(photo)), uploaded.get(0));
    }

    /**
     * With the no-token data, the upload error toast must appear and the callback must never run.
     */
    @Test
    public void withoutATokenNothingIsUploaded() throws IOException {
        server = StandIn.start("src/test/resources/standin/IS-notoken.json");
        ChoosePhotoFragment fragment = show(new ArrayList<>());
        fragment.refreshPhotos(Collections.singletonList(photo("licence.jpg").getPath()));
        List<List<String>> uploaded = new ArrayList<>();
        fragment.uploadImages(uploaded::add);

        StandIn.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(host.getString(R.string.module_image_selector_upload_error), ShadowToast.getTextOfLatestToast());
        assertTrue(uploaded.isEmpty());
    }

    /**
     * Five photos fill the limit, so the last item is a photo. After one is closed, the count
     * stays 5: four photos and the add tile.
     */
    @Test
    public void aFullGridHasNoAddTileUntilAPhotoIsRemoved() throws IOException {
        List<String> photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg", "d.jpg", "e.jpg"}) {
            photos.add(photo(name).getPath());
        }
        ChoosePhotoFragment fragment = show(photos);
        RecyclerView grid = grid(fragment);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertNull(lastAdd(grid));

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_choose_photo_item_close).performClick();
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("add", lastAdd(grid));
    }

    /**
     * Returns "add" when the last adapter item's url is the add marker and null otherwise, so
     * assertNull means the grid ends without an add tile.
     */
    private static String lastAdd(RecyclerView grid) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        String last = ((ChoosePhotoModel) data.get(data.size() - 1)).getUrl();
        return "add".equals(last) ? last : null;
    }
}
