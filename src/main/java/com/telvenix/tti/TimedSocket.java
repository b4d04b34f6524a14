/*
 * Creates an unconnected socket and connects it under a time limit, so an unreachable host fails
 * after timeoutMillis rather than blocking; zero means no limit, as java.net.Socket defines.
 */
package com.telvenix.tti;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Opens a socket whose connect must finish within a given time. */
public class TimedSocket
{
    /**
     * Connects to the address and port within timeoutMillis milliseconds.
     * @throws java.io.InterruptedIOException if the connect runs out of time
     */
    public static Socket getSocket(InetAddress address, int port, int timeoutMillis)
        throws IOException
    {
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(address, port), timeoutMillis);
        return socket;
    }
}
