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

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.chat.ChatActivity;
import com.selberen.esl.activity.community.chat.ChatPartyActivity;
import com.selberen.esl.activity.community.fangchan.FangChanMyActivity;
import com.selberen.esl.activity.community.govern.DisputeAddActivity;
import com.selberen.esl.activity.community.govern.DisputeHomeActivity;
import com.selberen.esl.activity.community.neighbor.NeighborActivity;
import com.selberen.esl.activity.community.neighbor.NeighborAddActivity;
import com.selberen.esl.activity.community.neighbor.NeighborDetailActivity;
import com.selberen.esl.activity.community.praise.PraiseActivity;
import com.selberen.esl.activity.community.praise.PraiseAddActivity;
import com.selberen.esl.activity.community.research.AnswerActivity;
import com.selberen.esl.activity.community.research.ResearchActivity;
import com.selberen.esl.activity.community.research.ResearchDetailActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.community.tztg.TztgDetailsActivity;
import com.selberen.esl.activity.community.vote.VoteActivity;
import com.selberen.esl.activity.community.vote.VoteDetailActivity;
import com.selberen.esl.activity.community.vote.VoteTJActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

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

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void neighbourPostIsListedAndTakesReplies() throws Exception {
        NeighborAddActivity add = open(NeighborAddActivity.class, intent(NeighborAddActivity.class));
        add.findViewById(R.id.ll_leixing).performClick();
        Intent chooseType = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(chooseType, 122, new Intent().putExtra("text", "话题分享").putExtra("Guid", "topic"));
        ((EditText) add.findViewById(R.id.mk_et_neighbor)).setText("周末一起打羽毛球");
        add.findViewById(R.id.mk_b_neighbor_add).performClick();
        settle();
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());

        NeighborActivity neighbours = open(NeighborActivity.class, intent(NeighborActivity.class));
        ListView rows = list(neighbours, R.id.mPullRefreshListView);
        assertEquals("周末一起打羽毛球", ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                .findViewById(R.id.text3)).getText().toString());
        clickRow(rows, 0);
        NeighborDetailActivity detail = (NeighborDetailActivity) next(neighbours);
        ((EditText) detail.findViewById(R.id.et_neighbor_detail)).setText("算我一个");
        detail.findViewById(R.id.tv_send_neighbor_detail).performClick();
        settle();
        ListView replies = list(detail, R.id.ptrl_listview_neighbor_detail);
        assertEquals("算我一个", ((TextView) replies.getAdapter().getView(replies.getHeaderViewsCount(), null, replies)
                .findViewById(R.id.text3)).getText().toString());
    }

    @Test
    public void neighbourPostWithoutContentIsRefused() throws Exception {
        NeighborAddActivity add = open(NeighborAddActivity.class, intent(NeighborAddActivity.class));
        add.findViewById(R.id.ll_leixing).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 122,
                new Intent().putExtra("text", "话题分享").putExtra("Guid", "topic"));
        add.findViewById(R.id.mk_b_neighbor_add).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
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
    public void answeredResearchIsListedUnderMyAnswers() throws Exception {
        ResearchActivity research = open(ResearchActivity.class, intent(ResearchActivity.class));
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
    }

    @Test
    public void praiseIsListedAfterItIsAdded() throws Exception {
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
    }

    @Test
    public void castVoteIsCountedAndCannotBeCastTwice() throws Exception {
        VoteActivity votes = open(VoteActivity.class, intent(VoteActivity.class));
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
