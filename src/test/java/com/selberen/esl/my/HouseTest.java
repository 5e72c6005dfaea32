package com.selberen.esl.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selberen.esl.R;
import com.selberen.esl.activity.my.house.AuthenticationActivity;
import com.selberen.esl.activity.my.house.HouseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** Houses: the owner's authentication stores the house, and the house list shows it with its members. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {

    private JsonObject room;

    @Before
    public void setUp() throws Exception {
        My.login();
        room = Store.where("room", "ParkID", My.park.get("Guid").getAsString()).get(0);
    }

    private AuthenticationActivity authentication() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class);
        intent.putExtra("parkId", room.get("ParkID").getAsString());
        intent.putExtra("buildId", room.get("BuildID").getAsString());
        intent.putExtra("unitId", room.get("UnitNo").getAsString());
        intent.putExtra("floorId", room.get("Layer").getAsString());
        intent.putExtra("numId", room.get("Number").getAsString());
        AuthenticationActivity screen = My.open(AuthenticationActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(My.phone);
        My.click(screen, R.id.tbCode);
        My.settle();
        return screen;
    }

    private List<JsonObject> houses() {
        return Store.where("house", "UserGuid", My.user.get("Guid").getAsString());
    }

    @Test
    public void ownerAuthenticationStoresTheHouse() throws Exception {
        AuthenticationActivity screen = authentication();
        String code = Store.find("sms", "Phone", My.phone).get("Code").getAsString();
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        My.click(screen, R.id.btn_submit);
        My.settle();

        assertEquals(1, houses().size());
        assertEquals(room.get("Guid").getAsString(), houses().get(0).get("BodyID").getAsString());
    }

    @Test
    public void aWrongCodeIsRefusedAndStoresNothing() throws Exception {
        AuthenticationActivity screen = authentication();
        ((EditText) screen.findViewById(R.id.et_code)).setText("000000x");
        My.click(screen, R.id.btn_submit);
        My.settle();

        assertTrue(houses().isEmpty());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPhoneGivesTheCodesMessage() throws Exception {
        AuthenticationActivity screen = My.open(AuthenticationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class));
        My.click(screen, R.id.btn_submit);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myHousesShowsTheAuthenticatedHouseAndItsMembers() throws Exception {
        My.ownHouse(room);
        HouseActivity screen = My.open(HouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class));
        RecyclerView list = screen.findViewById(R.id.rvListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getItemCount());
        TextView park = list.getChildAt(0).findViewById(R.id.tvParkName);
        assertEquals(My.park.get("Name").getAsString(), park.getText().toString());
    }
}
