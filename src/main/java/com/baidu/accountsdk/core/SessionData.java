/*
 * Holds the session key sent in request headers and the secret used for AES payloads, keeping the
 * arrays as passed.
 */
package com.baidu.accountsdk.core;

public class SessionData {
	private byte[] sessionKey;
	private byte[] sessionSecret;

	public void setSessionKey(byte[] sessionKey) {
		this.sessionKey = sessionKey;
	}

	public byte[] getSessionKey() {
		return this.sessionKey;
	}

	public void setSessionSecret(byte[] sessionSecret) {
		this.sessionSecret = sessionSecret;
	}

	public byte[] getSessionSecret() {
		return this.sessionSecret;
	}

}
