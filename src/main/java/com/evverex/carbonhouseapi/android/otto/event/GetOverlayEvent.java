/*
 * Event object holding an OverlayResponse, assigned by reference in the constructor and publicly
 * reassignable.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.OverlayResponse;

public class GetOverlayEvent {
  public OverlayResponse overlayResponse;
  
  public GetOverlayEvent(OverlayResponse overlayResponse) {
    this.overlayResponse = overlayResponse;
  }
}
