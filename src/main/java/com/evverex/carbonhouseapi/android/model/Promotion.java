/*
 * Gson-mapped promotion holding only its id, title and class string, each null when its key is
 * missing.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class Promotion {
    @SerializedName("promotion_id")
    public String promotionId;

    @SerializedName("promotion_title")
    public String promotionTitle;

    @SerializedName("promotion_class")
    public String promotionClass;


}
