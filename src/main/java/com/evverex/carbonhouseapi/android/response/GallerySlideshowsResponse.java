/*
 * Holds a list of GallerySlideshow objects, unlike GallerySlideshowResponse which holds one.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.GallerySlideshow;

import java.util.ArrayList;

public class GallerySlideshowsResponse extends BaseResponse {

  public ArrayList<GallerySlideshow> slideshows;

}
