/*
 * Numeric product ids are paired with the string billing codes ordered for them, and the game side
 * reads the ids back as the result of a purchase. PayTool.pay maps each ID__ constant to the
 * PRICE_ constant with the same suffix, and PayTool.doSuccess sorts the ids into groups that
 * decide which native callback runs.
 */
package com.lansaren.aircraft.pay;

public class PayConstants {
	// 获取XP值
	
	//.............30XP
	public static final int ID__dd = 504; //复活
	public static final int ID__fh = 506; //必杀飞弹
	//................AA
	public static final int ID__xylb = 1110; //炫炎换肤
	//.............PACK
	public static final int ID__wzlb = 102; //天眼携带
	public static final int ID__lqlb = 104; //雷弹携带
	//..............VIP
	public static final int ID__bt = 502; //摆脱敌机
	public static final int ID__hd = 503; //无敌护盾
	//...........CONUT
	public static final int ID__50XP = 51;
	public static final int ID__20XP = 52;
	public static final int ID__10XP = 53;
	public static final int ID_1XP = 54;
      //...............7天的XP
	public static final int ID__hhlb1 = 303;
	
	 //...............14天的XP
	public static final int ID__hhlb2 = 302;
	
		 //...............30天的XP
	public static final int ID__hhlb3 = 301;
	 //新特惠
	public static final int ID__yjqh = 50;

	//RMB更换XP编号
	//.............30XP
	public static final String PRICE_dd = "YOUR_PAYCODE_07";//复活
	/**
	 * Each PRICE_ string is the billing code passed to Purchase.order for the id with the same
	 * suffix; for example, pay(506) orders PRICE_fh.
	 */
	public static final String PRICE_fh = "YOUR_PAYCODE_09";//必杀飞弹	
	//................AA
	public static final String PRICE_xylb = "YOUR_PAYCODE_04";//.....炫炎换肤
		//.............PACK
	public static final String PRICE_wzlb = "YOUR_PAYCODE_14";
	public static final String PRICE_lqlb = "YOUR_PAYCODE_11";

	//..............VIP
	public static final String PRICE_bt = "YOUR_PAYCODE_03";//摆脱敌机	
	public static final String PRICE_hd = "YOUR_PAYCODE_02";//无敌护盾
	//...........CONUT
	public static final String PRICE_50XP = "YOUR_PAYCODE_08";
	public static final String PRICE_20XP = "YOUR_PAYCODE_06";
	public static final String PRICE_10XP = "YOUR_PAYCODE_05";
	public static final String PRICE_1XP = "YOUR_PAYCODE_01";
      //...............7天的XP
	public static final String PRICE_hhlb1 = "YOUR_PAYCODE_10";
	
	 //...............14天的XP
	public static final String PRICE_hhlb2 = "YOUR_PAYCODE_13";
	
		 //...............30天的XP
	public static final String PRICE_hhlb3 = "YOUR_PAYCODE_15";
	//新特惠
	public static final String PRICE_yjqh = "YOUR_PAYCODE_12"; 
	
	
}
