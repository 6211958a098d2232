/*
 * Wraps a SeatingResponse, whose seatings field is a list, as a single event object passed by
 * reference.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.SeatingResponse;

public class GetSeatingEvent {

  public SeatingResponse seatingResponse;

  public GetSeatingEvent(final SeatingResponse seatingResponse) {
    this.seatingResponse = seatingResponse;
  }
}
