package com.selberen.esl.homeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.shangpu.ShangPuActivity;
import com.selberen.esl.activity.home.shangpu.ShangPuDetailActivity;
import com.selberen.esl.activity.home.ssp.SSPDetailActivity;
import com.selberen.esl.activity.home.ssp.SSPListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.Store;

/** The second-hand market (publishing a photo, my list) and the shops near the device. */
@RunWith(RobolectricTestRunner.class)
public class MarketAndShopTest {

    @Test
    public void aPublishedPhotoIsStoredAndInMyList() throws Exception {
        HomeB.login();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ssp.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> taken = new ArrayList<>();
        taken.add(item);
        SSPDetailActivity publish = HomeB.open(SSPDetailActivity.class,
                HomeB.intent(SSPDetailActivity.class).putExtra("file", taken));
        publish.findViewById(R.id.bAdd).performClick();
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.etRemark)).setText("九成新自行车");
        publish.findViewById(R.id.bAdd).performClick();
        HomeB.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.where("ssp", "UserGuid", HomeB.user.get("Guid").getAsString()).size());

        SSPListActivity mine = HomeB.open(SSPListActivity.class, HomeB.intent(SSPListActivity.class));
        ListView rows = ((PullToRefreshListView) mine.findViewById(R.id.lv_list)).getRefreshableView();
        assertEquals(1, rows.getAdapter().getCount());
    }

    @Test
    public void shopsNearTheDeviceAreListedNearestFirstAndOpen() throws Exception {
        HomeB.login();
        System.setProperty("esl.location.latitude", "39.915");
        System.setProperty("esl.location.longitude", "116.404");
        System.setProperty("esl.location.address", "幸福路1号");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShangPuActivity shops = HomeB.open(ShangPuActivity.class, HomeB.intent(ShangPuActivity.class));
        ListView rows = ((PullToRefreshListView) shops.findViewById(R.id.pullrv_shangpu_list)).getRefreshableView();
        assertEquals(4, rows.getAdapter().getCount());
        rows.getAdapter().getView(0, null, rows).performClick();
        Intent open = HomeB.next();
        ShangPuDetailActivity detail = HomeB.open(ShangPuDetailActivity.class, open);
        assertEquals("阳光花园饭庄", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }
}
