/*
 * Shows one market post together with its replies. The post itself arrives through the launching
 * Intent. The replies are fetched from the GetListPagesReply service into the list that the
 * expandable list adapter reads. onCreate binds views, fills the header from the Intent and queues
 * the reply request, then attaches the adapter and builds the bottom-sheet comment dialog. That
 * one dialog is reused for top-level comments and for replies: each show swaps the hint and the
 * send button's listener. New replies go to the AddBbsReply service with the post's Guid sent as
 * BbsID.
 */
package com.selberen.esl.fragment.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.MarketCommentAdapter;
import com.selberen.esl.adapter.list.ImageAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.activity.ParkMarketBean;
import com.selberen.esl.bean.reply.CommentBean;
import com.selberen.esl.bean.reply.MarketCommentBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.view.CommentExpandableListView;
import com.selberen.esl.view.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class MarketDetailActivity extends BaseActivity {
    @BindView(R.id.detail_page_lv_comment)
    CommentExpandableListView detailPageLvComment;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvReplyCount)
    TextView tvReplyCount;

    MarketCommentAdapter adapter;
    /**
     * dialog, commentText and btnSend are created together in initDialog and stay null until it
     * runs. Both show methods depend on them.
     */
    BottomSheetDialog dialog;
    EditText commentText;
    Button btnSend;
    /**
     * The same instance is passed to the adapter in initExpandableListView, and showReplyDialog
     * indexes it by group position.
     */
    List<MarketCommentBean.ResultsBean.RetBean> list = new ArrayList<>();

    /**
     * Post id read from the Intent. It is sent as Guid when listing replies and as BbsID when
     * adding one.
     */
    private String Guid;
    /**
     * Post summary passed in as a Serializable extra. initData dereferences it with no null check,
     * so the launching Intent must carry it.
     */
    private ParkMarketBean.ResultsBean.RetBean bean;
    private CommentBean commentBean;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ngv_pic)
    NoScrollGridView ngv_pic;

    /**
     * Queues one request for the post's replies, asking for 1000 rows per page so one page holds
     * up to 1000 replies. Results go to MarketCommentListener and failures to
     * MarketCommentErrorListener. If building the request throws, only a toast appears and nothing
     * is queued.
     */
    final void getData() {
        showLoading();
        try {
            String uri = server.buildServiceUrl(manager.getSession().getKey(),"GetListPagesReply");
            Map<String,Object> params = new HashMap<String,Object>();
            params.put("Guid", Guid);
            PageBean pageBean = new PageBean();
            pageBean.setRows(1000);
            params.put("Page", pageBean);
            // The map is serialised with Gson and parsed back into org.json because
            // GsonJsonRequest takes a JSONObject body. The nested PageBean becomes a nested JSON
            // object.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<MarketCommentBean>(uri, MarketCommentBean.class,
                    jsonObject,new MarketCommentListener(this),
                    new MarketCommentErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_market);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(activity,R.color.esl_gray);
        StatusBarUtil.setStatusBarDarkTheme(activity,true);
        // initData must run before getData because getData sends the Guid that initData reads from
        // the Intent.
        initData();
        getData();
        // The adapter is attached after the request is queued. Volley delivers the response on the
        // main thread later, after onCreate has returned.
        initExpandableListView();//初始化一级评论列表的界面
        initDialog();
    }

    private void initData() {
        Guid = getIntent().getStringExtra("Guid");
        bean = (ParkMarketBean.ResultsBean.RetBean) getIntent().getSerializableExtra("bean");
        // The stored avatar path is expanded into a full file URL before loading.
        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(bean.getUserHead()), ivHead);
        tvName.setText(bean.getCreateUserInfoName());
        tvAddress.setText(bean.getActivityPlace());
        // Contents is parsed as HTML, so markup in the post body is displayed formatted rather
        // than as raw tags.
        tvMessage.setText(Html.fromHtml(bean.getContents()));
        tvDate.setText(bean.getCreateTime());
        // Concatenating with an empty string makes this a CharSequence. A bare int passed to
        // setText would be read as a string resource id.
        tvReplyCount.setText(bean.getReviewCount()+"");

        // The grid is shown only when at least one file exists. A null or empty list sets it to
        // GONE, so it takes no layout space.
        if(bean.getFiles()!=null&&bean.getFiles().size()>0){
            ngv_pic.setVisibility(View.VISIBLE);
            List<String> imageList = new ArrayList<>();
            for(ParkMarketBean.ResultsBean.RetBean.Files mFile:bean.getFiles()){
                imageList.add(mFile.getUrl());
            }
            ImageAdapter mAdapter = new ImageAdapter(context,imageList);
            ngv_pic.setAdapter(mAdapter);
        }else{
            ngv_pic.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initDialog(){
        dialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        btnSend = (Button) commentView.findViewById(R.id.dialog_comment_btn_comment);
        dialog.setContentView(commentView);
        //监听dialog的取消和消失事件
        dialog.setOnCancelListener(new CommentDialogCancelListener(this));
        dialog.setOnDismissListener(new CommentDialogDismissListener(this));
        // Tapping outside does not close the sheet. Back still cancels it, which fires the cancel
        // listener set above.
        dialog.setCanceledOnTouchOutside(false);

    }

    /*commitReply -独立方法
     *提交对当前帖子的回复
    */
    final void commitReply(String commentContent){
        try {
            String uri = server.buildServiceUrl(manager.getSession().getKey(),"AddBbsReply");
            Map<String,Object> params = new HashMap<String,Object>();
            // Only the post Guid and the text are sent, with no id of a particular comment. No
            // loading indicator is shown, and the outcome goes to ReplyResponseListener or
            // MarketReplyErrorListener.
            params.put("BbsID", Guid);
            params.put("Contents", commentContent);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<BaseBean>(uri, BaseBean.class,
                    jsonObject,new ReplyResponseListener(this),new MarketReplyErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }

    }

    /*showReplyDialog - 内部方法
     *此处显示回复窗口，
     *并且将被回复的一级评论的用户名显示到提示文本中。
     */
    final void showReplyDialog(boolean firstComment,int groupPosition,int childPosition){
        // groupPosition must be a valid index into list, or get throws IndexOutOfBoundsException.
        String username = list.get(groupPosition).getCreateUserInfoName();//获取对应的一级评论的用户名
        commentText.setHint("回复 " + username + " 的评论:");//设置提示文本
        // The send listener is replaced on every show, so whichever dialog was opened last decides
        // what a tap on send does.
        btnSend.setOnClickListener(new CommentSubmitClickListener(this));
        dialog.show();//显示一个dialog在屏幕下方
        // Focus and the soft keyboard are requested right after show so typing can start at once.
        tShowInput(commentText);
    }

    /*showCommentDialog - 内部方法
    *与showReplyDialog类似，提示文本由调用方传入
     */
    private void showCommentDialog(String content){

        commentText.setHint(content);
        // This listener is the only difference from showReplyDialog apart from the hint; replies
        // use CommentSubmitClickListener instead.
        btnSend.setOnClickListener(new CommentSendClickListener(this));
        dialog.show();//显示一个dialog在屏幕下方
        tShowInput(commentText);
    }

    /**
     * Handles the two ids in the annotation; any other view reaching it falls to the default
     * branch and is ignored.
     */
    @OnClick({R.id.ivBack, R.id.llReplyMessage})
    public void click(View view ) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llReplyMessage:
                //回复一级评论
                showCommentDialog("我来说两句");
                break;
            default:
                break;
        }
    }

    /**
     * 设置二级列表视图，其中包含一级列表和二级列表的点击监听以及展开监听设置。
     */
    private void initExpandableListView(){
        //禁用原本的指示器
        detailPageLvComment.setGroupIndicator(null);
        //设置自己的adapter
        adapter = new MarketCommentAdapter(this, list);
        detailPageLvComment.setAdapter(adapter);
        //展开所有的一级列表item
        for(int i=0; i<list.size(); i++){
            // The loop covers only the groups in list at this moment, so groups added later are
            // not expanded by it.
            detailPageLvComment.expandGroup(i);
        }
        //为一级列表列表视图设置一个点击监听
        detailPageLvComment.setOnGroupClickListener(new ReplyGroupClickListener(this));
        //为二级列表列表视图设置一个点击监听;
        detailPageLvComment.setOnChildClickListener(new ReplyChildClickListener(this));
        //为一级列表列表视图设置一个展开监听
        detailPageLvComment.setOnGroupExpandListener(new ReplyGroupExpandListener(this));
    }

    /**
     * Clears focus and hides the keyboard for the window that holds the view. Does nothing when
     * the system returns no input method manager.
     */
    void tHideInput(View view){
        InputMethodManager imm =(InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          view.clearFocus();
          imm.hideSoftInputFromWindow(view.getWindowToken(),0);
         }
    }
    /**
     * Focuses the view first because showSoftInput acts on the focused view. Does nothing when no
     * input method manager is available.
     */
    void tShowInput(View view){
        InputMethodManager imm =(InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view,0);
        }
    }

}
