/*
 * Defines one top-level string constant, reachable from Java through class
 * ChangePasswordUseCaseKt.
 */
@file:JvmName("ChangePasswordUseCaseKt")

package com.cydedor.data.usecase.password.change

const val KENYA_CONST  = "kenija"
