/*
 * Holds the list of ConcourseLevel objects plus the inherited error code; the list is null until
 * filled.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.ConcourseLevel;

import java.util.ArrayList;

public class ConcourseResponse extends BaseResponse {

  public ArrayList<ConcourseLevel> concourseLevels;

}
