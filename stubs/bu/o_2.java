// Stand-in for a Kotlin callback lambda: records each outcome it receives.
package bu;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class o_2 implements Function1<Object, Object> {
    public final int a;
    public final List<Object> outcomes = new ArrayList<>();

    public o_2(int a) {
        this.a = a;
    }

    @Override
    public Object invoke(Object outcome) {
        outcomes.add(outcome);
        return Unit.INSTANCE;
    }
}
