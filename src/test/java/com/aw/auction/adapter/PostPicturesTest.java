/*
 * Checks that both post adapters empty the picture grid when a row that showed pictures is rebound
 * to a post without a pictures field. checkRecycledRow builds two posts from JSON, binds one
 * hand-made holder to the first and then to the second, and counts the grid's children after each
 * bind.
 */
package com.aw.auction.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.AppTestCase;
import com.aw.auction.R;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.entity.BBSListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The community list's and the collected posts' picture grids, when a row that showed one post's pictures is reused for a post whose list is missing. */
public class PostPicturesTest extends AppTestCase {

    /**
     * picturesField is the JSON key each entity uses for its pictures.
     */
    private static <T> void checkRecycledRow(BaseQuickAdapter<T, BaseViewHolder> adapter, Class<T> type, String picturesField) {
        Gson gson = new Gson();
        List<T> posts = new ArrayList<>();
        // The pictures field is a string that holds JSON array text, not a JSON array, and it
        // names two files.
        posts.add(gson.fromJson("{\"type\":1,\"" + picturesField + "\":\"[\\\"a.jpg\\\",\\\"b.jpg\\\"]\"}", type));
        posts.add(gson.fromJson("{\"type\":1}", type));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // The list must be set before binding, so that positions 0 and 1 resolve to the two posts.
        adapter.setList(posts);
        // One holder with view type 1 serves both binds, so the second bind sees the grid exactly
        // as the first left it.
        BaseViewHolder row = adapter.createViewHolder(list, 1);
        ViewGroup grid = row.getView(R.id.nineGridImageView);

        adapter.bindViewHolder(row, 0);
        assertEquals(2, grid.getChildCount());
        adapter.bindViewHolder(row, 1);
        // Stale children from the first post would leave 2 here instead of 0.
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void aReusedCommunityRowDropsTheLastPostsPictures() {
        // Community records keep their pictures under "photos".
        checkRecycledRow(new DynamicAdapter(""), BBSListEntity.DataBean.RecordsBean.class, "photos");
    }

    @Test
    public void aReusedCollectedPostRowDropsTheLastPostsPictures() {
        // Collected posts keep theirs under "imgs".
        checkRecycledRow(new CollectDynamicAdapter(), AGDCollectEntity.DataBean.RecordsBean.class, "imgs");
    }
}
