/*
 * Holds one Event, with a key constant prefixed by the class name.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Event;

public class EventDetailResponse extends BaseResponse {

  public static final String EVENT_ID_KEY = "EventDetailResponse_EventIdKey";
  public Event event;

}
