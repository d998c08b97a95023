/*
 * Builds server addresses by joining strings onto the mutable baseUrl. The constants are endpoint
 * paths relative to it, and each page getter passes a fixed page name to getPageUrl. Because
 * baseUrl is public and not final, assigning it redirects every address built afterwards, as the
 * tests do.
 */
package com.game.sdk.http;

/**
 * 渠道服务器的地址, 都在 baseUrl 之下
 */
public class ApiUrls {
    /** 渠道服务器的根地址, 以 / 结尾 */
    public static String baseUrl = "https://sdk.example/";

    public static final String INSTALL = "sdk/install";
    public static final String STARTUP = "sdk/startup";
    public static final String LOGIN = "user/login";
    public static final String REGISTER = "user/register";
    public static final String LOGOUT = "user/logout";
    public static final String HEARTBEAT = "user/heartbeat";
    public static final String ROLE = "user/role";
    public static final String PAY = "pay/order";

    /** H5 页面 page 的地址 */
    public static String getPageUrl(String page) {
        // No separator is added here, so baseUrl must end in a slash; for example, page "gift"
        // gives baseUrl + "h5/gift".
        return baseUrl + "h5/" + page;
    }

    public static String getGiftCenterUrl() {
        return getPageUrl("gift");
    }

    public static String getServiceUrl() {
        return getPageUrl("service");
    }

    public static String getBrowserUrl() {
        return getPageUrl("browser");
    }

    public static String getNoticeUrl() {
        return getPageUrl("notice");
    }

    public static String getHomeUrl() {
        return getPageUrl("home");
    }

    public static String getMoreUrl() {
        return getPageUrl("more");
    }
}
