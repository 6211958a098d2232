package com.evverex.library.android.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Linkify that keeps the links the text already has. The platform's addLinks first removes every
 * URLSpan, which loses the anchors of an HTML body; here they stay, and found text that overlaps
 * them is left as it is. The mask takes Linkify's flags.
 */
public class AFVLinkify {

    public static boolean addLinks(TextView text, int mask) {
        // A zero mask asks for no kind of link, so nothing is changed.
        if (mask == 0) {
            return false;
        }
        CharSequence t = text.getText();
        if (t instanceof Spannable) {
            // The movement method is set only when the text ends up with a link.
            if (addLinks((Spannable) t, mask)) {
                addLinkMovementMethod(text);
                return true;
            }
        } else {
            // Text set without a movement method is not spannable: link a copy and set it back.
            SpannableString s = SpannableString.valueOf(t);
            if (addLinks(s, mask)) {
                addLinkMovementMethod(text);
                // The view still holds the plain text, so the linked copy has to be set back.
                text.setText(s);
                return true;
            }
        }
        return false;
    }

    public static boolean addLinks(Spannable text, int mask) {
        if (mask == 0) {
            return false;
        }
        ArrayList<LinkSpec> links = new ArrayList<LinkSpec>();
        if ((mask & Linkify.WEB_URLS) != 0) {
            gatherLinks(links, text, Patterns.WEB_URL, new String[] {"http://", "https://", "rtsp://"},
                    Linkify.sUrlMatchFilter, null);
        }
        if ((mask & Linkify.EMAIL_ADDRESSES) != 0) {
            gatherLinks(links, text, Patterns.EMAIL_ADDRESS, new String[] {"mailto:"}, null, null);
        }
        if ((mask & Linkify.PHONE_NUMBERS) != 0) {
            gatherLinks(links, text, Patterns.PHONE, new String[] {"tel:"},
                    Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
        }
        if ((mask & Linkify.MAP_ADDRESSES) != 0) {
            gatherMapLinks(links, text);
        }

        // Earlier first, and of two starting together the longer; each one is kept only if it
        // overlaps no link already in the text or kept before it.
        Collections.sort(links, new Comparator<LinkSpec>() {
            @Override
            public int compare(LinkSpec a, LinkSpec b) {
                // For links at 5-20 and 5-12, 5-20 sorts first and 5-12 is then dropped as
                // overlapping it.
                return a.start != b.start ? a.start - b.start : b.end - a.end;
            }
        });
        for (LinkSpec link : links) {
            // This finds the text's own anchors as well as links set earlier in this loop.
            if (text.getSpans(link.start, link.end, URLSpan.class).length == 0) {
                text.setSpan(new URLSpan(link.url), link.start, link.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // This is true if any URLSpan is present, including anchors the text had before. So it can
        // be true when nothing new was added.
        return text.getSpans(0, text.length(), URLSpan.class).length > 0;
    }

    private static void addLinkMovementMethod(TextView t) {
        // An existing LinkMovementMethod is kept, and nothing is set when the view's links are not
        // clickable.
        if (!(t.getMovementMethod() instanceof LinkMovementMethod) && t.getLinksClickable()) {
            t.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static void gatherLinks(ArrayList<LinkSpec> links, Spannable s, Pattern pattern,
            String[] schemes, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        Matcher m = pattern.matcher(s);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // A null filter accepts every match.
            if (matchFilter == null || matchFilter.acceptMatch(s, start, end)) {
                LinkSpec spec = new LinkSpec();
                spec.url = makeUrl(m.group(0), schemes, m, transformFilter);
                spec.start = start;
                spec.end = end;
                links.add(spec);
            }
        }
    }

    /** Writes the matched scheme in lower case, or puts the first scheme in front when none. */
    private static String makeUrl(String url, String[] schemes, Matcher m,
            Linkify.TransformFilter filter) {
        if (filter != null) {
            url = filter.transformUrl(m, url);
        }
        for (String scheme : schemes) {
            if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                return scheme + url.substring(scheme.length());
            }
        }
        return schemes[0] + url;
    }

    private static void gatherMapLinks(ArrayList<LinkSpec> links, Spannable s) {
        String string = s.toString();
        String address;
        int base = 0;
        try {
            // findAddress is run on the text left after the last address. base holds that text's
            // offset in the whole: an address at 10-30 moves base from 0 to 30.
            while ((address = WebView.findAddress(string)) != null) {
                int start = string.indexOf(address);
                // An address not found word for word in the text ends the search.
                if (start < 0) {
                    break;
                }
                int end = start + address.length();
                LinkSpec spec = new LinkSpec();
                spec.start = base + start;
                spec.end = base + end;
                // The address is given as the query of a geo URI at 0,0, URL-encoded.
                spec.url = "geo:0,0?q=" + URLEncoder.encode(address, "UTF-8");
                links.add(spec);
                string = string.substring(end);
                base += end;
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always there.
        } catch (UnsupportedOperationException e) {
            // No WebView on this device, so no addresses are found.
        }
    }
}
