/*
 * Declares a single-method callback that takes a non-null j argument.
 */
package com.scwang.smartrefresh.layout.d;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface d_2 {

    void b(@NonNull j reckyLayout);
}
