/*
 * Carries a SponsorsResponse holding the sponsor list; the constructor stores the reference as
 * given, null included.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.SponsorsResponse;

public class GetSponsorsEvent {

  public SponsorsResponse sponsorsResponse;

  public GetSponsorsEvent(final SponsorsResponse sponsorsResponse) {
    this.sponsorsResponse = sponsorsResponse;
  }
}
