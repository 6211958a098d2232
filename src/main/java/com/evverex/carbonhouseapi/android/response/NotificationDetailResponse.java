package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Notification;

public class NotificationDetailResponse extends BaseResponse {

  /**
   * Key naming the requested notification; the constant name is spelled NOTIFICAITON_ID.
   */
  public static final String NOTIFICAITON_ID = "NotificationDetailResponse_NotificationId";
  public Notification notification;

}
