/*
 * Builds share links to position, company and counselor pages. Only position links follow the
 * environment stored under app_domain, choosing the development, test or release host. The company
 * and counselor links always use one fixed host. The id is appended to each link as given.
 */
package com.ixbevia.pandaemploy.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class LinkUtils {

    /**
     *
     * @param type 职位     1-普通  2-蓝领
     * @param source 来源 1， 智能推荐 2，招聘副本 3、邀请面试，接受转发
     * @param id 职位id
     */
    public static String getLabLink(int type, int source, String id) {
        // The environment the app runs on: unset is app_release, as in API.initDomain.
        String domain = SPUtils.getInstance().getString("app_domain", "app_release");
        String host = "";
        // An empty or unrecognized domain value leaves host empty, so the returned link is only
        // the path.
        if (!TextUtils.isEmpty(domain)) {
            switch (domain) {
                case "app_dev":
                    host = "https://mdev.portal.example";
                    break;
                case "app_test":
                    host = "https://ptest.jobsite.example";
                    break;
                case "app_release":
                    host = "https://m.portal.example";
                    break;
            }
        }
        // Type 1 positions, and any position from source 1 or 2, use the _rcw detail page. Only
        // other types from other sources, such as type 2 with source 3, use the plain detail page.
        if (type == 1)
            return host + "/pages/home/positionDetail_rcw?id=" + id;
        if (source == 1 || source == 2)
            return host + "/pages/home/positionDetail_rcw?id=" + id;
        return host + "/pages/home/positionDetail?id=" + id;
    }

    public static String getComLink(String id) {
        // The host is fixed and does not depend on app_domain.
        return "https://hrdev.portal.example/pages/home/companyDetail?id=" + id;
    }

    public static String getHRLink(String id) {
        return "https://hrdev.portal.example/pages/home/counselor?id=" + id;
    }


}
