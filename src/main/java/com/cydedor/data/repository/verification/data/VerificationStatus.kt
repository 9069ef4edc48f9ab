/*
 * Enumerates the seven values a UserVerificationData status can take.
 */
package com.cydedor.data.repository.verification.data

enum class VerificationStatus {
    LOADING,
    NEW,
    IN_PROGRESS,
    REJECTED,
    ERROR,
    SUCCESS,
    EXCLUDED,
}
