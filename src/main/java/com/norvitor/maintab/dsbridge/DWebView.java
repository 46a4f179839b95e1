/*
 * Connects a page's scripts and Java objects in both directions. init enables JavaScript and
 * registers one WebView interface, "_dsbridge", whose call method looks up the namespace in
 * javaScriptNamespaceInterfaces and invokes the named method by reflection. init also adds a
 * "_dsb" namespace whose returnValue completes calls made by callHandler. callHandler numbers each
 * call, keeps its OnReturnValue in handlerMap under that number and sends a script to the page;
 * the page's reply carries the same id back. Scripts reach the page only through evaluate, which
 * runs them on the main thread.
 */
package com.norvitor.maintab.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DSBridge web view. A page calls window._dsbridge.call("namespace.method", "{data, _dscbstub}");
 * the call reaches the method of the object added under that namespace with addJavascriptObject.
 * A method (Object, CompletionHandler) answers through the handler, which runs the page's
 * callback named by _dscbstub; a method (Object) answers with its return value. callHandler calls
 * a handler the page registered and hands its answer to an OnReturnValue.
 */
public class DWebView extends WebView {
    /**
     * Keys are namespaces, with a null namespace stored as "".
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * A ConcurrentHashMap, because callHandler adds entries on the caller's thread while
     * returnValue, reached through call, removes them on the bridge's thread.
     */
    private final Map<Integer, OnReturnValue> handlerMap = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Incremented only under the handlerMap lock; the first id is 1.
     */
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // This is the only object given to the WebView itself. Every other namespace is reached
        // through call, which is why addJavascriptObject only fills the map.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, "_dsbridge");
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public void returnValue(Object arg) {
                // arg is the "data" value that call parsed. A page that sends no object makes this
                // cast throw, and call then reports code -1.
                JSONObject json = (JSONObject) arg;
                int id = json.optInt("id");
                OnReturnValue handler = handlerMap.get(id);
                if (handler != null) {
                    handler.onValue(json.opt("data"));
                    // A reply without "complete" counts as final. For example,
                    // {id:3,data:1,complete:false} followed by {id:3,data:2} calls onValue twice
                    // and then drops entry 3.
                    if (json.optBoolean("complete", true)) {
                        handlerMap.remove(id);
                    }
                }
            }
        }, "_dsb");
    }

    /**
     * Adds an object whose @JavascriptInterface methods the page may call; a null namespace is the
     * default one.
     */
    public void addJavascriptObject(Object object, String namespace) {
        // An object added under an existing namespace replaces the previous one.
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
        super.removeJavascriptInterface(namespace == null ? "" : namespace);
    }

    /**
     * Calls the handler the page registered under method; the page's answer reaches handler.
     */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONObject info = new JSONObject();
        int id;
        synchronized (handlerMap) {
            // The lock keeps two threads from getting the same id.
            id = ++callID;
        }
        try {
            info.put("method", method);
            info.put("callbackId", id);
            // args are turned into a JSON array string, so the page receives data as text; null
            // args become "[]".
            info.put("data", JSON.toJSONString(args == null ? new Object[0] : args));
        } catch (JSONException e) {
            // When info cannot be built, no handler is stored and nothing is sent.
            return;
        }
        // A null handler still sends the call; the page's reply then finds no entry and is
        // ignored.
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        evaluate("window._handleMessageFromNative(" + info + ")");
    }

    private void evaluate(final String script) {
        // WebView calls such as evaluateJavascript must run on the main thread, and bridge answers
        // arrive on another thread, so they are posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private String call(String methodName, String argStr) {
        String namespace = "";
        // The last dot splits the name: "a.b.c" gives namespace "a.b" and method "c", and "echo"
        // gives namespace "" and method "echo".
        int dot = methodName.lastIndexOf('.');
        if (dot >= 0) {
            namespace = methodName.substring(0, dot);
            methodName = methodName.substring(dot + 1);
        }
        JSONObject ret = new JSONObject();
        try {
            // Presetting code -1 makes every early return and every caught exception report
            // failure to the page.
            ret.put("code", -1);
            Object object = javaScriptNamespaceInterfaces.get(namespace);
            if (object == null) {
                return ret.toString();
            }
            // A null or empty argStr parses as {}, so "data" is missing and the method receives
            // null.
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object arg = args.opt("data");
            // callback is null when the page sends no _dscbstub.
            final String callback = args.optString("_dscbstub", null);
            Class<?> cls = object.getClass();
            Method method = null;
            boolean async = false;
            // getMethod finds only public methods. The form taking (Object, CompletionHandler) is
            // tried first, so when both forms exist, the asynchronous one is used.
            try {
                method = cls.getMethod(methodName, Object.class, CompletionHandler.class);
                async = true;
            } catch (NoSuchMethodException e) {
                try {
                    method = cls.getMethod(methodName, Object.class);
                } catch (NoSuchMethodException e2) {
                    return ret.toString();
                }
            }
            // A method found without @JavascriptInterface is refused with code -1.
            if (method.getAnnotation(JavascriptInterface.class) == null) {
                return ret.toString();
            }
            method.setAccessible(true);
            if (async) {
                // Here code 0 only means the method was started; its values reach the page later
                // through the callback.
                method.invoke(object, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete() {
                        answer(null, true);
                    }

                    @Override
                    public void complete(Object retValue) {
                        answer(retValue, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        answer(value, false);
                    }

                    // Each answer runs the page callback with the value. A final answer also
                    // deletes the callback from window, so setProgressData(10) then complete(20)
                    // calls the callback twice and then removes it.
                    private void answer(Object value, boolean complete) {
                        // Without _dscbstub, answers are dropped, though the method still ran.
                        if (callback == null) {
                            return;
                        }
                        JSONObject result = new JSONObject();
                        try {
                            result.put("code", 0);
                            result.put("data", value == null ? JSONObject.NULL : value);
                        } catch (JSONException e) {
                            return;
                        }
                        // The result object is written as a literal and ".data" picks the value,
                        // so the callback receives it as a JavaScript value of its JSON type.
                        String script = callback + "(" + result + ".data);";
                        if (complete) {
                            script += "delete window." + callback;
                        }
                        evaluate(script);
                    }
                });
                ret.put("code", 0);
            } else {
                // For a method taking only (Object), its return value goes back in this call's own
                // result, with null sent as JSON null.
                Object value = method.invoke(object, arg);
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
            }
        } catch (Exception e) {
            // the page gets code -1
            Log.e("DWebView", "call " + methodName, e);
        }
        // The page receives a JSON string holding "code" and, for a completed call to a method
        // taking only (Object), "data".
        return ret.toString();
    }
}
