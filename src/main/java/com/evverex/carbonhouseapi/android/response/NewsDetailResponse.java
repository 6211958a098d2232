/*
 * Holds one News item and a key constant prefixed with the class name.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.News;

public class NewsDetailResponse extends BaseResponse {

  public static final String NEWS_ID_KEY = "NewsDetailResponse_NewsIdKey";
  public News news;

}
