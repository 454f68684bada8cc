// Stand-in for Cashfree's transaction states.
package com.cashfree.pg.core.api.state;

public enum TxnState { PENDING, SUCCESS, FAILED }
