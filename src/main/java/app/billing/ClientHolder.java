/*
 * Keeps the play_billing client found in the b field of a k.q_2 source.
 */
package app.billing;

public final class ClientHolder {
    public final com.google.android.gms.internal.play_billing.q_2 client;

    public ClientHolder(k.q_2 source) {
        this.client = (com.google.android.gms.internal.play_billing.q_2) source.b;
    }
}
