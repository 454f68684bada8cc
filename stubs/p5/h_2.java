// Stand-in for RecyclerView's DefaultItemAnimator: queues moves, removals (h) and additions (i).
package p5;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList<v0> h = new ArrayList<>();
    public final ArrayList<v0> i = new ArrayList<>();
    public final ArrayList<v0> moves = new ArrayList<>();

    public boolean g(v0 holder, int fromX, int fromY, int toX, int toY) {
        // Unlike DefaultItemAnimator, the view's existing translation is not added first.
        if (fromX == toX && fromY == toY) return false;
        holder.a.setTranslationX(fromX - toX);
        holder.a.setTranslationY(fromY - toY);
        moves.add(holder);
        return true;
    }

    public void l(v0 holder) {
        holder.a.animate().cancel();
        h.remove(holder);
        i.remove(holder);
        moves.remove(holder);
    }
}
