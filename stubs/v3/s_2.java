// Stand-in for the media seek map.
package v3;

public interface s_2 {
}
