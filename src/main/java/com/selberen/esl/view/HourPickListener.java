/*
 * Parses a picked value as an int, stores it in field 11 of the host picker's calendar, then calls
 * refreshHour.
 */
package com.selberen.esl.view;

class HourPickListener implements PickerView.OnPickListener
{
    final DateTimePicker host;

    HourPickListener(DateTimePicker picker)
    {
        host = picker;
    }

    @Override
    public void onPick(String value)
    {
        host.calendar.set(11, Integer.parseInt(value));
        host.refreshHour();
    }
}
