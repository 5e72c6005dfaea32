/*
 * Parses a picked value as an int into field 12 of the host picker's calendar and, unlike the
 * other pick listeners, triggers no refresh.
 */
package com.selberen.esl.view;

class MinutePickListener implements PickerView.OnPickListener
{
    final DateTimePicker host;

    MinutePickListener(DateTimePicker picker)
    {
        host = picker;
    }

    @Override
    public void onPick(String value)
    {
        host.calendar.set(12, Integer.parseInt(value));
    }
}
