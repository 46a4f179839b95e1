/*
 * Copies a time window of an mp4 into a new mp4 in one static call, with no re-encoding. Every
 * source track is first registered with a MediaMuxer. Each track is then seeked to a sync sample
 * at or before the start and its samples are written one by one until the end time. Extractor and
 * muxer are released in the finally block on success and failure alike.
 */
package modules.core.flow.video;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Cuts a part out of an mp4 without re-encoding: the samples from start to end (milliseconds) of
 * every track are copied into a new mp4. Returns false when the source can't be read or written.
 */
public class VideoClipHelper {

    public static boolean clip(String srcPath, double startMs, double endMs, String dstPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] tracks = new int[trackCount];
            // The buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE any track
            // declares, so a single readSampleData never needs more room than one shared buffer
            // gives.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // MediaMuxer only accepts tracks before start(), so every track is added here and
                // its muxer index is kept in tracks[i] for the writes.
                tracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            // The times come in as milliseconds, and the extractor and muxer use microseconds. For
            // example, 1500.0 ms becomes 1500000 µs.
            long startUs = (long) (startMs * 1000);
            long endUs = (long) (endMs * 1000);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer.start();
            for (int i = 0; i < trackCount; i++) {
                extractor.selectTrack(i);
                // SEEK_TO_PREVIOUS_SYNC lands on a keyframe at or before the start, so the clip
                // can be decoded from its first sample.
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                while (true) {
                    info.offset = 0;
                    info.size = extractor.readSampleData(buffer, 0);
                    long time = extractor.getSampleTime();
                    // A negative size means the track has no more samples. A time past endUs ends
                    // the window for this track.
                    if (info.size < 0 || time > endUs) {
                        break;
                    }
                    // Samples come before the start because the seek went back to a sync point,
                    // and their time is clamped to 0. Example: startUs 2000000 and a keyframe at
                    // 1800000 give 0, not -200000.
                    info.presentationTimeUs = Math.max(0, time - startUs);
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(tracks[i], buffer, info);
                    extractor.advance();
                }
                // The track is unselected so the next pass reads only its own track from the
                // extractor.
                extractor.unselectTrack(i);
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            // Any failure in reading, adding, writing or stopping lands here, and the output file
            // may be left partly written.
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception e) {
                    // released already
                }
            }
        }
    }
}
