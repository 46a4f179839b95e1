/*
 * Drives a native fisheye renderer through the `GLSurfaceView.Renderer` callbacks and turns touch,
 * scale and frame input into `FisheyeAPI` calls on one native handle. The handle is created in
 * `onSurfaceCreated`, and every public method does nothing while it is zero. Four `Handler`-posted
 * runnables run timed animations at 100 ms ticks: zoom reset, cruise, expand and collapse. They
 * share the step counters and `eyeZ` with the public methods and call `requestRender` after each
 * change. `viewType`, `drawPosition` and `expandable` are only updated when the native call
 * accepts the change, so they mirror the last accepted native state.
 */
package app.fisheye.render;

import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import com.ricky.jnifisheye.FisheyeAPI;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FisheyeRenderer2 implements GLSurfaceView.Renderer {

    // 未知位置
    public static final int NO_POSITION = -1;

    // view类型
    public static final int VIEW_MODE_0 = 0;
    // view类型
    public static final int VIEW_MODE_4 = 4;

    /**
     * Quadrant indexes, matching the values `getQuadrant` returns for the four screen quarters.
     */
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;

    private GLSurfaceView surfaceView;
    // 设备id
    private String deviceId;

    // view是否展开
    private boolean expandable = true;
    // view类型，详见 VIEW_MODE_n
    private int viewType = VIEW_MODE_0;
    /**
     * Set only by `setDrawPosition`, and reset to `NO_POSITION` whenever the view type changes.
     * While it is `NO_POSITION`, drags pass their own target position.
     */
    private int drawPosition = NO_POSITION;

    /**
     * Zero means no native renderer exists. It is replaced, freeing the previous one, on every
     * `onSurfaceCreated`.
     */
    private long nativeHandle = 0;

    /* ************************************************************************************************************************************************ */
    /* 复位动画 */
    public boolean moved = false;
    /**
     * Ten per-tick decrements of `eyeZ`, filled by `finishZoom` so that they sum to the distance
     * back to 0.703862.
     */
    private float[] zoomSteps = new float[10];
    private int animStep = 0;
    private int animPosition = 0;
    public boolean animating = false;
    /**
     * Working copy of the native eyeZ during the reset animation. It is read from native in
     * `finishZoom` and written back each tick.
     */
    public float eyeZ = 0f;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * the renderer, not to the GL thread.
     */
    public Handler zoomHandler = new Handler();

    public Runnable zoomRunnable = new Runnable() {
        // run()是该Runnable的线程体

        @Override
        public void run() {
            // 当一次动画播放完毕，停止动画

            if(getAnimStep() >= 10){
                // After the tenth tick, `eyeZ` is snapped to exactly 0.703862, so float rounding
                // in the summed steps cannot leave a residue.
                if(getNativeHandle() != 0L){
                    if(getAnimPosition() == -1)
                        eyeZ = 0.703862f;
                    else if(getAnimPosition() == 0)
                        eyeZ = 0.703862f;
                    else if(getAnimPosition() == 1)
                        eyeZ = 0.703862f;
                    else if(getAnimPosition() == 2)
                        eyeZ = 0.703862f;
                    else if(getAnimPosition() == 3)
                        eyeZ = 0.703862f;
                    // The final set always targets `animPosition`, even in `VIEW_MODE_0`, where
                    // the intermediate ticks used -1.
                    FisheyeAPI.SeteyeZ(getNativeHandle(), getAnimPosition(), eyeZ);
                }

                // No repost on this branch, so the animation ends here and `animStep` stays at 10
                // until `finishZoom` resets it.
                animating = false;
            }
            // 一次动画播放未完毕，开启下一次播放
            else{
                // `animStep` runs from 0 to 9 here, so the index stays inside the ten-entry array.
                float step = getZoomSteps()[getAnimStep()];
                if(getViewTypeOf() == VIEW_MODE_0){
                    if(getNativeHandle() != 0L){
                        eyeZ -= step;

                        // In `VIEW_MODE_0`, -1 is passed as the position instead of
                        // `animPosition`.
                        FisheyeAPI.SeteyeZ(getNativeHandle(), -1, eyeZ);
                    }
                }
                else{
                    if(getNativeHandle() != 0L){
                        eyeZ -= step;

                        FisheyeAPI.SeteyeZ(getNativeHandle(), getAnimPosition(), eyeZ);
                    }
                }

                // The step must advance before reposting, or the same decrement would repeat
                // forever.
                incrementAnimStep();

                //这个postDelayed()方法是关键
                //这里是每隔100毫秒重复一次zoomRunnable线程体
                zoomHandler.postDelayed(this, 100);
            }

            // 通知GLSurfaceView刷新界面进行绘制
            surfaceView.requestRender();
        }
    };

    /* ************************************************************************************************************************************************ */
    /* 自动巡航 */
    public boolean cruising = false;
    /**
     * Like the other handlers, it posts to the creating thread's Looper.
     */
    public Handler cruiseHandler = new Handler();

    /**
     * Reposts itself before doing its work, so it keeps ticking every 100 ms until `stopCruise`
     * removes it.
     */
    public Runnable cruiseRunnable = new Runnable() {
        // run()是该Runnable的线程体
        @Override
        public void run() {
            // 每隔100ms重复
            cruiseHandler.postDelayed(this, 100);

            // In the four-way view, only the currently selected `drawPosition` is turned.
            // Otherwise -1 is passed, with a fixed 0.01 increment per tick.
            if(VIEW_MODE_4 == getViewTypeOf()){
                if(getNativeHandle() != 0L)
                    FisheyeAPI.SetCruiseAngle(getNativeHandle(), getDrawPositionOf(), 0.01f);
            }
            else{
                if(getNativeHandle() != 0L)
                    FisheyeAPI.SetCruiseAngle(getNativeHandle(), -1, 0.01f);
            }

            // 通知GLSurfaceView刷新界面进行绘制
            surfaceView.requestRender();
        }
    };

    /* ************************************************************************************************************************************************ */
    /* 展开 */
    private final int durationSteps = 20;
    /**
     * 0 means idle. Values 1 to 19 mean an expand or collapse is in progress, which `isExpanding`
     * reports. The runnables bring it back to 0 when they finish.
     */
    private int expandStep = 0;

    private int getExpandStep() {
        return expandStep;
    }

    private int incrementExpandStep() {
        return ++expandStep;
    }

    private void resetExpandStep(){
        // Setting 20, equal to `durationSteps`, makes `isExpanding` false at once. A runnable
        // still queued then increments past 20 and takes its finishing branch on the next tick.
        expandStep = 20;
    }

    private boolean setExpandable(boolean expandable) {
        this.expandable = expandable;
        return this.expandable;
    }

    private int setExpandStep(int expandStep) {
        this.expandStep = expandStep;
        return this.expandStep;
    }

    /* ************************************************************************************************************************************************ */
    /* 动画 */
    public  Handler expandHandler = new Handler();
    /**
     * Each tick advances `expandStep` first. With a start of 0, ticks 1 to 19 send intermediate
     * steps and tick 20 sends the final one, about 2 seconds in all.
     */
    public Runnable expandRunnable = new Runnable() {
        // run()是该Runnable的线程体

        @Override
        public void run() {
            // 每一次动画
            incrementExpandStep();

            // 当一次动画播放完毕，停止动画
            if(getExpandStep() >= durationSteps){
                // The final step is sent as 20 of 20 with `true`, and only then is `expandable`
                // set, so the view reports expanded only after the animation completes.
                if(getNativeHandle() != 0L){
                    FisheyeAPI.ExpandViewIngStep(getNativeHandle(), durationSteps, durationSteps, true);
                }

                // 清除动画Runnable线程body
                expandHandler.removeCallbacks(expandRunnable);

                // Returning to 0 clears `isExpanding`, so `expandWithAnimation` and `scaleView`
                // accept input again.
                setExpandStep(0);
                setExpandable(true);
            }
            // 一次动画播放未完毕，开启下一次播放
            else{
                if(getNativeHandle() != 0L){
                    FisheyeAPI.ExpandViewIngStep(getNativeHandle(), getExpandStep(), durationSteps, true);
                }

                expandHandler.postDelayed(this, 100);
            }

            // 通知GLSurfaceView刷新界面进行绘制
            surfaceView.requestRender();
        }
    };

    public Handler collapseHandler = new Handler();
    /**
     * Mirror of `expandRunnable` with `false` passed to native. `expandable` is already false from
     * `startExpandAnim` and is set false again at the end.
     */
    public Runnable collapseRunnable = new Runnable() {
        // run()是该Runnable的线程体

        @Override
        public void run() {
            // 每一次动画
            incrementExpandStep();

            // 当一次动画播放完毕，停止动画
            if(getExpandStep() >= durationSteps){
                // 清除动画Runnable线程body
                collapseHandler.removeCallbacks(collapseRunnable);

                if(getNativeHandle() != 0L){
                    FisheyeAPI.ExpandViewIngStep(getNativeHandle(), durationSteps, durationSteps, false);
                }

                setExpandStep(0);
                setExpandable(false);
            }
            // 一次动画播放未完毕，开启下一次播放
            else{
                if(getNativeHandle() != 0L){
                    FisheyeAPI.ExpandViewIngStep(getNativeHandle(), getExpandStep(), durationSteps, false);
                }

                collapseHandler.postDelayed(this, 100);
            }

            // 通知GLSurfaceView刷新界面进行绘制
            surfaceView.requestRender();
        }
    };

    /**
     * Both directions first ask native to start. The tick runnable is posted only when that call
     * returns a positive value, so a refusal leaves `expandStep` at 0 and nothing animates.
     */
    private void startExpandAnim(boolean bExpand) {
        if(VIEW_MODE_4 == viewType)
            return;

        expandStep = 0;
        if (bExpand) {
            if(nativeHandle != 0L) {
                if(FisheyeAPI.StartExpandViewIng(nativeHandle, bExpand, durationSteps) > 0) {
                    // 开启动画
                    expandHandler.postDelayed(expandRunnable, 100);
                }
            }

        } else {
            if(nativeHandle != 0L){
                if (FisheyeAPI.StartExpandViewIng(nativeHandle, bExpand, durationSteps) > 0) {
                    collapseHandler.postDelayed(collapseRunnable, 100);

                    // Unlike expanding, collapsing clears `expandable` immediately, which blocks
                    // `dragFree` and `finishZoom` for the whole collapse.
                    expandable = false;
                }
            }
        }
    }

    /* ************************************************************************************************************************************************ */
    /* get & set */
    private int getAnimStep() {
        return animStep;
    }

    private int incrementAnimStep() {
        return ++animStep;
    }

    private long getNativeHandle(){
        return nativeHandle;
    }

    private int getAnimPosition() {
        return animPosition;
    }

    private float[] getZoomSteps() {
        return zoomSteps;
    }

    private int getViewTypeOf() {
        return viewType;
    }

    private int getDrawPositionOf() {
        return drawPosition;
    }

    /* ************************************************************************************************************************************************ */
    /* public method */
    public FisheyeRenderer2(String deviceId, GLSurfaceView surfaceView){
        this.deviceId = deviceId;
        this.surfaceView = surfaceView;
    }

    public int getPosition(){
        return drawPosition;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public boolean isExpanding() {
        // Strictly between 0 and 20. Both the idle value 0 and the value 20 set by
        // `resetExpandStep` count as not expanding.
        return (expandStep > 0 && expandStep < durationSteps);
    }

    /**
     * Starts the eased return of eyeZ to 0.703862 after a drag. It runs only when a native handle
     * exists, the view is expanded, and a drag has set `moved`. It starts only when the current
     * eyeZ is above that value.
     */
    public void finishZoom(int position){
        if(nativeHandle == 0L)
            return;

        if(!expandable)
            return;

        if(!moved)
            return;

        // A selected draw position overrides the caller's position argument.
        if(drawPosition != NO_POSITION){
            position = drawPosition;
        }

        moved = false;
        eyeZ = FisheyeAPI.GeteyeZ(nativeHandle, position);
        float zoomStep = -1.0f;
        if(eyeZ > 0.703862f){
            zoomStep = eyeZ - 0.703862f;
        }

        if(zoomStep != -1.0f){
            // Example: eyeZ 0.903862 gives `zoomStep` 0.2, `tmp` 0.01 and `s` 0.001. The loop
            // fills indexes 0 to 4 with 0.025 down to 0.021 and indexes 5 to 9 with 0.019 down to
            // 0.015. The ten entries sum to 20 × `tmp`, which is 0.2, so motion starts fast and
            // slows.
            float tmp = zoomStep/durationSteps;
            float s = tmp/10f;

            for(int i=1;i<6;i++){
                float f = i*s;
                zoomSteps[5-i] = 2*tmp + f;
                zoomSteps[5+i-1] = 2*tmp - f;
            }

            animStep = 0;
            animPosition = position;

            //这里是每隔100毫秒重复一次zoomRunnable线程体
            zoomHandler.postDelayed(zoomRunnable, 100);
            // The `animating` flag lets `stopCruise` know it must also cancel this runnable.
            animating = true;
        }
    }

    public void setDrawPosition(int drawPosition) {
        if(nativeHandle == 0L)
            return;

        // The Java-side position changes only if native accepts it, which keeps the two in step.
        if(FisheyeAPI.SetDrawPosition(nativeHandle, drawPosition) > 0){
            this.drawPosition = drawPosition;

            surfaceView.requestRender();
        }
    }

    public void setViewType(int viewType) {
        if(nativeHandle != 0L){
            if(FisheyeAPI.SetDrawViewTpye(nativeHandle, viewType) > 0){
                this.viewType = viewType;
                // Any accepted view type change clears the selected position. Switching to
                // `VIEW_MODE_4` also forces `expandable` to true.
                drawPosition = NO_POSITION;
                if(VIEW_MODE_4 == viewType)
                    expandable = true;

                surfaceView.requestRender();
            }
        }
        else{
            // With no native handle yet, the type is only stored. `onSurfaceCreated` replays it
            // through this method once the handle exists.
            this.viewType = viewType;
            drawPosition = NO_POSITION;
        }
    }

    /**
     * @param w 图像宽
     * @param h 图像高
     */
    public void displayFrame(byte[] frame, int w, int h, int frameType)
    {
        if( nativeHandle == 0L){
            return;
        }

        // A null frame, or one narrower or shorter than 500 pixels, is dropped without reaching
        // native.
        if (frame == null || w < 500 || h < 500)
            return;
        FisheyeAPI.Display(nativeHandle, frame, w, h);

        surfaceView.requestRender();
    }

    /**
     * Returns 0 to 3 for top-left, top-right, bottom-left and bottom-right, or -1 for a point
     * outside. `Rect.contains` excludes the right and bottom edges, so x equal to w gives -1.
     * Example: w 1000, h 800 and point (500, 100) fall in `topRight` and return 1.
     */
    public int getQuadrant(int w, int h, int x, int y){
        Rect topLeft = new Rect(0, 0, w/2, h/2);
        Rect topRight = new Rect(w/2, 0, w, h/2);
        Rect bottomLeft = new Rect(0, h/2, w/2, h);
        Rect bottomRight = new Rect(w/2, h/2, w, h);

        if(topLeft.contains(x,y)){
            return 0;
        }
        else if(topRight.contains(x,y)){
            return 1;
        }
        else if(bottomLeft.contains(x,y)){
            return 2;
        }
        else if(bottomRight.contains(x,y)){
            return 3;
        }
        else{
            return -1;
        }
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Ignored in the four-way view or while an expand or collapse is running. Cruising is stopped
     * first so both animations do not drive the view together.
     */
    public void expandWithAnimation(boolean bExpand){
        if(VIEW_MODE_4 == viewType)
            return;

        if(isExpanding())
            return;

        // 关闭自主巡航
        stopCruise();

        startExpandAnim(bExpand);
    }

    public void expandView(boolean bExpand) {
        if(VIEW_MODE_4 == viewType)
            return;

        if(nativeHandle != 0L) {
            // Unlike the other native calls here, success is checked as exactly 1, not as greater
            // than 0.
            if (FisheyeAPI.ExpandView(nativeHandle, bExpand) == 1) {
                expandable = bExpand;
                surfaceView.requestRender();
            }
        }
    }

    /* ************************************************************************************************************************************************ */
    /* 视角变换 */
    private void dragView(float fX, float fY, int nDirectToPosition) {
        if( FisheyeAPI.moveAngle(nativeHandle, fX, fY, nDirectToPosition) > 0 ) {
            surfaceView.requestRender();
        }
    }

    private void dragWholeView(float fX, float fY) {
        if(FisheyeAPI.moveAngle(nativeHandle, fX, fY, -1) > 0) {
            surfaceView.requestRender();
        }
    }

    /**
     * Whole-view drag used outside `VIEW_MODE_4`, and only while expanded. It sets `moved` so a
     * later `finishZoom` can animate the reset.
     */
    public void dragFree(float fX, float fY) {
        if(nativeHandle == 0L)
            return;

        if(!expandable)
            return;

        if(VIEW_MODE_4 == viewType)
            return;

        moved = true;

        stopCruise();

        if( FisheyeAPI.moveAngle(nativeHandle, fX, fY, -1) > 0 ){
            surfaceView.requestRender();
        }
    }

    public void dragToPosition(float fX, float fY, int nDirectToPosition) {
        if(nativeHandle == 0L)
            return;

        // A literal 0, the value of `VIEW_MODE_0`, so per-position dragging is refused in that
        // view.
        if(0 == viewType)
            return;

        moved = true;
        stopCruise();

        // With no selected position, the caller's target quadrant is moved. Once a position is
        // selected, -1 is passed instead.
        if(NO_POSITION == drawPosition) {
            dragView(fX, fY, nDirectToPosition);
        }
        else {
            dragWholeView(fX, fY);
        }
    }

    /* ************************************************************************************************************************************************ */
    /* 缩放 */
    public void beginScale() {
        if(VIEW_MODE_4 == viewType)
            return;

        stopCruise();
        if(nativeHandle != 0L)
            FisheyeAPI.ScaleOpenViewBeg(nativeHandle, -1);
    }

    public void scaleView(float fScale){
        if(VIEW_MODE_4 == viewType)
            return;

        // Scale input during an expand or collapse is discarded, but `beginScale` and `endScale`
        // still reach native.
        if(isExpanding())
            return;

        if(nativeHandle != 0L) {
            FisheyeAPI.ScaleOpenView(nativeHandle, -1, fScale);
            surfaceView.requestRender();
        }
    }

    public void endScale() {
        if(VIEW_MODE_4 == viewType)
            return;
        
        if(nativeHandle != 0L) {
            // Native result 100 marks the view expanded and 200 marks it collapsed. Any other
            // value leaves `expandable` as it was.
            int nRet = FisheyeAPI.ScaleOpenViewEnd(nativeHandle, -1);
            if (100 == nRet)
                expandable = true;
            else if (200 == nRet)
                expandable = false;
            surfaceView.requestRender();
        }
    }

    /* ************************************************************************************************************************************************ */
    /* 自主巡航 */
    public void startCruise() {
        // The guard prevents a second start from posting the cruise runnable twice.
        if(!cruising){
            cruising = true;

            if(nativeHandle != 0L)
                FisheyeAPI.StartCruise(nativeHandle, drawPosition);

            // 开启自主巡航动画
            cruiseHandler.postDelayed(cruiseRunnable, 100);
        }
    }

    public boolean isCruising() {
        return cruising;
    }

    /**
     * Also cancels a running zoom-reset animation. Every drag, scale and expand entry point
     * therefore halts both timed motions.
     */
    public void stopCruise() {
        if(cruising){
            // 停止自主巡航
            cruiseHandler.removeCallbacks(cruiseRunnable);

            if(nativeHandle != 0L)
                FisheyeAPI.StopCruise(nativeHandle, drawPosition);

            cruising = false;
        }

        if(animating){
            animating = false;

            // 停止复位动画
            zoomHandler.removeCallbacks(zoomRunnable);
        }
    }

    /* ************************************************************************************************************************************************ */
    /* GLSurfaceView.Renderer实现的接口 */
    @Override
    public void finalize() throws Throwable{
        // Releases the native renderer when the object is finalized, if one was created.
        if(nativeHandle != 0L)
            FisheyeAPI.FreeViewRender(nativeHandle);

        super.finalize();
    }

    @Override   //描述一个EGL surface
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Each new surface gets a fresh native renderer. The old one is freed first, and the
        // stored view type is re-applied, which also resets `drawPosition`.
        if(nativeHandle != 0L)
            FisheyeAPI.FreeViewRender(nativeHandle);
        nativeHandle = FisheyeAPI.CreateFisheye61Render();

        if(nativeHandle != 0L)
            setViewType(viewType);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if( nativeHandle == 0L ){
            return;
        }

        // A size change stops cruising and forces the expand counter out of its in-progress range
        // before native is resized.
        stopCruise();

        resetExpandStep();

        FisheyeAPI.ChangedRender(nativeHandle, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if(nativeHandle == 0L)
            return;

        // The only per-frame work is the native draw. All state changes reach native beforehand
        // through the methods above.
        FisheyeAPI.Draw(nativeHandle);
    }
}
