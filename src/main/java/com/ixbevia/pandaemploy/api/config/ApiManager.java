/*
 * Eager singleton. onApiAop loads API.BASE_URL only while it is still null, so once an address is
 * set, later calls leave it unchanged.
 */
package com.ixbevia.pandaemploy.api.config;

/**
 * 接口分组（Domain-Name 请求头）与服务器地址的对应；目前只有 ztAppApi 一组，都走 API.BASE_URL
 */
public class ApiManager {

    private static final ApiManager INSTANCE = new ApiManager();

    public static ApiManager getIntanse() {
        return INSTANCE;
    }

    /**
     * 发请求前选定接口分组，地址未初始化时先初始化
     */
    public void onApiAop(String domainName) {
        if (API.BASE_URL == null) {
            API.initDomain();
        }
    }
}
