// Stand-in for GSYVideoPlayer's player view (com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer, not
// served). A video player is a renderer: this view shows the subclass's layout (getLayoutId) with
// its controls (ids start, back, title, fullscreen, progress, current, total, layout_bottom,
// bottom_progressbar, surface_container, thumb), keeps the source, play state, position and speed,
// and reports "prepared" on start; it decodes nothing. Full screen plays in place (no window player).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYVideoPlayer extends FrameLayout
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mHadPlay;
    protected boolean mIfCurrentIsFullscreen;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected float mSpeed = 1;
    protected long mSeekOnStart;
    protected long mCurrentPosition;
    /**
     * Nothing in this stub sets the duration, so it stays 0: progress always reads 0 and a
     * seek-bar release never seeks, while the library reads the length of the media.
     */
    protected int mDuration;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;

    protected GSYSampleCallBack mVideoAllCallBack;
    protected boolean mIsTouchWiget = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mShowDragProgressTextOnSeekBar;
    protected boolean mNeedLockFull;
    protected boolean mNeedShowWifiTip = true;
    protected float mSeekRatio = 1;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected int mDismissControlTime = 2500;

    private GestureDetector gestureDetector;

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public int getShrinkImageRes() {
        return 0;
    }

    public int getEnlargeImageRes() {
        return 0;
    }

    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected void init(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        mStartButton = find("start");
        mBackButton = (ImageView) find("back");
        mFullscreenButton = (ImageView) find("fullscreen");
        mTitleTextView = (TextView) find("title");
        mCurrentTimeTextView = (TextView) find("current");
        mTotalTimeTextView = (TextView) find("total");
        mProgressBar = (SeekBar) find("progress");
        mBottomProgressBar = (ProgressBar) find("bottom_progressbar");
        mBottomContainer = (ViewGroup) find("layout_bottom");
        mTextureViewContainer = (ViewGroup) find("surface_container");
        mThumbImageViewLayout = (ViewGroup) find("thumb");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mFullscreenButton != null && getEnlargeImageRes() != 0) {
            mFullscreenButton.setImageResource(getEnlargeImageRes());
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }
        });
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener(this);
        }
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    /** The source set by the last build. */
    public String getUrl() {
        return mUrl;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view);
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * This and each setter down to setDismissControlTime only store the value, and nothing in this
     * stub reads it, so the library's full-screen animation, lock, Wi-Fi tip, seek ratio, rotation
     * and control timeout have no effect here.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressTextOnSeekBar = show;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Starts the source: preparing, then (on the next turn of the main thread) playing. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.length() == 0) {
            mCurrentState = CURRENT_STATE_ERROR;
            updateStartImage();
            return;
        }
        mCurrentState = CURRENT_STATE_PREPAREING;
        // No decoder prepares the source: playing and onPrepared follow one post later with no
        // media read, where the library waits for its decoder.
        post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentState != CURRENT_STATE_PREPAREING) {
                    return;
                }
                mHadPlay = true;
                mCurrentState = CURRENT_STATE_PLAYING;
                mCurrentPosition = mSeekOnStart;
                updateStartImage();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, GSYVideoPlayer.this);
                }
            }
        });
    }

    public void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            updateStartImage();
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            updateStartImage();
        }
    }

    /**
     * Only the state and position reset; there is no decoder to free.
     */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        mCurrentPosition = 0;
        updateStartImage();
    }

    public int getDuration() {
        return mDuration;
    }

    /**
     * The position does not advance while playing; only start and seekTo set it.
     */
    public long getCurrentPositionWhenPlaying() {
        return mCurrentPosition;
    }

    public void seekTo(long position) {
        mCurrentPosition = position;
    }

    /**
     * The soundTouch flag is ignored and no playback rate changes; only the value is kept.
     */
    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Full screen in place: the flag, the shrink icon and the callback. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Returns this player rather than a new one added to the window as the library does, and
        // getFullWindowPlayer stays null.
        mIfCurrentIsFullscreen = true;
        if (mFullscreenButton != null && getShrinkImageRes() != 0) {
            mFullscreenButton.setImageResource(getShrinkImageRes());
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, this);
        }
        return this;
    }

    /** Leaves full screen when the activity turned back to portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // Only a turn to portrait is handled; the library also enters full screen on a turn to
        // landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && mIfCurrentIsFullscreen) {
            resolveNormalVideoShow(null, null, this);
        }
    }

    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        mIfCurrentIsFullscreen = false;
        if (mFullscreenButton != null && getEnlargeImageRes() != 0) {
            mFullscreenButton.setImageResource(getEnlargeImageRes());
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** The frame on show: the view drawn into a bitmap. */
    public void taskShotPic(GSYVideoShotListener listener) {
        // The whole view, controls and thumb included, is drawn, not the decoded video frame the
        // library grabs.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        listener.getBitmap(bitmap);
    }

    public void dismissProgressDialog() {
    }

    public void dismissVolumeDialog() {
    }

    public void dismissBrightnessDialog() {
    }

    /**
     * Empty here and not overridden by StandardGSYVideoPlayer, so the start icon never follows the
     * state, unlike the library's standard player.
     */
    public void updateStartImage() {
    }

    public void hideAllWidget() {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(INVISIBLE);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(INVISIBLE);
        }
    }

    public void changeUiToCompleteShow() {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(VISIBLE);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(VISIBLE);
        }
    }

    public void changeUiToCompleteClear() {
        hideAllWidget();
        if (mStartButton != null) {
            mStartButton.setVisibility(VISIBLE);
        }
    }

    /** Progress and time from the current position. */
    public void setTextAndProgress(int secProgress, boolean forceChange) {
        int position = (int) getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        setProgressAndTime(progress, secProgress, position, duration, forceChange);
    }

    /** progress and secProgress are percentages; times are milliseconds. */
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null && progress >= 0) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null && progress >= 0) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
        if (mTotalTimeTextView != null && totalTime > 0) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        }
    }

    public void touchLongPress(MotionEvent e) {
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only long press is detected; the taps and the seek, volume and brightness gestures the
        // library handles here have no effect.
        if (mIsTouchWiget && gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /** Seeks to the released percentage of the duration. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mHadPlay && getDuration() > 0) {
            seekTo((long) getDuration() * seekBar.getProgress() / 100);
        }
    }
}
