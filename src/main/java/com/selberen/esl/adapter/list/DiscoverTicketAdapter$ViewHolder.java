/*
 * Holds the five views of a discover-ticket row (picture, name, ticket, address and distance),
 * which DiscoverTicketAdapter$ViewHolder_ViewBinding fills by id and nulls on unbind.
 */
package com.selberen.esl.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selberen.esl.R;

class DiscoverTicketAdapter$ViewHolder {
  @BindView(R.id.iv_list_row_discover_ticket_pic) ImageView ivPic;
  @BindView(R.id.tv_list_row_discover_ticket_name) TextView tvName;
  @BindView(R.id.tv_list_row_discover_ticket_ticket) TextView tvTicket;
  @BindView(R.id.tv_list_row_discover_ticket_address) TextView tvAddress;
  @BindView(R.id.tv_list_row_discover_ticket_distance) TextView tvDistance;
}
