package app.community.filter;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Tracks the clicks on a view: the event name is the view's tag under its own id
 * (view.setTag(view.getId(), name)). The click listener the view has is kept and still runs.
 */
public class ViewClickTracker {

    /** Wraps the view's current click listener so each click is also tracked; once per view. */
    public static void hookClickListener(View view) {
        View.OnClickListener listener = getClickListener(view);
        if (listener instanceof TrackingClickListener) {
            return;
        }
        view.setOnClickListener(new TrackingClickListener(listener));
    }

    private static View.OnClickListener getClickListener(View view) {
        try {
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);
            Object listenerInfo = getListenerInfo.invoke(view);
            Field onClickListener = listenerInfo.getClass().getDeclaredField("mOnClickListener");
            onClickListener.setAccessible(true);
            return (View.OnClickListener) onClickListener.get(listenerInfo);
        } catch (Exception e) {
            return null;
        }
    }

    private static class TrackingClickListener implements View.OnClickListener {
        private final View.OnClickListener original;

        TrackingClickListener(View.OnClickListener original) {
            this.original = original;
        }

        @Override
        public void onClick(View v) {
            Object eventName = v.getTag(v.getId());
            if (eventName != null && eventName.toString().length() > 0) {
                EventTracker.trackClickEvent(v.getContext(), eventName.toString(), null);
            }
            if (original != null) {
                original.onClick(v);
            }
        }
    }
}
