/*
 * Maps each lottery game to a fixed integer id and derives from it a game constant, a numeric
 * limit, a localized display name and a Country value. getById turns a stored number back into a
 * constant, and getValue gives the number back, so the two form a round trip for every listed id.
 * getSystemLimit works on raw ints rather than constants. toString(Context) resolves a string
 * resource by reflection and falls back to the constant name. getCountryForLotoGame groups games
 * by Country. The id lists are written out by hand in getById, toString and getSystemLimit, so a
 * new constant has to be added to each switch that should know it.
 */
package com.cydedor.util;

import android.content.Context;

import com.cydedor.R;

/**
 * Enum za loto igre.
 */
public enum LotoGameId {

    /**
     * The number in parentheses is the game's id, which getById matches and getValue returns.
     * Declaration order is not id order, so ordinal() differs from getValue():
     * ARIZONA_ALL_OR_NOTHING has ordinal 0 but value 63. The ids skip 10, 13, 19, 49, 53 and 57.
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
    WIN_FOR_LIFE_CLASSICO(1),

    /**
     * OSTALO is the catch-all. getById returns it for any id that no case matches. Its value -1
     * falls to the default branch of toString. getCountryForLotoGame has no case for it and
     * returns null.
     */
    OSTALO(-1);

    /**
     * Boxed id set once by the constructor. toString switches on it, which auto-unboxes it.
     */
    private Integer value;

    LotoGameId(Integer value) {
        this.value = value;
    }

