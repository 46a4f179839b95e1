/*
 * Helpers for dp/px conversion and for showing one standard confirm/cancel dialog at a time.
 * showDialog first dismisses any dialog still recorded in the static currentDialog. It then builds
 * a CustomDialog from R.layout.module_dialog_default, wires one click listener to its confirm,
 * cancel and close views, stores the dialog in currentDialog and shows it. Button clicks dismiss
 * the current dialog before calling the matching OnDialogButtonListener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ipcamer.demo.R;
import com.norvitor.common.view.CustomDialog;

/**
 * 对话框工具类
 *
 */
public class DialogUtils {

    /**
     * 当前展示的对话框
     */
    public static CustomDialog currentDialog;

    /**
     * dp 转 px
     *
     * @param context 上下文
     * @param dpValue dp值
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 2.75, 10dp gives 27.5
        // + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     *
     * @param context 上下文
     * @param pxValue px值
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources()
                .getDisplayMetrics().density;
        // It uses the same rounding, so 28px at density 2.75 gives 10.18 + 0.5, which truncates to
        // 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 移除对话框标题分割线
     *
     * @param context 上下文
     * @param dialog  对话框实例对象
     */
    public static void removeTitleDivider(Context context, Dialog dialog) {
        // Looks up the framework's title divider id by name at runtime. The null check below
        // covers dialogs that have no such view.
        int dividerID = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerID);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }
    /**
     * 展示默认对话框
     *
     * @param context      上下文
     * @param title        标题
     * @param content      内容
     * @param confirmStr   确定按钮显示的文字
     * @param cancelStr    取消按钮显示的文字
     * @param isShowClose           是否显示关闭按钮
     * @param confirmListener 点击确定按钮监听器
     * @param cancelListener 点击取消按钮监听器
     */
    public static void showDialog(final Activity context,
                                  String title,
                                  String content,

                                  String confirmStr,
                                  String cancelStr,
                                  final boolean isShowClose,
                                  final OnDialogButtonListener confirmListener,
                                  final OnDialogButtonListener cancelListener
    ){
        /*取消当前已弹出的对话框*/
        if (currentDialog!=null&&currentDialog.isShowing()){
            // Only one dialog is tracked, so opening a new one closes the previous one instead of
            // stacking them.
            currentDialog.dismiss();
        }
        /*按钮监听器*/
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the static currentDialog when clicked. Dismissing before the
                // callback lets a callback open a new dialog without it being closed again.
                switch (v.getId()){
                    case R.id.app_default_dialog_confirm_tv:
                        currentDialog.dismiss();
                        if (confirmListener!=null){
                            confirmListener.onClick3();
                        }
                        break;
                    case R.id.app_default_dialog_cancel_tv:
                        currentDialog.dismiss();
                        if (cancelListener!=null){
                            cancelListener.onClick3();
                        }
                        break;
                    // The close button falls through into default, so it only dismisses and calls
                    // neither listener.
                    case R.id.app_default_dialog_close_ll:
                        currentDialog.dismiss();
                    default:
                        break;
                }
            }
        };
        // When the close button is shown, the dialog is made non-cancelable, so it cannot be
        // dismissed by touching outside it or by the back key.
        currentDialog= new CustomDialog.Builder(context)
                .setCancelable(!isShowClose) //按对话框外边缘，是否关闭对话框
                .setContentView5(R.layout.module_dialog_default) //自定义对话框内容视图
                .setViewVisibility(R.id.app_default_dialog_close_ll,isShowClose?View.VISIBLE:View.GONE) //是否显示关闭按钮
                .setOnClickListener2(R.id.app_default_dialog_cancel_tv,onClickListener)
                .setOnClickListener2(R.id.app_default_dialog_confirm_tv,onClickListener)
                .setOnClickListener2(R.id.app_default_dialog_close_ll,onClickListener)
                .setText(R.id.app_default_dialog_title_tv,title)
                .setText(R.id.app_default_dialog_content_tv,content)
                .setText(R.id.app_default_dialog_confirm_tv,confirmStr)
                .setText(R.id.app_default_dialog_cancel_tv,cancelStr)
                .create();
        // The divider is cleared on the created dialog before show(), so it is already transparent
        // when the dialog first appears.
        removeTitleDivider(context,currentDialog);
        currentDialog.show();

    }
    /**
     * A callback with no arguments; the same type serves both the confirm and cancel buttons.
     */
    public interface OnDialogButtonListener {
        void onClick3();
    }

}
