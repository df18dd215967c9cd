package api.dalronor.benarutomod.event.events;

/**
 * Base of every BeNM event; cancelable unless a subclass says otherwise.
 */
public class Event implements IEvent
{
	/**
	 * Starts false. setCanceled stores the value even where isCancelable is false.
	 */
	private boolean canceled;

	@Override
	public boolean isCancelable()
	{
		return true;
	}

	@Override
	public boolean isCanceled()
	{
		return canceled;
	}

	@Override
	public void setCanceled(boolean cancel)
	{
		this.canceled = cancel;
	}
}
