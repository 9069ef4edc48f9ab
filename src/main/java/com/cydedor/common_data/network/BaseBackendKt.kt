/*
 * Top-level copy of BaseBackend's domain string, reached from Java through class BaseBackendKt.
 */
@file:JvmName("BaseBackendKt")

package com.cydedor.common_data.network

const val DALDARIO_DOMAIN = "mypurecloud.de"
