/*
 * Drives the image selector end to end under Robolectric. Each test writes pictures (through
 * Phone) or videos (through video) into the in-memory MediaStoreProvider that setUp installs,
 * starts the selector through PhotoPickerBuilder from a plain calling activity, and then clicks
 * its views. open captures the intent the builder fires, builds the selector from it and waits
 * until the grid's adapter holds the expected count. view lays a RecyclerView out so that check,
 * folder and the tests can tap its view holders. chosen reads the select_result path list back
 * from the selector's result intent.
 */
package com.norvitor.imageselector;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import org.robolectric.RuntimeEnvironment;

import com.norvitor.imageselector.adapter.ImageAdapter;
import com.norvitor.imageselector.support.MediaStoreProvider;
import com.norvitor.locationbusiness.support.Phone;
import com.norvitor.locationbusiness.support.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.image.picker.util.PhotoPickerBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The image selector as the app opens it (PhotoPickerBuilder from a calling screen), on pictures
 * inserted into the device's MediaStore.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so the camera test can read back the MediaStore row behind the capture's output URI.
     */
    private MediaStoreProvider media;
    /**
     * The activity that PhotoPickerBuilder starts from; its shadow records the intent the selector
     * is launched with.
     */
    private Activity caller;

    @Before
    public void setUp() {
        // Both the global storage state and the state for the storage directory are set to
        // mounted, so code that checks either form finds external storage available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory(), Environment.MEDIA_MOUNTED);
        // Registers a fresh provider under the MediaStore authority for each test, so rows never
        // carry over from one test to the next.
        media = MediaStoreProvider.install();
        // Granted up front, so no test depends on answering a permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // setup drives the caller through to resumed, so builder.start can start activities from
        // it.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the selector from the calling screen and waits for its pictures. */
    private ImageSelectorActivity open(PhotoPickerBuilder builder, int pictures) {
        // Only the shadow records the request code 102 with the started intent; these tests never
        // check it.
        builder.start(caller, 102);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Checks that the builder aimed the intent at ImageSelectorActivity before the selector is
        // built, so a wrong target fails here and not on a later, less clear assertion.
        assertEquals(ImageSelectorActivity.class.getName(), intent.getComponent().getClassName());
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get();
        // Waits on StandIn.until for the adapter to hold exactly the given count; the camera test
        // passes 0.
        StandIn.until(() -> grid(selector).getData().size() == pictures);
        return selector;
    }

    /**
     * Without a layout pass, RecyclerView has no view holders and findViewHolderForAdapterPosition
     * returns null, so every caller that taps a holder goes through this method first.
     */
    private static RecyclerView view(Activity activity, int id) {
        RecyclerView view = activity.findViewById(id);
        // measure(0, 0) passes UNSPECIFIED specs in both directions; the layout then fixes the
        // bounds at 1080x1920, enough for the few items the tests use.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * Reads only the adapter's data and selection and does no layout, so it can run before any
     * view holder exists.
     */
    private static ImageAdapter grid(Activity activity) {
        return (ImageAdapter) ((RecyclerView) activity.findViewById(R.id.rv_image)).getAdapter();
    }

    /** Taps the check mark of the picture at the grid's adapter position. */
    private static void check(Activity activity, int position) {
        // Clicks the iv_select view inside the holder, not the item itself: in the preview test, a
        // click on the whole item opens PreviewActivity instead.
        view(activity, R.id.rv_image).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.iv_select).performClick();
    }

    private static ArrayList<String> chosen(Activity selector) {
        Intent result = shadowOf(selector).getResultIntent();
        // Fails with "no result" when the selector never set a result; otherwise the list holds
        // file paths in the order the tests compare them.
        assertNotNull("no result", result);
        return result.getStringArrayListExtra("select_result");
    }

    /**
     * Three pictures in two albums. The test expects beach first in the grid, three entries in the
     * folder list with Camera at position 2, and cat's path and name in both result extras.
     */
    @Test
    public void picturesAreListedByAlbumAndTheChoiceGoesBackToTheCaller() throws IOException {
        File beach = Phone.picture("Trip", "beach.jpg", 100, 3000);
        Phone.picture("Trip", "hill.jpg", 100, 2000);
        File cat = Phone.picture("Camera", "cat.jpg", 100, 1000);
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(false).canPreview(true)
                .setMaxSelectCount(9), 3);
        // beach was given 3000 as the last Phone.picture argument, hill 2000 and cat 1000, and
        // beach is expected at the top of the all-pictures grid.
        assertEquals(beach.getPath(), grid(selector).getData().get(0).getPath());

        selector.findViewById(R.id.btn_folder).performClick();
        // Moves the main looper's clock on by 400 ms, so whatever the folder button posted has run
        // before the folder list is laid out and tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView folders = view(selector, R.id.rv_folder);
        // Three entries for two albums, so there is one entry besides the albums; the tap at
        // position 2 is then checked to show the Camera album.
        assertEquals(3, folders.getAdapter().getItemCount());
        folders.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Camera", ((TextView) selector.findViewById(R.id.tv_folder_name)).getText().toString());
        assertEquals(1, grid(selector).getData().size());

        check(selector, 0);
        selector.findViewById(R.id.btn_confirm).performClick();
        assertTrue(selector.isFinishing());
        assertEquals(Collections.singletonList(cat.getPath()), chosen(selector));
        // select_detail_result is a JSON text; it is checked by substring for the picture's name
        // field.
        String details = shadowOf(selector).getResultIntent().getStringExtra("select_detail_result");
        assertTrue(details, details.contains("\"name\":\"cat.jpg\""));
    }

    /** Shows the album at the folder list's position, as a tap on it does. */
    private static void folder(ImageSelectorActivity selector, int position) {
        selector.findViewById(R.id.btn_folder).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view(selector, R.id.rv_folder).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * In the all-pictures grid, positions 0 and 2 are beach and cat. In the Camera album, position
     * 0 is cat again, so the third check unchecks it and only beach should remain.
     */
    @Test
    public void aPictureUncheckedInItsAlbumLeavesTheOtherChoice() throws IOException {
        Phone.picture("Trip", "beach.jpg", 100, 3000);
        Phone.picture("Trip", "hill.jpg", 100, 2000);
        Phone.picture("Camera", "cat.jpg", 100, 1000);
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(false).setMaxSelectCount(9), 3);
        check(selector, 0);
        check(selector, 2);
        folder(selector, 2);
        check(selector, 0);

        selector.findViewById(R.id.btn_confirm).performClick();
        String details = shadowOf(selector).getResultIntent().getStringExtra("select_detail_result");
        assertTrue(details, details.contains("\"name\":\"beach.jpg\"") && !details.contains("cat.jpg"));
    }

    /**
     * Checks beach and hill, switches to the Camera album, then closes chip 1 of the checked
     * strip, which must be hill, the second one checked, because only beach is expected back.
     */
    @Test
    public void aChosenPictureIsRemovedByItsChipInAnotherAlbum() throws IOException {
        File beach = Phone.picture("Trip", "beach.jpg", 100, 3000);
        Phone.picture("Trip", "hill.jpg", 100, 2000);
        Phone.picture("Camera", "cat.jpg", 100, 1000);
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(false).setMaxSelectCount(9), 3);
        check(selector, 0);
        check(selector, 1);
        folder(selector, 2);
        view(selector, R.id.recycler_checked_image_or_video).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.image_checked_item_close).performClick();

        selector.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Collections.singletonList(beach.getPath()), chosen(selector));
    }

    @Test
    public void aPictureTakenWithTheSystemCameraGoesBackToTheCaller() {
        // Registers an activity that answers ACTION_IMAGE_CAPTURE in the default category, so the
        // selector's camera intent resolves to something.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        // With useCamera(true) and no pictures, the data list is empty, so open waits for 0 items,
        // and grid position 0 is the camera tile tapped below.
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(true).setMaxSelectCount(1), 0);

        view(selector, R.id.rv_image).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent capture = shadowOf(selector).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture's result carries null data: the picture is expected at the EXTRA_OUTPUT URI,
        // and that URI's row gives the _data path the selector must return.
        shadowOf(selector).receiveResult(capture, Activity.RESULT_OK, null);

        assertEquals(Collections.singletonList(media.row(output).getAsString(MediaStore.Images.Media.DATA)), chosen(selector));
        assertTrue(shadowOf(selector).getResultIntent().getBooleanExtra("is_camera_image", false));
        // The row behind the output URI must carry DATE_TAKEN once the capture has been handled.
        assertNotNull(media.row(output).getAsLong(MediaStore.Images.Media.DATE_TAKEN));
    }

    /**
     * With setCrop(true), confirm starts a crop intent instead of finishing. Its data URI uses the
     * app's imageSelectorProvider authority and a path ending in the file name. After RESULT_OK,
     * the selector returns the crop's EXTRA_OUTPUT path, not beach's.
     */
    @Test
    public void chosenPicturesAreCroppedBeforeTheyGoBack() throws IOException {
        File beach = Phone.picture("Trip", "beach.jpg", 100, 3000);
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(false).setCrop(true)
                .setMaxSelectCount(9), 1);
        check(selector, 0);
        selector.findViewById(R.id.btn_confirm).performClick();

        Intent crop = shadowOf(selector).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(app.getPackageName() + ".imageSelectorProvider", crop.getData().getAuthority());
        assertTrue(crop.getData().getPath().endsWith(beach.getName()));
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(selector).receiveResult(crop, Activity.RESULT_OK, new Intent());

        assertEquals(Collections.singletonList(output.getPath()), chosen(selector));
    }

    /**
     * A tap on the item at position 1 itself, not on its check mark, starts PreviewActivity on
     * hill; the indicator reads 2/2, the second of two.
     */
    @Test
    public void aPictureChosenInThePreviewIsSent() throws IOException {
        Phone.picture("Trip", "beach.jpg", 100, 3000);
        File hill = Phone.picture("Trip", "hill.jpg", 100, 2000);
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(false).canPreview(true)
                .setMaxSelectCount(9), 2);
        view(selector, R.id.rv_image).findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent intent = shadowOf(selector).getNextStartedActivity();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.tv_preview_indicator)).getText().toString());
        preview.findViewById(R.id.tv_preview_select).performClick();
        preview.findViewById(R.id.btn_preview_confirm).performClick();
        // PreviewActivity is built apart from the selector, so its result code and intent are
        // handed back to the selector by hand.
        shadowOf(selector).receiveResult(intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());

        assertEquals(Collections.singletonList(hill.getPath()), chosen(selector));
    }

    /**
     * With a maximum of 2, the third check is refused with a toast, and beach and hill come back
     * in grid order.
     */
    @Test
    public void noMoreThanTheMaximumCountCanBeChosen() throws IOException {
        File beach = Phone.picture("Trip", "beach.jpg", 100, 3000);
        File hill = Phone.picture("Trip", "hill.jpg", 100, 2000);
        Phone.picture("Trip", "sea.jpg", 100, 1000);
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(false).setMaxSelectCount(2), 3);
        check(selector, 0);
        check(selector, 1);
        check(selector, 2);

        assertEquals("You can choose at most 2 pictures", ShadowToast.getTextOfLatestToast());
        selector.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Arrays.asList(beach.getPath(), hill.getPath()), chosen(selector));
    }

    @Test
    public void aFileOverTheMaximumSizeIsRefused() throws IOException {
        // 2 * 1024 * 1024 + 1 bytes is one byte over a limit of 2 counted in 1024-based megabytes.
        Phone.picture("Trip", "big.jpg", 2 * 1024 * 1024 + 1, 3000);
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(false).setMaxSize(2), 1);
        check(selector, 0);

        assertEquals("The file must not be larger than 2mb", ShadowToast.getTextOfLatestToast());
        // A refused check leaves the selection empty and the confirm button disabled.
        assertTrue(grid(selector).getSelectedImages().isEmpty());
        assertTrue(!selector.findViewById(R.id.btn_confirm).isEnabled());
    }

    /**
     * In single mode the second check replaces the first, so only hill comes back.
     */
    @Test
    public void inSingleModeAnotherChoiceReplacesTheFirst() throws IOException {
        Phone.picture("Trip", "beach.jpg", 100, 3000);
        File hill = Phone.picture("Trip", "hill.jpg", 100, 2000);
        ImageSelectorActivity selector = open(PhotoPickerBuilder.builder().useCamera(false).setSingle(true), 2);
        check(selector, 0);
        check(selector, 1);

        selector.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Collections.singletonList(hill.getPath()), chosen(selector));
    }

    /** A video file inserted into MediaStore. */
    private File video(String name, long durationMs, long dateAdded) throws IOException {
        // Writes the name's bytes into a file in the Movies folder, then inserts a video row whose
        // _data points at that file. dateAdded is in seconds and DATE_TAKEN is the same moment in
        // milliseconds: 3000 gives 3000000.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateAdded);
        values.put(MediaStore.Video.Media.DATE_TAKEN, dateAdded * 1000);
        values.put(MediaStore.Video.Media.SIZE, 1000L);
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        // WIDTH and HEIGHT are put as strings; MediaStoreProvider stores values with whatever
        // types they are given.
        values.put(MediaStore.Video.Media.RESOLUTION, "640x480");
        values.put(MediaStore.Video.Media.WIDTH, "640");
        values.put(MediaStore.Video.Media.HEIGHT, "480");
        values.put(MediaStore.Video.Media.LATITUDE, 0);
        values.put(MediaStore.Video.Media.LONGITUDE, 0);
        // _data is given here, so the provider keeps this path instead of making one in the
        // Pictures folder.
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    @Test
    public void videosAreListedAndTheChosenOneGoesBack() throws IOException {
        // Gives the MediaStore shadow a bitmap to hand out for thumbnail requests, which the video
        // list may make.
        ShadowMediaStore.setStubBitmapForThumbnails(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        video("walk.mp4", 5 * 60 * 1000, 3000);
        File shop = video("shop.mp4", 3 * 60 * 1000, 2000);
        PhotoPickerBuilder.builder().useCamera(false).setMixedMedia(false).setVideo(true).setCrop(false)
                .setMaxSelectCount(3).setMaxDuration(1).setSingle(false).setSelected(new ArrayList<>())
                .start(caller, 105);
        // The selector is built from the started intent directly, not through open, because open
        // waits on the image grid's data while this mode lists its videos in recycle_choose_video.
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView videos = view(selector, R.id.recycle_choose_video);
        assertEquals(2, videos.getAdapter().getItemCount());

        // Position 1 is shop, whose 3 * 60 * 1000 duration must appear as 180000 in the detail
        // JSON, and whose result carries is_video set to 1.
        videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_choose_video_item_check).performClick();
        selector.findViewById(R.id.tv_selector_choose_confirm).performClick();
        assertEquals(Collections.singletonList(shop.getPath()), chosen(selector));
        assertEquals(1, shadowOf(selector).getResultIntent().getIntExtra("is_video", 0));
        String details = shadowOf(selector).getResultIntent().getStringExtra("select_detail_result");
        assertTrue(details, details.contains("\"duration\":180000"));
    }

    /**
     * Selecting tab 1 with request code 105 must finish the selector at once, with an empty
     * select_result, is_camera_video set to true and an empty detail string.
     */
    @Test
    public void withRequestCode105TheRecordTabHandsRecordingBackToTheCaller() {
        PhotoPickerBuilder.builder().useCamera(false).setVideo(true).start(caller, 105);
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ((TabLayout) selector.findViewById(R.id.tab_selector_choose_image_or_video)).getTabAt(1).select();

        assertTrue(selector.isFinishing());
        Intent result = shadowOf(selector).getResultIntent();
        assertTrue(result.getStringArrayListExtra("select_result").isEmpty());
        assertTrue(result.getBooleanExtra("is_camera_video", false));
        assertEquals("", result.getStringExtra("select_detail_result"));
    }
}
