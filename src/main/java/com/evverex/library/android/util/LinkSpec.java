/*
 * Describes one link span in text: its URL and start and end offsets.
 */
package com.evverex.library.android.util;

class LinkSpec {
    String url;
    int start;
    int end;
}
