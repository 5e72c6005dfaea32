package com.selberen.esl.communitya;

import static com.selberen.esl.communitya.CommunityA.call;
import static com.selberen.esl.communitya.CommunityA.next;
import static com.selberen.esl.communitya.CommunityA.nextIntent;
import static com.selberen.esl.communitya.CommunityA.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.activity.community.complaint.ComplaintActivity;
import com.selberen.esl.activity.community.complaint.ComplaintAddActivity;
import com.selberen.esl.activity.community.complaint.ComplaintDetailActivity;
import com.selberen.esl.activity.community.complaint.ComplaintDetailNewActivity;
import com.selberen.esl.activity.community.complaint.ComplaintEvaluateActivity;
import com.selberen.esl.activity.community.complaint.ComplaintFlowActivity;
import com.selberen.esl.activity.community.complaint.ComplaintNewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Complaints: add one with a picture, list and open it, see a handled one's flow and evaluate it. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @Before
    public void login() throws Exception {
        CommunityA.login();
    }

    private ComplaintAddActivity open() throws Exception {
        ComplaintAddActivity add = Robolectric.buildActivity(ComplaintAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComplaintAddActivity.class)).setup().get();
        settle();
        return add;
    }

    /** Picks the park and the type through the app's own pickers' results. */
    private void choose(ComplaintAddActivity add) throws Exception {
        add.findViewById(R.id.ll_park_name).performClick();
        shadowOf(add).receiveResult(nextIntent(add), 108,
                new Intent().putExtra("parkId", CommunityA.parkId).putExtra("parkName", "阳光花园"));
        add.findViewById(R.id.ll_type).performClick();
        JsonObject type = CommunityA.category("ESL_TS");
        shadowOf(add).receiveResult(nextIntent(add), 122,
                new Intent().putExtra("Guid", type.get("id").getAsString()).putExtra("text", type.get("text").getAsString()));
    }

    /** Attaches a picture through the image picker's result. */
    private void pick(ComplaintAddActivity add) throws Exception {
        add.onItemClick(null, ComplaintAddActivity.IMAGE_ITEM_ADD);
        ImageItem photo = new ImageItem();
        photo.path = CommunityA.picture();
        ArrayList<ImageItem> photos = new ArrayList<>();
        photos.add(photo);
        shadowOf(add).receiveResult(nextIntent(add), ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, photos));
    }

    @Test
    public void aComplaintWithAPictureIsSentWithTheUploadedFileId() throws Exception {
        ComplaintAddActivity add = open();
        choose(add);
        ((EditText) add.findViewById(R.id.et_content)).setText(" ");
        pick(add);

        add.findViewById(R.id.b_commit).performClick();
        settle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains("北京市阳光花园"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        CommunityA.allow(add);
        settle();
        // The picture was uploaded but the blank content refused; sent again, the complaint takes
        // the new upload alone.
        assertEquals("新建失败", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("垃圾桶满了没人清理");
        add.findViewById(R.id.b_commit).performClick();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("您的投诉已受理，请及时关注最新进展！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        JsonObject mine = call(CommunityA.key, "ComplaintGetPageApp", "{\"page\":{\"pageNumber\":1,\"rows\":10},\"Status\":1}")
                .getAsJsonArray("Results").get(0).getAsJsonObject();
        assertEquals("垃圾桶满了没人清理", mine.get("Content").getAsString());
        String[] fileIds = mine.get("ImgUrls").getAsString().split(",");
        assertEquals(1, fileIds.length);
        assertEquals(200, CommunityA.download(fileIds[0]));
    }

    @Test
    public void missingContentOrTypeGivesTheCodesMessage() throws Exception {
        ComplaintAddActivity add = open();
        add.findViewById(R.id.b_commit).performClick();
        settle();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("内容");
        add.findViewById(R.id.b_commit).performClick();
        settle();
        assertEquals("请选取投诉类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAPositionOrWithARefusedUploadCommitCanBePressedAgain() throws Exception {
        System.clearProperty("esl.location.address");
        ComplaintAddActivity add = open();
        choose(add);
        ((EditText) add.findViewById(R.id.et_content)).setText("电梯异响");
        add.findViewById(R.id.b_commit).performClick();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        CommunityA.allow(add);
        settle();

        assertTrue(add.findViewById(R.id.b_commit).isEnabled());
        assertTrue(!add.isFinishing());
        assertEquals(0, call(CommunityA.key, "ComplaintGetPageApp", "{\"page\":{\"pageNumber\":1,\"rows\":10},\"Status\":1}")
                .getAsJsonArray("Results").size());

        // With a position and a picture, an upload that cannot reach the server leaves it enabled too.
        System.setProperty("esl.location.address", "幸福路1号");
        pick(add);
        add.findViewById(R.id.b_commit).performClick();
        settle();
        java.lang.reflect.Field address = ServerConfig.class.getDeclaredField("server");
        address.setAccessible(true);
        Object standIn = address.get(ServerConfig.getInstance());
        address.set(ServerConfig.getInstance(), "http://127.0.0.1:1");
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        } finally {
            address.set(ServerConfig.getInstance(), standIn);
        }
        assertTrue(add.findViewById(R.id.b_commit).isEnabled());

        // So does an upload refused as the login lapsed.
        add.findViewById(R.id.b_commit).performClick();
        settle();
        server.Store.all("session").remove(server.Store.find("session", "Key", CommunityA.key));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertTrue(add.findViewById(R.id.b_commit).isEnabled());
    }

    @Test
    public void myComplaintsListAndOpenTheDetailWithItsProgressAndPicture() throws Exception {
        JsonObject type = CommunityA.category("ESL_TS");
        String photo = java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(CommunityA.picture())));
        String fileId = call(CommunityA.key, "uploadimages", "{\"List\":[\"" + photo + "\"]}")
                .getAsJsonArray("Results").get(0).getAsJsonObject().get("FileUrl").getAsString();
        call(CommunityA.key, "complainadd", "{\"CategoryID\":\"" + type.get("id").getAsString() + "\",\"Title\":\"路灯不亮\","
                + "\"Contents\":\"2号楼前路灯坏了\",\"ParkID\":\"" + CommunityA.parkId + "\",\"ImgUrls\":\"" + fileId + ",\"}");
        ComplaintAddActivity add = open();
        add.findViewById(R.id.b_add).performClick();
        ComplaintNewActivity list = next(add, ComplaintNewActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_repair)).getRefreshableView();
        assertEquals(1, CommunityA.rows(rows));

        rows.performItemClick(rows.getChildAt(0), 1, 0);
        ComplaintDetailNewActivity detail = next(list, ComplaintDetailNewActivity.class);
        assertEquals("2号楼前路灯坏了", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("路灯不亮", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_schedule).getVisibility());
        // The picture grid loads each path against the server root: that must be the file's address.
        ServerConfig config = ServerConfig.getInstance();
        GridView pictures = detail.findViewById(R.id.gv_user_pics);
        assertEquals(config.buildFileUrl(fileId), config.getServer() + pictures.getAdapter().getItem(0));
    }

    @Test
    public void aComplaintWithoutAnUrgencyOpensItsDetail() throws Exception {
        call(CommunityA.key, "complainadd", "{\"CategoryID\":\"" + CommunityA.category("ESL_TS").get("id").getAsString()
                + "\",\"Title\":\"噪音\",\"Contents\":\"楼上深夜装修\",\"ParkID\":\"" + CommunityA.parkId + "\",\"ImgUrls\":\"\"}");
        java.util.List<JsonObject> complaints = server.Store.all("complaint");
        complaints.get(complaints.size() - 1).remove("UrgencyName");
        ComplaintAddActivity add = open();
        add.findViewById(R.id.b_add).performClick();
        ComplaintNewActivity list = next(add, ComplaintNewActivity.class);
        ((PullToRefreshListView) list.findViewById(R.id.lv_repair)).getRefreshableView().performItemClick(null, 1, 0);
        ComplaintDetailNewActivity detail = next(list, ComplaintDetailNewActivity.class);
        assertEquals("楼上深夜装修", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aHandledComplaintShowsItsFlowAndIsEvaluatedFromThePendingTab() throws Exception {
        ComplaintActivity tabs = CommunityA.open(ComplaintActivity.class);
        tabs.findViewById(R.id.ll_underway).performClick();
        settle();
        ListView rows = CommunityA.tabList(tabs, R.id.listView);
        assertEquals(1, CommunityA.rows(rows));
        CommunityA.row(rows, 0).performClick();

        ComplaintEvaluateActivity evaluate = next(tabs, ComplaintEvaluateActivity.class);
        evaluate.findViewById(R.id.b_add).performClick();
        ComplaintFlowActivity flow = next(evaluate, ComplaintFlowActivity.class);
        ListView steps = ((PullToRefreshListView) flow.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        assertEquals(2, CommunityA.rows(steps));

        evaluate.findViewById(R.id.b_agree).performClick();
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast());
        ((RatingBar) evaluate.findViewById(R.id.ratingb)).setRating(5);
        assertEquals("5分 非常满意", ((TextView) evaluate.findViewById(R.id.tvGrade)).getText().toString());
        ((EditText) evaluate.findViewById(R.id.et_remark)).setText("处理及时");
        evaluate.findViewById(R.id.b_agree).performClick();
        settle();

        assertTrue(evaluate.isFinishing());
        assertEquals(0, call(CommunityA.key, "complaintunderway", "{\"ParkID\":\"" + CommunityA.parkId + "\"}")
                .getAsJsonObject("Results").getAsJsonArray("Ret").size());
    }

    @Test
    public void theEventsTabListsTheParksComplaintsAndAClosedOneOpensItsDetailWithItsFlow() throws Exception {
        ComplaintActivity tabs = CommunityA.open(ComplaintActivity.class);
        assertTrue(CommunityA.rows(CommunityA.tabList(tabs, R.id.listView)) >= 2);
        tabs.findViewById(R.id.ll_completed).performClick();
        settle();
        ListView rows = CommunityA.tabList(tabs, R.id.listView);
        CommunityA.row(rows, 0).performClick();

        ComplaintDetailActivity detail = next(tabs, ComplaintDetailActivity.class);
        assertEquals("小区内夜间施工，噪音很大。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(3, CommunityA.rows(((PullToRefreshListView) detail.findViewById(R.id.pulllist)).getRefreshableView()));
    }

    /** Logged out while the complaints are shown, a pull on each tab's list runs and ends its refreshing. */
    @Test
    public void aPullOnEachTabAfterLogoutEndsItsRefreshing() throws Exception {
        ComplaintActivity tabs = CommunityA.open(ComplaintActivity.class);
        com.selberen.esl.data.DbManager.getInstance().clearSession();
        for (int tab : new int[] {R.id.ll_event, R.id.ll_underway, R.id.ll_yiban, R.id.ll_completed}) {
            tabs.findViewById(tab).performClick();
            settle();
            java.util.List<android.support.v4.app.Fragment> pages = tabs.getSupportFragmentManager().getFragments();
            PullToRefreshListView pull = pages.get(pages.size() - 1).getView()
                    .findViewById(tab == R.id.ll_yiban ? R.id.refreshList : R.id.listView);
            for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
                pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
            }
            settle();
            assertFalse(pull.isRefreshing());
        }
    }

    @Test
    public void aRecreatedScreenShowsOneTabPage() throws Exception {
        assertEquals(1, CommunityA.pagesShownAfterRecreate(ComplaintActivity.class));
    }
}
