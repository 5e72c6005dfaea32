package com.selberen.esl.communityb;

import static com.selberen.esl.communityb.CommunityBFixture.call;
import static com.selberen.esl.communityb.CommunityBFixture.clickRow;
import static com.selberen.esl.communityb.CommunityBFixture.next;
import static com.selberen.esl.communityb.CommunityBFixture.open;
import static com.selberen.esl.communityb.CommunityBFixture.session;
import static com.selberen.esl.communityb.CommunityBFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.community.chat.ChatActivity;
import com.selberen.esl.activity.community.chat.ChatPartyActivity;
import com.selberen.esl.activity.community.fangchan.FangChanActivity;
import com.selberen.esl.activity.community.fangchan.FangChanAddActivity;
import com.selberen.esl.activity.community.fangchan.FangChanDetailActivity;
import com.selberen.esl.activity.community.fangchan.FangChanMyActivity;
import com.selberen.esl.activity.community.govern.CommunityGovernActivity;
import com.selberen.esl.activity.community.govern.DisputeAddActivity;
import com.selberen.esl.activity.community.govern.DisputeHomeActivity;
import com.selberen.esl.activity.community.neighbor.MyNeighborActivity;
import com.selberen.esl.activity.community.neighbor.MyNeighborDetailActivity;
import com.selberen.esl.activity.community.neighbor.NeighborActivity;
import com.selberen.esl.activity.community.neighbor.NeighborAddActivity;
import com.selberen.esl.activity.community.neighbor.NeighborDetailActivity;
import com.selberen.esl.activity.community.praise.PraiseActivity;
import com.selberen.esl.activity.community.praise.PraiseAddActivity;
import com.selberen.esl.activity.community.praise.PraiseDetailActivity;
import com.selberen.esl.activity.community.research.AnswerActivity;
import com.selberen.esl.activity.community.research.ResearchActivity;
import com.selberen.esl.activity.community.research.ResearchDetailActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.community.tztg.TztgDetailsActivity;
import com.selberen.esl.activity.community.vote.VoteActivity;
import com.selberen.esl.activity.community.vote.VoteDetailActivity;
import com.selberen.esl.activity.community.vote.VoteTJActivity;
import com.selberen.esl.activity.home.report.ReportActivity;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.fragment.main.CommunityMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * The community screens of neighbours, disputes, the property market, research, praise, votes and
 * chat, each run as the app starts it against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityBTest {

    @Before
    public void signIn() throws Exception {
        CommunityBFixture.signIn();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static ListView list(android.app.Activity a, int pullList) {
        return ((PullToRefreshListView) a.findViewById(pullList)).getRefreshableView();
    }

    /** Taps the row that opens a chooser, and hands back what the chooser answers. */
    private static void choose(android.app.Activity a, int row, int code, Intent answer) {
        a.findViewById(row).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), code, answer);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void neighbourPostIsListedAndTakesReplies() throws Exception {
        // The dictionary as the launch screen loads it.
        com.selberen.esl.data.DbManager.getInstance().replaceDictionaries(new com.google.gson.Gson().fromJson(server.Store.all("dictionary").toString(),
                new com.google.gson.reflect.TypeToken<java.util.List<com.selberen.esl.db.Dictionary>>() { }.getType()));
        NeighborAddActivity add = open(NeighborAddActivity.class, intent(NeighborAddActivity.class));
        String topic = server.Store.find("dictionary", "Name", "话题分享").get("Guid").getAsString();
        choose(add, R.id.ll_leixing, 122, new Intent().putExtra("text", "话题分享").putExtra("Guid", topic));
        ((EditText) add.findViewById(R.id.mk_et_neighbor)).setText("周末一起打羽毛球");
        add.findViewById(R.id.mk_b_neighbor_add).performClick();
        settle();
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());

        NeighborActivity neighbours = open(NeighborActivity.class, intent(NeighborActivity.class));
        ListView rows = list(neighbours, R.id.mPullRefreshListView);
        assertEquals("周末一起打羽毛球", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.text3)).getText().toString());
        clickRow(rows, 0);
        Intent toDetail = shadowOf(neighbours).peekNextStartedActivity();
        NeighborDetailActivity detail = (NeighborDetailActivity) next(neighbours);
        ((EditText) detail.findViewById(R.id.et_neighbor_detail)).setText("算我一个");
        detail.findViewById(R.id.tv_send_neighbor_detail).performClick();
        settle();
        ListView replies = list(detail, R.id.ptrl_listview_neighbor_detail);
        assertEquals("算我一个", ((TextView) replies.getAdapter().getView(replies.getHeaderViewsCount(), null, replies)
                .findViewById(R.id.text3)).getText().toString());
        replies.getAdapter().getView(replies.getHeaderViewsCount() - 1, null, replies).findViewById(R.id.tv_good_cell_neighbor).performClick();
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // Back on the board, the post's row counts the like without a reload.
        detail.findViewById(R.id.iv_back_neighbor_detail).performClick();
        shadowOf(neighbours).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("1", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.text4)).getText().toString());
        // The type filter lists the kinds of post; another kind than the post's lists nothing.
        neighbours.findViewById(R.id.tv_type).performClick();
        settle();
        android.view.ViewGroup types = ShadowDialog.getLatestDialog().findViewById(R.id.fl_type);
        assertEquals("共享经济", ((TextView) types.getChildAt(2).findViewById(R.id.tv_text)).getText().toString());
        types.getChildAt(2).findViewById(R.id.tv_text).performClick();
        settle();
        assertEquals(0, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }

    @Test
    public void neighbourPostWithoutContentIsRefused() throws Exception {
        NeighborAddActivity add = open(NeighborAddActivity.class, intent(NeighborAddActivity.class));
        choose(add, R.id.ll_leixing, 122, new Intent().putExtra("text", "话题分享").putExtra("Guid", "topic"));
        add.findViewById(R.id.mk_b_neighbor_add).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void neighbourOfTheParkIsListedAndFollowed() throws Exception {
        CommunityBFixture.neighbour("李四");
        // The neighbour's house stands in the park's building number 1, which has two floors.
        java.util.List<JsonObject> houses = Store.all("house");
        houses.get(houses.size() - 1).addProperty("BulidID",
                Store.where("building", "ParkID", DbManager.getInstance().getParkBean().getGuid()).get(0).get("Guid").getAsString());
        MyNeighborActivity neighbours = open(MyNeighborActivity.class, intent(MyNeighborActivity.class));
        ListView rows = list(neighbours, R.id.mPullRefreshListView);
        assertEquals("1号楼1单元1层101号", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.text_name_user_item)).getText().toString());
        clickRow(rows, 0);
        MyNeighborDetailActivity detail = (MyNeighborDetailActivity) next(neighbours);
        assertEquals("1号楼1单元1层101号", text(detail, R.id.nick_name));
        detail.findViewById(R.id.tv_attention).performClick();
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void neighbourTabFollowsFromTheRowButton() throws Exception {
        CommunityBFixture.neighbour("王五");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityMainFragment tabs = new CommunityMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        tabs.getView().findViewById(R.id.ll_neighbor).performClick();
        settle();
        ListView rows = ((PullToRefreshListView) tabs.getView().findViewById(R.id.lv_attention)).getRefreshableView();
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.text_verification_cod).performClick();
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void governanceHomeListsPostsAndOpensTheReport() throws Exception {
        CommunityGovernActivity govern = open(CommunityGovernActivity.class, intent(CommunityGovernActivity.class));
        ListView rows = govern.findViewById(R.id.lv_project);
        assertEquals(8, rows.getAdapter().getCount());
        assertTrue(((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_list_row_community_government))
                .getText().toString().startsWith("职位：环卫保洁"));
        govern.findViewById(R.id.ll_report).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(govern).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fills the property form's other fields, after its title, through its own choosers. */
    private static void fill(FangChanAddActivity add) {
        ((EditText) add.findViewById(R.id.etHuXing)).setText("三室两厅");
        ((EditText) add.findViewById(R.id.etChaoXiang)).setText("南北");
        ((EditText) add.findViewById(R.id.etContent)).setText("家电齐全，拎包入住");
        ((EditText) add.findViewById(R.id.etPrice)).setText("3000");
        choose(add, R.id.llPayType, 122, new Intent().putExtra("state", "ESL_ZFLX").putExtra("text", "整租")
                .putExtra("Guid", Store.find("dictionary", "Android", "ESL_ZFLX_整租").get("Guid").getAsString()));
        choose(add, R.id.llRenovationType, 122, new Intent().putExtra("state", "ESL_ZXLX").putExtra("text", "精装")
                .putExtra("Guid", Store.find("dictionary", "Android", "ESL_ZXLX_精装").get("Guid").getAsString()));
        JsonObject room = Store.where("room", "ParkID", DbManager.getInstance().getParkBean().getGuid()).get(0);
        choose(add, R.id.llBuildName, 158, new Intent().putExtra("buildId", room.get("BuildID").getAsString()).putExtra("buildName", "1号楼"));
        choose(add, R.id.llHouseName, 160, new Intent().putExtra("houseId", room.get("Guid").getAsString()).putExtra("houseName", "101"));
    }

    @Test
    public void propertyOfferFromTheFormIsListedAndShown() throws Exception {
        FangChanActivity market = open(FangChanActivity.class, intent(FangChanActivity.class));
        market.findViewById(R.id.imageView_add).performClick();
        Intent toAdd = shadowOf(market).getNextStartedActivity();
        FangChanAddActivity add = open(FangChanAddActivity.class, toAdd);
        ((EditText) add.findViewById(R.id.etTitle)).setText("三室两厅出租");
        add.findViewById(R.id.bCommit).performClick();
        assertEquals("请填写户型", ShadowToast.getTextOfLatestToast());
        fill(add);
        add.findViewById(R.id.bCommit).performClick();
        settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        shadowOf(market).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        settle();
        ListView rows = list(market, R.id.listView);
        assertEquals("三室两厅出租", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.tvTitle)).getText().toString());
        clickRow(rows, 0);
        FangChanDetailActivity detail = (FangChanDetailActivity) next(market);
        assertEquals("家电齐全，拎包入住", text(detail, R.id.tv_detail_1));
        assertEquals("阳光花园", text(detail, R.id.tv_park));
        assertEquals("1层/2层（总层）", text(detail, R.id.tv_louceng));

        market.findViewById(R.id.relativeLayout_price).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.textView_priceType5).performClick();
        settle();
        assertEquals(0, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }

    @Test
    public void propertyOfferWhosePictureUploadIsRefusedEndsItsLoading() throws Exception {
        FangChanAddActivity add = open(FangChanAddActivity.class, intent(FangChanAddActivity.class));
        ((EditText) add.findViewById(R.id.etTitle)).setText("三室两厅出租");
        fill(add);
        java.io.File png = java.io.File.createTempFile("photo", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        ImageItem photo = new ImageItem();
        photo.path = png.getPath();
        choose(add, R.id.ivAdd, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS,
                new java.util.ArrayList<>(java.util.Collections.singletonList(photo))));
        // The login lapses on the server, so the upload is refused.
        Store.all("session").remove(Store.find("session", "Key", session.getKey()));
        add.findViewById(R.id.bCommit).performClick();
        settle();
        assertEquals("图片上传失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void reportedDisputeIsListedAsUnhandled() throws Exception {
        System.setProperty("esl.location.latitude", "39.915");
        System.setProperty("esl.location.longitude", "116.404");
        System.setProperty("esl.location.address", "幸福路1号");
        DisputeAddActivity add = open(DisputeAddActivity.class, intent(DisputeAddActivity.class));
        add.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        settle(); // ButterKnife takes the next click only after a frame, as on a device
        ((EditText) add.findViewById(R.id.edt_title)).setText("楼道堆物");
        add.findViewById(R.id.tv_commit).performClick();
        assertEquals("请获取详细地址", ShadowToast.getTextOfLatestToast());
        settle();
        add.findViewById(R.id.tv_location).performClick();
        settle();
        ((EditText) add.findViewById(R.id.edt_content)).setText("三楼楼道堆满杂物");
        add.findViewById(R.id.tv_commit).performClick();
        settle();

        DisputeHomeActivity home = open(DisputeHomeActivity.class, intent(DisputeHomeActivity.class));
        ListView rows = home.findViewById(R.id.lv_dispute);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("事件位置：幸福路1号", ((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.tv_list_row_discipute_dispute_location)).getText().toString());
        clickRow(rows, 0);
        assertEquals("三楼楼道堆满杂物", text(next(home), R.id.tv_content));
    }

    @Test
    public void ownPropertyOfferIsListedAndDeleted() throws Exception {
        call("addhousesale", session.getKey(), "{\"Title\":\"两室一厅出租\",\"HouseID\":\"h-101\",\"Price\":\"2500\"}");
        FangChanMyActivity mine = open(FangChanMyActivity.class, intent(FangChanMyActivity.class));
        ListView rows = list(mine, R.id.pull_refresh_list);
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }

    @Test
    public void answeredResearchIsListedAndShownUnderMyAnswers() throws Exception {
        CommunityBFixture.owner();
        MainActivityNew main = open(MainActivityNew.class, intent(MainActivityNew.class));
        main.findViewById(R.id.rl_workspace).performClick();
        settle();
        ((GridView) main.findViewById(R.id.ngv_manage)).performItemClick(null, 4, 4);
        settle();
        ResearchActivity research = (ResearchActivity) next(main);
        clickRow(list(research, R.id.lv_prtd_list), 0);
        ResearchDetailActivity detail = (ResearchDetailActivity) next(research);
        detail.findViewById(R.id.title_button_left).performClick();
        assertEquals("第'1'题请选择答案", ShadowToast.getTextOfLatestToast());
        ExpandableListView questions = detail.findViewById(R.id.lv_e_list);
        for (int g = 0; g < questions.getExpandableListAdapter().getGroupCount(); g++) {
            questions.getExpandableListAdapter().getChildView(g, 0, false, null, questions).performClick();
        }
        detail.findViewById(R.id.title_button_left).performClick();
        settle();

        research.findViewById(R.id.title_button_right_1).performClick();
        AnswerActivity answers = (AnswerActivity) next(research);
        ListView rows = list(answers, R.id.lv_prtd_list);
        assertEquals("小区环境满意度调查", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.text_title)).getText().toString());
        clickRow(rows, 0);
        ExpandableListView answered = next(answers).findViewById(R.id.lv_e_list);
        assertEquals("小区环境满意度调查", ((TextView) answered.getAdapter().getView(0, null, answered)
                .findViewById(R.id.tv_researchdetail_title)).getText().toString());
    }

    @Test
    public void researchReloadedFromItsButtonShowsItsTitleAndRemarkOnce() throws Exception {
        ResearchActivity research = open(ResearchActivity.class, intent(ResearchActivity.class));
        clickRow(list(research, R.id.lv_prtd_list), 0);
        ResearchDetailActivity detail = (ResearchDetailActivity) next(research);
        detail.findViewById(R.id.title_button_right).performClick();
        settle();
        ExpandableListView questions = detail.findViewById(R.id.lv_e_list);
        assertEquals(1, questions.getHeaderViewsCount());
        assertEquals(1, questions.getFooterViewsCount());
    }

    @Test
    public void praiseIsListedAndShownAfterItIsAdded() throws Exception {
        PraiseAddActivity add = open(PraiseAddActivity.class, intent(PraiseAddActivity.class));
        add.findViewById(R.id.b_commit).performClick();
        assertEquals("请选输入表彰标题", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("表彰保安李师傅");
        ((EditText) add.findViewById(R.id.et_content)).setText("深夜帮忙寻回走失老人");
        add.findViewById(R.id.b_commit).performClick();
        settle();

        PraiseActivity praises = open(PraiseActivity.class, intent(PraiseActivity.class));
        ListView rows = list(praises, R.id.lv_list);
        assertEquals("表彰保安李师傅", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.text_title)).getText().toString());
        clickRow(rows, 0);
        PraiseDetailActivity detail = (PraiseDetailActivity) next(praises);
        assertEquals("深夜帮忙寻回走失老人", text(detail, R.id.tv_contents));
        assertEquals("阳光花园", text(detail, R.id.tv_parkname));
    }

    @Test
    public void castVoteIsCountedAndCannotBeCastTwice() throws Exception {
        VoteActivity votes = open(VoteActivity.class, HomeBanner.tap(open(MainActivityNew.class, intent(MainActivityNew.class)), VoteActivity.class));
        clickRow(list(votes, R.id.pulllistView), 0);
        VoteDetailActivity detail = (VoteDetailActivity) next(votes);
        ((RadioButton) detail.findViewById(R.id.rbTy)).setChecked(true);
        detail.findViewById(R.id.tvCommit).performClick();
        settle();
        detail.findViewById(R.id.tvTJ).performClick();
        VoteTJActivity stats = (VoteTJActivity) next(detail);
        assertTrue(Integer.parseInt(text(stats, R.id.tvTyrs)) >= 1);

        VoteActivity again = open(VoteActivity.class, intent(VoteActivity.class));
        clickRow(list(again, R.id.pulllistView), 0);
        VoteDetailActivity second = (VoteDetailActivity) next(again);
        second.findViewById(R.id.tvCommit).performClick();
        assertEquals("投票已结束！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sentChatMessageIsShown() throws Exception {
        ChatActivity chat = open(ChatActivity.class, intent(ChatActivity.class).putExtra("userinfoid", "neighbour-1"));
        ((EditText) chat.findViewById(R.id.et_content)).setText("你好，邻居");
        chat.findViewById(R.id.tv_send).performClick();
        settle();
        ListView rows = list(chat, R.id.pulllist);
        assertEquals("你好，邻居", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.el_item_text2)).getText().toString());
    }

    @Test
    public void aNeighboursChatMessageShowsTheNeighboursAvatar() throws Exception {
        JsonObject m = new JsonObject();
        m.addProperty("CreateUserInfoID", "neighbour-2");
        m.addProperty("CreateUserInfoName", "王五");
        m.addProperty("CreateUserHead", "wangwu.png");
        m.addProperty("ReceiveUserInfoID", session.getGuid());
        m.addProperty("ReceiveUserHead", "zhangsan.png");
        m.addProperty("Contents", "晚上好");
        Store.add("chat", m);
        ChatActivity chat = open(ChatActivity.class, intent(ChatActivity.class).putExtra("userinfoid", "neighbour-2"));
        ListView rows = list(chat, R.id.pulllist);
        android.view.View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("晚上好", ((TextView) row.findViewById(R.id.el_item_text4)).getText().toString());
        assertEquals(com.selberen.esl.data.ServerConfig.getInstance().buildFileUrl("wangwu.png"),
                row.findViewById(R.id.el_item_image1).getTag());
    }

    @Test
    public void openedNoticeIsShownAndLeavesTheUnreadList() throws Exception {
        TztgActivity notices = open(TztgActivity.class, intent(TztgActivity.class));
        ListView rows = list(notices, R.id.home_list_view);
        int unread = rows.getAdapter().getCount() - rows.getHeaderViewsCount();
        assertEquals("停水通知", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.tvTitle)).getText().toString());
        clickRow(rows, 0);
        TztgDetailsActivity detail = (TztgDetailsActivity) next(notices);
        assertEquals("停水通知", text(detail, R.id.tv_title));

        TztgActivity again = open(TztgActivity.class, intent(TztgActivity.class));
        ListView left = list(again, R.id.home_list_view);
        assertEquals(unread - 1, left.getAdapter().getCount() - left.getHeaderViewsCount());
    }

    @Test
    public void partyChatMessageIsShownToTheGroup() throws Exception {
        Intent group = intent(ChatPartyActivity.class).putExtra("mOrgId", "org-" + session.getGuid());
        ChatPartyActivity chat = open(ChatPartyActivity.class, group);
        chat.findViewById(R.id.tv_send).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.et_content)).setText("周五支部学习");
        chat.findViewById(R.id.tv_send).performClick();
        settle();
        ListView rows = list(open(ChatPartyActivity.class, group), R.id.pulllist);
        assertEquals("周五支部学习", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.el_item_text2)).getText().toString());
    }
}
