// Stand-in for a Firestore query snapshot.
package ph;

public class q0_2 {
}
