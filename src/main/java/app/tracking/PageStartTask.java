package app.tracking;

import java.util.Map;

/**
 * Reports that a page was shown; the page name and properties are set before each run.
 */
public class PageStartTask implements Runnable {
    private final EventRecorder recorder;
    private Map<String, Object> msg;
    private String pageName;

    public PageStartTask(EventRecorder recorder) {
        this.recorder = recorder;
    }

    public void setMsg(Map<String, Object> msg) {
        this.msg = msg;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public void run() {
        recorder.recordPageStart(pageName, msg);
    }
}
