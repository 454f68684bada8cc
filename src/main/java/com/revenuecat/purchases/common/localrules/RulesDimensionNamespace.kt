package com.revenuecat.purchases.common.localrules

/**
 * Identifies a dimension provider by its namespace key.
 */
@JvmInline
value class RulesDimensionNamespace(val key: String)
