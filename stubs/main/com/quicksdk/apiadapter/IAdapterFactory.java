/*
 * Stand-in for the aggregator SDK core (com.quicksdk), which no registry serves: only the members
 * that the game and the channel adapters call.
 */
package com.quicksdk.apiadapter;

public interface IAdapterFactory {
	IActivityAdapter adtActivity();
	IExtendAdapter adtExtend();
	IPayAdapter adtPay();
	ISdkAdapter adtSdk();
	IUserAdapter adtUser();
}
