/*
 * Post-processes model objects parsed from API responses by changing them in place. It fills their
 * formatted date fields through DateUtils and rewrites media URLs by replacing one host fragment
 * with another. Each list method loops over its elements, calls the single-item method, and
 * returns the same list it received, so callers may use either the argument or the return value.
 * Nested collections such as event slideshows and gallery slides are passed to the matching list
 * method. Venue lists are handled differently: blank fields of every venue after the first are
 * filled from the first.
 */
package com.evverex.carbonhouseapi.android.util;

import android.text.TextUtils;

import com.evverex.carbonhouseapi.android.model.Event;
import com.evverex.carbonhouseapi.android.model.EventSlide;
import com.evverex.carbonhouseapi.android.model.GallerySlide;
import com.evverex.carbonhouseapi.android.model.GallerySlideshow;
import com.evverex.carbonhouseapi.android.model.News;
import com.evverex.carbonhouseapi.android.model.Overlay;
import com.evverex.carbonhouseapi.android.model.Seating;
import com.evverex.carbonhouseapi.android.model.Showing;
import com.evverex.carbonhouseapi.android.model.Sponsor;
import com.evverex.carbonhouseapi.android.model.Venue;

import java.util.ArrayList;

/**
 * Utility class which contains functions that sanitize the various API lists that we receive so that dates are formatted and urls are properly updated
 */
public class SanitizeUtils {

	public static final String URL_TO_REPLACE = "venue-media.s3.example";
	public static final String URL_REPLACEMENT = "s3.example/venue-media";

	/**
	 * The list must be non-null, and a null element would throw when its fields are read.
	 */
	public static ArrayList<Event> sanitizeEvent(ArrayList<Event> list, String venueTimezone) {
		for (Event e : list) {
			sanitizeEvent(e, venueTimezone);
		}
		return list;
	}

