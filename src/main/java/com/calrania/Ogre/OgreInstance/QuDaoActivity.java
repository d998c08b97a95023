/*
 * Runs the game activity for a channel build and sends login, logout, account switch, payment,
 * role reporting and exit through the QuickSDK singletons. onCreate stores itself in the static
 * gameActive, builds the channel name for the native side, registers the SDK notifiers and then
 * initialises the SDK. Later SDK calls are posted to mBackKeyHandler and pass gameActive. Native
 * code feeds role data in through setStringValue, which holds role reports back until server and
 * role ids arrive. Login results go back out through sendDataToGame, and lifecycle and result
 * callbacks are forwarded to the SDK after the superclass runs.
 */
package com.calrania.Ogre.OgreInstance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.Vector;

public class QuDaoActivity extends OgreInstanceActivity {
	/**
	 * Set in onCreate and passed to the SDK by the posted runnables and the exit dialog. It is
	 * null until the first onCreate, and each later onCreate replaces it.
	 */
	public static QuDaoActivity gameActive = null;
	private static final String QUDAO_TAIL = "QUICKUSER|sdkui|qudaochongzhi";
	public static String QUDAO_NAME = QUDAO_TAIL;

	/**
	 * Holds the account from the latest login or account-switch callback. Only the id and token
	 * are forwarded to the game.
	 */
	String m_userName = "";
	String m_userId = "";
	String m_token = "";
	private static boolean has_INIT = false;
	public static String[] the_permissions = new String[] {
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.RECORD_AUDIO,
			Manifest.permission.READ_EXTERNAL_STORAGE
			};


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Stores the list in the superclass field allPermissions before initViewData runs.
        setPermissions(the_permissions);
		R_raw_logo = "android.resource://com.zugame.www.jxjz/2131034112";
		initViewData(R.layout.main, D.R.id.button1, D.R.id.editText1,
				D.R.id.ogre_view, D.R.id.hidecontainer, D.R.id.videoView1);
		QuDaoActivity.gameActive = this;

		readChannelTxT();

		// Built from the fixed tail, so a second onCreate in the same process gives the same name.
		// The prefix uses channel, so it has to come after readChannelTxT.
		QUDAO_NAME = channel + "|" + QUDAO_TAIL;
		OgreJNILib.setQuDao(QUDAO_NAME);

        QuickSDK.getInstance().setIsLandScape(true);
        // The order is: notifiers, then SDK init, then hiding the system bars, then forwarding
        // onCreate to the SDK.
        initQkNotifiers();
        Sdk.getInstance().init(this, "05506232653313479223429405493584", "14486702");
        hideBottomUIMenu();

