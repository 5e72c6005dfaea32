/*
 * Calls the host picker's refreshMonth when run, so that refresh can be handed anywhere a Runnable
 * is accepted.
 */
package com.selberen.esl.view;

class MonthRefreshRunnable implements Runnable
{
    final DateTimePicker host;

    MonthRefreshRunnable(DateTimePicker picker)
    {
        host = picker;
    }

    @Override
    public void run()
    {
        host.refreshMonth();
    }
}
