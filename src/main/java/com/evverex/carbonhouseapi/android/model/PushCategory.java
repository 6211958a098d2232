/*
 * Gson-mapped push domain with its list of named push tags.
 */
package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PushCategory {
    @SerializedName("push_domain")
    public String pushDomain;

    @SerializedName("push_tags")
    public ArrayList<PushCategoryTag> pushTags;
}
