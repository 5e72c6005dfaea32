package com.selberen.esl.my;

import android.content.Intent;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.selberen.esl.R;
import com.selberen.esl.activity.my.house.AuthenticationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
    @Test
    public void debug2() throws Exception { debug(); }
    @Test
    public void debug() throws Exception {
        My.login();
        JsonObject room = Store.where("room", "ParkID", My.park.get("Guid").getAsString()).get(0);
        System.out.println("DBG room " + room);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class);
        intent.putExtra("parkId", room.get("ParkID").getAsString());
        intent.putExtra("buildId", room.get("BuildID").getAsString());
        intent.putExtra("unitId", room.get("UnitNo").getAsString());
        intent.putExtra("floorId", room.get("Layer").getAsString());
        intent.putExtra("numId", room.get("Number").getAsString());
        AuthenticationActivity screen = My.open(AuthenticationActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(My.phone);
        System.out.println("DBG phone " + My.phone + " finishing=" + screen.isFinishing());
        screen.findViewById(R.id.tbCode).performClick();
        System.out.println("DBG toast0 " + ShadowToast.getTextOfLatestToast() + " n=" + ShadowToast.shownToastCount());
        My.settle();
        System.out.println("DBG toast1 " + ShadowToast.getTextOfLatestToast() + " n=" + ShadowToast.shownToastCount());
        System.out.println("DBG sms " + Store.all("sms")+" session="+com.selberen.esl.data.DbManager.getInstance().getSession().getKey()+" "+Store.all("session").size());
        ((EditText) screen.findViewById(R.id.et_code)).setText("000000x");
        screen.findViewById(R.id.btn_submit).performClick();
        System.out.println("DBG toast2 " + ShadowToast.getTextOfLatestToast() + " n=" + ShadowToast.shownToastCount());
        My.settle();
        System.out.println("DBG toast3 " + ShadowToast.getTextOfLatestToast() + " n=" + ShadowToast.shownToastCount());
    }
}
