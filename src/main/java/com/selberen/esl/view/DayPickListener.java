/*
 * Parses a picked value as an int into field 5 of the host picker's calendar, then calls
 * refreshDay; non-numeric values throw NumberFormatException.
 */
package com.selberen.esl.view;

class DayPickListener implements PickerView.OnPickListener
{
    final DateTimePicker host;

    DayPickListener(DateTimePicker picker)
    {
        host = picker;
    }

    @Override
    public void onPick(String value)
    {
        host.calendar.set(5, Integer.parseInt(value));
        host.refreshDay();
    }
}
