/*
 * Holds one Overlay alongside the error code inherited from BaseResponse.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Overlay;

public class OverlayResponse extends BaseResponse {
  public Overlay overlay;
}
