/*
 * Maps lottery games between numeric ids and enum constants, and files each game under a Country.
 * Each constant stores its id through the constructor. getById turns a raw id back into a
 * constant, and getCountryForLotoGame takes that constant to its Country, so the two chain as id
 * to game to country. Both lookups are hand-written switches, not searches over values(), so a new
 * constant needs a case in each or it resolves to OSTALO and Country.OSTALO. Unknown ids and games
 * without a case fall back to OSTALO instead of failing.
 */
package com.cydedor.ui.utils;

public enum LottoGameId {

    /**
     * Each constant's argument is its numeric id, and no two constants share one. Declaration
     * order does not follow the ids, so ordinal() cannot stand in for the id:
     * ARIZONA_ALL_OR_NOTHING is declared first yet has id 63.
     */
    ARIZONA_ALL_OR_NOTHING(63),
    ARIZONA_FANTASY_5_LOTO(27),
    ARIZONA_PICK(28),
    AUSTRALIA_OZ(62),
    AUSTRIJA(23),
    AUSTRIJSKI_ZAHLEN_LOTO(29),
    BELGIJA(17),
    BELGIJSKI_KENO(30),
    BIH_SUPER(31),
    COLORADO(32),
    COLORADO_CASH_5_LOTO(33),
    CONNECTICUT(34),
    DANSKA(35),
    EURO_MILIONS(15),
    FINSKI_KENO(2),
    FLORIDA_FANTASY_5_LOTO(36),
    FRANCUSKI_KENO(3),
    FRANCUSKI_LOTO(18),
    GRCKI_KINO(26),
    HONG_KONG(4),
    ILLINOIS(37),
    INDIANA(38),
    IRSKI(61),
    ITALIJANSKI_LOTO(58),
    ITALIJANSKI_SUPERENA(14),
    KANADA(39),
    KANADA_ATLANTIC_BUCKO(40),
    LETONSKI_KENO(5),
    LOUISIANA(41),
    MADJARSKI(20),
    MASSACHUSETTS_MB_DOUBLER(42),
    MICHIGAN(43),
    MICHIGAN_FANTASY(44),
    NEMACKA(21),
    NEMACKI_KENO(56),
    NEW_JERSEY_PICK(45),
    NEW_YORK(46),
    NEW_YORK_PICK_10_LOTO(6),
    OHIO_CLASSIC(47),
    OREGON_MEGABUCKS(48),
    PENNSYLWANIA_TERAS_HUNT(7),
    POLJSKA(8),
    POLJSKA_MULTI(9),
    POLJSKI_KINO(86),
    RUMUNIJA(11),
    SAD_MEGA_MILLIONS(59),
    SINGAPUR(50),
    SLOVACKA(24),
    SLOVENIJA(25),
    SPANSKI_BONO(16),
    SPANSKI_PRIMITIVA(12),
    SVAJCARSKA(22),
    TENNESSEE_CASH(51),
    TEXAS(52),
    UK(60),
    WASHINGTON(54),
    WISCONSIN_BADGER(55),
    GEORGIA_ALL_OR_NOTHING(64),
    WASHINGTON_KENO(65),
    GRCKI_EXTRA_5(66),
    ITALIJA_BARI(69),
    ITALIJA_CAGLIARI(70),
    ITALIJA_FIRENZE(71),
    ITALIJA_GENOA(72),
    ITALIJA_MILANO(73),
    ITALIJA_NAPOLI(74),
    ITALIJA_NAZIONALE(75),
    ITALIJA_PALERMO(76),
    ITALIJA_ROMA(77),
    ITALIJA_TORINO(78),
    ITALIJA_VENEZIA(79),
    CESKI_KINO(81),
    POLJSKA_KASKADA(82),
    TEXAS_ALL_OR_NOTHING(83),
    KANADA_MAX(84),
    KANADA_LOTO_MAX(87),
    MADJARSKI_PUTTO(89),
    WIN_FOR_LIFE_CLASSICO(1),
    CESKI_BRZI_KINO(90),
    SPANSKI_EKSPRES(91),
    OREGON(94),
    NIGERIJA(93),
    /**
     * Catch-all returned by getById for any unmatched id. getById(-1) also lands here, but only
     * through the fallback, because no case lists -1.
     */
    OSTALO(-1);


    LottoGameId(Integer value) {
        this.value = value;
    }

    /**
     * Holds the id passed to the constructor. getById does not read this field; it matches the
     * same numbers through its own case labels, so the two must be kept in step by hand.
     */
    private Integer value;


