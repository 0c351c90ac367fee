/*
 * Covers the two routes from the log-in screen to a session: one-key log-in while the one-key
 * log-in manager's phone property holds a number, and the SMS form once that property is cleared.
 * It also covers the agreement links, the service hotline, the hidden environment switch and the
 * double back exit. waitForStart polls the screen's started intents until one aims at the expected
 * class, then consumes it; RegisterTest imports it too. The @After hook restores the property
 * because openWithoutSim clears it.
 */
package com.ixbevia.pandaemploy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.config.API;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.login.activity.XMB_BusinessRegisterActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_CodeActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_LoginActivity;
import com.ixbevia.pandaemploy.login.bean.UserBean;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.mine.activity.XMB_XieYiWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTestBase {

    @After
    public void restoreSim() {
        // Without this, the test that runs next would see a device with no number and fall into
        // the SMS form.
        System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, MOBILE);
    }

    /** The log-in screen of a device without a SIM: no one-key log-in, the SMS form is used. */
    private XMB_LoginActivity openWithoutSim() {
        // The property must be cleared before the activity is built. The awaited toast shows the
        // screen found no number.
        System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
        XMB_LoginActivity a = Robolectric.buildActivity(XMB_LoginActivity.class).setup().get();
        waitUntil(() -> "未检测到SIM卡".equals(toast()));
        return a;
    }

    /**
     * Static and package-private so other tests can import it. Once it matches,
     * getNextStartedActivity consumes the intent, so two waits for the same class need two starts,
     * as the two agreement links show.
     */
    static Intent waitForStart(Activity a, Class<?> screen) {
        waitUntil(() -> {
            Intent started = shadowOf(a).peekNextStartedActivity();   // the latest one
            return started != null && started.getComponent().getClassName().equals(screen.getName());
        });
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void oneKeyLogInOfANewAccountOpensRegistrationWithItsSession() {
        XMB_LoginActivity a = Robolectric.buildActivity(XMB_LoginActivity.class).setup().get();
        Intent register = waitForStart(a, XMB_BusinessRegisterActivity.class);
        // Binding 0 in the UserBean handed to registration, together with the server now holding
        // MOBILE, shows the account was just made.
        assertEquals(0, ((UserBean) register.getSerializableExtra("bean")).binding);
        assertTrue(server.hasAccount(MOBILE));
        assertFalse(LoginDTO.get().getToken().isEmpty());   // registration calls carry it
        assertTrue(a.isFinishing());
    }

    @Test
    public void oneKeyLogInOfAnApprovedCompanyOpensTheMainScreen() {
        signIn();
        // The logout drops only the local session while the server account stays, so one-key
        // log-in finds an approved company and routes to the main screen.
        LoginDTO.get().logout();
        XMB_LoginActivity a = Robolectric.buildActivity(XMB_LoginActivity.class).setup().get();
        Intent main = waitForStart(a, MainActivity.class);
        // The bit test is non-zero only when CLEAR_TASK is among the flags, so the log-in screen
        // is not left under the main screen.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("杭州熊猫科技有限公司", LoginDTO.get().getComName());
    }

    @Test
    public void smsLogInChecksThePhoneTheAgreementAndTheCode() {
        String mobile = "13912345678";
        XMB_LoginActivity a = openWithoutSim();
        TextView phone = a.findViewById(R.id.phone_et);
        // The checks run in order. A 7-digit number fails the 11-digit rule, a valid number then
        // fails until the agreement is ticked, and only the third click opens the code screen.
        phone.setText("1391234");
        a.findViewById(R.id.get_code_bt).performClick();
        assertEquals("请输入11位手机号", toast());
        phone.setText(mobile);
        a.findViewById(R.id.get_code_bt).performClick();
        assertEquals("请阅读和同意隐私协议和用户协议！", toast());
        a.findViewById(R.id.selected_tv).performClick();
        a.findViewById(R.id.get_code_bt).performClick();
        Intent codeScreen = waitForStart(a, XMB_CodeActivity.class);

        XMB_CodeActivity code = Robolectric.buildActivity(XMB_CodeActivity.class, codeScreen).setup().get();
        // The code screen asks for the SMS itself; the test waits for the server to record a code
        // for this number, then for the sent toast.
        waitUntil(() -> server.lastSmsCode(mobile) != null);
        waitUntil(() -> "验证码已发送".equals(toast()));
        assertFalse(code.findViewById(R.id.send_tv).isEnabled());   // resend counts down
        TextView codeEt = code.findViewById(R.id.code_et);
        code.findViewById(R.id.login_bt).performClick();
        // An empty field fails the 6-digit check before any request is made.
        assertEquals("请输入6位验证码", toast());
        // Picks a six-digit code sure to differ from the real one: if the server sent 000000 the
        // test types 111111, otherwise it types 000000.
        codeEt.setText("000000".equals(server.lastSmsCode(mobile)) ? "111111" : "000000");
        code.findViewById(R.id.login_bt).performClick();
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        // A wrong code must start no screen at all.
        assertNull(shadowOf(code).peekNextStartedActivity());
        codeEt.setText(server.lastSmsCode(mobile));
        code.findViewById(R.id.login_bt).performClick();
        waitForStart(code, XMB_BusinessRegisterActivity.class);
        assertTrue(server.hasAccount(mobile));
        assertNotNull(LoginDTO.get().getToken());
    }

    @Test
    public void agreementsHotlineEnvironmentSwitchAndDoubleBack() {
        XMB_LoginActivity a = openWithoutSim();
        a.findViewById(R.id.us_tv).performClick();
        Intent page = waitForStart(a, XMB_XieYiWebViewActivity.class);
        // Both links open the same web screen and differ only in the url's type parameter: 0 for
        // the user link and 1 for the privacy link.
        assertTrue(page.getStringExtra("url").endsWith("userAgreement?type=0"));
        a.findViewById(R.id.privacy_tv).performClick();
        assertTrue(waitForStart(a, XMB_XieYiWebViewActivity.class).getStringExtra("url").endsWith("type=1"));

        // The expected number is read from the same server endpoint, so nothing is hard-coded. The
        // label fills asynchronously, hence the wait.
        String hotline = server.call(null, "/index/paramCheck").getAsJsonObject("data").get("serviceHotline").getAsString();
        TextView call = a.findViewById(R.id.call_tv);
        waitUntil(() -> call.getText().toString().equals("服务热线：" + hotline));
        call.performClick();
        // The tap starts a dial intent carrying a tel: uri, not a direct call.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + hotline, dial.getDataString());

        // the hidden switch: the test environment's own address is used from now on
        SPUtils.getInstance().put("base_url_app_test", "http://127.0.0.1:9/");
        // The radio button stores app_test as the domain and points API.BASE_URL at the address
        // saved under base_url_app_test, which is why that key is written first.
        a.findViewById(R.id.rb_ceshi).performClick();
        assertEquals("app_test", SPUtils.getInstance().getString("app_domain"));
        assertEquals("http://127.0.0.1:9/", API.BASE_URL);

        // onKeyDown is called directly with a back key. The first press only warns by toast; the
        // second finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", toast());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }
}
