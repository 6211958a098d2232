/*
 * Gson-mapped push tag pairing the tag value with a name.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

public class PushCategoryTag {
    @SerializedName("push_tag")
    public String tag;

    @SerializedName("push_name")
    public String name;
}
