package com.selberen.esl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selberen.esl.bean.onekeydoor.VisitorTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of visitor times: a PickerDialogView showing each time's value, which hands the chosen
 * time itself to the TimeSelectCallback.
 */
public class PickerDialogTimeView extends FrameLayout {

    public interface TimeSelectCallback {
        void onTimeSelected(VisitorTimeBean data);
    }

    private final PickerDialogView wheel;

    private final List<String> values = new ArrayList<>();

    private List<VisitorTimeBean> times = new ArrayList<>();

    public PickerDialogTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new PickerDialogView(context, attrs);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<VisitorTimeBean> times) {
        this.times = times;
        values.clear();
        for (VisitorTimeBean time : times) {
            values.add(time.getValue());
        }
        wheel.setData(values);
    }

    public void setIsLoop(boolean loop) {
        wheel.setIsLoop(loop);
    }

    public void setCanScroll(boolean canScroll) {
        wheel.setCanScroll(canScroll);
    }

    public void setSelected(int index) {
        wheel.setSelected(index);
    }

    public void setOnSelectListener(final TimeSelectCallback callback) {
        wheel.setOnSelectListener(new PickerDialogView.OnStringSelectedListener() {
            @Override
            public void onStringSelected(String item) {
                callback.onTimeSelected(times.get(values.indexOf(item)));
            }
        });
    }
}
