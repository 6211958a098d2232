/*
 * Lists sponsors fetched by a background service whose result arrives as a GetSponsorsEvent on the
 * shared Otto bus. The view starts with an empty adapter and issues no request when it is created.
 * onResume registers on the bus and calls getSponsors whenever the progress bar is visible.
 * getSponsors makes the bar visible and a result hides it, so the request is re-sent on each
 * resume until a response is shown. Tapping a sponsor logs the tap and opens its deepLink with an
 * ACTION_VIEW intent when one is set.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.Sponsor;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetSponsorsEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.adapter.SponsorsAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectListView;

public class SponsorsFragment extends BaseFragment {

    private EdgeEffectListView list;
    private ProgressBar progress;
    private TextView empty;

    public SponsorsFragment() {
        // No-args constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.fragment_sponsors, container, false);

        initViews(view);

        // The adapter starts with no data; populateData fills it once the bus event arrives.
        list.setAdapter(new SponsorsAdapter(getActivity(), null));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the clicked list's adapter; its position is sent with the
                // analytics event.
                final Sponsor sponsor = (Sponsor) parent.getAdapter().getItem(position);

                logGaEvent(R.string.ga_event_category_sponsors,
                        R.string.ga_event_action_sponsor_tapped,
                        sponsor.name, position);

                final Intent viewSponsorIntent = new Intent(Intent.ACTION_VIEW);

                // With no deep link there is nothing to view, so the tap only logs.
                if (!TextUtils.isEmpty(sponsor.deepLink)) {
                    viewSponsorIntent.setData(Uri.parse(sponsor.deepLink));
                    startActivity(viewSponsorIntent);
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        clipForTransparentMenu(list);
    }

    private void getSponsors() {
        // Showing the progress bar marks the request as outstanding, and onResume checks that
        // mark.
        progress.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        list.setVisibility(View.GONE);

        final Intent getSponsorsIntent = EvveRexApiService.getSponsorsIntent(getActivity(),
                apiHost, apiVersion);

        getActivity().startService(getSponsorsIntent);
    }

    /**
     * Replaces the adapter's sponsors and then redraws the list.
     */
    private void populateData(ArrayList<Sponsor> sponsors) {
        ((SponsorsAdapter) list.getAdapter()).setSponsors(sponsors);
        ((SponsorsAdapter) list.getAdapter()).notifyDataSetChanged();
    }

    @Subscribe
    public void onGetSponsors(GetSponsorsEvent sponsorsEvent) {
        // Success needs error 0 and a non-null, non-empty list; any other response shows the
        // not-available message.
        if (sponsorsEvent.sponsorsResponse.error == 0 && sponsorsEvent.sponsorsResponse.sponsors != null
                && !sponsorsEvent.sponsorsResponse.sponsors.isEmpty()) {
            progress.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);

            populateData(sponsorsEvent.sponsorsResponse.sponsors);
        } else {
            showEmpty();
        }
    }

    private void showEmpty() {
        progress.setVisibility(View.GONE);
        list.setVisibility(View.GONE);

        // The not_available format string is filled with the current action bar title.
        empty.setText(String.format(getString(R.string.not_available), getActivity().getActionBar().getTitle()));
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bus events are delivered only between resume and pause, so a reply that came while
        // paused was missed and the request is sent again until one is shown.
        EvveRexBusProvider.getInstance().register(this);
        if (progress.getVisibility() == View.VISIBLE) {
            getSponsors();
        }

        logScreenStart(R.string.afv_section_sponsors);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with the register call in onResume so the fragment never stays on the bus while
        // paused.
        EvveRexBusProvider.getInstance().unregister(this);

        logScreenEnd();
    }

    @Override
    protected void initViews(View view) {
        list = (EdgeEffectListView) view.findViewById(R.id.list);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        empty = (TextView) view.findViewById(R.id.empty);
    }

}
