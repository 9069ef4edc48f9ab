/*
 * Bundles the balances shown for a web user, the account, Mollet and Omega balances and bonus
 * information, together with two flags for whether the Mollet and Omega balances are activated;
 * every member is a plain getter or setter.
 */
package com.cydedor.backend.domain.interchange.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.backend.domain.interchange.OmegaBalance;
import com.cydedor.backend.domain.interchange.user.AccountBalance;

/**
 * Unknown JSON keys are skipped during deserialization, so a payload with extra fields still maps
 * onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserBalance {

	private AccountBalance accountBalance;
	private MolletBalance molletBalance;
	private OmegaBalance omegaBalance;
	/**
	 * Boolean rather than boolean, so an absent flag stays null instead of becoming false; callers
	 * must handle null before unboxing.
	 */
	private Boolean molletActivated;
	private Boolean omegaActivated;
	private BonusInfo bonusInfo;

	public AccountBalance getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(AccountBalance accountBalance) {
		this.accountBalance = accountBalance;
	}

	public MolletBalance getMolletBalance() {
		return molletBalance;
	}

	public void setMolletBalance(MolletBalance molletBalance) {
		this.molletBalance = molletBalance;
	}

	public OmegaBalance getOmegaBalance() {
		return omegaBalance;
	}

	public void setOmegaBalance(OmegaBalance omegaBalance) {
		this.omegaBalance = omegaBalance;
	}

	public Boolean getMolletActivated() {
		return molletActivated;
	}

	public void setMolletActivated(Boolean molletActivated) {
		this.molletActivated = molletActivated;
	}

	public Boolean getOmegaActivated() {
		return omegaActivated;
	}

	public void setOmegaActivated(Boolean omegaActivated) {
		this.omegaActivated = omegaActivated;
	}
	
	public BonusInfo getBonusInfo() {
		return bonusInfo;
	}

	public void setBonusInfo(BonusInfo bonusInfo) {
		this.bonusInfo = bonusInfo;
	}
}
