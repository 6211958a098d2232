/*
 * Holds a single PushCategory object rather than a list, plus the error code.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.PushCategory;

public class PushCategoriesResponse extends BaseResponse {

  public PushCategory pushCategory;  
}
