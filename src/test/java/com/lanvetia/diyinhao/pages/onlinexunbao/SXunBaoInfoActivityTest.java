/*
 * Tests hunt 1's detail page opened as user 3 with the city 北京. The page shows the hunt text and a
 * protocol box whose content comes from xunbaoClause; accepting hides the box and declining closes
 * the page. The rules and sponsor buttons open CheckProtocol, which protocolPage launches from the
 * captured intent and waits on until its text loads. The prize-list and quiz buttons must pass the
 * hunt id on, and share must start a WeChat intent for this hunt.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.checkprotocol.CheckProtocol;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Store;

/** A hunt's detail page, its protocol, rules, sponsor page, prizes, quiz and share. */
public class SXunBaoInfoActivityTest extends AppTestBase {

    private static SXunBaoInfoActivity open() {
        loginAs("13800000003");
        // The cityName extra is what the page puts into its "more" caption, asserted below.
        Intent intent = new Intent().putExtra("id", 1).putExtra("cityName", "北京");
        return Robolectric.buildActivity(SXunBaoInfoActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the content of the xunbaoClause row with this type, so the expected texts follow the
     * stored data.
     */
    private static String clause(String type) {
        return Store.str(backend.store().find("xunbaoClause", "type", type), "content");
    }

    //点某个入口，打开协议页并等它显示文字
    private static CheckProtocol protocolPage(SXunBaoInfoActivity a, int button, String type) {
        a.findViewById(button).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckProtocol.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("protocol_type"));
        CheckProtocol p = Robolectric.buildActivity(CheckProtocol.class, intent).setup().get();
        // The protocol text loads asynchronously, so the page is returned only once it is
        // non-empty.
        waitUntil(() -> text(p, R.id.protocol_text).length() > 0);
        return p;
    }

    @Test
    public void showsTheHuntAfterItsProtocolIsAccepted() {
        SXunBaoInfoActivity a = open();
        // The hunt details and the protocol text may arrive separately, so the test waits for
        // both.
        waitUntil(() -> text(a, R.id.xinfo_cityname).length() > 0 && text(a, R.id.xunbaoinfo_xieyi).length() > 0);
        assertEquals("故宫知识寻宝", text(a, R.id.xinfo_cityname));
        assertEquals("答对十道关于故宫的题目，80分以上即可抽奖。", text(a, R.id.xinfo_desc));
        assertEquals("查看北京更多精彩,答案全在这里", text(a, R.id.xinfo_more_text));
        assertEquals(clause("xunBaoXieYi"), text(a, R.id.xunbaoinfo_xieyi));
        a.findViewById(R.id.xinfo_xiebtn_ok).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.xunbaoinfo_xieyibox).getVisibility());
    }

    @Test
    public void decliningTheProtocolLeaves() {
        SXunBaoInfoActivity a = open();
        a.findViewById(R.id.xinfo_xiebtn_no).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void opensRulesSponsorPrizesAndQuiz() {
        SXunBaoInfoActivity a = open();
        // The rules button passes type "xunbao" yet shows the xunBaoXieYi clause, the same text as
        // the protocol box.
        assertEquals(clause("xunBaoXieYi"), text(protocolPage(a, R.id.xinfo_guize, "xunbao"), R.id.protocol_text));
        CheckProtocol sponsor = protocolPage(a, R.id.zanzhu_btn, "zanzhu");
        assertEquals(clause("zanZhu"), text(sponsor, R.id.protocol_text));
        assertEquals("赞助协议", text(sponsor, R.id.tooltitle));

        a.findViewById(R.id.xinfo_jianglist).performClick();
        Intent prizes = shadowOf(a).getNextStartedActivity();
        assertEquals(JiangPinListActivity.class.getName(), prizes.getComponent().getClassName());
        assertEquals(1, prizes.getIntExtra("id", 0));
        a.findViewById(R.id.xinfo_click_dati).performClick();
        Intent quiz = shadowOf(a).getNextStartedActivity();
        assertEquals(DaTiActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(1, quiz.getIntExtra("id", 0));
    }

    @Test
    public void sharesTheHuntToWeChat() throws Exception {
        // WeChat is installed before the page opens, since the assertions expect the share intent
        // to target its package.
        installWeChat();
        SXunBaoInfoActivity a = open();
        a.findViewById(R.id.xinfo_share).performClick();
        // The share intent is started asynchronously.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals("http://share.treasure.example?id=1", wechat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("发现一个宝藏", wechat.getStringExtra("_wxobject_title"));
    }
}
