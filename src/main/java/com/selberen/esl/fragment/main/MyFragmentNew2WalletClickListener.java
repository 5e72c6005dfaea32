package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to MyFragmentNew2.onViewClicked. The binding reference is stored but
 * not read here.
 */
class MyFragmentNew2WalletClickListener extends DebouncingOnClickListener {
    final MyFragmentNew2_ViewBinding binding;
    final MyFragmentNew2 fragment;

    MyFragmentNew2WalletClickListener(MyFragmentNew2_ViewBinding myFragmentNew2_ViewBinding, MyFragmentNew2 myFragmentNew2) {
        binding = myFragmentNew2_ViewBinding;
        fragment = myFragmentNew2;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