    /**
     * Returns the Country for a game, with the games grouped by country in one switch. Every
     * constant except OSTALO has a case, so OSTALO is the only game that reaches the
     * Country.OSTALO return. Example: KANADA_MAX falls through the four Canada labels and returns
     * Country.KANADA.
     */
    public static Country getCountryForLotoGame(LottoGameId game) {
        // Switching on a null game throws NullPointerException, so callers must pass a non-null
        // constant.
        switch (game) {
            case FINSKI_KENO:
                return Country.FINSKA;
            case AUSTRIJA:
            case AUSTRIJSKI_ZAHLEN_LOTO:
                return Country.AUSTRIJA;
            case FRANCUSKI_KENO:
            case FRANCUSKI_LOTO:
                return Country.FRANCUSKA;
            case GRCKI_KINO:
            case GRCKI_EXTRA_5:
                return Country.GRČKA;
            case NEW_YORK:
            case NEW_YORK_PICK_10_LOTO:
            case MICHIGAN:
            case MICHIGAN_FANTASY:
            case OHIO_CLASSIC:
            case ARIZONA_FANTASY_5_LOTO:
            case ARIZONA_PICK:
            case COLORADO:
            case COLORADO_CASH_5_LOTO:
            case CONNECTICUT:
            case FLORIDA_FANTASY_5_LOTO:
            case PENNSYLWANIA_TERAS_HUNT:
            case ILLINOIS:
            case INDIANA:
            case LOUISIANA:
            case MASSACHUSETTS_MB_DOUBLER:
            case NEW_JERSEY_PICK:
            case OREGON_MEGABUCKS:
            case TENNESSEE_CASH:
            case TEXAS:
            case WASHINGTON:
            case SAD_MEGA_MILLIONS:
            case ARIZONA_ALL_OR_NOTHING:
            case GEORGIA_ALL_OR_NOTHING:
            case TEXAS_ALL_OR_NOTHING:
            case OREGON:
            case WISCONSIN_BADGER:
            case WASHINGTON_KENO:
                // Every game filed under Country.USA shares this one return, so a new game for
                // that country only needs its label added to this run.
                return Country.USA;
            case BELGIJSKI_KENO:
            case BELGIJA:
                return Country.BELGIJA;
            case ITALIJANSKI_LOTO:
            case WIN_FOR_LIFE_CLASSICO:
            case ITALIJANSKI_SUPERENA:
            case ITALIJA_BARI:
            case ITALIJA_CAGLIARI:
            case ITALIJA_FIRENZE:
            case ITALIJA_GENOA:
            case ITALIJA_MILANO:
            case ITALIJA_NAPOLI:
            case ITALIJA_NAZIONALE:
            case ITALIJA_PALERMO:
            case ITALIJA_ROMA:
            case ITALIJA_TORINO:
            case ITALIJA_VENEZIA:
                return Country.ITALIJA;
            case SPANSKI_BONO:
            case SPANSKI_PRIMITIVA:
            case SPANSKI_EKSPRES:
                return Country.ŠPANIJA;
            case IRSKI:
                return Country.IRSKA;
            case MADJARSKI:
            case MADJARSKI_PUTTO:
                return Country.MAĐARSKA;
            case NEMACKI_KENO:
            case NEMACKA:
                return Country.NEMAČKA;
            case SVAJCARSKA:
                return Country.ŠVAJCARSKA;
            case SLOVACKA:
                return Country.SLOVAČKA;
            case SLOVENIJA:
                return Country.SLOVENIJA;
            case BIH_SUPER:
                return Country.BiH;
            case DANSKA:
                return Country.DANSKA;
            case KANADA_ATLANTIC_BUCKO:
            case KANADA_MAX:
            case KANADA_LOTO_MAX:
            case KANADA:
                return Country.KANADA;
            case SINGAPUR:
                return Country.SINGAPUR;
            case UK:
                return Country.UK;
            case POLJSKI_KINO:
            case POLJSKA_KASKADA:
            case POLJSKA:
            case POLJSKA_MULTI:
                return Country.POLJSKA;
            // EURO_MILIONS is the only game mapped to Country.EU rather than to a single country.
            case EURO_MILIONS:
                return Country.EU;
            case HONG_KONG:
                return Country.HONG_KONG;
            case LETONSKI_KENO:
                return Country.LETONIJA;
            case RUMUNIJA:
                return Country.RUMUNIJA;
            case AUSTRALIA_OZ:
                return Country.AUSTRALIJA;
            case CESKI_KINO:
            case CESKI_BRZI_KINO:
                return Country.CESKA;
            case NIGERIJA:
                return Country.NIGERIA;
        }

        // Reached only by OSTALO, or by any new constant that is not given a case above.
        return Country.OSTALO;
    }

