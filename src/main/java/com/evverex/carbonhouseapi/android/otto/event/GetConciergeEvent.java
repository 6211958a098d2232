/*
 * Carries a ConciergeResponse as a public field, set from the constructor argument without checks
 * or copying.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.ConciergeResponse;

public class GetConciergeEvent {

  public ConciergeResponse conciergeResponse;

  public GetConciergeEvent(final ConciergeResponse conciergeResponse) {
    this.conciergeResponse = conciergeResponse;
  }
}
