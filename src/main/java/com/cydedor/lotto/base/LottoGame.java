/*
 * Maps numeric game ids to LottoGame constants and each game to a LottoCountry. Each constant
 * stores the id it is declared with, but fromId is a hand-written switch that repeats those ids
 * instead of reading the field. A new game therefore needs its id in the constructor argument, a
 * case in fromId and a case in countryOf to round-trip. Unknown ids, such as 0 or 10, and OSTALO's
 * own -1 resolve to OSTALO. countryOf maps OSTALO, and any game without a case, to
 * LottoCountry.OSTALO. Neither method keeps state; both are plain lookups.
 */
package com.cydedor.lotto.base;

/**
 * Declaration order is not id order. values() and ordinal() follow the list below, so
 * WIN_FOR_LIFE_CLASSICO with id 1 has a late ordinal, while FINSKI_KENO with id 2 sits near the
 * top. Anything stored or compared across runs should use the id, since inserting a constant
 * shifts every later ordinal.
 */
public enum LottoGame {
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
    /**
     * 26 is the stored id, but fromId also maps -26 to this constant, so two ids resolve here.
     */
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
    /**
     * Declared with 59; fromId also maps 85 here, and no constant is declared with 85.
     */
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
    /**
     * ITALIJA_BARI through ITALIJA_VENEZIA take the consecutive ids 69 to 79. countryOf handles
     * all eleven with one grouped case returning LottoCountry.ITALIJA.
     */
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
    /**
     * Declared with 81; fromId also maps 88 here, while CESKI_BRZI_KINO is a separate constant
     * with id 90.
     */
    CESKI_KINO(81),
    POLJSKA_KASKADA(82),
    TEXAS_ALL_OR_NOTHING(83),
    KANADA_MAX(84),
    KANADA_LOTO_MAX(87),
    MADJARSKI_PUTTO(89),
    /**
     * Holds the smallest positive id, 1, though it is declared near the end of the list.
     */
    WIN_FOR_LIFE_CLASSICO(1),
    CESKI_BRZI_KINO(90),
    SPANSKI_EKSPRES(91),
    NIGERIJA(93),
    OREGON_SAD(94),
    /**
     * Catch-all constant. Its id -1 has no case in fromId, but -1 and every unknown id reach the
     * default return, so fromId(-1) still yields OSTALO.
     */
    OSTALO(-1);

    /**
     * Boxed Integer set once by the constructor. fromId does not consult it, so changing a number
     * here without changing the matching case breaks the id round trip.
     */
    private final Integer gameId;

    /**
     * Enum constructors are implicitly private; each constant passes its id once, when the class
     * is initialised.
     */
    LottoGame(Integer gameId) {
        this.gameId = gameId;
    }

