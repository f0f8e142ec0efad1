/*
 * Channel SDK side: GameApi calls it for pay, switch init and the switch code.
 */
package gamelib.api;

/**
 * 渠道sdk接口
 */
public interface ISdkApi {
	void sdkApiDoPay(String productID, String orderID);

	int sdkApiInitSwitch();

	int sdkApiGetCode();

	void realInit();

	boolean sdkApiNeedBuy();

	boolean sdkApiOnGameExit();

	void sdkApiHandleOrderDrop();
}
