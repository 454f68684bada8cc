// Stand-in for Flutter's activity plugin binding (type).
package dt;

public interface b_2 {
}
