/*
 * Serializable holder for a single Image string, null until set.
 */
package com.selberen.esl.bean;

import java.io.Serializable;

public class ImageUpBean implements Serializable {

    private String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
