/*
 * Tests FrameRecorder: it is fed raw I420 frames or set to decode a file, and reports the finished
 * output through PathCallback. The last two tests block the shared TaskExecutor pool with held
 * tasks to check that encoding still finishes while the pool is busy, and that no encoder thread
 * outlives the recording. Each held task waits on one latch, and every test counts that latch down
 * in the end.
 */
package app.video.mp4decode;

import android.media.MediaFormat;

import app.community.filter.TaskExecutor;

import com.norvitor.locationbusiness.support.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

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
        // One-element arrays let the anonymous callback write results that the test thread then
        // reads.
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
            // I420 needs width × height × 3/2 bytes: 64 × 48 × 1.5 = 4608.
            byte[] i420 = new byte[width * height * 3 / 2];
            // Each frame is filled with a different value, 16, 36, … up to 196, so no two frames
            // are identical.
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

    @Test
    public void aDecodedVideoIsEncodedWhileTheTaskPoolIsBusy() {
        int frameSize = 64 * 48 * 3 / 2;
        // The decoder copies its input straight to its output, with buffers sized for one 64×48
        // frame.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(frameSize, frameSize, (in, out) -> out.put(in)));
        // The source track holds five frames' worth of bytes in the AVC format the decoder was
        // registered for.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("/sdcard/survey.mp4"),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48), new byte[frameSize * 5]);
        String[] done = new String[1];
        FrameRecorder recorder = new FrameRecorder.Builder()
                .setFileName("/sdcard/survey.mp4")
                .setOutputFileName(new File(RuntimeEnvironment.getApplication().getCacheDir(), "survey.mp4").getPath())
                .setEncodeCallback(named(done))
                .build();
        // the app's other work holds all but one of the shared pool's threads
        CountDownLatch busy = hold(Runtime.getRuntime().availableProcessors() * 2);
        try {
            recorder.startRecording();
            StandIn.until(() -> done[0] != null);
        } finally {
            // The held tasks are released in finally so a failed wait doesn't leave pool threads
            // blocked for later tests.
            busy.countDown();
        }
    }

    @Test
    public void anEncoderStartedWhileTheTaskPoolIsBusyLeavesNoEncoderRunning() throws InterruptedException {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "started.mp4");
        String[] done = new String[1];
        FrameRecorder recorder = new FrameRecorder.Builder()
                .setOutputFileName(out.getPath())
                .setEncodeCallback(named(done))
                .build();
        recorder.initRecorder();
        // The encoder threads alive before this recording, so the final check ignores threads left
        // by other tests.
        Set<Thread> earlier = encoderThreads();
        // the app's other work holds the shared pool's threads, so the encoder starts after the first frames
        CountDownLatch busy = hold(Runtime.getRuntime().availableProcessors() * 2 + 1);
        recorder.startEncoder();
        byte[] i420 = new byte[64 * 48 * 3 / 2];
        for (int i = 0; i < 5; i++) {
            recorder.feedFrame(i420, 64, 48);
        }
        // The pool is released only after five frames have been fed, so those frames are queued
        // while the encoder hasn't yet run.
        busy.countDown();
        CountDownLatch started = new CountDownLatch(1);
        // A task submitted now runs only once a pool thread is free, so the await confirms the
        // held tasks have drained.
        TaskExecutor.getInstance().execute(started::countDown);
        assertTrue(started.await(10, TimeUnit.SECONDS));
        StandIn.settle(200);
        for (int i = 0; i < 5; i++) {
            recorder.feedFrame(i420, 64, 48);
        }
        StandIn.until(() -> {
            recorder.markEncoderDone();
            return done[0] != null;
        });
        // every encoder begun for this recording has finished
        StandIn.until(() -> earlier.containsAll(encoderThreads()));
    }

    /** A callback that keeps the finished video's path in done[0]. */
    private static FrameRecorder.PathCallback named(String[] done) {
        return new FrameRecorder.PathCallback() {
            @Override
            public void onVideoFile(String outputPath, String videoId) {
                done[0] = outputPath;
            }

            @Override
            public void onLocationFile(String outputPath, String videoId) {
            }
        };
    }

    /** Holds that many of the shared pool's threads until the latch it returns is counted down. */
    private static CountDownLatch hold(int threads) {
        // One latch is shared by every held task, so a single countDown frees them all.
        CountDownLatch busy = new CountDownLatch(1);
        for (int i = 0; i < threads; i++) {
            TaskExecutor.getInstance().execute(() -> {
                try {
                    // Each task parks a pool thread here. An interrupt also ends the hold,
                    // silently.
                    busy.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        return busy;
    }

    /**
     * Collects the live threads named avc-encoder, which the last test compares before and after a
     * recording.
     */
    private static Set<Thread> encoderThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && "avc-encoder".equals(t.getName()))
                .collect(Collectors.toSet());
    }
}
