/*
 * Lists seating charts fetched by a background service whose result comes back as a
 * GetSeatingEvent on the shared Otto bus. onCreateView starts the request and shows the progress
 * bar. onResume registers for bus events and onPause unregisters, so results reach the fragment
 * only while it is resumed. A visible progress bar marks an outstanding request, and one still
 * outstanding at pause is sent again on resume. Tapping a row opens SeatingDetailsFragment in a
 * FragmentHostActivity titled with the seating's name.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.Seating;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetSeatingEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.adapter.SeatingsAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import oak.widget.TextViewWithFont;

public class SeatingFragment extends BaseFragment {

    private ListView list;
    private ProgressBar progress;
    private TextViewWithFont empty;
    /**
     * Set in onPause when the progress bar is still visible, meaning no result has been shown;
     * onResume then repeats the request.
     */
    private boolean resendOnResume;

    public SeatingFragment() {
        // No-args constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seating, container, false);

        initViews(view);

        // The adapter starts with no data; populateData fills it when the bus result arrives.
        list.setAdapter(new SeatingsAdapter(getActivity(), null));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The item comes from the list's own adapter; mGson is inherited from the base
                // class and serializes the seating into the details fragment's arguments.
                Seating seating = ((SeatingsAdapter) list.getAdapter()).getItem(position);

                logGaEvent(R.string.ga_event_category_seating_charts,
                        R.string.ga_event_action_seating_chart_tapped,
                        seating.name);

                Bundle seatingDetailArguments =
                        SeatingDetailsFragment.getIntentArguments(seating, mGson);

                Intent intent = FragmentHostActivity.getIntent(getActivity(), seating.name,
                        SeatingDetailsFragment.class, seatingDetailArguments);

                startActivity(intent);
            }
        });

        // The request is started on every view creation, and the spinner stays up until
        // onGetSeatingEvents hides it.
        getSeating();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        clipForTransparentMenu(list);
    }

    private void getSeating() {
        // The visible progress bar doubles as the "request outstanding" flag that onPause reads.
        progress.setVisibility(View.VISIBLE);

        empty.setVisibility(View.GONE);
        list.setVisibility(View.GONE);

        final Intent getSeatingChartsIntent = EvveRexApiService
                .getSeatingChartsIntent(getActivity(), apiHost, apiVersion);

        getActivity().startService(getSeatingChartsIntent);
    }

    /**
     * Replaces the adapter's data and then redraws the list.
     */
    private void populateData(ArrayList<Seating> seatings) {
        ((SeatingsAdapter) list.getAdapter()).setSeatings(seatings);
        ((SeatingsAdapter) list.getAdapter()).notifyDataSetChanged();
    }

    @Subscribe
    public void onGetSeatingEvents(GetSeatingEvent seatingEvent) {
        // Success needs error 0 and a non-null, non-empty list; any other response, including an
        // empty list, shows the not-available message.
        if (seatingEvent.seatingResponse.error == 0 &&
                seatingEvent.seatingResponse.seatings != null &&
                !seatingEvent.seatingResponse.seatings.isEmpty()) {
            progress.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);

            populateData(seatingEvent.seatingResponse.seatings);
        } else {
            showEmpty();
        }
    }

    private void showEmpty() {
        progress.setVisibility(View.GONE);
        list.setVisibility(View.GONE);

        // The not_available format string is filled with the current action bar title.
        empty.setText(String.format(getString(R.string.not_available),
                getActivity().getActionBar().getTitle()));
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration lasts only from resume to pause, so a result that arrives while paused is
        // not delivered to this fragment; a request still running at the pause is sent again.
        EvveRexBusProvider.getInstance().register(this);
        if (resendOnResume) {
            getSeating();
        }

        logScreenStart(R.string.afv_section_seating);
    }

    @Override
    public void onPause() {
        super.onPause();

        EvveRexBusProvider.getInstance().unregister(this);
        // Read after unregistering: a spinner still visible means no result was shown, so the
        // request is sent again on resume.
        resendOnResume = progress.getVisibility() == View.VISIBLE;

        logScreenEnd();
    }

    @Override
    protected void initViews(View view) {
        list = (ListView) view.findViewById(R.id.list);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        empty = (TextViewWithFont) view.findViewById(R.id.seating_empty);
    }

}