    /**
     * Reverse of getValue, written as an explicit switch rather than a scan of values(). Its cases
     * must list the same numbers as the constants: 15 gives EURO_MILIONS, but an id given to a new
     * constant without a case here comes back as OSTALO.
     */
    public static LotoGameId getById(Integer id) {
        // Switching on an Integer unboxes it, so a null id throws NullPointerException here
        // instead of reaching the default branch.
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
            // Any unmatched number, such as 10, 13, 0 or -1, maps to OSTALO. Because OSTALO's own
            // value is -1, getById(OSTALO.getValue()) also returns OSTALO.
            default:
                return OSTALO;
        }
    }

    /**
     * Returns the id passed to the constructor, such as 27 for ARIZONA_FANTASY_5_LOTO. This is the
     * number getById and getSystemLimit take as input.
     */
    public Integer getValue() {
        return value;
    }

    /**
     * Looks up an int limit keyed by raw id rather than by constant, so it answers for any int.
     * That includes 19, 49 and 53, which have cases here but no constant in this enum. Most listed
     * ids return 5. Ids 20 and 29 return 4, ids 59 to 64 return 15, and every other id returns 8
     * through the default branch.
     */
    public static int getSystemLimit(int id) {

        switch (id) {
            case 4:
                return 5;
            case 7:
                return 5;
            case 8:
                return 5;
            case 11:
                return 5;
            case 12:
                return 5;
            case 14:
                return 5;
            case 15:
                return 5;
            case 16:
                return 5;
            case 17:
                return 5;
            case 18:
                return 5;
            case 19:
                return 5;
            // Id 20 (MADJARSKI) is one of the two ids, with 29, that return 4 instead of the 5
            // shared by their neighbours.
            case 20:
                return 4;
            case 21:
                return 5;
            case 22:
                return 5;
            case 23:
                return 5;
            case 24:
                return 5;
            case 25:
                return 5;
            case 27:
                return 5;
            case 28:
                return 5;
            case 29:
                return 4;
            case 31:
                return 5;
            case 32:
                return 5;
            case 34:
                return 5;
            case 35:
                return 5;
            case 36:
                return 5;
            case 37:
                return 5;
            case 38:
                return 5;
            case 39:
                return 5;
            case 40:
                return 5;
            case 41:
                return 5;
            case 42:
                return 5;
            case 43:
                return 5;
            case 44:
                return 5;
            case 45:
                return 5;
            case 46:
                return 5;
            case 47:
                return 5;
            case 48:
                return 5;
            case 49:
                return 5;
            case 50:
                return 5;
            case 51:
                return 5;
            case 52:
                return 5;
            case 53:
                return 5;
            case 54:
                return 5;
            case 55:
                return 5;
            // Ids 59 through 64 all return 15: SAD_MEGA_MILLIONS, UK, IRSKI, AUSTRALIA_OZ,
            // ARIZONA_ALL_OR_NOTHING and GEORGIA_ALL_OR_NOTHING.
            case 59:
                return 15;
            case 60:
                return 15;
            case 61:
                return 15;
            case 62:
                return 15;
            case 63:
                return 15;
            case 64:
                return 15;
            // Reached by ids that have a constant but no case above, such as 1, 2, 3, 5, 6, 9, 26,
            // 30, 33, 56 and 58. It is also reached by OSTALO's -1, so all of these return 8.
            default:
                return 8;

        }
    }

    /**
     * Builds a display name from the app's string resources. Each case names the same constant
     * that getById maps that number to, so the result is found by this constant's own name. The
     * constant name is lowercased and used as a field name on the generated R.string class. That
     * field's static int is the resource id passed to context.getString. Any failure of that chain
     * falls back to the constant name with underscores replaced by spaces.
     */
    public String toString(Context context) {
        try {
            // Switching on value, not on this, is why every id needs its own case. A constant
            // whose number is not listed takes the default branch and never tries a resource
            // lookup.
            switch (value) {
                case 1:
                    // Worked case: WIN_FOR_LIFE_CLASSICO becomes the field name
                    // win_for_life_classico. getField finds the public static field on R.string,
                    // and getInt(null) reads it without an instance because the field is static. A
                    // missing field throws NoSuchFieldException, which the catch below turns into
                    // the plain-name fallback.
                    return context.getString(R.string.class.getField(WIN_FOR_LIFE_CLASSICO.name().toLowerCase()).getInt(null));
                case 2:
                    return context.getString(R.string.class.getField(FINSKI_KENO.name().toLowerCase()).getInt(null));
                case 3:
                    return context.getString(R.string.class.getField(FRANCUSKI_KENO.name().toLowerCase()).getInt(null));
                case 4:
                    // For HONG_KONG the lookup uses the field hong_kong. If that resource field
                    // does not exist, the catch returns HONG KONG instead of throwing.
                    return context.getString(R.string.class.getField(HONG_KONG.name().toLowerCase()).getInt(null));
                case 5:
                    return context.getString(R.string.class.getField(LETONSKI_KENO.name().toLowerCase()).getInt(null));
                case 6:
                    return context.getString(R.string.class.getField(NEW_YORK_PICK_10_LOTO.name().toLowerCase()).getInt(null));
                case 7:
                    return context.getString(R.string.class.getField(PENNSYLWANIA_TERAS_HUNT.name().toLowerCase()).getInt(null));
                case 8:
                    return context.getString(R.string.class.getField(POLJSKA.name().toLowerCase()).getInt(null));
                case 9:
                    return context.getString(R.string.class.getField(POLJSKA_MULTI.name().toLowerCase()).getInt(null));
                case 11:
                    return context.getString(R.string.class.getField(RUMUNIJA.name().toLowerCase()).getInt(null));
                case 12:
                    return context.getString(R.string.class.getField(SPANSKI_PRIMITIVA.name().toLowerCase()).getInt(null));
                case 14:
                    return context.getString(R.string.class.getField(ITALIJANSKI_SUPERENA.name().toLowerCase()).getInt(null));
                case 15:
                    return context.getString(R.string.class.getField(EURO_MILIONS.name().toLowerCase()).getInt(null));
                case 16:
                    return context.getString(R.string.class.getField(SPANSKI_BONO.name().toLowerCase()).getInt(null));
                case 17:
                    return context.getString(R.string.class.getField(BELGIJA.name().toLowerCase()).getInt(null));
                case 18:
                    return context.getString(R.string.class.getField(FRANCUSKI_LOTO.name().toLowerCase()).getInt(null));
                case 20:
                    return context.getString(R.string.class.getField(MADJARSKI.name().toLowerCase()).getInt(null));
                case 21:
                    return context.getString(R.string.class.getField(NEMACKA.name().toLowerCase()).getInt(null));
                case 22:
                    return context.getString(R.string.class.getField(SVAJCARSKA.name().toLowerCase()).getInt(null));
                case 23:
                    return context.getString(R.string.class.getField(AUSTRIJA.name().toLowerCase()).getInt(null));
                case 24:
                    return context.getString(R.string.class.getField(SLOVACKA.name().toLowerCase()).getInt(null));
                case 25:
                    return context.getString(R.string.class.getField(SLOVENIJA.name().toLowerCase()).getInt(null));
                case 26:
                    return context.getString(R.string.class.getField(GRCKI_KINO.name().toLowerCase()).getInt(null));
                case 27:
                    return context.getString(R.string.class.getField(ARIZONA_FANTASY_5_LOTO.name().toLowerCase()).getInt(null));
                case 28:
                    return context.getString(R.string.class.getField(ARIZONA_PICK.name().toLowerCase()).getInt(null));
                case 29:
                    return context.getString(R.string.class.getField(AUSTRIJSKI_ZAHLEN_LOTO.name().toLowerCase()).getInt(null));
                case 30:
                    return context.getString(R.string.class.getField(BELGIJSKI_KENO.name().toLowerCase()).getInt(null));
                case 31:
                    return context.getString(R.string.class.getField(BIH_SUPER.name().toLowerCase()).getInt(null));
                case 32:
                    return context.getString(R.string.class.getField(COLORADO.name().toLowerCase()).getInt(null));
                case 33:
                    return context.getString(R.string.class.getField(COLORADO_CASH_5_LOTO.name().toLowerCase()).getInt(null));
                case 34:
                    return context.getString(R.string.class.getField(CONNECTICUT.name().toLowerCase()).getInt(null));
                case 35:
                    return context.getString(R.string.class.getField(DANSKA.name().toLowerCase()).getInt(null));
                case 36:
                    return context.getString(R.string.class.getField(FLORIDA_FANTASY_5_LOTO.name().toLowerCase()).getInt(null));
                case 37:
                    return context.getString(R.string.class.getField(ILLINOIS.name().toLowerCase()).getInt(null));
                case 38:
                    return context.getString(R.string.class.getField(INDIANA.name().toLowerCase()).getInt(null));
                case 39:
                    return context.getString(R.string.class.getField(KANADA.name().toLowerCase()).getInt(null));
                case 40:
                    return context.getString(R.string.class.getField(KANADA_ATLANTIC_BUCKO.name().toLowerCase()).getInt(null));
                case 41:
                    return context.getString(R.string.class.getField(LOUISIANA.name().toLowerCase()).getInt(null));
                case 42:
                    return context.getString(R.string.class.getField(MASSACHUSETTS_MB_DOUBLER.name().toLowerCase()).getInt(null));
                case 43:
                    return context.getString(R.string.class.getField(MICHIGAN.name().toLowerCase()).getInt(null));
                case 44:
                    return context.getString(R.string.class.getField(MICHIGAN_FANTASY.name().toLowerCase()).getInt(null));
                case 45:
                    return context.getString(R.string.class.getField(NEW_JERSEY_PICK.name().toLowerCase()).getInt(null));
                case 46:
                    return context.getString(R.string.class.getField(NEW_YORK.name().toLowerCase()).getInt(null));
                case 47:
                    return context.getString(R.string.class.getField(OHIO_CLASSIC.name().toLowerCase()).getInt(null));
                case 48:
                    return context.getString(R.string.class.getField(OREGON_MEGABUCKS.name().toLowerCase()).getInt(null));
                case 50:
                    return context.getString(R.string.class.getField(SINGAPUR.name().toLowerCase()).getInt(null));
                case 51:
                    return context.getString(R.string.class.getField(TENNESSEE_CASH.name().toLowerCase()).getInt(null));
                case 52:
                    return context.getString(R.string.class.getField(TEXAS.name().toLowerCase()).getInt(null));
                case 54:
                    return context.getString(R.string.class.getField(WASHINGTON.name().toLowerCase()).getInt(null));
                case 55:
                    return context.getString(R.string.class.getField(WISCONSIN_BADGER.name().toLowerCase()).getInt(null));
                case 56:
                    return context.getString(R.string.class.getField(NEMACKI_KENO.name().toLowerCase()).getInt(null));
                case 58:
                    return context.getString(R.string.class.getField(ITALIJANSKI_LOTO.name().toLowerCase()).getInt(null));
                case 59:
                    return context.getString(R.string.class.getField(SAD_MEGA_MILLIONS.name().toLowerCase()).getInt(null));
                case 60:
                    return context.getString(R.string.class.getField(UK.name().toLowerCase()).getInt(null));
                case 61:
                    return context.getString(R.string.class.getField(IRSKI.name().toLowerCase()).getInt(null));
                case 62:
                    return context.getString(R.string.class.getField(AUSTRALIA_OZ.name().toLowerCase()).getInt(null));
                case 63:
                    return context.getString(R.string.class.getField(ARIZONA_ALL_OR_NOTHING.name().toLowerCase()).getInt(null));
                case 64:
                    return context.getString(R.string.class.getField(GEORGIA_ALL_OR_NOTHING.name().toLowerCase()).getInt(null));
                // Only OSTALO reaches this branch among the constants declared here. Its name has
                // no underscore, so it is returned as OSTALO unchanged.
                default:
                    return name().replaceAll("_", " ");
            }
        } catch (Exception e) {
            // Catches everything thrown by the reflective lookup or by getString, so this method
            // does not throw for a missing resource. A null context also throws a
            // NullPointerException that this catch swallows, so the plain name comes back instead.
            return name().replaceAll("_", " ");
        }
    }
    /**
     * Maps a game constant to a Country constant, grouping several games under one country where
     * they share it. Cases fall through to a shared return, so each group of case labels returns
     * the value written after the last label. Unlike the other lookups this one switches on the
     * enum itself, so it keeps working if ids are renumbered.
     */
    public static Country getCountryForLotoGame(LotoGameId id) {
                // Switching on a null enum reference throws NullPointerException before any case
                // is checked. Callers must pass a non-null constant.
                switch(id) {
                    // EURO_MILIONS is the only game mapped to Country.EU rather than to a single
                    // country.
                    case EURO_MILIONS:
                        return Country.EU;
                    case FINSKI_KENO:
                        return Country.FINSKA;
                    case AUSTRIJA:
                    case AUSTRIJSKI_ZAHLEN_LOTO:
                        return Country.AUSTRIJA;
                    case FRANCUSKI_KENO:
                    case FRANCUSKI_LOTO:
                        return Country.FRANCUSKA;
                    case GRCKI_KINO:
                        return Country.GRČKA;
                    // Every US state game and SAD_MEGA_MILLIONS fall through to the single
                    // Country.USA return. A new US game needs only one more case label added to
                    // this group.
                    case MICHIGAN:
                    case MICHIGAN_FANTASY:
                    case SAD_MEGA_MILLIONS:
                    case NEW_YORK:
                    case NEW_YORK_PICK_10_LOTO:
                    case NEW_JERSEY_PICK:
                    case ILLINOIS:
                    case OREGON_MEGABUCKS:
                    case TEXAS:
                    case OHIO_CLASSIC:
                    case INDIANA:
                    case LOUISIANA:
                    case WASHINGTON:
                    case WISCONSIN_BADGER:
                    case FLORIDA_FANTASY_5_LOTO:
                    case TENNESSEE_CASH:
                    case PENNSYLWANIA_TERAS_HUNT:
                    case COLORADO:
                    case COLORADO_CASH_5_LOTO:
                    case ARIZONA_ALL_OR_NOTHING:
                    case ARIZONA_FANTASY_5_LOTO:
                    case ARIZONA_PICK:
                    case GEORGIA_ALL_OR_NOTHING:
                    case MASSACHUSETTS_MB_DOUBLER:
                    case CONNECTICUT:
                        return Country.USA;
                    // WIN_FOR_LIFE_CLASSICO is grouped with the two Italian games, so all three
                    // return Country.ITALIJA.
                    case ITALIJANSKI_LOTO:
                    case ITALIJANSKI_SUPERENA:
                    case WIN_FOR_LIFE_CLASSICO:
                        return Country.ITALIJA;
                    case BELGIJSKI_KENO:
                    case BELGIJA:
                        return Country.BELGIJA;
                    case SPANSKI_BONO:
                    case SPANSKI_PRIMITIVA:
                        return Country.ŠPANIJA;
                    case IRSKI:
                        return Country.IRSKA;
                    case NEMACKI_KENO:
                    case NEMACKA:
                        return Country.NEMAČKA;
                    case SVAJCARSKA:
                        return Country.ŠVAJCARSKA;
                    case SLOVENIJA:
                        return Country.SLOVENIJA;
                    case SLOVACKA:
                        return Country.SLOVAČKA;
                    case MADJARSKI:
                        return Country.MAĐARSKA;
                    case DANSKA:
                        return Country.DANSKA;
                    case BIH_SUPER:
                        return Country.BiH;
                    case KANADA:
                    case KANADA_ATLANTIC_BUCKO:
                        return Country.KANADA;
                    case SINGAPUR:
                        return Country.SINGAPUR;
                    case UK:
                        return Country.UK;
                    case POLJSKA_MULTI:
                    case POLJSKA:
                        return Country.POLJSKA;
                    case HONG_KONG:
                        return Country.HONG_KONG;
                    case LETONSKI_KENO:
                        return Country.LETONIJA;
                    case RUMUNIJA:
                        return Country.RUMUNIJA;
                    case AUSTRALIA_OZ:
                        return Country.AUSTRALIJA;
                }
                // Reached only when no case returned, which for the constants declared here means
                // OSTALO. Callers must handle a null result for that game.
                return null;
            }

}
