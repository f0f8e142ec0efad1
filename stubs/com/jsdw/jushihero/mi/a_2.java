// Stand-in for the ad-control switch service: initA() answers 0, getCode() the switch code (0 unless set).
package com.jsdw.jushihero.mi;

public class a_2 {
	public static int code = 0;

	public static int initA() {
		return 0;
	}

	public static int getCode() {
		return code;
	}
}
