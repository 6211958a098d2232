package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.NotificationResponse;

/**
 * Carries the notification list result to subscribers of this event type.
 */
public class GetNotificationEvent {

  public NotificationResponse notificationResponse;

  public GetNotificationEvent(final NotificationResponse notificationResponse) {
    this.notificationResponse = notificationResponse;
  }
}
