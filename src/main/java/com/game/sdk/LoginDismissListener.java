/*
 * Turns the closing of the login dialog into a single callback on the manager's login listener. A
 * stored login result is reported as success and no result is reported as a cancel. Nothing
 * happens when no listener is registered.
 */
package com.game.sdk;

import com.game.sdk.domain.AuthInfo;
import com.game.sdk.domain.InnerAuthInfo;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LoginResultBean;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.util.DialogUtil;

class LoginDismissListener implements DialogUtil.DismissListener {
    final HuosdkInnerManager manager;
    /**
     * Null means the dialog closed without a successful login.
     */
    final LoginResultBean loginResult;
    LoginDismissListener(HuosdkInnerManager manager, LoginResultBean loginResult) {
        this.manager = manager;
        this.loginResult = loginResult;
    }

    @Override
    public void onDismiss() {
        if (manager.loginListener != null) {
            if (loginResult != null) {
                AuthInfo authInfo;
                InnerAuthInfo innerAuthInfo = loginResult.getAuth_info();

                if (innerAuthInfo != null) {
                    // Only an `is_auth` value of 2 counts as verified; any other value still
                    // passes the birthday, name and ID fields through with the flag false.
                    boolean isAuthed = innerAuthInfo.is_auth == 2;
                    authInfo = new AuthInfo(isAuthed, innerAuthInfo.birthday, innerAuthInfo.real_name, innerAuthInfo.id_card);
                } else {
                    // A result without auth info still reports success, with a default `AuthInfo`
                    // instead of null.
                    authInfo = new AuthInfo();
                }

                manager.loginListener.loginSuccess(new LogincallBack(loginResult.getMem_id(),
                        loginResult.getCp_user_token(),
                        new LogincallBack.ExtInfo(loginResult),
                        authInfo)
                );
            } else {
                // The cancel is reported with code -2 and a fixed message rather than a server
                // error.
                LoginErrorMsg error = new LoginErrorMsg(-2, "用户取消登陆");
                manager.loginListener.loginError(error);
            }
        }
    }
}
