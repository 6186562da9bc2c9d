/*
 * Checks the favourite-articles screen for two kinds of user. A user with favourites sees each
 * kind's list, and a tapped row opens ArticleActivity with that row's type extra and bean. A user
 * without favourites sees the notice on each tab. page selects a tab and waits until its fragment,
 * looked up by the tag "f" + position, has a view and a list. tap clicks a row and removes the
 * started Intent, so each tap's check sees only its own start.
 */
package com.lanvetia.diyinhao.pages.shoucang.article;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Favourite articles, one tab per kind, each opening the article. */
public class ShouCangArticleActivityTest extends AppTestBase {

    /** The tab's page once its list has arrived. */
    private static View page(ShouCangArticleActivity a, int position) {
        ((TabLayout) a.findViewById(R.id.shoucang_article_tablayout)).getTabAt(position).select();
        // Waits for the selected tab's fragment view and list adapter; position 3 is accepted
        // without an adapter because only its notice is read.
        waitUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.getView() != null
                    && (((RecyclerView) f.getView().findViewById(R.id.shoucang_article_item_recyc)).getAdapter() != null || position == 3);
        });
        // The same tag lookup as in the wait, now known to return a fragment with a view.
        return a.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.waterpub_text)).getText().toString();
    }

    /** Taps the row and returns the article screen's Intent. */
    private static Intent tap(ShouCangArticleActivity a, RecyclerView list, int position) {
        holder(list, position).itemView.performClick();
        // getNextStartedActivity removes the Intent from the queue, so the next tap cannot see
        // this one.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachTabListsItsFavouritesAndOpensThem() {
        loginAs("13800000001");
        ShouCangArticleActivity a = Robolectric.buildActivity(ShouCangArticleActivity.class).setup().get();

        RecyclerView index = page(a, 0).findViewById(R.id.shoucang_article_item_recyc);
        assertEquals(2, index.getAdapter().getItemCount());
        assertEquals("故宫一日游路线", title(index, 0));
        Intent intent = tap(a, index, 0);
        assertEquals("index", intent.getStringExtra("type"));
        // The index tab passes an IndexArticle bean whose article id the seed sets to 13.
        assertEquals(Integer.valueOf(13), ((IndexArticle) intent.getSerializableExtra("article")).getArtcleId());

        RecyclerView city = page(a, 1).findViewById(R.id.shoucang_article_item_recyc);
        assertEquals(2, city.getAdapter().getItemCount());
        assertEquals("外滩", title(city, 0));
        // Row 1 is tapped, so the bean is the second city favourite, 故宫博物院, not the 外滩 shown
        // first.
        intent = tap(a, city, 1);
        assertEquals("city", intent.getStringExtra("type"));
        assertEquals("故宫博物院", ((CityArticle.CityArtcleContentDTO) intent.getSerializableExtra("article")).getArtcleTitle());

        // The theme tab's count is not asserted; only its first two titles and their order are.
        RecyclerView theme = page(a, 2).findViewById(R.id.shoucang_article_item_recyc);
        assertEquals("外滩灯光", title(theme, 0));
        assertEquals("玉渊潭樱花", title(theme, 1));
        intent = tap(a, theme, 0);
        assertEquals("theme", intent.getStringExtra("type"));
        assertEquals("外滩灯光", ((Theme) intent.getSerializableExtra("article")).getThemeTitle());

        // Even for a user with favourites, position 3 shows the empty notice.
        TextView none = page(a, 3).findViewById(R.id.wushoucang_text);
        assertEquals(View.VISIBLE, none.getVisibility());
    }

    @Test
    public void noFavouritesShowsTheNotice() {
        loginAs("13800000002");
        ShouCangArticleActivity a = Robolectric.buildActivity(ShouCangArticleActivity.class).setup().get();
        // the home, city and theme tabs
        for (int position = 0; position < 3; position++) {
            View page = page(a, position);
            // With no favourites the list is hidden and the notice shown instead, with the text
            // 暂无收藏.
            assertEquals(View.GONE, page.findViewById(R.id.shoucang_article_item_recyc).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.wushoucang_text).getVisibility());
            assertEquals("暂无收藏", ((TextView) page.findViewById(R.id.wushoucang_text)).getText().toString());
        }
    }
}
