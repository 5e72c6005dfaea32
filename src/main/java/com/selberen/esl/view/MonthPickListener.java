/*
 * Sets field 5 of the host calendar to 1, stores the picked value minus one in field 2 (picked 3
 * stores 2), then calls refreshMonth.
 */
package com.selberen.esl.view;

class MonthPickListener implements PickerView.OnPickListener
{
    final DateTimePicker host;

    MonthPickListener(DateTimePicker picker)
    {
        host = picker;
    }

    @Override
    public void onPick(String value)
    {
        host.calendar.set(5, 1);
        host.calendar.set(2, Integer.parseInt(value) - 1);
        host.refreshMonth();
    }
}
