/*
 * One global switch, on by default; off makes onAppCreate use test ad ids.
 */
package gamelib.util;

public class OtherADS {
	public static boolean proAdSwitch = true;
}
