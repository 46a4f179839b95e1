/*
 * Adapts an AndroidX Fragment to Launcher. startForResult goes through the fragment itself, so the
 * result comes back to that fragment's onActivityResult.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Adaptador para androidx.fragment.app.Fragment (AndroidX).
 */
public class SupportFragmentLauncher implements Launcher {
    private androidx.fragment.app.Fragment fragment;

    public SupportFragmentLauncher(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        // getContext returns null while the fragment is detached, and callers receive that null.
        return fragment.getContext();
    }

    @Override
    public void startActivity(Intent intent) {
        fragment.startActivity(intent);
    }
}
