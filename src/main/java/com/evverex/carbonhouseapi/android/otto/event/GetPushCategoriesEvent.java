/*
 * Carries a PushCategoriesResponse, which holds a single PushCategory rather than a list, in a
 * public field set by the constructor.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.PushCategoriesResponse;

public class GetPushCategoriesEvent {

  public PushCategoriesResponse pushCategoriesResponse;  
  public GetPushCategoriesEvent(PushCategoriesResponse pushCategoriesResponse) {
    this.pushCategoriesResponse = pushCategoriesResponse;
  }
}
