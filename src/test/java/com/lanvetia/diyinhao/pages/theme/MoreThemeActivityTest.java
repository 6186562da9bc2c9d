/*
 * Checks the screen that lists every theme. The test waits for the banner and the list to fill in,
 * then expects three themes in the list. A tapped row is sent somewhere based on the theme it
 * holds. The first row starts ThemeListActivity with the theme id in "themeid". The second row
 * starts ArticleActivity with type "theme" and the Theme object in "article". Each launch is read
 * from Robolectric's record of started activities, and each getNextStartedActivity call takes the
 * next one in order.
 */
package com.lanvetia.diyinhao.pages.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

/** All themes, a theme with sub-themes opens its list, a single one opens as an article. */
public class MoreThemeActivityTest extends AppTestBase {

    /**
     * Reads the title text of the row at a position. ThemeListActivityTest reuses it because its
     * rows use the same waterpub_text view.
     */
    static String title(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.waterpub_text)).getText().toString();
    }

    @Test
    public void allThemesOpenTheirListOrArticle() {
        MoreThemeActivity a = Robolectric.buildActivity(MoreThemeActivity.class).setup().get();
        Banner banner = a.findViewById(R.id.zhutimore_list_banner);
        RecyclerView list = a.findViewById(R.id.moretheme_list);
        // Waiting for two banner children and a set adapter keeps the checks below from reading a
        // list that has not been filled yet.
        waitUntil(() -> banner.getChildCount() == 2 && list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("春日赏花", title(list, 0));
        assertEquals("城市夜景", title(list, 2));

        holder(list, 0).itemView.performClick();
        Intent children = shadowOf(a).getNextStartedActivity();
        assertEquals(ThemeListActivity.class.getName(), children.getComponent().getClassName());
        // The id defaults to 0 here, so a missing extra fails against the expected 1.
        assertEquals(1, children.getIntExtra("themeid", 0));

        holder(list, 1).itemView.performClick();
        Intent article = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("theme", article.getStringExtra("type"));
        assertEquals("古镇漫步", ((Theme) article.getSerializableExtra("article")).getThemeTitle());
    }
}
