/*
 * These are the cancellation flags that every posted event exposes to subscribers and to post.
 */
package api.dalronor.benarutomod.event.events;

public interface IEvent 
{
	public boolean isCancelable();
	
	public boolean isCanceled();
	
	public void setCanceled(boolean cancel);
}
