/*
 * Holds a list of News items with the inherited error code.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.News;

import java.util.ArrayList;

public class NewsResponse extends BaseResponse {

  public ArrayList<News> news;

}
