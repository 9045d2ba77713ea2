/*
 * Inserts "#topic#" tags at the cursor and records each insertion. getData ignores the recorded
 * offsets and searches the current text instead, so tags the user has moved or deleted are
 * handled.
 */
package com.aw.auction.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.aw.auction.entity.TopicPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Post text box that inserts "#topic#" tags at the cursor and reports where each tag sits in the text.
 */
public class TopicEditText extends AppCompatEditText {
    private final List<TopicPosition> topics = new ArrayList<>();

    public TopicEditText(Context context) {
        super(context);
    }

    public TopicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopic(String topic) {
        Editable text = getText();
        if (text == null || topic == null) return;
        String tag = "#" + topic + "#";
        // getSelectionStart can be -1 when there is no cursor; that is clamped so the tag goes at
        // the front.
        int start = Math.max(getSelectionStart(), 0);
        text.insert(start, tag);
        // Records are never removed, even when the tag text is deleted; getData filters those out.
        topics.add(new TopicPosition(start, start + tag.length(), topic));
    }

    /** The topic tags still present in the text, in text order, with their current positions. */
    public List<TopicPosition> getData() {
        String content = String.valueOf(getText());
        List<TopicPosition> result = new ArrayList<>();
        List<int[]> spans = new ArrayList<>();
        for (TopicPosition position : topics) {
            String tag = "#" + position.topic + "#";
            int at = content.indexOf(tag);
            // Each record claims the first occurrence no earlier record took. Inserting the same
            // topic twice therefore yields two entries only while both copies remain in the text.
            while (at >= 0 && overlaps(spans, at, at + tag.length())) {
                at = content.indexOf(tag, at + 1);
            }
            if (at < 0) continue;
            int index = 0;
            while (index < spans.size() && spans.get(index)[0] < at) index++;
            // Inserting at the sorted index keeps spans and result in text order, e.g. claims made
            // at 10 and then at 2 end up as 2, 10.
            spans.add(index, new int[]{at, at + tag.length()});
            result.add(index, new TopicPosition(at, at + tag.length(), position.topic));
        }
        return result;
    }

    private static boolean overlaps(List<int[]> spans, int start, int end) {
        for (int[] span : spans) {
            // Ranges are half-open, so [0,3) and [3,6) touch but do not overlap.
            if (start < span[1] && span[0] < end) return true;
        }
        return false;
    }
}
