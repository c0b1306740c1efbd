package com.mm.dahua.dhplaylibexpress;

/**
 * Holds generated resource ids; it is a holder of constants and is never instantiated.
 */
public final class R$string{
	/**
	 * This is a generated resource id, so its value must match the packaged resource table.
	 */
	public static final int app_name = 2131689544;

	private R$string() {}
}
