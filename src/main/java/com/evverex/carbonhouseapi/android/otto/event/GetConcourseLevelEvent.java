/*
 * Carries a ConcourseLevelResponse in the public field levelResponse, assigned straight from the
 * constructor argument.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.ConcourseLevelResponse;

public class GetConcourseLevelEvent {

  public ConcourseLevelResponse levelResponse;

  public GetConcourseLevelEvent(ConcourseLevelResponse levelResponse) {
    this.levelResponse = levelResponse;
  }
}
