/*
 * Base type of the row holders here, giving each one a public label string.
 */
package com.selberen.esl.adapter.holder;

public class BaseRowHolder {

    public String label;
}
