/*
 * Event object carrying a FeaturesResponse, stored by reference from the constructor with no null
 * check.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.FeaturesResponse;

public class GetFeaturesEvent {

  public FeaturesResponse featuresResponse;

  public GetFeaturesEvent(FeaturesResponse featuresResponse) {
    this.featuresResponse = featuresResponse;
  }
}
