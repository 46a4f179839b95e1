/*
 * Video player view built on StandardGSYVideoPlayer that uses its own layout and adds a screenshot
 * button, community and flow panels, a separate time label, and callbacks for long press, restart
 * and screenshot. init binds the extra views and wires their clicks; the hosting screen then sets
 * public flags such as showBottomProgress and registers listeners. Seeking is split across calls:
 * onStopTrackingTouch stores the released percentage in seekProgress and sets seekPending, and the
 * next setProgressAndTime in bottom-progress mode holds both bars there and posts a delayed
 * seekTo. A release at 0 with a restart listener set hands the source URL to that listener
 * instead.
 */
package com.norvitor.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.norvitor.community.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityInfoVideo extends StandardGSYVideoPlayer {

    /**
     * Returns the label bound to R.id.current_other in init; the progress and seek handlers below
     * write the formatted play or drag time into it.
     */
    public TextView getTvTime() {
        return timeText;
    }

    /**
     * Receives the long-press event and then the ACTION_UP that ends it, from touchLongPress and
     * onTouch in that order.
     */
    public interface OnMotionEventListener {
        void onMotionEvent(MotionEvent event);
    }

    /**
     * Called from onStopTrackingTouch with the current source URL when the seek bar is released at
     * 0, in place of a seek.
     */
    public interface OnVideoRestartListener {
        void onRestart(String mOriginUrl);
    }

    private OnVideoRestartListener videoRestartListener;

    /**
     * Read only by updateBottomViews, together with showBottomProgress, to decide whether the
     * community panel and screenshot button show.
     */
    public boolean showCommunityInfo = false;
    public LinearLayout communityInfoListLayout;
    public TextView communityNameText;
    public RecyclerView communityRecycler;

    public ImageButton screenShotButton;

 public LinearLayout bottomLayout;
    public LinearLayout bottomAllLayout;
    public RelativeLayout progressLayout;

    /**
     * When true, setProgressAndTime and onStopTrackingTouch drive both the seek bar and the bottom
     * progress bar through the delayed-seek steps; when false those steps are skipped.
     */
    public boolean showBottomProgress = false;
    /**
     * Set by the video screen for a customer-flow camera (no screenshot, date list shown).
     */
    public boolean flowType = false;
    public RelativeLayout flowStartAndDateLayout;
    public ImageView flowStartImage;
    public LinearLayout flowChooseDateLayout;
    public ImageView flowDateImage;
    public TextView flowDateText;
    public LinearLayout flowDateListLayout;
    public RecyclerView flowDateRecycler;
    public RelativeLayout timeLayout;
    public TextView timeText;
    public RelativeLayout bottomProgressLayout;

    /**
     * The screenshot button shows only when the bottom container is visible, showCommunityInfo is
     * true and showBottomProgress is false; every other case hides it. The community list and name
     * are only ever made visible here, never hidden.
     */
    private void updateBottomViews(){
        if (mBottomContainer.getVisibility() == VISIBLE){
            if (showCommunityInfo) {
                communityInfoListLayout.setVisibility(VISIBLE);
                communityNameText.setVisibility(VISIBLE);
                if (!showBottomProgress) {
                    screenShotButton.setVisibility(VISIBLE);
                }else {
                    screenShotButton.setVisibility(GONE);
                }
            } else {
                screenShotButton.setVisibility(GONE);
            }
        }else {
            screenShotButton.setVisibility(GONE);
        }
    }

    private OnMotionEventListener touchListener;

    public CommunityInfoVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
    public CommunityInfoVideo(Context context) {
        super(context);
    }

    public CommunityInfoVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_community_fragment_video;
    }


    @Override
    public int getShrinkImageRes() {
        return R.drawable.ic_video_lessen;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_video_full_screen;
    }

    @Override
    public void init(Context context) {
        // Lookups come after super.init so the base player has set up its views before the extra
        // ones are found.
        super.init(context);
        screenShotButton = findViewById(R.id.screen_shot);
        timeText = findViewById(R.id.current_other);
        communityInfoListLayout = findViewById(R.id.ll_community_info_video_list);
        bottomLayout = findViewById(R.id.layout_bottom);
        bottomAllLayout = findViewById(R.id.ll_bottom_all);
        progressLayout = findViewById(R.id.rl_progress);
        communityNameText = findViewById(R.id.tv_community_info_video_name);
        communityRecycler = findViewById(R.id.recycler_community_info_video);
        flowStartAndDateLayout = findViewById(R.id.rl_flow_start_and_date);
        flowStartImage = findViewById(R.id.image_flow_start);
        flowChooseDateLayout = findViewById(R.id.ll_flow_choose_date);
        flowDateImage = findViewById(R.id.image_flow_date);
        flowDateText = findViewById(R.id.tv_flow_date);
        flowDateListLayout = findViewById(R.id.ll_flow_date_list);
        flowDateRecycler = findViewById(R.id.recycler_flow_date);
        timeLayout = findViewById(R.id.rl_time);
        bottomProgressLayout = findViewById(R.id.rl_bottom_progressbar);

        // Clicks do nothing while screenShotListener is null.
        screenShotButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenShotListener != null) {
                    screenShotListener.onScreenShot();
                }
            }
        });

        // The flow start image is a second play/pause control; updateStartImage gives it the same
        // icon as the main start button.
        flowStartImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });

        //开启精准 seek
        VideoOptionModel optionModel = new VideoOptionModel(4,"enable-accurate-seek", 1);
        // The list holds only this one entry and is set on the shared manager instance again each
        // time a player is initialised.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(optionModel);
        GSYVideoManager.instance().setOptionModelList(list);
    }

    public void setOnVideoRestartListener(OnVideoRestartListener listener){
        videoRestartListener = listener;
    }
    /**
     * touchLongPress reports nothing while this is null, and so longPressed is never set and
     * onTouch forwards no up event either.
     */
    public void setOnTouchEvent(OnMotionEventListener listener){
        touchListener = listener;
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // The label updates only for a positive time with at least one non-negative progress
        // value, so an update carrying -1 for both leaves it unchanged.
        if (currentTime > 0 && (progress > -1 || secProgress > -1)) {
            getTvTime().setText(CommonUtil.stringForTime(currentTime));

        }
            if (showBottomProgress){
                //拖动后的进度尚未生效时，保持进度条在拖动的位置
                if (seekProgress > 0 && progress < 0){
                    getProgressBar().setProgress(seekProgress);
                    mBottomProgressBar.setProgress(seekProgress);
                }
                //拖动结束后延迟跳转到拖动的位置
                if (seekPending && progress != seekProgress){
                    getProgressBar().setProgress(seekProgress);
                    mBottomProgressBar.setProgress(seekProgress);
                    // Example: duration 200000 ms and seekProgress 30 give 200000 * 0.30 = 60000
                    // ms, sought 1200 ms later. seekPending is cleared at once, so one drag posts
                    // one delayed seek; if progress already equals seekProgress nothing is posted
                    // and seekPending stays set.
                    pendingSeekTime = (long) (getDuration() * (seekProgress * 1.0 / 100));
                    this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            seekTo(pendingSeekTime);
                        }
                    }, 1200);
                    seekPending = false;
                }
                // Example: currentTime 50000 of a 100000 ms duration is 50%; progress 35 is below
                // 50 - 10 = 40, so both bars are set to 50, while progress 45 is left alone.
                if (progress > 0 && progress < ((double)(currentTime * 1.0 / getDuration())*100 -10)){
                    //进度比当前播放时间落后超过10%时，按当前播放时间校正
                    getProgressBar().setProgress((int)(((double)(currentTime * 1.0 / getDuration())*100)));
                    mBottomProgressBar.setProgress((int)(((double)(currentTime * 1.0 / getDuration())*100)));
                }
            }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // The label follows the thumb during a drag: at progress 50 of a 90000 ms duration it
        // shows the time for 45000 ms.
        long time = (long) (getDuration() * (seekBar.getProgress() * 1.0 / 100));
        if (getTvTime() != null)
            getTvTime().setText(CommonUtil.stringForTime((int) time));
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
    }

    public static interface OnScreenShotListener {
        void onScreenShot();
    }

    /**
     * Set directly by the host; the screenshot button's click handler calls it only when non-null.
     */
    public OnScreenShotListener screenShotListener;

    public ImageButton getScreenShotButton() {
        return screenShotButton;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Seek bookkeeping runs only when a manager exists and the video has played; earlier
        // releases get only the base handling.
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                seekProgress = seekBar.getProgress();
                // A release at 0 with a restart listener records no pending seek; at 0 without a
                // listener the normal pending path runs.
                if (seekProgress == 0 && StringUtils.isNotNull(videoRestartListener)) {
                    videoRestartListener.onRestart(mOriginUrl);
                }else {
                    // Set whatever showBottomProgress is, but only the bottom-progress branch of
                    // setProgressAndTime consumes and clears it.
                    seekPending = true;

                    long time = (long) (getDuration() * (seekBar.getProgress() * 1.0 / 100));
                    if (getTvTime() != null)
                        getTvTime().setText(CommonUtil.stringForTime((int) time));
                    if (showBottomProgress){
                        getProgressBar().setProgress(seekProgress);
                        mBottomProgressBar.setProgress(seekProgress);
                    }
                }

            } catch (Exception e) {
                // Any exception from the listener or the progress updates is logged as a warning
                // and not rethrown.
                Debuger.printfWarning(e.toString());
            }
        }
    }

    /**
     * Static accessor for the time computed in setProgressAndTime for the last delayed seek; it
     * stays 0 until one is posted.
     */
    public static long getPendingSeekTime(CommunityInfoVideo video) {
        return video.pendingSeekTime;
    }

    /**
     * Seek state shared by two handlers: onStopTrackingTouch writes seekProgress, treated as a
     * percentage of duration, and seekPending; setProgressAndTime reads both and fills
     * pendingSeekTime.
     */
    private long pendingSeekTime;
    private int seekProgress = 0;
    private boolean seekPending = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On the up event that ends a reported long press, the listener gets the release and the
        // flag is cleared; the event still reaches the base handler in every case.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (longPressed) {
                longPressed = false;
                touchListener.onMotionEvent(event);
            }
        }
        return super.onTouch(v, event);
    }

    private boolean longPressed = false;
    /**
     * Set by setLinkScroll and read in onInterceptTouchEvent.
     */
    private boolean linkScroll = false;

    @Override
    public void touchLongPress(MotionEvent e) {
        super.touchLongPress(e);
        // longPressed is set only when a listener exists, so onTouch forwards an up event only
        // after a long press that was reported.
        if (StringUtils.isNotNull(touchListener)) {
            longPressed = true;
            touchListener.onMotionEvent(e);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The request keeps an enclosing scrolling parent from taking the gesture while the player
        // is embedded; in fullscreen it is skipped.
        if(linkScroll && !isIfCurrentIsFullscreen()){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setLinkScroll(boolean linkScroll) {
        this.linkScroll = linkScroll;
    }
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The cast assumes the player passed in is a CommunityInfoVideo; any other type throws
        // ClassCastException. Its dialogs are dismissed before the base class restores the normal
        // view.
        CommunityInfoVideo gsyVideoPlayer1 = (CommunityInfoVideo) gsyVideoPlayer;
        gsyVideoPlayer1.dismissProgressDialog();
        gsyVideoPlayer1.dismissVolumeDialog();
        gsyVideoPlayer1.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        // After the completion UI is applied, time text and progress are reset to 0.
        setTextAndProgress(0, true);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // Same reset to 0 as in changeUiToCompleteClear, for the shown variant.
        setTextAndProgress(0, true);
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // The screenshot button is hidden along with the base widgets.
        screenShotButton.setVisibility(GONE);
    }

    @Override
    public void updateStartImage() {
        // Icons change only when the start button is an ImageView; otherwise flowStartImage is not
        // updated either.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Playing shows the pause icon; error and every other state show the start icon. Each
            // branch sets one drawable on both buttons.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_video_pause, getContext().getTheme());
                imageView.setImageDrawable(vectorDrawable);
                flowStartImage.setImageDrawable(vectorDrawable);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_video_start, getContext().getTheme());
                imageView.setImageDrawable(vectorDrawable);
                flowStartImage.setImageDrawable(vectorDrawable);
            } else {
                VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_video_start, getContext().getTheme());
                imageView.setImageDrawable(vectorDrawable);
                flowStartImage.setImageDrawable(vectorDrawable);
            }
        }
    }

    /**
     * Exposes the base player's bottom bar; setProgressAndTime and onStopTrackingTouch also write
     * it in bottom-progress mode.
     */
    public ProgressBar getBottomProgressBar(){
        return  mBottomProgressBar;
    }

    /**
     * Exposes the base player's seek bar, whose progress the seek handlers above read and set.
     */
    public SeekBar getProgressBar(){
        return mProgressBar;
    }
}
