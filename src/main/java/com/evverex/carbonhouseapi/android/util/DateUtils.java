/*
 * Turns timestamps that arrive as decimal strings of epoch seconds into display text for shows and
 * news items. Each method appends three zeros to get milliseconds, builds a Joda DateTime or a
 * java.util.Date, and formats it with a fixed pattern. An empty or null input gives a placeholder
 * instead. Zone text comes in two forms: Joda zone IDs for the methods using DateTimeZone.forID,
 * and an offset added after "GMT" for the SimpleDateFormat ones; the publish methods use the
 * device's default zone.
 */
package com.evverex.carbonhouseapi.android.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

/**
 * Utility class which contains routines that help out with Date structures and formatting
 */
public class DateUtils {

	/**
	 * Formats a show start time given in epoch seconds
	 */
	public static final String getFormattedShowStartTime(String startTime, String venueTimezone, boolean isTBA) {
		String formattedStartTime;
		if (TextUtils.isEmpty(startTime)) {
			formattedStartTime = "N/A";
		} else {
			StringBuilder formattedShowTimeSb = new StringBuilder();
			// Appending "000" turns seconds into milliseconds without arithmetic, e.g.
			// "1700000000" becomes 1700000000000; a non-numeric string makes Long.parseLong throw
			// NumberFormatException.
			long startDateMillis = Long.parseLong((startTime + "000")); 
			DateTimeZone venueTimezoneDateTimeZone = DateTimeZone.forID(venueTimezone);
			DateTime startDateTime = (new DateTime(startDateMillis)).withZone(venueTimezoneDateTimeZone);
			// A TBA showing keeps its date but prints the literal TBA in place of the clock time,
			// e.g. "Fri, Mar 8, TBA".
			if (isTBA) {
				formattedStartTime = startDateTime.toString("EEE, MMM d, 'TBA'");
			} else {
				// Minutes are printed only when non-zero: in an English default locale 19:30 gives
				// "Sat, Mar 9, 7:30 PM" and 20:00 gives "Sat, Mar 9, 8 PM".
				if (startDateTime.getMinuteOfHour() != 0) {
					formattedShowTimeSb.append(startDateTime.toString("EEE, MMM d, h:mm aa"));
				} else {
					formattedShowTimeSb.append(startDateTime.toString("EEE, MMM d, h aa"));
				}
				formattedStartTime = formattedShowTimeSb.toString();
			}
		}
		return formattedStartTime;
	}

    public static final String getTwitterFormattedTime(String startTime, String venueTimezone) {
        String formattedStartTime;
        // An empty input gives an empty string here, not the "N/A" the other formatters return.
        if (TextUtils.isEmpty(startTime)) {
            formattedStartTime = "";
        } else {
            long startDateMillis = Long.parseLong((startTime + "000"));

            SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
            if (venueTimezone != null) {
                // The zone text is treated as an offset, so "-05:00" becomes "GMT-05:00";
                // TimeZone.getTimeZone falls back to GMT for text it cannot parse. With a null
                // zone the formatter keeps the device default.
                String timezoneOffset = "GMT" + venueTimezone;
                sdf.setTimeZone(TimeZone.getTimeZone(timezoneOffset));
            }

            formattedStartTime = sdf.format(new Date(startDateMillis));
        }
        return formattedStartTime;
    }

