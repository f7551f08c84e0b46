// Stand-in for the MM purchase SDK (China Mobile's billing SDK, not in any registry; billing is not rebuilt).
// It charges nothing: every order is answered unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	private static final int INIT_OK = 100;
	// any code but the paid ones (102, 104, 1001)
	private static final int UNPAID = 401;
	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appid, String appkey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		System.out.println("MM purchase stand-in: order " + paycode + " answered unpaid (" + UNPAID + ")");
		listener.onBillingFinish(UNPAID, new HashMap());
	}
}
