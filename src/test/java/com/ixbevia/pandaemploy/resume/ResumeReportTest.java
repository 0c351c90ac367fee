/*
 * Walks the report screen for one candidate through its checks in order: no type, a reason under
 * 10 characters, then no image, each refused with a toast while the server holds no report. It
 * then adds the same small image file twice, opens the preview of the second, deletes it there and
 * passes the result back, so one picture is left. After saving it checks the single report's
 * candidate id, its type and that the uploaded object's bytes match the file.
 */
package com.ixbevia.pandaemploy.resume;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.resume.activity.PlusImageActivity;
import com.ixbevia.pandaemploy.resume.activity.XMB_BlacklistActivity;
import com.ixbevia.pandaemploy.resume.view.AddPicView;

import com.zt.basemodule.view.permissions.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Reporting a candidate with a type, a reason and screenshots, previewed and uploaded. */
public class ResumeReportTest extends ResumeTestBase {

    @Test
    public void reportNeedsTypeAndReasonThenUploadsItsImage() throws Exception {
        signIn();
        XMB_BlacklistActivity report = open(XMB_BlacklistActivity.class, XMB_BlacklistActivity.newIntent(RuntimeEnvironment.getApplication(), "2001"));
        report.findViewById(R.id.save_tv).performClick();
        assertEquals("请选择举报类型", toast());
        RecyclerView types = report.findViewById(R.id.recyclerView);
        // Five report types load; row 1 is sent as reportType 1.
        waitUntil(() -> types.getChildCount() == 5);
        types.getChildAt(1).performClick();   // 空号/关机/停机
        EditText reason = report.findViewById(R.id.name_et);
        reason.setText("电话打不通");
        report.findViewById(R.id.save_tv).performClick();
        // A 5-character reason is refused; the 15-character one below passes this check.
        assertEquals("举报原因至少10个字", toast());
        reason.setText("电话一直打不通，提示号码是空号");
        report.findViewById(R.id.save_tv).performClick();
        assertEquals("请上传图片，至于一张", toast());
        assertTrue(server.reports(MOBILE).isEmpty());

        // These bytes are written to a cache file and later compared with what the server stored.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0};
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Files.write(shot.toPath(), png);
        AddPicView pictures = report.findViewById(R.id.addPicView);
        // The same path is added twice, so the view holds two pictures and its add tile.
        pictures.addData(shot.getPath());
        pictures.addData(shot.getPath());
        waitUntil(() -> pictures.getChildCount() == 3);   // two pictures and the add tile
        // Photo permission is granted so tapping a picture opens the preview instead of a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.PHOTO);
        pictures.getChildAt(1).performClick();
        Intent previewStart = started(PlusImageActivity.class);
        Parcel parcel = Parcel.obtain();   // as the system hands it over: a copy of the list, not the screen's own
        previewStart.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PlusImageActivity preview = open(PlusImageActivity.class, Intent.CREATOR.createFromParcel(parcel));
        // Child 1 is the second picture, so the preview opens at 2 of 2.
        assertEquals("2/2", text(preview.getWindow().getDecorView(), R.id.position_tv));
        preview.findViewById(R.id.delete_tv).performClick();
        preview.findViewById(R.id.back_iv).performClick();
        shadowOf(report).receiveResult(previewStart, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // The report screen takes the preview's result and drops the deleted picture.
        assertEquals(1, pictures.getData().size());
        report.findViewById(R.id.save_tv).performClick();
        // Saving uploads the image before the report is filed, and the screen finishes only then.
        waitUntil(() -> report.isFinishing());
        List<Map<String, Object>> filed = server.reports(MOBILE);
        assertEquals(1, filed.size());
        assertEquals("2001", filed.get(0).get("perUserId"));
        assertEquals(1, filed.get(0).get("reportType"));
        Object img = filed.get(0).get("img");
        // The server may hold img as a list or as one value; either way the first key is used.
        String first = img instanceof List ? String.valueOf(((List<?>) img).get(0)) : String.valueOf(img);
        assertArrayEquals(png, server.storedObject(first));
        assertEquals("举报成功", toast());
    }
}
