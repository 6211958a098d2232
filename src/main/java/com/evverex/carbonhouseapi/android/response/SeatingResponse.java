/*
 * Holds the list of Seating entries together with the inherited error code.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Seating;

import java.util.ArrayList;

public class SeatingResponse extends BaseResponse {

  public ArrayList<Seating> seatings;

}
