/*
 * Wraps a NewsDetailResponse for a single news item; the constructor stores the reference without
 * checks.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.NewsDetailResponse;

public class GetNewsDetailEvent {

  public NewsDetailResponse newsDetailResponse;

  public GetNewsDetailEvent(final NewsDetailResponse newsDetailResponse) {
    this.newsDetailResponse = newsDetailResponse;
  }
}
