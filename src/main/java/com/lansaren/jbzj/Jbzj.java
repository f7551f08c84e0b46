/*
 * Launcher activity that hands itself to PayTool as soon as it is created.
 */
package com.lansaren.jbzj;

import android.app.Activity;
import android.os.Bundle;

import com.lansaren.aircraft.pay.PayTool;

public class Jbzj extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayTool.init(this);
	}
}