    /**
     * Formats a show start time given in epoch seconds, without the day of the week
     */
    public static final String getFormattedShowStartTimeNoDay(String startTime, String venueTimezone) {
        String formattedStartTime;
        if (TextUtils.isEmpty(startTime)) {
            formattedStartTime = "N/A";
        } else {
            StringBuilder formattedShowTimeSb = new StringBuilder();
            long startDateMillis = Long.parseLong((startTime + "000"));
            // The minute check uses the zone the output below is formatted in.
            DateTime startDateTime = new DateTime(startDateMillis, venueTimezone != null
                    ? DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT" + venueTimezone)) : DateTimeZone.getDefault());

            SimpleDateFormat sdf;
            if (startDateTime.getMinuteOfHour() != 0) {
                // Locale.US fixes English month names and AM/PM whatever the device language, e.g.
                // "March 9, 7:30 PM".
                sdf = new SimpleDateFormat("MMMM d, h:mm aa", Locale.US);
            } else {
                sdf = new SimpleDateFormat("MMMM d, h aa", Locale.US);
            }
            if (venueTimezone != null) {
                String timezoneOffset = "GMT" + venueTimezone;
                sdf.setTimeZone(TimeZone.getTimeZone(timezoneOffset));
            }
            formattedStartTime = sdf.format(new Date(startDateMillis));
        }
        return formattedStartTime;
    }

    /**
	 * Formats the show time range from the first start time and the last start time
	 */
	public static final String getFormattedShowTime(String firstStartTime, String lastStartTime, String timezone) {
		String result;
		if (TextUtils.isEmpty(firstStartTime)) {
			result = "N/A";
		} else {
			StringBuilder formattedShowTimeSb = new StringBuilder();
			long firstStartDateMillis = Long.parseLong((firstStartTime + "000"));
			DateTimeZone venueTimezoneDateTimeZone = DateTimeZone.forID(timezone);
			DateTime firstStartDateTime = (new DateTime(firstStartDateMillis)).withZone(venueTimezoneDateTimeZone);
			//handle start date
			formattedShowTimeSb.append(firstStartDateTime.toString("MMM"));
			formattedShowTimeSb.append(" ");
			formattedShowTimeSb.append(Integer.toString(firstStartDateTime.getDayOfMonth()));

			if (TextUtils.isEmpty(lastStartTime)) {
				// With no last start time the result is a single date, e.g. "Mar 9, 2024".
				formattedShowTimeSb.append(", " + Integer.toString(firstStartDateTime.getYear()));
			} else {
				long lastStartDateMillis = Long.parseLong((lastStartTime + "000"));
				DateTime lastStartDateTime = (new DateTime(lastStartDateMillis)).withZone(venueTimezoneDateTimeZone);
				// Comparing midnights counts calendar days in the venue zone, so two showings on
				// the same day give 0 and only one date is printed.
				if (Days.daysBetween(firstStartDateTime.toDateMidnight(), lastStartDateTime.toDateMidnight()).getDays() > 0) {
					formattedShowTimeSb.append(" - ");
					//handle end date in a different month
					if (firstStartDateTime.getMonthOfYear() != lastStartDateTime.getMonthOfYear()) {
						formattedShowTimeSb.append(lastStartDateTime.toString("MMM"));
						formattedShowTimeSb.append(" ");
					}
					formattedShowTimeSb.append(Integer.toString(lastStartDateTime.getDayOfMonth()));
				}
				// The year always comes from the last start time, so a range across New Year
				// prints as "Dec 30 - Jan 2, 2025".
				formattedShowTimeSb.append(", " + Integer.toString(lastStartDateTime.getYear()));
			}
			result = formattedShowTimeSb.toString();
		}
		return result;
	}

	/**
	 * Formats a publish time given in epoch seconds
	 */
	public static final String getFormattedPublishTime(String publishTime) {
		if (TextUtils.isEmpty(publishTime)) {
			return "N/A";
		}
		long dateMillis = Long.parseLong((publishTime + "000"));
		DateTime dateTime = new DateTime(dateMillis);
		// No zone is set, so the date is in the device's default zone; the day is zero-padded and
		// the month upper-cased, e.g. "MAR 05".
		return dateTime.toString("MMM").toUpperCase() + " " + dateTime.toString("dd");
	}

	/**
	 * Formats a publish time given in epoch seconds
	 * plus include year
	 */
	public static final String getFormattedPublishTimeWithYear(String publishTime) {
		if (TextUtils.isEmpty(publishTime)) {
			return "N/A";
		}
		long dateMillis = Long.parseLong((publishTime + "000"));
		DateTime dateTime = new DateTime(dateMillis);
		// In Joda four or more M letters print the full month name, giving e.g. "March 05, 2024".
		return dateTime.toString("MMMMMMM") + " " + dateTime.toString("dd") + ", " + dateTime.toString("YYYY");
	}
}
