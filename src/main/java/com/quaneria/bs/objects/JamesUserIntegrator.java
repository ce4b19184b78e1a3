/*
 * Hooks one JamesUserSaveListener into each session factory it is integrated with, so the listener
 * runs after every entity insert, update or delete that Hibernate executes there.
 */
package com.quaneria.bs.objects;

import org.hibernate.boot.Metadata;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;
import org.hibernate.integrator.spi.Integrator;
import org.hibernate.service.spi.SessionFactoryServiceRegistry;

/**
 * Registers a JamesUserSaveListener with each session factory; found through META-INF/services.
 */
public class JamesUserIntegrator implements Integrator
{
  @Override
  public void integrate(final Metadata metadata, final SessionFactoryImplementor factory, final SessionFactoryServiceRegistry services)
  {
    JamesUserSaveListener listener = new JamesUserSaveListener();
    EventListenerRegistry registry = services.getService(EventListenerRegistry.class);
    // appendListeners puts the listener after any already registered for the event; the same
    // instance handles all three event types.
    registry.appendListeners(EventType.POST_INSERT, listener);
    registry.appendListeners(EventType.POST_UPDATE, listener);
    registry.appendListeners(EventType.POST_DELETE, listener);
  }

  /**
   * Nothing is unregistered when the factory closes.
   */
  @Override
  public void disintegrate(final SessionFactoryImplementor factory, final SessionFactoryServiceRegistry services)
  {
  }
}
