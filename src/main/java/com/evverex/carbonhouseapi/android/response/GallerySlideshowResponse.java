/*
 * Holds a single GallerySlideshow, the one-item counterpart of GallerySlideshowsResponse, plus a
 * key constant.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.GallerySlideshow;

public class GallerySlideshowResponse extends BaseResponse {

  public static final String SLIDESHOW_ID = "GallerySlideshowResponse_SlideshowId";
  public GallerySlideshow slideshow;

}
