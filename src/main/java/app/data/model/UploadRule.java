package app.data.model;

/**
 * What a page's upload call allows: type ("image", "video", "file" or none), how many files at most,
 * and the accepted file extensions (e.g. ".jpg,.png"; none: any).
 */
public class UploadRule {
    private String type;
    private int maxCount;
    private String acceptTypes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getAcceptTypes() {
        return acceptTypes;
    }

    public void setAcceptTypes(String acceptTypes) {
        this.acceptTypes = acceptTypes;
    }
}
