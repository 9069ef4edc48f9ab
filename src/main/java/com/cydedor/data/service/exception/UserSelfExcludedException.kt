/*
 * Takes no arguments and has an empty message; toUIError maps it to USER_SELF_EXCLUDED.
 */
package com.cydedor.data.service.exception

class UserSelfExcludedException : APIException("")
