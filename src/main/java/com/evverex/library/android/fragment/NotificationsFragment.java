/*
 * Shows the list of notifications, fetched through a started service and delivered as a
 * GetNotificationEvent on the bus. onResume sends the request while the progress bar is visible.
 * The handler shows the list, or shows a not-available message when the list is null or empty. The
 * adapter is made once per view and kept in a field, so each reply updates it in place.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.Notification;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetNotificationEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.adapter.NotificationAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class NotificationsFragment extends BaseFragment {

    private ListView notificationList;
    private ProgressBar progressBar;
    private TextView empty;

    private NotificationAdapter notificationAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        initViews(view);

        // The adapter starts with no items until a reply is handled.
        notificationAdapter = new NotificationAdapter(getActivity(), null);
        notificationList.setAdapter(notificationAdapter);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clipForTransparentMenu(notificationList);
    }

    @Override
    public void onResume() {
        super.onResume();

        EvveRexBusProvider.getInstance().register(this);
        // A reply that came while paused was missed, so the fetch is started again until one is
        // shown.
        if (progressBar.getVisibility() == View.VISIBLE) {
            getNotifications();
        }
        // Logged on every resume and paired with logScreenEnd in onPause.
        logScreenStart(R.string.afv_section_notification);
    }

    @Override
    public void onPause() {
        super.onPause();
        EvveRexBusProvider.getInstance().unregister(this);
        logScreenEnd();
    }

    @Override
    protected void initViews(View view) {
        notificationList = (ListView) view.findViewById(R.id.notification_list);
        progressBar = (ProgressBar) view.findViewById(R.id.notification_progress);
        empty = (TextView) view.findViewById(R.id.notification_empty);

    }

    /**
     * While loading only the progress bar shows, and its visibility is the flag onResume checks.
     */
    private void getNotifications() {
        progressBar.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        notificationList.setVisibility(View.GONE);

        Intent getNotificationsIntent =
                EvveRexApiService.getNotificationsIntent(
                        getActivity(), apiHost, apiVersion);
        getActivity().startService(getNotificationsIntent);
    }

    private void populateData(ArrayList<Notification> notifications) {
        // Null and empty are treated alike; showEmpty then hides the list that the handler has
        // just made visible.
        if (notifications == null || notifications.isEmpty()) {
            showEmpty();
        } else {
            notificationAdapter.setNotificationList(notifications);
            notificationAdapter.notifyDataSetChanged();
        }
    }
    private void showEmpty() {
        notificationList.setVisibility(View.GONE);
        // Fills the not_available format with the current action bar title.
        empty.setText(String.format(
                getString(R.string.not_available), getActivity().getActionBar().getTitle()));
        empty.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onGetNotifications(GetNotificationEvent notificationEvent) {
        // Each reply hides the progress bar first, so onResume stops asking again even when the
        // list was empty; notificationEvent and its notificationResponse must be non-null.
        progressBar.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);
        notificationList.setVisibility(View.VISIBLE);
        populateData(notificationEvent.notificationResponse.notifications);
    }
}
