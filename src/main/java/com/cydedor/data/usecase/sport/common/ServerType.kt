/*
 * Enumerates exactly two server types, VOLLEYBALL and TENNIS, with no other value.
 */
package com.cydedor.data.usecase.sport.common

enum class ServerType {
    VOLLEYBALL, TENNIS
}
