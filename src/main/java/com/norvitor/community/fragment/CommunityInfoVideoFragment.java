/*
 * Plays one video inside a lazily loaded fragment: the first time the fragment becomes visible it
 * builds the player with a thumbnail, a title and callbacks, and wires the fullscreen button to
 * OrientationUtils. Lifecycle calls go to the fullscreen player when one is open, otherwise to the
 * embedded one. isPlay is set once the player has prepared, and isPause follows onPause and
 * onResume; together they decide whether screen rotation is passed on to the player. Each resume
 * installs a back-key listener that leaves fullscreen first.
 */
package com.norvitor.community.fragment;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoShowVideoBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class CommunityInfoVideoFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentInfoShowVideoBinding binding;
    private GSYVideoOptionBuilder videoBuilder;
    private OrientationUtils orientationUtils;
    private boolean isPlay;       //播放
    private boolean isPause;      //暂停
    /**
     * Checks for a fullscreen window first, so that pause, resume and release reach whichever
     * player view is showing the video.
     */
    private GSYVideoPlayer getCurrentPlayer() {
        if (binding.communityInfoVideo.getFullWindowPlayer() != null) {
            return  binding.communityInfoVideo.getFullWindowPlayer();
        }
        return binding.communityInfoVideo;
    }
    /**
     * 加载视频缩略图
     */
    private void loadThumbnail(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide's frame option takes a time in microseconds, so 1000000 asks for the frame one
        // second into the video.
        RequestOptions requestOptions = new RequestOptions().frame(1000000).centerCrop();
        Glide.with(getContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_show_video;
    }

    @Override
    public void initView(View view) {
        // The null check means a repeated initView keeps the first binding rather than rebinding
        // the view.
        if (binding == null) {
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // isPlay is only set in onPrepared, which can only fire after onFragmentFirstVisible
        // created orientationUtils, so this check also keeps a null orientationUtils away from the
        // player.
        if (isPlay && !isPause) {
            binding.communityInfoVideo.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released even if it never prepared, since it may still be loading.
        if (binding != null) {
            getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onFragmentFirstVisible() {
        orientationUtils = new OrientationUtils(getActivity(), binding.communityInfoVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // A separate ImageView serves as the thumbnail and is filled before build, so the player
        // shows a still frame until playback starts.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loadThumbnail(imageView, "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        videoBuilder = new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setSeekRatio(1)
                .setUrl("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4")
                .setVideoTitle("测试视频")
                .setNeedShowWifiTip(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation tracking is only enabled once the video is ready to play.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }
                });
        videoBuilder.build(binding.communityInfoVideo);
        // orientationUtils must resolve the orientation before the player opens its fullscreen
        // window.
        binding.communityInfoVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                binding.communityInfoVideo.startWindowFullscreen(getContext(), true, true);
            }
        });
    }

    @Override
    public void onPause() {
        // The flag is set after pausing, so any configuration change from here until onResume is
        // not forwarded to the player.
        getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        getCurrentPlayer().onVideoResume();
        super.onResume();
        isPause = false;
        // The root view must be focusable and hold focus for its key listener to receive the back
        // key; the listener is replaced on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                    // The result of backFromWindowFull is returned as the key handler's result, so
                    // it decides whether this back press is consumed here or passed on.
                    return GSYVideoManager.backFromWindowFull(getContext());
                }
                return false;
            }
        });
    }
}
