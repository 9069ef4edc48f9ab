package com.cydedor.virtual.usecases.filter

import java.text.Normalizer

// Strips diacritical marks and lowercases, for accent-insensitive matching.
internal fun normalize(input: String): String {
        // NFD splits accented letters into base plus combining mark, so removing \p{M} turns
        // "Đ"-free text like "Čačak" into "cacak".
        return Normalizer.normalize(input, Normalizer.Form.NFD)
            .replace("\\p{M}".toRegex(), "")
            .lowercase()
    }
