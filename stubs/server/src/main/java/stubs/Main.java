package stubs;

/**
 * Starts one of the stand-in servers on a loopback port: {@code Main NAME [PORT]}.
 * Each stand-in is the class {@code stubs.NAME.Server} with {@code static Object start(int port)}.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: Main NAME [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Object server = Class.forName("stubs." + args[0] + ".Server").getMethod("start", int.class).invoke(null, port);
        System.out.println(args[0] + " stand-in listening: " + server);
        Thread.currentThread().join();
    }
}
