/*
 * Pages through HBMJDoorListBean entries, one page per entry, showing its park name, house name
 * and end date, plus either a single door control or a pair of door buttons. Taps on those
 * controls go to listeners that hold this adapter, the position and the page's holder. The three
 * open methods collect LingSN values from the entry's doors, filtered by door property, and show
 * them in an OpenDoorDialogFragment. Pages come from the inherited recycledViews list when it has
 * any.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class DoorListAdapter3 extends BeanPagerAdapter<HBMJDoorListBean> {

    /**
     * Activity whose support fragment manager hosts the door dialogs.
     */
    private AppCompatActivity activity;

    Context context13;

    DbManager appCache;

    private boolean refreshing = false;
    private boolean dataChanged = false;

    /**
     * @param context          上下文对象
     * @param activity
     */
    public DoorListAdapter3(
            Context context, AppCompatActivity activity
    ) {
        super(context);
        context13 = context;
        this.activity = activity;

        appCache = DbManager.getInstance();
    }




    /**
     * Collects every door of the entry except those with property 2 or 4, then passes the list
     * with 100, the park key, the company type and the auth key. For doors with properties 1, 2, 3
     * and 4, the list gets the LingSN of the first and third. If every door is skipped, an empty
     * list is still passed.
     */
    final void openDoorsGroupA(int position, @NonNull final DoorViewHolder holder) {
        ArrayList<String> doors = new ArrayList<>();
        for (HBMJDoorListBean.DoorsBean property : items.get(position).getDoors()) {
            if ((property.getProperty() == 2 || property.getProperty() == 4)) {
                continue;
            }
            doors.add(property.getLingSN());
        }
        OpenDoorDialogFragment dialog = OpenDoorDialogFragment.newInstance("wifi", items.get(position).getDoorCompanyType(), 100, items.get(position).getParkKey(), doors, items.get(position).getAuthKey());
        // When this dialog is dismissed, a DoorUnlockSuccessListener bound to this adapter and the
        // page holder is told.
        dialog.setDismissListener(new DoorUnlockSuccessListener(this, holder));
        FragmentTransaction ft = activity.getSupportFragmentManager()
        .beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.add(dialog, "openDoor");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. The dialog can then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Disables both pair buttons and the single control, then starts a DoorCodeCountDownTimer of
     * 5000 ms with 1000 ms ticks, which is handed this adapter and the holder. Each call starts
     * another timer.
     */
    void setOnPageClickListener(@NonNull DoorViewHolder holder) {
        holder.firstDoorButton.setEnabled(false);
        holder.secondDoorButton.setEnabled(false);
        holder.singleDoorLayout.setEnabled(false);
        new DoorCodeCountDownTimer(this, 5000L, 1000L, holder).start();
    }






    /**
     * Takes every door with no property filter and passes 300. Dismissal goes to a
     * DoorOpenSuccessListener.
     */
    final void openAllDoors(int position, @NonNull final DoorViewHolder holder) {
        ArrayList<String> doors = new ArrayList<>();
        for (HBMJDoorListBean.DoorsBean property : items.get(position).getDoors()) {
            doors.add(property.getLingSN());
        }
        OpenDoorDialogFragment dialog = OpenDoorDialogFragment.newInstance("wifi", items.get(position).getDoorCompanyType(), 300, items.get(position).getParkKey(), doors, items.get(position).getAuthKey());
        dialog.setDismissListener(new DoorOpenSuccessListener(this, holder));
        FragmentTransaction ft = activity.getSupportFragmentManager()
        .beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.add(dialog, "openDoor");
        ft.commitAllowingStateLoss();
    }

    /**
     * Skips doors with property 1 or 3, so for properties 1 to 4 it keeps the second and fourth,
     * and passes 200. Dismissal goes to a DoorRefreshSuccessListener.
     */
    final void openDoorsGroupC(int position, @NonNull final DoorViewHolder holder) {
        ArrayList<String> doors = new ArrayList<>();
        for (HBMJDoorListBean.DoorsBean property : items.get(position).getDoors()) {
            if ((property.getProperty() == 1 || property.getProperty() == 3)) {
                continue;
            }
            doors.add(property.getLingSN());
        }
        OpenDoorDialogFragment dialog = OpenDoorDialogFragment.newInstance("wifi", items.get(position).getDoorCompanyType(), 200, items.get(position).getParkKey(), doors, items.get(position).getAuthKey());
        dialog.setDismissListener(new DoorRefreshSuccessListener(this, holder));
        FragmentTransaction ft = activity.getSupportFragmentManager()
        .beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.add(dialog, "openDoor");
        ft.commitAllowingStateLoss();
    }


    /**
     * Reuses the page at index 0 of recycledViews when one is queued. Otherwise it inflates a new
     * page and caches a DoorViewHolder in its tag.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rowView = null;
        DoorViewHolder holder;
        if (recycledViews.isEmpty()) {
            rowView = inflater.inflate(R.layout.layout_meida_list_item222, null);
            holder = new DoorViewHolder();
            holder.parkNameView = (TextView) rowView.findViewById(R.id.tv_tekupName);
            holder.houseNameView = (TextView) rowView.findViewById(R.id.tv_house);
            holder.validityView = (TextView) rowView.findViewById(R.id.tv_deadLine);
            holder.firstDoorButton = (LinearLayout) rowView.findViewById(R.id.tv_doorOpen1);
            holder.secondDoorButton = (LinearLayout) rowView.findViewById(R.id.tv_doorOpen2);
            holder.dualDoorLayout = (LinearLayout) rowView.findViewById(R.id.t_doorGroupB);
            holder.singleDoorLayout = (RelativeLayout) rowView.findViewById(R.id.tv_doorOpen);

            rowView.setTag(holder);
        } else {
            rowView = recycledViews.remove(0);
            holder = (DoorViewHolder) rowView.getTag();
        }

        // Exactly two properties show the dual layout, and any other count, zero included, shows
        // the single control. Both visibilities are set each time because the page may be
        // recycled.
        if(items.get(position).getPropertys().size()==2){
            holder.singleDoorLayout.setVisibility(View.GONE);
            holder.dualDoorLayout.setVisibility(View.VISIBLE);
        }else {
            holder.singleDoorLayout.setVisibility(View.VISIBLE);
            holder.dualDoorLayout.setVisibility(View.GONE);
        }

        // Rebuilt on every bind, so a reused page reports its new position.
        holder.singleDoorLayout.setOnClickListener(new OpenDoorClickListener(this, position, holder));
        holder.firstDoorButton.setOnClickListener(new FirstDoorClickListener(this, position, holder));
        holder.secondDoorButton.setOnClickListener(new SecondDoorClickListener(this, position, holder));

        holder.parkNameView.setText(items.get(position).getParkName());
        holder.houseNameView.setText(items.get(position).getHouseName());
        // Keeps the text before the first space of the end date, so "A B" shows as "有效期至A". With
        // no space, the whole string is kept. The end date must not be null.
        holder.validityView.setText("有效期至" + items.get(position).getEndDate().split(" ")[0]);

        // Inserts the page as the container's first child and returns the view itself as the
        // page's key object.
        container.addView(rowView, 0);
        return rowView;
    }

    /**
     * Caches one page's views so a recycled page need not look them up again. The private
     * constructor limits creation to the enclosing adapter.
     */
    class DoorViewHolder {
        private TextView parkNameView;//小区名
        private TextView houseNameView;//房间号
        private TextView validityView;//有效期

        LinearLayout firstDoorButton;//组A门禁1开关
        LinearLayout secondDoorButton;//组A门禁2开关

        RelativeLayout singleDoorLayout;//单门禁控件
        LinearLayout dualDoorLayout;//双门禁控件

        private DoorViewHolder() {
        }
    }

}
