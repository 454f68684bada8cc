// Stand-in for the barcode scanner's callback.
package al;

import java.util.List;

public interface a_2 {
    void j(b_2 result);

    void h(List<Object> points);
}
