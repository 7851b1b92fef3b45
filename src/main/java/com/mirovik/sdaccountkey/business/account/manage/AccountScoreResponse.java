/*
 * Holds the score reply: a list of lock items matched by sndaId, whose balance and score
 * AccountLockViewModel copies onto its own items.
 */
package com.mirovik.sdaccountkey.business.account.manage;

import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;

import java.util.List;

public class AccountScoreResponse {
	private List<AccountLockStatusResponse.AccountLockItem> score;

	public List<AccountLockStatusResponse.AccountLockItem> getScore() {
		return score;
	}

	public void setScore(List<AccountLockStatusResponse.AccountLockItem> score) {
		this.score = score;
	}
}