    /**
     * Resolves an id through the switch below. Example: fromId(17) returns BELGIJA, fromId(-26)
     * returns GRCKI_KINO, and fromId(10) matches no case and returns OSTALO. Switching on the
     * Integer unboxes it, so a null id throws NullPointerException instead of returning OSTALO.
     */
    public static LottoGame fromId(Integer id) {
        // The cases are in no particular order, and the switch jumps straight to the matching
        // label, so order does not change the result. Each label must be unique or the class will
        // not compile, and every case returns, so none falls through.
        switch (id) {
            case 1: {
                return WIN_FOR_LIFE_CLASSICO;
            }
            case 20: {
                return MADJARSKI;
            }
            case 17: {
                return BELGIJA;
            }
            case 18: {
                return FRANCUSKI_LOTO;
            }
            case 15: {
                return EURO_MILIONS;
            }
            case 28: {
                return ARIZONA_PICK;
            }
            case 21: {
                return NEMACKA;
            }
            case 3: {
                return FRANCUSKI_KENO;
            }
            case 2: {
                return FINSKI_KENO;
            }
            case 12: {
                return SPANSKI_PRIMITIVA;
            }
            case 16: {
                return SPANSKI_BONO;
            }
            case 22: {
                return SVAJCARSKA;
            }
            case 14: {
                return ITALIJANSKI_SUPERENA;
            }
            case 5: {
                return LETONSKI_KENO;
            }
            case 35: {
                return DANSKA;
            }
            case 23: {
                return AUSTRIJA;
            }
            case 26: {
                return GRCKI_KINO;
            }
            // Negative alias of 26: both ids give GRCKI_KINO, and countryOf then gives
            // LottoCountry.GRČKA for either.
            case -26: {
                return GRCKI_KINO;
            }
            case 11: {
                return RUMUNIJA;
            }
            case 61: {
                return IRSKI;
            }
            case 59: {
                return SAD_MEGA_MILLIONS;
            }
            // Second id for SAD_MEGA_MILLIONS besides 59; a game looked up by 85 carries 59 in its
            // gameId field.
            case 85: {
                return SAD_MEGA_MILLIONS;
            }
            case 24: {
                return SLOVACKA;
            }
            case 9: {
                return POLJSKA_MULTI;
            }
            case 81: {
                return CESKI_KINO;
            }
            // Second id for CESKI_KINO besides 81; both resolve to LottoCountry.CESKA in
            // countryOf.
            case 88: {
                return CESKI_KINO;
            }
            case 86: {
                return POLJSKI_KINO;
            }
            case 82: {
                return POLJSKA_KASKADA;
            }
            case 27: {
                return ARIZONA_FANTASY_5_LOTO;
            }
            case 7: {
                return PENNSYLWANIA_TERAS_HUNT;
            }
            case 37: {
                return ILLINOIS;
            }
            case 38: {
                return INDIANA;
            }
            case 42: {
                return MASSACHUSETTS_MB_DOUBLER;
            }
            case 41: {
                return LOUISIANA;
            }
            case 32: {
                return COLORADO;
            }
            case 51: {
                return TENNESSEE_CASH;
            }
            case 6: {
                return NEW_YORK_PICK_10_LOTO;
            }
            case 40: {
                return KANADA_ATLANTIC_BUCKO;
            }
            case 39: {
                return KANADA;
            }
            case 84: {
                return KANADA_MAX;
            }
            case 52: {
                return TEXAS;
            }
            case 4: {
                return HONG_KONG;
            }
            case 46: {
                return NEW_YORK;
            }
            case 45: {
                return NEW_JERSEY_PICK;
            }
            case 48: {
                return OREGON_MEGABUCKS;
            }
            case 50: {
                return SINGAPUR;
            }
            case 55: {
                return WISCONSIN_BADGER;
            }
            case 30: {
                return BELGIJSKI_KENO;
            }
            case 56: {
                return NEMACKI_KENO;
            }
            case 31: {
                return BIH_SUPER;
            }
            case 34: {
                return CONNECTICUT;
            }
            case 47: {
                return OHIO_CLASSIC;
            }
            case 36: {
                return FLORIDA_FANTASY_5_LOTO;
            }
            case 44: {
                return MICHIGAN_FANTASY;
            }
            case 43: {
                return MICHIGAN;
            }
            case 8: {
                return POLJSKA;
            }
            case 60: {
                return UK;
            }
            case 54: {
                return WASHINGTON;
            }
            case 25: {
                return SLOVENIJA;
            }
            case 58: {
                return ITALIJANSKI_LOTO;
            }
            case 29: {
                return AUSTRIJSKI_ZAHLEN_LOTO;
            }
            case 33: {
                return COLORADO_CASH_5_LOTO;
            }
            case 62: {
                return AUSTRALIA_OZ;
            }
            case 91: {
                return SPANSKI_EKSPRES;
            }
            case 90: {
                return CESKI_BRZI_KINO;
            }
            case 89: {
                return MADJARSKI_PUTTO;
            }
            case 87: {
                return KANADA_LOTO_MAX;
            }
            case 83: {
                return TEXAS_ALL_OR_NOTHING;
            }
            case 63: {
                return ARIZONA_ALL_OR_NOTHING;
            }
            case 64: {
                return GEORGIA_ALL_OR_NOTHING;
            }
            case 65: {
                return WASHINGTON_KENO;
            }
            case 66: {
                return GRCKI_EXTRA_5;
            }
            case 69: {
                return ITALIJA_BARI;
            }
            case 70: {
                return ITALIJA_CAGLIARI;
            }
            case 71: {
                return ITALIJA_FIRENZE;
            }
            case 72: {
                return ITALIJA_GENOA;
            }
            case 73: {
                return ITALIJA_MILANO;
            }
            case 74: {
                return ITALIJA_NAPOLI;
            }
            case 75: {
                return ITALIJA_NAZIONALE;
            }
            case 76: {
                return ITALIJA_PALERMO;
            }
            case 77: {
                return ITALIJA_ROMA;
            }
            case 78: {
                return ITALIJA_TORINO;
            }
            case 79: {
                return ITALIJA_VENEZIA;
            }
            case 93: {
                return NIGERIJA;
            }
            case 94: {
                return OREGON_SAD;
            }
        }
        // Reached for every id without a case: 0, gaps such as 10, 13, 19, 49, 53, 57, 67, 68, 80
        // and 92, and OSTALO's own -1.
        return OSTALO;
    }

