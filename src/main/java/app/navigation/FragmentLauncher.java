/*
 * Adapts a platform android.app.Fragment to Launcher, so results arrive in that fragment's
 * onActivityResult.
 */
package app.navigation;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

/**
 * Adaptador para Fragment (android.app.Fragment).
 */
public class FragmentLauncher implements Launcher {
    private Fragment fragment;

    public FragmentLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, and callers then get that
        // null.
        return fragment.getActivity();
    }

    @Override
    public void startActivity(Intent intent) {
        fragment.startActivity(intent);
    }
}
