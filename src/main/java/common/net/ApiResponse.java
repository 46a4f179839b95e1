package common.net;

/**
 * Envelope of every API answer. code 1 means success and carries the payload in result; any other
 * code is an error told by msg or message, with error naming it and data giving details.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private Object message;
    private Object error;
    private Object data;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getMessage() {
        return message;
    }

    public Object getError() {
        return error;
    }

    public Object getData() {
        return data;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
