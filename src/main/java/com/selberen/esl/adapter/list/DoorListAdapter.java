/*
 * Pages through door-access entries, one page per door list bean, and wires each page's buttons to
 * open doors. instantiateItem fills a recycled or new row, choosing a two-door layout when the
 * bean has exactly two properties, and attaches click listeners that call back into this adapter.
 * Each open method gathers door serials from the bean and builds an OpenDoorDialogFragment from
 * the bean's company type, park key and auth key plus a fixed numeric code. It then adds that
 * fragment through the activity's fragment manager.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.pager.BeanPagerAdapter;
import com.selberen.esl.bean.onekeydoor.HBMJDoorListBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

import java.util.ArrayList;

/**
 * 门禁列表
 */

public class DoorListAdapter extends BeanPagerAdapter<HBMJDoorListBean> {

    private boolean cooldownA = false;
    private boolean cooldownB = false;

    /**
     * Holds the same context that was passed to the base constructor.
     */
    Context context3;
    /**
     * Supplies the support fragment manager that hosts the open-door dialogs.
     */
    private AppCompatActivity activity;
    DbManager doorService;

    public DoorListAdapter(Context context, AppCompatActivity activity) {
        super(context);
        this.context3 = context;
        this.activity = activity;
        doorService = DbManager.getInstance();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DoorViewHolder holder;
        View view;

        // A page that destroyItem put into the shared pool is reused here. Only a freshly inflated
        // page gets a new holder, so a reused page brings its holder through the view's tag.
        if (recycledViews.isEmpty()) {
            view = inflater.inflate(R.layout.row_door, null);
            holder = new DoorViewHolder();
            holder.parkName = view.findViewById(R.id.parkName);
            holder.houseName = view.findViewById(R.id.houseName);
            holder.validity = view.findViewById(R.id.validity);
            holder.downloadLayout = view.findViewById(R.id.download_layout);
            holder.permissionLayout = view.findViewById(R.id.permission_layout);
            holder.twoDoorLayout = view.findViewById(R.id.two_door_layout);
            holder.doorButtonLayout = view.findViewById(R.id.door_button_layout);
            view.setTag(holder);
        } else {
            view = recycledViews.remove(0);
            holder = (DoorViewHolder)view.getTag();
        }
        // Exactly two properties selects the two-door layout; any other size, including zero,
        // shows the single door button instead.
        if (items.get(position).getPropertys().size() == 2) {
            holder.doorButtonLayout.setVisibility(View.GONE);
            holder.twoDoorLayout.setVisibility(View.VISIBLE);
        } else {
            holder.doorButtonLayout.setVisibility(View.VISIBLE);
            holder.twoDoorLayout.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on every bind because a reused page still holds the ones made for
        // its previous position.
        holder.doorButtonLayout.setOnClickListener(new DoorButtonClickListener(this, position, holder));
        holder.downloadLayout.setOnClickListener(new DoorDownloadClickListener(this, position, holder));
        holder.permissionLayout.setOnClickListener(new DoorPermissionLayoutClickListener(this, position, holder));

        holder.parkName.setText(items.get(position).getParkName());
        holder.houseName.setText(items.get(position).getHouseName());
        // Keeps only the text before the first space of the end date, so "A B" becomes "A"; a
        // value without a space is shown whole.
        holder.validity.setText("有效期至" + items.get(position).getEndDate().split(" ")[0]);

        container.addView(view, 0);

        return view;
    }

    /**
     * 打开所有门
     */
    final void openAllDoors(int position, DoorViewHolder holder) {
        ArrayList<String> arrayList = new ArrayList<>();
        // Every door of the bean is included, whatever its property value.
        for (HBMJDoorListBean.DoorsBean bean : items.get(position).getDoors()) {
            arrayList.add(bean.getLingSN());
        }

        // The serial list and keys come from the same bean as the clicked page; 300 is the code
        // this method passes, against 200 and 100 in the other two open methods.
        OpenDoorDialogFragment fragment = OpenDoorDialogFragment.newInstance("wifi", items.get(position).getDoorCompanyType(), 300, items.get(position).getParkKey(), arrayList, items.get(position).getAuthKey());

        // The dismiss listener receives this adapter and the holder of the clicked row.
        fragment.setDismissListener(new AllDoorsDialogSuccessCallback(this, holder));
        FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.add(fragment, "openDoor");
        // commitAllowingStateLoss commits even after the activity has saved its state, so the
        // dialog can still be added then, but it is not restored with that state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 打开门A
     */
    final void openDoorWithProperty(int position, DoorViewHolder holder) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (HBMJDoorListBean.DoorsBean bean : items.get(position).getDoors()) {
            // Doors with property 1 or 3 are skipped. For doors with properties 1, 2, 3 and 4 the
            // list keeps 2 and 4, and a door with any other value, such as 0, is kept.
            if (bean.getProperty() == 1 || bean.getProperty() == 3) {
                continue;
            }
            arrayList.add(bean.getLingSN());
        }

        OpenDoorDialogFragment fragment = OpenDoorDialogFragment.newInstance("wifi", items.get(position).getDoorCompanyType(), 200, items.get(position).getParkKey(), arrayList, items.get(position).getAuthKey());

        fragment.setDismissListener(new PropertyDoorsDialogSuccessCallback(this, holder));
        FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.add(fragment, "openDoor");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 打开门B
     */
    final void openDoorWithFilter(int position, DoorViewHolder holder) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (HBMJDoorListBean.DoorsBean bean : items.get(position).getDoors()) {
            // For properties 1 to 4 this is the reverse of openDoorWithProperty: doors with
            // property 2 or 4 are dropped, so 1 and 3 remain, and other values are kept here as
            // well.
            if (bean.getProperty() == 2 || bean.getProperty() == 4) {

            } else {
                arrayList.add(bean.getLingSN());
            }

        }

        OpenDoorDialogFragment fragment = OpenDoorDialogFragment.newInstance("wifi", items.get(position).getDoorCompanyType(), 100, items.get(position).getParkKey(), arrayList, items.get(position).getAuthKey());
        // Uses its own callback class, as do the other two open methods.
        fragment.setDismissListener(new FilteredDoorsDialogSuccessCallback(this, holder));
        FragmentTransaction fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.add(fragment, "openDoor");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 禁用按钮，5秒后由计时器恢复
     */
    void disableButtonsTemporarily(DoorViewHolder holder) {
        // All three row buttons are disabled together here and re-enabled together in
        // ButtonCountDownTimer.onFinish.
        holder.downloadLayout.setEnabled(false);
        holder.permissionLayout.setEnabled(false);
        holder.doorButtonLayout.setEnabled(false);
        // The timer runs 5000 ms with 1000 ms ticks; each call starts its own timer bound to the
        // given holder.
        ButtonCountDownTimer buttonCountDownTimer = new ButtonCountDownTimer(this, 5000, 1000, holder);
        buttonCountDownTimer.start();
    }

    /**
     * Caches a page's views in the page's tag so a recycled page can be rebound without looking
     * them up again. The private constructor still lets the enclosing adapter create it.
     */
    class DoorViewHolder {
        /*屋村*/
        private TextView parkName;
        private TextView houseName;
        private TextView validity;
        RelativeLayout  doorButtonLayout;
        LinearLayout twoDoorLayout;
        LinearLayout downloadLayout;
        LinearLayout permissionLayout;

        private DoorViewHolder() {
        }
    }
}
