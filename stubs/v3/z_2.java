// Stand-in for the media track output.
package v3;

public interface z_2 {
}
