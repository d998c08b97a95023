/*
 * Keeps at most one floating button, in a static field. show adds it to the activity's content
 * view at the start edge, vertically centred, and a tap opens a new UserCenter dialog on that
 * activity. Calling show again for the same activity does nothing; calling it for another activity
 * first removes the old button. remove detaches the button from whatever parent it has and clears
 * the field.
 */
package com.game.sdk.usercenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.sdk.log.LogPrinter;
import com.ixmevel.jg.R;

/**
 * 悬浮按钮: 放在当前界面的内容之上, 同一时间只有一个; 点击打开用户中心
 */
public class FloatView {
    private static final String TAG = "FloatView";
    private static View floatView;

    public static void show(final Activity activity) {
        if (floatView != null) {
            if (floatView.getContext() == activity) {
                return;
            }
            remove();
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.huo_sdk_float_layout, null);
        view.findViewById(R.id.huo_sdk_iv_float).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserCenter(activity).show();
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, params);
        floatView = view;
        LogPrinter.print(TAG, "显示悬浮窗");
    }

    public static void remove() {
        if (floatView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) floatView.getParent();
        if (parent != null) {
            parent.removeView(floatView);
        }
        floatView = null;
        LogPrinter.print(TAG, "移除悬浮窗");
    }
}
