/*
 * Loads the signed-in user's shopping cart from the server and lets the user delete items, change
 * item quantities and submit the cart with a contact name and phone number. onCreate binds the
 * views in initView, then init wires the listeners, sets up paging, pre-fills the contact fields
 * from the session and starts the first load through rLoad. Every server action (load, delete,
 * quantity update, submit) follows the same path: it builds a URL from the session key and a
 * service name, sends a JSON body as a GsonJsonRequest on reqQueue, and passes the reply to a
 * listener object that holds this activity. delete and update look up cart items in data by the
 * clicked list position.
 */
package com.selberen.esl.activity.my.shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ShoppingCartAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.shopping.ShoppingCartInfoBean;
import com.selberen.esl.bean.shopping.ShoppingCartResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.view.ConfirmDialog;
import com.selberen.esl.view.NoScrollListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 功能说明：购物车界面
 */
public class ShoppingCartActivity extends BaseActivity implements
        BaseListAdapter.OnItemLongClickListener,
        BaseListAdapter.OnItemClickListener, View.OnClickListener,
        ShoppingCartAdapter.PlusClickListener,
        ShoppingCartAdapter.MinusClickListener {

    /**
     * Cart items indexed by list position. delete and update read Guid, GoodsID and Count from
     * here by position, so the order must match the rows the adapter shows.
     */
    ArrayList<ShoppingCartInfoBean> data = new ArrayList<ShoppingCartInfoBean>();
    ShoppingCartAdapter mAdapter;
    /**
     * Paging sent with every cart load. init sets 100 rows per page, and rLoad sets it back to
     * page 1.
     */
    PageBean page = new PageBean();
    int pageNumber = 1;

    private NoScrollListView mPullRefreshListView;

    private Gson gson = new Gson();
    Button bCommit;
    private ImageView ivBack;
    TextView tvTotal;
    private Button bLoad;
    ScrollView svContent;
    LinearLayout llNoData;
    /**
     * Set when a plus or minus tap starts a quantity update. While it is true, further plus and
     * minus taps are ignored, so a second update cannot be sent.
     */
    boolean isUpdate = false;
    /**
     * Gives at least one integer digit and exactly two decimals. For example, 5 formats as "5.00"
     * and 0.5 as "0.50".
     */
    DecimalFormat mDecimalFormat = new DecimalFormat("###0.00");
    private EditText etName, etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcart);
        // 初始化控件
        initView();
        // initView must run first, because init dereferences every view that initView looks up.
        init();

    }

    private void init()
    {
        ivBack.setOnClickListener(this);
        // A single page of up to 100 rows, starting at page 1 and not marked as the last page.
        page.setRows(100);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        bLoad.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        // The activity registers itself as the adapter's click, plus, minus and long-click
        // listener, so all row actions come back to the methods below.
        mAdapter = new ShoppingCartAdapter(context);
        mAdapter.setOnItemClickListener(ShoppingCartActivity.this);
        mAdapter.setPlusClickListener(ShoppingCartActivity.this);
        mAdapter.setMinusClickListener(ShoppingCartActivity.this);
        mAdapter.setOnItemLongClickListener(ShoppingCartActivity.this);
        mPullRefreshListView.setAdapter(mAdapter);
        // The content area and the commit button stay hidden while the first load is running.
        svContent.setVisibility(View.GONE);
        bCommit.setVisibility(View.GONE);
        // Pre-fills the contact from the session. The user can edit both fields before submitting.
        // This needs a session to exist.
        etName.setText(manager.getSession().getUserName());
        etPhone.setText(manager.getSession().getMobile());
        showLoading("加载中...");
        rLoad();
    }

    private void initView()
    {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        bLoad = (Button) findViewById(R.id.bLoad);
        bCommit = (Button) findViewById(R.id.bCommit);
        svContent = (ScrollView) findViewById(R.id.svContent);
        llNoData = (LinearLayout) findViewById(R.id.llNoData);
        tvTotal = (TextView) findViewById(R.id.tvTotal);
        etName = (EditText) findViewById(R.id.etName);
        etPhone = (EditText) findViewById(R.id.etPhone);
        mPullRefreshListView = (NoScrollListView) findViewById(R.id.pull_refresh_list);
    }

    /*
     * 加载购物车
     */
    private void loadData()
    {
        try
        {
            // The URL is built from the session key and the service name. This assumes manager has
            // a session.
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "shoppingcart");

            // Gson serialises the PageBean into nested JSON under "Page". The string is then
            // re-parsed into a JSONObject for the request body.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Page", page);
            JSONObject object = new JSONObject(gson.toJson(params));
            Logger.d((Object) object.toString());
            // The reply is parsed into ShoppingCartResultsBean. Success and failure go to separate
            // listener objects that receive this activity.
            GsonJsonRequest<ShoppingCartResultsBean> requestData = new GsonJsonRequest<ShoppingCartResultsBean>(
                    url, ShoppingCartResultsBean.class, object, new ShoppingCartResultsListener(this), new ShoppingCartErrorListener(this)
            );
            reqQueue.addRequest(requestData);
        }
        catch (Exception e)
        {
            // Any exception while building the request only logs and shows a toast. No request is
            // sent in that case.
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * 重新刷新列表
     */
    public void rLoad()
    {
        // Resets to page 1 and empties the list, then notifies the adapter before the request so
        // old rows disappear at once. Called on start and when the reload button is tapped.
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        data.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ivBack:
                finish();
                break;
            case R.id.bCommit:
                // The submit path runs only when the name is non-empty and PhoneUtil.isMobile
                // accepts the phone. Otherwise a toast names the field to fix.
                if (TextUtils.isEmpty(etName.getText().toString()))
                    showToast("请填写联系人姓名");
                else if (PhoneUtil.isMobile(etPhone.getText().toString()))
                {
                    showLoading("提交中...");
                    commit();
                }
                else
                    showToast("请填写正确手机号");
                break;
            case R.id.bLoad:
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    /*
     * 提交消息
     */
    private void commit()
    {
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "shoppingadd");

        // The submit body carries only the trimmed name and phone. The user is identified through
        // the session key in the URL.
        Map<String, String> params = new HashMap<String, String>();
        params.put("UserName", etName.getText().toString().trim());
        params.put("Phone", etPhone.getText().toString().trim());
        JSONObject object = new JSONObject(params);
        Logger.d((Object) object.toString());
        GsonJsonRequest<BaseBean> requestData = new GsonJsonRequest<BaseBean>(
                url, BaseBean.class, object, new ShoppingCartCommitListener(this), new ShoppingCartActionErrorListener(this)
        );
        reqQueue.addRequest(requestData);
    }

    @Override
    public void onItemClick(View view, final int position)
    {
        // Asks for confirmation first. Only the confirm button calls delete with the captured
        // position, and cancel does nothing.
        ConfirmDialog alertDialog = new ConfirmDialog(context, R.style.Theme_dialog);
        alertDialog.setMessage("是否要删除？");
        alertDialog.setButtonClickListener(new ConfirmDialog.OnButtonClickListener()
        {
            @Override
            public void onCancelClick(View v)
            {

            }

            @Override
            public void onDetermineClick(View v)
            {
                delete(position);
            }
        });
        alertDialog.show();
    }

    @Override
    public boolean onItemLongClick(View v, int position)
    {
        // Long clicks take no action.
        return false;
    }

    @Override
    public void onMinusClick(View view, int position)
    {
        // Runs only when no update is in progress. The flag is set before the loading indicator
        // and the request.
        if (!isUpdate)
        {
            isUpdate = true;
            showLoading("加载中...");
            update(position, false);
        }
    }

    @Override
    public void onPlusClick(View view, int position)
    {
        if (!isUpdate)
        {
            isUpdate = true;
            showLoading("加载中...");
            update(position, true);
        }
    }

    /*
     * 删除购物车
     */
    final void delete(int position)
    {
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "shoppingcartdelete");

        Map<String, String> params = new HashMap<String, String>();
        // position must be a valid index into data, or get throws IndexOutOfBoundsException before
        // any request is built.
        params.put("Guid", data.get(position).getGuid());
        JSONObject object = new JSONObject(params);
        Logger.d((Object) object.toString());
        GsonJsonRequest<BaseBean> requestData = new GsonJsonRequest<BaseBean>(
                url, BaseBean.class, object, new ShoppingCartDeleteResponseListener(this), new ShoppingCartDeleteErrorListener(this)
        );
        reqQueue.addRequest(requestData);
    }

    /*
     * 购物车数量加/减
     */
    private void update(int position, boolean flag)
    {
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "shoppingcartupdate");

        // Count is the new absolute quantity, not a delta. For a current count of 3, plus sends 4
        // and minus sends 2. There is no clamping here, so minus at a count of 1 sends 0.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Guid", data.get(position).getGuid());
        // UserInfoID comes from the session Guid, while Guid identifies the cart row itself.
        params.put("UserInfoID", manager.getSession().getGuid());
        params.put("GoodsID", data.get(position).getGoodsID());
        params.put("Count", flag ? data.get(position).getCount() + 1 : data.get(position).getCount() - 1);
        JSONObject object = new JSONObject(params);
        Logger.d((Object) object.toString());
        GsonJsonRequest<BaseBean> requestData = new GsonJsonRequest<BaseBean>(
                url, BaseBean.class, object, new ShoppingCartUpdateListener(this), new ShoppingCartUpdateErrorListener(this)
        );
        reqQueue.addRequest(requestData);
    }

}
