// Stand-in for Cashfree's saved-cards listener.
package nativecheckout;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface SavedCardsListener {
    void onSavedCardsLoaded(SavedCardsResponse response);

    void onSavedCardsFailure(CFErrorResponse error);
}
