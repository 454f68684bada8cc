// Stand-in for kotlinx.coroutines' Flow: delivers its values to a collector.
package ty;

public interface t_2 {
    Object collect(e_2 collector, Object cont);
}
