package com.lansaren.jbzj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lansaren.aircraft.pay.PayTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: launches the app as the host would, then buys each id of -Dbuy as the game would.
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Jbzj activity = Robolectric.buildActivity(Jbzj.class).setup().get();
		for (String item : System.getProperty("buy", "").split(",")) {
			String id = item.trim();
			if (id.isEmpty()) {
				continue;
			}
			PayTool.pay(Integer.parseInt(id));
			shadowOf(Looper.getMainLooper()).idle();
			int result = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("BuyResult", 0);
			System.out.println("buy " + id + ": BuyResult " + result);
		}
	}
}
