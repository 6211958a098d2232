/*
 * Holds one ConcourseLevel; its key constant is prefixed ConcourseLevel rather than the full class
 * name.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.ConcourseLevel;

public class ConcourseLevelResponse extends BaseResponse {

  public static final String CONCOURSE_LEVEL_ID = "ConcourseLevel_ConcourseLevelId";
  public ConcourseLevel concourseLevel;

}
