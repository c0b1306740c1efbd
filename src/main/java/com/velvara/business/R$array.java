/*
 * Holds one array resource ID, 0x7f030000, which is type byte 0x03 and entry index 0.
 */
package com.velvara.business;

public final class R$array {
	public final static int CrashType = 0x7f030000;

	private R$array() {}

}
