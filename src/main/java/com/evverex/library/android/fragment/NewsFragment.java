/*
 * Lists news articles and opens the tapped one in a hosted NewsDetailsFragment. onResume sends the
 * list request through a started service while the progress bar shows. The reply arrives as a
 * GetNewsEvent on the bus and either fills the adapter or shows a not-available message. Each tap
 * is logged, and the item is serialized with the shared Gson into the details fragment's arguments
 * and launched under its title.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.News;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetNewsEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.adapter.NewsAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectListView;

public class NewsFragment extends BaseFragment {
    private EdgeEffectListView list;
    private ProgressBar progress;
    private TextView empty;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        initViews(view);
        // The adapter starts with no items; populateData hands it the list later.
        list.setAdapter(new NewsAdapter(getActivity(), null));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, final View view,
                    final int position, final long id) {
                // The item is read from the adapter, so position indexes its current list.
                News n = ((NewsAdapter)parent.getAdapter()).getItem(position);
                logGaEvent(R.string.ga_event_category_news,
                        R.string.ga_event_action_news_article_tapped, n.title);
                // The JSON built here is what NewsDetailsFragment.parseArgs decodes.
                Bundle newsDetailArguments = NewsDetailsFragment.getIntentArguments(n,
                        mGson);
                Intent intent = FragmentHostActivity.getIntent(getActivity(),
                        n.title, NewsDetailsFragment.class, newsDetailArguments);
                startActivity(intent);
            }

        });
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clipForTransparentMenu(list);
    }

    /**
     * While waiting only the progress bar shows, and its visibility is also what onResume checks.
     */
    private void getNews() {
        progress.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        Intent getNewsIntent = EvveRexApiService.getNewsIntent(getActivity(), apiHost,
                apiVersion);
        getActivity().startService(getNewsIntent);
    }

    /**
     * Replaces the adapter's items and redraws; onGetNews has already made the list visible.
     */
    private void populateData(final ArrayList<News> news) {
        ((NewsAdapter)list.getAdapter()).setNews(news);
        ((NewsAdapter)list.getAdapter()).notifyDataSetChanged();
    }

    @Subscribe
    public void onGetNews(GetNewsEvent newsEvent) {
        // A nonzero error, a null list and an empty list all count as no data; newsEvent and its
        // newsResponse must be non-null here.
        if (newsEvent.newsResponse.error != 0 || newsEvent.newsResponse.news == null ||
                newsEvent.newsResponse.news.isEmpty()) {
            showEmpty();
        } else {
            progress.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            populateData(newsEvent.newsResponse.news);
        }
    }

    private void showEmpty() {
        progress.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        // Fills the not_available format with the current action bar title.
        empty.setText(String.format(
                getString(R.string.not_available), getActivity().getActionBar().getTitle()));
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        EvveRexBusProvider.getInstance().register(this);
        // A reply that came while paused was missed, so the request is sent again until one is
        // shown.
        if (progress.getVisibility() == View.VISIBLE) {
            getNews();
        }
        // Logged on every resume and paired with logScreenEnd in onPause.
        logScreenStart(R.string.afv_section_news);
    }

    @Override
    public void onPause() {
        super.onPause();
        EvveRexBusProvider.getInstance().unregister(this);
        logScreenEnd();
    }

    @Override
    protected void initViews(View view) {
        list = (EdgeEffectListView) view.findViewById(R.id.list);
        progress = (ProgressBar)view.findViewById(R.id.progress);
        empty = (TextView) view.findViewById(R.id.empty);
    }
}
