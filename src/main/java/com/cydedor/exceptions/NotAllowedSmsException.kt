/*
 * An APIException subtype whose constructor passes null to the APIException constructor.
 */
package com.cydedor.exceptions

class NotAllowedSmsException protected constructor() : APIException(null) {
}
