/*
 * Untyped HashMap holding analytics event parameters for the pay-later and wallet starts.
 */
package app.checkout;

import java.util.HashMap;

public final class ParamMap extends HashMap {
}
