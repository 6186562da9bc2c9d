/*
 * Tests searching from SearchActivity into SearchResultActivity, which shows separate lists of
 * articles, cities and audio guides. search types the words, submits, checks the forwarded value
 * and builds the result page from that intent. The first test adds ten matching articles so the
 * results fill a first page of ten; scrolling to the bottom loads the eleventh, and a further
 * scroll reports there is no more. The other tests check that a guide opens the player and that an
 * empty search attaches no lists.
 */
package com.lanvetia.diyinhao.pages.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.bean.SousuoOne;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.pages.voice.AudioPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Searching articles, cities and audio guides, page by page. */
public class SearchActivityTest extends AppTestBase {

    /** Types the words (if any) into the search box, submits, and opens the results it asks for. */
    private static SearchResultActivity search(String words) {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // With null words the box is left untouched, which drives the empty-search path.
        if (words != null) {
            ((EditText) a.findViewById(R.id.search_text)).setText(words);
        }
        a.findViewById(R.id.search_sub_btn).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        // For a null search, the value extra must be missing or null as well.
        assertEquals(words, intent.getStringExtra("value"));
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    /** Scrolls the results to their bottom, on a screen they run past. */
    private static void scrollToBottom(NestedScrollView scroll) {
        // No layout pass has run in the test, so the scroll view is measured and laid out by hand
        // as 1080 by 100. That makes the content taller than the view, and scrolling to content
        // height minus 100 reaches the bottom; content 2000 high, for example, scrolls to 1900.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 100);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - 100);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void findsArticlesAndCitiesAndLoadsTheNextPage() {
        // Each inserted row gets its artcleId from insert and carries 上海 in its title, so all ten
        // match the search.
        for (int i = 1; i <= 10; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("artcleTitle", "上海漫步第" + i + "站");
            row.addProperty("titleId", 0);
            backend.store().insert("homeArticle", "artcleId", row);
        }
        SearchResultActivity a = search("上海");
        RecyclerView articles = a.findViewById(R.id.search_recyc);
        RecyclerView cities = a.findViewById(R.id.search_city_list);
        waitUntil(() -> articles.getAdapter() != null);
        // 上海生煎包 and the ten walks: a first page of ten
        assertEquals(10, articles.getAdapter().getItemCount());
        assertEquals("上海生煎包", rowText(articles, 0, R.id.waterpub_text));
        assertEquals(1, cities.getAdapter().getItemCount());
        assertEquals("上海", rowText(cities, 0, R.id.city_text));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.search_yuyin_list)).getAdapter().getItemCount());

        NestedScrollView scroll = a.findViewById(R.id.scroll_search);
        scrollToBottom(scroll);
        // Eleven articles match (上海生煎包 and the ten walks), so the second page adds only one.
        waitUntil(() -> articles.getAdapter().getItemCount() == 11);
        assertEquals("上海漫步第10站", rowText(articles, 10, R.id.waterpub_text));
        // With every match loaded, another bottom scroll fetches nothing and shows the toast
        // instead.
        scrollToBottom(scroll);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());

        // The article row opens ArticleActivity with type "search" and the clicked item as the
        // serialized article.
        holder(articles, 10).itemView.performClick();
        Intent article = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("search", article.getStringExtra("type"));
        assertEquals("上海漫步第10站", ((SousuoOne.PageDTO.ListDTO) article.getSerializableExtra("article")).getTitle());
        holder(cities, 0).itemView.performClick();
        Intent city = shadowOf(a).getNextStartedActivity();
        assertEquals(FreeCityActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("上海", city.getStringExtra("cityname"));
    }

    @Test
    public void audioGuideResultOpensThePlayer() {
        SearchResultActivity a = search("外滩");
        RecyclerView guides = a.findViewById(R.id.search_yuyin_list);
        waitUntil(() -> guides.getAdapter() != null);
        assertEquals(1, guides.getAdapter().getItemCount());
        assertEquals("外滩", rowText(guides, 0, R.id.yuyin_text));
        // the city article 外滩 and the home article 外滩夜景攻略
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.search_recyc)).getAdapter().getItemCount());
        holder(guides, 0).itemView.performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("外滩", ((JingQuList) play.getSerializableExtra("jingqu")).getSecenicName());
        assertTrue(play.getBooleanExtra("isre", false));
    }

    @Test
    public void emptySearchShowsNoResults() {
        SearchResultActivity a = search(null);
        // After the wait, none of the three lists has an adapter: an empty search never attaches
        // one.
        settle(1000);
        assertNull(((RecyclerView) a.findViewById(R.id.search_recyc)).getAdapter());
        assertNull(((RecyclerView) a.findViewById(R.id.search_city_list)).getAdapter());
        assertNull(((RecyclerView) a.findViewById(R.id.search_yuyin_list)).getAdapter());
    }
}
