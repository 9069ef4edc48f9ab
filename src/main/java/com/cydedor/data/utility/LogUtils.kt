package com.cydedor.data.utility

// Intentionally a no-op.
fun dump(msg: Any?, upTo: Int = 3) {
}
