/*
 * Checks NotificationAdapter's age text: notifications published 3700 seconds, 5 hours 100 seconds
 * and 36 hours ago show, through a ListView, as "1 hour ago", "5 hours ago" and "1 day ago".
 */
package com.evverex.library.android.adapter;

import android.widget.ListView;

import com.evverex.carbonhouseapi.android.model.Notification;
import com.evverex.library.android.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NotificationAdapterTest {

    @Test
    public void theAgeIsInHoursWithinTheFirstDayAndSingularForOne() {
        ArrayList<Notification> notifications = new ArrayList<Notification>();
        // Each age sits a little past a whole hour, so the text cannot change while the test runs;
        // 36 hours is past the first day and shows as 1 day.
        for (long secondsAgo : new long[]{3700, 5 * 3600 + 100, 36 * 3600}) {
            Notification notification = new Notification();
            // published holds Unix seconds as a string.
            notification.published = String.valueOf(System.currentTimeMillis() / 1000L - secondsAgo);
            notifications.add(notification);
        }
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new NotificationAdapter(RuntimeEnvironment.getApplication(), notifications));

        assertEquals(Arrays.asList("1 hour ago", "5 hours ago", "1 day ago"), AppHost.texts(list));
    }
}
