/*
 * Event object holding a ConcourseResponse; the constructor assigns the reference directly, so
 * null is accepted.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.ConcourseResponse;

public class GetConcourseEvent {

  public ConcourseResponse concourseResponse;

  public GetConcourseEvent(ConcourseResponse concourseResponse) {
    this.concourseResponse = concourseResponse;
  }
}
