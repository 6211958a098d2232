/*
 * Holds the list of Event objects; null until something assigns it.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Event;

import java.util.ArrayList;

public class EventsResponse extends BaseResponse {

  public ArrayList<Event> events;

}
