/*
 * Video player screen on the GSY player, opened through ARouter with autowired parameters.
 * initView reads the model from extrasBundle and configures the player. When isPopUp is set, it
 * also wires a video list (setupUrlList), an optional dated playback list (setupPlaybackList), and
 * LiveData observers that swap the stream once the view model returns a live or playback URL. A
 * screenshot is JPEG-compressed and uploaded to Qiniu after a token arrives; the resulting image
 * URL ends the screen through finishWithResult, which returns currentUrlModel to the caller and
 * tracks an event. Most UI changes are posted one second later and reach views through
 * getCurrentPlayer, so they hit the full-window player when one exists.
 */
package com.norvitor.community.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.common.model.DsBridgeVideoUrlModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityVideoUrlListAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoShowVideoBinding;
import com.norvitor.community.view.CommunityInfoVideo;
import com.norvitor.community.viewmodel.CommunityViewModel;
import com.norvitor.imageselector.viewmodel.QiNiuViewModel;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.model.PageNavigation;
import app.viewmodel.TokenLoader;
import app.community.filter.CalendarUtils;
import app.community.filter.EventTracker;
import app.core.common.util.NetworkUtil;
import app.util.StringUtils;
import app.community.filter.ConfigStore;
import app.event.track.EventBuffer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/community/CommunityVideoActivity")
public class CommunityVideoActivity extends BaseMvvmActivity {
    //util
    private OrientationUtils orientationUtils;
    //state
    private boolean isPrepared;
    /**
     * Set in onPause and cleared in onResume. onConfigurationChanged forwards to the player only
     * while the player is prepared and this flag is false.
     */
    private boolean isPaused;
    private QiNiuViewModel qiNiuViewModel;
    private CommunityViewModel communityViewModel;

    /**
     * The upload token, passed in the token position of put.
     * The object key is left null, and the stored name is read back from the response's "key"
     * field.
     */
    private String uploadToken;
    /**
     * Created once in observeViewModels and reused for every screenshot upload.
     */
    private UploadManager uploadManager;
    private Configuration config;

    /**
     * JPEG bytes of the latest screenshot. They are stored before the token request so the token
     * observer can upload them once the token arrives.
     */
    private byte[] screenshotBytes;

    //params
    @Autowired
    public String videoUrl;
    /**
     * When isPopUp is set, this must carry a DsBridgeVideoUrlModel under "model". That mode
     * dereferences videoModel and currentUrlModel directly.
     */
    @Autowired
    public Bundle extrasBundle;
    /**
     * True enables the list, screenshot and result-returning paths; false plays videoUrl alone.
     */
    @Autowired
    public boolean isPopUp;
    /**
     * Read only when isPopUp is true. It hides the screenshot button and shows the dated playback
     * list.
     */
    @Autowired
    public boolean isFlow;
    ModuleCommunityFragmentInfoShowVideoBinding binding;

    /**
     * Stays null unless extrasBundle held a model.
     */
    DsBridgeVideoUrlModel videoModel;

    /**
     * Id used by the live and playback requests. It is set by requestLiveUrl, or by the video-list
     * listener just before it calls requestPlaybackRange.
     */
    String currentVideoId;
    /**
     * Index into videoModel.getVideos() of the highlighted entry. It starts at the entry whose id
     * matches the current model, or stays 0 if none matches.
     */
    private int selectedIndex;
    /**
     * Updated as the user switches streams or uploads a screenshot, and handed back to the caller
     * by finishWithResult.
     */
    private CommunityVideoUrlModel currentUrlModel;

    private CommunityVideoUrlListAdapter urlListAdapter;

    /**
     * One builder is reused for every stream switch. Each switch changes only the URL, and
     * sometimes the title or cache flag, so every other option set in initView carries over,
     * including a cache flag turned off earlier.
     */
    GSYVideoOptionBuilder videoOptionBuilder;