    /**
     * Maps a raw id to its constant through explicit case labels. Passing any constant's
     * constructor id returns that same constant, and three more ids act as aliases: -26, 85 and
     * 88. Example: getById(85) returns SAD_MEGA_MILLIONS, and getCountryForLotoGame then gives
     * Country.USA.
     */
    public static LottoGameId getById(Integer id) {
        // The Integer is unboxed for the switch, so a null id throws NullPointerException instead
        // of returning OSTALO.
        switch (id) {
            case 1:
                return WIN_FOR_LIFE_CLASSICO;
            case 2:
                return FINSKI_KENO;
            case 3:
                return FRANCUSKI_KENO;
            case 4:
                return HONG_KONG;

            case 5:
                return LETONSKI_KENO;
            case 6:
                return NEW_YORK_PICK_10_LOTO;

            case 7:
                return PENNSYLWANIA_TERAS_HUNT;

            case 8:
                return POLJSKA;

            case 9:
                return POLJSKA_MULTI;

            case 11:
                return RUMUNIJA;

            case 12:
                return SPANSKI_PRIMITIVA;

            case 14:
                return ITALIJANSKI_SUPERENA;

            case 15:
                return EURO_MILIONS;

            case 16:
                return SPANSKI_BONO;

            case 17:
                return BELGIJA;

            case 18:
                return FRANCUSKI_LOTO;

            case 20:
                return MADJARSKI;

            case 21:
                return NEMACKA;

            case 22:
                return SVAJCARSKA;

            case 23:
                return AUSTRIJA;

            case 24:
                return SLOVACKA;

            case 25:
                return SLOVENIJA;

            case 26:
                return GRCKI_KINO;
            // Negative alias: -26 resolves to the same game as 26, so the sign is lost and cannot
            // be recovered from the result.
            case -26:
                return GRCKI_KINO;

            case 27:
                return ARIZONA_FANTASY_5_LOTO;
            case 28:
                return ARIZONA_PICK;

            case 29:
                return AUSTRIJSKI_ZAHLEN_LOTO;
            case 30:
                return BELGIJSKI_KENO;
            case 31:
                return BIH_SUPER;

            case 32:
                return COLORADO;
            case 33:
                return COLORADO_CASH_5_LOTO;
            case 34:
                return CONNECTICUT;
            case 35:
                return DANSKA;

            case 36:
                return FLORIDA_FANTASY_5_LOTO;

            case 37:
                return ILLINOIS;
            case 38:
                return INDIANA;
            case 39:
                return KANADA;
            case 40:
                return KANADA_ATLANTIC_BUCKO;
            case 41:
                return LOUISIANA;
            case 42:
                return MASSACHUSETTS_MB_DOUBLER;
            case 43:
                return MICHIGAN;
            case 44:
                return MICHIGAN_FANTASY;
            case 45:
                return NEW_JERSEY_PICK;
            case 46:
                return NEW_YORK;
            case 47:
                return OHIO_CLASSIC;
            case 48:
                return OREGON_MEGABUCKS;
            case 50:
                return SINGAPUR;
            case 51:
                return TENNESSEE_CASH;

            case 52:
                return TEXAS;
            case 54:
                return WASHINGTON;
            case 55:
                return WISCONSIN_BADGER;
            case 56:
                return NEMACKI_KENO;

            case 58:
                return ITALIJANSKI_LOTO;

            // Two ids map here: 85 is an alias, and 59 is the id SAD_MEGA_MILLIONS was declared
            // with.
            case 85:
            case 59:
                return SAD_MEGA_MILLIONS;

            case 60:
                return UK;

            case 61:
                return IRSKI;
            case 62:
                return AUSTRALIA_OZ;
            case 63:
                return ARIZONA_ALL_OR_NOTHING;
            case 64:
                return GEORGIA_ALL_OR_NOTHING;
            case 65:
                return WASHINGTON_KENO;

            case 66:
                return GRCKI_EXTRA_5;
            case 81:
                return CESKI_KINO;
            case 82:
                return POLJSKA_KASKADA;

            case 83:
                return TEXAS_ALL_OR_NOTHING;
            case 84:
                return KANADA_MAX;
            case 87:
                return KANADA_LOTO_MAX;
            case 89:
                return MADJARSKI_PUTTO;

            case 86:
                return POLJSKI_KINO;

            case 69:
                return ITALIJA_BARI;
            case 70:
                return ITALIJA_CAGLIARI;
            case 71:
                return ITALIJA_FIRENZE;
            case 72:
                return ITALIJA_GENOA;
            case 73:
                return ITALIJA_MILANO;
            case 74:
                return ITALIJA_NAPOLI;
            case 75:
                return ITALIJA_NAZIONALE;
            case 76:
                return ITALIJA_PALERMO;
            case 77:
                return ITALIJA_ROMA;
            case 78:
                return ITALIJA_TORINO;
            case 79:
                return ITALIJA_VENEZIA;
            // Alias: 88 returns CESKI_KINO, the same constant as its declared id 81.
            case 88:
                return CESKI_KINO;

            case 90:
                return CESKI_BRZI_KINO;

            case 91:
                return SPANSKI_EKSPRES;

            case 93:
                return NIGERIJA;

            case 94:
                return OREGON;

        }


        // Any id without a case, such as 10, 13, 49 or -1, ends here as OSTALO.
        return OSTALO;
    }
}
