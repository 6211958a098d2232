/*
 * Wraps a ConciergeDetailResponse in a public, mutable field; the constructor stores the given
 * reference as is, null included.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.ConciergeDetailResponse;

public class GetConciergeDetailEvent {

  public ConciergeDetailResponse conciergeDetailResponse;

  public GetConciergeDetailEvent(final ConciergeDetailResponse conciergeDetailResponse) {
    this.conciergeDetailResponse = conciergeDetailResponse;
  }
}
