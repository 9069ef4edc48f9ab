package com.cydedor.data.repository.cashout.models

 const val CASHOUT_STATUS_INITIAL = "INITIAL"

 /**
  * The constant name and its value differ: the text is AWAITING_CONF, not AWAITING_CONFIRMATION.
  */
 const val CASHOUT_STATUS_AWAITING_CONFIRMATION = "AWAITING_CONF"

 const val CASHOUT_STATUS_SUCCESS = "SUCCESS"

 const val CASHOUT_STATUS_ERROR = "ERROR"

 const val CASHOUT_LOADING = "LOADING"
