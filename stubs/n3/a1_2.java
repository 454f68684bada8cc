// Stand-in for the media sample queue (a track output).
package n3;

public class a1_2 implements v3.z_2 {
}
