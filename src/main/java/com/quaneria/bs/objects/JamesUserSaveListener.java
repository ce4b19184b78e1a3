package com.quaneria.bs.objects;

import com.quaneria.base.util.j;
import com.quaneria.bs.server.i18n.Messages;

import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostDeleteEventListener;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostInsertEventListener;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;

import proguard.annotation.Keep;

/**
 * Mirrors JamesUser inserts, updates and deletes to the connector after Hibernate writes them.
 * Entities of any other type are ignored.
 */
@Keep
public class JamesUserSaveListener implements PostDeleteEventListener, PostInsertEventListener, PostUpdateEventListener
{
    private static final long serialVersionUID = 1L;

    /**
     * A sync failure here never aborts the insert. syncUser catches everything and records the
     * failure on the entity.
     */
    @Override
    public void onPostInsert(final PostInsertEvent event)
    {
        if (event.getEntity() instanceof JamesUser)
        {
            syncUser((JamesUser) event.getEntity());
        }
    }

    @Override
    public void onPostUpdate(final PostUpdateEvent event)
    {
        if (event.getEntity() instanceof JamesUser)
        {
            syncUser((JamesUser) event.getEntity());
        }
    }

    /**
     * Unlike syncUser, a failure here goes to j.c and is never recorded on the entity or rethrown,
     * so the delete always stands.
     */
    @Override
    public void onPostDelete(final PostDeleteEvent event)
    {
        if (event.getEntity() instanceof JamesUser)
        {
            JamesUser user = (JamesUser) event.getEntity();
            try
            {
                // A fresh connector per event. With user management off, the method returns before
                // connect is called, so no disconnect is needed.
                JamesConnector connector = new JamesConnector();
                if (!connector.isUserManagement())
                    return;
                connector.connect();
                try
                {
                  // Only the user's mail user is passed here, not the JamesUser itself.
                  connector.deleteUser(user.getMailUser());
                }
                finally
                {
                  // This runs whether or not deleteUser throws, but only once connect has returned
                  // normally. If connect throws, the outer catch handles it without a disconnect.
                  connector.disconnect();
                }
            }
            catch (Throwable e)
            {
                j.c(e);
            }
        }           
    }

    private void syncUser(final JamesUser user)
    {
        try
        {
            JamesConnector connector = new JamesConnector();
            if (!connector.isUserManagement())
                return;
            connector.connect();
            try
            {
              connector.saveUser(user);
              // A renamed user is sent as well, always after the current one.
              if (user.getRenamedUser() != null)
              {
                connector.deleteUser(user.getRenamedUser());
              }
          
            }
            finally
            {
              connector.disconnect();
            }

        }
        catch (Throwable e)
        {
            // the failure is reported on the entity instead of aborting the save
            user.setSyncMessage(Messages.get().JamesUserSaveListener_0 + e.getLocalizedMessage());
        }

    }
    /**
     * Returning false means no post-commit handling, so a sync may already have run for a
     * transaction that is later rolled back.
     */
    public boolean requiresPostCommitHanding(final EntityPersister persister) {
        return false;
    }

}
