package com.telvenix.tti;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 *  <p>Title: TimeStampServerTCP</p>
 *  <p>Description: The part of client side which directly submits Time Stamping
 *  Requests and receives Time Stamping Responses from a Time Stamping Server
 *  via the port 318 of the given host.</p>
 *  @see TimeStampServer
 *  @see TTIException
 *  @see TimeStampServerHTTP
 */
public class TimeStampServerTCP extends TimeStampServer
{
   /** Default port for TCP connections interface on the server. */
   private final static int DEFAULT_PORT         = 318;

   /** Type of message TSA_MESSAGE (sent with each request) */
   private final static int TSA_MESSAGE          = 0;

   /** Type of message TSA_POLL_REPLY [not used] */
   private final static int TSA_POLL_REPLY       = 1;

   /** Type of message TSA_POLL_REQ [not used] */
   private final static int TSA_POLL_REQ         = 2;

   /** Type of message TSA_NEG_POLL_REPLY [not used] */
   private final static int TSA_NEG_POLL_REPLY   = 3;

   /** Type of message TSA_PARTIAL_MSG_REPLY [not used] */
   private final static int TSA_PARTIAL_MSG_REPLY= 4;

   /** Type of message TSA_FINAL_MSG_REPLY (the only accepted reply type) */
   private final static int TSA_FINAL_MSG_REPLY  = 5;

   /** Type of message TSA_ERROR_MSG_REPLY [not used] */
   private final static int TSA_ERROR_MSG_REPLY  = 6;

   /** Socket declared for connection with the Time Stamping Server */
   private Socket     m_socket;

   /** IP Address of the Time Stamping Server */
   private InetAddress   m_address;

   /** Port to submit requests and receive responses */
   private int        m_port;

   /**
    *  Send Time Stamping Request and get Time Stamping Response
    *  Sends TimeStampRequest to a Time Stamping Server via the port 318
    *  and waits up to timeout seconds for the TimeStampResponse received from the server.
    *  Delegates to TimedSocket/send(...) and recv(...) for TCP port management
    *  and to processResponse(...) for verification of the response.
    *  @param req a byte array of the encoded TimeStampRequest
    *  @param timeout time in seconds that the client will wait for the server to respond
    *  @return the a byte array of the verified TimeStampResponse
    *  @throws IOException (or a subclass)
    *  @throws TTIException (TimeoutException, UnexpectedReplyException, or a bad response from server)
    */
   public byte[] submitRequest (/* IN */ byte[] req, /* IN */ int timeout)
      throws IOException, TTIException
   {
      // send opens a new socket that recv then reads, so the two calls must stay in this order.
      send(req, timeout);
      InputStream rsp = recv(timeout);
      return processResponse(req, rsp);
   }

   /**
    *  Formats a TimeStampRequest for TCP/IP and sends it to a TimeStampServer.
    *  Connects a TimedSocket to the Time Stamping Server at its IP address and port.
    *  A timeout length is given for the maximum time in seconds allowed for
    *  connecting to the server.
    *  @param req a byte array of the TimeStampRequest to send over the TCP/IP interface
    *  @param timeout time in seconds that the client will wait for the server to respond
    *  @throws IOException if an IOException occurs
    *  @throws TimeoutException if the connection times out
    */
   private final void send (/* IN */ byte[] req, /* IN */ int timeout)
      throws IOException, TimeoutException
   {
      // add the length header and message type
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      // The length counts the request plus the one type byte. A 100-byte request gives 101, sent
      // as 00 00 00 65, then 00, then the request: 106 bytes in all.
      int length = req.length+1;
      // The four bytes are big-endian. write keeps only the low 8 bits of its argument.
      buffer.write((length & 0xff000000) >> 24);
      buffer.write((length & 0x00ff0000) >> 16);
      buffer.write((length & 0x0000ff00) >>  8);
      buffer.write((length & 0x000000ff) >>  0);
      buffer.write(TSA_MESSAGE);
      buffer.write(req);
      byte encodedReq[] = buffer.toByteArray();

      // Each request uses a fresh socket. A stream returned by an earlier recv stops working after
      // this close, so it must be read fully before the next submitRequest.
      if (m_socket != null)
      {
         // close the previous socket connection
         m_socket.close();
      }

      // connect to the server
      try
      {
         // The timeout is in seconds and becomes milliseconds here, so 10 becomes 10000.
         m_socket = TimedSocket.getSocket(
            m_address,
            m_port,
            timeout * 1000
         );
      }
      catch (InterruptedIOException ignore)
      {
         // A connect that runs out of time is reported as a TimeoutException, like a late reply.
         throw new TimeoutException(
            "Failed to connect to server within " +
            timeout + " seconds."
         );
      }
   
      // send request to the server
      BufferedOutputStream out = new BufferedOutputStream(m_socket.getOutputStream());
      out.write(encodedReq, 0, encodedReq.length);
      // The flush is needed because the buffered stream may still hold the request; the socket
      // stays open for the reply.
      out.flush();
   }

