/*
 * Keeps the login session in the login_user SharedPreferences file behind an eager singleton.
 * saveUserInfo writes the account fields, and the getters read them back on every call. The
 * counters, area and city share the same file. Nothing is cached in memory, so values survive
 * process restarts and every caller sees the latest write.
 */
package com.ixbevia.pandaemploy.api.dto;

import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.pandaemploy.login.bean.UserBean;

/**
 * 登录会话：token 与账号信息存在 SharedPreferences，进程重启后仍在；剩余次数、地区、城市是各页面写入的会话缓存。
 */
public class LoginDTO {

    private static final LoginDTO INSTANCE = new LoginDTO();

    private LoginDTO() {
    }

    public static LoginDTO get() {
        return INSTANCE;
    }

    /**
     * The instance is looked up on each call instead of stored, so every accessor uses the same
     * named file.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance("login_user");
    }

    public void saveUserInfo(UserBean bean) {
        sp().put("token", bean.token);
        sp().put("comName", bean.comName);
        sp().put("comUserId", bean.comUserId);
        sp().put("EasemobName", bean.EasemobName);
        sp().put("EasemobWord", bean.EasemobWord);
        sp().put("avatar", bean.avatar);
    }

    public void logout() {
        // Clears the whole file, so the remaining counts, area and city reset too. With the token
        // gone, RetrofitManager stops adding the token header.
        sp().clear();
    }

    public String getToken() {
        return sp().getString("token");
    }

    public String getComName() {
        return sp().getString("comName");
    }

    public String getComUserId() {
        return sp().getString("comUserId");
    }

    public String getEasemobName() {
        return sp().getString("EasemobName");
    }

    public String getEasemobWord() {
        return sp().getString("EasemobWord");
    }

    public String getAvatar() {
        return sp().getString("avatar");
    }

    public int getReChatNum() {
        // Returns 0 when the key was never written or was cleared by logout.
        return sp().getInt("reChatNum", 0);
    }

    public void setReChatNum(int num) {
        sp().put("reChatNum", num);
    }

    public int getReResumeNum() {
        return sp().getInt("reResumeNum", 0);
    }

    public void setReResumeNum(int num) {
        sp().put("reResumeNum", num);
    }

    public int getReRefreshPosNum() {
        return sp().getInt("reRefreshPosNum", 0);
    }

    public void setReRefreshPosNum(int num) {
        sp().put("reRefreshPosNum", num);
    }

    public void setRePosNum(int num) {
        sp().put("rePosNum", num);
    }

    public String getArea() {
        return sp().getString("area");
    }

    public void setArea(String area) {
        sp().put("area", area);
    }

    public void setCity(String city) {
        sp().put("city", city);
    }

    public String getCity() {
        return sp().getString("city");
    }
}
