/*
 * Cancel-button handler for the vote access dialog: it closes the dialog and opens neither the
 * vote page nor the house-add screen.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class WorkspaceVoteDismissListener implements DialogInterface.OnClickListener {
  final WorkspaceAuthenticationResponseListener listener;

  WorkspaceVoteDismissListener(WorkspaceAuthenticationResponseListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
