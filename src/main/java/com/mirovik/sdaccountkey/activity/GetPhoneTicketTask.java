/*
 * Runnable that holds a ticket and type and later calls getPhoneTicketFromWebcontainer with them,
 * on whatever thread runs it.
 */
package com.mirovik.sdaccountkey.activity;

final class GetPhoneTicketTask
  implements Runnable {
  final BaseWebviewActivity activity;
  final String ticket;
  final int ticketType;

  GetPhoneTicketTask(BaseWebviewActivity base, String s, int i) {
    this.activity = base;
    this.ticket = s;
    this.ticketType = i;
  }

  @Override
  public final void run()
  {
    this.activity.getPhoneTicketFromWebcontainer(this.ticket, this.ticketType);
  }
}
