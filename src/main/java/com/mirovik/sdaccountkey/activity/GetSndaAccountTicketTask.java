/*
 * Runnable that holds a ticket and type and later calls getSndaAccountTicketFromWebcontainer with
 * them, on whatever thread runs it.
 */
package com.mirovik.sdaccountkey.activity;

final class GetSndaAccountTicketTask
  implements Runnable {
  final BaseWebviewActivity activity;
  final String ticket;
  final int ticketType;

  GetSndaAccountTicketTask(BaseWebviewActivity base, String s, int i) {
    this.activity = base;
    this.ticket = s;
    this.ticketType = i;
  }

  @Override
  public final void run()
  {
    this.activity.getSndaAccountTicketFromWebcontainer(this.ticket, this.ticketType);
  }
}
