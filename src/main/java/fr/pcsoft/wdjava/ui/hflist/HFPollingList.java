/*
 * Drives the paged fetching of its parent through an HFPoller: restartTasks creates a poller and
 * then starts it, and stopPolling halts it when a page reaches the end or before a scroll moves
 * the source.
 */
package fr.pcsoft.wdjava.ui.hflist;

import fr.pcsoft.wdjava.ui.events.EventQueue;
import fr.pcsoft.wdjava.ui.list.ElementList;

public final class HFPollingList extends HFFetchingList
{
  private HFPoller poller = null;

  public HFPollingList(ElementList cmp_)
  {
    super(cmp_);
  }

  @Override
  protected final void startPolling()
  {
    // Until createPoller has run, starting does nothing.
    if (poller == null)
    {
      return;
    }
    // A running poller is halted before relaunch, and the read budget is reset to at least 20; for
    // example, a page size of 15 gives 20 reads.
    if (poller.isActive())
    {
      poller.halt();
    }
    // Au moins 20 éléments, ou la taille de la page si elle est plus grande.
    maxSpinCount = Math.max(20,getPageSize());
    // Relance le poller
    poller.launch();
  }

  @Override
  protected final void stopPolling()
  {
    if (poller != null)
    {
      if (poller.isActive())
      {
        poller.halt();
      }
    }
  }

  @Override
  protected final void createPoller()
  {
    poller = new HFPoller(this);
  }

  @Override
  public final void scrollToIndex(int destPosition_)
  {
    super.scrollToIndex(destPosition_);
    component.onValueChanged();
  }
  
  @Override
  public final void waitUntilIdle()
  {
    if (poller == null)
    {
      return;
    }
    // Pumps pending events until the poller stops; any exception from the queue ends the wait
    // early.
    while (poller.isActive())
    {
      try
      {
        EventQueue.processPending();
      }
      catch (Exception e)
      {
        return;
      }
    }
  }
  
  @Override
  public final void release()
  {
    super.release();
    stopPolling();
    poller = null;
  }
}
