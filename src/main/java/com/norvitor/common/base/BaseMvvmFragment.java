/*
 * Fragment counterpart of the activity base. It gives subclasses a ViewModelProvider helper, one
 * reused centred Toast and a lazily created progress dialog.
 */
package com.norvitor.common.base;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norvitor.common.R;
import com.norvitor.common.view.MyProgressDialog;

public abstract class BaseMvvmFragment extends Fragment {
    private Toast mToast;
    private MyProgressDialog mProgressDialog;

    /**
     * Scopes ViewModels to the given fragment using its default factory.
     */
    public ViewModelProvider getFragmentViewModelProvider(Fragment fragment) {
        return new ViewModelProvider(fragment, fragment.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 隐藏进度对话框
     */
    public synchronized void hideProgressDialog() {

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // Dismisses rather than hides. The instance is kept and shown again by
            // showProgressDialog.
            mProgressDialog.dismiss();
        }
    }
    /**
     * 显示Toast
     *
     * @param toastString 信息
     */
    public void showToast(String toastString) {

        if (toastString != null && toastString.length() > 0) {
            // getContext is null when the fragment is detached, so call this only while the
            // fragment is attached.
            if (mToast == null) {
                mToast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
            }
            mToast.setText(toastString);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

    /**
     * 显示进度对话框
     *
     * @param msg 信息
     */
    public synchronized void showProgressDialog(String msg) {
        showProgressDialog(msg, true);
    }

    /**
     * 显示进度对话框
     */
    public synchronized void showProgressDialog() {
        // getResources needs an attached fragment and throws otherwise.
        showProgressDialog(getResources().getString(R.string.app_progress_dialog_msg), true);
    }

    /**
     * 显示进度对话框
     */
    public synchronized void showProgressDialog(String msg, boolean isCanCancel) {

        if (mProgressDialog == null) {
            mProgressDialog = new MyProgressDialog(getContext());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.setCancelable(isCanCancel);
        // The message is set on every show and replaces the previous text.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }
}
