package com.selberen.esl.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selberen.esl.R;
import com.selberen.esl.activity.my.house.AuthenticationActivity;
import com.selberen.esl.activity.my.house.BuildChooseActivity;
import com.selberen.esl.activity.my.house.HouseActivity;
import com.selberen.esl.activity.my.house.HouseAddActivity;
import com.selberen.esl.activity.my.house.UserAddActivity;
import com.selberen.esl.activity.my.house.UserEditActivity;
import com.selberen.esl.activity.my.user.UserDetailsActivityNew;
import com.selberen.esl.activity.my.user.UserUpdateActivity;
import com.selberen.esl.bean.build.BuildBean;
import com.selberen.esl.data.DbManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/**
 * Houses and members: adding a house through the building chooser and the owner's code, the house
 * list with its members, adding, changing and removing a member, and changing one's own details.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {

    private JsonObject room;
    private HouseActivity houses;

    @Before
    public void setUp() throws Exception {
        My.login();
        room = Store.where("room", "ParkID", My.park.get("Guid").getAsString()).get(0);
    }

    /** One level of the house, through its chooser: the row of the room's value, handed back to the add screen. */
    private static void pick(HouseAddActivity add, int level, String value) throws InterruptedException {
        My.click(add, level);
        Intent intent = shadowOf(add).getNextStartedActivity();
        BuildChooseActivity chooser = My.open(BuildChooseActivity.class, intent);
        ListView list = chooser.findViewById(R.id.e_list_view);
        int row = 0;
        for (Object item; !value.equals(String.valueOf((item = list.getAdapter().getItem(row)) instanceof BuildBean ? ((BuildBean) item).getGuid() : item)); ) {
            row++;
        }
        list.getAdapter().getView(row, null, list).performClick();
        shadowOf(add).receiveResult(intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Adding the room as a house: the park the map gives, each level chosen, then the owner's phone and its code sent. */
    private AuthenticationActivity authentication() throws InterruptedException {
        HouseAddActivity add = My.open(HouseAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseAddActivity.class));
        My.click(add, R.id.tvPark);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 108,
                new Intent().putExtra("bean", DbManager.getInstance().getParkBean()));
        pick(add, R.id.llBuild, room.get("BuildID").getAsString());
        pick(add, R.id.llUnit, room.get("UnitNo").getAsString());
        pick(add, R.id.llFloor, room.get("Layer").getAsString());
        pick(add, R.id.llNum, room.get("Number").getAsString());
        My.click(add, R.id.btnStep);
        AuthenticationActivity screen = My.open(AuthenticationActivity.class, shadowOf(add).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.et_phone)).setText(My.phone);
        My.click(screen, R.id.tbCode);
        My.settle();
        return screen;
    }

    private List<JsonObject> houses() {
        return Store.where("house", "UserGuid", My.user.get("Guid").getAsString());
    }

    @Test
    public void addingAHouseThroughTheChooserAndTheOwnersCodeStoresIt() throws Exception {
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
    public void eachStepOfAddingAHouseNamesWhatIsMissing() throws Exception {
        HouseAddActivity add = My.open(HouseAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseAddActivity.class));
        My.click(add, R.id.btnStep);
        assertEquals("请选择园区", ShadowToast.getTextOfLatestToast());
        AuthenticationActivity screen = My.open(AuthenticationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class));
        My.click(screen, R.id.btn_submit);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
    }

    private HouseActivity myHouses() throws InterruptedException {
        My.ownHouse(room);
        HouseActivity screen = My.open(HouseActivity.class, new Intent(RuntimeEnvironment.getApplication(), HouseActivity.class));
        RecyclerView list = screen.findViewById(R.id.rvListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return screen;
    }

    /** The member's record in the room, or null. */
    private JsonObject member(String phone) {
        JsonObject user = Store.find("user", "LoginName", phone);
        for (JsonObject h : Store.where("house", "BodyID", room.get("Guid").getAsString())) {
            if (user != null && h.get("UserGuid").getAsString().equals(user.get("Guid").getAsString())) {
                return h;
            }
        }
        return null;
    }

    /** The first house's add button on the my-houses screen: the screen that adds a member. */
    private UserAddActivity addMember() throws Exception {
        HouseActivity houses = myHouses();
        ((RecyclerView) houses.findViewById(R.id.rvListView)).getChildAt(0).findViewById(R.id.tvAdd).performClick();
        return My.open(UserAddActivity.class, shadowOf(houses).getNextStartedActivity());
    }

    @Test
    public void theOwnerAddsAFamilyMemberWithTheCodeSentToTheirPhone() throws Exception {
        UserAddActivity add = addMember();
        My.click(add, R.id.ll_role);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        String phone = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        ((EditText) add.findViewById(R.id.et_name)).setText("李家属");
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        My.click(add, R.id.tb_code);
        My.settle();
        ((EditText) add.findViewById(R.id.et_code)).setText(Store.find("sms", "Phone", phone).get("Code").getAsString());
        ((EditText) add.findViewById(R.id.et_IDCard)).setText("11010519491231002X");
        My.click(add, R.id.tv_submit);
        My.settle();

        assertEquals("家属", Store.find("role", "Guid", member(phone).get("JurisdictionID").getAsString()).get("Name").getAsString());
    }

    @Test
    public void choosingATenantShowsTheLeaseTimes() throws Exception {
        UserAddActivity add = addMember();
        My.click(add, R.id.ll_role);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.view.View wheel = dialog.findViewById(R.id.wheel_month);
        // An upward drag moves the wheel from 家属 to 租客.
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 500}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
        }
        dialog.findViewById(R.id.tv_cancel).performClick();

        assertEquals("租客", ((TextView) add.findViewById(R.id.tv_role)).getText().toString());
        assertEquals(android.view.View.VISIBLE, add.findViewById(R.id.ll_lease).getVisibility());
    }

    /** A new user in the room under the role, as a member add stores one. */
    private JsonObject memberUnder(String role) {
        JsonObject other = new JsonObject();
        String phone = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        other.addProperty("LoginName", phone);
        other.addProperty("Mobile", phone);
        other.addProperty("UserName", "李家属");
        Store.add("user", other);
        JsonObject record = new JsonObject();
        record.addProperty("UserGuid", other.get("Guid").getAsString());
        record.addProperty("JurisdictionID", Store.find("role", "Name", role).get("Guid").getAsString());
        record.addProperty("BodyID", room.get("Guid").getAsString());
        record.addProperty("IdCard", "11010519491231002X");
        return Store.add("house", record);
    }

    /** The member screen that the member's row in my houses opens. */
    private UserEditActivity memberScreen(JsonObject record) throws InterruptedException {
        houses = myHouses();
        memberRow(record).findViewById(2131296543).performClick();
        return My.open(UserEditActivity.class, shadowOf(houses).getNextStartedActivity());
    }

    /** The member's row in the first house of my houses. */
    private android.view.View memberRow(JsonObject record) {
        RecyclerView list = houses.findViewById(R.id.rvListView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ListView members = list.getChildAt(0).findViewById(R.id.lvMember);
        int row = 0;
        while (!((com.selberen.esl.bean.house.HouseNewBean.MemberInfoBean) members.getAdapter().getItem(row)).getGuid().equals(record.get("UserGuid").getAsString())) {
            row++;
        }
        return members.getAdapter().getView(row, null, members);
    }

    @Test
    public void theOwnerRemovesAMemberFromTheMemberScreen() throws Exception {
        JsonObject record = memberUnder("家属");
        UserEditActivity edit = memberScreen(record);
        My.click(edit, R.id.tv_delete);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        My.settle();

        assertTrue(!Store.all("house").contains(record));
    }

    @Test
    public void theOwnerMakesATenantAFamilyMemberWithTheCodeSentToThem() throws Exception {
        JsonObject record = memberUnder("租客");
        UserEditActivity edit = memberScreen(record);
        My.click(edit, R.id.ll_role);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        My.click(edit, R.id.tb_code);
        My.settle();
        String phone = ((EditText) edit.findViewById(R.id.et_phone)).getText().toString();
        ((EditText) edit.findViewById(R.id.et_code)).setText(Store.find("sms", "Phone", phone).get("Code").getAsString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("李成员");
        My.click(edit, R.id.tv_submit);
        My.settle();
        shadowOf(houses).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        My.settle();

        assertEquals("家属", Store.find("role", "Guid", record.get("JurisdictionID").getAsString()).get("Name").getAsString());
        assertEquals("李成员", ((TextView) memberRow(record).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void theMemberScreensNameWhatIsMissing() throws Exception {
        UserEditActivity edit = memberScreen(memberUnder("家属"));
        My.click(edit, R.id.tv_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        UserAddActivity add = My.open(UserAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserAddActivity.class));
        My.click(add, R.id.tv_submit);
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingADigitBeforeTheIdCardsFinalXKeepsTheRestOfTheNumber() throws Exception {
        UserAddActivity add = My.open(UserAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserAddActivity.class));
        UserEditActivity edit = memberScreen(memberUnder("家属"));
        for (EditText card : new EditText[] {add.findViewById(R.id.et_IDCard), edit.findViewById(R.id.et_IDCard)}) {
            card.setText("11010519491231002X");
            card.setSelection(5);
            card.getText().delete(4, 5);
            assertEquals("1101519491231002X", card.getText().toString());
        }
    }

    @Test
    public void myHousesShowsTheAuthenticatedHouseAndItsMembers() throws Exception {
        HouseActivity screen = myHouses();
        RecyclerView list = screen.findViewById(R.id.rvListView);

        assertEquals(1, list.getAdapter().getItemCount());
        TextView park = list.getChildAt(0).findViewById(R.id.tvParkName);
        assertEquals(My.park.get("Name").getAsString(), park.getText().toString());
        // The title's add button opens the form for another house.
        screen.findViewById(R.id.rlTitle).findViewById(R.id.tvAdd).performClick();
        assertEquals(HouseAddActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myOwnDetailsChangeWithTheCodeSentToMyPhone() throws Exception {
        UserDetailsActivityNew details = My.open(UserDetailsActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivityNew.class));
        My.click(details, R.id.bCommit);
        UserUpdateActivity update = My.open(UserUpdateActivity.class, shadowOf(details).getNextStartedActivity());
        ((EditText) update.findViewById(R.id.etName)).setText("王住户");
        My.click(update, R.id.tbCode);
        My.settle();
        ((EditText) update.findViewById(R.id.etCode)).setText(Store.find("sms", "Phone", My.phone).get("Code").getAsString());
        My.click(update, R.id.bCommit);
        My.settle();

        assertEquals("王住户", My.user.get("UserName").getAsString());
        assertEquals("王住户", DbManager.getInstance().getSession().getUserName());
    }

    @Test
    public void myDetailsNeedANameAndTheCodeSent() throws Exception {
        UserUpdateActivity update = My.open(UserUpdateActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserUpdateActivity.class));
        ((EditText) update.findViewById(R.id.etName)).setText("");
        My.click(update, R.id.bCommit);
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.etName)).setText("王住户");
        ((EditText) update.findViewById(R.id.etCode)).setText("123456");
        My.click(update, R.id.bCommit);
        My.settle();
        assertEquals("验证码错误!", ShadowToast.getTextOfLatestToast());
        assertEquals("李住户", My.user.get("UserName").getAsString());
    }
}
