package app.billing

import org.junit.Assert.*
import org.junit.Test

class BillingTypesTest {
    @Test fun buildsFromPlayBillingTypes() {
        val client = com.google.android.gms.internal.play_billing.q_2()
        assertSame(client, ClientHolder(k.q_2(client)).client)
        assertEquals("GPA.1", OrderInfo(db.a0_2("GPA.1")).orderId)
        val p = ProductInfo(cc.k_2("pro", "subs")); assertEquals("pro", p.productId); assertEquals("subs", p.productType)
        val details = mutableListOf<Any>(); val r = PurchaseResult(details, emptyList<Any>()); details += p
        assertSame(p, r.productDetails[0])
    }

    @Test(expected = ClassCastException::class) fun rejectsOtherClientType() { ClientHolder(k.q_2("client")) }

    @Test fun carriesResultThroughCallbacks() {
        val seen = mutableListOf<Any?>(); val res = BillingResult(1, "User canceled"); val pr = PurchaseResult(null, null)
        PurchasesCallback { r, l -> seen.add(r); seen.add(l) }.onPurchasesLoaded(res, emptyList<Any>())
        PurchasesUpdatedListener { r, _ -> seen.add(r) }.onPurchasesUpdated(res, null)
        ResultCallback { r, p -> seen.add(r); seen.add(p) }.onResult(res, pr)
        assertEquals(listOf(res, emptyList<Any>(), res, res, pr), seen); assertEquals(1, res.responseCode)
    }
}
