package com.selberen.esl.homeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.report.ReportActivity;
import com.selberen.esl.activity.home.report.ReportAddActivity;
import com.selberen.esl.activity.home.report.ReportDetailActivity;
import com.selberen.esl.activity.home.report.ReportListActivity;
import com.selberen.esl.activity.home.report.ReportPoliceActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Reports to the police: the officers, filing a report with one, the list and the detail. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private ReportAddActivity form;

    @Before
    public void openTheForm() throws Exception {
        HomeB.login();
        ReportActivity police = HomeB.open(ReportActivity.class, HomeB.intent(ReportActivity.class));
        assertEquals(2, ((RecyclerView) police.findViewById(R.id.rv_list_view)).getAdapter().getItemCount());
        police.findViewById(R.id.rl_add).performClick();
        form = HomeB.open(ReportAddActivity.class, HomeB.next());
    }

    private void fill(String name, String idCard) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_idCard)).setText(idCard);
        ((EditText) form.findViewById(R.id.et_describe)).setText("楼道里有可疑人员");
    }

    private static ListAdapter list(android.app.Activity screen) {
        return HomeB.rows(screen.findViewById(R.id.pull_refresh_list));
    }

    @Test
    public void aReportWithAChosenOfficerIsFiledAndListed() throws Exception {
        fill("王业主", "");
        HomeB.tap(form, R.id.ll_police);
        Intent choose = HomeB.next();
        ReportPoliceActivity officers = HomeB.open(ReportPoliceActivity.class, choose);
        list(officers).getView(0, null, null).performClick();
        shadowOf(form).receiveResult(choose, shadowOf(officers).getResultCode(), shadowOf(officers).getResultIntent());
        assertEquals("张警官", ((TextView) form.findViewById(R.id.tv_police)).getText().toString());
        // A photo picked through the add tile goes up with the report.
        RecyclerView photos = form.findViewById(R.id.rv_before);
        RecyclerView.ViewHolder tile = photos.getAdapter().createViewHolder(photos, 0);
        photos.getAdapter().bindViewHolder(tile, 0);
        tile.itemView.performClick();
        File file = new File(form.getCacheDir(), "report.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageItem photo = new ImageItem();
        photo.path = file.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>(Collections.singletonList(photo));
        shadowOf(form).receiveResult(HomeB.next(), 1004, new Intent().putExtra("extra_result_items", picked));
        HomeB.tap(form, R.id.tv_submit);
        HomeB.settle();

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject report = Store.where("report", "UserGuid", HomeB.user.get("Guid").getAsString()).get(0);
        assertEquals("楼道里有可疑人员", report.get("Content").getAsString());
        assertEquals(1, report.getAsJsonArray("FileList").size());

        HomeB.tap(form, R.id.tv_list);
        ReportListActivity reports = HomeB.open(ReportListActivity.class, HomeB.next());
        ListAdapter listed = list(reports);
        assertEquals(1, listed.getCount());
        listed.getView(0, null, null).performClick();
        ReportDetailActivity detail = HomeB.open(ReportDetailActivity.class, HomeB.next());
        assertEquals("楼道里有可疑人员", ((TextView) detail.findViewById(R.id.tv_describe)).getText().toString());
        assertEquals("139****5678", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("幸福路派出所", ((TextView) detail.findViewById(R.id.tv_police_police)).getText().toString());
        assertEquals(1, ((GridView) detail.findViewById(R.id.gv_photo)).getAdapter().getCount());
    }

    @Test
    public void theFormSaysWhatIsMissingOrWrong() throws Exception {
        fill("", "");
        HomeB.tap(form, R.id.tv_submit);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        fill("王业主", "");
        HomeB.tap(form, R.id.tv_submit);
        assertEquals("请选择社区民警", ShadowToast.getTextOfLatestToast());
    }
}