        Sdk.getInstance().onCreate(this);
	}

    void setPermissions(String[] s) {
        allPermissions = s;
    }

    /**
     * Returns true only when the device reports neither a permanent menu key nor a back key.
     */
    private static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return (!hasMenuKey) && (!hasBackKey);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean CanSetImmersiveMode(Context context) {
        // Both conditions are needed: API 19 or higher, and no hardware menu or back key.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && (checkDeviceHasNavigationBar(context));
    }

    @SuppressLint("InlinedApi")
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && CanSetImmersiveMode(this)) {
                int kOptions = 0;
                kOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                kOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                kOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                kOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

                // Any Throwable from setting the flags is printed and swallowed, so startup goes
                // on with the bars visible.
                try {
                    getWindow().getDecorView().setSystemUiVisibility(kOptions);
                } catch (Throwable ess) {
                    ess.printStackTrace();
                }
            }
        }
    }

	/**
	 * Returns the static gameActive typed as Object, which is null before the first onCreate.
	 */
	public static Object getInstanceMe() {
		return QuDaoActivity.gameActive;
	}

	/**
	 * Login is reached indirectly: this logs out, and the LogoutNotifier's onSuccess then posts
	 * User.login.
	 */
	public void openSDKLogin() {
		logOut();

	}
	public void logOut() {
		android.util.Log.i("ogre", "quick logOut");

		// The SDK call is posted to mBackKeyHandler rather than made on the calling thread.
		mBackKeyHandler.post(new Runnable() {
			public void run() {
				User.getInstance().logout(gameActive);
			}
		});
	}
	public void pay(float money, String orderName) {
		Log.i("Ogre", "jifei java pay orderName: " + orderName + " Token: "
				+ sToken + "  money: " + money);

		final float qian = money;
		final String order = orderName;
		mBackKeyHandler.post(new Runnable() {
			public void run() {
				// money is scaled by 0.01 and kept in the shared field qian. For example, 600
				// gives 6.0, which becomes the order amount.
				QuDaoActivity.this.qian = qian * 0.01f;

				GameRoleInfo gameRoleInfo = new GameRoleInfo();
				// 区服id
				gameRoleInfo.setServerID(serverCode);
				// 区服名称
				gameRoleInfo.setServerName(serverCode);
				// 游戏角色名
				gameRoleInfo.setGameRoleName(roleName);
				// 游戏角色id
				gameRoleInfo.setGameRoleID(roleId);
				// 角色等级
				gameRoleInfo.setGameUserLevel(roleLevel);
				// 贵族等级或者VIP等级
				gameRoleInfo.setVipLevel("1");
				// 当前角色账户余额
				gameRoleInfo.setGameBalance("0");
				// 工会、帮派名称
				gameRoleInfo.setPartyName("");

				OrderInfo orderInfo = new OrderInfo();
				// CP订单号
				orderInfo.setCpOrderID(order);
				// 商品名字
				orderInfo.setGoodsName("官银");
				// 道具或者虚拟货币的个数
				orderInfo.setCount(1);
				// 道具或者虚拟货币的总价
				orderInfo.setAmount(QuDaoActivity.this.qian );
				// 道具ID 商品id
				String goodsID1 = String.valueOf((int)( 50 * QuDaoActivity.this.qian));
				goodsID1 +="两官银";
				orderInfo.setGoodsID(goodsID1);

				orderInfo.setExtrasParams("calrania");
				Payment.getInstance().pay(gameActive, orderInfo, gameRoleInfo);
			}

		});
	}
	/**
	 * Registers every callback in one chain. Login and account switch both forward credentials, a
	 * successful logout leads straight into a new login, payment results are only logged, and a
	 * successful exit finishes the activity.
	 */
	private void initQkNotifiers() {
        android.util.Log.i("ogre", "quick initQkNotifiers");
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                android.util.Log.i("ogre", "quick 初始化成功");
            }
            @Override
            public void onFailed(String message, String trace) {
                android.util.Log.i("ogre", "quick 初始化失败:" + message);
            }
        }).setLoginNotifier(new LoginNotifier() {
        	@Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    android.util.Log.i("ogre", "quick 6533 onLoginSuccessUserID:  " + userInfo.getUID()
                            + "\n\rUserName:  " + userInfo.getUserName());

        			// A null userInfo is ignored. Otherwise the game gets four strings as
        			// name/value pairs, "username", uid, "password", token, sent with code 0.
        			m_userId = userInfo.getUID();
        			m_userName = userInfo.getUserName();
        			m_token = userInfo.getToken();
        			Vector<String> data =  new Vector<String>();
        			data.add("username");
        			data.add(m_userId);
        			data.add("password");
        			data.add(m_token);
        			sendDataToGame(data,0);

                }
            }
            @Override
            public void onCancel() {
                android.util.Log.i("ogre", "quick 取消登陆:");
            }
            @Override
            public void onFailed(String message, String trace) {
                android.util.Log.i("ogre", "quick 登陆失败:" + message);
            }
		}).setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				android.util.Log.i("ogre", "quick 注销成功:");
				// The native side is told the account changed before the login screen is posted
				// again.
				OgreJNILib.changeZhangHao();
				android.util.Log.i("ogre", "quick openSDKLogin");

				mBackKeyHandler.post(new Runnable() {
					public void run() {
						User.getInstance().login(gameActive);
					}

				});

			}
			@Override
			public void onFailed(String message, String trace) {
				android.util.Log.i("ogre", "quick 注销失败:" + message);
			}
		}).setSwitchAccountNotifier(new SwitchAccountNotifier() {

			@Override
			public void onSuccess(UserInfo userInfo) {
            	if (userInfo != null) {
            		// Unlike plain login, this notifies the native side of the account change
            		// first, then sends the same four-string credential vector.
            		OgreJNILib.changeZhangHao();
        			android.util.Log.i("ogre", "quick 6533 onLoginSuccessUserID:  " + userInfo.getUID()
                            + "\n\rUserName:  " + userInfo.getUserName());

        			m_userId = userInfo.getUID();
        			m_userName = userInfo.getUserName();
        			m_token = userInfo.getToken();
        			Vector<String> data =  new Vector<String>();
        			data.add("username");
        			data.add(m_userId);
        			data.add("password");
        			data.add(m_token);

            		sendDataToGame(data,0);
            	}

			}
			@Override
			public void onFailed(String message, String trace) {
				android.util.Log.i("ogre", "quick 切换账号失败:" + message);
			}
			@Override
			public void onCancel() {
				android.util.Log.i("ogre", "quick 取消切换账号:");
			}
		}).setPayNotifier(new PayNotifier() {
        	@Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // Nothing is sent back to the game here; the outcome only reaches the log.
                android.util.Log.i("ogre", "quick 支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);

                }
            @Override
            public void onCancel(String cpOrderID) {
                android.util.Log.i("ogre", "quick 支付取消，cpOrderID:" + cpOrderID);
            }
            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                android.util.Log.i("ogre", "quick 支付失败:" + "pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
            }
        }).setExitNotifier(new ExitNotifier() {
        	@Override
            public void onSuccess() {
                // Reached after Sdk.exit from the back key, when the SDK shows its own exit
                // dialog.
                finish();
            }
            @Override
            public void onFailed(String message, String trace) {
                android.util.Log.i("ogre", "quick 退出失败:" + message);
            }
        });
	}

	/**
	 * Builds a role report from the fields filled in by setStringValue, on the handler thread.
	 * bEnter is passed to the SDK as is: it is true only for the 801 path, directly or through a
	 * held m_isCreateRole.
	 */
	public final void setUserInfo(final boolean bEnter) {
		mBackKeyHandler.post(new Runnable() {
			public void run() {
				android.util.Log.i("ogre", "quick setUserInfo");

				GameRoleInfo info = new GameRoleInfo();
				//用户角色信息
				// 区服id
				info.setServerID(serverCode);
				// 区服名称
				info.setServerName(serverCode);
				// 游戏角色名
				info.setGameRoleName(roleName);
				// 游戏角色id
				info.setGameRoleID(roleId);
				// 角色等级
				info.setGameUserLevel(roleLevel);
				// 贵族等级或者VIP等级
				info.setVipLevel("1");
				// 当前角色账户余额
				info.setGameBalance("0");
				// 工会、帮派名称
				info.setPartyName(" ");


				// The time is taken in seconds at each call, so 12345678 ms gives "12345". Every
				// report carries the current time, not a stored creation time.
				String strTime = String.valueOf(System.currentTimeMillis() / 1000 );
				android.util.Log.i("ogre", "strTime :" + strTime);
				// 游戏角色创建时间，时间戳
				info.setRoleCreateTime(strTime);
				// 工会ID
				 info.setPartyId("1");
				// 性别
				info.setGameRoleGender("");
				// 战斗力
				info.setGameRolePower("");

				// 游戏角色所在的工会职位
				 info.setPartyRoleId("");
				// 游戏角色所在的工会的名字
				info.setPartyRoleName("");
				// 游戏角色所在的职业ID
				info.setProfessionId("");
				// 游戏职业
				info.setProfession("");
				// 朋友关系列表
				info.setFriendlist("");

				User.getInstance().setGameRoleInfo(gameActive, info, bEnter);
			}

		});
	}

	String sOrder;
	String sToken = "";
	public void getUserName(String un) {

	}
	float qian = 0;
	String serverCode="1";
	String roleId="0";
	String roleLevel="1";
	String roleName = "";

	public void setStringValue(String str, int type) {

		System.out.println("quick setStringValue type:" + type + "   str:"
				+ str);
		// Types 1, 800 and 801 report at once only after role info has arrived through type 2.
		// Before that they only set the held-report flags, and the next type 2 sends that report.
		switch (type) {
		case 1:
			roleName = str;
			// Type 1 also stores the role name, which later reports use.
			if (!m_isNeedRoleInfor)
				setUserInfo(false);
			else {
				// A pending create-role report from 801 is kept, as in case 800.
				if (!m_isNeedSendMessage) {
					m_isNeedSendMessage = true;
					m_isCreateRole = false;
				}
			}
			break;
		case 2: // 角色信息 serverCode@roleId@roleLevel
			// "7@1234" gives server "7", role "1234" and level "1". A plain "" gives one empty
			// element and takes this branch. "@" splits to an empty array, because trailing empty
			// strings are dropped, and falls to the else branch.
			String[] temp = (str.split("@"));
			if (temp.length >= 1) {
				serverCode = temp[0];
				if (temp.length >= 2)
					roleId = temp[1];
				else
					roleId = "1";
				if (temp.length >= 3)
					roleLevel = temp[2];
				else
					roleLevel = "1";

				System.out
						.println("quick before openFlowWindow serverCode:"
								+ serverCode + "  roleId:" + roleId
								+ "   roleLevel:" + roleLevel + " channel:"
								+ channel);

				// The held report is sent only once the ids above are set, and then cleared.
				if (m_isNeedSendMessage) {
					setUserInfo(m_isCreateRole);
					m_isNeedSendMessage = false;
				}
				// From here on, types 1, 800 and 801 report at once instead of waiting.
				m_isNeedRoleInfor = false;
			} else {
				System.out
						.println("quick openFlowWindow str.split(@) size <1   str:"
								+ str);
			}
			break;
		case 800:
			if (!m_isNeedRoleInfor)
				setUserInfo(false);
			else {
				if (!m_isNeedSendMessage) {
					m_isNeedSendMessage = true;
					m_isCreateRole = false;
				}
			}
			break;
		// Unlike 800, this overrides any held report with a create-role one.
		case 801:
			if (!m_isNeedRoleInfor)
				setUserInfo(true);
			else {
				m_isNeedSendMessage = true;
				m_isCreateRole = true;
			}
			break;
		}

	}

	/**
	 * m_isNeedRoleInfor stays true until the first valid type 2. m_isNeedSendMessage marks a held
	 * report, and m_isCreateRole is its bEnter value.
	 */
	boolean m_isNeedRoleInfor =true;
	boolean m_isNeedSendMessage = false;
	boolean m_isCreateRole = false;



	
	
	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean result=false;
	    if(keyCode==KeyEvent.KEYCODE_BACK){
	        Log.i(TAG, "quick onKeyDown()");

	          // If the SDK has its own exit dialog, it takes over. Otherwise a local confirm
	          // dialog is shown, and "取消" simply closes it.
	          if(QuickSDK.getInstance().isShowExitDialog()){
	              Sdk.getInstance().exit(gameActive);
	          }else{
	              new AlertDialog.Builder(gameActive)
	                  .setTitle("退出")
	                  .setMessage("是否退出游戏?")
	                  .setPositiveButton("确定",
	                      new DialogInterface.OnClickListener() {
	                          @Override
	                          public void onClick(DialogInterface arg0, int arg1) {
    					// On confirm, background processes for this package are killed, then this
    					// process, with System.exit as the last step.
    					ActivityManager am = (ActivityManager)getSystemService(ACTIVITY_SERVICE);

    					am.killBackgroundProcesses(getPackageName());
                          android.os.Process.killProcess(android.os.Process.myPid());
		                System.exit(0);
	                          }
	                      })
	                  .setNegativeButton("取消", null)
	                  .show();
	          }
	    }else{
	        result = super.onKeyDown(keyCode, event);
	    }
	    // Back returns false whichever dialog appears. All other keys get the superclass result.
	    return result;
	  }

	  @Override
	protected void onRestart() {
		// Each lifecycle forward calls super first and then gives the SDK the same event.
		super.onRestart();
		Sdk.getInstance().onRestart(this);
	}

	  @Override
	protected void onStart() {
		super.onStart();
		Sdk.getInstance().onStart(this);
	}

	  @Override
	protected void onResume() {
		super.onResume();
        Log.e("test","onResume");
		Sdk.getInstance().onResume(this);
	}

	  @Override
	protected void onPause() {
		super.onPause();
		Sdk.getInstance().onPause(this);
	}

	  @Override
	protected void onStop() {
		super.onStop();
		Sdk.getInstance().onStop(this);
	}

	  @Override
	  protected void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    Sdk.getInstance().onNewIntent(intent);
	  }

	  @Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
	  }

	  @Override
	protected void onDestroy() {
		Log.i("Ogre", "quick onDestroy");

		// The log comes before super, and the SDK is told last.
		super.onDestroy();
		Sdk.getInstance().onDestroy(this);
	}
}
