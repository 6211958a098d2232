/*
 * Holds one Notification with the inherited error code; the key constant is prefixed with the
 * class name.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Notification;

public class NotificationDetailResponse extends BaseResponse {

  /**
   * Key naming the requested notification.
   */
  public static final String NOTIFICATION_ID = "NotificationDetailResponse_NotificationId";
  public Notification notification;

}
