/*
 * Holds one ConciergeCategory with the inherited error code, plus a key constant named after the
 * class.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.ConciergeCategory;

public class ConciergeDetailResponse extends BaseResponse {

  public static final String CONCIERGE_CATEGORY = "ConciergeDetailResponse_Category";
  public ConciergeCategory category;

}
