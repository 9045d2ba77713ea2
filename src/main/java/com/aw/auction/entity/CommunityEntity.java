/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package com.aw.auction.entity;

public class CommunityEntity {
}