   /**
    *  Receives a TimeStampResponse from a TimeStampServer
    *  @param timeout time in seconds that the client will wait for the server to respond
    *  @throws IOException or a subclass
    *  @throws TimeoutException
    *  @throws UnexpectedReplyException if the reply type is not TSA_FINAL_MSG_REPLY
    */
   private final InputStream recv (/* IN */ int timeout)
      throws IOException, TimeoutException, UnexpectedReplyException
   {
      int rspLength = 0;

      // This reads from the socket opened by the latest send, so send must run first.
      BufferedInputStream in = new BufferedInputStream(m_socket.getInputStream());

      // wait for timeout seconds for data to arrive
      long deadline = System.currentTimeMillis() + timeout * 1000;
      // This waits until the whole 4-byte length header is buffered. A timeout of 0 or less always
      // throws below.
      while (in.available() < 4 && System.currentTimeMillis() < deadline)
      {
         try
         {
            Thread.sleep(1);
         }
         catch (InterruptedException ignore)
         {
         }
      }

      if (System.currentTimeMillis() >= deadline)
      {
         throw new TimeoutException(
            "Received no response from server within " +
            timeout + " seconds."
         );
      }
      else
      {
         // read response length header
         for (int k=24; k>=0; k-=8)
         {
            // This rebuilds the big-endian length, so 00 00 00 65 gives 101. The length includes
            // the type byte.
            rspLength += in.read() << k;
         }
   
         // wait for timeout seconds for data to arrive
         while (in.available() < rspLength && System.currentTimeMillis() < deadline)
         {
            try
            {
               Thread.sleep(1);
            }
            catch (InterruptedException ignore)
            {
            }
         }
   
         // The header and the body share one deadline, so the whole reply must arrive within
         // timeout seconds.
         if (System.currentTimeMillis() >= deadline)
         {
            throw new TimeoutException(
               "Received only " + (in.available()-4) + " bytes of " +
               (rspLength+4) + " expected from server within " + timeout +
               " seconds."
            );
         }
         else
         {
            // read response type
            int replyType = in.read();
            // Only a final reply is accepted; every other type, error replies included, is raised
            // with its type code.
            if (replyType == TSA_FINAL_MSG_REPLY)
            {
               // The stream now stands after the type byte, and the remaining rspLength-1 bytes
               // are the response.
               return in;
            }
            else
            {
               // the server is not returning a timestamp, but a reply of another type
               throw new UnexpectedReplyException(replyType);
            }
         }
      }
   }

   /**
    *  Creates an instance of TimeStampServerTCP using an InetAddress.
    *  <br>
    *  @param address An Internet Protocol address of a TSA.
    *  @throws IOException -or a subclass- while establishing a connection to a Server (API error).
    */
   public TimeStampServerTCP (/* IN */ InetAddress address)
      throws IOException
   {
      // use default port
      m_address = address;
      // No connection is made here; send opens the socket on each request.
      m_port    = DEFAULT_PORT;
   }

   /**
    *  Creates an instance of TimeStampServerTCP on the given host.
    *  <br/>
    *  <br/><b>SUGGESTED USAGE:</b>
    *  <br/>Use two Exception throwing statements for separate try blocks. Each
    *  Exception should be thrown to different catch logic, handling each separately.
    *  <br><code>
    *  TimeStampServer server;
    *  try
    *  { server = new TimeStampServerTCP(host); }
    *  catch (UnknownHostException ignore)
    *  { <i>// Give up - there's no host [...]</i> }
    *  catch (IOException ignore)
    *  { <i>// Deal with an error during the creation of the socket. [...]</i> }
    *  ...
    *  <i>// If no Exceptions, the constructor returns an instance of TimeStampServerTCP.</i>
    *  <br></code>
    *  @param host An IP address such as 203.0.113.10 or a server name such as tsa.example
    *  @throws IOException -or a subclass- while establishing a connection to a Server (API error).
    *  @throws UnknownHostException if the host cannot be resolved
    */
   public TimeStampServerTCP (/* IN */ String host)
      throws IOException, UnknownHostException
   {
      // use default port
      m_address = InetAddress.getByName(host);
      // The host is resolved here, so an unknown host fails at construction rather than in
      // submitRequest.
      m_port    = DEFAULT_PORT;
   }
}
