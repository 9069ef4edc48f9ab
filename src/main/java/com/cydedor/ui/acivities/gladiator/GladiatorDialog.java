/*
 * Holds a dd.MM.yyyy date format, the injected preference wrapper and money formatter, and a fixed
 * array of yes/no sports questions. The constructor only stores its two arguments.
 */
package com.cydedor.ui.acivities.gladiator;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.PreferenceWrapper;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class GladiatorDialog {

    /**
     * The pattern gives a two-digit day, a two-digit month and a four-digit year separated by
     * dots. Locale.US keeps the output independent of the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    private final PreferenceWrapper preferenceWrapper;
    private final MoneyInputFormat moneyInputFormat;

    /**
     * Twenty-five Serbian-language yes/no questions on common sports facts, so any index into the
     * array must lie in 0 to 24.
     */
    private String questions[] = new String[] {
            "Da li je Novak Đoković teniser?",
            "Da li se najveći derbi Srbije večitih rivala C. Zvezde i Partizana naziva večiti derbi?",
            "Da li je fudbalski klub Real Madrid iz Madrida?",
            "Da li je fudbalski klub Barselona iz Barselone?",
            "Da li je Kristijano Ronaldo fudbaler?",
            "Da li je Leo Mesi fudbaler?",
            "Da li je Majkl Džordan bio košarkaš?",
            "Da li se stadion Crvene Zvezde, Rajko Mitić, popularno nazvan Marakana, nalazi u Beogradu?",
            "Da li se u grbu Crvene Zvezde nalaze crvena i bela boja?",
            "Da li se u grbu Partizana nalaze crna i bela boja?",
            "Da li se profesionalne fudbalske utakmice igraju na travi?",
            "Da li postoji Liga šampiona u fudbalu?",
            "Da li postoji Svetsko prvenstvo u fudbalu?",
            "Da li postoji Svetsko prvenstvo u košarci?",
            "Da li je fudbalski travnati teren zelene boje?",
            "Da li se vaterpolo igra u vodi?",
            "Da li je košarkaška lopta okrugla?",
            "Da li se tenis igra sa reketom i lopticom?",
            "Da li je Srbija učestvovala na olimpijskim igrama?",
            "Da li Srbija ima reprezentaciju u fudbalu?",
            "Da li Srbija ima reprezentaciju u košarci?",
            "Da li Srbija ima reprezentaciju u vaterpolu?",
            "Da li je FK Mančester Junajted iz Mančester?",
            "Da li je FK Liverpul iz Liverpula?",
            "Da li je FK Atletiko Madrid iz Madrida?"
    };

    /**
     * Both dependencies are stored as given, with no null check.
     */
    public GladiatorDialog(PreferenceWrapper preferenceWrapper, MoneyInputFormat moneyInputFormat) {
        this.preferenceWrapper = preferenceWrapper;
        this.moneyInputFormat = moneyInputFormat;
    }

}
