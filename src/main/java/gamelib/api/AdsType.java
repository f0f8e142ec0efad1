/*
 * The ad kinds that the channel's ad interface loads, checks and shows.
 */
package gamelib.api;

public enum AdsType {
	Native, Inter, Vedio, Banner
}
