/*
 * Checks the exact message each local-rules exception builds: a fixed prefix with the cause's
 * message, rule index, dimension key or provider namespace filled in.
 */
package com.revenuecat.purchases.common.localrules

import org.junit.Assert.assertEquals
import org.junit.Test

class LocalRulesExceptionsTest {
    @Test fun messages() {
        val e = IllegalStateException("boom")
        assertEquals("dimensions could not be collected: boom", LocalRulesEvaluationException.DimensionResolution(e).message)
        // The index is printed as given, so 2 stays 2.
        assertEquals("rule at index 2 could not be evaluated: boom", LocalRulesEvaluationException.PredicateEvaluation(2, e).message)
        assertEquals("two dimension providers supplied 'a.b'", RulesDimensionResolutionException.ConflictingDimension("a.b").message)
        assertEquals("dimension provider 'device' failed: x", RulesDimensionResolutionException.ProviderFailed(RulesDimensionNamespace("device"), "x").message)
    }
}
