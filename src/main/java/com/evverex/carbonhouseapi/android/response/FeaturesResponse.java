/*
 * Holds one FeatureList and defines a key constant prefixed with the class name.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.FeatureList;

public class FeaturesResponse extends BaseResponse {

  public static final String AFV_CONFIG_JSON_KEY = "FeaturesResponse_AfvConfigJsonKey";
  public FeatureList featureList;

}
