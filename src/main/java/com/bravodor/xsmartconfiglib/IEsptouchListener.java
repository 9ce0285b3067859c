/*
 * Callback that receives one IEsptouchResult per onEsptouchResultAdded call.
 */
package com.bravodor.xsmartconfiglib;

public interface IEsptouchListener {

	public void onEsptouchResultAdded(IEsptouchResult result);
}
