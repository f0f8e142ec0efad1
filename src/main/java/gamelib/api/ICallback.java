/*
 * A single answer to the game: a success flag plus a message or order id.
 */
package gamelib.api;

/**
 * 游戏传入的回调
 */
public interface ICallback {
	void onResult(boolean success, String msg);
}
