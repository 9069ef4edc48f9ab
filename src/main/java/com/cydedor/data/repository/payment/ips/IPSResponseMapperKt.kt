/*
 * Builds an HTML fragment that posts the IPS response fields as hidden inputs to
 * response.ipsBaseUrl, then submits itself right away through an inline script. The JvmName
 * annotation fixes the Java-visible class name for this top-level function.
 */
@file:JvmName("IPSResponseMapperKt")

package com.cydedor.data.repository.payment.ips

import com.cydedor.data.service.model.payment.ips.IPSResponse

internal fun createIpsPaymentUrl(response: IPSResponse): String {
    // trimMargin strips the indentation and the leading pipe from each line, so the result starts
    // at the form tag. The script comes after the form, so the element named MyCheckOut already
    // exists when submit runs.
    return """
        |<form action="${response.ipsBaseUrl}" class="pay-in-real-form" method="post" name="MyCheckOut">
        |    <input type="hidden" name="iznos" value="${response.amount}"/>
        |    <input type="hidden" name="txntype" value="${response.type}"/>
        |    <input type="hidden" name="timezone" value="${response.timezone}"/>
        |    <input type="hidden" name="txndatetime" value="${response.creationDateTime}"/>
        |    <input type="hidden" name="hash" value="${response.hash}"/>
        |    <input type="hidden" name="storeId" value="${response.storeId}"/>
        |    <input type="hidden" name="returnOkUrl" value="${response.returnOkUrl}"/>
        |    <input type="hidden" name="returnFailUrl" value="${response.returnFailUrl}"/>
        |    <input type="hidden" name="orderId" value="${response.orderId}"/>
        |    <input type="hidden" name="valuta" value="${response.currency}"/>
        |    <button type="submit" class="gwt-SubmitButton"></button>
        |</form>
        |<script>
        |    console.log(document.getElementsByName('MyCheckOut'));
        |    document.getElementsByName('MyCheckOut')[0].submit();
        |</script>
    """.trimMargin()
}
