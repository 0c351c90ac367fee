/*
 * Walks the company registration form against the test server. A one-key log-in routes to the
 * form, each row opens its own editor for a result, and images come back as a faked picker
 * selection. edit and pickImage stand in for the system by building each started activity from its
 * intent and answering with receiveResult, so the form sees the calls a device would make. apply
 * and company talk to the server directly, either to set up an application beforehand or to read
 * back what the form saved.
 */
package com.ixbevia.pandaemploy.login;

import static com.ixbevia.pandaemploy.login.LoginTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixbevia.pandaemploy.AppTestBase;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.api.dto.LoginDTO;
import com.ixbevia.pandaemploy.login.activity.XMB_BusinessRegisterActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyAddressActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyIndustryActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyIntroduceActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyNameActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_CompanyNatureActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_LoginActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_ShifangActivity;
import com.ixbevia.pandaemploy.login.activity.XMB_YoukeActivity;
import com.ixbevia.pandaemploy.login.bean.UserBean;
import com.ixbevia.pandaemploy.login.view.AuditDialog;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.widget.TitleBar;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zt.basemodule.view.permissions.Permission;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegisterTest extends AppTestBase {

    @Before
    public void grantPermissions() {
        // Granted before each test so rows open their editors straight away; the permission test
        // denies location again on its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Logs in by one-key as the app does and opens the registration screen it routes to. */
    private XMB_BusinessRegisterActivity registerScreen() {
        // Goes through the one-key path, so the form opens for MOBILE with whatever server state
        // the test set up before calling this.
        XMB_LoginActivity login = Robolectric.buildActivity(XMB_LoginActivity.class).setup().get();
        Intent register = waitForStart(login, XMB_BusinessRegisterActivity.class);
        return Robolectric.buildActivity(XMB_BusinessRegisterActivity.class, register).setup().get();
    }

    /** Taps a row of the form, runs the editor it opens with the given input, and hands its result back. */
    private interface Input<T extends Activity> {
        /**
         * May throw, so an editor's lambda can wait and assert inside it.
         */
        void into(T editor) throws Exception;
    }

    private <T extends Activity> T edit(Activity form, int row, Class<T> editorClass, Input<T> input) throws Exception {
        form.findViewById(row).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // Fails at once if the row starts a different editor than expected.
        assertEquals(editorClass.getName(), asked.intent.getComponent().getClassName());
        T editor = Robolectric.buildActivity(editorClass, asked.intent).setup().get();
        input.into(editor);
        // The result goes back only when the editor has finished. An editor left open, for example
        // after a refused confirm, returns nothing, and the form keeps its old value.
        if (editor.isFinishing()) {
            shadowOf(form).receiveResult(asked.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        }
        return editor;
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        // A 600 by 3000 layout gives the rows view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 600, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void confirm(Activity editor) {
        ((TitleBar) editor.findViewById(R.id.titlebar)).rightText.performClick();
    }

    /** Takes an image file by camera or gallery (the option) through the photo dialog that the tapped view opens. */
    private void pickImage(Activity form, int view, int option, String name) throws Exception {
        form.findViewById(view).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the debounced click takes taps again
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        // The camera and the gallery option both end in this same request code, so one check
        // covers either.
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The bytes are "image " plus the name, for example "image licence.jpg"; later asserts
        // compare the server's stored object with exactly this text.
        Files.write(file.toPath(), ("image " + name).getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The answer is a one-item LocalMedia list under EXTRA_RESULT_SELECTION with RESULT_OK;
        // only the path is set, pointing at the file just written.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JsonObject company(String mobile) {
        JsonObject data = server.call(mobile, "/com/info").getAsJsonObject("data");   // 415 while in review
        // The endpoint answers in two shapes, with a comInfo object inside data or with the fields
        // in data itself; either way the caller gets the company fields.
        return data.has("comInfo") ? data.getAsJsonObject("comInfo") : data;
    }

    /** An account of this mobile signs in by SMS and applies for a company (in review). */
    private UserBean apply(String mobile, String comName) {
        // The SMS request comes first so that lastSmsCode has a code for the login call to use.
        server.call(null, "/verify/dynamic", "mobile", mobile, "verifyType", "login");
        JsonObject login = server.call(null, "/user/login", "mode", "2", "clToken", "", "mobile", mobile, "smsCode", server.lastSmsCode(mobile), "cid", "c");
        // Fixed fields, including the region codes and the "文三路 1 号" address, give a form opened
        // on this account known values to compare.
        server.call(mobile, "/com/apply", "comName", comName, "contactPerson", "赵", "comType", "0", "cateId", "11",
                "workersNumber", "0", "businessLicense", "x.png", "comSource", "0", "content", INTRO,
                "province", "330000", "city", "330100", "area", "330106", "address", "文三路 1 号", "latitude", "0", "longitude", "0");
        // The login data is parsed as a UserBean so a test can save it as the local session.
        return new Gson().fromJson(login.get("data"), UserBean.class);
    }

    /**
     * Thirty characters long, inside the 20 to 3000 range the form demands on save.
     */
    private static final String INTRO = "我们是一家专注于餐饮连锁经营的公司，门店遍布全省，欢迎加入。";

    @Test
    public void newCompanyRegistersThroughItsEditors() throws Exception {
        apply("13911112222", "宁波海港餐饮有限公司");   // another account already holds this name

        XMB_BusinessRegisterActivity form = registerScreen();
        // With nothing filled, the first check to fail is the company name.
        form.findViewById(R.id.save_bt).performClick();
        assertEquals("请填写企业名称", toast());

        // The name editor checks with the server. The taken name keeps it open with a toast, and
        // only the free name lets it finish, so edit hands back just the second name.
        edit(form, R.id.bus_name_tv, XMB_CompanyNameActivity.class, e -> {
            ((TextView) e.findViewById(R.id.name_et)).setText("宁波海港餐饮有限公司");
            confirm(e);
            waitUntil(() -> "该企业名称已被使用".equals(toast()));
            ((TextView) e.findViewById(R.id.name_et)).setText("杭州小熊餐饮管理有限公司");
            confirm(e);
            waitUntil(e::isFinishing);
        });
        ((TextView) form.findViewById(R.id.name_et)).setText("李先生");
        // Row 1 here ends up stored as comType 1, and the same activity reused for scale with row
        // 2 ends up as workersNumber 2.
        edit(form, R.id.nature_tv, XMB_CompanyNatureActivity.class, e -> clickRow(e.findViewById(R.id.recycler_view), 1));
        edit(form, R.id.industry_tv, XMB_CompanyIndustryActivity.class, e -> {
            RecyclerView left = e.findViewById(R.id.left_recycler_view);
            // The left list loads asynchronously, so it is waited on; the chosen left and right
            // rows show on the form as one joined label.
            waitUntil(() -> left.getAdapter().getItemCount() > 0);
            clickRow(left, 1);
            clickRow(e.findViewById(R.id.right_recycler_view), 0);
        });
        assertEquals("服务业-餐饮", text(form, R.id.industry_tv));
        edit(form, R.id.address_tv, XMB_CompanyAddressActivity.class, e -> {
            // The editor must locate a region before the street is typed; the form then shows
            // region and street joined.
            waitUntil(() -> text(e, R.id.address_tv).length() > 0);
            ((TextView) e.findViewById(R.id.name_et)).setText("文三路 90 号");
            confirm(e);
        });
        assertEquals("浙江省杭州市西湖区文三路 90 号", text(form, R.id.address_tv));
        edit(form, R.id.scale_tv, XMB_CompanyNatureActivity.class, e -> clickRow(e.findViewById(R.id.recycler_view), 2));
        edit(form, R.id.introduce_tv, XMB_CompanyIntroduceActivity.class, e -> {
            ((TextView) e.findViewById(R.id.name_et)).setText("小店");
            confirm(e);
        });
        form.findViewById(R.id.save_bt).performClick();
        assertEquals("请填写公司介绍，最少20个字，不能超过3000字", toast());
        edit(form, R.id.introduce_tv, XMB_CompanyIntroduceActivity.class, e -> {
            ((TextView) e.findViewById(R.id.name_et)).setText(INTRO);
            // The counter shows the typed length over the limit, 30/3000 for INTRO.
            assertEquals(INTRO.length() + "/3000", text(e, R.id.value_tv));
            confirm(e);
        });
        form.findViewById(R.id.save_bt).performClick();
        assertEquals("请上传营业执照", toast());
        // The sample link opens a plain screen that its title bar's left image closes.
        form.findViewById(R.id.shifan_tv).performClick();
        XMB_ShifangActivity sample = Robolectric.buildActivity(XMB_ShifangActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        TitleBar sampleTitle = sample.findViewById(R.id.titlebar);
        assertEquals("营业执照示例", sampleTitle.titleText.getText().toString());
        sampleTitle.leftImage.performClick();
        assertTrue(sample.isFinishing());
        // The licence is the last missing field, so the next save submits.
        pickImage(form, R.id.selected_tv, R.id.tv_gallery, "licence.jpg");

        form.findViewById(R.id.save_bt).performClick();
        Intent main = waitForStart(form, MainActivity.class);
        assertEquals(1028, main.getIntExtra("type", 0));   // the main screen goes on to posting a job
        // Read back from the server to show that every editor's choice reached the application.
        JsonObject c = company(MOBILE);
        assertEquals("0", c.get("status").getAsString());
        assertEquals("杭州小熊餐饮管理有限公司", c.get("comName").getAsString());
        assertEquals("21", c.get("cateId").getAsString());
        assertEquals(1, c.get("comType").getAsInt());
        assertEquals(2, c.get("workersNumber").getAsInt());
        assertEquals("330106", c.get("areaCode").getAsString());
        // The stored licence bytes equal what pickImage wrote, so the file itself was uploaded.
        assertEquals("image licence.jpg", new String(server.storedObject(c.get("businessLicense").getAsString())));
    }

    @Test
    public void addressOpensOnceTheAskedLocationPermissionIsGranted() {
        // Location is denied before the form is built, so tapping the address row asks for it
        // instead of opening the editor.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Permission.Group.LOCATION);
        XMB_BusinessRegisterActivity form = registerScreen();
        form.findViewById(R.id.address_tv).performClick();
        // Idling lets the queued permission request start before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,   // the system asks first
                shadowOf(form).getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.LOCATION);
        List<Fragment> asking = form.getSupportFragmentManager().getFragments();
        // The answer goes to the last fragment added, the one that asked, with a zero-filled
        // array: every entry equals PERMISSION_GRANTED.
        asking.get(asking.size() - 1).onRequestPermissionsResult(1, Permission.Group.LOCATION, new int[2]);
        // Only after that grant does the address editor start.
        assertEquals(XMB_CompanyAddressActivity.class.getName(),
                shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void visitorModeOpensFromTheRegistrationTitle() {
        XMB_BusinessRegisterActivity form = registerScreen();
        TitleBar title = form.findViewById(R.id.titlebar);
        // On a fresh registration the title's right text is shown and leads to XMB_YoukeActivity.
        assertEquals(View.VISIBLE, title.rightText.getVisibility());
        title.rightText.performClick();
        assertEquals(XMB_YoukeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fills the rows only an existing company has: short name, advantages, logo. */
    private void completeDetails(XMB_BusinessRegisterActivity form) throws Exception {
        // The form checks these rows in order, so each toast names the next one still missing.
        form.findViewById(R.id.save_bt).performClick();
        assertEquals("请填写企业简称", toast());
        edit(form, R.id.jiancheng_tv, XMB_CompanyNameActivity.class, e -> {
            ((TextView) e.findViewById(R.id.name_et)).setText("熊猫科技");
            confirm(e);   // a short name is not checked against other companies
        });
        form.findViewById(R.id.save_bt).performClick();
        assertEquals("请选择企业优势", toast());
        form.findViewById(R.id.qiyeyoushi_tv).performClick();
        // The advantage tags open in a dialog; rows 0 and 3 are chosen, and saving writes both
        // into the row joined by a comma.
        Dialog tags = ShadowDialog.getLatestDialog();
        clickRow(tags.findViewById(R.id.recyclerView), 0);
        clickRow(tags.findViewById(R.id.recyclerView), 3);
        tags.findViewById(R.id.save_tv).performClick();
        assertEquals("五险一金,双休", text(form, R.id.qiyeyoushi_tv));
        form.findViewById(R.id.save_bt).performClick();
        assertEquals("请上传企业照片", toast());
        // The photo comes through the camera option, while the licence came through the gallery.
        pickImage(form, R.id.logo_img, R.id.tv_take_photo, "logo.png");
    }

    @Test
    public void rejectedApplicationShowsTheReasonAndIsResubmitted() throws Exception {
        apply(MOBILE, "杭州熊猫科技有限公司");
        // Applying and then rejecting on the server before the form opens makes the form load a
        // rejected company.
        server.rejectCompany(MOBILE, "营业执照不清晰");
        XMB_BusinessRegisterActivity form = registerScreen();
        // The reason is shown with a prefix on the form and in full in the AuditDialog its tap
        // opens.
        assertEquals("审核失败原因：营业执照不清晰", text(form, R.id.shenhe_tv));
        form.findViewById(R.id.shenhe_tv).performClick();
        Dialog audit = ShadowDialog.getLatestDialog();
        assertTrue(audit instanceof AuditDialog);
        assertEquals("营业执照不清晰", ((TextView) audit.findViewById(R.id.reason_tv)).getText().toString());
        assertEquals("杭州熊猫科技有限公司", text(form, R.id.bus_name_tv));
        // The name of an existing application cannot be edited.
        assertFalse(form.findViewById(R.id.bus_name_tv).isEnabled());
        // Industry arrives with the company data loaded asynchronously, so its text signals that
        // loading is done.
        waitUntil(() -> text(form, R.id.industry_tv).equals("制造业-电子电器"));
        assertEquals("浙江省杭州市西湖区文三路 1 号", text(form, R.id.address_tv));
        // hardware back is swallowed here
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(form.isFinishing());

        // A rejected company must also fill the rows only existing companies have before it can
        // resubmit.
        completeDetails(form);
        form.findViewById(R.id.save_bt).performClick();
        waitForStart(form, MainActivity.class);
        JsonObject c = company(MOBILE);
        assertEquals("0", c.get("status").getAsString());   // back in review
        assertEquals("熊猫科技", c.get("shortComName").getAsString());
        // The comma-joined row is stored as a JSON array of the two tags.
        assertEquals("[\"五险一金\",\"双休\"]", c.get("advantage").toString());
        assertEquals("image logo.png", new String(server.storedObject(c.get("logoPath").getAsString())));
    }

    @Test
    public void leavingARejectedApplicationSignsOut() {
        apply(MOBILE, "杭州熊猫科技有限公司");
        server.rejectCompany(MOBILE, "营业执照不清晰");
        XMB_BusinessRegisterActivity form = registerScreen();
        // Clicking the title bar itself, not its right text, leaves the form; here that clears the
        // token and returns to log-in.
        form.findViewById(R.id.titlebar).performClick();
        waitForStart(form, XMB_LoginActivity.class);
        assertTrue(LoginDTO.get().getToken().isEmpty());
    }

    @Test
    public void applicationInReviewOpensFilledFromTheServersAnswer() {
        // Saving the returned UserBean makes that account the local session without going through
        // the log-in screen.
        LoginDTO.get().saveUserInfo(apply(MOBILE, "杭州熊猫科技有限公司"));
        XMB_BusinessRegisterActivity form = Robolectric.buildActivity(XMB_BusinessRegisterActivity.class,
                XMB_BusinessRegisterActivity.newIntent(RuntimeEnvironment.getApplication(), null, 1)).setup().get();
        // This is the same newIntent call the Mine tab test uses, so the form opens on the
        // existing application data.
        waitUntil(() -> text(form, R.id.industry_tv).equals("制造业-电子电器"));   // from the 415 payload
        assertEquals("杭州熊猫科技有限公司", text(form, R.id.bus_name_tv));
        assertEquals("浙江省杭州市西湖区文三路 1 号", text(form, R.id.address_tv));
        // The logo row, one of those only existing companies have, is shown.
        assertEquals(View.VISIBLE, form.findViewById(R.id.logo_ll).getVisibility());
    }

    @Test
    public void companyInformationIsEditedFromTheMineTab() throws Exception {
        // signIn gives an approved company, so the visitor link and the audit reason are both
        // hidden.
        signIn();
        // the Mine tab's 企业 row opens the form the same way
        XMB_BusinessRegisterActivity form = Robolectric.buildActivity(XMB_BusinessRegisterActivity.class,
                XMB_BusinessRegisterActivity.newIntent(RuntimeEnvironment.getApplication(), null, 1)).setup().get();
        waitUntil(() -> text(form, R.id.industry_tv).equals("制造业-电子电器"));
        assertEquals(View.GONE, ((TitleBar) form.findViewById(R.id.titlebar)).rightText.getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.shenhe_tv).getVisibility());
        assertEquals("王经理", text(form, R.id.name_et));
        ((TextView) form.findViewById(R.id.name_et)).setText("王总");
        completeDetails(form);
        form.findViewById(R.id.save_bt).performClick();
        // Editing an approved company finishes the form instead of starting the main screen, and
        // the server then reports status "1".
        waitUntil(form::isFinishing);
        JsonObject c = company(MOBILE);
        assertEquals("1", c.get("status").getAsString());
        assertEquals("王总", c.get("contactPerson").getAsString());
        assertEquals("熊猫科技", c.get("shortComName").getAsString());
    }
}
