package com.selberen.esl.fragment.door;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selberen.esl.R;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of several doors found nearby; the choice or the cancel goes to the
 * listener.
 */
public class LockDialogFragment extends DialogFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_lock)
    NoScrollListView lvLock;

    List<DoorList> doors = new ArrayList<>();
    OpenDoorDialogFragment.OpenDoorListener listener;
    private Unbinder unbinder;

    public static LockDialogFragment newInstance(List<DoorList> doors) {
        LockDialogFragment fragment = new LockDialogFragment();
        fragment.doors = new ArrayList<>(doors);
        return fragment;
    }

    public void setSelectListener(OpenDoorDialogFragment.OpenDoorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (e.g. a rotation), it has no doors and no listener; the open-door
        // dialog, recreated too, scans again and offers its own choice.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lock, container, false);
        unbinder = ButterKnife.bind(this, view);
        LockAdapter adapter = new LockAdapter(getActivity());
        adapter.setData(doors);
        adapter.setOnItemClickListener(new DoorItemClickListener(this));
        lvLock.setAdapter(adapter);
        ivBack.setOnClickListener(new CancelClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
