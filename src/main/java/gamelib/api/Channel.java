/*
 * Channel names passed to initLib, which only logs them.
 */
package gamelib.api;

public enum Channel {
	Mi
}
