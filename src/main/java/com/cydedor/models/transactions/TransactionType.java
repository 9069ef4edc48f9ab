/*
 * Maps each kind of balance transaction to a numeric id and an income/outcome flag, which callers
 * read through getId and getFlag. Ids are not unique, so an id alone cannot pick out one constant.
 * Ids 91 and 151 each belong to two constants with opposite flags, and 321 belongs to two INCOME
 * constants. Constants are not listed in id order (TISAK_VOUCHER_PAY_IN, 161, follows 204), so
 * values() order and ordinal() say nothing about ids.
 */
package com.cydedor.models.transactions;

public enum TransactionType {
    ADVANCE_INCOME(83, IncomeOutcomeFlag.INCOME),
    ADVANCE_OUTCOME(90, IncomeOutcomeFlag.OUTCOME),
    TICKET_OUTCOME(89, IncomeOutcomeFlag.OUTCOME),
    TICKET_INCOME(92, IncomeOutcomeFlag.INCOME),
    ADVANCE_RESERVATION(91, IncomeOutcomeFlag.OUTCOME),
    CANCELED_ADVANCE_RESERVATION(91, IncomeOutcomeFlag.INCOME), // SAME ID AS ADVANCE_RESERVATION IS CORRECT
    TICKET_CORRECTION_INCOME(132, IncomeOutcomeFlag.INCOME),
    TICKET_CORRECTION_OUTCOME(133, IncomeOutcomeFlag.OUTCOME),
    LUCKY_SIX_TICKET_PAYIN(136, IncomeOutcomeFlag.OUTCOME),
    LUCKY_SIX_TICKET_PAYOUT(137, IncomeOutcomeFlag.INCOME),
    ADVANCE_INCOME_CARD(138, IncomeOutcomeFlag.INCOME),
    ADVANCE_INCOME_SKRILL(139, IncomeOutcomeFlag.INCOME),
    VIRTUAL_TICKET_OUTCOME(140, IncomeOutcomeFlag.OUTCOME),
    VIRTUAL_TICKET_INCOME(141, IncomeOutcomeFlag.INCOME),
    BANK_ACCOUNT_PAY_IN(142, IncomeOutcomeFlag.INCOME),
    BANK_ACCOUNT_RESERVATION(143, IncomeOutcomeFlag.OUTCOME),
    BANK_ACCOUNT_PAY_OUT(144, IncomeOutcomeFlag.OUTCOME),
    SMS_VOUCHER_PAY_IN(147, IncomeOutcomeFlag.INCOME),
    KLIKER_VOUCHER_PAY_IN(148, IncomeOutcomeFlag.INCOME),
    SKRILL_RESERVATION(150, IncomeOutcomeFlag.OUTCOME),
    SKRILL_PAY_OUT(151, IncomeOutcomeFlag.OUTCOME),
    /**
     * Shares id 151 with SKRILL_PAY_OUT, and only the flag tells the two apart.
     */
    CANCELLED_SKRILL_PAY_OUT(151, IncomeOutcomeFlag.INCOME),
    XBON_PAY_IN(154, IncomeOutcomeFlag.INCOME),
    ADVANCE_CORRECTION(157, IncomeOutcomeFlag.OUTCOME),
    IPAY_PAY_IN(160, IncomeOutcomeFlag.INCOME),
    INFOART_PAY_IN(162, IncomeOutcomeFlag.INCOME),
    POS_TRANSACTION_ADVANCE_PAY_IN(164, IncomeOutcomeFlag.INCOME),
    OMEGA_TRANSACTION_PAY_OUT(165, IncomeOutcomeFlag.INCOME),
    OMEGA_TRANSACTION_PAY_IN(166, IncomeOutcomeFlag.OUTCOME),
    FINANC_VOUCHER_PAY_IN(174, IncomeOutcomeFlag.INCOME),
    TRUSTLY_PAY_IN(180, IncomeOutcomeFlag.INCOME),
    TRUSTLY_RESERVATION(181, IncomeOutcomeFlag.OUTCOME),
    TRUSTLY_PAY_OUT(182, IncomeOutcomeFlag.OUTCOME),
    TRILIX_VOUCHER_PAY_IN(185, IncomeOutcomeFlag.INCOME),
    TRUSTLY_CANCELED_PAY_OUT(190, IncomeOutcomeFlag.INCOME),
    ADVANCE_PAY_IN_BY_MPESA(191, IncomeOutcomeFlag.INCOME),
    ADVANCE_PAY_OUT_BY_MPESA(192, IncomeOutcomeFlag.OUTCOME),
    ADVANCE_RESERVATION_BY_MPESA(193, IncomeOutcomeFlag.OUTCOME),
    POSTFIN_PAY_IN(201, IncomeOutcomeFlag.INCOME),
    ADVANCE_PAY_IN_BY_SAFECHARGE(202, IncomeOutcomeFlag.INCOME),
    ADVANCE_PAY_OUT_BY_SAFECHARGE(203, IncomeOutcomeFlag.OUTCOME),
    ADVANCE_RESERVATION_BY_SAFECHARGE(204, IncomeOutcomeFlag.OUTCOME),
    TISAK_VOUCHER_PAY_IN(161, IncomeOutcomeFlag.INCOME),
    WITHDRAWAL_TAX(210, IncomeOutcomeFlag.OUTCOME),
    BONUS_ADVANCE_PAY_IN(212, IncomeOutcomeFlag.INCOME),
    ADVANCE_BALANCE_MONEY_ADDED(213, IncomeOutcomeFlag.INCOME),
    ADVANCE_BALANCE_MONEY_SUBTRACTED(214, IncomeOutcomeFlag.OUTCOME),
    BENEFIT_TICKET_PAY_IN(229, IncomeOutcomeFlag.INCOME),
    GOLDEN_RACE_TICKET_ADDED(230, IncomeOutcomeFlag.OUTCOME),
    GOLDEN_RACE_TICKET_PAYED(231, IncomeOutcomeFlag.INCOME),
    LOYALTY_ADVANCE_INCOME(255, IncomeOutcomeFlag.INCOME),
    LIVEBET_JACKPOT_ADVANCE_PAY_IN(260, IncomeOutcomeFlag.INCOME),
    CASINO_JACKPOT_ADVANCE_PAY_IN(261, IncomeOutcomeFlag.INCOME),
    ADVANCE_PAY_IN_BY_TOPPAY(279, IncomeOutcomeFlag.INCOME),
    INSPIRED_TICKET_PAYED(280, IncomeOutcomeFlag.INCOME),
    A_VOUCHER_PAY_IN(299, IncomeOutcomeFlag.INCOME),
    INSPIRED_TICKET_ADDED(281, IncomeOutcomeFlag.OUTCOME),
    M_BON_PAY_IN(300, IncomeOutcomeFlag.INCOME),
    OPAY_PAY_IN(301, IncomeOutcomeFlag.INCOME),
    OPAY_RESERVATION(302, IncomeOutcomeFlag.OUTCOME),
    OPAY_PAY_OUT(303, IncomeOutcomeFlag.OUTCOME),
    RETURN_FROM_CANCELED_OPAY_RESERVATION(304, IncomeOutcomeFlag.INCOME),
    CANCELED_OPAY_PAY_OUT(305, IncomeOutcomeFlag.INCOME),
    DEPOZITRON_WITHDRAWAL_INTERNAL(307, IncomeOutcomeFlag.OUTCOME),
    DEPOZITRON_PAYOUT_EXTERNAL(310, IncomeOutcomeFlag.OUTCOME),
    SIMULATE_TICKET_ADDED(320, IncomeOutcomeFlag.OUTCOME),
    SIMULATE_TICKET_PAYED(321, IncomeOutcomeFlag.INCOME),
    IPS_QR_CODE_PAY_IN(316, IncomeOutcomeFlag.INCOME),
    RETURN_FROM_CANCELED_TOPUP_TRANSFER_RESERVATION(311, IncomeOutcomeFlag.INCOME),
    TOPUP_TRANSFER_PAY_IN(312, IncomeOutcomeFlag.INCOME),
    GLOVO_VOUCHER_PAY_IN(313, IncomeOutcomeFlag.INCOME),
    /**
     * Id 321 is also used by SIMULATE_TICKET_PAYED with the same INCOME flag, so neither id nor
     * flag separates these two constants.
     */
    BONUS_ASSIGNED(321, IncomeOutcomeFlag.INCOME),
    BONUS_EXPIRED(322, IncomeOutcomeFlag.INCOME),
    BONUS_CANCELED(323, IncomeOutcomeFlag.INCOME),
    BONUS_DEPOSIT_ADVANCE_PAY_IN(324, IncomeOutcomeFlag.INCOME),
    BONUS_TICKET_ADVANCE_PAY_IN(325, IncomeOutcomeFlag.INCOME);

    /**
     * Numeric id from each constant's declaration; only the constructor sets it, since the enum
     * declares no setter.
     */
    private int id;
    /**
     * Direction of the transaction, taken from the declaration rather than the name:
     * OMEGA_TRANSACTION_PAY_OUT is INCOME and OMEGA_TRANSACTION_PAY_IN is OUTCOME, so PAY_IN or
     * PAY_OUT in a name does not give the flag.
     */
    private IncomeOutcomeFlag flag;

    /**
     * Runs once per constant when the enum class initializes and stores the id and flag unchanged.
     */
    TransactionType(int id, IncomeOutcomeFlag flag) {
        this.id = id;
        this.flag = flag;
    }

    public IncomeOutcomeFlag getFlag() {
        return flag;
    }

    /**
     * Because ids repeat, code mapping an id back to a constant must also compare getFlag, which
     * separates the 91 and 151 pairs.
     */
    public int getId() {
        return id;
    }
}
