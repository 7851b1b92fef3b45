/*
 * A stand-in for the app's own push server (not the real one): JDK sockets on 127.0.0.1 speaking the push link's
 * framing -- a 36-byte header (big-endian int32 sequence number at 0, int32 version 1 at 4, int32 total frame length
 * at 8, zeros to byte 36) and then the UTF-8 JSON body. It keeps the connections the app opens, pushes what a test (or
 * a line on the start command's input) asks it to, each push numbered in its header, and keeps the frames the app
 * sends back (an ack echoes the header of the push it answers). The app reaches it through the setting
 * ak_main_push_ip ("127.0.0.1:port"), which a log-in's Attachment sets.
 */
package replacement.server;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PushServer {
    public static final int HEADER = 36;

    /** A frame the app sent: the sequence number of its header and its body. */
    public static class Frame {
        public final int seq;
        public final String body;

        Frame(int seq, String body) {
            this.seq = seq;
            this.body = body;
        }
    }

    private ServerSocket listener;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final AtomicInteger seq = new AtomicInteger();
    /** How many connections the app has opened so far. */
    public final AtomicInteger accepted = new AtomicInteger();
    private final BlockingQueue<Frame> received = new LinkedBlockingQueue<>();

    /** Listens on a free port of 127.0.0.1; returns the value for ak_main_push_ip. */
    public String start() throws IOException {
        listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::acceptLoop, "push-server");
        t.setDaemon(true);
        t.start();
        return address();
    }

    public String address() {
        return "127.0.0.1:" + listener.getLocalPort();
    }

    public void stop() throws IOException {
        listener.close();
        for (Socket s : clients) {
            s.close();
        }
    }

    /** One frame: the header with this sequence number and the frame's length, then the body. */
    public static byte[] frame(int seq, String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(HEADER + body.length).putInt(seq).putInt(1).putInt(HEADER + body.length)
                .put(new byte[HEADER - 12]).put(body).array();
    }

    /** Pushes one message to the newest connection; returns its sequence number. */
    public int push(String json) throws IOException {
        int n = seq.incrementAndGet();
        send(frame(n, json));
        return n;
    }

    /** Writes the pieces to the newest connection one by one, flushing and pausing between them. */
    public void send(byte[]... pieces) throws IOException {
        OutputStream out = newest().getOutputStream();
        for (byte[] piece : pieces) {
            out.write(piece);
            out.flush();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Closes the newest connection, as a server going away does. */
    public void drop() throws IOException {
        newest().close();
    }

    /** The next frame the app sent, waiting up to the given time; null if none came. */
    public Frame next(long millis) throws InterruptedException {
        return received.poll(millis, TimeUnit.MILLISECONDS);
    }

    private Socket newest() throws IOException {
        if (clients.isEmpty()) {
            throw new IOException("no connection");
        }
        return clients.get(clients.size() - 1);
    }

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                s.setTcpNoDelay(true);
                clients.add(s);
                accepted.incrementAndGet();
                Thread t = new Thread(() -> readLoop(s), "push-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                byte[] header = new byte[HEADER];
                in.readFully(header);
                ByteBuffer b = ByteBuffer.wrap(header);
                int n = b.getInt(0);
                int length = b.getInt(8);
                byte[] body = new byte[length - HEADER];
                in.readFully(body);
                received.add(new Frame(n, new String(body, StandardCharsets.UTF_8)));
            }
        } catch (IOException e) {
            clients.remove(s);
        }
    }

    /** Starts a server, prints the address for ak_main_push_ip and pushes each line of its input (one JSON body). */
    public static void main(String[] args) throws IOException {
        PushServer server = new PushServer();
        System.out.println(server.start());
        BufferedReader lines = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = lines.readLine()) != null; ) {
            System.out.println("pushed " + server.push(line));
        }
    }
}
