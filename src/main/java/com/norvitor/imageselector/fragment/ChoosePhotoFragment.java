/*
 * Shows a four-column grid of chosen photos with a trailing "add" tile, lets the user add photos
 * from the camera or gallery, preview them or remove them, and uploads the local ones. Arguments
 * stored by newInstance are read in onCreate, and onCreateView then builds the list and adapter
 * once and registers the token observer. uploadImages splits entries into local paths and
 * already-remote URLs and asks QiNiuViewModel for a token chosen by tokenPath. The token observer
 * starts the first upload, and the completion handler chains each next upload by uploadIndex until
 * all are done and the callback gets the URL list. The models list is shared by the adapter, the
 * click handlers, refreshPhotos and uploadImages.
 */
package com.norvitor.imageselector.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.BaseMvvmFragment;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.imageselector.PreviewActivity;
import com.norvitor.imageselector.R;
import com.norvitor.imageselector.adapter.ChoosePhotoFragmentAdapter;
import com.norvitor.imageselector.databinding.ModuleImageSelectorFragmentPhotoBinding;
import com.norvitor.imageselector.entry.Image;
import com.norvitor.imageselector.model.ChoosePhotoModel;
import com.norvitor.imageselector.viewmodel.QiNiuViewModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import app.image.picker.util.PhotoPickerBuilder;
import app.image.picker.util.ListUtils;
import app.viewmodel.TokenLoader;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoosePhotoFragment extends BaseMvvmFragment {
    private ModuleImageSelectorFragmentPhotoBinding binding;
    private View rootView;
    private QiNiuViewModel qiNiuViewModel;
    private List<ChoosePhotoModel> models;
    private ChoosePhotoFragmentAdapter adapter;
    private DisplayMetrics displayMetrics;
    private List<String> imagePaths;
    private int maxSize;
    private String tokenPath;
    /**
     * Built once per fragment and reused for every file of every upload run.
     */
    private UploadManager uploadManager = new UploadManager(new Configuration.Builder().zone(TokenLoader.uploadZone(null)).build());
    /**
     * Reset to true by each uploadImages call and cleared on a non-200 response, which stops the
     * chain of uploads.
     */
    private boolean uploading = true;
    private UploadCallback callback;
    private List<String> localPaths;
    private List<String> uploadedUrls;
    private String uploadToken;
    /**
     * Index of the next localPaths entry to send, which also equals the number of files already
     * uploaded in the current run.
     */
    private int uploadIndex = 0;
    private boolean isSystemCrop;

    private int mode = 1;
    private UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            // Only a 200 response advances the chain; any other status ends the run below without
            // calling the callback.
            if (info.statusCode == 200) {
                try {
                    uploadIndex++;
                    // The host prefix is picked by tokenPath and joined with the key the server
                    // returns, so key "a.jpg" becomes the chosen domain followed by "a.jpg".
                    String domain = "https://img.photos.example/";
                    if (tokenPath.equals("qiniu/app-token/norvitor-certs")) {
                        domain = "https://cert.photos.example/";
                    } else if (tokenPath.equals("qiniu/app-token")) {
                        domain = "https://img.photos.example/";
                    }
                    uploadedUrls.add(domain + response.getString("key"));
                    // With three local files, the third success makes uploadIndex 3, equal to
                    // localPaths.size(), so the callback gets remote URLs first and then the three
                    // new ones in upload order.
                    if (uploadIndex == localPaths.size() && uploading) {
                        if (callback != null) {
                            callback.onUploadComplete(uploadedUrls);
                        }
                    } else if (uploadIndex < localPaths.size() && uploading) {
                        // Sends the next file with the same token; the key argument is null, so
                        // the stored name is read back from the response key on completion.
                        uploadManager.put(new File(localPaths.get(uploadIndex)), null, uploadToken, upCompletionHandler, null);
                    } else {
                        showToast(getString(R.string.module_image_selector_upload_error));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Clearing the flag stops the run here: the remaining files are not sent and the
                // callback is not invoked.
                uploading = false;
                showToast(getString(R.string.module_image_selector_upload_error));
                return;
            }


        }
    };

    private void observeUploadToken() {
        qiNiuViewModel.getTokenLiveData().observe(this, new Observer<NewBaseViewModel<String>>() {
            @Override
            public void onChanged(NewBaseViewModel<String> stringBaseResponseModel) {
                // A null model means the request failed and its error message is shown, while an
                // empty token only shows the generic upload error.
                if (stringBaseResponseModel.getModel() != null) {
                    if (stringBaseResponseModel.getModel().length() > 0) {
                        uploadToken = stringBaseResponseModel.getModel();
                        // Starts the first upload; uploadImages has already reset uploadIndex to 0
                        // and filled localPaths before requesting the token.
                        uploadManager.put(new File(localPaths.get(uploadIndex)), null, uploadToken, upCompletionHandler, null);
                    } else {
                        showToast(getString(R.string.module_image_selector_upload_error));
                    }
                } else {
                    showToast(stringBaseResponseModel.getErrorMsg());
                }
            }
        });
    }

    private void initViews() {
        models = new ArrayList<>();
        // Without arguments the list is empty, so the grid starts with just the add tile.
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        for (String path : imagePaths) {
            ChoosePhotoModel model = new ChoosePhotoModel();
            model.setUrl(path);
            models.add(model);
        }
        // trailing "add" tile opens the picker while there is room left
        if (models.size() < maxSize) {
            ChoosePhotoModel model = new ChoosePhotoModel();
            model.setUrl("add");
            models.add(model);
        }
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Tile width is a quarter of the screen minus 10dp; on a 1080px screen at density 3 that
        // is 270 - 30 = 240px.
        adapter = new ChoosePhotoFragmentAdapter(R.layout.module_image_selector_recycle_item_choose_photo, models, displayMetrics.widthPixels/4 - FunctionUtil.dpToPx(getContext(), 10.0F));
        LinearLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvImageSelectorChoosePhoto.setNestedScrollingEnabled(false);
        binding.rvImageSelectorChoosePhoto.setLayoutManager(manager);
        binding.rvImageSelectorChoosePhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The add tile is recognised only by its sentinel URL "add".
                if (((ChoosePhotoModel)adapter.getData().get(position)).getUrl().equals("add")) {
                    FunctionUtil.showUploadPhotoDialog(getActivity(),
                            new FunctionUtil.ClickCallback() {
                                @Override
                                public void onClick2() {
                                    // Camera-only capture, started with request code 103 on the
                                    // host activity.
                                    PhotoPickerBuilder.builder().
                                            onlyTakePhoto(true).
                                            setCrop(isSystemCrop).
                                            start(getActivity(), 103);
                                }
                            },
                            new FunctionUtil.ClickCallback() {
                                @Override
                                public void onClick2() {
                                    // Allowed count is maxSize minus the photos present; the add
                                    // tile is one of the models, hence the +1, so maxSize 9 with 3
                                    // photos plus the tile gives 9 - 4 + 1 = 6.
                                    PhotoPickerBuilder.builder().
                                            useCamera(false)
                                            .setSingle(false)
                                            .canPreview(true).
                                            setCrop(isSystemCrop).
                                            setMaxSelectCount(maxSize - models.size() + 1).
                                            start(getActivity(), 102);
                                }
                            });
                } else {
                    // The preview list skips the add tile, and because that tile is always last, a
                    // photo's position in models matches its index in this list.
                    ArrayList<Image> paths = new ArrayList<>();
                    for (ChoosePhotoModel model : models) {
                        if (!"add".equals(model.getUrl())) {
                            Image image = new Image();
                            image.setPath(model.getUrl());
                            image.setUri(ListUtils.getUri(getContext(), model.getUrl()));
                            paths.add(image);
                        }
                    }
                    PreviewActivity.openActivity(getActivity(),
                            paths,
                            new ArrayList<>(),
                            false,
                            models.size(),
                            position, true);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_choose_photo_item_close) {
                    // Removing a photo from a full grid leaves no add tile at the end, so the
                    // check below appends it again, e.g. maxSize 3 with 3 photos drops to 2 plus
                    // the tile.
                    models.remove(position);
                    if (models.isEmpty() || !models.get(models.size() - 1).getUrl().equals("add")) {
                        ChoosePhotoModel model = new ChoosePhotoModel();
                        model.setUrl("add");
                        models.add(model);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Registered here, and initViews runs only once per cached root view, so the observer is
        // added once.
        observeUploadToken();
    }


    /**
     * The Bundle keys written here must match the ones read in onCreate.
     */
    public static ChoosePhotoFragment newInstance(List<String> images, int maxSize, String path, boolean isSysTemCrop) {
        ChoosePhotoFragment fragment = new ChoosePhotoFragment();
        Bundle args = new Bundle();
        args.putSerializable("images", (Serializable) images);
        args.putInt("max_size", maxSize);
        args.putString("path", path);
        args.putBoolean("sysTemCrop", isSysTemCrop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        if (getArguments() != null) {
            // Unchecked cast of the list stored by newInstance; it stays null when no list was
            // passed, which initViews handles.
            imagePaths = (List<String>) getArguments().getSerializable("images");
            maxSize = getArguments().getInt("max_size");
            tokenPath = getArguments().getString("path");
            isSystemCrop = getArguments().getBoolean("sysTemCrop");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view reuses the same binding, adapter and
        // observer instead of running initViews again.
        if (rootView == null) {
            rootView = (View) inflater.inflate(R.layout.module_image_selector_fragment_photo, container, false);
            binding = DataBindingUtil.bind(rootView);

            qiNiuViewModel = getFragmentViewModelProvider(this).get(QiNiuViewModel.class);
            initViews();
        }
        return rootView;
    }


    /**
     * Drops the last entry, expected to be the add tile, appends the new paths, and puts the tile
     * back only while there is room.
     */
    public void refreshPhotos(List<String> images) {
        models.remove(models.size() - 1);
        for (String image : images) {
            ChoosePhotoModel model = new ChoosePhotoModel();
            model.setUrl(image);
            models.add(model);
        }
        // For example maxSize 9 with 6 photos after appending gives 6 < 9, so the add tile
        // returns; with 9 photos it is left out.
        if (models.size() < maxSize) {
            ChoosePhotoModel model = new ChoosePhotoModel();
            model.setUrl("add");
            models.add(model);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call resets the callback, flag, lists and index, so a new run starts from a clean
     * state.
     */
    public void uploadImages(UploadCallback callBack) {
        callback = callBack;
        uploading = true;
        localPaths = new ArrayList<>();
        uploadedUrls = new ArrayList<>();
        uploadIndex = 0;
        for (ChoosePhotoModel model : models) {
            // Entries with "http" anywhere in them are never uploaded, and only entries starting
            // with it are passed through as remote URLs.
            if (model.getUrl().indexOf("http") == -1 && !"add".equals(model.getUrl())) {
                localPaths.add(model.getUrl());
            }
        }

        if (localPaths.size() > 0) {
            for (ChoosePhotoModel model : models) {
                if (model.getUrl().indexOf("http") == 0) {
                    uploadedUrls.add(model.getUrl());
                }
            }
            // Any tokenPath other than these two values requests no token, so no upload starts and
            // the callback is not called.
            if (tokenPath.equals("qiniu/app-token/norvitor-certs")) {
                qiNiuViewModel.requestCertsToken();
            } else if (tokenPath.equals("qiniu/app-token")) {
                qiNiuViewModel.requestAppToken();
            }

        } else {
            // With nothing local to upload, the callback gets the remote URLs at once; if no
            // callback is set, nothing happens.
            if (callback != null) {
                for (ChoosePhotoModel model : models) {
                    if (model.getUrl().indexOf("http") == 0) {
                        uploadedUrls.add(model.getUrl());
                    }
                }
                callback.onUploadComplete(uploadedUrls);
            }
        }
    }

    /**
     * Receives existing remote URLs followed by newly uploaded ones once a run finishes.
     */
    public interface UploadCallback {
        void onUploadComplete(List<String> uploadedUrls);
    }
}
