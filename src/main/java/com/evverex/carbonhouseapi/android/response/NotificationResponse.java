/*
 * Holds the list of Notification objects, null by default, plus the inherited error code.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Notification;

import java.util.ArrayList;

public class NotificationResponse extends BaseResponse {

  public ArrayList<Notification> notifications;

}
