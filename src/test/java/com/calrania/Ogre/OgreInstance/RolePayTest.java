/*
 * Tests role reports and payment for a user who is registered before each test. The activity's
 * setStringValue calls pass role data and trigger reports, which the test server collects per
 * user. pay goes through the SDK to an order endpoint that answers unpaid until setPaid is
 * switched on. role(n) waits for the nth report so the checks do not race the network.
 */
package com.calrania.Ogre.OgreInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmevel.jg.R;
import com.quicksdk.Payment;
import com.quicksdk.apiadapter.jianguochudong.PayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RolePayTest {
	private Game game;

	@Before
	public void logIn() throws Exception {
		game = new Game().launch();
		game.login("alice", "secret", R.id.huo_sdk_btn_mRegisterSubmit);
	}

	@After
	public void stop() {
		game.server.stop();
	}

	/**
	 * Waits until the server holds at least n role reports for alice and returns the nth, counting
	 * from 1; a timeout fails the assertion.
	 */
	private Map<String, String> role(final int n) throws Exception {
		assertTrue(Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				List<Map<String, String>> roles = game.server.roles.get("alice");
				return roles != null && roles.size() >= n;
			}
		}));
		return game.server.roles.get("alice").get(n - 1);
	}

	@Test
	public void rolesAreReportedAsCreatedThenFirstAfterLoginThenLater() throws Exception {
		// The value is split on @ into server id, role id and level, as the created report shows.
		game.activity.setStringValue("s1@42@10", 2);
		game.activity.setStringValue("", 801);
		Map<String, String> created = role(1);
		assertEquals("2", created.get("role_type"));
		assertEquals("s1", created.get("server_id"));
		assertEquals("42", created.get("role_id"));
		assertEquals("10", created.get("role_level"));

		game.login("alice", "secret", R.id.huo_sdk_btn_loginSubmit);
		game.activity.setStringValue("", 800);
		// After a fresh login the next report carries role_type 1, and the one sent after naming
		// carries 3.
		assertEquals("1", role(2).get("role_type"));
		game.activity.setStringValue("阿丽", 1);
		assertEquals("3", role(3).get("role_type"));
		assertEquals("阿丽", role(3).get("role_name"));
	}

	@Test
	public void reportsWaitForTheRoleAndANonNumericLevelIsSentAsZero() throws Exception {
		// The three calls made before the role string arrives send nothing; only the report tied
		// to the role string, type 2, reaches the server.
		game.activity.setStringValue("", 801);
		game.activity.setStringValue("阿丽", 1);
		game.activity.setStringValue("", 800);
		game.activity.setStringValue("s2@7@高级", 2);
		assertEquals("2", role(1).get("role_type"));
		assertEquals("0", role(1).get("role_level"));
		// The sleep, and a waitFor whose condition is already true, give any late report time to
		// arrive before the count is checked.
		Thread.sleep(300);
		Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return true;
			}
		});
		assertEquals(1, game.server.roles.get("alice").size());
	}

	@Test
	public void payIsUnpaidUnlessTheServerSaysPaid() throws Exception {
		game.activity.setStringValue("s1@42@10", 2);
		game.activity.pay(600, "order-1");
		assertTrue(Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Game.logged("ogre", "quick 支付失败:pay failed,cpOrderID:order-1,message:订单未支付");
			}
		}));
		Map<String, String> order = game.server.orders.get(0);
		// The amount 600 reaches the server as the price 6.0, one hundredth of it.
		assertEquals("6.0", order.get("product_price"));
		assertEquals("300两官银", order.get("product_id"));
		assertEquals("42", new JSONObject(order.get("roleinfo")).getString("role_id"));

		game.server.setPaid(true);
		game.activity.pay(600, "order-1");
		assertTrue(Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The paid order is the second one stored, and its cp_order_id is what the success
				// log names as the SDK order id.
				return game.server.orders.size() > 1 && Game.logged("ogre", "quick 支付成功，sdkOrderID:" + game.server.orders.get(1).get("cp_order_id") + ",cpOrderID:order-1");
			}
		}));

		// an empty create time is not a number: the SDK is sent "1"
		GameRoleInfo roleInfo = new GameRoleInfo();
		roleInfo.setGameBalance("0");
		roleInfo.setRoleCreateTime("");
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setCpOrderID("order-2");
		orderInfo.setCount(1);
		Payment.getInstance().pay(game.activity, orderInfo, roleInfo);
		assertTrue(Game.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.server.orders.size() > 2;
			}
		}));
		assertEquals("1", new JSONObject(game.server.orders.get(2).get("roleinfo")).getString("rolelevel_ctime"));
	}

	@Test
	public void payWithoutAnOrderFailsAtOnce() throws Exception {
		PayAdapter.getInstance().pay(game.activity, "id", "", null, null);
		// There is no waitFor, because an empty order id fails within the pay call itself.
		assertTrue(Game.logged("ogre", "quick 支付失败:pay failed,cpOrderID:,message:没有订单信息"));
	}
}
