/*
 * Holds the list of ConciergeCategory results alongside the error code inherited from
 * BaseResponse.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.ConciergeCategory;

import java.util.ArrayList;

public class ConciergeResponse extends BaseResponse {

  public ArrayList<ConciergeCategory> conciergeCategories;

}
