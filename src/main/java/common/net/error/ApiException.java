package common.net.error;

/**
 * A failed request as the observers see it: a code (the server's, an HTTP status or a local
 * code) and a message to show.
 */
public class ApiException extends Exception {
    private int code;
    private String msg;
    private Object errCode;

    public ApiException(String msg, int code) {
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /** The server's error name, when the failure came with one. */
    public Object getErrCode() {
        return errCode;
    }
}
