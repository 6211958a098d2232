/*
 * Hands every caller the same EvveRexBus, created once when the class loads.
 */
package com.evverex.carbonhouseapi.android.otto;

public class EvveRexBusProvider {

  private static final EvveRexBus BUS = new EvveRexBus();

  public static EvveRexBus getInstance() {
    return BUS;
  }

  private EvveRexBusProvider() {
  }
}
