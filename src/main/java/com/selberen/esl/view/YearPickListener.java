/*
 * Parses a picked value as an int into field 1 of the host picker's calendar, then calls
 * refreshYear.
 */
package com.selberen.esl.view;

class YearPickListener implements PickerView.OnPickListener
{
    final DateTimePicker host;

    YearPickListener(DateTimePicker picker)
    {
        host = picker;
    }

    @Override
    public void onPick(String value)
    {
        host.calendar.set(1, Integer.parseInt(value));
        host.refreshYear();
    }
}
