/*
 * Maps wallet error numbers to named constants: each constant stores its number, and getById turns
 * a number back into a constant, falling back to UNKNOWN for anything outside 0 to 7.
 */
package com.cydedor.util;

public enum WalletErrorCodes {
		
		OK(0), 
		NEGATIVE_MONEY_AMOUNT_IS_NOT_ALLOWED(1), 
		ZERO_MONEY_AMOUNT_IS_NOT_ALLOWED(2), 
		ILLEGAL_CURRENCY_CODE(3), 
		TRANSFER_REQUEST_IS_NOT_PROVIDED(4), 
		MONEY_AMOUNT_IS_NOT_PROVIDED(5), 
		EXTERNAL_TRANSACTION_ID_IS_NOT_PROVIDED(6), 
		EXTERNAL_PLATFORM_ID_IS_NOT_PROVIDED(7),
        UNKNOWN(8);
		
		private int value;

		WalletErrorCodes(int value){
			this.value = value;
		}

		
		/**
		 * Resolves ids through the switch rather than the stored value: getById(5) gives
		 * MONEY_AMOUNT_IS_NOT_PROVIDED, while getById(8), getById(42) or getById(-1) all give
		 * UNKNOWN.
		 */
		public static WalletErrorCodes getById(int id){
			switch (id) {
			case 0:return OK;
			case 1:return NEGATIVE_MONEY_AMOUNT_IS_NOT_ALLOWED;
			case 2:return ZERO_MONEY_AMOUNT_IS_NOT_ALLOWED;
			case 3:return ILLEGAL_CURRENCY_CODE;
			case 4:return TRANSFER_REQUEST_IS_NOT_PROVIDED;
			case 5:return MONEY_AMOUNT_IS_NOT_PROVIDED;
			case 6:return EXTERNAL_TRANSACTION_ID_IS_NOT_PROVIDED;
			case 7:return EXTERNAL_PLATFORM_ID_IS_NOT_PROVIDED;
			default:
				return UNKNOWN;
			}
			
		}
		
		
		
	}
