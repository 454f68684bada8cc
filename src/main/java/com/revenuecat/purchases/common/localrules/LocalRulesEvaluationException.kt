package com.revenuecat.purchases.common.localrules

/**
 * Thrown when the rules engine cannot complete an evaluation.
 */
sealed class LocalRulesEvaluationException(
    message: String,
) : Exception(message) {

    /**
     * The dimensions needed for evaluation could not be collected.
     */
    data class DimensionResolution(val reason: Throwable) :
        LocalRulesEvaluationException("dimensions could not be collected: ${reason.message}")

    /**
     * The rule at [ruleIndex] could not be evaluated.
     */
    data class PredicateEvaluation(val ruleIndex: Int, val error: Throwable) :
        LocalRulesEvaluationException("rule at index $ruleIndex could not be evaluated: ${error.message}")
}
