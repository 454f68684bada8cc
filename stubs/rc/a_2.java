// Stand-in for a Play services request holding its string value.
package rc;

public class a_2 {
    public final String l;

    public a_2(String l) {
        this.l = l;
    }
}
