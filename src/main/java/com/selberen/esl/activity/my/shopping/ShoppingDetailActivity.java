/*
 * Shows one product passed in the Intent under "bean" and lets the user choose a quantity, add it
 * to the server cart, open the cart web page, and switch between an HTML detail tab and an order
 * list loaded from the server. onCreate reads the bean and calls initView, which binds views,
 * fills the texts and images, and requests the server time through loadDataTime only when a bean
 * is present. Requests share one pattern: a URL built from the session key (or a fixed constant
 * key when there is no session), an optional JSON body, and listener objects that receive this
 * activity. mCount is the chosen quantity, shared by the plus and minus handlers and by commit.
 * mCountDownTimer, when assigned, drives the day, hour, minute and second views and is cancelled
 * in onDestroy. The static helpers turn date strings into Date or epoch milliseconds.
 */
package com.selberen.esl.activity.my.shopping;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.shangpu.ShangPuImageGetter;
import com.selberen.esl.adapter.list.OrderInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.shopping.OrderInfoBean;
import com.selberen.esl.bean.shopping.OrderResultsBean;
import com.selberen.esl.bean.shopping.ShoppingInfoBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.TimeUtils;
import com.selberen.esl.view.NoScrollListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 功能说明：商品详情界面
 */
public class ShoppingDetailActivity extends BaseActivity implements View.OnClickListener
{
    private ImageView ivBack, ivAvatar, ivAvatar1;
    private TextView tvPrice, tvOriginalPrice, tvName, tvContent, tvStock,
            cart_list_quantity, tvDetail, tvOrder, tvDetailLine, tvOrderLine;
    private Button bAdd;
    ShoppingInfoBean mBean;
    Button bCommit, bBuy;

