/*
 * Marker event with no fields, posted when the search page reports a network error.
 */
package com.aw.auction.event;

public class SearchNetworkErrorEvent {
}
