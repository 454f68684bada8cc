// Stand-in for DataStore's State base type.
package s1;

public abstract class r0 {
}
