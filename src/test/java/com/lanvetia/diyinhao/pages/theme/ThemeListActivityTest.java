/*
 * Opens ThemeListActivity for theme id 3, passed in "themeid" the way a click in MoreThemeActivity
 * passes it. It checks that the theme's two sub-articles are listed in order. It then checks that
 * tapping the second one starts ArticleActivity with type "theme" and a Theme whose id is 7. Row
 * titles are read with MoreThemeActivityTest.title because both lists use the same row text view.
 */
package com.lanvetia.diyinhao.pages.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** One theme's sub-articles, each opening as a theme article. */
public class ThemeListActivityTest extends AppTestBase {

    @Test
    public void subArticlesOfAThemeOpenAsArticles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeListActivity.class).putExtra("themeid", 3);
        ThemeListActivity a = Robolectric.buildActivity(ThemeListActivity.class, intent).setup().get();
        Banner banner = a.findViewById(R.id.zhuti_list_banner);
        RecyclerView list = a.findViewById(R.id.theme_list);
        // The banner and the list fill in after setup, so the test waits for both before counting
        // rows.
        waitUntil(() -> banner.getChildCount() == 2 && list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("外滩灯光", MoreThemeActivityTest.title(list, 0));
        assertEquals("国贸夜色", MoreThemeActivityTest.title(list, 1));

        holder(list, 1).itemView.performClick();
        Intent article = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("theme", article.getStringExtra("type"));
        assertEquals(7, ((Theme) article.getSerializableExtra("article")).getThemeId());
    }
}
