/*
 * Action callback that reloads the GaskExpList by calling loadList(0, 2) each time it is
 * performed.
 */
package com.mirovik.sdaccountkey.gask.ui;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class ListRefreshListener
  implements ActionCallback
{
  final GaskExpList list;

  ListRefreshListener(GaskExpList paramGaskExpList)
  {
    this.list = paramGaskExpList;
  }

  @Override
  public final void perform()
  {
    GaskExpList localGaskExpList = this.list;
    int i = this.list.catalog;
    int j = this.list.offset;
    localGaskExpList.loadList(0, 2);
  }
}
