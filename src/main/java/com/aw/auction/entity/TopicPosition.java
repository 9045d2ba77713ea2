package com.aw.auction.entity;

import java.io.Serializable;

/**
 * A topic tag inside the post text: its character range and the topic name.
 */
public class TopicPosition implements Serializable {
    /**
     * Public and mutable; the constructor does not check that startPos is at most endPos.
     */
    public int startPos;
    public int endPos;
    public String topic;

    public TopicPosition(int startPos, int endPos, String topic) {
        this.startPos = startPos;
        this.endPos = endPos;
        this.topic = topic;
    }
}
