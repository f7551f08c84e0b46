/*
 * Game purchases go through the purchase SDK, and the outcome reaches the game through shared
 * preferences and native calls. init must run first, since pay uses the stored activity and
 * Purchase instance. pay turns a product id into a billing code and orders it on the UI thread.
 * The SDK listener then calls doSuccess or doFail. All state is static and shared, so only one
 * purchase can be in flight: a second pay before the callback overwrites typeId.
 */
package com.lansaren.aircraft.pay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PayTool {
	/**
	 * Only marks that init has run; it is never used as an object.
	 */
	private static PayTool instance;
	private static Activity act;
	public static final String appid = "YOUR_MM_APP_ID";
     public static final String appkey = "YOUR_MM_APP_KEY";
	//购买的产品
	private static int typeId = 0; 
	//定义ID对应的计费点
	private static String priceId = "0";
	
	
	/**
	 * Opened on the same file name the game engine uses, so the game can read BuyResult.
	 */
	private static SharedPreferences sp; 
    private static Purchase purchase;     
    private static OnPurchaseListener listener = new OnPurchaseListener(){ 
    	
    	//初始化完成
        @Override  
        public void onInitFinish(int code) {  
        	
        }  
        
        //计费交易完成  
        @Override  
        public void onBillingFinish(int code, HashMap arg1) {  
            // Only these three codes count as a completed purchase; any other code records a
            // failure.
            if(code==102 || code == 104 || code == 1001){
            	doSuccess();
            }else {
				doFail();
			}
        } 
        
        
        //退订功能完成时  
        @Override  
        public void onUnsubscribeFinish(int code) {  
             
        }  
  
        //查询完成时  
        @Override  
        public void onQueryFinish(int code, HashMap arg1) {  
        }

		@Override
		public void onBeforeApply() {
		}
	
		@Override
		public void onAfterApply() {
		}
	
		@Override
		public void onAfterDownload() {
		}
	
		@Override
		public void onBeforeDownload() {
		}  
        
    }; 
	/**
	 * Only the first call takes effect, so a later activity passed here is ignored.
	 */
	public static void init(Activity actibity){
		if(instance == null){
			instance = new PayTool();
			act = actibity;
			sp = act.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
			purchase = Purchase.getInstance();
			purchase.setAppInfo(appid, appkey);  
			purchase.init(act, listener);		
		}
	}
	
	public static void pay(final int id){
		typeId = id;
		// An id that matches no case leaves priceId unchanged, which is "0" once an earlier order
		// has run.
		switch (id) {
		case PayConstants.ID__bt:
			priceId = PayConstants.PRICE_bt;
			break;
		case PayConstants.ID__fh:
			priceId = PayConstants.PRICE_fh;
			break;
		case PayConstants.ID__hd:
			priceId = PayConstants.PRICE_hd;
			break;
		case PayConstants.ID__dd:
			priceId = PayConstants.PRICE_dd;
			break;
		case PayConstants.ID__50XP:
			priceId = PayConstants.PRICE_50XP;
			break;
		case PayConstants.ID__20XP:
			priceId = PayConstants.PRICE_20XP;
			break;
		case PayConstants.ID__10XP:
			priceId = PayConstants.PRICE_10XP;
			break;
		case PayConstants.ID_1XP:
			priceId = PayConstants.PRICE_1XP;
			break;
		case PayConstants.ID__hhlb1:
			priceId = PayConstants.PRICE_hhlb1;
			break;
		case PayConstants.ID__hhlb2:
			priceId = PayConstants.PRICE_hhlb2;
			break;
		case PayConstants.ID__hhlb3:
			priceId = PayConstants.PRICE_hhlb3;
			break;
		case PayConstants.ID__wzlb:
			priceId = PayConstants.PRICE_wzlb;
			break;
		case PayConstants.ID__lqlb:
			priceId = PayConstants.PRICE_lqlb;
			break;
		case PayConstants.ID__xylb:
			priceId = PayConstants.PRICE_xylb;
			break;
		case PayConstants.ID__yjqh:
			priceId = PayConstants.PRICE_yjqh;
			break;
		}
		act.runOnUiThread(new Runnable() {
			public void run() {
				purchase.order(act, priceId, listener);
				// Reset after ordering, so a later unmatched id does not reorder the previous
				// product.
				priceId = "0";
			}
		});		
	}
	
	
	protected static void doSuccess() {
		// BuyResult holds the purchased id on success and -1 on failure; commit writes it before
		// the native calls run.
		sp.edit().putInt("BuyResult", typeId).commit();
		// Gift ids go to setGiftTypeId, the revive and VIP ids go to setLayerTypeID, and xylb
		// calls giveItem.
		switch (typeId) {
			case PayConstants.ID__lqlb:
			case PayConstants.ID__wzlb:
				setGiftTypeId(typeId);
				break;			
			case PayConstants.ID__bt:
			case PayConstants.ID__hd:
			case PayConstants.ID__dd:
				setLayerTypeID(typeId);				
				break;			
			case PayConstants.ID__xylb:
				giveItem();
				break;
		}
		// Cleared so a stray callback does not repeat the last purchase's effects.
		typeId = 0;
	}

	
	protected static void doFail() {		
		sp.edit().putInt("BuyResult", -1).commit();
		typeId = 0;
	}
	
	public static native void setGiftTypeId(int typeId);
	public static native void setLayerTypeID(int typeId);
	public static native void giveItem();
}
