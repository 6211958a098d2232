/*
 * Wraps a VenuesResponse, the list of venues, in a public field assigned straight from the
 * constructor.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.VenuesResponse;

public class GetVenuesEvent {

  public VenuesResponse venuesResponse;

  public GetVenuesEvent(final VenuesResponse venuesResponse) {
    this.venuesResponse = venuesResponse;
  }
}