    /**
     * Called by the Qiniu UploadManager when a put finishes. On HTTP 200 it builds the image URL
     * from the response's key and finishes the screen. A JSON error is only printed, which leaves
     * the dialog hidden and the screen open.
     */
    private UpCompletionHandler uploadCompletionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject res) {
            // The dialog is hidden first, so it closes on every outcome.
            hideProgressDialog();
            if (info.statusCode == 200) {
                try {
                    // The stored name from the "key" field sits between the fixed prefix and the
                    // fixed suffix.
                    String url = "https://images.cdn.example/" + res.getString("key") + "-location_original";
                    currentUrlModel.setImage(url);
                    finishWithResult();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToast(getString(R.string.module_image_selector_upload_error));
            }
        }
    };

    /**
     * Builds the dated list only when the current model's source is "HW" and its playback_status
     * is 1. Row 0 is the live entry; rows 1 to 8 are today and the seven days before it. The
     * one-element selection array starts at 0 (live) and is handed to the click listener, so the
     * listener and its delayed refresh agree on the choice.
     */
    private void setupPlaybackList() {
        if (StringUtils.isNotNull(videoModel.getCurrent())) {
            if (videoModel.getCurrent().getSource().equals("HW") && videoModel.getCurrent().getPlayback_status() == 1) {
                binding.communityInfoVideo.flowChooseDateLayout.setVisibility(View.VISIBLE);
                binding.communityInfoVideo.flowDateText.setText(getString(R.string.community_video_playback_title));
                ((CommunityInfoVideo) getCurrentPlayer()).bottomAllLayout.setVisibility(View.VISIBLE);
                ((CommunityInfoVideo) getCurrentPlayer()).progressLayout.setVisibility(View.VISIBLE);
                ((CommunityInfoVideo) getCurrentPlayer()).getProgressBar().setEnabled(false);
                ((CommunityInfoVideo) getCurrentPlayer()).timeLayout.setVisibility(View.GONE);
                final int[] selection = new int[]{-1};
                List<CommunityVideoUrlModel> v = new ArrayList<>();
                Calendar currentDate = Calendar.getInstance();
                StringBuffer buffer = new StringBuffer();

                CommunityVideoUrlModel urlModel = new CommunityVideoUrlModel();
                urlModel.setName(getString(R.string.community_video_live_title));
                v.add(urlModel);
                // On pass 0 the calendar holds today. Every later pass first steps back one day,
                // and Calendar handles month and year boundaries.
                for (int i = 0; i < 8; i++) {
                    buffer.setLength(0);
                    if (i > 0) {
                        currentDate.add(Calendar.DATE, -1);
                    }
                    int year = currentDate.get(Calendar.YEAR);
                    CommunityVideoUrlModel t = new CommunityVideoUrlModel();
                    buffer.append(currentDate.get(Calendar.YEAR));
                    buffer.append("-");
                    int month = currentDate.get(Calendar.MONTH) + 1;
                    // Month and day are zero-padded, so month 3 and day 7 give "-03-07". The date
                    // label shows this same name with the dashes turned into dots.
                    if (month < 10) {
                        buffer.append(0);
                    }
                    buffer.append(month);
                    buffer.append("-");
                    int day = currentDate.get(Calendar.DATE);
                    if (day < 10) {
                        buffer.append(0);
                    }
                    buffer.append(day);
                    t.setName(buffer.toString());
                    v.add(t);
                }
                CommunityVideoUrlListAdapter adapter = new CommunityVideoUrlListAdapter(R.layout.module_recycle_item_community_video_url, v, 1);
                // The live row starts out checked.
                selection[0] = 0;
                adapter.checkedMap.clear();
                adapter.checkedMap.put(selection[0], true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                ((CommunityInfoVideo) getCurrentPlayer()).flowDateRecycler.setLayoutManager(layoutManager);
                ((CommunityInfoVideo) getCurrentPlayer()).flowDateRecycler.setAdapter(adapter);
                ((CommunityInfoVideo) getCurrentPlayer()).flowDateRecycler.setVisibility(View.VISIBLE);
                adapter.setOnItemClickListener(new CommunityVideoActivity$UrlItemClickListener(this, selection, adapter));
                ((CommunityInfoVideo) getCurrentPlayer()).flowDateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((CommunityInfoVideo) getCurrentPlayer()).flowDateListLayout.setVisibility(View.VISIBLE);
                        // A tap on the date label opens the list and hides it again after 5
                        // seconds. Each tap schedules its own hide.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((CommunityInfoVideo) getCurrentPlayer()).flowDateListLayout.setVisibility(View.GONE);
                            }
                        }, 5000);

                    }
                });

            }
        }
    }

    /**
     * Returns the full-window player while one exists, and the inline view otherwise. Callers cast
     * the result to CommunityInfoVideo so their UI changes reach whichever player is on screen.
     */
    GSYVideoPlayer getCurrentPlayer() {
        if (binding.communityInfoVideo.getFullWindowPlayer() != null)  {
            return binding.communityInfoVideo.getFullWindowPlayer();
        }
        return binding.communityInfoVideo;
    }

    /**
     * Requests playback of currentVideoId between the two dates. The result arrives in the
     * playback observer, so observeViewModels must already have run.
     */
    void requestPlaybackRange(String date_begin, String date_end) {
        communityViewModel.loadVideoPlayBackUrl(currentVideoId, date_begin, date_end);
    }

    /**
     * The id is stored before the request so the observers and later playback requests refer to
     * the same video.
     */
    void requestLiveUrl(String id) {
        currentVideoId = id;
        communityViewModel.loadVideoUrl(currentVideoId);
    }

    /**
     * Creates the upload manager and registers the three observers. initView calls this only when
     * isPopUp is set, and the request methods and the screenshot upload depend on it having run.
     */
    private void observeViewModels() {
        // 配置
        config = new Configuration.Builder()
                .zone(TokenLoader.uploadZone(FixedZone.zone2))        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
        // The token arrives after installScreenshotListener requested it. A non-empty token starts
        // the upload of screenshotBytes with a null key. An empty token or a null model hides the
        // dialog and shows an error.
        qiNiuViewModel.getTokenLiveData().observe(this, new Observer<NewBaseViewModel<String>>() {
            @Override
            public void onChanged(NewBaseViewModel<String> response) {
                if (response.getModel() != null) {
                    if (response.getModel().length() > 0) {
                        uploadToken = response.getModel();
                        uploadManager.put(screenshotBytes, null, uploadToken, uploadCompletionHandler,
                                null);
                    } else {
                        hideProgressDialog();
                        showToast(getString(R.string.module_image_selector_upload_error));
                    }
                } else {
                    hideProgressDialog();
                    showToast(response.getErrorMsg());
                }
            }
        });

        // Handles a live URL result. One second later it re-highlights selectedIndex and rebuilds
        // the player with the new URL. It then copies the entry's id, name and RTMP URL into
        // currentUrlModel, so finishWithResult returns the stream now playing.
        communityViewModel.getVideoUrlLiveData().observe(this, new Observer<NewBaseViewModel<CommunityVideoUrlModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityVideoUrlModel> response) {
                if (response.getModel() != null && response.getModel().getLiveUrl() != null && response.getModel().getLiveUrl().length() > 0) {
                    binding.communityInfoVideo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            urlListAdapter.checkedMap.clear();
                            urlListAdapter.checkedMap.put(selectedIndex, true);
                            ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setAdapter(urlListAdapter);
                            ((CommunityInfoVideo) getCurrentPlayer()).communityNameText.setText(urlListAdapter.getData().get(selectedIndex).getName());
                            ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setVisibility(View.VISIBLE);
                            // When the current model has playback, the progress area is shown but
                            // the seek bar stays disabled and the times stay hidden during the
                            // live stream.
                            if (StringUtils.isNotNull(videoModel.getCurrent()) && videoModel.getCurrent().getPlayback_status() == 1) {
                                ((CommunityInfoVideo) getCurrentPlayer()).progressLayout.setVisibility(View.VISIBLE);
                                ((CommunityInfoVideo) getCurrentPlayer()).bottomProgressLayout.setVisibility(View.VISIBLE);
                                ((CommunityInfoVideo) getCurrentPlayer()).timeLayout.setVisibility(View.GONE);
                                ((CommunityInfoVideo) getCurrentPlayer()).getProgressBar().setEnabled(false);
                            } else {
                                ((CommunityInfoVideo) getCurrentPlayer()).progressLayout.setVisibility(View.GONE);
                                ((CommunityInfoVideo) getCurrentPlayer()).bottomProgressLayout.setVisibility(View.GONE);
                            }
                            // The player is released before rebuilding, so the old stream stops
                            // before the builder applies the new URL to the same view.
                            binding.communityInfoVideo.release();
                            videoOptionBuilder.setUrl(response.getModel().getLiveUrl());
                            videoOptionBuilder.build(binding.communityInfoVideo);
                            binding.communityInfoVideo.startPlayLogic();

                            currentUrlModel.setId(urlListAdapter.getData().get(selectedIndex).getId());
                            currentUrlModel.setLiveUrl(response.getModel().getLiveUrl());
                            currentUrlModel.setName(urlListAdapter.getData().get(selectedIndex).getName());
                            currentUrlModel.setRtmp_live_url(urlListAdapter.getData().get(selectedIndex).getRtmp_live_url());
                        }
                    }, 1000);
                }
            }
        });

        // Handles a playback result with the same flow as the live observer, but turns the seek
        // bar and time display on. The playback URL is stored in currentUrlModel's liveUrl.
        communityViewModel.getVideoPlayBackUrlLiveData().observe(this, new Observer<NewBaseViewModel<CommunityVideoUrlModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityVideoUrlModel> response) {
                if (response.getModel() != null && response.getModel().getPlaybackUrl() != null && response.getModel().getPlaybackUrl().length() > 0) {
                    binding.communityInfoVideo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            urlListAdapter.checkedMap.clear();
                            urlListAdapter.checkedMap.put(selectedIndex, true);
                            ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setAdapter(urlListAdapter);
                            ((CommunityInfoVideo) getCurrentPlayer()).communityNameText.setText(urlListAdapter.getData().get(selectedIndex).getName());
                            ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setVisibility(View.VISIBLE);
                            ((CommunityInfoVideo) getCurrentPlayer()).progressLayout.setVisibility(View.VISIBLE);
                            ((CommunityInfoVideo) getCurrentPlayer()).getProgressBar().setEnabled(true);
                            ((CommunityInfoVideo) getCurrentPlayer()).timeLayout.setVisibility(View.VISIBLE);
                            binding.communityInfoVideo.release();
                            videoOptionBuilder.setUrl(response.getModel().getPlaybackUrl());
                            // Turns off caching while playing; the shared builder keeps this
                            // setting for later builds.
                            videoOptionBuilder.setCacheWithPlay(false);
                            videoOptionBuilder.build(binding.communityInfoVideo);
                            binding.communityInfoVideo.startPlayLogic();

                            currentUrlModel.setId(urlListAdapter.getData().get(selectedIndex).getId());
                            currentUrlModel.setLiveUrl(response.getModel().getPlaybackUrl());
                            currentUrlModel.setName(urlListAdapter.getData().get(selectedIndex).getName());
                            currentUrlModel.setRtmp_live_url(urlListAdapter.getData().get(selectedIndex).getRtmp_live_url());
                        }
                    }, 1000);
                }
            }
        });
    }
    /**
     * Binds videoModel.getVideos() to the list in the current player, with selectedIndex checked.
     * Each call builds a fresh adapter and listener. It runs from initView and again on every
     * configuration change, so the list follows the player that getCurrentPlayer returns at that
     * moment.
     */
    private void setupUrlList() {
        ((CommunityInfoVideo) getCurrentPlayer()).communityNameText.setText(currentUrlModel.getName());
        urlListAdapter = new CommunityVideoUrlListAdapter(R.layout.module_recycle_item_community_video_url, videoModel.getVideos());
        urlListAdapter.checkedMap.clear();
        urlListAdapter.checkedMap.put(selectedIndex, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setLayoutManager(layoutManager);
        ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setAdapter(urlListAdapter);
        ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setVisibility(View.VISIBLE);
        urlListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Repeated taps on the selected row are ignored. Otherwise selectedIndex changes
                // at once and the reload runs one second later.
                if (selectedIndex != position) {
                    selectedIndex = position;
                    binding.communityInfoVideo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            urlListAdapter.checkedMap.clear();
                            urlListAdapter.checkedMap.put(selectedIndex, true);
                            ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setAdapter(urlListAdapter);
                            ((CommunityInfoVideo) getCurrentPlayer()).communityNameText.setText(urlListAdapter.getData().get(position).getName());
                            ((CommunityInfoVideo) getCurrentPlayer()).communityRecycler.setVisibility(View.VISIBLE);
                            // Both branches first check whether a playback day is active: the date
                            // label shows something other than the playback title, and both the
                            // label and the bottom bar are visible. If so, the new video is
                            // requested for that same day, with the dots turned back into dashes.
                            if (urlListAdapter.getData().get(position).getSource() != null && urlListAdapter.getData().get(position).getSource().equals("HW")) {
                                if (!((CommunityInfoVideo) getCurrentPlayer()).flowDateText.getText().toString().equals(getString(R.string.community_video_playback_title))
                                        && ((CommunityInfoVideo) getCurrentPlayer()).flowDateText.getVisibility() == View.VISIBLE
                                        && ((CommunityInfoVideo) getCurrentPlayer()).bottomAllLayout.getVisibility() == View.VISIBLE) {
                                    currentVideoId = urlListAdapter.getData().get(position).getId();
                                    requestPlaybackRange(((CommunityInfoVideo) getCurrentPlayer()).flowDateText.getText().toString().replace(".", "-"),
                                            ((CommunityInfoVideo) getCurrentPlayer()).flowDateText.getText().toString().replace(".", "-"));
                                } else {
                                    // For source "HW" with no active day, the live URL is
                                    // requested from the view model.
                                    requestLiveUrl(urlListAdapter.getData().get(position).getId());
                                }
                            } else {
                                if (!((CommunityInfoVideo) getCurrentPlayer()).flowDateText.getText().toString().equals(getString(R.string.community_video_playback_title))
                                        && ((CommunityInfoVideo) getCurrentPlayer()).flowDateText.getVisibility() == View.VISIBLE
                                        && ((CommunityInfoVideo) getCurrentPlayer()).bottomAllLayout.getVisibility() == View.VISIBLE) {
                                    currentVideoId = urlListAdapter.getData().get(position).getId();
                                    requestPlaybackRange(((CommunityInfoVideo) getCurrentPlayer()).flowDateText.getText().toString().replace(".", "-"),
                                            ((CommunityInfoVideo) getCurrentPlayer()).flowDateText.getText().toString().replace(".", "-"));
                                } else {
                                    // For other sources with no active day, the RTMP URL plays
                                    // directly, titled with the model's name.
                                    binding.communityInfoVideo.release();
                                    videoOptionBuilder.setVideoTitle(videoModel.getName()).setUrl(urlListAdapter.getData().get(position).getRtmp_live_url());
                                    videoOptionBuilder.build(binding.communityInfoVideo);
                                    binding.communityInfoVideo.startPlayLogic();
                                }
                            }
                            // liveUrl is left as it is here; the observers set it when they
                            // receive a URL.
                            currentUrlModel.setId(urlListAdapter.getData().get(position).getId());
                            currentUrlModel.setName(urlListAdapter.getData().get(position).getName());
                            currentUrlModel.setRtmp_live_url(urlListAdapter.getData().get(position).getRtmp_live_url());
                        }
                    }, 1000);
                }
            }
        });
        ((CommunityInfoVideo) getCurrentPlayer()).communityNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Glide's frame option takes microseconds, so 1000000 asks for the frame one second into the
     * video.
     */
    private void loadThumbnail(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(url).apply(
                new RequestOptions().frame(1000000L)
                        .centerCrop()
        ).into(imageView);
    }

    /**
     * Sets the screenshot callback on the current player. onPrepared installs it, and
     * onConfigurationChanged reinstalls it because the current player may have changed. A shot is
     * compressed to JPEG at quality 50, the bitmap is recycled, a dialog appears, and a token is
     * requested; the token observer then uploads the bytes.
     */
    private void installScreenshotListener() {
        ((CommunityInfoVideo) getCurrentPlayer()).screenShotListener = new CommunityInfoVideo.OnScreenShotListener() {
            @Override
            public void onScreenShot() {
                binding.communityInfoVideo.taskShotPic(new GSYVideoShotListener() {
                    @Override
                    public void getBitmap(Bitmap bitmap) {
                        // A null bitmap is ignored without any message.
                        if (bitmap != null) {
                            try {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                screenshotBytes = baos.toByteArray();
                                bitmap.recycle();
                                showProgressDialog();
                                qiNiuViewModel.requestQiniuToken();
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast(getString(R.string.app_response_error_msg));
                            }
                        }
                    }
                });
            }
        };
    }
    /**
     * When isPopUp is set, it sets RESULT_CODE and adds currentUrlModel as the "model" extra if
     * the model has an id plus an RTMP or live URL, or has an image. A stop event is tracked only
     * if device serial, store name and store id are all present. The activity then finishes.
     */
    private void finishWithResult() {
        if (isPopUp) {
            Intent intent = new Intent();
            if (currentUrlModel != null && currentUrlModel.getId() != null && currentUrlModel.getId().length() > 0
                    && (((currentUrlModel.getRtmp_live_url() != null && currentUrlModel.getRtmp_live_url().length() > 0)) || (currentUrlModel.getLiveUrl() != null && currentUrlModel.getLiveUrl().length() > 0))
                    || (currentUrlModel.getImage() != null && currentUrlModel.getImage().length() > 0)) {
                intent.putExtra("model", currentUrlModel);
            }
            setResult(RESULT_CODE, intent);
        }
        if (currentUrlModel != null && currentUrlModel.getDeviceSn() != null &&
                currentUrlModel.getStoreName() != null && currentUrlModel.getStoreId() != null) {
            Map map = EventBuffer.newEventMap();
            map.put("employeeId", ConfigStore.getInstance().getUid());
            map.put("equipmentId", currentUrlModel.getDeviceSn());
            map.put("name", currentUrlModel.getStoreName());
            map.put("storeId", currentUrlModel.getStoreId());
            map.put("platform", "Android");
            map.put("time", CalendarUtils.getNowDateTime());
            map.put("tenant_id", ConfigStore.getInstance().getTenantId());
            map.put("user_id", ConfigStore.getInstance().getUid());
            // Event-specific fields are parsed from the JSON of the page-navigation value; putAll
            // lets them overwrite keys set above.
            map.putAll(JSON.parseObject(PageNavigation.TITLE_APP_EVENT_VIDEO_STOP.getValue(), Map.class));

            EventTracker.trackClickEvent(getActivity(), "cccc8c7c-c4e8-4a32-a832-6f9eb89a9ce5", map);
        }
        finish();
    }
    // seek跳转时间
    public void seekRelative(long time) {
        // time is in seconds and is added to the position in milliseconds, then clamped to the
        // range 0 to duration. At 5000 ms with time -10, the sum -5000 becomes 0. At 58000 of
        // 60000 with time 5, the sum 63000 becomes 60000.
        int seekTime;
        int duration = binding.communityInfoVideo.getDuration();
        int currentPosition = (int) (binding.communityInfoVideo.getCurrentPositionWhenPlaying() + time * 1000);
        if (currentPosition <= duration) {
            seekTime = currentPosition;
        } else {
            seekTime = duration;
        }
        seekTime = seekTime < 0 ? 0 : seekTime;

        binding.communityInfoVideo.seekTo(seekTime);
    }
    /**
     * The order of steps matters. Route parameters are injected, the layout is bound, the view
     * models are fetched, and the model is read before any setup that touches videoModel or
     * currentUrlModel. The builder is built before observeViewModels and setupUrlList, whose
     * callbacks reuse it.
     */
    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_community_fragment_info_show_video);
        qiNiuViewModel = getActivityViewModelProvider(CommunityVideoActivity.this).get(QiNiuViewModel.class);
        communityViewModel = getActivityViewModelProvider(CommunityVideoActivity.this).get(CommunityViewModel.class);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, (float) 0.2)
                .keyboardEnable(true)
                .init();
        if (extrasBundle != null) {
            if (extrasBundle.get("model") != null) {
                videoModel = (DsBridgeVideoUrlModel) extrasBundle.get("model");
                currentUrlModel = videoModel.getCurrent();
                // A missing current model is replaced by an empty one, so later setters and
                // getters have an object to work on.
                if (currentUrlModel == null) {
                    currentUrlModel = new CommunityVideoUrlModel();
                }
                // selectedIndex stays 0 if no entry matches.
                for (int i = 0; i < videoModel.getVideos().size(); i++) {
                    if (videoModel.getCurrent() != null && TextUtils.equals(videoModel.getCurrent().getId(), videoModel.getVideos().get(i).getId())) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }
        // Pressing on the right half plays at double speed; lifting the finger anywhere returns to
        // normal speed.
        binding.communityInfoVideo.setOnTouchEvent(new CommunityInfoVideo.OnMotionEventListener() {
            @Override
            public void onMotionEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getX() >= binding.communityInfoVideo.getWidth() * 0.5) {
                        binding.communityInfoVideo.setSpeed(2, true);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.communityInfoVideo.setSpeed(1, true);
                }
            }
        });
        orientationUtils = new OrientationUtils(getActivity(), binding.communityInfoVideo);
        // Rotation stays off until onPrepared enables it.
        orientationUtils.setEnable(false);
        if (isPopUp) {
            ((CommunityInfoVideo) getCurrentPlayer()).bottomAllLayout.setVisibility(View.GONE);
            ((CommunityInfoVideo) getCurrentPlayer()).bottomProgressLayout.setVisibility(View.GONE);

            VideoOptionModel videoOption = new VideoOptionModel(4, "enable-accurate-seek", 1);//关键帧调整
            List<VideoOptionModel> videoOptionModels = new ArrayList<>();
            videoOptionModels.add(videoOption);
            GSYVideoManager.instance().setOptionModelList(videoOptionModels);
            // Rotates the screen at once, just as the fullscreen button's handler does.
            orientationUtils.resolveByClick();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            binding.communityInfoVideo.setLayoutParams(layoutParams);
            binding.communityInfoVideo.showCommunityInfo = true;
            binding.communityInfoVideo.flowType = isFlow;
            if (!isFlow) {
                binding.communityInfoVideo.getScreenShotButton().setVisibility(View.VISIBLE);
            } else {
                binding.communityInfoVideo.getScreenShotButton().setVisibility(View.GONE);
                binding.communityInfoVideo.flowStartAndDateLayout.setVisibility(View.VISIBLE);
                setupPlaybackList();
            }
            binding.communityInfoVideo.communityInfoListLayout.setVisibility(View.VISIBLE);
            binding.communityInfoVideo.communityNameText.setVisibility(View.VISIBLE);
            binding.communityInfoVideo.getFullscreenButton().setVisibility(View.GONE);
            // Each padding value is converted from dp to pixels for this device.
            binding.communityInfoVideo.bottomLayout.setPadding(FunctionUtil.dpToPx(CommunityVideoActivity.this, 100f),
                    FunctionUtil.dpToPx(CommunityVideoActivity.this, 7f),
                    FunctionUtil.dpToPx(CommunityVideoActivity.this, 100f),
                    FunctionUtil.dpToPx(CommunityVideoActivity.this, 7f));
        }
        ImageView imageView = new ImageView(CommunityVideoActivity.this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // When isPopUp is set, the thumbnail and the first URL come from the current model's RTMP
        // URL; otherwise they come from videoUrl.
        loadThumbnail(imageView, isPopUp ? currentUrlModel.getRtmp_live_url() : videoUrl);
        videoOptionBuilder = new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setShowFullAnimation(false)
                .setShowDragProgressTextOnSeekBar(false)
                .setNeedLockFull(false)
                .setNeedShowWifiTip(false)
                .setSeekRatio(isPopUp? 100000 : 100)
                .setRotateViewAuto(false)
                .setLockLand(isPopUp)
                .setUrl(isPopUp ? currentUrlModel.getRtmp_live_url() : videoUrl)
                .setVideoTitle(isPopUp ? videoModel.getName() : "")
                .setDismissControlTime(5000)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Restores the orientation when full screen ends.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    // Only after preparing are rotation enabled and isPrepared set. isPrepared
                    // gates forwarding in onConfigurationChanged and the release in onDestroy.
                    // When isPopUp is set, the screenshot callback is installed here too.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        isPrepared = true;
                        if (isPopUp) {
                            installScreenshotListener();
                        }
                    }

                    // The code treats objects[1] as the full-window player and hides its
                    // fullscreen button when isPopUp is set.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (isPopUp) {
                            ((GSYVideoPlayer) objects[1]).getFullscreenButton().setVisibility(View.GONE);
                        }
                    }
                });
        videoOptionBuilder.build(binding.communityInfoVideo);
        binding.communityInfoVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                binding.communityInfoVideo.startWindowFullscreen(CommunityVideoActivity.this, true, true);
            }
        });
        // The back button returns the result the same way the system back key does.
        binding.communityInfoVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        binding.communityInfoVideo.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When NetworkUtil reports one of the listed types and the stored flag is 1, the
                // tap only shows a notice and clears the flag. The next tap then starts playback.
                if ((NetworkUtil.getNetworkType(CommunityVideoActivity.this) == 2 || NetworkUtil.getNetworkType(CommunityVideoActivity.this) == 3
                        || NetworkUtil.getNetworkType(CommunityVideoActivity.this) == 4 || NetworkUtil.getNetworkType(CommunityVideoActivity.this) == 5
                        || NetworkUtil.getNetworkType(CommunityVideoActivity.this) == 10) && ConfigStore.getInstance().getIsMobileNetWork() == 1) {
                    showToast(getString(R.string.community_info_use_mobile_network));
                    ConfigStore.getInstance().setIsMobileNetWork(0);
                } else {
                    binding.communityInfoVideo.clickStartIcon();
                }
                // A pause event is tracked on every start-button tap that has the device and store
                // fields, whether or not playback started.
                if (currentUrlModel != null && currentUrlModel.getDeviceSn() != null &&
                        currentUrlModel.getStoreName() != null && currentUrlModel.getStoreId() != null) {
                    Map map = EventBuffer.newEventMap();
                    map.put("employeeId", ConfigStore.getInstance().getUid());
                    map.put("equipmentId", currentUrlModel.getDeviceSn());
                    map.put("name", currentUrlModel.getStoreName());
                    map.put("storeId", currentUrlModel.getStoreId());
                    map.put("platform", "Android");
                    map.put("time", CalendarUtils.getNowDateTime());
                    map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                    map.put("user_id", ConfigStore.getInstance().getUid());
                    map.putAll(JSON.parseObject(PageNavigation.TITLE_APP_EVENT_VIDEO_PAUSE.getValue(), Map.class));
                    EventTracker.trackClickEvent(getActivity(), "f81194f9-04d7-4ffc-98d9-48601b090dd7", map);
                }
            }
        });
        // Playback starts on its own one second after setup.
        binding.communityInfoVideo.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.communityInfoVideo.startPlayLogic();
            }
        }, 1000);
        // Observers are registered before requestLiveUrl so its result has a receiver. For source
        // "HW" the live URL is requested at once.
        if (isPopUp) {
            observeViewModels();
            setupUrlList();

            if (currentUrlModel.getSource() != null && currentUrlModel.getSource().equals("HW")) {
                requestLiveUrl(currentUrlModel.getId());
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * When isPopUp is false, a back press that GSYVideoManager uses to leave window fullscreen
     * stops there. Otherwise the result is returned and the screen finishes.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (!isPopUp && GSYVideoManager.backFromWindowFull(this))
            return;
        finishWithResult();
        super.onBackPressed();
    }

    /**
     * A configuration change can swap the active player, so handlers are reattached to
     * getCurrentPlayer(). The speed gesture and restart handler are reattached every time; the
     * screenshot listener and video list only when isPopUp is set.
     */
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The player handles the change itself only while prepared and not paused.
        if (isPrepared && !isPaused) {
            binding.communityInfoVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
        if (isPopUp) {
            installScreenshotListener();
            setupUrlList();
        }
        ((CommunityInfoVideo) getCurrentPlayer()).setShowDragProgressTextOnSeekBar(false);
        ((CommunityInfoVideo) getCurrentPlayer()).setOnTouchEvent(new CommunityInfoVideo.OnMotionEventListener() {
            @Override
            public void onMotionEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (event.getX() >= ((CommunityInfoVideo) getCurrentPlayer()).getWidth() * 0.5) {
                        ((CommunityInfoVideo) getCurrentPlayer()).setSpeed(2, true);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((CommunityInfoVideo) getCurrentPlayer()).setSpeed(1, true);
                }
            }
        });
        ((CommunityInfoVideo) getCurrentPlayer()).setOnVideoRestartListener(new CommunityInfoVideo.OnVideoRestartListener() {
            // A restart rebuilds the current player from the shared builder with the given URL and
            // starts it.
            @Override
            public void onRestart(String url) {
                ((CommunityInfoVideo) getCurrentPlayer()).release();
                videoOptionBuilder.setUrl(url);
                videoOptionBuilder.build((CommunityInfoVideo) getCurrentPlayer());
                ((CommunityInfoVideo) getCurrentPlayer()).startPlayLogic();
            }
        });
    }

    /**
     * The player is released only if it ever prepared. The orientation listener is released
     * whenever it was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isPrepared) {
            getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Pauses the player on screen before the activity pauses.
     */
    @Override
    public void onPause() {
        getCurrentPlayer().onVideoPause();

        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    /**
     * Result code that finishWithResult passes to setResult.
     */
    public static final int RESULT_CODE = 126;
}
