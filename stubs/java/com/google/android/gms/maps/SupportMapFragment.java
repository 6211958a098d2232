/*
 * Stand-in for Google Maps Android API v2's SupportMapFragment (Play services is not served by any
 * registry): a support-library fragment holding one GoogleMap stand-in. Its view is an empty
 * frame, as nothing is drawn.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getActivity());
    }

    /** Null until the fragment has made its view, as with the real one. */
    public GoogleMap getMap() {
        return getView() == null ? null : mMap;
    }
}
