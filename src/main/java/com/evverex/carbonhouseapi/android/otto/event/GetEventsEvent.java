/*
 * Holds an EventsResponse in eventsResponse; the constructor parameter is named eventResponse but
 * fills that field.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.EventsResponse;

public class GetEventsEvent {

  public EventsResponse eventsResponse;

  public GetEventsEvent(EventsResponse eventResponse) {
    this.eventsResponse = eventResponse;
  }
}
