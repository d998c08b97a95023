/*
 * Static fields shared across the SDK, some set in code and some filled at runtime; all start at
 * Java defaults (null, 0 or false) except HS_AGENT, which starts as "".
 */
package com.game.sdk;

import java.util.List;

/**
 * SDK运行时的常量和启动接口给出的值
 */
public class SdkConstant {
    /** 渠道号 */
    public static String HS_AGENT = "";
    /** 启动接口给出的设备令牌 */
    public static String userToken;
    /** 服务器时间与本地时间的差(毫秒) */
    public static long SERVER_TIME_INTERVAL;
    public static List<String> thirdLoginInfoList;
    public static boolean isShowAccountRegister;
    /** 心跳间隔(秒) */
    public static int hbTime;
    public static String APP_PACKAGENAME;
    public static boolean isShowFunction;
}
