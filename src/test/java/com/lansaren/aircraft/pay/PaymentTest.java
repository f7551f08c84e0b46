/*
 * Robolectric tests that call PayTool.pay after the Jbzj activity starts, then read the outcome
 * from the BuyResult entry of the Cocos2dxPrefsFile preferences. ShadowPurchase answers each order
 * with a chosen result code and records its paycode. ShadowPayTool records the calls PayTool
 * passes to the native game side. Both shadows keep static state, so start clears it and PayTool's
 * static instance field before each test launches a fresh activity.
 */
package com.lansaren.aircraft.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.lansaren.jbzj.Jbzj;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"mm.purchasesdk.Purchase", "com.lansaren.aircraft.pay.PayTool"})
public class PaymentTest {
	// The same code the stub SDK answers with; the tests expect it to leave BuyResult at -1.
	private static final int UNPAID = 401;
	private Activity activity;

	// The billing SDK answering with a chosen code, recording the paycodes ordered.
	@Implements(Purchase.class)
	public static class ShadowPurchase {
		static int code;
		static List<String> ordered = new ArrayList<String>();

		@Implementation
		protected void order(Context context, String paycode, OnPurchaseListener listener) {
			ordered.add(paycode);
			listener.onBillingFinish(code, new HashMap());
		}
	}

	// The game's C++ side, which is absent: records what PayTool hands it.
	@Implements(PayTool.class)
	public static class ShadowPayTool {
		static List<String> calls = new ArrayList<String>();

		@Implementation
		protected static void setGiftTypeId(int typeId) {
			calls.add("setGiftTypeId " + typeId);
		}

		@Implementation
		protected static void setLayerTypeID(int typeId) {
			calls.add("setLayerTypeID " + typeId);
		}

		@Implementation
		protected static void giveItem() {
			calls.add("giveItem");
		}
	}

	@Before
	public void start() throws Exception {
		Field instance = PayTool.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Resetting PayTool's static instance field keeps state from an earlier test's activity
		// out of this one.
		instance.set(null, null);
		ShadowPurchase.code = UNPAID;
		ShadowPurchase.ordered.clear();
		ShadowPayTool.calls.clear();
		activity = Robolectric.buildActivity(Jbzj.class).setup().get();
	}

	private int buy(int id) {
		PayTool.pay(id);
		// Draining the main looper lets any posted result handling run before the preference is
		// read; 0 means nothing was written.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("BuyResult", 0);
	}

	@Test
	public void startedAppBuysUnpaid() {
		assertEquals(-1, buy(PayConstants.ID__dd));
	}

	@Test
	@Config(shadows = {ShadowPurchase.class, ShadowPayTool.class})
	public void paidItemsGoToTheGame() {
		// Each row holds the item id, the code the SDK returns and the expected native calls. For
		// example, code 104 for ID__hd should set BuyResult to that id and make one setLayerTypeID
		// call.
		Object[][] cases = {
			{PayConstants.ID__lqlb, 102, Arrays.asList("setGiftTypeId " + PayConstants.ID__lqlb)},
			{PayConstants.ID__hd, 104, Arrays.asList("setLayerTypeID " + PayConstants.ID__hd)},
			{PayConstants.ID__xylb, 1001, Arrays.asList("giveItem")},
			{PayConstants.ID__50XP, 102, Arrays.asList()},
		};
		for (Object[] c : cases) {
			ShadowPayTool.calls.clear();
			ShadowPurchase.code = (Integer) c[1];
			assertEquals(c[0], buy((Integer) c[0]));
			assertEquals(c[2], ShadowPayTool.calls);
		}
	}

	@Test
	@Config(shadows = {ShadowPurchase.class, ShadowPayTool.class})
	public void eachIdOrdersItsPaycode() throws Exception {
		for (Field id : PayConstants.class.getFields()) {
			if (id.getName().startsWith("ID_")) {
				buy(id.getInt(null));
				// Maps a constant's name to its price field: ID__dd becomes PRICE_dd, whose value
				// must equal the last paycode ordered.
				String price = id.getName().replaceFirst("^ID_+", "PRICE_");
				assertEquals(id.getName(), PayConstants.class.getField(price).get(null), ShadowPurchase.ordered.get(ShadowPurchase.ordered.size() - 1));
			}
		}
		// An id with no constant, here 7, is expected to order paycode "0" and report unpaid.
		assertEquals(-1, buy(7));
		assertEquals("0", ShadowPurchase.ordered.get(ShadowPurchase.ordered.size() - 1));
	}
}
