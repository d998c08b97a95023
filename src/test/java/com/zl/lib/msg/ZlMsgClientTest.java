/*
 * Tests ZlMsgClient end to end against a local ChannelServer that records each report it receives.
 * init reads an optional JSON config from the app's external files directory and sends start-up
 * reports. Broadcasts from the app's own package, sent with its ZL_MSG permission, reach the
 * listener and are reported too. Payment URLs are reported and broadcast on. Each report carries a
 * sign that ApiClient computes over the other fields, and the last tests cover that sign and the
 * HTTP client's failure path.
 */
package com.zl.lib.msg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zl.lib.msg.config.Config;
import com.zl.lib.msg.listener.MessageListener;
import com.zl.lib.msg.net.*;
import com.zl.lib.msg.net.api.ApiClient;
import com.zl.lib.msg.net.api.ApiConfig;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ChannelServer;

@RunWith(RobolectricTestRunner.class)
public class ZlMsgClientTest {
    private ChannelServer server;
    private Application context;

    @Before
    public void setUp() throws Exception {
        // Robolectric keeps statics between the tests of one sandbox
        java.lang.reflect.Field instance = ZlMsgClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the singleton and the Config fields makes each init start from nothing, and
        // ApiConfig.baseUrl is then pointed at this test's server.
        instance.set(null, null);
        Config.channelId = Config.h5Uuid = Config.webApp = null;
        server = new ChannelServer();
        ApiConfig.baseUrl = server.baseUrl();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The server's first report of event, idling the main looper while waiting. */
    private Map<String, String> await(String event) throws InterruptedException {
        // Runs up to 250 rounds of a looper drain and a 20 ms sleep, about five seconds, since
        // reports arrive over the network.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Iterates a copy, because the server may append while the list is being read.
            for (Map<String, String> r : new ArrayList<Map<String, String>>(server.reports)) {
                if (event.equals(r.get("event"))) {
                    return r;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no report " + event + " in " + server.reports);
    }

    private Intent message(String pkg, String msg) {
        // Builds a broadcast with the action and data the client listens for, carrying the sender
        // package and the text as extras.
        Intent intent = new Intent("com.sqtech.sqcloud.game.SDK", Uri.parse("package://com.sqtech.sqcloud"));
        return intent.putExtra("pkg", pkg).putExtra("message", msg);
    }

    @Test
    public void initReportsConfigMessagesAndPayment() throws Exception {
        // The channel id holds a space, an ampersand, an equals sign and a plus, so it only comes
        // back intact if the report is encoded and decoded correctly.
        String config = "{\"channelId\":\"渠 1&a=b+c\",\"h5_uuid\":\"u-9\",\"iswebapp\":\"1\"}";
        Files.write(new File(context.getExternalFilesDir(""), "base_params_config_sq.json").toPath(),
                config.getBytes(StandardCharsets.UTF_8));
        ZlMsgClient.init(context);
        ZlMsgClient client = ZlMsgClient.getInstance();
        for (String event : new String[] {"B_1", "B_5", "B_6"}) {
            Map<String, String> r = new HashMap<String, String>(await(event));
            assertEquals(Arrays.asList("渠 1&a=b+c", "u-9", context.getPackageName(), "1"),
                    Arrays.asList(r.get("channel"), r.get("uuid"), r.get("pkgname"), r.get("source")));
            assertTrue(r.containsKey("imei") && r.containsKey("sysversion"));
            // The sign is removed before recomputing, since it covers only the remaining fields.
            String sign = r.remove("sign");
            assertEquals(ApiClient.getInstance().sign(r), sign);
        }
        // B_5 carries the config file's raw text as its extra.
        assertEquals(config, await("B_5").get("extra"));
        assertTrue(client.isWebApp());

        final List<String> messages = new ArrayList<String>();
        client.setListener(new MessageListener() {
            @Override
            public void onMessage(String message) {
                messages.add(message);
            }
        });
        context.sendBroadcast(message(context.getPackageName(), "forged")); // the sender lacks the permission
        shadowOf(context).grantPermissions(context.getPackageName() + ".permission.ZL_MSG");
        // After the grant, a message naming another package is still dropped.
        context.sendBroadcast(message("other.pkg", "x"));
        context.sendBroadcast(message(context.getPackageName(), "你好"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("你好"), messages);
        // The delivered message is also reported as B_8.
        assertEquals("你好", new JSONObject(await("B_8").get("extra")).getString("message"));

        client.reportUserName("张三");
        assertEquals("张三", new JSONObject(await("B_7").get("extra")).getString("user_name"));
        assertEquals(config, client.getConfig());
        await("B_2");

        // An empty URL is ignored; the next one is reported as both B_3 and B_4 and is broadcast.
        client.sendPaymentUrl("");
        client.sendPaymentUrl("http://pay/1");
        assertEquals("http://pay/1", new JSONObject(await("B_3").get("extra")).getString("payment_url"));
        assertEquals("http://pay/1", new JSONObject(await("B_4").get("extra")).getString("payment_url"));
        List<Intent> sent = shadowOf(context).getBroadcastIntents(); // the three messages, then the payment url
        assertEquals(4, sent.size());
        assertEquals("com.sqtech.sqcloud.game.PAYMENT_URL", sent.get(3).getAction());
        assertEquals("http://pay/1", sent.get(3).getStringExtra("payment_url"));
        // The payment broadcast is limited to that one package.
        assertEquals("com.sqtech.sqcloud", sent.get(3).getPackage());
        assertEquals(8, server.reports.size()); // none for the forged message, the other package or the empty url
    }

    @Test
    public void initWithoutConfigFileStillReports() throws Exception {
        // No config file is written here, so the B_5 extra is empty and web-app mode is off.
        ZlMsgClient.init(context);
        await("B_1");
        assertEquals("", await("B_5").get("extra"));
        assertFalse(ZlMsgClient.getInstance().isWebApp());
    }

    @Test
    public void signSortsKeysAndCoversValues() {
        Map<String, String> a = new LinkedHashMap<String, String>();
        a.put("b", "2");
        a.put("a", "1");
        Map<String, String> b = new TreeMap<String, String>(a);
        ApiClient api = ApiClient.getInstance();
        // The same entries in a different insertion order sign alike, while changing one value
        // changes the sign.
        assertEquals(api.sign(a), api.sign(b));
        b.put("b", "3");
        assertNotEquals(api.sign(a), api.sign(b));
    }

    @Test
    public void failedRequestReachesOnFailure() throws Exception {
        // Binding to port 0 takes a free port, and closing it leaves a port where connections are
        // refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        final List<Request> failed = new ArrayList<Request>();
        Request down = new Request.Builder().setUrl("http://127.0.0.1:" + closed.getLocalPort() + "/")
                .setBody(new FormBody(new FormBody.Builder().add("k", "v"))).build();
        new HttpClient.Builder().connectTimeout(2000).readTimeout(2000).build().newCall(down).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Failures must be delivered on the main looper.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                failed.add(request);
            }

            @Override
            public void onResponse(Response response) {
                fail("answer from a closed port: " + response.code());
            }
        });
        // Waits up to about five seconds, draining the main looper each round so the posted
        // failure can run.
        for (int i = 0; i < 250 && failed.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(down), failed);
    }
}
