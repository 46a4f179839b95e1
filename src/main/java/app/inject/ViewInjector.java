/*
 * Binds views and click handlers to an Activity or Fragment by reflecting over the annotated
 * members that the target's own class declares. injectViews fills each @BindView field with the
 * result of findViewById, so the activity's content view must already be set when it runs. The
 * click methods attach one listener per id listed in @OnClick, and each listener invokes the
 * annotated method on the target with the clicked view as its single argument.
 */
package app.inject;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewInjector {

    public static void injectViews(final Activity target) {
        // getDeclaredFields returns only fields declared in the concrete class, not inherited
        // ones, and an id with no matching view leaves the field null.
        for (Field field : target.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            BindView annotation = field.getAnnotation(BindView.class);
            if (annotation != null) {
                try {
                    field.set(target, target.findViewById(annotation.value()));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void injectClickListeners(final Activity target) {
        for (final Method method : target.getClass().getDeclaredMethods()) {
            OnClick annotation = method.getAnnotation(OnClick.class);
            if (annotation != null) {
                for (int id : annotation.value()) {
                    // The listener is set directly on the result of findViewById, so every id
                    // listed in @OnClick must exist in the activity's layout. invoke passes
                    // exactly one View argument, so the annotated method must take a single View
                    // parameter.
                    target.findViewById(id).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                method.setAccessible(true);
                                method.invoke(target, v);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Works like injectClickListeners, but ids are looked up in the given view while the annotated
     * methods are still invoked on the fragment.
     */
    public static void injectFragmentClickListeners(final Fragment target,View view) {
        for (final Method method : target.getClass().getDeclaredMethods()) {
            OnClick annotation = method.getAnnotation(OnClick.class);
            if (annotation != null) {
                for (int id : annotation.value()) {
                    view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                method.setAccessible(true);
                                method.invoke(target, v);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }

}
