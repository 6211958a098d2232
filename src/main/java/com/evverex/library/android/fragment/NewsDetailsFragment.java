/*
 * Shows one news article: it resolves the article id at creation, asks for the details through a
 * started service, and fills in the title, the linkified HTML body, an optional event link and an
 * optional image when a matching reply arrives on the event bus. The id comes either from a News
 * serialized as JSON in the arguments, written by getIntentArguments, or from the id query
 * parameter of a route path. The progress bar's visibility acts as the still-waiting flag that
 * onResume checks. Once mNews is set, it feeds the share menu and the timed analytics event logged
 * on pause.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.News;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetNewsDetailEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.BaseActivity;
import com.evverex.library.android.activity.MainActivity;
import com.evverex.library.android.util.AFVLinkify;
import com.evverex.library.android.util.AfvUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Subscribe;

import java.util.Calendar;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectScrollView;

public class NewsDetailsFragment extends BaseFragment {
    /**
     * Argument key for the Gson JSON of a News, built from this class's simple name plus a suffix.
     */
    private static final String NEWS_JSON_KEY = NewsDetailsFragment.class.getSimpleName()
            + "_NewsJsonKey";

    private TextView title;
    private TextView viewEvent;
    private TextView body;
    private TextView empty;
    private ImageView image;
    private FrameLayout imageContainer;
    private EdgeEffectScrollView content;
    private ProgressBar progress;
    /**
     * Set from the JSON argument in parseArgs or by populateData when a matching reply is shown;
     * when the fragment is opened by route it stays null until then.
     */
    private News mNews;
    /**
     * Id that bus replies must match in onGetNewsDetails; a route path ending in ?id=42 gives
     * "42", and it stays null if neither argument key is present.
     */
    private String newsId;

    private ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Reset on each resume and passed to the timed event on pause, so the logged duration covers
     * one visible stretch.
     */
    private Calendar startTime;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsing here means newsId is ready before onResume first asks for the details.
        parseArgs();
    }

    private void parseArgs() {
        Bundle args = getArguments();
        // The JSON key wins when both keys are present, and mNews.id is read at once, so the JSON
        // must decode to a non-null News.
        if (args != null && args.containsKey(NEWS_JSON_KEY)) {
            String newsJsonStr = args.getString(NEWS_JSON_KEY);
            mNews = new Gson().fromJson(newsJsonStr, News.class);
            newsId = mNews.id;
        } else if (args != null && args.containsKey(EXTRA_ROUTEPATH)){
            String routePath = args.getString(EXTRA_ROUTEPATH);
            Uri uri = Uri.parse(routePath);
            newsId = uri.getQueryParameter("id");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_details, container, false);
        initViews(view);
        // Without this, onCreateOptionsMenu is not called and the share item does not appear.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clipForTransparentMenu(content);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.share_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_item_share) {
            // The action bar title is passed as both of the first two chooser arguments;
            // populateData sets it to the article title when that title is not empty.
            String title = getActivity().getActionBar().getTitle().toString();
            // mNews is null when opened by route and the details have not arrived yet, so the
            // tap does nothing then.
            if (getActivity() instanceof BaseActivity && mNews != null) {
                String link = mNews.link;
                String body = mNews.body;
                // Short share text made of title, space, link: a title "Win" with link L gives
                // "Win L".
                StringBuilder sbTwitterBody = new StringBuilder();
                sbTwitterBody.append(mNews.title);
                sbTwitterBody.append(" ");
                sbTwitterBody.append(mNews.link);

                // The fourth argument joins the link and the raw HTML body with two HTML line
                // breaks.
                Intent shareChooser = ((BaseActivity)getActivity()).getShareChooser(title,
                        title, mNews.link, link + "<br/><br/>" + body, sbTwitterBody.toString());

                startActivity(shareChooser);
            }
        }
        // The superclass result is returned even when the share item was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the arguments a caller passes when opening this fragment, as NewsFragment does;
     * parseArgs reads them back under the same key.
     */
    public static Bundle getIntentArguments(News news, Gson gson) {
        Bundle bundle = new Bundle();
        String newsJsonStr = gson.toJson(news);
        bundle.putString(NEWS_JSON_KEY, newsJsonStr);
        return bundle;
    }

    /**
     * Switches to the loading state before the request; the reply comes back later as a
     * GetNewsDetailEvent and is only handled while registered between onResume and onPause.
     */
    private void getNewsDetails(final String newsId) {
        progress.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
        Intent getNewsDetailIntent = EvveRexApiService.getNewsDetailsIntent(
                getActivity(), apiHost, apiVersion, newsId);
        getActivity().startService(getNewsDetailIntent);
    }

    private void populateData(News news) {
        mNews = news;
        // Keeps newsId in step with the article now shown.
        newsId = mNews.id;

        // An empty title leaves both the action bar and the title view unchanged.
        if (!TextUtils.isEmpty(mNews.title)) {
            getActivity().getActionBar().setTitle(mNews.title);
            title.setText(mNews.title);
        }

        if (!TextUtils.isEmpty(mNews.body)) {
            body.setText(Html.fromHtml(mNews.body));
        }
        // Links are added even when the body was left empty; LinkMovementMethod makes the link
        // spans respond to taps.
        AFVLinkify.addLinks(body, Linkify.ALL);
        body.setMovementMethod(LinkMovementMethod.getInstance());

        if (!TextUtils.isEmpty(mNews.newsEvent)) {
            viewEvent.setVisibility(View.VISIBLE);
            // The listener reads mNews when tapped; if the route gives no Intent, the tap does
            // nothing.
            viewEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Intent launch = AfvUtils.parseNotificationFeatureRoute(getActivity(),
                            mNews.newsEvent);
                    if (launch != null) {
                        startActivity(launch);
                    }
                }
            });
        }

        // Hiding the container rather than the image removes the whole image area when there is no
        // URL.
        if (TextUtils.isEmpty(mNews.image)) {
            imageContainer.setVisibility(View.GONE);
        } else {
            imageContainer.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(mNews.image, image,
                    AfvUtils.DEFAULT_DISPLAY_IMAGE_OPTIONS);
        }
    }

    @Subscribe
    public void onGetNewsDetails(GetNewsDetailEvent newsDetailEvent) {
        // A missing reply, response, news or id, or an empty id, shows the not-available text
        // filled with the current action bar title, and the content visibility is left as it was.
        if (newsDetailEvent == null || newsDetailEvent.newsDetailResponse == null ||
                newsDetailEvent.newsDetailResponse.news == null ||
                newsDetailEvent.newsDetailResponse.news.id == null || TextUtils.isEmpty(
                newsDetailEvent.newsDetailResponse.news.id)) {
            progress.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText(String.format(
                    getString(R.string.not_available), getActivity().getActionBar().getTitle()));
        } else {
            // Replies for another id are ignored and the progress bar stays up, so the next
            // onResume asks again.
            if (newsDetailEvent.newsDetailResponse.news.id.equals(newsId)) {
                progress.setVisibility(View.GONE);
                empty.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);

                News news = newsDetailEvent.newsDetailResponse.news;
                populateData(news);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EvveRexBusProvider.getInstance().register(this);
        // A reply that came while paused was missed, so the fetch is started again until one is
        // shown.
        if (progress.getVisibility() == View.VISIBLE) {
            getNewsDetails(newsId);
        }
        startTime = Calendar.getInstance();
        logScreenStart(R.string.afv_section_news_details);
    }

    @Override
    public void onPause() {
        super.onPause();
        EvveRexBusProvider.getInstance().unregister(this);
        logScreenEnd();
        // mNews is still null when opened by route and left before the details arrived
        if (mNews != null) {
            logGaTimedEvent(R.string.ga_event_category_news,
                    R.string.ga_event_action_news_article_tapped, mNews.title, startTime);
        }
    }

    @Override
    protected void initViews(final View view) {
        progress = (ProgressBar)view.findViewById(R.id.progress);
        content = (EdgeEffectScrollView)view.findViewById(R.id.content);
        title = (TextView)view.findViewById(R.id.title);
        viewEvent = (TextView)view.findViewById(R.id.view_event);
        body = (TextView)view.findViewById(R.id.body);
        image = (ImageView)view.findViewById(R.id.image);
        imageContainer = (FrameLayout)view.findViewById(R.id.image_container);
        empty = (TextView)view.findViewById(R.id.empty);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Stores NewsFragment's simple name under the main activity's active-feature key before
        // the superclass saves its own state.
        outState.putString(MainActivity.CURRENT_ACTIVE_FEATURE_CLASS_NAME, NewsFragment.class
                .getSimpleName());
        super.onSaveInstanceState(outState);
    }
}
