// Stand-in for Cashfree's saved-cards response.
package com.cashfree.pg.core.api.card.vault;

public class SavedCardsResponse {
    private final Object[] savedCards;

    public SavedCardsResponse(Object[] savedCards) {
        this.savedCards = savedCards;
    }

    public Object[] getSavedCards() {
        return savedCards;
    }
}
