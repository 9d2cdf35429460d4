/* Stand-in for Google Play billing: a response code, 0 for success. */
package com.google.biling.util;

public class IabResult {
	private final int response;

	public IabResult(int response) { this.response = response; }
	public boolean isSuccess() { return response == 0; }
}
