package com.selberen.esl.communitya;

import static com.selberen.esl.communitya.CommunityA.call;
import static com.selberen.esl.communitya.CommunityA.next;
import static com.selberen.esl.communitya.CommunityA.nextIntent;
import static com.selberen.esl.communitya.CommunityA.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.quickrepair.QuickRepairActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairConsultActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairDelayedActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairDetailActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairEvaluateActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairFlowActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairNewActivity;
import com.selberen.esl.activity.community.quickrepair.RepairDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Quick repairs: report one with a picture or by voice, list and open them, see a flow, confirm a delay and evaluate. */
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
    public void aRepairWithoutContentOrTypeGivesTheCodesMessage() throws Exception {
        QuickRepairAddActivity add = open();
        add.findViewById(R.id.b_commit).performClick();
        settle();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_report_course)).setText("内容");
        add.findViewById(R.id.b_commit).performClick();
        settle();
        assertEquals("请选取报修类型", ShadowToast.getTextOfLatestToast());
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
    public void aRepairWithoutAnUrgencyIsListedAndOpensItsDetail() throws Exception {
        call(CommunityA.key, "quickrepairadd", "{\"CategoryID\":\"" + CommunityA.category("ESL_BX").get("id").getAsString()
                + "\",\"Title\":\"\",\"Contents\":\"厨房水龙头漏水\",\"ParkID\":\"" + CommunityA.parkId + "\",\"ImgUrls\":\"\"}");
        List<JsonObject> repairs = server.Store.all("repair");
        repairs.get(repairs.size() - 1).remove("UrgencyName");
        QuickRepairAddActivity add = open();
        add.findViewById(R.id.b_add).performClick();
        QuickRepairNewActivity list = next(add, QuickRepairNewActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_repair)).getRefreshableView();
        assertEquals("厨房水龙头漏水", ((TextView) CommunityA.row(rows, 0).findViewById(R.id.tv_content)).getText().toString());
        rows.performItemClick(null, 1, 0);
        RepairDetailActivity detail = next(list, RepairDetailActivity.class);
        assertEquals("厨房水龙头漏水", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aPendingDelayShowsItsFlowAndIsConfirmedAndAFinishedRepairEvaluated() throws Exception {
        QuickRepairActivity tabs = CommunityA.open(QuickRepairActivity.class);
        tabs.findViewById(R.id.ll_underway).performClick();
        settle();
        ListView rows = CommunityA.tabList(tabs, R.id.prlv_refresh);
        assertEquals(2, CommunityA.rows(rows));

        CommunityA.row(rows, 0).performClick();
        QuickRepairDelayedActivity delay = next(tabs, QuickRepairDelayedActivity.class);
        delay.findViewById(R.id.b_add).performClick();
        QuickRepairFlowActivity flow = next(delay, QuickRepairFlowActivity.class);
        ListView steps = ((PullToRefreshListView) flow.findViewById(R.id.reservation_list)).getRefreshableView();
        assertEquals(2, CommunityA.rows(steps));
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

    @Test
    public void theEventsTabListsTheParksRepairsAndAClosedOneOpensItsDetailWithItsFlow() throws Exception {
        QuickRepairActivity tabs = CommunityA.open(QuickRepairActivity.class);
        assertTrue(CommunityA.rows(CommunityA.tabList(tabs, R.id.prlv_refresh)) >= 3);
        tabs.findViewById(R.id.ll_completed).performClick();
        settle();
        ListView rows = CommunityA.tabList(tabs, R.id.prlv_refresh);
        // Newest first: the seed's oldest closed repair is the last row.
        CommunityA.row(rows, CommunityA.rows(rows) - 1).performClick();

        QuickRepairDetailActivity detail = next(tabs, QuickRepairDetailActivity.class);
        ListView steps = ((PullToRefreshListView) detail.findViewById(R.id.reservation_list)).getRefreshableView();
        View head = steps.getAdapter().getView(steps.getHeaderViewsCount() - 1, null, steps);
        assertEquals("楼道灯不亮。", ((TextView) head.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(3, CommunityA.rows(steps));
    }

    /** Logged out while the repairs are shown, a pull on their list runs and ends its refreshing. */
    @Test
    public void aPullOnTheRepairsAfterLogoutEndsItsRefreshing() throws Exception {
        QuickRepairActivity tabs = CommunityA.open(QuickRepairActivity.class);
        PullToRefreshListView pull = tabs.findViewById(R.id.prlv_refresh);
        com.selberen.esl.data.DbManager.getInstance().clearSession();
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
        }
        settle();
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void theConsultScreenGoesBack() throws Exception {
        QuickRepairConsultActivity consult = CommunityA.open(QuickRepairConsultActivity.class);
        consult.findViewById(R.id.iv_back).performClick();
        assertTrue(consult.isFinishing());
    }

    @Test
    public void voiceInputShowsTheRecognizerAndKeepsTheTextWhenNothingIsRecognised() throws Exception {
        QuickRepairAddActivity add = open();
        EditText content = add.findViewById(R.id.et_report_course);
        content.setText("卫生间");
        add.findViewById(R.id.iv_content_voice).performClick();
        Dialog recognizer = ShadowDialog.getLatestDialog();
        assertTrue(recognizer instanceof RecognizerDialog && recognizer.isShowing());
        recognizer.dismiss();
        settle();
        assertEquals("卫生间", content.getText().toString());
    }

    @Test
    public void aRecreatedScreenShowsOneTabPage() throws Exception {
        assertEquals(1, CommunityA.pagesShownAfterRecreate(QuickRepairActivity.class));
    }
}
