/*
 * Base class for the response types, carrying an error code and shared string key constants
 * prefixed with the class name.
 */
package com.evverex.carbonhouseapi.android.response;

public class BaseResponse {

  // Error code constants
  public static final int ERROR_NONE                   = 0;
  public static final int ERROR_IO_EXCEPTION           = 1;

  public static final String API_VERSION_KEY           = "BaseResponse_ApiVersionKey";
  public static final String HOST_KEY                  = "BaseResponse_HostKey";
  public static final String VENUE_TIMEZONE            = "BaseResponse_VenueTimezone";

  /**
   * Starts at ERROR_NONE (0); ERROR_IO_EXCEPTION is 1.
   */
  public int error = ERROR_NONE;
  
}
