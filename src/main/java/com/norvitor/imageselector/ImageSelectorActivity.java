/*
 * Lets the user pick images from device folders or videos from the media store, or shoot a photo
 * or video with CameraX or a camera app, then returns the picks as a result intent. onCreate reads
 * a RequestConfig and chooses the image grid, the video list or the camera-only layout. Tabs
 * switch between the gallery panel and the live preview, and the shutter acts on tabPosition.
 * Checks from both adapters pass through updateSelection into selectedModels, which feeds the chip
 * strip, the counter and the result. Camera-app captures and crops return through
 * onActivityResult, and crops run one at a time over cropPaths.
 */
package com.norvitor.imageselector;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.norvitor.common.databinding.ModuleMaintabHomeTopicTabItemBinding;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.MyProgressDialog;
import com.norvitor.imageselector.adapter.CheckedImageOrVideoAdapter;
import com.norvitor.imageselector.adapter.ChooseVideoFragmentAdapter;
import com.norvitor.imageselector.adapter.FolderAdapter;
import com.norvitor.imageselector.adapter.ImageAdapter;
import com.norvitor.imageselector.databinding.ActivityImageSelectBinding;
import com.norvitor.imageselector.entry.Image;
import com.norvitor.imageselector.entry.RequestConfig;
import com.norvitor.imageselector.model.ChoosePhotoModel;
import com.norvitor.imageselector.model.ImageModel;

import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.event.track.Logger;
import app.util.StringUtils;
import app.model2.Folder;
import app.util.MediaUtils;
import app.util.TimeFormatter;
import app.util.UriUtils;
import app.util.VersionUtils;
import app.util.VideoLoader;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;


/**
 * Expects to be started through one of the static start helpers, which put a RequestConfig under
 * "key_config". onCreate reads that extra without a null check, so a bare intent with no config
 * cannot be started here.
 */
public class ImageSelectorActivity extends AppCompatActivity {
    /**
     * The storage code is matched in onRequestPermissionsResult. The preview code is matched there
     * as well as in onActivityResult, so its meaning depends on which of the two callbacks
     * receives it.
     */
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 17;
    private static final int REQUEST_CODE_PREVIEW = 18;
    private static final int REQUEST_CODE_CAPTURE = 16;

    private RecyclerView imageRecyclerView;
    private RecyclerView folderRecyclerView;
    private TextView confirmText;
    private TextView previewText;
    private FrameLayout confirmButton;
    private FrameLayout previewButton;
    private TextView folderNameText;
    private TextView timeText;
    private View maskingView;

    private ImageAdapter imageAdapter;
    private GridLayoutManager gridLayoutManager;

    private DisplayMetrics displayMetrics;
    /**
     * Created on the thread that constructs the activity, which is the main thread, so
     * hideTimeRunnable runs on the UI thread and can animate timeText.
     */
    private Handler handler = new Handler();
    /**
     * Posted by updateTimeLabel and removed again before each repost, so the time label fades out
     * 1.5 seconds after the last scroll event rather than after the first.
     */
    private Runnable hideTimeRunnable = new Runnable() {
        @Override
        public void run() {
            fadeOutTime();
        }
    };

    /**
     * Last folder passed to showFolder. It is compared with equals so that choosing the folder
     * already on screen does not rescroll or refresh the grid.
     */
    private Folder currentFolder;
    private boolean isFolderListShown;
    /**
     * Set when the user leaves for the settings screen from the permission dialog. onStart then
     * retries the request once on return, and needCapture plays the same role for the camera.
     */
    private boolean needStoragePermission = false;
    private boolean isTimeVisible;
    private boolean hasFolders;

    private int maxCount;
    private boolean isSingleSelect;
    private boolean showCamera = true;
    private boolean isMultiChoice = true;
    private ArrayList<Folder> folders;
    /**
     * Paths the caller had already chosen. They are counted into the "n/max" label and are used to
     * refuse a video a second time. loadImagesFromSdCard applies them once to the image adapter
     * and then sets this field to null.
     */
    private ArrayList<String> preselectedPaths;
    private boolean isCameraOnly = false;
    private ActivityImageSelectBinding binding;
    private View tabItemView;
    private ModuleMaintabHomeTopicTabItemBinding tabItemBinding;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    private Preview preview;
    private ImageCapture imageCapture;
    private boolean needCapture = false;
    private CameraSelector cameraSelector;
    /**
     * The single list of current picks for both modes. Checks and unchecks from either adapter
     * pass through updateSelection, the chip strip is built over it, and it is returned as detail
     * JSON.
     */
    private List<ChoosePhotoModel> selectedModels;
    private CheckedImageOrVideoAdapter checkedAdapter;
    private ChooseVideoFragmentAdapter videoAdapter;
    private boolean isVideoEnabled;
    private VideoCapture videoCapture;
    /**
     * True from the start of a recording until stopRecordingVideo or the error callback, and the
     * shutter handler toggles between starting and stopping on it.
     */
    private boolean isRecording;
    private File videoDir;
    private MyProgressDialog progressDialog;
    /**
     * Output Uri from the last camera-app launch. onActivityResult reads it on Android Q and
     * above, and reads currentPhotoAbsolutePath on older versions.
     */
    private Uri photoUri;
    private String currentPhotoAbsolutePath;
    private File currentPhotoFile;
    /**
     * cropPaths holds the sources still to crop and cropIndex points at the current one.
     * croppedPaths gathers each crop's output path until the last crop finishes.
     */
    private ArrayList<String> cropPaths;
    private ArrayList<String> croppedPaths;
    private int cropIndex;
    private boolean isCropEnabled;
    private String currentPhotoPath;
    private long captureStartTime;
    /**
     * A limit in megabytes, compared against byte sizes as maxFileSizeMb * 1024 * 1024, with zero
     * or below meaning no limit. For example, 10 gives 10,485,760 bytes.
     */
    private long maxFileSizeMb;
    private long maxDurationMinutes;
    private int mediaType;
    private boolean isTabsHidden;
    /**
     * Index of the selected tab, which the shutter button reads. In camera-only mode onCreate sets
     * it to 1 without any tab being selected.
     */
    private int tabPosition;
    /**
     * Kept only when mixed media is on. Otherwise onCreate swaps in a two-title array before
     * setupTabs inflates the tabs, and setupTabs branches on the title text rather than on the
     * index.
     */
    private String[] tabTitles = new String[]{"相册", "拍照", "拍视频"};

