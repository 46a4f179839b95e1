package modules.core.flow.model;

/**
 * The answer to a page whose file choice was cancelled: type "cancel".
 */
public class CancelResult {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
