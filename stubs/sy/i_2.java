// Stand-in for kotlinx.coroutines' ChannelResult.Failed: a send that was not accepted.
package sy;

public class i_2 {
}