    /**
     * Handles the result of request code 103 from requestCameraPermission. A grant starts CameraX
     * binding, and a refusal only shows a toast while the camera panel stays as it is.
     */
    private PermissionCallback permissionListener = new PermissionCallback(){
        @Override
        public void onSucceed(int requestCode, List<String> permissions) {
            if(requestCode == 103){
                // 成功
                startCameraProviderBinding();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> permissions) {
            if(requestCode == 103)
                Toast.makeText(ImageSelectorActivity.this, ImageSelectorActivity.this.getResources().getString(R.string.permission_message_permission_failed), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Saves one still from the bound ImageCapture to a timestamped JPEG in the app's external
     * files directory. On success it finishes at once with that single file, so any gallery picks
     * are not returned. The call does nothing until startCameraProviderBinding has built
     * imageCapture.
     */
    private void capturePhoto() {
        if (imageCapture == null) {
            return;
        }
        String cachePath = getExternalFilesDir("").getAbsolutePath();
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdir();
        }
        // The millisecond timestamp keeps each capture's file name distinct, so earlier shots in
        // the same directory are not overwritten.
        File imageFile = new File(file, "test-img-"+ System.currentTimeMillis() +".jpg");
        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(imageFile).build();
        // The callbacks run on the main executor, so the toast and finishing the activity happen
        // on the UI thread.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        Uri fileUri = outputFileResults.getSavedUri();
                        if (fileUri == null) {
                            fileUri = Uri.fromFile(imageFile);
                        }
                        Toast.makeText(ImageSelectorActivity.this, "拍摄成功", Toast.LENGTH_SHORT).show();
                        ArrayList<String> resultPaths = new ArrayList<>();
                        resultPaths.add(imageFile.getPath());
                        List<ChoosePhotoModel> chooseModels = new ArrayList<>();
                        // The detail model carries name, size and path only. The size is read from
                        // the file after CameraX reports the save.
                        ChoosePhotoModel choosePhotoModel = new ChoosePhotoModel();
                        choosePhotoModel.setName(imageFile.getName());
                        choosePhotoModel.setSize(imageFile.length());
                        choosePhotoModel.setPath(imageFile.getPath());
                        chooseModels.add(choosePhotoModel);
                        setResultAndFinish(resultPaths, true, chooseModels);
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        Toast.makeText(ImageSelectorActivity.this, "拍摄出错：" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Adds the model on a check or drops it on an uncheck, then refreshes the chips, the counter
     * and which of the chip panel or folder button is shown. With 3 picks, 2 preselected paths and
     * maxCount 9 the counter reads "5/9".
     */
    private void updateSelection(ChoosePhotoModel model, boolean isChecker){
        if(!isChecker){
            for(int i = 0; i < selectedModels.size(); i++){
                // The entry to remove is matched by its path, whichever folder it was checked in.
                // Only the first match is removed.
                if(TextUtils.equals(selectedModels.get(i).getPath(), model.getPath())) {
                    selectedModels.remove(i);
                    break;
                }
            }
        }else {
            // A check is appended without a duplicate test, so the caller must not report the same
            // item as checked twice in a row.
            selectedModels.add(model);
        }
        checkedAdapter.notifyDataSetChanged();
        binding.tvSelectorChooseSize.setText(String.valueOf(selectedModels.size() +(StringUtils.isNotEmpty(preselectedPaths) ? preselectedPaths.size() : 0)) + "/" + String.valueOf(maxCount));
        binding.tvSelectorChooseSizeSecond.setText(getString(R.string.selector_choose_video_size_second));
        // The chip panel and the folder button share space. The folder button returns once the
        // list is empty, but only in image mode.
        if (selectedModels.size() > 0) {
            binding.constraintCheckedImageOrVideo.setVisibility(View.VISIBLE);
            binding.btnFolder.setVisibility(View.GONE);
        }else {
            binding.constraintCheckedImageOrVideo.setVisibility(View.GONE);
            if(!isVideoEnabled)
                binding.btnFolder.setVisibility(View.VISIBLE);
        }
    }

    private void onPathChecked(boolean isChecked, String path) {
    }

    /**
     * Builds the video form of the result: it adds "is_video" as 1 and uses "is_camera_video" in
     * place of the image flag. Null details are sent as an empty string instead of JSON.
     */
    private void finishWithVideoResult(ArrayList<String> imagePaths, boolean isCameraImage, List<ChoosePhotoModel> detailImages) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("select_result", imagePaths);
        intent.putExtra("select_detail_result", detailImages == null? "" : new Gson().toJson(detailImages));
        intent.putExtra("is_camera_video" ,isCameraImage);
        intent.putExtra("is_video", 1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the date of the first visible grid item while scrolling. Nothing happens when the
     * adapter has no image at that position, for example the camera cell or an empty grid.
     */
    private void updateTimeLabel() {
        int position = getFirstVisiblePosition();
        Image firstImage = imageAdapter.getImage(position);
        if (firstImage != null) {
            String timeStr = TimeFormatter.format(this, firstImage.getTime());
            timeText.setText(timeStr);
            fadeInTime();
            handler.removeCallbacks(hideTimeRunnable);
            handler.postDelayed(hideTimeRunnable, 1500);
        }
    }

    private void launchCameraIntentIfPending() {
        launchCameraIntent();
    }

    /**
     * The storage request needs its first result granted, and the other request code needs two
     * granted results. Any other outcome opens the dialog that can send the user to app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImagesFromSdCard();
            } else {
                showPermissionDialog(true);
            }
        } else if (requestCode == REQUEST_CODE_PREVIEW) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                launchCameraIntent();
            } else {
                showPermissionDialog(false);
            }
        }
    }

    /**
     * Does nothing unless external storage is mounted. With the permission already held it loads
     * images at once, and otherwise it asks and resumes in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImagesFromSdCard();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
        }
    }

    /**
     * Slides the folder list down by its own height over 300 ms and hides it only when the
     * animation ends. The flag changes at the start, so a second call during the slide does
     * nothing.
     */
    private void hideFolderPanel() {
        if (isFolderListShown) {
            maskingView.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(folderRecyclerView, "translationY", 0F, folderRecyclerView.getHeight()).setDuration(300);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    folderRecyclerView.setVisibility(View.GONE);
                }
            });
            animator.start();
            isFolderListShown = false;
        }
    }

    /**
     * Collects the paths of the adapter's selected images. With cropping on it starts the crop
     * chain at index 0 and lets onActivityResult finish later. Otherwise it returns the paths
     * together with selectedModels and marks them as not from the camera.
     */
    private void confirmSelection() {
        if (imageAdapter == null) {
            return;
        }
        ArrayList<Image> selectedImages = imageAdapter.getSelectedImages();
        ArrayList<String> imagePaths = new ArrayList<>();
        for (Image image : selectedImages) {
            imagePaths.add(image.getPath());
        }
        if (isCropEnabled) {
            cropPaths = imagePaths;
            cropIndex = 0;
            if (FunctionUtil.isExternalStorageMounted()) {
                try {
                    File photoFile = createPhotoFile();
                    Uri fileUri = Uri.fromFile(photoFile);
                    Uri uri = VersionUtils.isAndroidN() ? FileProvider.getUriForFile(this, getPackageName() + ".imageSelectorProvider", new File(cropPaths.get(cropIndex))) : Uri.fromFile(new File(cropPaths.get(cropIndex)));
                    startCrop(uri, fileUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        setResultAndFinish(imagePaths, false, selectedModels);
    }

    /**
     * Builds the crop output path from a timestamp and cropIndex, and stores it in
     * currentPhotoPath for the crop result to collect. It returns null when that location's
     * storage state is not mounted.
     */
    private File createPhotoFile() throws IOException {
        currentPhotoPath = FunctionUtil.getAppFolderPath() + "choose_photo" + System.currentTimeMillis() + "_" + cropIndex + ".jpg";
        currentPhotoFile = new File(currentPhotoPath);
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(currentPhotoFile))) {
            return null;
        }
        return currentPhotoFile;
    }

    //在公共图片目录下，第三方相机拍照用
    private File createJpegFile() throws IOException {
        // The name has second resolution, so two shots within the same second map to the same file
        // in the public Pictures directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File returnFile = new File(storageDir, imageFileName);
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(returnFile))) {
            return null;
        }
        return returnFile;
    }

    /**
     * Launches the system crop action for one image, fixed at a 5:4 aspect and scaled to 1000 by
     * 800 JPEG, writing to outputUri rather than returning bitmap data. The result comes back
     * under request code 104.
     */
    public void startCrop(Uri uri, Uri outputUri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        // From Android N the source is a content Uri, so read and write grants are added both to
        // the intent and to the app's own package before launching.
        if (VersionUtils.isAndroidN()) {
            grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        cropIntent.setDataAndType(uri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 5);
        cropIntent.putExtra("aspectY", 4);
        cropIntent.putExtra("outputX", 1000);
        cropIntent.putExtra("outputY", 800);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        cropIntent.putExtra("scaleUpIfNeeded", true);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);
        startActivityForResult(cropIntent, 104);
    }

    /**
     * Mirror of hideFolderPanel: the list becomes visible as the animation starts and slides up
     * from its full height to zero over 300 ms.
     */
    private void showFolderPanel() {
        if (!isFolderListShown) {
            maskingView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(folderRecyclerView, "translationY", folderRecyclerView.getHeight(), 0F).setDuration(300);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    folderRecyclerView.setVisibility(View.VISIBLE);
                }
            });
            animator.start();
            isFolderListShown = true;
        }
    }

