// Stand-in for the media extractor output.
package v3;

public interface l {
    z_2 M(int id, int type);

    void D();

    void r(s_2 seekMap);
}
