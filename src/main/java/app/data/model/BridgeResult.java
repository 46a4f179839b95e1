package app.data.model;

/**
 * The answer of an upload to the page: type "success" or "fail", value (the files as JSON, or the
 * error), and remark (which files failed).
 */
public class BridgeResult {
    private String type;
    private String value;
    private String remark;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
