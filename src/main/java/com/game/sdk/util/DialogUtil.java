/*
 * Holds one shared ProgressDialog. showDialog closes any previous dialog before showing a new one
 * that cannot be cancelled, and dismissDialog closes it.
 */
package com.game.sdk.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载中对话框
 */
public class DialogUtil {
    private static ProgressDialog dialog;

    public static void showDialog(Activity activity, String msg) {
        dismissDialog();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            // dismiss can throw once the dialog's window is gone, so the error is only printed and
            // the field is still cleared.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }

    /**
     * 对话框关闭时的回调
     */
    public interface DismissListener {
        void onDismiss();
    }
}
