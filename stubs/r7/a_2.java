// Stand-in for the geocoding plugin's Dart listener: its API a, whose registrar q() has the ignore flag a, messenger b and codec e().
package r7;

public class a_2 {
    public final Api a;

    public a_2(Api a) {
        this.a = a;
    }

    public static class Api {
        private final Registrar registrar;

        public Api(Registrar registrar) {
            this.registrar = registrar;
        }

        public Registrar q() {
            return registrar;
        }
    }

    public static class Registrar {
        public boolean a;
        public final Object b;
        private final Object codec;

        public Registrar(Object b, Object codec) {
            this.b = b;
            this.codec = codec;
        }

        public Object e() {
            return codec;
        }
    }
}
