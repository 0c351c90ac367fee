package com.ixbevia.pandaemploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.pandaemploy.api.config.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void manifestApplicationStartsAndInitSdkReadsTheServerSetting() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        SPUtils.getInstance().put("base_url", "http://127.0.0.1:9999/");
        Application.getInstance().initSdk();
        assertEquals("http://127.0.0.1:9999/", API.BASE_URL);

        // the hidden environment switch reads its own setting when one is given
        SPUtils.getInstance().put("app_domain", "app_test");
        SPUtils.getInstance().put("base_url_app_test", "http://127.0.0.1:9998/");
        Application.getInstance().initSdk();
        assertEquals("http://127.0.0.1:9998/", API.BASE_URL);
    }
}
