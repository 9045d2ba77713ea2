/*
 * Immutable row: the constructor takes all seven values in field order and there are no setters,
 * so changing a row means building a new one.
 */
package com.aw.auction.entity;

/**
 * Sample comment/reply row: a reply shows revertText, a comment shows commentTitle and commentText.
 */
public class CommentRevertEntity {
    private String name;
    private String date;
    private String content;
    private String commentText;
    private String commentTitle;
    private String revertText;
    /**
     * Held as a primitive, so it is always true or false and never null.
     */
    private boolean revert;

    /**
     * Arguments are positional and six of them are Strings, so swapping two still compiles; none
     * is checked for null.
     */
    public CommentRevertEntity(String name, String date, String content, String commentText, String commentTitle, String revertText, boolean revert) {
        this.name = name;
        this.date = date;
        this.content = content;
        this.commentText = commentText;
        this.commentTitle = commentTitle;
        this.revertText = revertText;
        this.revert = revert;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public String getRevertText() {
        return revertText;
    }

    public boolean isRevert() {
        return revert;
    }
}