    /**
     * Maps a game to its LottoCountry, and several games share a country; for example, AUSTRIJA
     * and AUSTRIJSKI_ZAHLEN_LOTO both give LottoCountry.AUSTRIJA. Passing null throws
     * NullPointerException, because a switch on an enum dereferences the value.
     */
    public static LottoCountry countryOf(LottoGame game) {
        // Every constant, OSTALO included, has a case here. Each case returns directly, and only
        // the grouped ITALIJA_ labels at the end share one body.
        switch (game) {
            // Twenty-eight cases return LottoCountry.USA, more than for any other country,
            // including SAD_MEGA_MILLIONS and OREGON_SAD.
            case ARIZONA_FANTASY_5_LOTO: {
                return LottoCountry.USA;
            }
            case ARIZONA_PICK: {
                return LottoCountry.USA;
            }
            case AUSTRIJA: {
                return LottoCountry.AUSTRIJA;
            }
            case AUSTRIJSKI_ZAHLEN_LOTO: {
                return LottoCountry.AUSTRIJA;
            }
            case COLORADO: {
                return LottoCountry.USA;
            }
            case COLORADO_CASH_5_LOTO: {
                return LottoCountry.USA;
            }
            case CONNECTICUT: {
                return LottoCountry.USA;
            }
            case DANSKA: {
                return LottoCountry.DANSKA;
            }
            case FINSKI_KENO: {
                return LottoCountry.FINSKA;
            }
            case FLORIDA_FANTASY_5_LOTO: {
                return LottoCountry.USA;
            }
            // The only game mapped to LottoCountry.EU instead of a single country.
            case EURO_MILIONS: {
                return LottoCountry.EU;
            }
            case PENNSYLWANIA_TERAS_HUNT: {
                return LottoCountry.USA;
            }
            case FRANCUSKI_KENO: {
                return LottoCountry.FRANCUSKA;
            }
            case ILLINOIS: {
                return LottoCountry.USA;
            }
            case INDIANA: {
                return LottoCountry.USA;
            }
            case KANADA: {
                return LottoCountry.KANADA;
            }
            case KANADA_ATLANTIC_BUCKO: {
                return LottoCountry.KANADA;
            }
            case LOUISIANA: {
                return LottoCountry.USA;
            }
            case MASSACHUSETTS_MB_DOUBLER: {
                return LottoCountry.USA;
            }
            case MICHIGAN: {
                return LottoCountry.USA;
            }
            case MICHIGAN_FANTASY: {
                return LottoCountry.USA;
            }
            case NEW_JERSEY_PICK: {
                return LottoCountry.USA;
            }
            case NEW_YORK: {
                return LottoCountry.USA;
            }
            case NEW_YORK_PICK_10_LOTO: {
                return LottoCountry.USA;
            }
            case OHIO_CLASSIC: {
                return LottoCountry.USA;
            }
            case OREGON_MEGABUCKS: {
                return LottoCountry.USA;
            }
            // OSTALO is mapped explicitly, giving the same result as the fallback return after the
            // switch.
            case OSTALO: {
                return LottoCountry.OSTALO;
            }
            case FRANCUSKI_LOTO: {
                return LottoCountry.FRANCUSKA;
            }
            case SINGAPUR: {
                return LottoCountry.SINGAPUR;
            }
            case TENNESSEE_CASH: {
                return LottoCountry.USA;
            }
            case TEXAS: {
                return LottoCountry.USA;
            }
            case WASHINGTON: {
                return LottoCountry.USA;
            }
            case WASHINGTON_KENO: {
                return LottoCountry.USA;
            }
            case WISCONSIN_BADGER: {
                return LottoCountry.USA;
            }
            case HONG_KONG: {
                return LottoCountry.HONG_KONG;
            }
            case BELGIJA: {
                return LottoCountry.BELGIJA;
            }
            case BELGIJSKI_KENO: {
                return LottoCountry.BELGIJA;
            }
            case BIH_SUPER: {
                return LottoCountry.BiH;
            }
            case GRCKI_KINO: {
                return LottoCountry.GRČKA;
            }
            case NEMACKA: {
                return LottoCountry.NEMAČKA;
            }
            case NEMACKI_KENO: {
                return LottoCountry.NEMAČKA;
            }
            case ITALIJANSKI_LOTO: {
                return LottoCountry.ITALIJA;
            }
            case ITALIJANSKI_SUPERENA: {
                return LottoCountry.ITALIJA;
            }
            case LETONSKI_KENO: {
                return LottoCountry.LETONIJA;
            }
            case MADJARSKI: {
                return LottoCountry.MAĐARSKA;
            }
            case IRSKI: {
                return LottoCountry.IRSKA;
            }
            case POLJSKA: {
                return LottoCountry.POLJSKA;
            }
            case POLJSKA_MULTI: {
                return LottoCountry.POLJSKA;
            }
            case RUMUNIJA: {
                return LottoCountry.RUMUNIJA;
            }
            case SAD_MEGA_MILLIONS: {
                return LottoCountry.USA;
            }
            case SLOVACKA: {
                return LottoCountry.SLOVAČKA;
            }
            case SLOVENIJA: {
                return LottoCountry.SLOVENIJA;
            }
            case SPANSKI_BONO: {
                return LottoCountry.ŠPANIJA;
            }
            case SPANSKI_PRIMITIVA: {
                return LottoCountry.ŠPANIJA;
            }
            case SVAJCARSKA: {
                return LottoCountry.ŠVAJCARSKA;
            }
            case UK: {
                return LottoCountry.UK;
            }
            case AUSTRALIA_OZ: {
                return LottoCountry.AUSTRALIJA;
            }
            case ARIZONA_ALL_OR_NOTHING: {
                return LottoCountry.USA;
            }
            case GEORGIA_ALL_OR_NOTHING: {
                return LottoCountry.USA;
            }
            case GRCKI_EXTRA_5: {
                return LottoCountry.GRČKA;
            }
            case POLJSKA_KASKADA: {
                return LottoCountry.POLJSKA;
            }
            case TEXAS_ALL_OR_NOTHING: {
                return LottoCountry.USA;
            }
            case KANADA_MAX: {
                return LottoCountry.KANADA;
            }
            case KANADA_LOTO_MAX: {
                return LottoCountry.KANADA;
            }
            case MADJARSKI_PUTTO: {
                return LottoCountry.MAĐARSKA;
            }
            // Mapped to LottoCountry.ITALIJA, like the ITALIJANSKI_ and ITALIJA_ games, though its
            // name has neither prefix.
            case WIN_FOR_LIFE_CLASSICO: {
                return LottoCountry.ITALIJA;
            }
            case CESKI_BRZI_KINO: {
                return LottoCountry.CESKA;
            }
            case CESKI_KINO: {
                return LottoCountry.CESKA;
            }
            case SPANSKI_EKSPRES: {
                return LottoCountry.ŠPANIJA;
            }
            case POLJSKI_KINO: {
                return LottoCountry.POLJSKA;
            }
            case NIGERIJA: {
                return LottoCountry.NIGERIJA;
            }
            // Eleven labels share one body, so all these games resolve to LottoCountry.ITALIJA;
            // another game for that country needs only one more label here.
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
            case ITALIJA_VENEZIA: {
                return LottoCountry.ITALIJA;
            }
            case OREGON_SAD: {
                return LottoCountry.USA;
            }
        }
        // Every current constant has a case above, so only a constant added without one reaches
        // this line. It then reports LottoCountry.OSTALO rather than failing.
        return LottoCountry.OSTALO;
    }
}
