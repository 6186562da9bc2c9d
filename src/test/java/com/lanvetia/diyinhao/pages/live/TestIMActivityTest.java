/*
 * Checks the IM test screen, which reports only by printing. Standard output is teed into a
 * buffer, and the test waits for the login, group-created and joined messages. The group id is
 * parsed out of the printed text. The same SDK instance is then logged in as a second user, who
 * joins that group and records received texts. Finally the connection switches back to user 2, so
 * the screen's send button posts a message that the listener must see as coming from 2.
 */
package com.lanvetia.diyinhao.pages.live;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The IM test screen opens a group, joins it and sends a text that another member receives. */
public class TestIMActivityTest extends AppTestBase {

    /**
     * Ignores both outcomes; the effect of login and joinGroup is observed later through the
     * printed text and the listener instead.
     */
    private static final V2TIMCallback NONE = new V2TIMCallback() {
        public void onSuccess() {
        }

        public void onError(int code, String desc) {
        }
    };

    @Test
    public void opensJoinsAndSendsToAGroup() {
        //这个页面只把结果打印出来：同时记下打印的内容
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Every byte goes both to the real console and to the buffer, and autoflush true pushes
        // println output through at once.
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
        // The finally block restores System.out even when a wait or assertion fails, so later
        // tests do not keep writing into this buffer.
        try {
            loginAs("13800000002");
            TestIMActivity a = Robolectric.buildActivity(TestIMActivity.class).setup().get();
            waitUntil(() -> printed.toString().contains("登录成功"));
            a.findViewById(R.id.tes_open).performClick();
            Pattern created = Pattern.compile("群组创建成功,群id为:(\\S+)");
            // The buffer is decoded as UTF-8 on each poll because the printed messages are
            // Chinese.
            waitUntil(() -> created.matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8)).find());
            // A fresh matcher is needed because the one inside the wait lambda is discarded, and
            // find must run again before group(1) can be read.
            Matcher m = created.matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8));
            m.find();
            String group = m.group(1);
            a.findViewById(R.id.tes_addgroup).performClick();
            waitUntil(() -> new String(printed.toByteArray(), StandardCharsets.UTF_8).contains("进群成功"));

            //另一个成员进群收消息
            List<String> got = new ArrayList<>();
            V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
                @Override
                public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                    got.add(groupID + " " + sender.getUserID() + " " + text);
                }
            });
            // Logging the shared SDK singleton in as 99 makes the join below happen for a second
            // member.
            V2TIMManager.getInstance().login("99", "", NONE);
            V2TIMManager.getInstance().joinGroup(group, "", NONE);
            settle(0);

            //回到小红的IM连接发送
            V2TIMManager.getInstance().login("2", "", NONE);
            ((EditText) a.findViewById(R.id.tes_text)).setText("测试消息");
            a.findViewById(R.id.tes_send_text).performClick();
            waitUntil(() -> !got.isEmpty());
            // The expected value is the group id, the sender id and the text joined by single
            // spaces, the way the listener builds each entry.
            assertEquals(group + " 2 测试消息", got.get(0));
        } finally {
            System.setOut(out);
        }
    }
}
