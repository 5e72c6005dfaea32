/*
 * Implements the JS bridge callback for NeighborWebViewFragment and keeps a reference to that
 * fragment; its onCallBack accepts the returned data and takes no action.
 */
package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/*package*/ class NeighborSetParkCallback implements CallBackFunction {
  final NeighborWebViewFragment fragment;

  /*package*/ NeighborSetParkCallback(NeighborWebViewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCallBack(String data) {
  }
}
