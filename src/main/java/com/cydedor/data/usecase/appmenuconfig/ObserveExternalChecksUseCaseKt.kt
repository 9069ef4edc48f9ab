/*
 * Map keys under which the external checks stream reports each visibility flag.
 */
package com.cydedor.data.usecase.appmenuconfig

const val EXTERNAL_CHECK_KEY_FTP = "ftp_visibility"

const val EXTERNAL_CHECK_KEY_CASINO_QUEST = "casino_quest_visibility"
