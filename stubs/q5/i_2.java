// Stand-in for Room's pooled SQL query with bound string arguments.
package q5;

public final class i_2 {
    public String a;
    public String[] b;

    public static i_2 e(int argCount, String sql) {
        i_2 query = new i_2();
        query.a = sql;
        query.b = new String[argCount];
        return query;
    }

    public void f(int index, String value) {
        b[index - 1] = value;
    }

    public void h() {
        b = new String[0];
    }
}