    /**
     * Creates selectedModels and the horizontal chip strip over it. It must run before
     * setupImageGrid or setupVideoList, whose listeners call updateSelection, which relies on
     * both.
     */
    private void setupRecyclerAdapters() {
        this.selectedModels = new ArrayList<>();
        checkedAdapter = new CheckedImageOrVideoAdapter(R.layout.module_selector_recycler_item_checked_image_or_video, selectedModels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerCheckedImageOrVideo.setLayoutManager(layoutManager);
        binding.recyclerCheckedImageOrVideo.setAdapter(checkedAdapter);

        checkedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping any chip in image mode previews all selected images from the first one,
                // whatever chip was tapped. In video mode a tap does nothing.
                if (!isVideoEnabled) {
                    ArrayList<Image> returnImages = new ArrayList<>();
                    returnImages.addAll(imageAdapter.getSelectedImages());
                    openPreviewAt(returnImages, 0);
                }
            }
        });
        checkedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a chip also unchecks the item in its source adapter. Images are matched
                // by path and videos by the adapter position saved when the video was checked.
                if (view.getId() == R.id.image_checked_item_close) {
                    if (!isVideoEnabled) {
                        // In image mode, the selected image with the chip's path is removed from
                        // the adapter's selection, whichever folder is shown.
                        String checkedPath = selectedModels.get(position).getPath();
                        for (Image image : imageAdapter.getSelectedImages()) {
                            if (TextUtils.equals(image.getPath(), checkedPath)) {
                                imageAdapter.selectedImages.remove(image);
                                break;
                            }
                        }
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        videoAdapter.setChecked(selectedModels.get(position).getCheckedPosition(), false);
                        videoAdapter.notifyDataSetChanged();
                    }

                    // The chip is removed after the adapter is updated, because the branch above
                    // reads selectedModels at this position.
                    selectedModels.remove(position);
                    checkedAdapter.notifyDataSetChanged();
                    // This counter matches updateSelection, adding the preselected paths and
                    // "/max".
                    binding.tvSelectorChooseSize.setText(String.valueOf(selectedModels.size() +(StringUtils.isNotEmpty(preselectedPaths) ? preselectedPaths.size() : 0)) + "/" + String.valueOf(maxCount));

                    if (selectedModels.size() > 0) {
                        binding.constraintCheckedImageOrVideo.setVisibility(View.VISIBLE);
                        binding.btnFolder.setVisibility(View.GONE);
                    } else {
                        binding.constraintCheckedImageOrVideo.setVisibility(View.GONE);
                        if (!isVideoEnabled)
                            binding.btnFolder.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Posted so that it runs after layout, once the list has a height. The list then starts
     * hidden, pushed below by its full height, ready for showFolderPanel to slide it in.
     */
    private void setupFolderRecyclerView() {
        folderRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                folderRecyclerView.setTranslationY(folderRecyclerView.getHeight());
                folderRecyclerView.setVisibility(View.GONE);
                folderRecyclerView.setBackgroundColor(Color.WHITE);
            }
        });
    }

    /**
     * Skips all setup for a null or empty folder list. hasFolders stays false in that case, so the
     * folder button does nothing. Choosing a folder shows it and closes the panel.
     */
    private void setupFolderList() {
        if (folders == null || folders.isEmpty()) {
            return;
        }
        hasFolders = true;
        folderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        FolderAdapter adapter = new FolderAdapter(this, folders);
        adapter.setOnFolderSelectListener(new FolderAdapter.OnFolderSelectListener() {
            @Override
            public void onFolderSelect(Folder folder) {
                showFolder(folder);
                hideFolderPanel();
            }
        });
        folderRecyclerView.setAdapter(adapter);
    }

    /**
     * Uses 3 columns in portrait and 5 otherwise. onConfigurationChanged keeps the count in step
     * when orientation changes without the activity being recreated.
     */
    private void setupImageGrid() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(this, 3);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 5);
        }
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageAdapter(this, maxCount, isSingleSelect, showCamera);
        imageAdapter.maxSizeMb = maxFileSizeMb;
        imageRecyclerView.setAdapter(imageAdapter);
        ((SimpleItemAnimator) imageRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // At creation folders is normally still null, since loadImagesFromSdCard fills it later
        // and shows the first folder itself.
        if (folders != null && !folders.isEmpty()) {
            showFolder(folders.get(0));
        }
        imageAdapter.setOnImageSelectListener(new ImageAdapter.OnImageSelectListener() {
            @Override
            public void onImageSelect(Image image, boolean isChecked, int checkedCount, int position) {
                // The adapter's report is decoded by argument pattern. A null image with both
                // count and position equal to maxCount shows the limit toast. A checked image with
                // -1 count and position whose byte size is over the limit shows the size toast.
                // Any other report is treated as a real check or uncheck.
                if (image == null && isChecked && checkedCount == maxCount && position == maxCount) {
                    Toast.makeText(ImageSelectorActivity.this, getText(R.string.selector_choose_max_remind_first) + String.valueOf(maxCount) + getText(R.string.selector_choose_max_remind_second), Toast.LENGTH_SHORT).show();
                } else if (image != null && isChecked && checkedCount == -1 && position == -1
                        && maxFileSizeMb > 0 && image.getSize() > maxFileSizeMb * 1024 * 1024) {
                    Toast.makeText(ImageSelectorActivity.this, getString(R.string.selector_choose_max_size_remind) + String.valueOf(maxFileSizeMb) + "mb", Toast.LENGTH_SHORT).show();
                } else {
                    // The button labels follow the adapter's own count, while the chip counter
                    // added in updateSelection also counts the preselected paths.
                    updateConfirmButtons(checkedCount);
                    ChoosePhotoModel choosePhotoModel = new ChoosePhotoModel();
                    choosePhotoModel.setUri(image.getUri());
                    choosePhotoModel.setPath(image.getPath());
                    choosePhotoModel.setCheckedPosition(position);
                    choosePhotoModel.setSize(image.getSize());
                    choosePhotoModel.setName(image.getName());
                    updateSelection(choosePhotoModel, isChecked);
                }
            }
        });
        imageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Image image, int position) {
                openPreviewAt(imageAdapter.getData(), position);
            }

            @Override
            public void onCameraClick() {
                launchCameraIntentIfPending();
            }
        });
    }

    /**
     * fadeInTime and fadeOutTime run only on a real state change, so repeated scroll events do not
     * restart the 300 ms fade.
     */
    private void fadeInTime() {
        if (!isTimeVisible) {
            ObjectAnimator.ofFloat(timeText, "alpha", 0F, 1F).setDuration(300).start();
            isTimeVisible = true;
        }
    }

    private void fadeOutTime() {
        if (isTimeVisible) {
            ObjectAnimator.ofFloat(timeText, "alpha", 1F, 0F).setDuration(300).start();
            isTimeVisible = false;
        }
    }

    /**
     * Sets the image result and closes the activity. Every image path ends in this call, while
     * video results use finishWithVideoResult instead.
     */
    private void setResultAndFinish(ArrayList<String> imagePaths, boolean isCameraImage, List<ChoosePhotoModel> detailImages) {
        setImageResult(imagePaths, isCameraImage, detailImages);
        finish();
    }

    /**
     * Opens an external camera app only if one resolves the intent. On Android Q and above the
     * output is a new MediaStore row. Below Q it is a file in public Pictures, wrapped by
     * FileProvider on N and above. No app is launched when no Uri could be made.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            Uri fileUri = null;
            if (VersionUtils.isAndroidQ()) {
                fileUri = createMediaStoreImageUri();
            } else {
                File photoFile = null;
                try {
                    photoFile = createJpegFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (photoFile != null) {
                    currentPhotoAbsolutePath = photoFile.getAbsolutePath();
                    if (VersionUtils.isAndroidN()) {
                        fileUri = FileProvider.getUriForFile(this, getPackageName() + ".imageSelectorProvider", photoFile);
                    } else {
                        fileUri = Uri.fromFile(photoFile);
                    }
                }
            }
            photoUri = fileUri;
            if (fileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CODE_CAPTURE);
                // The launch time is stored so that onActivityResult can pass it to
                // MediaUtils.handleCapturedImage with the captured Uri.
                captureStartTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Zero picks disable both buttons and show plain labels. With 3 picks and maxCount 9 the send
     * label gets "(3/9)", with maxCount 0 it gets "(3)", and in single-select mode it stays plain.
     */
    private void updateConfirmButtons(int count) {
        if (count == 0) {
            confirmButton.setEnabled(false);
            previewButton.setEnabled(false);
            confirmText.setText(R.string.selector_send);
            previewText.setText(R.string.selector_preview);
        } else {
            confirmButton.setEnabled(true);
            previewButton.setEnabled(true);
            previewText.setText(getString(R.string.selector_preview) + "(" + count + ")");
            if (isSingleSelect) {
                confirmText.setText(R.string.selector_send);
            } else if (maxCount > 0) {
                confirmText.setText(getString(R.string.selector_send) + "(" + count + "/" + maxCount + ")");
            } else {
                confirmText.setText(getString(R.string.selector_send) + "(" + count + ")");
            }
        }
    }

    /**
     * Inflates one custom view per title. tabItemView and tabItemBinding are overwritten on each
     * pass, so after the loop they refer to the last tab.
     */
    private void setupTabs() {
        for (String tabTitle : tabTitles) {
            tabItemView = LayoutInflater.from(this).inflate(R.layout.module_maintab_home_topic_tab_item, null);// 创建view
            tabItemBinding = DataBindingUtil.bind(tabItemView);//item.xml->itemBinding初始化
            tabItemBinding.tabItemText.setText(tabTitle);
            tabItemBinding.tabItemText.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc));
            binding.tabSelectorChooseImageOrVideo.addTab(binding.tabSelectorChooseImageOrVideo.newTab().setCustomView(tabItemBinding.getRoot()));
        }
        binding.tabSelectorChooseImageOrVideo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index stored here drives the shutter button. With the two-title video array
                // the recording tab has index 1, so the shutter handler checks isVideoEnabled at
                // that index.
                tabPosition = tab.getPosition();
                TextView textView = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                textView.setTextColor(ContextCompat.getColor(ImageSelectorActivity.this, R.color.white));
                textView.getPaint().setFakeBoldText(true);
                view.setVisibility(View.VISIBLE);
                if (textView.getText().toString().equals("相册")) {
                    binding.llSelectorChoosePictureOrVideo.setVisibility(View.VISIBLE);
                    binding.rlCameraImageSelect.setVisibility(View.GONE);
                    // The folder button comes back for the gallery only in image mode or mixed
                    // mode, matching the layouts onCreate chooses.
                    if (!isVideoEnabled || isTabsHidden) {
                        binding.btnFolder.setVisibility(View.VISIBLE);
                    }
                    binding.rlChooseImageOrVideo.setVisibility(View.VISIBLE);
                } else if (textView.getText().toString().equals("拍照")){
                    binding.llSelectorChoosePictureOrVideo.setVisibility(View.GONE);
                    binding.btnFolder.setVisibility(View.GONE);
                    binding.constraintCheckedImageOrVideo.setVisibility(View.GONE);
                    binding.rlChooseImageOrVideo.setVisibility(View.GONE);
                    requestCameraPermission();
                    // The permission callback may not have built the camera objects yet. A rebind
                    // of preview and imageCapture is done here only if an earlier binding already
                    // built them.
                    if (imageCapture != null) {
                        camera = cameraProvider.bindToLifecycle(ImageSelectorActivity.this, cameraSelector, preview, imageCapture);
                    }
                } else if (textView.getText().toString().equals("拍视频")){
                    // For media type 105 the recording tab finishes at once with an empty path
                    // list, the camera flag set and null details, without opening the recorder.
                    if (mediaType == 105) {
                        finishWithVideoResult(new ArrayList<>(), true, null);
                    } else {
                        binding.llSelectorChoosePictureOrVideo.setVisibility(View.GONE);
                        binding.btnFolder.setVisibility(View.GONE);
                        binding.constraintCheckedImageOrVideo.setVisibility(View.GONE);
                        binding.rlChooseImageOrVideo.setVisibility(View.GONE);
                        requestCameraPermission();
                        if (videoCapture != null) {
                            camera = cameraProvider.bindToLifecycle(ImageSelectorActivity.this, CameraSelector.DEFAULT_BACK_CAMERA, videoCapture, preview);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                textView.setTextColor(ContextCompat.getColor(ImageSelectorActivity.this, R.color.color_cccccc));
                textView.getPaint().setFakeBoldText(false);
                view.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                textView.setTextColor(ContextCompat.getColor(ImageSelectorActivity.this, R.color.white));
                textView.getPaint().setFakeBoldText(true);
                view.setVisibility(View.VISIBLE);
            }
        });
        // Marks the first tab selected, so the gallery panel is the initial view when the tabs are
        // built.
        binding.tabSelectorChooseImageOrVideo.getTabAt(0).select();
    }

    /**
     * Requests the CameraX provider only on the first call; later calls only show the camera
     * layout again. When the future completes on the main executor, it binds a back-lens preview
     * and a flash-off ImageCapture to this activity's lifecycle and attaches the preview surface.
     */
    private void startCameraProviderBinding() {
        if (cameraProviderFuture == null) {
            cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            cameraProviderFuture.addListener(new Runnable() {
                @SuppressLint("RestrictedApi")
                @Override
                public void run() {
                    try {
                        cameraProvider = cameraProviderFuture.get();
                        preview = new Preview.Builder().build();
                        imageCapture = new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_OFF).build();
                        cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                        camera = cameraProvider.bindToLifecycle(ImageSelectorActivity.this, cameraSelector, preview, imageCapture);
                        // The surface provider is attached after binding and on the main thread,
                        // and the shutter cannot capture before imageCapture is set here.
                        preview.setSurfaceProvider(binding.previewViewImageSelect.getSurfaceProvider());
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }, ContextCompat.getMainExecutor(this));
        }
        binding.rlCameraImageSelect.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the video list and wires its check rules only on the first call, passing
     * maxDurationMinutes to the loader. Each cell's size is a third of the screen width minus 8
     * dp; for a 1080 px screen at density 3 that is 360 − 24 = 336 px.
     */
    private void setupVideoList() {
        if (videoAdapter == null) {
            final List<ChoosePhotoModel> videoList = VideoLoader.loadVideos(this, maxDurationMinutes);
            videoAdapter = new ChooseVideoFragmentAdapter(R.layout.module_video_selector_recycle_item_choose_video, videoList, displayMetrics.widthPixels / 3 - FunctionUtil.dpToPx(this, 8.0F));
            videoAdapter.setOnVideoCheckListener(new ChooseVideoFragmentAdapter.OnVideoCheckListener() {
                @Override
                public void onVideoCheck(ChoosePhotoModel model, boolean isChecked, int position) {
                    // A video over 2560 × 3240 = 8,294,400 pixels is refused. A 3840 × 2160 clip
                    // is exactly 8,294,400 and passes, while 4096 × 2160 (8,847,360) is unchecked
                    // with a toast.
                    if (StringUtils.isNotEmpty(model.getWidth()) && StringUtils.isNotEmpty(model.getHeight())
                            && Double.parseDouble(model.getWidth()) * Double.parseDouble(model.getHeight()) > 2560d * 3240d) {
                        videoAdapter.setChecked(position,false);
                        videoAdapter.notifyDataSetChanged();
                        Toast.makeText(ImageSelectorActivity.this, getString(R.string.selector_choose_max_resolution_remind), Toast.LENGTH_SHORT).show();
                    } else if (StringUtils.isNotEmpty(preselectedPaths)
                            && (preselectedPaths.contains(model.getResourceId()) || preselectedPaths.contains(model.getPath()))) {
                        videoAdapter.setChecked(position, false);
                        videoAdapter.notifyDataSetChanged();
                        Toast.makeText(ImageSelectorActivity.this, getString(R.string.selector_choose_is_checked_path), Toast.LENGTH_SHORT).show();
                    } else if (maxFileSizeMb > 0 && model.getSize() > maxFileSizeMb * 1024 * 1024) {
                        videoAdapter.setChecked(position, false);
                        videoAdapter.notifyDataSetChanged();
                        Toast.makeText(ImageSelectorActivity.this, getString(R.string.selector_choose_max_size_remind) + String.valueOf(maxFileSizeMb) + "mb", Toast.LENGTH_SHORT).show();
                    } else if (maxDurationMinutes > 0 && model.getDuration() < maxDurationMinutes * 60 * 1000) {
                        videoAdapter.setChecked(position, false);
                        videoAdapter.notifyDataSetChanged();
                        Toast.makeText(ImageSelectorActivity.this, getString(R.string.selector_choose_max_duration_remind_first) + String.valueOf(maxDurationMinutes) + getString(R.string.selector_choose_max_duration_remind_second), Toast.LENGTH_SHORT).show();
                    } else if(maxCount > 0 && isChecked  && selectedModels != null && (maxCount - (StringUtils.isNotEmpty(preselectedPaths) ? preselectedPaths.size() : 0)) == selectedModels.size()){
                        videoAdapter.setChecked(position, false);
                        videoAdapter.notifyDataSetChanged();
                        Toast.makeText(ImageSelectorActivity.this, getString(R.string.selector_choose_max_remind_first) + String.valueOf(maxCount) + getString(R.string.selector_choose_max_video_remind_second), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only a video that passes every rule keeps its check. Its adapter
                        // position is saved so that a chip close can later uncheck it.
                        videoAdapter.setChecked(position, isChecked);
                        videoAdapter.notifyDataSetChanged();
                        model.setCheckedPosition(position);
                        model.setVideo(true);
                        updateSelection(model, isChecked);
                    }
                }
            });
            LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recycleChooseVideo.setLayoutManager(layoutManager);
            binding.recycleChooseVideo.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            // The video list is loaded by a direct call just above, so the progress dialog is
            // hidden right after the list is filled.
            hideProgressDialog();
        }
        binding.recycleChooseVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Switching to images clears both selections and the chip panel, so picks made in video mode
     * are dropped rather than carried over.
     */
    private void showImageTab() {
        binding.tvSelectorChoosePicture.setBackground(ContextCompat.getDrawable(this, R.drawable.module_bg_rectangle_f7f7f7_radius_15));
        binding.tvSelectorChooseVideo.setBackground(null);
        binding.tvSelectorChooseVideo.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.tvSelectorChoosePicture.setTextColor(ContextCompat.getColor(this, R.color.headline_tv_color));
        binding.rvImage.setVisibility(View.VISIBLE);
        binding.btnFolder.setVisibility(View.VISIBLE);
        if (imageAdapter != null) {
            imageAdapter.selectedImages.clear();
            imageAdapter.notifyDataSetChanged();
        }
        binding.recycleChooseVideo.setVisibility(View.GONE);
        binding.constraintCheckedImageOrVideo.setVisibility(View.GONE);
        if (selectedModels != null)
            selectedModels.clear();
    }

    /**
     * Switching to videos clears the image selection and every video check, then hides the chip
     * panel, so the user starts the video pick with nothing selected.
     */
    private void showVideoPanel() {
        binding.tvSelectorChooseVideo.setBackground(ContextCompat.getDrawable(this, R.drawable.module_bg_rectangle_f7f7f7_radius_15));
        binding.tvSelectorChoosePicture.setBackground(null);
        binding.tvSelectorChoosePicture.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.tvSelectorChooseVideo.setTextColor(ContextCompat.getColor(this, R.color.headline_tv_color));
        binding.rvImage.setVisibility(View.GONE);
        binding.btnFolder.setVisibility(View.GONE);
        if (imageAdapter != null) {
            imageAdapter.selectedImages.clear();
        }
        binding.recycleChooseVideo.setVisibility(View.VISIBLE);
        if (videoAdapter != null) {
            videoAdapter.checkedStates.clear();
            videoAdapter.notifyDataSetChanged();
        }
        binding.constraintCheckedImageOrVideo.setVisibility(View.GONE);
        if (selectedModels != null)
            selectedModels.clear();
    }

    /**
     * The image scan reports through a callback and the UI work is moved onto the main thread.
     * There the folder list is built, the camera cell is set on the first folder from the config,
     * that folder is shown and the preselected paths are applied.
     */
    private void loadImagesFromSdCard() {
        ImageModel.loadImageForSDCard(this, new ImageModel.DataCallback() {
            @Override
            public void onSuccess(ArrayList<Folder> result) {
                folders = result;
                ImageSelectorActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (folders != null && !folders.isEmpty()) {
                            setupFolderList();
                            folders.get(0).setUseCamera(isMultiChoice);
                            showFolder(folders.get(0));
                            if (preselectedPaths != null && imageAdapter != null) {
                                imageAdapter.setSelectedPaths(preselectedPaths);
                                // Clearing the field makes the preselection apply only once, even
                                // if loading runs again after a retried permission request.
                                preselectedPaths = null;
                                updateConfirmButtons(imageAdapter.getSelectedImages().size());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Ignores a null folder, a missing adapter or the folder already shown. Otherwise it updates
     * the title, jumps back to the top and refreshes the grid with the folder's images and
     * camera-cell flag.
     */
    private void showFolder(Folder folder) {
        if (folder != null && imageAdapter != null && !folder.equals(currentFolder)) {
            currentFolder = folder;
            folderNameText.setText(folder.getName());
            imageRecyclerView.scrollToPosition(0);
            imageAdapter.refresh(folder.getImages(), folder.isUseCamera());
        }
    }

    /**
     * Puts the paths under "select_result", the details as Gson JSON under "select_detail_result"
     * and the camera flag under "is_camera_image", then sets RESULT_OK without finishing.
     */
    private void setImageResult(ArrayList<String> imagePaths, boolean isCameraImage, List<ChoosePhotoModel> detailImages) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("select_result", imagePaths);
        intent.putExtra("select_detail_result", new Gson().toJson(detailImages));
        intent.putExtra("is_camera_image", isCameraImage);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Binds the layout, caches the views used by the image grid and reads the display metrics used
     * to size the video cells. It has to run before anything that touches binding or these views.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_select);
        imageRecyclerView = findViewById(R.id.rv_image);
        folderRecyclerView = findViewById(R.id.rv_folder);
        confirmText = findViewById(R.id.tv_confirm);
        previewText = findViewById(R.id.tv_preview);
        confirmButton = findViewById(R.id.btn_confirm);
        previewButton = findViewById(R.id.btn_preview);
        folderNameText = findViewById(R.id.tv_folder_name);
        timeText = findViewById(R.id.tv_time);
        maskingView = findViewById(R.id.masking);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    private void setStatusBarStyle() {
        // The status bar colour can only be set from Lollipop on, so older versions keep the
        // theme's colour.
        if (VersionUtils.isAndroidL()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#373c3d"));
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it. Cancel closes the activity. Confirm
     * opens app settings and records which request onStart should retry when the user comes back.
     */
    private void showPermissionDialog(final boolean isStoragePermission) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.selector_hint)
                .setMessage(R.string.selector_permissions_hint)
                .setNegativeButton(R.string.selector_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finish();
                    }
                })
                .setPositiveButton(R.string.selector_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        openAppSettings();
                        if (isStoragePermission) {
                            needStoragePermission = true;
                        } else {
                            needCapture = true;
                        }
                    }
                })
                .show();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Asks for camera and storage together under code 103. The outcome arrives in
     * permissionListener, not in onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        PermissionRequest.with(ImageSelectorActivity.this)
                .requestCode(103)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(permissionListener)
                .start();
    }

    @SuppressLint({"RestrictedApi", "MissingPermission"})
    private void startRecordingVideo() {
        if (cameraProvider == null) {
            return;
        }
        if (videoCapture == null) {
            videoCapture = new VideoCapture.Builder().setBitRate(50 * 8192).setTargetResolution(new Size(640, 640)).setVideoFrameRate(30).build();
            FunctionUtil.createExternalDirectory();
            String folderPath = getExternalFilesDir("").getAbsolutePath();
            videoDir = new File(folderPath);
            if (!videoDir.exists()) {
                videoDir.mkdir();
            }
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
            camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, videoCapture, preview);
        }

        File videoFile = new File(videoDir, String.valueOf(System.currentTimeMillis()) + "-video" + ".mp4");
        if (!videoFile.exists()) {
            try {
                videoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        VideoCapture.OutputFileOptions outputFileOptions =
                new VideoCapture.OutputFileOptions.Builder(videoFile).build();
        videoCapture.startRecording(
                outputFileOptions,
                ContextCompat.getMainExecutor(this),
                new VideoCapture.OnVideoSavedCallback() {
                    @Override
                    public void onVideoSaved(@NonNull @android.support.annotation.NonNull VideoCapture.OutputFileResults outputFileResults) {
                        Toast.makeText(ImageSelectorActivity.this, "录制结束", Toast.LENGTH_SHORT).show();
                        ArrayList<String> resultPaths = new ArrayList<>();
                        resultPaths.add(videoFile.getPath());
                        List<ChoosePhotoModel> chooseModels = new ArrayList<>();
                        ChoosePhotoModel choosePhotoModel = new ChoosePhotoModel();
                        choosePhotoModel.setName(videoFile.getName());
                        choosePhotoModel.setSize(videoFile.length());
                        choosePhotoModel.setPath(videoFile.getPath());
                        chooseModels.add(choosePhotoModel);
                        // A saved recording finishes at once with just that file, marked as a
                        // camera video.
                        finishWithVideoResult(resultPaths, true, chooseModels);
                    }

                    @Override
                    public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                        Logger.debug("MainActivity", "onError: " + videoCaptureError + "," + message);
                        Toast.makeText(ImageSelectorActivity.this, "录制出错：code：" + videoCaptureError + "," + message, Toast.LENGTH_SHORT).show();
                        isRecording = false;
                    }
                }
        );
        // The flag is set as soon as recording is requested. The error callback later resets it,
        // so the next shutter tap tries a fresh recording.
        isRecording = true;
    }

    @SuppressLint("RestrictedApi")
    private void stopRecordingVideo() {
        if (videoCapture != null) {
            videoCapture.stopRecording();
        }
        isRecording = false;
    }

    public Uri createMediaStoreImageUriNamed() {
        String state = Environment.getExternalStorageState();
        String mFileName = new StringBuffer().append("choose_photo").append(System.currentTimeMillis()).append("_").append(cropIndex).append(".jpg").toString();
        currentPhotoPath = FunctionUtil.getAppFolderPath() + "choose_photo" + System.currentTimeMillis() + "_" + cropIndex + ".jpg";
        currentPhotoFile = new File(currentPhotoPath);
        ContentValues localContentValues = new ContentValues(2);
        localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, mFileName);
        localContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        localContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "example_location/" + mFileName);
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, localContentValues);
        }
    }

    /**
     * On Android Q and above a new MediaStore image row gives the camera app a place to write. The
     * display name is a second-resolution timestamp, and the row is inserted into external or
     * internal media depending on the external storage state.
     */
    public Uri createMediaStoreImageUri() {
        String state = Environment.getExternalStorageState();
        SimpleDateFormat mPhotoFormat   = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        long time = System.currentTimeMillis();
        String mFileName = mPhotoFormat.format(new Date(time));
        ContentValues localContentValues = new ContentValues(2);
        localContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, mFileName);
        localContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, localContentValues);
        }
    }

    /**
     * Hides the dialog rather than dismissing it, so showProgressDialog can show the same instance
     * again.
     */
    public synchronized void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A preview that returns "is_confirm" goes on as a confirm. Any other return, including no
        // data, redraws the grid and buttons, since the preview can change the shared selection.
        if (requestCode == REQUEST_CODE_PREVIEW) {
            if (data != null && data.getBooleanExtra("is_confirm", false)) {
                confirmSelection();
            } else {
                imageAdapter.notifyDataSetChanged();
                updateConfirmButtons(imageAdapter.getSelectedImages().size());
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> imagePaths = new ArrayList<>();
                Uri imageUri;
                // The captured path comes from the MediaStore Uri on Q and above, and from the
                // stored file path on older versions, matching how launchCameraIntent built the
                // output.
                if (VersionUtils.isAndroidQ()) {
                    imageUri = photoUri;
                    imagePaths.add(UriUtils.getPathFromUri(this, imageUri));
                } else {
                    File imageFile = new File(currentPhotoAbsolutePath);
                    imageUri = Uri.fromFile(imageFile);
                    imagePaths.add(currentPhotoAbsolutePath);
                }
                MediaUtils.handleCapturedImage(this, imageUri, captureStartTime);
                // With cropping on, a single camera shot enters the same crop chain as a gallery
                // confirm, and the result is sent once the crop finishes.
                if (isCropEnabled) {
                    cropPaths = imagePaths;
                    cropIndex = 0;
                    if (FunctionUtil.isExternalStorageMounted()) {
                        try {
                            File photoFile = createPhotoFile();
                            Uri fileUri = Uri.fromFile(photoFile);
                            Uri uri = VersionUtils.isAndroidN() ? FileProvider.getUriForFile(this, getPackageName() + ".imageSelectorProvider", new File(cropPaths.get(cropIndex))) : Uri.fromFile(new File(cropPaths.get(cropIndex)));
                            startCrop(uri, fileUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    setResultAndFinish(imagePaths, true, null);
                }
            } else if (isCameraOnly) {
                finish();
            }
        } else if (requestCode == 104) {
            // currentPhotoPath is recorded before the next crop starts, because createPhotoFile
            // overwrites it. A crop that returns no data adds nothing.
            if (data != null) {
                croppedPaths.add(currentPhotoPath);
            }
            // With 3 sources the chain crops indexes 0, 1 and 2, each after a 500 ms delay. After
            // index 2 the check 2 < 2 fails and the collected paths are returned with
            // selectedModels.
            if (cropIndex < cropPaths.size() - 1) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cropIndex++;
                        try {
                            if (FunctionUtil.isExternalStorageMounted()) {
                                File photoFile = createPhotoFile();
                                Uri fileUri = Uri.fromFile(photoFile);
                                Uri uri = VersionUtils.isAndroidN() ? FileProvider.getUriForFile(ImageSelectorActivity.this, getPackageName() + ".imageSelectorProvider", new File(cropPaths.get(cropIndex))) : Uri.fromFile(new File(cropPaths.get(cropIndex)));
                                startCrop(uri, fileUri);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }, 500);
            } else {
                setResultAndFinish(croppedPaths, true, selectedModels);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The grid objects exist only in image mode, so video-only or camera-only screens skip the
        // span update.
        if (gridLayoutManager == null || imageAdapter == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager.setSpanCount(3);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridLayoutManager.setSpanCount(5);
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView binds the layout again through DataBindingUtil, and the binding it keeps is the
        // one every later view lookup goes through.
        setContentView(R.layout.activity_image_select);

        initView();
        RequestConfig config = getIntent().getParcelableExtra("key_config");
        maxCount = config.maxSelectCount;
        isSingleSelect = config.isSingle;
        showCamera = config.canPreview;
        isMultiChoice = config.useCamera;
        preselectedPaths = config.selected;
        isCameraOnly = config.onlyTakePhoto;
        isCropEnabled = config.isCrop;
        isVideoEnabled = config.isVideo;
        isTabsHidden = config.mixedMedia;
        maxFileSizeMb = config.maxSize;
        maxDurationMinutes = config.maxDuration;
        mediaType = config.mediaType;
        // Camera-only mode hides the gallery and tab panels and asks for camera permission
        // straight away. tabPosition 1 makes the shutter take a photo, or record when video is
        // enabled.
        if (isCameraOnly) {
            tabPosition = 1;
            binding.llSelectorChoosePictureOrVideo.setVisibility(View.GONE);
            binding.btnFolder.setVisibility(View.GONE);
            binding.constraintCheckedImageOrVideo.setVisibility(View.GONE);
            binding.rlChooseImageOrVideo.setVisibility(View.GONE);
            requestCameraPermission();
            if (imageCapture != null) {
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            }
        } else {
            setStatusBarStyle();
            if (!isTabsHidden) {
                if (isVideoEnabled) {
                    tabTitles = new String[]{"相册", "拍视频"};
                } else {
                    tabTitles = new String[]{"相册", "拍照"};
                }
            }
            // The chip list must exist before the tabs are built, because a tab selection can hide
            // the chip panel and the image listeners write to the list.
            setupRecyclerAdapters();
            setupTabs();
            // Mixed mode and image mode both build the grid, load storage and start the folder
            // panel hidden. Only video mode builds the video list, and the unused picture or video
            // switch is hidden in either case.
            if (!isVideoEnabled || isTabsHidden) {
                setupImageGrid();
                requestStoragePermission();
                setupFolderRecyclerView();
                updateConfirmButtons(0);
                if (!isTabsHidden) {
                    binding.tvSelectorChoosePicture.setEnabled(false);
                    binding.tvSelectorChooseVideo.setVisibility(View.GONE);
                }
            } else if (isVideoEnabled || isTabsHidden) {
                setupVideoList();
                showVideoPanel();
                binding.tvSelectorChooseVideo.setEnabled(false);
                binding.tvSelectorChoosePicture.setVisibility(View.GONE);
            }
        }
        FunctionUtil.createExternalDirectory();
        // Crop outputs go into this list, so it is created on every path through onCreate,
        // camera-only included.
        croppedPaths = new ArrayList<>();
        setupClickListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the folder panel is open, Back closes the panel instead of the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isFolderListShown) {
            hideFolderPanel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupClickListeners() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Preview shows only the selected images, starting from the first.
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Image> previewImages = new ArrayList<>();
                previewImages.addAll(imageAdapter.getSelectedImages());
                openPreviewAt(previewImages, 0);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });
        // The folder button does nothing until setupFolderList has seen at least one folder.
        findViewById(R.id.btn_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasFolders) {
                    if (isFolderListShown) {
                        hideFolderPanel();
                    } else {
                        showFolderPanel();
                    }
                }
            }
        });
        maskingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFolderPanel();
            }
        });
        // Both the scroll state and each scroll step update the time label, so it appears as soon
        // as dragging starts and follows the list as it moves.
        imageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateTimeLabel();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTimeLabel();
            }
        });
        binding.tvSelectorChooseConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In image mode this confirm goes through confirmSelection and can crop. In video
                // mode it returns the chip list's paths directly as a video result, not marked as
                // from the camera.
                if (!isVideoEnabled) {
                    confirmSelection();
                } else {
                    ArrayList<String> imagePaths = new ArrayList<>();
                    for (ChoosePhotoModel temp : selectedModels
                    ) {
                        imagePaths.add(temp.getPath());
                    }
                    finishWithVideoResult(imagePaths, false, selectedModels);
                }
            }
        });
        binding.imageCameraImageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 1 takes a photo in image mode and toggles recording in video mode. Tab 2
                // exists only in the three-title mixed layout and always toggles recording.
                if (tabPosition == 1) {
                    if (isVideoEnabled) {
                        if (isRecording) {
                            stopRecordingVideo();
                        } else {
                            startRecordingVideo();
                        }
                    } else {
                        capturePhoto();
                    }
                } else if (tabPosition == 2) {
                    if (isRecording) {
                        stopRecordingVideo();
                    } else {
                        startRecordingVideo();
                    }
                }
            }
        });
        binding.tvSelectorChoosePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode flag is changed before the panel switch, because updateSelection and
                // the chip handlers read it to decide which adapter to update.
                isVideoEnabled = false;
                showImageTab();
            }
        });
        binding.tvSelectorChooseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVideoEnabled = true;
                setupVideoList();
                showVideoPanel();
            }
        });
    }

    /**
     * Does nothing for a null or empty list. Otherwise it passes the list shown, the current
     * selection, the select mode and the limit to PreviewActivity, opening at the given index.
     */
    private void openPreviewAt(ArrayList<Image> images, int position) {
        if (images == null || images.isEmpty())
            return;
        PreviewActivity.openActivity(this, images, imageAdapter.getSelectedImages(), isSingleSelect, maxCount, position);
    }

    /**
     * Reads the grid layout manager, so it is only valid once setupImageGrid has run.
     */
    private int getFirstVisiblePosition() {
        return gridLayoutManager.findFirstVisibleItemPosition();
    }

    public static void startFromActivity(Activity activity, int requestCode, RequestConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra("key_config", config);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Fragment fragment, int requestCode, RequestConfig config) {
        Intent intent = new Intent(fragment.getActivity(), ImageSelectorActivity.class);
        intent.putExtra("key_config", config);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needStoragePermission) {
            needStoragePermission = false;
            requestStoragePermission();
        }
        if (needCapture) {
            needCapture = false;
            launchCameraIntentIfPending();
        }
    }

    public static void startFromSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode, RequestConfig config) {
        Intent intent = new Intent(fragment.getActivity(), ImageSelectorActivity.class);
        intent.putExtra("key_config", config);
        fragment.startActivityForResult(intent, requestCode);
    }

    public synchronized void showProgressDialog() {
        showProgressDialog(getResources().getString(com.norvitor.common.R.string.app_progress_dialog_msg), true);
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. The cancelable flag is reset on
     * every call, so each caller's choice overrides the previous one.
     */
    public synchronized void showProgressDialog(String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
        }

        progressDialog.setCancelable(cancelable);

        progressDialog.show();
    }
}
