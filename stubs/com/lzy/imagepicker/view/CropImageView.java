/*
 * Stand-in for the lzy ImagePicker library (not served by Maven Central): the crop frame's
 * shapes. This stand-in does not crop.
 */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
