package com.evverex.carbonhouseapi.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsSlideshow {
    @SerializedName("slides")
    public ArrayList<GallerySlide> slides;
}
