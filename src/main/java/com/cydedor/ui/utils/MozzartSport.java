/*
 * Names sport categories, each carrying a numeric id and a priority. getById turns ids back into
 * constants and falls back to OSTALO for null or unknown input.
 */
package com.cydedor.ui.utils;

public enum MozzartSport {
    /**
     * The first argument is the id that getById matches, and the second is the priority. Ids can
     * be negative or Integer.MIN_VALUE, and getById returns the constant declared with each id,
     * for every constant.
     */
    EURO2016(-4, 3),
    FAVORITI(-5, -1),
    SVI(0, 0),
    SPECIJALNA_PONUDA(Integer.MIN_VALUE, -6),
    SUPERPAR(-3, 1),
    SUPERPONUDA(-53, 2),
    NAJTIPOVANIJE(-2, 4),
    FOOTBALL(1, 5),
    UKUPNO_GOLOVA(56, 6),
    BASKETBALL(2, 7),
    KOSARKA_IGRACI(55, 8),
    HOCKEY(4, 9),
    TENIS(5, 10),
    HANDBALL(7, 11),
    /**
     * Shares priority 11 with HANDBALL, so ordering by priority alone does not separate the two.
     */
    HANDBALL_PLAYERS(54, 11),
    VOLLEYBALL(6, 12),
    WATERPOLO(9, 13),
    BASEBALL(8, 14),
    NFL(58,15),
    RUGBY(10, 16),
    BOKS(14, 17),
    MOTORI(19, 18),
    FORMULA_1(3, 19),
    WINTERSPORTS(28,20),
    ZOI(59, 21),
    ZOI_STAFETA(60, 22),
    SNOOKER(70, 23),
    POLITIKA(13, 24),
    SPECIJALI(15, 25),
    CS(109,26),
    LOL(110,27),
    DOTA(111,28),
    CYCLING(71,29),
    OSTALO(-1, 30);

    /**
     * Priorities do not follow declaration order. In ascending order, SPECIJALNA_PONUDA (-6) comes
     * before FAVORITI (-1) and SVI (0).
     */
    public int getPriority() {
        return priority;
    }

    private Integer value;
    private int priority;


    MozzartSport(Integer s, int priority) {
        value = s;
        this.priority = priority;
    }

    public static MozzartSport getById(Integer id) {
        // This check is needed because the switch below unboxes id, which would throw
        // NullPointerException on null.
        if (id == null)
            return OSTALO;

        switch (id) {
            case 0:
                return SVI;
            case -5:
                return FAVORITI;
            case 1:
                return FOOTBALL;
            case 28:
                return WINTERSPORTS;
            case 2:
                return BASKETBALL;
            case 4:
                return HOCKEY;
            case 5:
                return TENIS;
            case 6:
                return VOLLEYBALL;
            case 9:
                return WATERPOLO;
            case 15:
                return SPECIJALI;
            case 13:
                return POLITIKA;
            case 10:
                return RUGBY;
            case 8:
                return BASEBALL;
            case 58:
                return NFL;
            case 7:
                return HANDBALL;
            case 14:
                return BOKS;
            case 19:
                return MOTORI;
            case 3:
                return FORMULA_1;
            case 59:
                return ZOI;
            case 60:
                return ZOI_STAFETA;
            case -4:
                return EURO2016;
            case -2:
                return NAJTIPOVANIJE;
            case -3:
                return SUPERPAR;
            case Integer.MIN_VALUE:
                return SPECIJALNA_PONUDA;
            case -53:
                return SUPERPONUDA;

            case 54:
                return HANDBALL_PLAYERS;

            case 55:
                return KOSARKA_IGRACI;

            case 56:
                return UKUPNO_GOLOVA;

            case 70:
                return SNOOKER;

            case 109:
                return CS;
            case 110:
                return LOL;
            case 111:
                return DOTA;
            case 71:
                return CYCLING;
            // Any other id, -1 included, maps to OSTALO.
            default:
                return OSTALO;
        }
    }


}
