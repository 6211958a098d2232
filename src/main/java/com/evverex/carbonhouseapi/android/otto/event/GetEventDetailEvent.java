/*
 * Wraps an EventDetailResponse for delivery as one event; the field is public and can be
 * reassigned after construction.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.EventDetailResponse;

public class GetEventDetailEvent {

  public EventDetailResponse eventDetailResponse;

  public GetEventDetailEvent(EventDetailResponse eventDetailResponse) {
    this.eventDetailResponse = eventDetailResponse;
  }
}
