// Stand-in for a call-latency owner whose reporter h records each report.
package ya;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public static class Reporter {
        public final List<Object[]> reports = new ArrayList<>();

        public void e(int code, long elapsed, Object request, Object response, String message) {
            reports.add(new Object[] {code, elapsed, request, response, message});
        }

        public void b(int code, long elapsed) {
            reports.add(new Object[] {code, elapsed});
        }
    }

    public final Reporter h = new Reporter();
}
