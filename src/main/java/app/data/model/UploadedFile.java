package app.data.model;

/**
 * An uploaded file as the page gets it back: its url and name.
 */
public class UploadedFile {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
