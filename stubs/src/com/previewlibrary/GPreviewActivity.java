// Stand-in for the ZoomPreviewPicture library (not served by any registry): only the members this app calls.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

/** Full-screen pager over the images handed to GPreviewBuilder, starting at the current index. */
public class GPreviewActivity extends FragmentActivity {

    private ArrayList<IThumbViewInfo> infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isScale and isSingleFling extras that the builder writes are never read. Each page
        // is a plain image, with no zoom, no video and no thumbnail-to-full-screen animation as in
        // ZoomPreviewPicture.
        infos = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (infos == null) {
            infos = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        GPreviewBuilder.IndicatorType type =
                (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        boolean showIndicator = infos.size() > 1
                || getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_SHOW_TYPE, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int index) {
                return PhotoFragment.newInstance(infos.get(index));
            }

            @Override
            public int getItemCount() {
                return infos.size();
            }
        });
        final int count = infos.size();
        final boolean dots = type == GPreviewBuilder.IndicatorType.Dot;
        indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                indicator.setText(dots ? dotText(index, count) : (index + 1) + "/" + count);
            }
        });
        if (position >= 0 && position < count) {
            pager.setCurrentItem(position, false);
        }
        indicator.setText(dots ? dotText(pager.getCurrentItem(), count) : (pager.getCurrentItem() + 1) + "/" + count);
    }

    private static String dotText(int index, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == index ? '●' : '○');
        }
        return sb.toString();
    }

    @Override
    public void finish() {
        super.finish();
        // Closes with no transition, where the library animates the image back to its thumbnail
        // bounds.
        overridePendingTransition(0, 0);
    }
}
