package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.NotificationResponse;

/**
 * Carries the notification list result; the public field is spelled notificationRespnse.
 */
public class GetNotificationEvent {

  public NotificationResponse notificationRespnse;

  public GetNotificationEvent(final NotificationResponse notificationRespnse) {
    this.notificationRespnse = notificationRespnse;
  }
}
