package com.brimevo.util

/** How serious a validation issue is. */
enum class IssueSeverity { ERROR, WARNING, INFO }

/** One problem a project validation found. */
data class ValidationIssue(val severity: IssueSeverity, val message: String)

/** What a project validation found. */
data class ValidationResult(val issues: List<ValidationIssue>)
