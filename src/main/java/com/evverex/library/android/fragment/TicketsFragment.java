/*
 * Shows the ticket offers of one event whose data comes entirely from the fragment's arguments, so
 * it makes no request. getIntentArguments serializes the Event to JSON under EVENT_TICKETS_JSON.
 * parseArgs in onCreate decodes it, and after the view is created populateData either fills the
 * list from the event's ticket offers or shows a not-available message.
 */
package com.evverex.library.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.library.android.R;
import com.evverex.library.android.adapter.TicketOffersAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectListView;

public class TicketsFragment extends BaseFragment {

    /**
     * Argument key read by parseArgs and written by getIntentArguments.
     */
    public final static String EVENT_TICKETS_JSON = "TicketsFragment_EventJson";

    private EdgeEffectListView listView;
    private TicketOffersAdapter offersAdapter;
    private ProgressBar progressBar;
    private Event event;

    private TextView empty;
    public TicketsFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArgs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tickets, container, false);
        initViews(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views bound in onCreateView must exist before populateData switches their
        // visibility.
        populateData();
    }

    @Override
    protected void initViews(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        listView = (EdgeEffectListView) view.findViewById(R.id.list);
        empty = (TextView) view.findViewById(R.id.empty);
    }

    private void populateData(){
        // The event and its tickets must both be non-null; the offers list is handed to the
        // adapter as it stands.
        if (event != null && event.tickets != null) {
            offersAdapter = new TicketOffersAdapter(getActivity(), event.tickets.ticketOffers);
            listView.setAdapter(offersAdapter);
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            // With no event or no tickets, the not_available format is filled with the action bar
            // title and shown in place of the list.
            empty.setText(String.format(getString(R.string.not_available), getActivity().getActionBar().getTitle()));
            empty.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
    }

    private void parseArgs() {
        final Bundle args = getArguments();

        if (args != null && args.containsKey(EVENT_TICKETS_JSON)) {

            // Event is not generic, so this TypeToken type decodes the same way Event.class would.
            Type type = new TypeToken<Event>(){}.getType();
            event = new Gson().fromJson(args.getString(EVENT_TICKETS_JSON), type);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        logScreenStart(R.string.afv_section_tickets);
    }

    @Override
    public void onPause() {
        super.onPause();

        logScreenEnd();
    }

    /**
     * Serializes the whole Event with the caller's Gson; parseArgs decodes it with a new Gson.
     */
    public static Bundle getIntentArguments(Event event, Gson gson) {
        final Bundle bundle = new Bundle();

        bundle.putString(TicketsFragment.EVENT_TICKETS_JSON, gson.toJson(event));

        return bundle;
    }
}
