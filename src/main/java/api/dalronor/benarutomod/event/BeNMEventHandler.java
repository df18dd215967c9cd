/*
 * Sends each posted event, by reflection, to registered handler methods. addSubscriber stores
 * every Method with the object it is called on, and post calls those whose first parameter type
 * exactly equals the event's class.
 */
package api.dalronor.benarutomod.event;

import api.dalronor.benarutomod.event.events.Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BeNMEventHandler 
{
	private static Map<Method, Object> SUBSCRIBERS = new HashMap<Method, Object>();
	
	/**
	 * Posts the event
	 * 
	 * @param event - The event which is being posted
	 * 
	 * @return True if the event was canceled, otherwise False
	 */
	public static boolean post(Event event)
	{
		boolean result = false;
		for(Method method : SUBSCRIBERS.keySet())
		{
			// The match is on the exact class, so a handler taking PlayerEvent never gets a
			// JutsuEvent. Matched handlers run in HashMap order, which is unspecified.
			if(method.getParameters()[0].getType() == event.getClass())
			{
				try 
				{
					method.invoke(SUBSCRIBERS.get(method), event);					
				}
				catch (IllegalAccessException e) 
				{
					e.printStackTrace();
				}
				catch (InvocationTargetException e) 
				{
					e.printStackTrace();
				}
				if(event.isCancelable())
					result = event.isCanceled();
			}
			
		}
		return result;
	}
	
	public static void addSubscriber(Object subscriber, Method method)
	{
		// The map is keyed by method, so adding the same Method again replaces its target object.
		SUBSCRIBERS.put(method, subscriber);
	}
}
