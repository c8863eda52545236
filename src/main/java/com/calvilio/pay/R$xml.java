package com.calvilio.pay;

public final class R$xml {
	/**
	 * XML resource ID. It must match the compiled table entry.
	 */
	public static final int nfc_tech_filter = 0x7f060000;
}
