package com.evverex.carbonhouseapi.android;

public class R {
}
