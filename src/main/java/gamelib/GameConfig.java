/*
 * Shared static settings; feed_back_email is what the feedback dialog shows.
 */
package gamelib;

public class GameConfig {
	public static String switch_key;
	public static String feed_back_email = "YOUR_FEED_BACK_EMAIL";
}
