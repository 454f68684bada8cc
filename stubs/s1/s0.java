// Stand-in for DataStore's UnInitialized state.
package s1;

public class s0 extends r0 {
}
