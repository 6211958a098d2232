/*
 * Shows one event's details: a header with an auto-advancing slide pager, links for seating and
 * tickets, the about text, and a list of showings. The event id comes either from a Gson JSON
 * event in the arguments or from the "id" query parameter of a route path. While the progress bar
 * is visible, onResume asks a service for the details, and onGetEventDetails, subscribed on the
 * bus, fills the views through populateData when the returned id matches. A one-shot timer
 * advances the pager; every page change re-arms it. Swipe counts and time on screen are gathered
 * from onResume and logged in onPause.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.carbonhouseapi.android.model.EventSlide;
import com.evverex.carbonhouseapi.android.model.Showing;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetEventDetailEvent;
import com.evverex.carbonhouseapi.android.util.DateUtils;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.BaseActivity;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.adapter.ShowingAdapter;
import com.evverex.library.android.adapter.SlideHeaderPagerAdapter;
import com.evverex.library.android.widget.EllipsizedTextViewWithFont;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import oak.widget.TextViewWithFont;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectListView;

public class EventDetailsFragment extends BaseFragment {

	private EdgeEffectListView list;
	private ProgressBar progress;
	private TextViewWithFont empty;

	/**
	 * Delay before a single auto-advance. The timer is not periodic: the page change that
	 * scrollPager causes re-arms it through the indicator's listener, and that keeps the slideshow
	 * cycling.
	 */
	private static final int SCROLL_RATE_MILLIS = 3500;

	private LinearLayout headerView;
	private ViewPager headerViewPager;
	private View headerSeatingChartDivider;
	private View headerTicketsSeatingBottomLine;
	private TextView headerSeatingChart;
	private FrameLayout headerPurchaseTicketsContainer;
	private TextView headerPurchaseTickets;
	private TextView headerEventDates;
	private LinearLayout aboutEventView;
	private EllipsizedTextViewWithFont headerAboutText;
	private TextView headerMoreInformation;
	private UnderlinePageIndicator headerIndicator;
	private Event mEvent;
	private String eventId;
	/**
	 * Bundle key that getIntentArguments writes and parseArgs reads.
	 */
	private static final String EVENT_JSON_KEY = "EventDetailsFragment_EventJsonKey";
	private Timer mScrollTimer;

	private GestureDetector gestureDetector;
	private View.OnTouchListener gestureListener;
	private Calendar startTime;
	/**
	 * Swipe counts for the current resume, reset in onResume and reported in onPause only when
	 * above zero.
	 */
	private int swipeLeft;
	private int swipeRight;

	/**
	 * Runs on the UI thread through runOnUiThread and moves one page forward, wrapping at the end.
	 * With 3 slides at position 2, 2 >= 3 - 1 holds, so it jumps back to 0.
	 */
	private Runnable scrollPager = new Runnable() {
		public void run() {
			int pagerPos = headerViewPager.getCurrentItem();
			if (pagerPos >= headerViewPager.getAdapter().getCount() - 1) {
				headerViewPager.setCurrentItem(0, true);
			} else {
				headerViewPager.setCurrentItem(headerViewPager.getCurrentItem() + 1, true);
			}
		}
	};
	private MenuItem actionShareButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseArgs();
		// Touches on the header pager pass through gestureListener to this detector, which counts
		// flings and handles taps on video slides.
		gestureDetector = new GestureDetector(getActivity(), new SwipeGestureDetector());
		gestureListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return EventDetailsFragment.this.gestureDetector.onTouchEvent(event);
			}
		};
	}

	/**
	 * The JSON event wins when both keys are present. For a route path ending in "?id=42", eventId
	 * becomes "42" and mEvent stays null until details load. With neither key, eventId stays null.
	 */
	private void parseArgs() {
		Bundle args = getArguments();
		if (args != null && args.containsKey(EVENT_JSON_KEY)) {
			Gson gson = new Gson();
			String json = args.getString(EVENT_JSON_KEY);
			mEvent = gson.fromJson(json, Event.class);
			eventId = mEvent.id;
		} else if (args != null && args.containsKey(EXTRA_ROUTEPATH)) {
			String routePath = args.getString(EXTRA_ROUTEPATH);
			eventId = Uri.parse(routePath).getQueryParameter("id");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_event_details, container, false);
		initViews(view);

		setHasOptionsMenu(true);

		// The header is inflated without a parent and added before setAdapter. The list then wraps
		// the ShowingAdapter in a HeaderViewListAdapter, which populateData casts through.
		headerView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.event_details_list_header, null);
		headerViewPager = (ViewPager) headerView.findViewById(R.id.pager);
		headerSeatingChartDivider = headerView.findViewById(R.id.seating_chart_divider);
		headerSeatingChart = (TextView) headerView.findViewById(R.id.seating_chart);
		headerTicketsSeatingBottomLine = headerView.findViewById(R.id.tickets_seating_bottom_line);
		headerPurchaseTicketsContainer = (FrameLayout) headerView.findViewById(R.id.purchase_tickets_container);
		headerPurchaseTickets = (TextView) headerView.findViewById(R.id.purchase_tickets);
		headerEventDates = (TextView) headerView.findViewById(R.id.purchase_tickets_header);
		aboutEventView = (LinearLayout) headerView.findViewById(R.id.about_event_view);
		headerAboutText = (EllipsizedTextViewWithFont) headerView.findViewById(R.id.about_text);
		headerAboutText.setMaxLines(9);
		headerMoreInformation = (TextView) headerView.findViewById(R.id.more_information);

		SlideHeaderPagerAdapter shpa = new SlideHeaderPagerAdapter(getChildFragmentManager());
		headerViewPager.setAdapter(shpa);
		headerViewPager.setOnTouchListener(gestureListener);

		headerIndicator = (UnderlinePageIndicator) headerView.findViewById(R.id.indicator);
		headerIndicator.setViewPager(headerViewPager);
		// Every pager callback restarts the countdown, so auto-advance waits the full delay after
		// the last movement, whether the user caused it or scrollPager did.
		headerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				initTimer();
			}

			@Override
			public void onPageSelected(int position) {
				initTimer();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				initTimer();
			}
		});

		list.addHeaderView(headerView);
		// Starts with no showings; populateData supplies them once the event arrives.
		list.setAdapter(new ShowingAdapter(getActivity(), null));

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		clipForTransparentMenu(list);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.share_menu, menu);

		actionShareButton = menu.findItem(R.id.menu_item_share);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Share needs mEvent. When the event was opened by route path and has not loaded yet,
		// mEvent is null here and the tap does nothing.
		if (item.getItemId() == R.id.menu_item_share) {
			if (getActivity() instanceof BaseActivity && mEvent != null) {
				// The mail body is HTML joined with <br/>: title, link, body, then one line for
				// each showing's formatted start time when showings exist.
				StringBuilder sbMailBody = new StringBuilder();
				sbMailBody.append(mEvent.title);
				sbMailBody.append("<br/><br/>");
				sbMailBody.append(mEvent.link);
				sbMailBody.append("<br/><br/>");
				sbMailBody.append(mEvent.body);
				sbMailBody.append("<br/><br/>");
				if (mEvent.showings != null) {
					sbMailBody.append("Show Times:<br/><br/>");
					for (Showing showing : mEvent.showings) {
						sbMailBody.append(showing.formattedStartTime);
						sbMailBody.append("<br/>");
					}
				}

				String venueTimezone = ((BaseActivity) getActivity()).getVenueTimezone();

				// The short text is title, first start time, an optional range end, then the link.
				// The range is added only when lastStartTime is non-empty and differs from
				// firstStartTime, ignoring case, so a single-showing event gets just one time.
				StringBuilder sbTwitterBody = new StringBuilder();
				sbTwitterBody.append(mEvent.title);
				sbTwitterBody.append(" ");
				sbTwitterBody.append(DateUtils.getTwitterFormattedTime(mEvent.firstStartTime, venueTimezone));
				sbTwitterBody.append(" ");

				if (!TextUtils.isEmpty(mEvent.lastStartTime)
						&& !mEvent.lastStartTime.equalsIgnoreCase(mEvent.firstStartTime)) {
					sbTwitterBody.append("- ");
					sbTwitterBody.append(DateUtils.getTwitterFormattedTime(mEvent.lastStartTime, venueTimezone));
					sbTwitterBody.append(" ");
				}

				sbTwitterBody.append(mEvent.link);

				Intent shareChooser = ((BaseActivity) getActivity()).getShareChooser(mEvent.title, mEvent.title,
						mEvent.link, sbMailBody.toString(), sbTwitterBody.toString());

				startActivity(shareChooser);
			}
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Counterpart of parseArgs: the event travels as a Gson JSON string under EVENT_JSON_KEY.
	 */
	public static Bundle getIntentArguments(Event event, Gson gson) {
		Bundle bundle = new Bundle();
		bundle.putString(EVENT_JSON_KEY, gson.toJson(event));
		return bundle;
	}

	/**
	 * Replaces any pending run with a new Timer that fires once after SCROLL_RATE_MILLIS on the
	 * timer thread. If the fragment has lost its activity by then, the task cancels itself and its
	 * timer instead of posting scrollPager.
	 */
	private void initTimer() {
		tearDownTimer();
		mScrollTimer = new Timer();
		mScrollTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (getActivity() != null) {
					getActivity().runOnUiThread(scrollPager);
				} else {
					this.cancel();
					tearDownTimer();
				}
			}
		}, SCROLL_RATE_MILLIS);
	}

	/**
	 * Cancels and purges the current timer. The field keeps the dead Timer, and calling cancel
	 * again later has no effect.
	 */
	private void tearDownTimer() {
		if (mScrollTimer != null) {
			mScrollTimer.cancel();
			mScrollTimer.purge();
		}
	}

	/**
	 * Hides the list behind the progress bar and starts the service request; the answer comes back
	 * as a GetEventDetailEvent on the bus. Needs a BaseActivity host, since the venue timezone is
	 * read from it.
	 */
	private void getEventDetails(String eventId) {
		progress.setVisibility(View.VISIBLE);
		list.setVisibility(View.GONE);

		String venueTimezone = ((BaseActivity) getActivity()).getVenueTimezone();

		Intent getEventDetailIntent = EvveRexApiService.getEventDetailsIntent(getActivity(), apiHost, apiVersion,
				eventId, venueTimezone);
		getActivity().startService(getEventDetailIntent);
	}

	/**
	 * The not-available text is formatted with the current action bar title, and sharing is hidden
	 * because no event is shown.
	 */
	private void showEmpty() {
		progress.setVisibility(View.GONE);
		list.setVisibility(View.GONE);
		empty.setText(String.format(getString(R.string.not_available), getActivity().getActionBar().getTitle()));
		empty.setVisibility(View.VISIBLE);
		if (actionShareButton != null) {
			actionShareButton.setVisible(false);
		}
	}

	private void populateData(final Event event) {
		mEvent = event;
		// Also replaces mEvent, so sharing, tickets and calendar entries use the loaded copy.
		getActivity().getActionBar().setTitle(mEvent.title);
		((ShowingAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).setShowings(mEvent.showings);
		((ShowingAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).linkToTickets = mEvent
				.hasTickets();

		if (!TextUtils.isEmpty(mEvent.body)) {
			// Strips any leading run of break tags before rendering. For example, "<br/> <br
			// />Hello" becomes "Hello".
			String removedBreaksText = mEvent.body.replaceFirst("^(<br *\\/> *)+", "");
			headerAboutText.setText(Html.fromHtml(removedBreaksText));
		} else {
			// With no body, the whole about section is hidden, not just the text.
			aboutEventView.setVisibility(View.GONE);
		}

		headerAboutText.setMovementMethod(LinkMovementMethod.getInstance());

		headerMoreInformation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle eventMoreInformationArguments = EventMoreInformationFragment.getIntentArguments(event, mGson);
				Intent intent = FragmentHostActivity.getIntent(getActivity(), event.title,
						EventMoreInformationFragment.class, eventMoreInformationArguments);
				startActivity(intent);
			}
		});

		// Tracks whether either link row is shown; the separator line under them is hidden only
		// when neither is.
		boolean hasSeatingOrTickets = false;

		if (mEvent.eventSeating != null && !mEvent.eventSeating.isEmpty() && mEvent.eventSeatingLabel != null
				&& !mEvent.eventSeatingLabel.isEmpty()) {
			headerSeatingChart.setText(mEvent.eventSeatingLabel);
			headerSeatingChart.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Bundle seatingArgs = SeatingDetailsFragment.getIntentArguments(mEvent.eventSeating);
					Intent intent = FragmentHostActivity.getIntent(getActivity(), event.title,
							SeatingDetailsFragment.class, seatingArgs);
					startActivity(intent);

				}
			});
			hasSeatingOrTickets = true;
		} else {
			headerSeatingChart.setVisibility(View.GONE);
			headerSeatingChartDivider.setVisibility(View.GONE);
		}

		// The ticket label is shown whenever hasTickets is true, but taps lead to goToTickets only
		// when ticketOffers is non-empty.
		if (mEvent.hasTickets()) {
			headerPurchaseTickets.setText(mEvent.tickets.ticketLabel);
			if (mEvent.tickets.ticketOffers != null && !mEvent.tickets.ticketOffers.isEmpty()) {
				headerPurchaseTickets.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						goToTickets();
					}
				});
			}
			hasSeatingOrTickets = true;
		} else {
			headerPurchaseTicketsContainer.setVisibility(View.GONE);
		}

		if (!hasSeatingOrTickets) {
			headerTicketsSeatingBottomLine.setVisibility(View.GONE);
		}

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				// pos counts the header view too, and the header row has no Showing.
				Showing s = (Showing) parent.getAdapter().getItem(pos);
				// Times are epoch seconds held as strings and turned into milliseconds, so
				// "1500000000" becomes 1500000000000. TBA showings become all-day entries. With no
				// end time, the entry ends at its start time.
				if (s != null && s.startTime != null) {
					Intent cal = new Intent(Intent.ACTION_EDIT);
					cal.setData(CalendarContract.Events.CONTENT_URI);
					cal.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
							Long.parseLong(s.startTime) * 1000);

					if (s.isTBA) {
						cal.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
					} else {
						if (s.endTime == null) {
							cal.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
									Long.parseLong(s.startTime) * 1000);
						} else {
							cal.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
									Long.parseLong(s.endTime) * 1000);
						}
					}

					cal.putExtra(CalendarContract.Events.TITLE, Html.fromHtml(mEvent.title)
							.toString());
					// The app name string is used as the location.
					cal.putExtra(CalendarContract.Events.EVENT_LOCATION, getString(R.string.afv_app_name));
					startActivity(cal);
				}
			}
		});

		if (!mEvent.hasShowings()) {
			headerEventDates.setVisibility(View.GONE);
		}

		((SlideHeaderPagerAdapter) headerViewPager.getAdapter()).setParentEvent(mEvent);
		((SlideHeaderPagerAdapter) headerViewPager.getAdapter()).setSlides(mEvent.getPopulatedSlideshow().slides);
		// Notifying after setParentEvent and setSlides makes the pager rebuild its pages from the
		// new slides.
		headerViewPager.getAdapter().notifyDataSetChanged();
		headerViewPager.setVisibility(View.VISIBLE);
		// The indicator appears only when there is more than one slide to page through.
		if (mEvent.getPopulatedSlideshow().slides.size() > 1) {
			headerIndicator.setVisibility(View.VISIBLE);
		} else {
			headerIndicator.setVisibility(View.GONE);
		}
	}

	private void goToTickets() {
		logGaEvent(R.string.ga_event_category_event_details, R.string.ga_event_action_buy_tickets_tapped, mEvent.title);
		Bundle ticketBundle = TicketsFragment.getIntentArguments(mEvent, mGson);
		Intent intent = FragmentHostActivity.getIntent(getActivity(), mEvent.title, TicketsFragment.class, ticketBundle);
		startActivity(intent);
	}

	/**
	 * A successful result whose event id differs from eventId is ignored, and the progress bar
	 * stays up. A null response, a null event or a nonzero error shows the empty state whatever id
	 * it was for.
	 */
	@Subscribe
	public void onGetEventDetails(GetEventDetailEvent eventDetailsEvent) {
		if (eventDetailsEvent.eventDetailResponse != null && eventDetailsEvent.eventDetailResponse.event != null
				&& eventDetailsEvent.eventDetailResponse.error == 0) {
			if (eventDetailsEvent.eventDetailResponse.event.id.equals(eventId)) {
				progress.setVisibility(View.GONE);
				list.setVisibility(View.VISIBLE);
				populateData(eventDetailsEvent.eventDetailResponse.event);
			}
		} else {
			showEmpty();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registering in onResume and unregistering in onPause means results that arrive while the
		// screen is paused are dropped, so the request is sent again while the list stays hidden
		// behind the progress bar, until onGetEventDetails delivers a matching event.
		EvveRexBusProvider.getInstance().register(this);
		if (progress.getVisibility() == View.VISIBLE) {
			getEventDetails(eventId);
		}
		// The start of screen time, which onPause logs as a timed event.
		startTime = Calendar.getInstance();
		initTimer();
		swipeLeft = 0;
		swipeRight = 0;
		logScreenStart(R.string.afv_section_event_details);
	}

	/**
	 * Unregisters and stops the timer first, so no bus result or scroll reaches the views while
	 * paused, then reports the counts gathered since onResume.
	 */
	@Override
	public void onPause() {
		super.onPause();
		EvveRexBusProvider.getInstance().unregister(this);
		tearDownTimer();
		logScreenEnd();

		if (swipeLeft > 0) {
			logGaEvent(R.string.ga_event_category_event_details, R.string.ga_event_action_viewpager_swiped,
					"left", swipeLeft);
		}

		if (swipeRight > 0) {
			logGaEvent(R.string.ga_event_category_event_details, R.string.ga_event_action_viewpager_swiped,
					"right", swipeRight);
		}

		// the event is not known yet when opened by route path and the load has not finished or failed
		if (mEvent != null) {
			logGaTimedEvent(R.string.ga_event_category_event_details, R.string.ga_event_action_event_tapped,
					mEvent.title, startTime);
		}
	}

	@Override
	protected void initViews(View view) {
		list = (EdgeEffectListView) view.findViewById(R.id.list);
		progress = (ProgressBar) view.findViewById(R.id.progress);
		empty = (TextViewWithFont) view.findViewById(R.id.empty);
	}

	/**
	 * Counts horizontal flings on the header pager for analytics. onFling always returns false, so
	 * it never marks a fling as handled.
	 */
	class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {

		private static final int SWIPE_MIN_DISTANCE = 120;
		private static final int SWIPE_THRESHOLD_VELOCITY = 200;
		private static final int SWIPE_MAX_OFF_PATH = 250;

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {
				// Flings that drift more than 250 px vertically are not counted. Otherwise a fling
				// needs more than 120 px of horizontal travel and more than 200 px/s horizontal
				// speed. A move from x=400 to x=250 at -300 px/s adds one to swipeLeft. Any
				// exception is printed and that fling is not counted.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
					return false;
				} else {
					if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						swipeLeft++;
					}
					if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
						swipeRight++;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			final EventSlide slide = ((SlideHeaderPagerAdapter) headerViewPager.getAdapter()).getSlide(headerViewPager
					.getCurrentItem());

			if ("video".equalsIgnoreCase(slide.slideType)) {

				logGaEvent(R.string.ga_event_category_event_details, R.string.ga_event_action_viewpager_tapped,
						mEvent.title + " - " + slide.id, headerViewPager.getCurrentItem());

				Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(slide.mediaUrl));
				startActivity(videoIntent);
			}
			return true;
		}
	}
}
