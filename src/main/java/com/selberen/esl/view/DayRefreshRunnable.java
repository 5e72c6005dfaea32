/*
 * Calls the host picker's refreshDay when run, so that refresh can be handed anywhere a Runnable
 * is accepted.
 */
package com.selberen.esl.view;

class DayRefreshRunnable implements Runnable
{
    final DateTimePicker host;

    DayRefreshRunnable(DateTimePicker picker)
    {
        host = picker;
    }

    @Override
    public void run()
    {
        host.refreshDay();
    }
}
