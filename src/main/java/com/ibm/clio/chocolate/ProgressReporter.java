/*
 * Prints each engine progress message to stdout, prefixed with "Engine Report: ".
 */
package com.ibm.clio.chocolate;

import com.ibm.clio.nrengine.EngineCallBackInterface;

class ProgressReporter implements EngineCallBackInterface {

	public void progressReport(String s) {
		System.out.println("Engine Report: " + s);
	}

}
