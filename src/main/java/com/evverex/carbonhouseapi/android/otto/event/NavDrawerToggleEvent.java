/*
 * Event carrying only a flag telling whether the drawer is open.
 */
package com.evverex.carbonhouseapi.android.otto.event;

public class NavDrawerToggleEvent {

  public boolean drawerIsOpen;

  public NavDrawerToggleEvent(final boolean drawerIsOpen) {
    this.drawerIsOpen = drawerIsOpen;
  }
}
