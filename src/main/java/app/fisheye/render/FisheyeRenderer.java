/*
 * Connects a GLSurfaceView to a native fisheye renderer in FisheyeAPI, identified by a long handle
 * that the GL thread creates in onSurfaceCreated. After that, frames passed to displayFrame go to
 * native code and a render is requested, so onDrawFrame draws them; onSurfaceChanged forwards new
 * sizes. Until a handle exists, all of these return at once, and finalize frees whatever handle is
 * left.
 */
package app.fisheye.render;

import android.opengl.GLSurfaceView;

import com.ricky.jnifisheye.FisheyeAPI;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FisheyeRenderer implements GLSurfaceView.Renderer {
	
	private GLSurfaceView surface;

    /**
     * Zero means no native renderer exists; a nonzero value is an opaque handle that this object
     * frees.
     */
    private long renderHandle=0;

    private String deviceId;

    public FisheyeRenderer(String did,GLSurfaceView surface)
    {
        deviceId = did;
        this.surface = surface;
    }

    public void displayFrame(byte[] data, int nW, int nH, int bpp)
    {
        if(renderHandle==0) return;

        FisheyeAPI.Display(renderHandle, data, nW, nH);

        surface.requestRender();
    }

	@Override
	public void onDrawFrame(GL10 gl) {

        if(renderHandle==0) return;

        FisheyeAPI.Draw(renderHandle);
    }

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {

        if(renderHandle==0) return;

        FisheyeAPI.ChangedRender(renderHandle, width, height);
    }

	@Override
	public void finalize() throws Throwable {
        if(renderHandle!=0)
            FisheyeAPI.FreeViewRender(renderHandle);

        super.finalize();
    }

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        // The only assignment of renderHandle; every other method is a no-op until it runs. The
        // renderer of a previous surface is freed first.
        if(renderHandle!=0)
            FisheyeAPI.FreeViewRender(renderHandle);
        renderHandle = FisheyeAPI.CreateViewRender();
    }
}