	public static Event sanitizeEvent(Event e, String venueTimezone) {
		// The range text is built from the event's first and last start times in the venue zone
		// the caller passes in.
		e.formattedShowTime = DateUtils.getFormattedShowTime(e.firstStartTime,e.lastStartTime, venueTimezone);
		e.formattedStartTime = DateUtils.getFormattedShowTime(e.firstStartTime,e.lastStartTime, venueTimezone);
		if (e.showings != null) {
			// Every showing is formatted in the same venue zone as its event; its isTBA flag
			// replaces the clock time with TBA.
			for(Showing s: e.showings){
				s.formattedStartTime = DateUtils.getFormattedShowStartTime(s.startTime, venueTimezone,s.isTBA);
			}
		}
		// Each link in the chain is checked, so events without a slideshow or slides skip slide
		// processing.
		if ((e.slideshow != null) && (e.slideshow.slides != null) && (!e.slideshow.slides.isEmpty())) {
			sanitizeEventSlide(e.slideshow.slides);
		}

		// TextUtils.isEmpty is true for both null and "", so replace is only called on a real
		// string; the same guard comes before every URL rewrite in this class.
		if (!TextUtils.isEmpty(e.image)) {
			e.image = e.image.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}

		if (!TextUtils.isEmpty(e.thumb)) {
			e.thumb = e.thumb.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		if (!TextUtils.isEmpty(e.eventSeating)) {
			e.eventSeating = e.eventSeating.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}

		return e;
	}

	public static ArrayList<Seating> sanitizeSeatings(ArrayList<Seating> seatings) {
		// For seatings only the deep link is rewritten; nothing else on a seating is touched.
		for (Seating seating : seatings) {
			if (!TextUtils.isEmpty(seating.deepLink)) {
				seating.deepLink = seating.deepLink.replace(URL_TO_REPLACE, URL_REPLACEMENT);
			}
		}
		return seatings;
	}

	public static ArrayList<News> sanitizeNews(ArrayList<News> list) {
		for (News n : list) {
			sanitizeNews(n);
		}
		return list;
	}

	public static News sanitizeNews(News n) {
		// Both publish formats come from the same published value and fall back to "N/A" when it
		// is empty.
		n.formattedPublishedDate = DateUtils.getFormattedPublishTime(n.published);
		n.formattedPublishedDateWithYear = DateUtils.getFormattedPublishTimeWithYear(n.published);
		if (!TextUtils.isEmpty(n.image)) {
			n.image = n.image.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		if (!TextUtils.isEmpty(n.thumb)) {
			n.thumb = n.thumb.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		return n;
	}
	
	public static ArrayList<EventSlide> sanitizeEventSlide(ArrayList<EventSlide> list) {
		for(EventSlide e : list) {
			sanitizeEventSlide(e);
		}
		return list;
	}
	
	public static EventSlide sanitizeEventSlide(EventSlide e) {
		if (!TextUtils.isEmpty(e.mediaUrl)) {
			e.mediaUrl = e.mediaUrl.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		if (!TextUtils.isEmpty(e.thumbUrl)) {
			e.thumbUrl = e.thumbUrl.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		if (!TextUtils.isEmpty(e.placeholderUrl)) {
			e.placeholderUrl = e.placeholderUrl.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		return e;
	}
	
	public static ArrayList<GallerySlideshow> sanitizeGalleries(ArrayList<GallerySlideshow> list) {
		for(GallerySlideshow g: list) {
			if (!TextUtils.isEmpty(g.slideshowImage)) {
				g.slideshowImage = g.slideshowImage.replace(URL_TO_REPLACE, URL_REPLACEMENT);
			}
			// Gallery slides are processed only when present; sanitizeGallerySlides also guards
			// null and empty lists itself, so direct callers are covered too.
			if ((g.slides != null) && (!g.slides.isEmpty())) {
				sanitizeGallerySlides(g.slides);
			}
		}
		return list;
	}

	public static ArrayList<GallerySlide> sanitizeGallerySlides(ArrayList<GallerySlide> list) {
		if ((list == null) || (list.isEmpty())) return list;
		for(GallerySlide g : list) {
			sanitizeGallerySlide(g);
		}
		return list;
	}
	
	public static GallerySlide sanitizeGallerySlide(GallerySlide g) {
		if (!TextUtils.isEmpty(g.slideMediaUrl)) {
			g.slideMediaUrl = g.slideMediaUrl.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		if (!TextUtils.isEmpty(g.slideThumbUrl)) {
			g.slideThumbUrl = g.slideThumbUrl.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		if (!TextUtils.isEmpty(g.slidePlaceholderUrl)) {
			g.slidePlaceholderUrl = g.slidePlaceholderUrl.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		return g;
	}
	
	public static Overlay sanitizeOverlay(Overlay overlay) {
		// A null overlay is replaced by a new default Overlay, so callers always get an object
		// back; a non-null overlay with an empty imgUrl is returned unchanged.
		if (overlay == null) {
			overlay = new Overlay();
		} else if (!TextUtils.isEmpty(overlay.imgUrl)) {
			overlay.imgUrl = overlay.imgUrl.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}

		return overlay;
	}
	
	public static ArrayList<Sponsor>sanitizeSponsor(ArrayList<Sponsor> list) {
		for(Sponsor s: list) {
			sanitizeSponsor(s);
		}
		return list;
	}
	
	public static Sponsor sanitizeSponsor(Sponsor s) {
		// Sponsor links and thumbnails get the same host rewrite as event media.
		if (!TextUtils.isEmpty(s.deepLink)) {
			s.deepLink = s.deepLink.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}
		if (!TextUtils.isEmpty(s.thumbUrl)) {
			s.thumbUrl = s.thumbUrl.replace(URL_TO_REPLACE, URL_REPLACEMENT);
		}	
		return s;
	}

	/**
	 * Fills in the empty spots of the venues in the list. The first venue
	 * in the list will be used to fill in the empty spots for all the other venues in the list
	 * @param venueList The venues to update; returned as given
	 */
	public static ArrayList<Venue> sanitizeVenueList(ArrayList<Venue> venueList) {
		// Lists that are null or hold a single venue are returned untouched, and the master at
		// index 0 is never modified.
		if ((venueList != null) && (venueList.size() > 1)) {
			Venue venueMaster = venueList.get(0);
			for (int i = 1; i < venueList.size(); i++) {
				sanitizeVenue(venueList.get(i), venueMaster);
			}
		}
		return venueList;
	}

	/**
	 * Fills in the empty spots of the first param with the respective values from the second param
	 * @param venueToChange The venue to update with information that's missing using the master venue
	 * @param venueMaster The master venue used to fill in the gaps for the venueToChange param
	 * @return the updated venueToChange
	 */
	public static Venue sanitizeVenue(Venue venueToChange, Venue venueMaster) {
		// Both venues must be non-null. A field is copied only when the target's value is null or
		// empty, and the master's value may itself be empty: a target with city "" ends with the
		// master's city, while a target that already has a city keeps it.
		if(TextUtils.isEmpty(venueToChange.address)) {
			venueToChange.address = venueMaster.address;
		}
		if(TextUtils.isEmpty(venueToChange.city)) {
			venueToChange.city = venueMaster.city;
		}
		if(TextUtils.isEmpty(venueToChange.description)) {
			venueToChange.description = venueMaster.description;
		}
		if(TextUtils.isEmpty(venueToChange.facebookId)) {
			venueToChange.facebookId = venueMaster.facebookId;
		}
		if(TextUtils.isEmpty(venueToChange.foursquareId)) {
			venueToChange.foursquareId = venueMaster.foursquareId;
		}
		if(TextUtils.isEmpty(venueToChange.image)) {
			venueToChange.image = venueMaster.image;
		}
		if(TextUtils.isEmpty(venueToChange.phone)) {
			venueToChange.phone = venueMaster.phone;
		}
		if(TextUtils.isEmpty(venueToChange.state)) {
			venueToChange.state = venueMaster.state;
		}
		if(TextUtils.isEmpty(venueToChange.thumb)) {
			venueToChange.thumb = venueMaster.thumb;
		}
		if(TextUtils.isEmpty(venueToChange.ticketPhone)) {
			venueToChange.ticketPhone = venueMaster.ticketPhone;
		}
		if(TextUtils.isEmpty(venueToChange.title)) {
			venueToChange.title = venueMaster.title;
		}
		if(TextUtils.isEmpty(venueToChange.twitter)) {
			venueToChange.twitter = venueMaster.twitter;
		}
		if(TextUtils.isEmpty(venueToChange.venueTimezone)) {
			venueToChange.venueTimezone = venueMaster.venueTimezone;
		}
		if(TextUtils.isEmpty(venueToChange.zip)) {
			venueToChange.zip = venueMaster.zip;
		}
		return venueToChange;
	}
}
