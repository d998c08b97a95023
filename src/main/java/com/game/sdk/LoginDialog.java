/*
 * Dialog that collects an account and password and passes them to the manager's login or register
 * after a non-empty check, filled in with the last saved account. On dismissal it first clears
 * manager.loginDialog if that still points here, then calls dismissListener. By default that is a
 * LoginDismissListener with a null result, which dismiss(listener) replaces with one carrying the
 * login result, or with null. Both a cancel and a successful login are therefore reported along
 * the same path.
 */
package com.game.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.game.sdk.db.impl.AppUserLoginInfodao;
import com.game.sdk.domain.UserInfo;
import com.game.sdk.log.T;
import com.game.sdk.util.DialogUtil;
import com.ixmevel.jg.R;

/**
 * 登录界面: 账号、密码、登录, 允许注册时还有注册; 填好上次保存的账号。
 * 关闭时交给 dismissListener: 登录成功时为带结果的 LoginDismissListener, 否则为取消
 */
class LoginDialog extends Dialog {
    /**
     * Starts as the cancel report and is swapped out by dismiss(listener).
     */
    private DialogUtil.DismissListener dismissListener;

    LoginDialog(final HuosdkInnerManager manager, Activity activity) {
        super(activity, R.style.huo_sdk_customDialog);
        this.dismissListener = new LoginDismissListener(manager, null);
        setContentView(R.layout.nut_view_login_sdk);
        final EditText account = (EditText) findViewById(R.id.huo_sdk_et_loginAccount);
        final EditText password = (EditText) findViewById(R.id.huo_sdk_et_loginPwd);
        UserInfo last = AppUserLoginInfodao.getUserInfoLast(activity);
        account.setText(last.username);
        password.setText(last.password);

        findViewById(R.id.huo_sdk_btn_loginSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check(account, password)) {
                    // The account is trimmed, but the password is sent as typed, spaces included.
                    manager.login(account.getText().toString().trim(), password.getText().toString());
                }
            }
        });
        View register = findViewById(R.id.huo_sdk_btn_mRegisterSubmit);
        // The flag is read when the dialog is built, so a later change affects only new dialogs.
        register.setVisibility(SdkConstant.isShowAccountRegister ? View.VISIBLE : View.GONE);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check(account, password)) {
                    manager.register(account.getText().toString().trim(), password.getText().toString());
                }
            }
        });
        findViewById(R.id.huo_sdk_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain dismiss keeps the current listener, so closing here reports a cancel
                // with a null result.
                dismiss();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check keeps a dialog that closes late from clearing a newer one
                // opened by openLoginScreen.
                if (manager.loginDialog == LoginDialog.this) {
                    manager.loginDialog = null;
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    private boolean check(EditText account, EditText password) {
        // The account must be non-blank after trimming, but the password only needs to be
        // non-empty, so " " passes.
        if (TextUtils.isEmpty(account.getText().toString().trim()) || TextUtils.isEmpty(password.getText())) {
            T.s(getContext(), "请输入账号和密码");
            return false;
        }
        return true;
    }

    /** 关闭界面, 关闭后交给 listener (null 时什么也不报) */
    void dismiss(DialogUtil.DismissListener listener) {
        dismissListener = listener;
        dismiss();
    }
}
