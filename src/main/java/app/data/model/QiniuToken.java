package app.data.model;

import java.io.Serializable;

/**
 * An upload token for one storage bucket.
 */
public class QiniuToken implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
