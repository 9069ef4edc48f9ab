package com.cydedor.data.repository.registration

fun formatPhoneNumber(phone: String, countryCallingPrefix: String): String {
    // With prefix "+99", "061 234-5" becomes "+9961 234-5", then "+99612345".
    var phoneNumber = if (phone.startsWith('0')) {
        // Replace local prefix '0' with the country calling prefix
        phone.replaceFirst("0", countryCallingPrefix)
    } else if (phone.startsWith(getOperaterPrefix())) {
        // Number given without the leading '0': prepend the country calling prefix
        countryCallingPrefix + phone
    } else {
        // Other numbers get no prefix; they are only stripped of extra characters.
        phone
    }

    // Runs after prefixing, so spaces and dashes are removed from the prefix as well.
    phoneNumber = phoneNumber.filter { it.isDigit() || it == '+' }

    return phoneNumber
}

fun getCorrectCurrency() : String {
    return "BAM"
}

fun getOperaterPrefix() : String {
    return "6"
}
