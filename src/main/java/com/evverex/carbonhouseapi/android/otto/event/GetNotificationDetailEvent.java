/*
 * Wraps a NotificationDetailResponse, which holds one Notification, in a public field assigned
 * directly from the constructor argument; null passes through unchanged.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.NotificationDetailResponse;

public class GetNotificationDetailEvent {

  public NotificationDetailResponse notificationDetailResponse;

  public GetNotificationDetailEvent(NotificationDetailResponse notificationDetailResponse) {
    this.notificationDetailResponse = notificationDetailResponse;
  }
}
