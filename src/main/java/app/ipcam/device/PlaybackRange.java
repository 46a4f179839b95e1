package app.ipcam.device;

/**
 * The part of an SD card recording to play back, as offsets into the file; 0 and 0 play it whole.
 */
public class PlaybackRange {
    private static int rangeStart;
    private static int rangeEnd;

    private PlaybackRange() {
    }

    public static int getRangeStart() {
        return rangeStart;
    }

    public static int getRangeEnd() {
        return rangeEnd;
    }
}
