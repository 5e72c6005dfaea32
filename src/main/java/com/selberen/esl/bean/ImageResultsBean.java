/*
 * Wraps one ImageRetResultsBean in Results, so the image list sits one level deeper at
 * Results.Ret.
 */
package com.selberen.esl.bean;

import com.selberen.esl.bean.sys.BaseBean;

public class ImageResultsBean extends BaseBean {

    private ImageRetResultsBean Results;

    public ImageRetResultsBean getResults() {
        return Results;
    }

    public void setResults(ImageRetResultsBean Results) {
        this.Results = Results;
    }

}
