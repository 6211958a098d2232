/*
 * Holds the list of Venue objects with the inherited error code.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Venue;

import java.util.ArrayList;

public class VenuesResponse extends BaseResponse {

  public ArrayList<Venue> venues;
  
}
