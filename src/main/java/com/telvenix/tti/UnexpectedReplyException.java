/*
 * Signals a reply code the caller did not expect. The codes 0 to 6 are named as constants, and the
 * constructor both puts the code in the message and keeps it in reply.
 */
package com.telvenix.tti;

public class UnexpectedReplyException extends TTIException {
   public final static int TSA_MESSAGE         = 0;
   public final static int TSA_POLL_REPLY      = 1;
   public final static int TSA_POLL_REQ        = 2;
   public final static int TSA_NEG_POLL_REPLY  = 3;
   public final static int TSA_PARTIAL_MSG_REPLY = 4;
   public final static int TSA_FINAL_MSG_REPLY = 5;
   public final static int TSA_ERROR_MSG_REPLY = 6;

   public int reply;

   public UnexpectedReplyException(int reply) {
      super("Unexpected reply from TSA: " + reply);
      this.reply = reply;
   }
}
