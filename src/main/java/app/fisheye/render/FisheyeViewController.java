/*
 * Drives a native fisheye view renderer through FisheyeAPI and keeps Java-side copies of its yaw,
 * pitch, scale limits and expanded state. The GL thread creates the native handle in
 * onSurfaceCreated and forwards sizes and draw calls, while UI code pushes frames and moves the
 * view. Three Handler/Runnable loops run in 100 ms ticks: a smooth move toward a target
 * (animateTo), an auto-rotate sweep, and a stepped expand/collapse. They share yaw, pitch,
 * maxScale and currentStep, and stopAllMotion halts all three before a direct move. Native calls
 * report success with a positive (or exactly 1) result, and the Java copies change only after that
 * success.
 */
package app.fisheye.render;

import android.opengl.GLSurfaceView;
import android.os.Handler;

import com.ricky.jnifisheye.FisheyeAPI;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FisheyeViewController implements GLSurfaceView.Renderer {

    /**
     * Draw-type values sent to SetDrawViewTpye; the constructor stores the device type given to it
     * as the starting drawType.
     */
    static public final int MODE_SINGLE = 0;
    static public final int MODE_DUAL = 1;

    /**
     * Number of 100 ms ticks in an animateTo move, so 20 gives about two seconds; it is static and
     * shared by every instance.
     */
    static public int stepCount = 20;

    private long nativeHandle = 0;

    private int drawType = MODE_DUAL;

    private float yaw;
    private float pitch;

    private boolean expanded = false;

    private GLSurfaceView surface;

    /**
     * Written only by onSurfaceChanged and read when the collapsed view computes its width/height
     * ratio.
     */
    private int viewWidth = 0;      // 当前GLSurfaceView实际宽度
    private int viewHeight = 0;     // 当前GLSurfaceView实际高度
    // 缩放参数
    private float maxScale = 0.6f;  // 最大缩放
    private float minScale = 0.6f;  // 最小缩放
    public float savedMaxScale = 0.6f;  // 保存的最大值
    public float savedMinScale = 1.0f; // 保存的最小值
    public float restoreScale = 0.6f;

    private String deviceId;

    public void displayFrame(byte[] data, int nW, int nH, int bpp) {

        if (nativeHandle == 0) return;

        if (data == null) {
            return;
        }

        // Frames narrower or shorter than 500 pixels are dropped before they reach native code.
        if (nW <500 || nH <500) {
            return;
        }

        FisheyeAPI.Display(nativeHandle, data, nW, nH);

        surface.requestRender();
    }

    public float getYawAngle() {
        return yaw;
    }

    public float getPitchAngle() {
        return pitch;
    }

    public float getMaxScaleValue() {
        return maxScale;
    }

    public float getMinScaleValue() {
        return minScale;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setYawAngle(float fValue) {

        if (nativeHandle == 0) return;

        // Only yaw is marked for update, and the stored value changes only when native accepts it.
        if (FisheyeAPI.setAngle(nativeHandle, fValue, true, 0.0f, false) > 0) {

            yaw = fValue;

            surface.requestRender();
        }
    }

    public void setEyeZoom(float scale) {

        if (nativeHandle == 0) return;

        // The scale is divided by three before native use, so 9 becomes 3. A redraw is requested
        // only when the native result is above 2.0.
        float nZoom = (scale / 3.0f);
        // 只有缩放结果大于2.0时才刷新
        if (FisheyeAPI.SeteyeZ(nativeHandle, 0, nZoom) > 2.0f) {
            surface.requestRender();
        }
    }

    public void setPitchAngle(float fValue) {

        if (nativeHandle == 0) return;

        if (FisheyeAPI.setAngle(nativeHandle, 0.0f, false, fValue, true) > 0) {

            pitch = fValue;

            surface.requestRender();
        }
    }

    // ================= 移动边界 =================
    public float getMoveLimit() {
        // Maps maxScale to a move limit in bands. 1.5 (expanded) is not above 1.5, so it gives
        // 0.42; 2.2 gives 0.52; anything above 4.5 gives 0.78.
        return maxScale > 4.5f ? 0.78f :
                maxScale > 4.2f ? 0.71f :
                        maxScale > 4.0f ? 0.70f :
                                maxScale > 3.0f ? 0.62f :
                                        maxScale > 2.5f ? 0.54f :
                                                maxScale > 2.0f ? 0.52f :
                                                        maxScale > 1.5f ? 0.49f : 0.42f;
    }

    // ================= 移动 =================
    public void moveView(float deltaX, float deltaY) {

        // Stops the move animation, auto-rotate and any expand/collapse first, so their ticks
        // cannot overwrite the angles set by this drag.
        stopAllMotion();

        // 计算动态边界
        float limit = getMoveLimit() + 0.2f;

        // 预测移动后的角度
        float predictedYaw = yaw + deltaX;
        float predictedPitch = pitch + deltaY;

        // clampAngle writes the clamped yaw/pitch straight into the fields without calling native
        // code or requesting a render.
        Boolean trigger = clampAngle(limit, predictedYaw, predictedPitch);

        // 超出边界时不执行移动
        if (trigger)
            return;

        // 正常移动逻辑
        if (nativeHandle == 0)
            return;

        if (FisheyeAPI.moveAngle(nativeHandle, predictedYaw, predictedPitch, 0) > 0) {

            yaw = predictedYaw;
            pitch = predictedPitch;

            surface.requestRender();
        }
    }

    // 超出边界时把角度限制到边界，返回是否超出
    public boolean clampAngle(float limit, float yawAngle, float pitchAngle) {

        if (yawAngle > limit) {
            // Y轴右边
            yaw = limit;

            if (pitchAngle < -limit) {
                pitch = -(limit >= 0.41 ? 0.2f : limit);
            }

            if (pitchAngle > limit) {
                pitch = (limit >= 0.41 ? 0.2f : limit);
            }
            return true;
        }

        if (yawAngle < -limit) {
            // y轴左边
            yaw = -limit;

            if (pitchAngle > limit) {
                pitch = limit >= 0.41 ? 0.2f : limit;
            }

            if (pitchAngle < -limit) {
                pitch = -(limit >= 0.41 ? 0.2f : limit);
            }
            return true;
        }

        if (pitchAngle > limit) {
            pitch = limit >= 0.52 ? 0.42f : limit;
            return true;
        }

        if (pitchAngle < -limit) {
            pitch = -(limit >= 0.52 ? 0.42f : limit);
            return true;
        }

        return false;
    }

    // ================= 回弹动画 =================
    private void bounceBack(float limit) {
        if (yaw > limit) {
            // Y轴右边
            Boolean cy = false;
            float y = 0.0f;

            if (pitch < -limit) {
                if (limit >= 0.41f)
                    limit = 0.2f;
                y = -limit;
                cy = true;
            }

            if (pitch > limit) {
                limit = limit >= 0.41f ? 0.2f : limit;
                y = limit;
                cy = true;
            }
            animateTo(limit, true, y, cy);
            return;
        }

        if (yaw < -limit) {
            // y轴左边
            Boolean cy = false;
            float y = 0.0f;

            if (pitch > limit) {
                if (limit >= 0.41f)
                    limit = 0.2f;
                y = limit;
                cy = true;
            }

            if (pitch < -limit) {
                limit = limit >= 0.41f ? 0.2f : limit;
                y = -limit;
                cy = true;
            }
            animateTo(-limit, true, y, cy);
            return;
        }


        // 回弹处理
        if (pitch > limit) {
            // 垂直超限：向正极限回弹
            animateTo(0, false, (limit >= 0.52f ? 0.42f : limit), true);
        } else if (pitch < -limit) {
            // 垂直超限：向负极限回弹
            animateTo(0, false, -(limit >= 0.52f ? 0.42f : limit), true);
        }
    }


    private Boolean autoRotateDirection = true;
    public Handler autoRotateHandler = new Handler();
    /**
     * Runs every 100 ms and reschedules itself even while autoRotating is false. While rotating it
     * moves yaw 0.005 per tick (0.05 per second) and reverses at plus or minus getMoveLimit,
     * without the 0.2 overshoot.
     */
    public Runnable autoRotateRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoRotating) {

                float limit = getMoveLimit();

                // 到达边界时反向
                if (getYawAngle() > limit)
                    autoRotateDirection = false;
                else if (getYawAngle() < -limit)
                    autoRotateDirection = true;

                if (autoRotateDirection)
                    setYawAngle(getYawAngle() + 0.005f);
                else
                    setYawAngle(getYawAngle() - 0.005f);

                surface.requestRender();

                autoRotateHandler.postDelayed(this, 100L);
            } else {
                autoRotateHandler.postDelayed(this, 100L);
            }
        }
    };

    private boolean autoRotating = false;

    public void startAutoRotate() {

        autoRotating = true;

        // The first tick starts one second after the call.
        autoRotateHandler.postDelayed(autoRotateRunnable, 1000L);
    }

    public void stopAutoRotate() {

        if (autoRotating) {
            autoRotating = false;
            autoRotateHandler.removeCallbacks(autoRotateRunnable);
        }
    }

    /**
     * When not expanded, only the flag is set and no tick is scheduled here.
     */
    public void resumeAutoRotate() {

        if (!autoRotating) {
            autoRotating = true;
            if (expanded) {
                autoRotateHandler.postDelayed(autoRotateRunnable, 100L);
            }
        }
    }

    // 回弹到边界内
    public void bounceToLimit() {

        float limit = getMoveLimit();

        bounceBack(limit);
    }

    private boolean updateX;
    private boolean updateY;
    private float stepX;
    private float stepY;
    private int remainingSteps;
    private boolean animating;

    /**
     * The per-tick step is (current - target) / stepCount, which moveRunnable subtracts on each
     * tick. Example: yaw 0.6, target 0.42 and 20 steps gives stepX 0.009 and reaches 0.42 after 20
     * ticks, about two seconds.
     */
    private void animateTo(float yaw, boolean ux, float pitc, boolean uy) {

        remainingSteps = stepCount;

        float dx = this.yaw - yaw;
        float dy = this.pitch - pitc;

        if (ux) {
            stepX = dx / remainingSteps;
            this.updateX = true;
        } else {
            this.updateX = false;
        }

        if (uy) {
            stepY = dy / remainingSteps;
            this.updateY = true;
        } else {
            this.updateY = false;
        }

        startMoveTask();
    }

    /**
     * If a move is already running, the new steps from animateTo take effect on its next tick and
     * no second task is posted.
     */
    private void startMoveTask() {

        if (!animating) {
            animating = true;
            remainingSteps = stepCount;
            moveHandler.postDelayed(moveRunnable, 100L);
        }
    }

    private void stopMoveTask() {

        if (animating) {
            remainingSteps = 0;

            animating = false;
            moveHandler.removeCallbacks(moveRunnable);
        }
    }

    public Handler moveHandler = new Handler();
    /**
     * An axis moves only when its update flag is set, and the fields change only when native
     * setAngle returns a positive value. The last tick clears animating and does not request a
     * render.
     */
    public Runnable moveRunnable = new Runnable() {
        @Override
        public void run() {

            int result = -1;

            remainingSteps--;
            float clx = 0.0f;
            float cly = 0.0f;
            if (updateX)
                clx = yaw - stepX;

            if (updateY)
                cly = pitch - stepY;

            if (nativeHandle != 0)
                result = FisheyeAPI.setAngle(nativeHandle, clx, updateX, cly, updateY);

            if (result > 0) {
                if (updateX)
                    yaw = clx;
                if (updateY)
                    pitch = cly;
            }

            if (remainingSteps > 0) {
                surface.requestRender();
                moveHandler.postDelayed(this, 100L);
            } else {
                moveHandler.removeCallbacks(moveRunnable);
                animating = false;
            }
        }
    };

    /**
     * These setters change only the Java-side values, which feed getMoveLimit; nothing is sent to
     * native code.
     */
    public void setMaxScaleValue(float fValue) {

        maxScale = fValue;

        surface.requestRender();
    }

    public void setMinScaleValue(float fValue) {

        minScale = fValue;

        surface.requestRender();
    }

    /**
     * No native renderer exists until onSurfaceCreated runs on the GL thread.
     */
    public FisheyeViewController(String did, GLSurfaceView surface, int nDeviceType) {

        deviceId = did;

        this.surface = surface;

        this.drawType = nDeviceType;
    }

    // 停止所有动画
    private void stopAllMotion() {

        stopMoveTask(); // 停止平滑移动

        stopAutoRotate(); //停止自转

        // Setting currentStep to maxSteps makes a running expand or collapse tick go to 21, past
        // maxSteps. That tick takes the finishing branch, applying the final step and state at
        // once.
        resetStepCount(); //结束展开/收起动画
    }

    private int currentStep = 0;          // 当前步数
    private final int maxSteps = 20;      // 总步数

    public void resetStepCount() {
        currentStep = maxSteps;
    }

    public void setExpandedView(boolean ex) {

        if (nativeHandle == 0) return;

        int result = FisheyeAPI.ExpandView(nativeHandle, ex);
        // Only a result of exactly 1 counts as success here.
        if (result == 1) {

            expanded = ex;

            if (ex) {
                // 展开时使用固定值
                maxScale = 1.5f;
                minScale = 1.5f;
                restoreScale = 1.5f;

                pitch = 0.0f;
                yaw = 0.0f;
            } else {
                // 关闭时动态计算宽高比
                if (viewHeight > 0) {
                    float ratio = viewWidth / (float) viewHeight;

                    maxScale = ratio / 2.0f;
                    minScale = maxScale - 0.3f;
                    savedMaxScale = maxScale;
                    savedMinScale = minScale;
                    restoreScale = savedMaxScale; // 关闭时使用动态值
                }
            }

            surface.requestRender();
        }
    }

    public Handler expandHandler = new Handler();

    public Runnable expandRunnable = new Runnable() {
        @Override
        public void run() {
            // Ticks 1 to 19 call the native step. The tick that reaches 20 applies the final step
            // and sets the same fixed expanded state as setExpandedView(true).
            currentStep++;
            if (currentStep < maxSteps) {
                if(nativeHandle!=0)
                    FisheyeAPI.ExpandViewIngStep(nativeHandle, currentStep, maxSteps, true);
                expandHandler.postDelayed(this, 100L);
            } else {
                if (nativeHandle != 0)
                    FisheyeAPI.ExpandViewIngStep(nativeHandle, maxSteps, maxSteps, true);
                expandHandler.removeCallbacks(expandRunnable);
                currentStep = 0;

                expanded = true;
                maxScale = 1.5f;
                minScale = maxScale;
                restoreScale = maxScale;

                pitch = 0.0f;
                yaw = 0.0f;
            }
            surface.requestRender(); // 请求重新渲染
        }
    };

    public Handler collapseHandler = new Handler();

    public Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            currentStep++;
            if (currentStep < maxSteps) {
                if (nativeHandle != 0) {
                    FisheyeAPI.ExpandViewIngStep(nativeHandle, currentStep, maxSteps, false);
                }
                collapseHandler.postDelayed(this, 100L); // 继续延迟任务
            } else {
                collapseHandler.removeCallbacks(collapseRunnable);
                if (nativeHandle != 0) {
                    FisheyeAPI.ExpandViewIngStep(nativeHandle, maxSteps, maxSteps, false);
                }
                currentStep = 0;

                expanded = false;

                // 动态计算宽高比
                float ratio = viewWidth / (float) viewHeight;
                maxScale = ratio / 2.0f;
                minScale = maxScale - 0.3f;
                savedMaxScale = maxScale;
                savedMinScale = minScale;
                restoreScale = savedMaxScale; // 恢复值同步更新
            }
            surface.requestRender(); // 确保UI刷新
        }
    };

    public void startExpandAnimation(boolean ex) {

        // Resets the shared step counter. The matching tick loop starts 100 ms later, and only if
        // native StartExpandViewIng returns a positive value.
        currentStep = 0;

        if (ex) {

            if (nativeHandle == 0) return;

            int result = FisheyeAPI.StartExpandViewIng(nativeHandle, ex, maxSteps);
            if (result > 0) {
                expandHandler.postDelayed(expandRunnable, 100L);
            }
        } else {

            if (nativeHandle == 0) return;

            int result = FisheyeAPI.StartExpandViewIng(nativeHandle, ex, maxSteps);
            if (result > 0) {
                collapseHandler.postDelayed(collapseRunnable, 100L);
            }
        }
    }

    @Override
    public void finalize() throws Throwable {

        if (nativeHandle != 0) {

            FisheyeAPI.FreeViewRender(nativeHandle);
        }

        super.finalize();
    }

    public void setDrawType(int nType) {

        // Without a handle the value is only stored, and onSurfaceCreated applies it to the new
        // renderer.
        if (nativeHandle != 0) {

            if (FisheyeAPI.SetDrawViewTpye(nativeHandle, nType) > 0) {

                drawType = nType;

                surface.requestRender();
            }
        } else {
            drawType = nType;
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        if (nativeHandle == 0) return;

        FisheyeAPI.Draw(nativeHandle);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

        if (nativeHandle == 0) return;

        // A no-argument Handler is bound to the looper of the thread that built this object. So
        // stopAllMotion runs on that thread, where the animation state is changed, and not on the
        // GL thread.
        moveHandler.post(new Runnable() {
            @Override
            public void run() {
                stopAllMotion(); // 尺寸变化时停止所有动画
            }
        });

        FisheyeAPI.ChangedRender(nativeHandle, width, height);
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        if (nativeHandle != 0) {
            FisheyeAPI.FreeViewRender(nativeHandle);
        }

        // A new native renderer starts with default state, so the stored draw type and expanded
        // flag are applied to it again.
        nativeHandle = FisheyeAPI.CreateFisheye60Render();

        if (nativeHandle != 0) {
            setDrawType(drawType);
            setExpandedView(expanded);
        }
    }
}
