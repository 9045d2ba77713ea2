/*
 * Posted to the UI thread after a video load error, it hides the holder's loading view and writes
 * the IOException's message into the error placeholder text view.
 */
package com.aw.auction.imagepre;

import android.view.View;
import android.widget.TextView;

import com.aw.auction.R;

import java.io.IOException;

public class LoadErrorRunnable implements Runnable {
    public final  VideoAnalyticsListener listener;
    public final  IOException error;

    public LoadErrorRunnable(VideoAnalyticsListener listener, IOException error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.loader.getLoadingView(listener.holder).setVisibility(View.GONE);
        TextView view = listener.holder.itemView.findViewById(R.id.errorPlaceHolder);
        view.setText(error.getMessage());
    }
}
