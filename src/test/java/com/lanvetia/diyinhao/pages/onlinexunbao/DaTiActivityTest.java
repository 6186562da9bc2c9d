/*
 * Drives the hunt-1 quiz screen through all ten questions. For each question it looks up the
 * correct option in the backend store, then clicks either that option or a different one. quiz
 * logs in and launches DaTiActivity, answer handles one question, and answerAll chains the ten
 * with the first `wrong` ones answered wrongly. The tests then read the newest xunbaoFen score row
 * and the chouChance rows to see whether the activity led to the draw or showed the fail box.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import backend.Store;

/** The 10-question quiz of 故宫知识寻宝 (hunt 1). */
public class DaTiActivityTest extends AppTestBase {

    /**
     * CHOICES and MARKS run in parallel and are indexed by option number minus one, so option k's
     * button and its mark image both sit at index k-1.
     */
    private static final int[] CHOICES = {R.id.dati_dc1, R.id.dati_dc2, R.id.dati_dc3, R.id.dati_dc4};
    private static final int[] MARKS = {R.id.dati_d1image, R.id.dati_d2image, R.id.dati_d3image, R.id.dati_d4image};

    private static DaTiActivity quiz(String phone) {
        loginAs(phone);
        return Robolectric.buildActivity(DaTiActivity.class, new Intent().putExtra("id", 1)).setup().get();
    }

    /**
     * Returns the drawable resource the mark of this option was created from, or 0 while the mark
     * is hidden, so an unmarked option matches neither the yes nor the no drawable.
     */
    private static int mark(DaTiActivity a, int choice) {
        ImageView v = a.findViewById(MARKS[choice - 1]);
        return v.getVisibility() == View.VISIBLE ? shadowOf(v.getDrawable()).getCreatedFromResId() : 0;
    }

    //答第n题，right为答对；答完检查对错标记
    private static void answer(DaTiActivity a, int n, boolean right) {
        TextView title = a.findViewById(R.id.dati_timu);
        // The next question loads asynchronously, so the header must read "第n题" before the title
        // is used; reading it earlier would look up the previous question.
        waitUntil(() -> ("第" + n + "题").equals(((TextView) a.findViewById(R.id.dati_tit)).getText().toString()));
        // The question row is found by its title text, so quiz titles must be unique in the timu
        // table.
        JsonObject question = backend.store().find("timu", "title", title.getText().toString());
        assertEquals(1, (int) Store.num(question, "xunbao_id"));
        int ok = (int) Store.num(question, "d_ok");
        // A wrong pick is any option other than d_ok: option 2 when the correct one is 1,
        // otherwise option 1, e.g. d_ok 3 gives option 1.
        int chosen = right ? ok : (ok == 1 ? 2 : 1);
        a.findViewById(CHOICES[chosen - 1]).performClick();
        assertEquals(right ? R.drawable.dati_yes : R.drawable.dati_no, mark(a, chosen));
        // The correct option is marked yes even after a wrong pick.
        assertEquals(R.drawable.dati_yes, mark(a, ok));
        // Question 10 has no next step, so no click follows the last answer.
        if (n < 10) {
            a.findViewById(R.id.dati_next).performClick();
        }
    }

    /**
     * Questions 1 through `wrong` are answered wrongly and the rest rightly. For example, wrong 2
     * gives eight right, which the first test expects to score 80, ten per question.
     */
    private static void answerAll(DaTiActivity a, int wrong) {
        for (int n = 1; n <= 10; n++) {
            answer(a, n, n > wrong);
        }
    }

    /**
     * Takes the last row as the newest score, so it relies on rows coming back in insertion order
     * and fails on an empty table.
     */
    private static JsonObject lastScore() {
        List<JsonObject> fen = backend.store().rows("xunbaoFen");
        return fen.get(fen.size() - 1);
    }

    @Test
    public void eightyOrMoreLeadsToTheDraw() {
        DaTiActivity a = quiz("13800000002");
        answerAll(a, 2);
        // The draw screen is started only after the score is handled, so the test waits for the
        // intent instead of reading it at once.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent draw = shadowOf(a).getNextStartedActivity();
        assertEquals(SXunBaoChouJiangActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals(1, draw.getIntExtra("id", 0));
        assertEquals(80, (int) Store.num(lastScore(), "fen"));
        assertTrue(Store.same(lastScore().get("userId"), 2));
        List<JsonObject> chances = backend.store().rows("chouChance");
        assertTrue(Store.same(chances.get(chances.size() - 1).get("userId"), 2));
    }

    @Test
    public void aWrongLastAnswerOffersNoFurtherQuestion() {
        DaTiActivity a = quiz("13800000002");
        for (int n = 1; n <= 10; n++) {
            // Only the tenth answer is wrong, which is the case where the next button must stay
            // hidden.
            answer(a, n, n < 10);
        }
        assertEquals(View.GONE, a.findViewById(R.id.dati_next).getVisibility());
    }

    @Test
    public void lessThanEightyShowsTheFailBox() {
        // The ticket count is taken before the quiz, so the later check proves a score of 70 added
        // no chouChance row.
        int chances = backend.store().rows("chouChance").size();
        DaTiActivity a = quiz("13800000002");
        answerAll(a, 3);
        waitUntil(() -> a.findViewById(R.id.dati_box).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.dati_next).getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(70, (int) Store.num(lastScore(), "fen"));
        assertEquals(chances, backend.store().rows("chouChance").size());
        // The fail box's button closes the quiz.
        a.findViewById(R.id.dati_allsub).performClick();
        assertTrue(a.isFinishing());
    }
}
