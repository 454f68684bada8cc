// Stand-in for Paystack's 3-D Secure auth activity: records the page content it is notified of.
package co.paystack.flutterpaystack;

import java.util.ArrayList;
import java.util.List;

public class AuthActivity extends android.app.Activity {
    public String b;
    public final List<String> received = new ArrayList<>();

    public void a() {
        received.add(b);
    }
}
