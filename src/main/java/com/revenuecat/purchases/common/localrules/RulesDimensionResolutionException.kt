package com.revenuecat.purchases.common.localrules

/**
 * Thrown when dimensions cannot be collected from the dimension providers.
 */
sealed class RulesDimensionResolutionException(
    message: String,
) : Exception(message) {

    /**
     * Two providers supplied a value for the same dimension path.
     */
    data class ConflictingDimension(val path: String) :
        RulesDimensionResolutionException("two dimension providers supplied '$path'")

    /**
     * The provider for [namespace] failed.
     */
    data class ProviderFailed(val namespace: RulesDimensionNamespace, val reason: String) :
        RulesDimensionResolutionException("dimension provider '${namespace.key}' failed: $reason")
}
