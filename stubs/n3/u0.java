// Stand-in for a media extractor output that receives the seek map.
package n3;

public interface u0 {
    void B(v3.s_2 seekMap);
}
