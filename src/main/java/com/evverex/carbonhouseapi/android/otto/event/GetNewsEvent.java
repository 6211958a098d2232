/*
 * Carries a NewsResponse, the list-of-news result, in a public field set by the constructor.
 */
package com.evverex.carbonhouseapi.android.otto.event;

import com.evverex.carbonhouseapi.android.response.NewsResponse;

public class GetNewsEvent {

  public NewsResponse newsResponse;

  public GetNewsEvent(final NewsResponse newsResponse) {
    this.newsResponse = newsResponse;
  }
}
