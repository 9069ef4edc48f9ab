package com.cydedor.data.utility

import android.util.Base64
import kotlinx.serialization.json.Json

// Decodes the JWT payload (second dot-separated part) and reads the member id; -1 on any failure.
fun String.extractLCMemberId(json: Json): Long = try {
    // JWT parts use the base64url alphabet; a token without a dot throws and yields -1.
    json.decodeFromString<LcMemberIdHolder>(
        String(
            Base64
                .decode(Regex("\\.").split(this, 0)[1], Base64.URL_SAFE)
        )
    ).lcMemberId
} catch (_: Exception) {
    -1L
}
