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
		for (String id : System.getProperty("buy", "").split(",")) {
			if (id.trim().isEmpty()) {
				continue;
			}
			PayTool.pay(Integer.parseInt(id.trim()));
			shadowOf(Looper.getMainLooper()).idle();
			int result = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("BuyResult", 0);
			System.out.println("buy " + id.trim() + ": BuyResult " + result);
		}
	}
}
