/*
 * Checks that the billing wrapper types hand back the objects they are built from, and that each
 * of the three callback interfaces passes its result argument straight to its lambda.
 */
package app.billing

import org.junit.Assert.*
import org.junit.Test

class BillingTypesTest {
	@Test fun buildsFromPlayBillingTypes() {
		val client = com.google.android.gms.internal.play_billing.q_2()
		assertSame(client, ClientHolder(k.q_2(client)).client)
		assertEquals("GPA.1", OrderInfo(db.a0_2("GPA.1")).orderId)
		val p = ProductInfo(cc.k_2("pro", "subs")); assertEquals("pro", p.productId); assertEquals("subs", p.productType)
		// Adding to the list after PurchaseResult is built lets the assertion pass only if
		// productDetails is backed by the caller's list rather than a copy made at construction.
		val details = mutableListOf<Any>(); val r = PurchaseResult(details, emptyList<Any>()); details += p
		assertSame(p, r.productDetails[0])
	}

	/**
	 * Passing a plain string where the client type is expected fails during construction, so the
	 * cast happens in the constructor.
	 */
	@Test(expected = ClassCastException::class) fun rejectsOtherClientType() { ClientHolder(k.q_2("client")) }

	@Test fun carriesResultThroughCallbacks() {
		val res = BillingResult(1, "User canceled"); val seen = mutableListOf<Any?>()
		PurchasesCallback { r, _ -> seen.add(r) }.onPurchasesLoaded(res, null)
		PurchasesUpdatedListener { r, _ -> seen.add(r) }.onPurchasesUpdated(res, null)
		ResultCallback { r, _ -> seen.add(r) }.onResult(res, null)
		assertEquals(listOf(res, res, res), seen)
	}
}
