package com.selberen.esl.communitya;

import static com.selberen.esl.communitya.CommunityA.call;
import static com.selberen.esl.communitya.CommunityA.next;
import static com.selberen.esl.communitya.CommunityA.nextIntent;
import static com.selberen.esl.communitya.CommunityA.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.quickrepair.QuickRepairActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairDelayedActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairEvaluateActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairNewActivity;
import com.selberen.esl.activity.community.quickrepair.RepairDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Quick repairs: report one with a picture, list and open it, confirm a delay and evaluate. */
@RunWith(RobolectricTestRunner.class)
public class QuickRepairTest {

    @Before
    public void login() throws Exception {
        CommunityA.login();
    }

    private QuickRepairAddActivity open() throws Exception {
        QuickRepairAddActivity add = Robolectric.buildActivity(QuickRepairAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuickRepairAddActivity.class)).setup().get();
        settle();
        return add;
    }

    @Test
    public void aRepairWithAPictureIsSentWithTheUploadedFileId() throws Exception {
        QuickRepairAddActivity add = open();
        add.findViewById(R.id.ll_park_name).performClick();
        shadowOf(add).receiveResult(nextIntent(add), 108,
                new Intent().putExtra("parkId", CommunityA.parkId).putExtra("parkName", "阳光花园"));
        add.findViewById(R.id.ll_repair_type).performClick();
        JsonObject type = CommunityA.category("ESL_BX");
        shadowOf(add).receiveResult(nextIntent(add), 122,
                new Intent().putExtra("Guid", type.get("id").getAsString()).putExtra("text", type.get("text").getAsString()));
        ((EditText) add.findViewById(R.id.et_report_course)).setText("卫生间下水道堵塞");
        add.onItemClick(null, QuickRepairAddActivity.IMAGE_ITEM_ADD);
        ImageItem photo = new ImageItem();
        photo.path = CommunityA.picture();
        ArrayList<ImageItem> photos = new ArrayList<>();
        photos.add(photo);
        shadowOf(add).receiveResult(nextIntent(add), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, photos));

        add.findViewById(R.id.b_commit).performClick();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        CommunityA.allow(add);
        settle();

        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        JsonObject mine = call(CommunityA.key, "GetPageApp", "{\"page\":{\"pageNumber\":1,\"rows\":10},\"Status\":1}")
                .getAsJsonArray("Results").get(0).getAsJsonObject();
        assertEquals("卫生间下水道堵塞", mine.get("Content").getAsString());
        assertEquals(200, CommunityA.download(mine.get("ImgUrls").getAsString().split(",")[0]));
    }

    @Test
    public void aRepairWithoutContentGivesTheCodesMessage() throws Exception {
        QuickRepairAddActivity add = open();
        add.findViewById(R.id.b_commit).performClick();
        settle();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myRepairsListAndOpenTheDetail() throws Exception {
        JsonObject type = CommunityA.category("ESL_BX");
        call(CommunityA.key, "quickrepairadd", "{\"CategoryID\":\"" + type.get("id").getAsString() + "\",\"Title\":\"\","
                + "\"Contents\":\"阳台灯不亮\",\"ParkID\":\"" + CommunityA.parkId + "\",\"ImgUrls\":\"\"}");
        QuickRepairAddActivity add = open();
        add.findViewById(R.id.b_add).performClick();
        QuickRepairNewActivity list = next(add, QuickRepairNewActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_repair)).getRefreshableView();
        assertEquals(1, CommunityA.rows(rows));

        rows.performItemClick(null, 1, 0);
        RepairDetailActivity detail = next(list, RepairDetailActivity.class);
        assertEquals("阳台灯不亮", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(type.get("text").getAsString(), ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void aPendingDelayIsConfirmedAndAFinishedRepairEvaluated() throws Exception {
        QuickRepairActivity tabs = Robolectric.buildActivity(QuickRepairActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuickRepairActivity.class).putExtra("type", "underway")).setup().get();
        settle();
        ListView rows = ((PullToRefreshListView) tabs.findViewById(R.id.prlv_refresh)).getRefreshableView();
        assertEquals(2, CommunityA.rows(rows));

        CommunityA.row(rows, 0).performClick();
        QuickRepairDelayedActivity delay = next(tabs, QuickRepairDelayedActivity.class);
        ((EditText) delay.findViewById(R.id.et_remark)).setText("可以");
        delay.findViewById(R.id.b_agree).performClick();
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        CommunityA.row(rows, 1).performClick();
        QuickRepairEvaluateActivity evaluate = next(tabs, QuickRepairEvaluateActivity.class);
        evaluate.findViewById(R.id.b_agree).performClick();
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast());
        ((RatingBar) evaluate.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.et_remark)).setText("修得好");
        evaluate.findViewById(R.id.b_agree).performClick();
        settle();

        assertTrue(evaluate.isFinishing());
        JsonObject closed = call(CommunityA.key, "quickrepairover", "{\"ParkID\":\"" + CommunityA.parkId + "\"}")
                .getAsJsonObject("Results").getAsJsonArray("Ret").get(0).getAsJsonObject();
        assertEquals(4, closed.get("Score").getAsInt());
    }
}
