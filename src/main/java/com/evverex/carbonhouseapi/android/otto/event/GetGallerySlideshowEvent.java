/*
 * Carries the result for one gallery slideshow, a GallerySlideshowResponse, in the public field
 * slidesResponse set by the constructor.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.GallerySlideshowResponse;

public class GetGallerySlideshowEvent {

  public GallerySlideshowResponse slidesResponse;

  public GetGallerySlideshowEvent(GallerySlideshowResponse slidesResponse) {
    this.slidesResponse = slidesResponse;
  }
}
