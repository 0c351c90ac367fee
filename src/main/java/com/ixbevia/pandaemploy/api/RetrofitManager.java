/*
 * Builds one shared Retrofit client whose OkHttp interceptor acts on every request. It attaches
 * the stored login token, and for requests tagged with a Domain-Name header it swaps in the
 * scheme, host and port of the current API.BASE_URL. The service getters wrap each Retrofit
 * service in a second dynamic proxy that strips null values from Map arguments before the real
 * call. The Retrofit base URL is read once when the singleton is first built.
 */
package com.ixbevia.pandaemploy.api;

import android.text.TextUtils;

import com.ixbevia.pandaemploy.api.config.API;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.career.CareerService;
import com.ixbevia.pandaemploy.login.LoginService;
import com.ixbevia.pandaemploy.main.HomeService;
import com.ixbevia.pandaemploy.mine.MineService;
import com.ixbevia.pandaemploy.resume.ResumeService;
import com.ixbevia.pandaemploy.talents.TalentsService;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例。每个请求发出时按当前 API.BASE_URL 改写主机（环境切换即时生效），并带上登录 token。
 */
public class RetrofitManager {

    /**
     * Volatile so that the double-checked locking in getInstance cannot hand another thread a
     * partly built instance.
     */
    private static volatile RetrofitManager INSTANCE;
    private final Retrofit mRetrofit;

    public static RetrofitManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitManager();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitManager() {
        // Retrofit.Builder.baseUrl needs an address, so it is loaded here if nothing has set it
        // yet.
        if (API.BASE_URL == null) {
            API.initDomain();
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    // BASE_URL is parsed on every request, so an address changed by initDomain
                    // applies without rebuilding the client.
                    HttpUrl base = HttpUrl.get(API.BASE_URL);
                    // Only tagged requests are redirected, and untagged ones keep the base URL
                    // fixed at construction. The path and query stay as they were; for example, a
                    // call to /user/info keeps that path on the new host. The marker header is
                    // removed so it is not sent to the server.
                    if (request.header("Domain-Name") != null) {
                        builder.removeHeader("Domain-Name").url(request.url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port()).build());
                    }
                    // The token is read from SharedPreferences per request, so logging in or out
                    // takes effect on the next call.
                    String token = LoginDTO.get().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(API.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * @QueryMap 不接受 null 值（推送 cid、地址编码等可能为空），发请求前去掉值为 null 的参数
     */
    @SuppressWarnings("unchecked")
    private <T> T create(Class<T> service) {
        T target = mRetrofit.create(service);
        // Every call builds a fresh Retrofit proxy and a fresh wrapper around it.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> {
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Map) {
                        // The map is copied so the caller's map stays unchanged; for example,
                        // {page=1, cid=null} reaches Retrofit as {page=1}.
                        Map<String, Object> map = new HashMap<>((Map<String, Object>) args[i]);
                        map.values().removeIf(v -> v == null);
                        args[i] = map;
                    }
                }
            }
            return method.invoke(target, args);
        });
    }

    public LoginService getLoginService() {
        return create(LoginService.class);
    }

    public MineService getMineService() {
        return create(MineService.class);
    }

    public CareerService getCareerService() {
        return create(CareerService.class);
    }

    public ResumeService getResumeService() {
        return create(ResumeService.class);
    }

    public TalentsService getTalentsService() {
        return create(TalentsService.class);
    }

    public HomeService getHomeService() {
        return create(HomeService.class);
    }
}
