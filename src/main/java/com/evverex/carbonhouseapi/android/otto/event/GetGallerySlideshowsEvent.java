/*
 * Carries a GallerySlideshowsResponse, whose slideshows field is a list, as opposed to the
 * single-slideshow GetGallerySlideshowEvent; the constructor stores it directly.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.GallerySlideshowsResponse;

public class GetGallerySlideshowsEvent {

  public GallerySlideshowsResponse gallerySlideshowsResponse;

  public GetGallerySlideshowsEvent(GallerySlideshowsResponse gallerySlideshowsResponse) {
    this.gallerySlideshowsResponse = gallerySlideshowsResponse;
  }
}
