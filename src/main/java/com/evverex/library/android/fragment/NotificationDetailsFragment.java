/*
 * Shows the body of one notification whose id comes from the id query parameter of a route path in
 * the arguments. The request is started from onCreateView. The reply arrives as a
 * GetNotificationDetailEvent on the bus while the fragment is registered between onResume and
 * onPause. With no id, the same handler is called directly with null, so the not-available text
 * appears without any request.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetNotificationDetailEvent;
import com.evverex.library.android.R;
import com.squareup.otto.Subscribe;

public class NotificationDetailsFragment extends BaseFragment {

    private TextView body;
    private ProgressBar progressBar;
    private TextView empty;

    private String notificationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // notificationId stays null when there are no arguments or no route path key.
        parseArgs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_notification_details, viewGroup, false);
        initViews(view);

        // Runs on each view creation, so the request is sent again whenever the view is rebuilt.
        getNotification(notificationId);
        getActivity().getActionBar().setTitle(getString(R.string.notification_title));
        return view;
    }

    @Override
    protected void initViews(View view) {
        body = (TextView) view.findViewById(R.id.notification_body);

        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        empty = (TextView) view.findViewById(R.id.empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        EvveRexBusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EvveRexBusProvider.getInstance().unregister(this);
    }

    private void parseArgs() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_ROUTEPATH)) {
            Uri uri = Uri.parse(args.getString(EXTRA_ROUTEPATH));
            notificationId = uri.getQueryParameter("id");
        }
    }

    private void getNotification(String notificationId) {
        // TextUtils.isEmpty treats both null and an empty string as a missing id.
        if (TextUtils.isEmpty(notificationId)) {
            //no id, empty view
            onGetNotificationDetailEvent(null);
        } else {
            Intent intent = EvveRexApiService.getNotificationDetailIntent(getActivity(),
                    apiHost, apiVersion, notificationId);
            getActivity().startService(intent);
        }
    }

    @Subscribe
    public void onGetNotificationDetailEvent(
            GetNotificationDetailEvent event) {
        // The progress bar is hidden on both outcomes.
        progressBar.setVisibility(View.GONE);

        // A null event counts as failure; when error is 0 the notification must be present,
        // because its body is read directly.
        if (event != null &&
                event.notificationDetailResponse.error == 0) {
            body.setText(event.notificationDetailResponse.notification.body);
            body.setVisibility(View.VISIBLE);
        } else {
            this.showNoData();
        }
    }

    private void showNoData() {
        // The message uses the fixed notification_title string rather than the action bar title.
        empty.setVisibility(View.VISIBLE);
        empty.setText(String.format(
                getString(R.string.not_available), getString(R.string.notification_title)));
    }
}
