/*
 * Connects the channel SDK's account flow to the QuickSDK shell. login registers a listener and
 * opens the login UI; on success it keeps the callback, shows the float view and passes the member
 * id and token to Connect with the login notifier. setGameRoleInfo caches the role in
 * CheckGameRoleInfo, and doSubmitUserData builds a RoleInfo from that cache and sends it to
 * HuosdkManager. The loginSubmitPending flag links the two by marking the first non-create report
 * after a login.
 */
package com.quicksdk.apiadapter.jianguochudong;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnLoginListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {

    /**
     * Holds the account from the latest login or account switch; logoutSuccessed resets it to null
     * and getUserInfo returns it as is.
     */
    private UserInfo userInfo = null;
    String logTag = ActivityAdapter.logTag;
    /**
     * Static, so the last successful login callback stays reachable after this adapter's methods
     * return; it is set on the UI thread in loginSuccess.
     */
    public static LogincallBack loginCallBack;
    /**
     * Set true by each successful login and cleared by the first non-create role report, which
     * then submits as type 1 instead of 3.
     */
    boolean loginSubmitPending = false;

    public static UserAdapter getInstance(){
        return AdapterHolder.instance;
    }
    /**
     * 校验角色信息并提交角色信息
     */
    public void doSubmitUserData(final GameRoleInfo gameRoleInfo, final int bType) {
        try {
                // Text fields come from the CheckGameRoleInfo cache, filled by setGameRoleInfo
                // just before this call, while the balance is read from the passed gameRoleInfo.
                RoleInfo roleInfo = new RoleInfo();
                roleInfo.setRole_type(bType);
                roleInfo.setParty_name(CheckGameRoleInfo.getPartyName());//帮派名称
                // A balance that Float.valueOf can't parse, such as "abc", throws and the catch
                // below drops the whole submit.
                roleInfo.setRole_balence(Float.valueOf(gameRoleInfo.getGameBalance()));//游戏内货币余额
                roleInfo.setRole_id(CheckGameRoleInfo.getGameRoleID());//角色ID
                // Digit strings beyond int range make Integer.valueOf throw, and the catch below
                // drops the whole submit.
                if (isNumeric(CheckGameRoleInfo.getGameRoleLevel())) {
                    roleInfo.setRole_level(Integer.valueOf(CheckGameRoleInfo.getGameRoleLevel()));//角色等级
                } else {
                    // A level such as "12a" or "-1" is logged and sent as 0 rather than aborting
                    // the submit.
                    Log.e(logTag,"非法参数：level");
                    roleInfo.setRole_level(0);
                }
                roleInfo.setRole_name(CheckGameRoleInfo.getGameRoleName());//角色名称
                if (isNumeric(CheckGameRoleInfo.getVipLevel())) {
                    roleInfo.setRole_vip(Integer.valueOf(CheckGameRoleInfo.getVipLevel()));//vip等级
                } else {
                    Log.e(logTag,"非法参数：vip");
                    roleInfo.setRole_vip(0);
                }

                // Both times are the current time in whole seconds as text, e.g. 1234567 ms
                // becomes "1234", so creation and level-up times are equal here.
                roleInfo.setRolelevel_ctime(System.currentTimeMillis() / 1000 + "");//创建角色时间s
                roleInfo.setRolelevel_mtime(System.currentTimeMillis() / 1000 + "");//等级提升时间s
                roleInfo.setServer_id(CheckGameRoleInfo.getServerID());//游戏所在服务器ID
                roleInfo.setServer_name(CheckGameRoleInfo.getServerName());//游戏所在服务器名称

                HuosdkManager.getInstance().setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {
                    @Override
                    public void submitSuccess() {
                        Log.d(logTag,"submitSuccess:"+bType);

                    }

                    @Override
                    public void submitFail(String msg) {
                        Log.e(logTag,"submitFail" + msg);
                    }
                });
        } catch (Exception e) {
            // Any failure while building or sending is only logged; no notifier is told and
            // nothing is retried.
            Log.e(logTag,e.toString());
        }
    }

    /**
     * 检查是否是数字
     */
    public boolean isNumeric(String str){
        // A null or empty string gives false. A sign or decimal point gives false, so "-1" is
        // rejected.
        if(str != null && str.length() > 0){
            int i = str.length();
            // Scans from the last character back to the first and stops at the first non-digit, so
            // "12a" fails on 'a' at once.
            while (--i >= 0) {
                if (!Character.isDigit(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    /**
     * 登录功能
     *
     * @param activity
     */
    @Override
    public void login(final Activity activity) {

        Log.d(logTag,"login");
        try {
            HuosdkManager.getInstance().addLoginListener(new OnLoginListener() {

                @Override
                public void loginSuccess(final LogincallBack logincallBack) {
                    // The work moves to the UI thread, so the flag, the static callback and the
                    // float view are all updated there before loginSuccessed runs.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loginSubmitPending = true;
                            loginCallBack = logincallBack;
                            //获取到实名信息
                            Log.d(logTag,"是否实名:" + logincallBack.authInfo.isAuthentication);
                            Log.d(logTag,"realName:" + logincallBack.authInfo.realname);
                            Log.d(logTag,"birthday:" + logincallBack.authInfo.birthday);
                            HuosdkManager.getInstance().showFloatView();//显示气泡
                            // The user name is passed as empty; only the channel member id and
                            // token identify the account to Connect.
                            UserAdapter.this.loginSuccessed(activity, logincallBack.mem_id,"",logincallBack.user_token);
                            Log.d(logTag,"已经调用了loginSuccessed()");
                        }
                    });

                }

                @Override
                public void loginError(LoginErrorMsg msg) {
                    // Error code and message are joined, e.g. code 5 and "bad" become
                    // "code=5;message=bad".
                    UserAdapter.this.loginFailed("code="+msg.code+";message="+msg.msg);
                }

            });
            // The listener is registered first so it is in place when the login UI is shown.
            HuosdkManager.getInstance().showLogin(false);

        } catch (Exception e) {
            // 异常数据上报
            ExCollector.reportError(e, ExNode.LOGIN);
            // 登录失败
            loginFailed(e);
        }
    }
    /**
     * 登录取消
     */
    public void loginCanceled() {
        android.util.Log.d(logTag,"login canceled");
        if(QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    /**
     * 注销功能
     *
     * @param activity
     */
    @Override
    public void logout(Activity activity) {
        android.util.Log.d(logTag,"logout");
        try {
            HuosdkManager.getInstance().logout();
            // Success is reported as soon as the channel logout call returns, without waiting for
            // the logout listener set up in SdkAdapter.init, which also calls logoutSuccessed.
            logoutSuccessed();
        } catch (Exception e) {
            // 异常数据上报
            ExCollector.reportError(e, ExNode.LOGOUT);
            // 注销失败
            logoutFailed(e);
        }
    }

    /**
     * 切换用户登录成功。
     *
     * @param uid  用户ID
     * @param token 令牌
     */
    public void switchAccountSuccessed(Activity activity,String uid, String username,String token) {
        android.util.Log.d(logTag,"switchAccount successed");
        // Replaces any previous account with a fresh UserInfo and hands it to Connect with the
        // switch-account notifier rather than the login one.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(username);
        userInfo.setToken(token);

        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    /**
     * 登录成功。
     *
     * @param uid
     * @param userToken
     */
    public void loginSuccessed(Activity activity,String uid, String username,String userToken) {
        android.util.Log.d(logTag,"login successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(username);
        userInfo.setToken(userToken);

        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
    }

    /**
     * 登录失败
     *
     * @param throwable 异常
     */
    public void loginFailed(Throwable throwable) {
        android.util.Log.e(logTag,"login failed");
        SdkAdapter.printThrowableInfo(throwable);
        if(QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed(throwable.getMessage(),"");
        }
    }

    /**
     * 登录失败
     *
     * @param errorMsg 错误消息
     */
    public void loginFailed(String errorMsg) {
        android.util.Log.e(logTag,"login failed content：" + errorMsg);
        if(QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed(errorMsg == null ? "" : errorMsg,"");
        }
    }

    /**
     * 注销成功
     */
    public void logoutSuccessed() {
        android.util.Log.d(logTag,"logout successed");
        // The cached user is cleared before notifying, so getUserInfo already returns null inside
        // the notifier's callback.
        userInfo = null;
        if(QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    /**
     * 注销失败
     *
     * @param throwable 异常
     */
    public void logoutFailed(Throwable throwable) {
        android.util.Log.e(logTag,"logout failed");
        SdkAdapter.printThrowableInfo(throwable);
        if(QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(throwable.getMessage(),"");
        }
    }

    /**
     * 注销失败
     *
     * @param errorMsg 错误消息
     */
    public void logoutFailed(String errorMsg) {
        android.util.Log.e(logTag,"logout failed content：" + errorMsg);
        if(QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(errorMsg == null ? "" : errorMsg,"");
        }
    }

    /**
     * 上报角色信息
     *
     * @param activity
     * @param gameRoleInfo 游戏角色信息
     * @param bCreate
     */
    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean bCreate) {
        android.util.Log.d(logTag,"setGameRoleInfo");
        // Cached first because doSubmitUserData reads most fields back from CheckGameRoleInfo.
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        // Role type codes are 2 for a new role, 1 for the first other report after a login and 3
        // for each later one; after a login, two reports with bCreate false give 1 then 3.
        if (bCreate) {
            this.doSubmitUserData(gameRoleInfo, 2);
        } else {
            // 登录后的首次上报
            if (loginSubmitPending) {
                loginSubmitPending = false;
                this.doSubmitUserData(gameRoleInfo, 1);
            } else {
                this.doSubmitUserData(gameRoleInfo, 3);
            }
        }
    }

    // 单例
    private static class AdapterHolder {
        /**
         * Created once, when getInstance first loads the holder class.
         */
        static UserAdapter instance = new UserAdapter();

        private AdapterHolder() {}
    }
}
