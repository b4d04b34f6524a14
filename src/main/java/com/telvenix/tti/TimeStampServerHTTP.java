package com.telvenix.tti;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

/**
 *  <p>Title: TimeStampServerHTTP</p>
 *  <p>Description: The part of client side which connects to a Time Stamping Server
 *  via the HTTP interface to submit Time Stamp requests and receive responses</p>
 *  @see TimeStampServer
 *  @see TTIException
 *  @see TimeStampServerTCP
 */
public class TimeStampServerHTTP extends TimeStampServer
{
   /** Connection with the Time Stamping Server via HTTP  */
   private URLConnection m_connection;

   /** Address of the Time Stamping Server's HTTP interface */
   private URL m_url;

   /**
    *  Send Time Stamping Request and get Time Stamping Response
    *  Sends TimeStampRequest to a Time Stamping Server via the HTTP interface
    *  and waits up to timeout seconds for the TimeStampResponse received from the server.
    *  Delegates to send(...) and recv(...) for HTTP management and to processResponse(...)
    *  for verification of the response.
    *  @param req a byte array of the encoded TimeStampRequest
    *  @param timeout time in seconds that the client will wait for the server to respond
    *  @return the a byte array of the verified TimeStampResponse
    *  @throws IOException or a subclass
    *  @throws TTIException (TimeoutException, or a bad response from server)
    */
   public byte[] submitRequest (/* IN */ byte[] req, /* IN */ int timeout)
      throws IOException, TTIException
   {
      // The request body must be fully written before recv asks for the input stream, because the
      // response is only read after the body is complete.
      send(req, timeout);
      InputStream rsp = recv(timeout);
      return processResponse(req, rsp);
   }

   /**
    *  Sends a TimeStampRequest to a TimeStampServer over the HTTP connection.
    *  @param req a byte array of the TimeStampRequest to send via the HTTP interface
    *  @param timeout time in seconds that the client will wait for the server to respond
    *  @throws IOException or a subclass
    *  @throws TimeoutException
    */
   private final void send (/* IN */ byte[] req, /* IN */ int timeout)
      throws IOException, TimeoutException
   {
      // open a new connection to the server for each request
      m_connection = m_url.openConnection();
      // These settings must be made before getOutputStream is first called; doOutput is required
      // to send a request body.
      m_connection.setDoInput(true);
      m_connection.setDoOutput(true);
      m_connection.setUseCaches(false);
      // This media type marks the body as a binary time-stamp query.
      m_connection.setRequestProperty(
         "Content-Type",
         "application/timestamp-query; charset=binary"
      );
      // Connecting and waiting for the response are limited to timeout seconds each.
      m_connection.setConnectTimeout(Math.max(timeout, 0) * 1000);
      m_connection.setReadTimeout(Math.max(timeout, 0) * 1000);

      OutputStream out;
      try
      {
         out = m_connection.getOutputStream();
      }
      catch (SocketTimeoutException ignore)
      {
         throw new TimeoutException(
            "Failed to connect to server within " +
            timeout + " seconds."
         );
      }
      out.write(req);
      out.flush();
      // Closing the output stream ends the request body.
      out.close();
   }

   /**
    *  Receives a TimeStampResponse from a TimeStampServer
    *  @param timeout time in seconds that the client will wait for the server to respond
    *  @throws IOException or a subclass
    *  @throws TimeoutException
    */
   private final InputStream recv (/* IN */ int timeout)
      throws IOException, TimeoutException, UnexpectedReplyException
   {
      boolean reading = false;

      // The read timeout set in send limits the wait inside getInputStream; the polling below
      // starts only after it returns.
      BufferedInputStream in;
      try
      {
         in = new BufferedInputStream(m_connection.getInputStream());
      }
      catch (SocketTimeoutException ignore)
      {
         throw new TimeoutException(
            "Received no response from server within " +
            timeout + " seconds."
         );
      }


      // wait for timeout seconds for data to arrive
      long deadline = System.currentTimeMillis() + timeout * 1000;
      // This polls every millisecond until at least one byte is buffered; a timeout of 5 gives a
      // 5000 ms deadline. A timeout of 0 or less skips the loop.
      while (in.available() == 0 && System.currentTimeMillis() < deadline)
      {
         try
         {
            // Interruption is ignored; only data or the deadline ends the wait.
            Thread.sleep(1);
         }
         catch (InterruptedException ex1)
         {
         }
      }

      // This decides by the clock, not by available data, so a timeout of 0 or less always throws.
      if (System.currentTimeMillis() >= deadline)
      {
         throw new TimeoutException(
            "Received no response from server within " + 
             timeout + " seconds."
         );
      }
      else
      {
         // Only the first byte is known to be buffered; processResponse reads the rest of the body
         // from this stream.
         return in;
      }
   }

   /**
    *  Creates an instance of TimeStampServerHTTP at the specified host.
    *  <br/>
    *  <br/><b>SUGGESTED USAGE:</b>
    *  <br/>Use two Exception throwing statements for separate try blocks. Each
    *  Exception should be thrown to different catch logic, handling each separately.
    *  <br><code>
    *  TimeStampServer server;
    *  try { server = new TimeStampServerHTTP(host); }
    *  catch (UnknownHostException ignore)
    *  { <i>// Give up - there's no host [...]</i> }
    *  catch (IOException ignore)
    *  { <i>// Deal with an error during the creation of the connection. [...]</i> }
    *  ...
    *  <i>// If no Exceptions, the constructor returns an instance of TimeStampServerHTTP.</i>
    *  <br></code>
    *  @param host the host name of the Time Stamping Server, such as localhost;
    *   requests are posted to /TSS/HttpTspServer on that host.
    *  @throws IOException -or a subclass- while establishing a connection to a Server (API error).
    *  @throws UnknownHostException if the host cannot be resolved
    */
   public TimeStampServerHTTP (String host)
      throws IOException, UnknownHostException
   {
      String rsrcName = "/TSS/HttpTspServer";
      // No connection is made here; send opens one for each request.
      m_url = new URL("http", host, rsrcName);
   }
}
