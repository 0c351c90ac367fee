/*
 * Checks application start-up and the request layer against the test backend. It confirms that the
 * manifest's application class is running, that initSdk points API.BASE_URL at the backend and
 * yields a push client id, and that a stored environment choice overrides the base URL. It also
 * checks that the info request is refused before sign-in and answered after it, with a null-valued
 * entry in the parameter map both times.
 */
package com.ixbevia.pandaemploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.PushManager;
import com.ixbevia.pandaemploy.api.RetrofitManager;
import com.ixbevia.pandaemploy.api.config.API;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.api.dto.ResultDTO;
import com.ixbevia.pandaemploy.api.http.NetWorkState;
import com.ixbevia.pandaemploy.login.bean.BusBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class ApplicationTest extends AppTestBase {

    @Test
    public void manifestApplicationRunsInitSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        Application.getInstance().initSdk();
        assertEquals(server.baseUrl(), API.BASE_URL);
        assertNotNull(PushManager.getInstance().getClientid(Application.getInstance()));

        // the hidden environment switch reads its own setting when one is given
        SPUtils.getInstance().put("app_domain", "app_test");
        SPUtils.getInstance().put("base_url_app_test", "http://127.0.0.1:1/");
        // The second initSdk call is what applies the two values just stored. The assertion after
        // it expects API.BASE_URL to hold the stored URL.
        Application.getInstance().initSdk();
        assertEquals("http://127.0.0.1:1/", API.BASE_URL);
    }

    @Test
    public void requestsCarryTheSessionTokenAndDropNullParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("unused", null);
        // This request is sent before signIn. The refusal is expected as code 401 inside the
        // returned ResultDTO, so blockingFirst yields a value rather than throwing.
        ResultDTO<BusBean> refused = RetrofitManager.getInstance().getLoginService().getInfo(params).blockingFirst();
        assertEquals(401, refused.code);

        signIn();
        assertNotNull(LoginDTO.get().getToken());
        ResultDTO<BusBean> info = RetrofitManager.getInstance().getLoginService().getInfo(params).blockingFirst();
        assertEquals(NetWorkState.SUCCESS, info.code);
        assertEquals("杭州熊猫科技有限公司", info.data.comInfo.comName);
    }
}
