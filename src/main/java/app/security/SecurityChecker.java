/*
 * Runs startup checks that end the process when the app appears to be traced or probed.
 * runSecurityChecks first records up to two ConfigStore flags, chosen by the tag. It then exits if
 * this process's status file shows a tracer, and exits if the TCP table check fires. Finally it
 * starts a thread that exits if either of two loopback ports accepts a connection. The proc-file
 * checks run on the calling thread; only the port probes run on the new thread.
 */
package app.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.community.filter.ConfigStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Locale;

public class SecurityChecker {
    public static final String LOOPBACK_HOST = "127.0.0.1";
    public static final int PORT_PRIMARY = 23946;
    public static final int PORT_SECONDARY = 27042;

    public static void runSecurityChecks(Context context, String TAG) {
        // The tag is compared as an exact string; a null tag throws here before any check runs.
        if (TAG.equals("loginDebugThreadOpen"))
            ConfigStore.getInstance().setLoginDebugThreadOpen(true);
        if (TAG.equals("mainDebugThreadOpen"))
            ConfigStore.getInstance().setMainDebugThreadOpen(true);
        if (isTracerAttached()) {
            System.exit(1);
        }

        try {
            boolean listeningInAndroid = isListeningInProcTcp();
            if (listeningInAndroid)
                System.exit(1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Socket connects can block, so the port probes run off the calling thread, and the
        // process exits from that thread if either port accepts.
        Thread th = new Thread(new Runnable() {
            public void run() {
                if (isPortOpen(LOOPBACK_HOST, PORT_PRIMARY))
                    System.exit(1);
                if (isPortOpen(LOOPBACK_HOST, PORT_SECONDARY))
                    System.exit(1);
            }
        });
        th.start();
    }

    // 检查是否有程序正在调试本App
    public static boolean isTracerAttached() {
        int pid = android.os.Process.myPid();
        File statusFile = new File(String.format(Locale.US, "/proc/%d/status", pid));
        BufferedReader reader = null;
        try {
            String line;
            reader = new BufferedReader(new FileReader(statusFile));
            while (null != (line = reader.readLine())) {
                if (line.contains("TracerPid")) {
                    // The line looks like "TracerPid:\t0"; splitting on ':' gives two fields, and
                    // the trimmed second one is the tracer's pid, where 0 means none and so the
                    // method returns false.
                    String fields[] = line.split(":");
                    if (fields.length == 2) {
                        Integer tracerPid = Integer.parseInt(fields[1].trim());
                        if (tracerPid != 0) {
                            return true;
                        }
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
            // A missing file or an unparsable pid ends up here, and the method reports no tracer.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /*用于判断App是否可调试*/
    public static boolean isAppDebuggable(Context context) {
        try {
            // FLAG_DEBUGGABLE is set when the manifest marks the app debuggable; any exception
            // counts as not debuggable.
            return (
                    context.getApplicationInfo().flags &
                            ApplicationInfo.FLAG_DEBUGGABLE
            ) != 0;
        } catch (Exception throwable) {
            return false;
        }
    }
    /*检查端口是否打开*/
    public static boolean isPortOpen(String ip, int port) {
        try {
            InetAddress inetSocketAddress = InetAddress.getByName(ip);
            // Constructing the socket connects at once, so reaching the next line means something
            // accepted on that port. A refused connection throws IOException, and the method
            // returns false.
            Socket socket = new Socket(inetSocketAddress, port);
            try {
                return socket.isClosed() == false;
            } finally {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    // 判断Android是否有端口监听
    public static boolean isListeningInProcTcp() throws IOException {
        // The table is read only below Android 10; from API 29 the method returns false without
        // reading it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            BufferedReader br = null;

            boolean isListening = false;

            try {
                br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/net/tcp")), 1000);

                // The first line is the column header and is discarded.
                String line = br.readLine();

                ArrayList<TcpEntry> map = new ArrayList<>();
                while ((line = br.readLine()) != null) {
                    // Splitting on runs of non-word characters turns a row like "  0:
                    // 00000000:1F90 ..." into an empty first field followed by slot, address, port
                    // and so on, which is why parseLine starts at index 1.
                    String[] fields = line.split("\\W+", 0);
                    map.add(TcpEntry.parseLine(fields));
                }

                br.close();

                // Takes the port of the first entry bound to address 0 (all interfaces), then
                // returns true if any entry on a non-zero address uses that same port.
                int listeningPort = -1;
                for (TcpEntry entry : map) {
                    if (entry.localAddress == 0x00000000) {
                        listeningPort = entry.localPort;
                        break;
                    }
                }

                if (listeningPort != -1) {
                    for (TcpEntry entry : map) {
                        if (entry.localAddress != 0x00000000 && entry.localPort == listeningPort) {
                            isListening = true;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    br.close();
                }
            }
            return isListening;
        } else {
            return false;
        }
    }

    /**
     * Parsed row of the kernel TCP table. Only slot, local address and local port are read, each
     * from hexadecimal text; the other fields stay zero.
     */
    public static class TcpEntry {
        public int remotePort;
        public int state;
        public int slot;
        public long localAddress;
        public int localPort;

        public TcpEntry(String slot, String localAddr, String localPort,
                        String remoteAddr, String remotePort, String state,
                        String txQueue, String rxQueue, String tr,
                        String tmWhen, String rexmits, String uid,
                        String timeouts, String inodes) {

            this.slot = Integer.parseInt(slot, 16);

            localAddress = Long.parseLong(localAddr, 16);
            this.localPort = Integer.parseInt(localPort, 16);
        }

        /**
         * Expects at least 15 fields, with the empty leading field at index 0; a shorter row
         * throws ArrayIndexOutOfBoundsException.
         */
        public static TcpEntry parseLine(String[] fields) {
            return new TcpEntry(fields[1], fields[2], fields[3], fields[4],
                    fields[5], fields[6], fields[7], fields[8], fields[9],
                    fields[10], fields[11], fields[12], fields[13], fields[14]);
        }
    }
}
