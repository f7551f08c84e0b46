// Stand-in for the MM purchase SDK's listener (China Mobile's billing SDK, not in any registry):
// only the callbacks that PayTool overrides.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);

	void onQueryFinish(int code, HashMap arg1);

	void onBeforeApply();

	void onAfterApply();

	void onAfterDownload();

	void onBeforeDownload();
}
