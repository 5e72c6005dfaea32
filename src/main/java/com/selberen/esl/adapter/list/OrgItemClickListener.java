/*
 * Forwards a click on an OrgAdapter row to the adapter's onItemClickListener, with the view and
 * the position fixed at construction.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

class OrgItemClickListener implements android.view.View.OnClickListener{
    final OrgAdapter adapter;
    final int position;

    OrgItemClickListener(OrgAdapter orgadapter, int i)
    {
        adapter = orgadapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        // Checked on each click: with no listener nothing happens, and exceptions from the
        // listener are printed and swallowed.
        if(adapter.onItemClickListener != null)
            try
            {
                adapter.onItemClickListener.onItemClick(view, position);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
    }
}
