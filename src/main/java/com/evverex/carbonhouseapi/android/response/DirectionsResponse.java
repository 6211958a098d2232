/*
 * Holds a list whose elements are typed as DirectionsResponse itself.
 */
package com.evverex.carbonhouseapi.android.response;

import java.util.ArrayList;

public class DirectionsResponse extends BaseResponse {

  public ArrayList<DirectionsResponse> directions;

}
