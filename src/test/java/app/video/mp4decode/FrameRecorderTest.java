package app.video.mp4decode;

import com.norvitor.locationbusiness.support.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * FrameRecorder encodes the frames it is fed into a video file and names it when done.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameRecorderTest {

    @Test
    public void fedFramesAreEncodedIntoTheOutputFile() {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frames.mp4");
        String[] done = new String[2];
        FrameRecorder recorder = new FrameRecorder.Builder()
                .setOutputFileName(out.getPath())
                .setVideoId("v1")
                .setEncodeCallback(new FrameRecorder.PathCallback() {
                    @Override
                    public void onVideoFile(String outputPath, String videoId) {
                        done[0] = outputPath;
                        done[1] = videoId;
                    }

                    @Override
                    public void onLocationFile(String outputPath, String videoId) {
                    }
                })
                .build();
        recorder.initRecorder();
        int width = 64;
        int height = 48;
        for (int i = 0; i < 10; i++) {
            byte[] i420 = new byte[width * height * 3 / 2];
            java.util.Arrays.fill(i420, (byte) (16 + i * 20));
            recorder.feedFrame(i420, width, height);
        }
        // the end of the recording is signalled until the encoder, built on the first frame, has taken it
        StandIn.until(() -> {
            recorder.markEncoderDone();
            return done[0] != null;
        });
        assertEquals(out.getPath(), done[0]);
        assertEquals("v1", done[1]);
        assertTrue(out.length() > 0);
    }
}
