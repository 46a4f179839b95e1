package app.tracking;

import java.util.Map;

/**
 * Reports that a page was left; the page name and properties are set before each run.
 */
public class PageEndTask implements Runnable {
    private final EventRecorder recorder;
    private Map<String, Object> msg;
    private String pageName;

    public PageEndTask(EventRecorder recorder) {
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
        recorder.recordPageEnd(pageName, msg);
    }
}
