/*
 * Holds the list of Sponsor entries; the field is null until assigned.
 */
package com.evverex.carbonhouseapi.android.response;

import com.evverex.carbonhouseapi.android.model.Sponsor;

import java.util.ArrayList;

public class SponsorsResponse extends BaseResponse {

  public ArrayList<Sponsor> sponsors;

}