    /**
     * Chosen quantity. It starts at 1, the minus handler never lowers it below 1, and the plus
     * handler has no upper bound.
     */
    private int mCount = 1;
    private TextView cart_list_minus, cart_list_plus;
    private NoScrollListView pull_refresh_list;
    private Gson gson = new Gson();
    OrderInfoAdapter mAdapter;
    ArrayList<OrderInfoBean> data = new ArrayList<OrderInfoBean>();
    /**
     * Paging for the order list: one page of up to 100 rows, set in initView.
     */
    private PageBean page = new PageBean();
    private int pageNumber = 1;// 默认页数
    TextView tvDayTime, tvHourTime, tvMinuteTime, tvSecondTime;
    /**
     * Null until assigned. onDestroy cancels it so ticks stop updating views after the activity is
     * gone.
     */
    DetailCountDown mCountDownTimer;
    private TextView tvDetailContent;
    private LinearLayout llDetailContent, llDetail, llOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_detail);
        // May be null if the extra is missing. initView then binds views but fills no product data
        // and requests no time.
        mBean = (ShoppingInfoBean) getIntent().getSerializableExtra("bean");
        //初始化控件
        initView();

    }

    private void initView()
    {
        page.setRows(100);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        tvName = (TextView) findViewById(R.id.tvName);
        cart_list_minus = (TextView) findViewById(R.id.cart_list_minus);
        cart_list_plus = (TextView) findViewById(R.id.cart_list_plus);
        cart_list_quantity = (TextView) findViewById(R.id.cart_list_quantity);
        ivAvatar = (ImageView) findViewById(R.id.ivAvatar);
        ivAvatar1 = (ImageView) findViewById(R.id.ivAvatar1);
        bAdd = (Button) findViewById(R.id.bAdd);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvOriginalPrice = (TextView) findViewById(R.id.tvOriginalPrice);
        tvDetailContent = (TextView) findViewById(R.id.tvDetailContent);
        tvDayTime = (TextView) findViewById(R.id.tvDayTime);
        tvHourTime = (TextView) findViewById(R.id.tvHourTime);
        tvMinuteTime = (TextView) findViewById(R.id.tvMinuteTime);
        tvSecondTime = (TextView) findViewById(R.id.tvSecondTime);
        tvStock = (TextView) findViewById(R.id.tvStock);
        bCommit = (Button) findViewById(R.id.bCommit);
        bBuy = (Button) findViewById(R.id.bBuy);
        pull_refresh_list = (NoScrollListView) findViewById(R.id.pull_refresh_list);
        llDetailContent = (LinearLayout) findViewById(R.id.llDetailContent);
        llDetail = (LinearLayout) findViewById(R.id.llDetail);
        llOrder = (LinearLayout) findViewById(R.id.llOrder);
        tvDetail = (TextView) findViewById(R.id.tvDetail);
        tvOrder = (TextView) findViewById(R.id.tvOrder);
        tvDetailLine = (TextView) findViewById(R.id.tvDetailLine);
        tvOrderLine = (TextView) findViewById(R.id.tvOrderLine);
        mAdapter = new OrderInfoAdapter(context);
        pull_refresh_list.setAdapter(mAdapter);
        bCommit.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        cart_list_minus.setOnClickListener(this);
        cart_list_plus.setOnClickListener(this);
        llDetail.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        bBuy.setOnClickListener(this);
        //中划线
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // All product text, images, quantity setup and the time request depend on the bean.
        if (mBean != null)
        {
            tvPrice.setText("￥" + mBean.getPrice());
            tvOriginalPrice.setText("￥" + mBean.getOriginalPrice());
            tvName.setText(mBean.getName());
            tvContent.setText(mBean.getIntro());
            tvStock.setText("剩余" + mBean.getStock() + "件");

            // Non-empty contents are rendered as HTML, with ShangPuImageGetter supplying inline
            // images. Empty or null contents clear the view.
            if (!TextUtils.isEmpty(mBean.getContents()))
            {
                String text = "";
                text = mBean.getContents() == null ? "" : mBean.getContents();
                tvDetailContent.setText(Html.fromHtml(text, new ShangPuImageGetter(
                                tvDetailContent,
                                null,
                                true
                        )
                        , null));
            }
            else
                tvDetailContent.setText("");
            // The quantity starts at 1, so minus is disabled from the start.
            mCount = 1;
            cart_list_quantity.setText(mCount + "");
            if (mCount == 1)
                cart_list_minus.setEnabled(false);
            // One image URL, built by ServerConfig from the bean's images, fills both avatar
            // views.
            String imageUrl = ServerConfig.getInstance().buildFileUrl(mBean.getImages());
            ImageDisplayUtil.displayCover(imageUrl, ivAvatar);
            ImageDisplayUtil.displayCover(imageUrl, ivAvatar1);
            loadDataTime();
        }
    }

    /*
     * 加载订单
     */
    private void loadData()
    {
        try
        {
            // Uses the session key when a session exists, otherwise a fixed constant key, so the
            // order list can load without a login.
            String url = server.buildServiceUrl(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000",
                    "shoppinggoodslist");

            Map<String, Object> params = new HashMap<String, Object>();
            // The PageBean is serialised under "Page", the same way as the cart load.
            params.put("Page", page);
            JSONObject object = new JSONObject(gson.toJson(params));
            Logger.d((Object) object.toString());
            // The reply is parsed into OrderResultsBean and handled by listener objects that
            // receive this activity.
            GsonJsonRequest<OrderResultsBean> requestData = new GsonJsonRequest<OrderResultsBean>(
                    url, OrderResultsBean.class, object, new ShoppingDetailLoadListener(this), new ShoppingDetailLoadErrorListener(this)
            );
            reqQueue.addRequest(requestData);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ivBack:
                finish();
                break;
            // Example: at 3, minus gives 2 and stays enabled; at 2, it gives 1 and minus becomes
            // disabled. At 1 it only disables itself.
            case R.id.cart_list_minus:
                if (mCount > 1)
                {
                    mCount--;
                    cart_list_quantity.setText(mCount + "");
                    cart_list_minus.setEnabled(true);
                    if (mCount == 1)
                        cart_list_minus.setEnabled(false);
                }
                else
                    cart_list_minus.setEnabled(false);
                break;
            // Detail tab: hides the order list, shows the HTML content, highlights the detail
            // label and shows only its underline.
            case R.id.llDetail:
                pull_refresh_list.setVisibility(View.GONE);
                llDetailContent.setVisibility(View.VISIBLE);
                tvDetail.setTextColor(getResources().getColor(R.color.bg_selected));
                tvOrder.setTextColor(getResources().getColor(R.color.text_colorNomal));
                tvDetailLine.setVisibility(View.VISIBLE);
                tvOrderLine.setVisibility(View.GONE);
                break;
            // Order tab: clears any old rows and reloads every time it is opened, then swaps
            // visibility and highlight the opposite way to the detail tab.
            case R.id.llOrder:
                showLoading("加载中");
                if (data.size() > 0)
                {
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                }
                loadData();
                pull_refresh_list.setVisibility(View.VISIBLE);
                llDetailContent.setVisibility(View.GONE);
                tvDetail.setTextColor(getResources().getColor(R.color.text_colorNomal));
                tvOrder.setTextColor(getResources().getColor(R.color.bg_selected));
                tvDetailLine.setVisibility(View.GONE);
                tvOrderLine.setVisibility(View.VISIBLE);
                break;
            // Plus has no limit. Going from 1 to 2 re-enables minus.
            case R.id.cart_list_plus:
                mCount++;
                if (mCount > 1)
                    cart_list_minus.setEnabled(true);
                cart_list_quantity.setText(mCount + "");
                break;
            case R.id.bAdd:
                // Without a session or with an empty session Guid, alertDialogPark is shown.
                // Guests get alertDialog. Only full users reach the cart page.
                if (manager.getSession() == null || manager.getSession().getGuid() == null
                        || manager.getSession().getGuid().equals(""))
                {
                    alertDialogPark();
                    return;
                }
                else if (manager.isGuest())
                {
                    alertDialog();
                    break;
                }
                // Opens the cart web page in BridgeWebViewActivity, passing the session Guid as
                // loginkey in the query string.
                Intent intent = new Intent(context,
                        BridgeWebViewActivity.class);
                intent.putExtra("url",
                        server.getWebViewUrl() + "/Shopping/ShopCart.html?" + "loginkey=" + manager.getSession().getGuid() + "&type=" +
                                "MyIndex");
                intent.putExtra("title", "购物车");
                intent.putExtra("msg", "购物车");
                startActivity(intent);
                break;
            case R.id.bCommit:
                // Same session and guest gates as the cart button.
                if (manager.getSession() == null || manager.getSession().getGuid() == null
                        || manager.getSession().getGuid().equals(""))
                {
                    alertDialogPark();
                    return;
                }
                else if (manager.isGuest())
                {
                    alertDialog();
                    break;
                }
                // The add request is sent only when the bean reports stock above zero. Zero or
                // negative stock shows a toast instead.
                if (mBean.getStock() > 0)
                {
                    showLoading("提交中");
                    commit();
                }
                else
                {
                    showToast("库存为零！");
                }
                break;
        }
    }

    /*
     * 提交消息
     */
    private void commit()
    {
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "shoppingcartadd");

        // Adds mCount units of this product, identified by the bean's Guid, to the server cart for
        // the session in the URL.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("GoodsID", mBean.getGuid());
        params.put("Count", mCount);
        JSONObject object = new JSONObject(params);
        Logger.d((Object) object.toString());
        GsonJsonRequest<BaseBean> requestData = new GsonJsonRequest<BaseBean>(
                url, BaseBean.class, object, new ShoppingDetailAddListener(this), new ShoppingDetailAddErrorListener(this)
        );
        reqQueue.addRequest(requestData);
    }

    /**
     * Returns true only when time1 is strictly later than time2, both parsed as yyyy-MM-dd
     * HH:mm:ss. Equal times give false. A null or empty time1 is replaced by a fixed fallback
     * string. Any parse failure, including a null time2, is caught and gives false.
     */
    final boolean getTime(String time1, String time2)
    {
        if (time1 == null || time1.equals(""))
            time1 = "3000-12-12 23:23:59";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try
        {
            Date dt1 = df.parse(time1);
            long time3 = dt1.getTime();
            Date dt2 = df.parse(time2);
            long time4 = dt2.getTime();
            if (time3 > time4)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * CountDownTimer subclass: onTick shows the remaining time split into day, hour, minute and
     * second, and onFinish zeroes the display.
     */
    class DetailCountDown extends CountDownTimer
    {
        public DetailCountDown(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish()
        {
            // When the countdown ends, both purchase buttons are disabled, so nothing can be added
            // or bought afterwards.
            bCommit.setEnabled(false);
            bBuy.setEnabled(false);
            tvDayTime.setText("00");
            tvHourTime.setText("00"); // 显示
            tvMinuteTime.setText("00");
            tvSecondTime.setText("00");
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // TimeUtils.formatDuration splits the remaining milliseconds into a map. The keys read
            // here are day, hour, minute and second.
            Map<String, String> dateMap = TimeUtils.formatDuration(millisUntilFinished);
            String day = dateMap.get("day");
            String hour = dateMap.get("hour");
            String minute = dateMap.get("minute");
            String second = dateMap.get("second");
            tvDayTime.setText(day);
            tvHourTime.setText(hour); // 显示
            tvMinuteTime.setText(minute);
            tvSecondTime.setText(second);
        }

    }

    private void loadDataTime()
    {
        try
        {
            String url = server.buildServiceUrl(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000",
                    "getdatetime");

            // Sends no request body. The reply is parsed as BaseBean and handled by the time
            // listener objects, which receive this activity.
            GsonJsonRequest<BaseBean> requestData = new GsonJsonRequest<BaseBean>(
                    url, BaseBean.class, null, new ShoppingDetailTimeListener(this), new ShoppingDetailTimeErrorListener(this)
            );
            reqQueue.addRequest(requestData);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    public static long dateToLong(Date date)
    {
        // Milliseconds since the epoch.
        return date.getTime();
    }

    /**
     * 将字符串转为时间戳
     *
     * @param user_time
     * @return
     * @throws ParseException
     */
    public static long stringToLong(String user_time, String format) throws ParseException
    {
        Date d;
        // A null or empty input is replaced by the fallback string before parsing. A null Date
        // gives 0, and bad text throws ParseException to the caller.
        if (user_time == null || user_time.equals(""))
        {
            user_time = "3000-12-12 23:23:59";
        }
        d = stringToDate(user_time, format);
        if (d == null)
            return 0L;
        return dateToLong(d);
    }

    /**
     * 将字符串转位日期类型
     *
     * @param user_time
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String user_time, String format) throws ParseException
    {
        // The pattern comes from the caller. The fallback string is written as yyyy-MM-dd
        // HH:mm:ss, so with a different pattern, empty input can throw ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (user_time == null || user_time.equals(""))
        {
            user_time = "3000-12-12 23:23:59";
        }
        return sdf.parse(user_time);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The timer may never have been assigned, hence the null check.
        if (mCountDownTimer != null)
        {
            mCountDownTimer.cancel();
        }
    }
}
